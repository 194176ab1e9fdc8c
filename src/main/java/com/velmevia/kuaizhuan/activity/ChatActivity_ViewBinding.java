/*
 * Binds ChatActivity's view fields to views found by id under a root view, which is the window's
 * decor view by default, and wires four of those views to the activity's single onViewClicked
 * handler through debouncing click listeners. The constructor must run on the UI thread after the
 * activity's layout is in place, because every lookup is required and throws if the id is absent
 * or the view has another type. unbind reverses all of this once: it nulls each bound field,
 * detaches the four listeners and drops the retained views. A second call throws.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.CountDownTextView;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and uses that as its marker that the bindings are already cleared.
   */
  public ChatActivity target;

  /**
   * The view is kept here so unbind can remove its click listener later, because unbind nulls
   * target.llSelectImage first.
   */
  public View viewSelectImage;

  public View viewSelectVideo;

  public View viewSelectRedpacket;

  public View viewJubaoRules;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the decor view so that any id in the activity's whole window can be found,
    // which requires the activity to be attached to a window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.flChatMember = Utils.findRequiredViewAsType(source, R.id.rl_chat_member, "field 'flChatMember'", FrameLayout.class);
    target.tvTaskDetail = Utils.findRequiredViewAsType(source, R.id.tv_task_detail, "field 'tvTaskDetail'", TextView.class);
    target.tvJubaoCancel = Utils.findRequiredViewAsType(source, R.id.tv_jubao_cancel, "field 'tvJubaoCancel'", TextView.class);
    target.flBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'flBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etTextMessage = Utils.findRequiredViewAsType(source, R.id.et_text_message, "field 'etTextMessage'", EditText.class);
    target.btnSendMessage = Utils.findRequiredViewAsType(source, R.id.btn_send_message, "field 'btnSendMessage'", TextView.class);
    target.btnChoosePicture = Utils.findRequiredViewAsType(source, R.id.btn_choose_picture, "field 'btnChoosePicture'", ImageView.class);
    // A view that also gets a click handler is found untyped first and then cast, so the same
    // reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_image, "field 'llSelectImage' and method 'onViewClicked'");
    target.llSelectImage = Utils.castView(view, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
    viewSelectImage = view;
    // The debouncing listener suppresses a click that arrives right after one has just been
    // handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four handlers call the same onViewClicked, which has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_video, "field 'llSelectVideo' and method 'onViewClicked'");
    target.llSelectVideo = Utils.castView(view, R.id.ll_select_video, "field 'llSelectVideo'", LinearLayout.class);
    viewSelectVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view is only bound and gets no listener, so it is not retained for unbind.
    target.llSelectFile = Utils.findRequiredViewAsType(source, R.id.ll_select_file, "field 'llSelectFile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_redpacket, "field 'llSelectRedpacket' and method 'onViewClicked'");
    target.llSelectRedpacket = Utils.castView(view, R.id.ll_select_redpacket, "field 'llSelectRedpacket'", LinearLayout.class);
    viewSelectRedpacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvChatMsgList = Utils.findRequiredViewAsType(source, R.id.rv_chat_message_list, "field 'rvChatMsgList'", RecyclerView.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", SmartRefreshLayout.class);
    // The cast fails if the layout declares a class other than CountDownTextView for this id.
    target.tvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'tvTitleTime'", CountDownTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jubao_rules, "field 'tvJubaoRules' and method 'onViewClicked'");
    target.tvJubaoRules = Utils.castView(view, R.id.tv_jubao_rules, "field 'tvJubaoRules'", TextView.class);
    viewJubaoRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // This check makes unbind one-shot. Clearing target before the fields means a repeated call
    // fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flChatMember = null;
    target.tvTaskDetail = null;
    target.tvJubaoCancel = null;
    target.flBack = null;
    target.tvTitle = null;
    target.etTextMessage = null;
    target.btnSendMessage = null;
    target.btnChoosePicture = null;
    target.llSelectImage = null;
    target.llSelectVideo = null;
    target.llSelectFile = null;
    target.llSelectRedpacket = null;
    target.rvChatMsgList = null;
    target.refreshLayoutWork = null;
    target.tvTitleTime = null;
    target.tvJubaoRules = null;

    // The listeners capture target, so detaching them keeps the views from holding a reference to
    // the activity.
    viewSelectImage.setOnClickListener(null);
    viewSelectImage = null;
    viewSelectVideo.setOnClickListener(null);
    viewSelectVideo = null;
    viewSelectRedpacket.setOnClickListener(null);
    viewSelectRedpacket = null;
    viewJubaoRules.setOnClickListener(null);
    viewJubaoRules = null;
  }
}
