/*
 * Binds the activity_my_message_center layout to typed fields under a FrameLayout root. These are
 * three LinearLayout rows, a back FrameLayout, a title RelativeLayout, and three MsgView badges
 * from the flyco tab layout library. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up the eight views by ID in a fixed order and throws on the first one absent;
 * otherwise it builds the binding.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.widget.MsgView;
import com.velmevia.kuaizhuan.R;

public final class ActivityMyMessageCenterBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up. It is the view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bjubaoLayout;

  @NonNull
  public final LinearLayout jubaoLayout;

  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Found under tv_bjubao_new_flag. The lookup is typed as MsgView, so the layout must declare
   * that class at this ID or the assignment fails with ClassCastException.
   */
  @NonNull
  public final MsgView bjubaoNewFlag;

  /**
   * Bound to tv_chat_new_flag, while taskLayout comes from ll_chat_task. Field names and ID names
   * do not match one to one, so go by the ID when changing the layout.
   */
  @NonNull
  public final MsgView chatNewFlag;

  @NonNull
  public final MsgView jubaoNewFlag;

  /**
   * Copies the references without checks; only bind ensures each is a located, non-null view.
   */
  public ActivityMyMessageCenterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bjubaoLayout, @NonNull LinearLayout jubaoLayout,
      @NonNull LinearLayout taskLayout, @NonNull FrameLayout backLayout,
      @NonNull RelativeLayout titleLayout, @NonNull MsgView bjubaoNewFlag,
      @NonNull MsgView chatNewFlag, @NonNull MsgView jubaoNewFlag) {
    this.rootView = rootView;
    this.bjubaoLayout = bjubaoLayout;
    this.jubaoLayout = jubaoLayout;
    this.taskLayout = taskLayout;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.bjubaoNewFlag = bjubaoNewFlag;
    this.chatNewFlag = chatNewFlag;
    this.jubaoNewFlag = jubaoNewFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root, which bind
    // expects. parent, when given, still decides the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_my_message_center, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break sends control past the return to the error lines, where id is the ID that could not
    // be found.
    missingId: {
      // Lookup order sets the reported ID. With ll_chat_bjubao and tv_jubao_new_flag both missing,
      // the message names ll_chat_bjubao.
      id = R.id.ll_chat_bjubao;
      LinearLayout bjubaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bjubaoLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat_jubao;
      LinearLayout jubaoLayout = ViewBindings.findChildViewById(rootView, id);
      if (jubaoLayout == null) {
        break missingId;
      }

      id = R.id.ll_chat_task;
      LinearLayout taskLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_bjubao_new_flag;
      MsgView bjubaoNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (bjubaoNewFlag == null) {
        break missingId;
      }

      id = R.id.tv_chat_new_flag;
      MsgView chatNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (chatNewFlag == null) {
        break missingId;
      }

      id = R.id.tv_jubao_new_flag;
      MsgView jubaoNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (jubaoNewFlag == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all eight lookups succeed, so a differently typed
      // root surfaces as ClassCastException here.
      return new ActivityMyMessageCenterBinding((FrameLayout) rootView, bjubaoLayout, jubaoLayout,
          taskLayout, backLayout, titleLayout, bjubaoNewFlag, chatNewFlag, jubaoNewFlag);
    }
    // Builds the ID text as package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
