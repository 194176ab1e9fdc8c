/*
 * Binds a MineFragment's view fields to views found by resource id under a given root view, and
 * attaches click listeners that route taps to the fragment's onClick, onClicked or onViewClicked
 * handlers. The constructor does all lookups and wiring in one pass, on the UI thread. unbind
 * later undoes both halves: it nulls the fragment's view fields, then detaches each listener
 * through the clickable views this object kept for itself. The two calls must run in that order,
 * and unbind works only once, because the target reference doubles as the "still bound" marker.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.Button;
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
import com.flyco.tablayout.widget.MsgView;
import com.velmevia.kuaizhuan.R;

/**
 * Holds the bound fragment plus its own reference to every view that got a click listener, so
 * those listeners can still be removed after the fragment's fields are nulled.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and set to null by unbind, so a null here
   * means the bindings are gone and a second unbind throws.
   */
  public MineFragment target;

  /**
   * This field and the View fields after it each keep one view that received a listener; unbind
   * clears the fragment's copies first, so these are the only path left for calling
   * setOnClickListener(null).
   */
  public View userRowView;

  public View account1View;

  public View account2View;

  public View accountButton;

  public View kthyRowView;

  public View mineTabView;

  public View mineTab1View;

  public View mineTab2View;

  public View mineTab3View;

  public View mineTab4View;

  public View xsglView;

  public View wdjdView;

  public View syggView;

  public View wdxxView;

  public View yqhyView;

  public View wdfsView;

  public View yjfkView;

  public View cjwtView;

  public View blackView;

  public View aboutView;

  public View userDeclareView;

  public View userPrivateView;

  public View incomeView;

  public View btAccount1View;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped once, cast into the fragment field,
    // then stored in this object for listener removal.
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
    // The user row is fetched untyped first so that the same instance can be cast to
    // RelativeLayout for the fragment and also kept in userRowView.
    view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onClick'");
    target.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    userRowView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run the handler twice. The anonymous listener captures
    // target, which keeps the fragment reachable from this view until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through, so one onClick method serves many rows and must tell
        // them apart by the view it receives, for example by its id.
        target.onClick(v);
      }
    });
    target.llMineHead = Utils.findRequiredViewAsType(source, R.id.ll_mine_head, "field 'llMineHead'", LinearLayout.class);
    target.tvAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_account1, "field 'tvAccount1'", TextView.class);
    target.tvTitleAccount1 = Utils.findRequiredViewAsType(source, R.id.tv_title_account1, "field 'tvTitleAccount1'", TextView.class);
    // The first account block routes to onClicked, not onClick. Account blocks, the account
    // buttons and the income row share that handler.
    view = Utils.findRequiredView(source, R.id.ll_account1, "field 'llAccount1' and method 'onClicked'");
    target.llAccount1 = Utils.castView(view, R.id.ll_account1, "field 'llAccount1'", LinearLayout.class);
    account1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.tvAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_account2, "field 'tvAccount2'", TextView.class);
    target.tvTitleAccount2 = Utils.findRequiredViewAsType(source, R.id.tv_title_account2, "field 'tvTitleAccount2'", TextView.class);
    // Same pattern as the first account block; both hand their view to onClicked, which has to
    // separate them itself.
    view = Utils.findRequiredView(source, R.id.ll_account2, "field 'llAccount2' and method 'onClicked'");
    target.llAccount2 = Utils.castView(view, R.id.ll_account2, "field 'llAccount2'", LinearLayout.class);
    account2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Cast to Button here; if the layout's bt_account is not a Button, castView throws and binding
    // stops.
    view = Utils.findRequiredView(source, R.id.bt_account, "field 'btAccount' and method 'onClicked'");
    target.btAccount = Utils.castView(view, R.id.bt_account, "field 'btAccount'", Button.class);
    accountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // This row goes to onClick, the same handler as the user row and the text entries further
    // down.
    view = Utils.findRequiredView(source, R.id.rl_KTHY, "field 'rlKTHY' and method 'onClick'");
    target.rlKTHY = Utils.castView(view, R.id.rl_KTHY, "field 'rlKTHY'", RelativeLayout.class);
    kthyRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMineTab = Utils.findRequiredViewAsType(source, R.id.tv_mine_tab, "field 'tvMineTab'", TextView.class);
    // The tab header row and the four tabs after it all go to onViewClicked, a third handler
    // separate from onClick and onClicked.
    view = Utils.findRequiredView(source, R.id.ll_mine_tab, "field 'llMineTab' and method 'onViewClicked'");
    target.llMineTab = Utils.castView(view, R.id.ll_mine_tab, "field 'llMineTab'", LinearLayout.class);
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Tabs one to four repeat the header's wiring; each keeps its view in its own field so unbind
    // can detach each one separately.
    view = Utils.findRequiredView(source, R.id.mine_tab1, "field 'mineTab1' and method 'onViewClicked'");
    target.mineTab1 = Utils.castView(view, R.id.mine_tab1, "field 'mineTab1'", LinearLayout.class);
    mineTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab2, "field 'mineTab2' and method 'onViewClicked'");
    target.mineTab2 = Utils.castView(view, R.id.mine_tab2, "field 'mineTab2'", LinearLayout.class);
    mineTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab3, "field 'mineTab3' and method 'onViewClicked'");
    target.mineTab3 = Utils.castView(view, R.id.mine_tab3, "field 'mineTab3'", LinearLayout.class);
    mineTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab4, "field 'mineTab4' and method 'onViewClicked'");
    target.mineTab4 = Utils.castView(view, R.id.mine_tab4, "field 'mineTab4'", LinearLayout.class);
    mineTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here through tv_about, each text entry is bound as a TextView and forwards to onClick.
    // Adding an entry means adding a field here, a listener, and matching clean-up lines in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_XSGL, "field 'tvXSGL' and method 'onClick'");
    target.tvXSGL = Utils.castView(view, R.id.tv_XSGL, "field 'tvXSGL'", TextView.class);
    xsglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdjd, "field 'tvWdjd' and method 'onClick'");
    target.tvWdjd = Utils.castView(view, R.id.tv_wdjd, "field 'tvWdjd'", TextView.class);
    wdjdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sygg, "field 'tvSygg' and method 'onClick'");
    target.tvSygg = Utils.castView(view, R.id.tv_sygg, "field 'tvSygg'", TextView.class);
    syggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdxx, "field 'tvWdxx' and method 'onClick'");
    target.tvWdxx = Utils.castView(view, R.id.tv_wdxx, "field 'tvWdxx'", TextView.class);
    wdxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yqhy, "field 'tvYqhy' and method 'onClick'");
    target.tvYqhy = Utils.castView(view, R.id.tv_yqhy, "field 'tvYqhy'", TextView.class);
    yqhyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wdfs, "field 'tvWdfs' and method 'onClick'");
    target.tvWdfs = Utils.castView(view, R.id.tv_wdfs, "field 'tvWdfs'", TextView.class);
    wdfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yjfk, "field 'tvYjfk' and method 'onClick'");
    target.tvYjfk = Utils.castView(view, R.id.tv_yjfk, "field 'tvYjfk'", TextView.class);
    yjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cjwt, "field 'tvCjwt' and method 'onClick'");
    target.tvCjwt = Utils.castView(view, R.id.tv_cjwt, "field 'tvCjwt'", TextView.class);
    cjwtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onClick'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
    target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so they are bound with a typed lookup only and are not kept in
    // this object.
    target.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
    target.tvGzsj = Utils.findRequiredViewAsType(source, R.id.tv_gzsj, "field 'tvGzsj'", TextView.class);
    target.tvKfcontent = Utils.findRequiredViewAsType(source, R.id.tv_kfcontent, "field 'tvKfcontent'", TextView.class);
    target.tvKfdh = Utils.findRequiredViewAsType(source, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
    target.tvBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
    target.llAppInfo = Utils.findRequiredViewAsType(source, R.id.ll_app_info, "field 'llAppInfo'", LinearLayout.class);
    // The declaration and privacy entries are clickable, unlike the text views just above, so they
    // take the untyped-lookup path and send taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_user_declare, "field 'tvUserDeclare' and method 'onClick'");
    target.tvUserDeclare = Utils.castView(view, R.id.tv_user_declare, "field 'tvUserDeclare'", TextView.class);
    userDeclareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onClick'");
    target.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
    userPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Scroll container, credit views, message badges and the income hint are display only. The
    // badges must be MsgView from the tab layout library, or the typed lookup throws.
    target.mineScroll = Utils.findRequiredViewAsType(source, R.id.mine_scroll, "field 'mineScroll'", NestedScrollView.class);
    target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tv_credit_level, "field 'tvCreditLevel'", TextView.class);
    target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
    target.tvXsglMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_xsgl_msg_flag, "field 'tvXsglMsgFlag'", MsgView.class);
    target.tvWdjdMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_wdjd_msg_flag, "field 'tvWdjdMsgFlag'", MsgView.class);
    target.tvWdxxMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_wdxx_msg_flag, "field 'tvWdxxMsgFlag'", MsgView.class);
    target.tvLxkfMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_lxkf_msg_flag, "field 'tvLxkfMsgFlag'", MsgView.class);
    target.ivIncomeHint = Utils.findRequiredViewAsType(source, R.id.iv_income_hint, "field 'ivIncomeHint'", ImageView.class);
    // The income row goes to onClicked, the same handler as the account views.
    view = Utils.findRequiredView(source, R.id.rl_income, "field 'rlIncome' and method 'onClicked'");
    target.rlIncome = Utils.castView(view, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    // Unlike every other clickable view, this one fills no fragment field; the only reference to
    // it is btAccount1View, so the fragment sees it only as the argument to onClicked.
    view = Utils.findRequiredView(source, R.id.bt_account1, "method 'onClicked'");
    btAccount1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local before the field is cleared, so the nulling below still reaches
    // the fragment after this.target becomes null.
    MineFragment target = this.target;
    // A second unbind, or one on an instance whose target is null, fails fast here rather than
    // throwing a NullPointerException midway through clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this object already counts as
    // unbound.
    this.target = null;

    // Drops the fragment's references to the view tree, so the fragment no longer holds its layout
    // once unbound; any use of these fields afterwards sees null.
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
    target.tvAccount1 = null;
    target.tvTitleAccount1 = null;
    target.llAccount1 = null;
    target.tvAccount2 = null;
    target.tvTitleAccount2 = null;
    target.llAccount2 = null;
    target.btAccount = null;
    target.rlKTHY = null;
    target.tvMineTab = null;
    target.llMineTab = null;
    target.mineTab1 = null;
    target.mineTab2 = null;
    target.mineTab3 = null;
    target.mineTab4 = null;
    target.tvXSGL = null;
    target.tvWdjd = null;
    target.tvSygg = null;
    target.tvWdxx = null;
    target.tvYqhy = null;
    target.tvWdfs = null;
    target.tvYjfk = null;
    target.tvCjwt = null;
    target.tvBlack = null;
    target.tvAbout = null;
    target.tvKf = null;
    target.tvGzsj = null;
    target.tvKfcontent = null;
    target.tvKfdh = null;
    target.tvBanquan = null;
    target.llAppInfo = null;
    target.tvUserDeclare = null;
    target.tvUserPrivate = null;
    target.mineScroll = null;
    target.tvCreditLevel = null;
    target.llCredit = null;
    target.tvXsglMsgFlag = null;
    target.tvWdjdMsgFlag = null;
    target.tvWdxxMsgFlag = null;
    target.tvLxkfMsgFlag = null;
    target.ivIncomeHint = null;
    // Last fragment field; btAccount1 has no fragment field, so nothing is nulled for it in this
    // block.
    target.rlIncome = null;

    // Removing each listener cuts the link from view to fragment that the listener's captured
    // target creates; nulling the field afterwards lets this object drop the view too.
    userRowView.setOnClickListener(null);
    userRowView = null;
    account1View.setOnClickListener(null);
    account1View = null;
    account2View.setOnClickListener(null);
    account2View = null;
    accountButton.setOnClickListener(null);
    accountButton = null;
    kthyRowView.setOnClickListener(null);
    kthyRowView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
    mineTab1View.setOnClickListener(null);
    mineTab1View = null;
    mineTab2View.setOnClickListener(null);
    mineTab2View = null;
    mineTab3View.setOnClickListener(null);
    mineTab3View = null;
    mineTab4View.setOnClickListener(null);
    mineTab4View = null;
    xsglView.setOnClickListener(null);
    xsglView = null;
    wdjdView.setOnClickListener(null);
    wdjdView = null;
    syggView.setOnClickListener(null);
    syggView = null;
    wdxxView.setOnClickListener(null);
    wdxxView = null;
    yqhyView.setOnClickListener(null);
    yqhyView = null;
    wdfsView.setOnClickListener(null);
    wdfsView = null;
    yjfkView.setOnClickListener(null);
    yjfkView = null;
    cjwtView.setOnClickListener(null);
    cjwtView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    userDeclareView.setOnClickListener(null);
    userDeclareView = null;
    userPrivateView.setOnClickListener(null);
    userPrivateView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    // Detached like the rest even though the fragment never held this view, since its listener
    // also captured the fragment.
    btAccount1View.setOnClickListener(null);
    btAccount1View = null;
  }
}
