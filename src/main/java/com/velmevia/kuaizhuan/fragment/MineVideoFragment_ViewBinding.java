/*
 * Looks up views by id in a source view and stores them in MineVideoFragment's fields, using
 * ButterKnife's Unbinder contract. Ten of these views also get a click listener, and every
 * listener forwards to the fragment's single onClick method. The constructor does all the lookup
 * and wiring on the UI thread. unbind later clears the fragment's fields and detaches the
 * listeners. For each clickable view, a separate reference is kept here so that unbind can still
 * reach it after the fragment's field has been nulled. A binding may be unbound only once.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class MineVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so null here means the bindings are already gone
   * and a further unbind must fail.
   */
  public MineVideoFragment target;

  /**
   * This and the nine View fields after it exist only so unbind can remove the click listener from
   * the same view object the constructor wired.
   */
  public View rlUserView;

  public View tvWdxxView;

  public View tvYqhyView;

  public View tvYjfkView;

  public View tvAboutView;

  public View tvUserDeclareView;

  public View tvUserPrivateView;

  public View llJinbiView;

  public View llTxeView;

  public View tvXtggView;

  /**
   * Each required lookup throws if the id is absent from source or the view has another type, so a
   * layout lacking any of these ids fails here, not at first use.
   */
  @UiThread
  public MineVideoFragment_ViewBinding(final MineVideoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so it holds the untyped view needed both for the cast and
    // for setting the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.mineTitleLl = Utils.findRequiredViewAsType(source, R.id.mine_title_ll, "field 'mineTitleLl'", LinearLayout.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvIsbao = Utils.findRequiredViewAsType(source, R.id.tv_isbao, "field 'tvIsbao'", TextView.class);
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    target.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
    target.ivHeadMore = Utils.findRequiredViewAsType(source, R.id.iv_head_more, "field 'ivHeadMore'", ImageView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of this id.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onClick'");
    // Casting the same view that was already looked up avoids a second search and checks the type
    // the fragment field expects.
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    rlUserView = view;
    // The debouncing listener collapses rapid repeat taps, so a double tap on this view reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Uses the captured constructor parameter, not this.target, so the listener keeps the
        // fragment reachable until unbind detaches it. onClick must tell the ten sources apart by
        // clickedView.
        target.onClick(clickedView);
      }
    });
    target.llMineHead = Utils.findRequiredViewAsType(source, R.id.ll_mine_head, "field 'llMineHead'", LinearLayout.class);
    target.tvJb = Utils.findRequiredViewAsType(source, R.id.tv_jb, "field 'tvJb'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvTxe = Utils.findRequiredViewAsType(source, R.id.tv_txe, "field 'tvTxe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wdxx, "field 'tvWdxx' and method 'onClick'");
    target.tvWdxx = Utils.castView(view, R.id.tv_wdxx, "field 'tvWdxx'", TextView.class);
    tvWdxxView = view;
    // Same pattern as rlUser: look up, cast, keep the view, forward clicks to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvNewMsgFlag is bound without a listener, so taps on it do not reach onClick.
    target.tvNewMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag, "field 'tvNewMsgFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "field 'tvYqhy' and method 'onClick'");
    target.tvYqhy = Utils.castView(view, R.id.tv_yqhy, "field 'tvYqhy'", TextView.class);
    tvYqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk, "field 'tvYjfk' and method 'onClick'");
    target.tvYjfk = Utils.castView(view, R.id.tv_yjfk, "field 'tvYjfk'", TextView.class);
    tvYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    tvAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_declare, "field 'tvUserDeclare' and method 'onClick'");
    target.tvUserDeclare = Utils.castView(view, R.id.tv_user_declare, "field 'tvUserDeclare'", TextView.class);
    tvUserDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onClick'");
    target.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
    tvUserPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two clickable views cast to LinearLayout here and below still use the same shared
    // onClick handler.
    view = Utils.findRequiredView(source, R.id.ll_jinbi, "field 'llJinbi' and method 'onClick'");
    target.llJinbi = Utils.castView(view, R.id.ll_jinbi, "field 'llJinbi'", LinearLayout.class);
    llJinbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_txe, "field 'llTxe' and method 'onClick'");
    target.llTxe = Utils.castView(view, R.id.ll_txe, "field 'llTxe'", LinearLayout.class);
    llTxeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xtgg, "field 'tvXtgg' and method 'onClick'");
    target.tvXtgg = Utils.castView(view, R.id.tv_xtgg, "field 'tvXtgg'", TextView.class);
    tvXtggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The views from here to the end are bound as plain fields with no click handling.
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvGzsj = Utils.findRequiredViewAsType(source, R.id.tv_gzsj, "field 'tvGzsj'", TextView.class);
    target.tvKfcontent = Utils.findRequiredViewAsType(source, R.id.tv_kfcontent, "field 'tvKfcontent'", TextView.class);
    target.tvKfdh = Utils.findRequiredViewAsType(source, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
    target.tvBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
    target.mineScroll = Utils.findRequiredViewAsType(source, R.id.mine_scroll, "field 'mineScroll'", NestedScrollView.class);
    target.llWalletTitle = Utils.findRequiredViewAsType(source, R.id.ll_wallet_title, "field 'llWalletTitle'", LinearLayout.class);
    target.llWallet = Utils.findRequiredViewAsType(source, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, because of CallSuper, or the fragment fields and
   * listeners here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so this.target can be cleared before the fields are
    // nulled through it.
    MineVideoFragment target = this.target;
    // A second unbind, or an unbind after a failed one, finds null here and throws instead of
    // doing the work again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as spent, even if a later step throws.
    this.target = null;

    // Every field the constructor set is nulled, so the fragment no longer holds views from the
    // released hierarchy.
    target.tvTitle = null;
    target.mineTitleLl = null;
    target.SimpleDraweeView = null;
    target.ivSuperMemberIcon = null;
    target.flHead = null;
    target.tvUsername = null;
    target.tvIsbao = null;
    target.tvUserId = null;
    target.tvUserVip = null;
    target.ivHeadMore = null;
    target.rlUser = null;
    target.llMineHead = null;
    target.tvJb = null;
    target.tvYue = null;
    target.tvTxe = null;
    target.tvWdxx = null;
    target.tvNewMsgFlag = null;
    target.tvYqhy = null;
    target.tvYjfk = null;
    target.tvAbout = null;
    target.tvUserDeclare = null;
    target.tvUserPrivate = null;
    target.llJinbi = null;
    target.llTxe = null;
    target.tvXtgg = null;
    target.tvKf = null;
    target.tvGzsj = null;
    target.tvKfcontent = null;
    target.tvKfdh = null;
    target.tvBanquan = null;
    target.mineScroll = null;
    target.llWalletTitle = null;
    target.llWallet = null;

    // Each listener closure captures the fragment, so removing it keeps a view that outlives this
    // binding from keeping the fragment alive or calling onClick afterwards.
    rlUserView.setOnClickListener(null);
    // Dropping the view reference after detaching its listener leaves this binding holding nothing
    // from the hierarchy.
    rlUserView = null;
    tvWdxxView.setOnClickListener(null);
    tvWdxxView = null;
    tvYqhyView.setOnClickListener(null);
    tvYqhyView = null;
    tvYjfkView.setOnClickListener(null);
    tvYjfkView = null;
    tvAboutView.setOnClickListener(null);
    tvAboutView = null;
    tvUserDeclareView.setOnClickListener(null);
    tvUserDeclareView = null;
    tvUserPrivateView.setOnClickListener(null);
    tvUserPrivateView = null;
    llJinbiView.setOnClickListener(null);
    llJinbiView = null;
    llTxeView.setOnClickListener(null);
    llTxeView = null;
    // The last clickable view is detached the same way, which completes the cleanup for all ten
    // listeners the constructor set.
    tvXtggView.setOnClickListener(null);
    tvXtggView = null;
  }
}
