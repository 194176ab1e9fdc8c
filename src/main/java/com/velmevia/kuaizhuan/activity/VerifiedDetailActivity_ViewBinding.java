/*
 * Binds the views of a verification-detail screen to fields of a VerifiedDetailActivity and routes
 * thirteen of those views to a single click handler on the activity. The constructor resolves each
 * view by resource id under a root view, checks its class, and assigns it to the matching activity
 * field. For each clickable view it also keeps a reference in this object and attaches a
 * debouncing listener that forwards to onViewClicked. unbind reverses this: it drops the activity
 * reference, nulls every bound field, then detaches the listeners through the stored views. The
 * binding assumes the layout is inflated before construction and allows exactly one unbind.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class VerifiedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; it becomes null after unbind, and that null is checked
   * to reject a repeated unbind.
   */
  public VerifiedDetailActivity target;

  /**
   * This field and the twelve view fields after it hold the clickable views. They are needed
   * because unbind nulls the activity's fields before it removes the listeners.
   */
  public View tvPreviousView;

  public View tvSubmitView;

  public View tvCancleView;

  public View tvNextView;

  public View llRetryAppealView;

  public View llRetrySubmitView;

  public View llRetryContactView;

  public View llTaskDescView;

  public View rlBackView;

  public View flRightView;

  public View llFushenView;

  public View btnStartJubaoView;

  public View btnStartChatView;

  @UiThread
  public VerifiedDetailActivity_ViewBinding(VerifiedDetailActivity target) {
    // Searches the activity's whole window from the decor view; setContentView must have run
    // already, otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifiedDetailActivity_ViewBinding(final VerifiedDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has
    // another class, and the quoted field description appears in the error text.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_message, "field 'tvEmptyMessage'", TextView.class);
    // The id has to resolve to a RelativeLayout; if the layout uses a different container class,
    // construction fails here.
    target.LLEmpty = Utils.findRequiredViewAsType(source, R.id.LL_empty, "field 'LLEmpty'", RelativeLayout.class);
    target.tvTaskFinishNum = Utils.findRequiredViewAsType(source, R.id.tv_task_finish_num, "field 'tvTaskFinishNum'", TextView.class);
    target.tvTaskAuditNum = Utils.findRequiredViewAsType(source, R.id.tv_task_audit_num, "field 'tvTaskAuditNum'", TextView.class);
    target.llTaskProcessDesc = Utils.findRequiredViewAsType(source, R.id.ll_task_process_desc, "field 'llTaskProcessDesc'", LinearLayout.class);
    target.sdvUserImage = Utils.findRequiredViewAsType(source, R.id.sdv_user_image, "field 'sdvUserImage'", SimpleDraweeView.class);
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.tvUserCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_user_create_date, "field 'tvUserCreateDate'", TextView.class);
    target.tvUserSubmitDate = Utils.findRequiredViewAsType(source, R.id.tv_user_submit_date, "field 'tvUserSubmitDate'", TextView.class);
    target.tvTaskRefusedText = Utils.findRequiredViewAsType(source, R.id.tv_task_refused_text, "field 'tvTaskRefusedText'", TextView.class);
    target.llTaskRefusedView = Utils.findRequiredViewAsType(source, R.id.ll_task_refused_view, "field 'llTaskRefusedView'", LinearLayout.class);
    // The two RecyclerView fields, rvMsgListList here and recyclerSh below, are only assigned;
    // adapters and layout managers are left to the activity.
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", RecyclerView.class);
    // The view is looked up once and then cast, so the activity field, the stored reference and
    // the listener all share one instance.
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'tvPrevious' and method 'onViewClicked'");
    // The field is named like a text view but is cast to LinearLayout; the cast checks the view's
    // actual class, not the name.
    target.tvPrevious = Utils.castView(view, R.id.tv_previous, "field 'tvPrevious'", LinearLayout.class);
    tvPreviousView = view;
    // Each listener forwards to the same onViewClicked, so the activity has to branch on the
    // clicked view, for example on v.getId(). The debouncing base class drops a click that comes
    // in before an earlier debounced click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llOperationLayer = Utils.findRequiredViewAsType(source, R.id.ll_operation_layer, "field 'llOperationLayer'", LinearLayout.class);
    // The submit, cancel and next controls follow the same pattern as previous: they are stored
    // LinearLayouts that share the one handler.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", LinearLayout.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", LinearLayout.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", LinearLayout.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Assignment order follows the calls, so if a lookup throws, the fields assigned earlier stay
    // set and the later ones stay null.
    target.recyclerSh = Utils.findRequiredViewAsType(source, R.id.recycler_sh, "field 'recyclerSh'", RecyclerView.class);
    target.llUserDesc = Utils.findRequiredViewAsType(source, R.id.ll_user_desc, "field 'llUserDesc'", LinearLayout.class);
    target.llRetryLayer = Utils.findRequiredViewAsType(source, R.id.ll_retry_layer, "field 'llRetryLayer'", LinearLayout.class);
    // The three retry controls (appeal, submit, contact) sit inside llRetryLayer, bound just
    // above, but each gets its own listener.
    view = Utils.findRequiredView(source, R.id.ll_retry_appeal, "field 'llRetryAppeal' and method 'onViewClicked'");
    target.llRetryAppeal = Utils.castView(view, R.id.ll_retry_appeal, "field 'llRetryAppeal'", LinearLayout.class);
    llRetryAppealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retry_submit, "field 'llRetrySubmit' and method 'onViewClicked'");
    target.llRetrySubmit = Utils.castView(view, R.id.ll_retry_submit, "field 'llRetrySubmit'", LinearLayout.class);
    llRetrySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retry_contact, "field 'llRetryContact' and method 'onViewClicked'");
    target.llRetryContact = Utils.castView(view, R.id.ll_retry_contact, "field 'llRetryContact'", LinearLayout.class);
    llRetryContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_desc, "field 'llTaskDesc' and method 'onViewClicked'");
    target.llTaskDesc = Utils.castView(view, R.id.ll_task_desc, "field 'llTaskDesc'", LinearLayout.class);
    llTaskDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field SimpleDraweeView has the same name as its type, Fresco's SimpleDraweeView, and its
    // id is also SimpleDraweeView.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    // Lookup is by id: the field tvRenwuTitle receives the view with id tv_task_title.
    target.tvRenwuTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tvRenwuTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRenwuType = Utils.findRequiredViewAsType(source, R.id.tv_renwu_type, "field 'tvRenwuType'", TextView.class);
    target.tvBao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'tvBao'", TextView.class);
    target.tvDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'tvDing'", TextView.class);
    target.tvTui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'tvTui'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvRenwuYwc = Utils.findRequiredViewAsType(source, R.id.tv_renwu_ywc, "field 'tvRenwuYwc'", TextView.class);
    target.tvRenwuSy = Utils.findRequiredViewAsType(source, R.id.tv_renwu_sy, "field 'tvRenwuSy'", TextView.class);
    // The back control is a FrameLayout that is both stored and clickable; whatever it does on
    // click is decided by onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nsList = Utils.findRequiredViewAsType(source, R.id.ns_list, "field 'nsList'", NestedScrollView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_right, "field 'flRight' and method 'onViewClicked'");
    target.flRight = Utils.castView(view, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    flRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fushen, "field 'llFushen' and method 'onViewClicked'");
    target.llFushen = Utils.castView(view, R.id.ll_fushen, "field 'llFushen'", LinearLayout.class);
    llFushenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_jubao, "field 'btnStartJubao' and method 'onViewClicked'");
    // Both chat-related buttons, this one and btnStartChat below, are RelativeLayouts; the badge
    // and icon views bound between them are only assigned and get no listeners.
    target.btnStartJubao = Utils.castView(view, R.id.btn_start_jubao, "field 'btnStartJubao'", RelativeLayout.class);
    btnStartJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_msg_flag, "field 'tvMsgFlag'", TextView.class);
    target.ivChat = Utils.findRequiredViewAsType(source, R.id.iv_chat, "field 'ivChat'", ImageView.class);
    target.tvJubaoMsgFlag = Utils.findRequiredViewAsType(source, R.id.tv_jubao_msg_flag, "field 'tvJubaoMsgFlag'", TextView.class);
    target.ivChatJubao = Utils.findRequiredViewAsType(source, R.id.iv_chat_jubao, "field 'ivChatJubao'", ImageView.class);
    target.tvchatJubao = Utils.findRequiredViewAsType(source, R.id.tvchat_jubao, "field 'tvchatJubao'", TextView.class);
    // This is the last clickable view, and its listener is attached last, once every field above
    // has been assigned.
    view = Utils.findRequiredView(source, R.id.btn_start_chat, "field 'btnStartChat' and method 'onViewClicked'");
    target.btnStartChat = Utils.castView(view, R.id.btn_start_chat, "field 'btnStartChat'", RelativeLayout.class);
    btnStartChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedDetailActivity target = this.target;
    // A repeated unbind throws here, before any field is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding stops referring to the activity even if a
    // later step throws.
    this.target = null;

    // Nulling each bound field on the activity drops its references to the view tree, so the views
    // cannot be used through these fields after unbind.
    target.tvTitle = null;
    target.tvEmptyMessage = null;
    target.LLEmpty = null;
    target.tvTaskFinishNum = null;
    target.tvTaskAuditNum = null;
    target.llTaskProcessDesc = null;
    target.sdvUserImage = null;
    target.tvUserNickName = null;
    target.tvUserCreateDate = null;
    target.tvUserSubmitDate = null;
    target.tvTaskRefusedText = null;
    target.llTaskRefusedView = null;
    target.rvMsgListList = null;
    target.tvPrevious = null;
    target.llOperationLayer = null;
    target.tvSubmit = null;
    target.tvCancle = null;
    target.tvNext = null;
    target.recyclerSh = null;
    target.llUserDesc = null;
    target.llRetryLayer = null;
    target.llRetryAppeal = null;
    target.llRetrySubmit = null;
    target.llRetryContact = null;
    target.llTaskDesc = null;
    target.SimpleDraweeView = null;
    target.ivSuperMemberIcon = null;
    target.tvRenwuTitle = null;
    target.tvMoney = null;
    target.tvRenwuType = null;
    target.tvBao = null;
    target.tvDing = null;
    target.tvTui = null;
    target.tvRenwuName = null;
    target.tvRenwuYwc = null;
    target.tvRenwuSy = null;
    target.rlBack = null;
    target.nsList = null;
    target.tvTitleRight = null;
    target.flRight = null;
    target.llFushen = null;
    target.btnStartJubao = null;
    target.tvMsgFlag = null;
    target.ivChat = null;
    target.tvJubaoMsgFlag = null;
    target.ivChatJubao = null;
    target.tvchatJubao = null;
    target.btnStartChat = null;

    // Listeners are detached through the stored views, since the matching activity fields such as
    // tvPrevious were nulled above. Each stored reference is nulled right after its listener is
    // removed.
    tvPreviousView.setOnClickListener(null);
    tvPreviousView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llRetryAppealView.setOnClickListener(null);
    llRetryAppealView = null;
    llRetrySubmitView.setOnClickListener(null);
    llRetrySubmitView = null;
    llRetryContactView.setOnClickListener(null);
    llRetryContactView = null;
    llTaskDescView.setOnClickListener(null);
    llTaskDescView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    flRightView.setOnClickListener(null);
    flRightView = null;
    llFushenView.setOnClickListener(null);
    llFushenView = null;
    btnStartJubaoView.setOnClickListener(null);
    btnStartJubaoView = null;
    // This is the last of the thirteen listener removals; the order of removal has no effect, but
    // every stored view set in the constructor is handled.
    btnStartChatView.setOnClickListener(null);
    btnStartChatView = null;
  }
}
