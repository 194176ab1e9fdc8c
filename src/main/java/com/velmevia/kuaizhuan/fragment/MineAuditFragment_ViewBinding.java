/*
 * Connects a fragment to its inflated layout and later releases it, through ButterKnife's Unbinder
 * contract. The constructor looks up each required view under the given root view and stores it in
 * the matching field of the fragment. Seventeen of those views also get a debounced click listener
 * that forwards every tap to the fragment's single onClick(View). Each of those listened-to views
 * is kept here as well, so that unbind() can detach the listeners and null both the fragment's
 * view fields and its own. The constructor must run once, before the fragment reads any bound
 * field, and unbind() at most once afterwards.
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

/**
 * One instance binds one fragment to one view hierarchy. A new hierarchy needs a new instance,
 * built after the previous instance's unbind().
 */
public class MineAuditFragment_ViewBinding implements Unbinder {
    /**
     * A non-null value means the bindings are live. unbind() clears it first, and that is how a
     * second unbind() call is detected and rejected.
     */
    public MineAuditFragment fragment;
    /**
     * Each of these seventeen fields holds the raw View that got a click listener. Without them,
     * unbind() could not reach those views to remove the listeners, because the fragment's own
     * references are nulled there.
     */
    public View rlUserView;
    public View tvYueTxView;
    public View tvTxMxView;
    public View tvTxGzView;
    public View rlKTHYView;
    public View tvXSGLView;
    public View tvWdjdView;
    public View tvSyggView;
    public View tvWdxxView;
    public View tvYqhyView;
    public View tvWdfsView;
    public View tvYjfkView;
    public View tvCjwtView;
    public View tvBlackView;
    public View tvAboutView;
    public View tvUserDeclareView;
    public View tvUserPrivateView;

    @UiThread
    public MineAuditFragment_ViewBinding(final MineAuditFragment fragment, View source) {
        this.fragment = fragment;
        // A scratch variable reused for every clickable view. It carries the found view from the
        // lookup through the cast to the listener setup.
        View view;
        // findRequiredViewAsType finds the view by ID and casts it in one step. The quoted
        // description only appears in the error message, so renaming a field without changing this
        // text makes failures name the old field.
        fragment.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
        fragment.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
        fragment.tvIsbao = Utils.findRequiredViewAsType(source, R.id.tv_isbao, "field 'tvIsbao'", TextView.class);
        fragment.tvUserVip = Utils.findRequiredViewAsType(source, R.id.tv_user_vip, "field 'tvUserVip'", TextView.class);
        fragment.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
        fragment.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
        fragment.flHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'flHead'", FrameLayout.class);
        fragment.ivHeadMore = Utils.findRequiredViewAsType(source, R.id.iv_head_more, "field 'ivHeadMore'", ImageView.class);
        // Clickable views use a two-step form, a plain lookup followed by castView. The uncast
        // View is needed for setOnClickListener and for the field kept for unbind(). The
        // description names both the field and the method so that a missing ID reports both uses.
        view = Utils.findRequiredView(source, R.id.rl_user, "field 'rlUser' and method 'onClick'");
        fragment.rlUser = Utils.castView(view, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
        rlUserView = view;
        // ButterKnife's DebouncingOnClickListener shares its enabled state across all its
        // instances and re-enables on the next main-thread message. For example, a tap on rl_user
        // followed within the same frame by a tap on tv_about delivers only the rl_user click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same fragment method with the tapped view. onClick
                // therefore has to tell the views apart, most likely by v.getId(), for example
                // R.id.rl_user here.
                fragment.onClick(v);
            }
        });
        fragment.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        fragment.tvYueMx = Utils.findRequiredViewAsType(source, R.id.tv_yue_mx, "field 'tvYueMx'", TextView.class);
        // Same pattern as rl_user: a required lookup, a cast to TextView, the raw view kept in
        // tvYueTxView, and a debounced forward to onClick.
        view = Utils.findRequiredView(source, R.id.tv_yue_tx, "field 'tvYueTx' and method 'onClick'");
        fragment.tvYueTx = Utils.castView(view, R.id.tv_yue_tx, "field 'tvYueTx'", TextView.class);
        tvYueTxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // A display-only field placed between clickable ones. It gets no listener and has no field
        // here, so unbind() only nulls it on the fragment.
        fragment.tvTxe = Utils.findRequiredViewAsType(source, R.id.tv_txe, "field 'tvTxe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tx_mx, "field 'tvTxMx' and method 'onClick'");
        fragment.tvTxMx = Utils.castView(view, R.id.tv_tx_mx, "field 'tvTxMx'", TextView.class);
        tvTxMxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tx_gz, "field 'tvTxGz' and method 'onClick'");
        fragment.tvTxGz = Utils.castView(view, R.id.tv_tx_gz, "field 'tvTxGz'", TextView.class);
        tvTxGzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // This view is a RelativeLayout rather than a TextView. Its listener covers taps anywhere
        // inside it, unless a child view consumes the touch first.
        view = Utils.findRequiredView(source, R.id.rl_KTHY, "field 'rlKTHY' and method 'onClick'");
        fragment.rlKTHY = Utils.castView(view, R.id.rl_KTHY, "field 'rlKTHY'", RelativeLayout.class);
        rlKTHYView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // The same bind-and-listen pattern repeats for each remaining clickable view. Adding one
        // means a lookup with castView, a stored raw view, a listener here, and both nulling lines
        // in unbind().
        view = Utils.findRequiredView(source, R.id.tv_XSGL, "field 'tvXSGL' and method 'onClick'");
        fragment.tvXSGL = Utils.castView(view, R.id.tv_XSGL, "field 'tvXSGL'", TextView.class);
        tvXSGLView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdjd, "field 'tvWdjd' and method 'onClick'");
        fragment.tvWdjd = Utils.castView(view, R.id.tv_wdjd, "field 'tvWdjd'", TextView.class);
        tvWdjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sygg, "field 'tvSygg' and method 'onClick'");
        fragment.tvSygg = Utils.castView(view, R.id.tv_sygg, "field 'tvSygg'", TextView.class);
        tvSyggView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdxx, "field 'tvWdxx' and method 'onClick'");
        fragment.tvWdxx = Utils.castView(view, R.id.tv_wdxx, "field 'tvWdxx'", TextView.class);
        tvWdxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yqhy, "field 'tvYqhy' and method 'onClick'");
        fragment.tvYqhy = Utils.castView(view, R.id.tv_yqhy, "field 'tvYqhy'", TextView.class);
        tvYqhyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wdfs, "field 'tvWdfs' and method 'onClick'");
        fragment.tvWdfs = Utils.castView(view, R.id.tv_wdfs, "field 'tvWdfs'", TextView.class);
        tvWdfsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yjfk, "field 'tvYjfk' and method 'onClick'");
        fragment.tvYjfk = Utils.castView(view, R.id.tv_yjfk, "field 'tvYjfk'", TextView.class);
        tvYjfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cjwt, "field 'tvCjwt' and method 'onClick'");
        fragment.tvCjwt = Utils.castView(view, R.id.tv_cjwt, "field 'tvCjwt'", TextView.class);
        tvCjwtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onClick'");
        fragment.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
        tvBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onClick'");
        fragment.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        tvAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // These five views are only looked up and assigned. The fragment fills or shows them, but
        // taps on them never reach onClick.
        fragment.tvKf = Utils.findRequiredViewAsType(source, R.id.tv_kf, "field 'tvKf'", TextView.class);
        fragment.tvGzsj = Utils.findRequiredViewAsType(source, R.id.tv_gzsj, "field 'tvGzsj'", TextView.class);
        fragment.tvKfcontent = Utils.findRequiredViewAsType(source, R.id.tv_kfcontent, "field 'tvKfcontent'", TextView.class);
        fragment.tvKfdh = Utils.findRequiredViewAsType(source, R.id.tv_kfdh, "field 'tvKfdh'", TextView.class);
        fragment.tvBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'tvBanquan'", TextView.class);
        // The last two clickable views follow the display-only block. They are wired exactly like
        // the earlier ones and released at the end of unbind().
        view = Utils.findRequiredView(source, R.id.tv_user_declare, "field 'tvUserDeclare' and method 'onClick'");
        fragment.tvUserDeclare = Utils.castView(view, R.id.tv_user_declare, "field 'tvUserDeclare'", TextView.class);
        tvUserDeclareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_user_private, "field 'tvUserPrivate' and method 'onClick'");
        fragment.tvUserPrivate = Utils.castView(view, R.id.tv_user_private, "field 'tvUserPrivate'", TextView.class);
        tvUserPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
        // The final lookups assign the scroll container, the title bar pieces and the header
        // layout. Because these come last, a missing ID earlier in the constructor leaves them
        // unset, as well as the listeners after that point.
        fragment.mineScroll = Utils.findRequiredViewAsType(source, R.id.mine_scroll, "field 'mineScroll'", NestedScrollView.class);
        fragment.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        fragment.mineTitleLl = Utils.findRequiredViewAsType(source, R.id.mine_title_ll, "field 'mineTitleLl'", LinearLayout.class);
        fragment.tvNewMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_new_msg_flag, "field 'tvNewMsgFlag'", TextView.class);
        fragment.llMineHead = Utils.findRequiredViewAsType(source, R.id.ll_mine_head, "field 'llMineHead'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared right away while the nulling below still
        // reaches the fragment.
        MineAuditFragment target = this.fragment;
        // Calling unbind() twice is a programming error, and the second call fails here before
        // touching any field. Even when the first call throws partway through, the field is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling anything makes the state that a repeated call sees
        // consistent, whatever happens in the lines below.
        this.fragment = null;
        // All view fields set in the constructor are nulled, so the fragment no longer keeps the
        // old view hierarchy reachable. Fragment code that runs after unbind() and reads one of
        // these fields gets null.
        target.tvUsername = null;
        target.tvUserId = null;
        target.tvIsbao = null;
        target.tvUserVip = null;
        target.SimpleDraweeView = null;
        target.ivSuperMemberIcon = null;
        target.flHead = null;
        target.ivHeadMore = null;
        target.rlUser = null;
        target.tvYue = null;
        target.tvYueMx = null;
        target.tvYueTx = null;
        target.tvTxe = null;
        target.tvTxMx = null;
        target.tvTxGz = null;
        target.rlKTHY = null;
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
        target.tvUserDeclare = null;
        target.tvUserPrivate = null;
        target.mineScroll = null;
        target.tvTitle = null;
        target.mineTitleLl = null;
        target.tvNewMsgFlag = null;
        target.llMineHead = null;
        // Removing each listener is required because the anonymous listener captures the fragment.
        // A view still held elsewhere would otherwise keep the fragment reachable and could still
        // call onClick on it. Nulling the stored view then drops this object's own reference.
        rlUserView.setOnClickListener(null);
        rlUserView = null;
        tvYueTxView.setOnClickListener(null);
        tvYueTxView = null;
        tvTxMxView.setOnClickListener(null);
        tvTxMxView = null;
        tvTxGzView.setOnClickListener(null);
        tvTxGzView = null;
        rlKTHYView.setOnClickListener(null);
        rlKTHYView = null;
        tvXSGLView.setOnClickListener(null);
        tvXSGLView = null;
        tvWdjdView.setOnClickListener(null);
        tvWdjdView = null;
        tvSyggView.setOnClickListener(null);
        tvSyggView = null;
        tvWdxxView.setOnClickListener(null);
        tvWdxxView = null;
        tvYqhyView.setOnClickListener(null);
        tvYqhyView = null;
        tvWdfsView.setOnClickListener(null);
        tvWdfsView = null;
        tvYjfkView.setOnClickListener(null);
        tvYjfkView = null;
        tvCjwtView.setOnClickListener(null);
        tvCjwtView = null;
        tvBlackView.setOnClickListener(null);
        tvBlackView = null;
        tvAboutView.setOnClickListener(null);
        tvAboutView = null;
        tvUserDeclareView.setOnClickListener(null);
        tvUserDeclareView = null;
        // These fields are released last. After this line the instance holds no references to the
        // fragment or to any view, and a further unbind() throws at the null check.
        tvUserPrivateView.setOnClickListener(null);
        tvUserPrivateView = null;
    }
}
