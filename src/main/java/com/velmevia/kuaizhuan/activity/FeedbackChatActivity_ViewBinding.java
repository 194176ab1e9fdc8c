/*
 * Connects FeedbackChatActivity's annotated fields to views in its layout and sends clicks on four
 * of them to target.onViewClicked. Because the same method receives every click, it has to tell
 * the views apart by id. Each of those four views is also kept in a field of this binder, so that
 * unbind can remove its listener after clearing the activity's fields. Every lookup is required,
 * so a missing id or wrong view type fails during construction. Calling unbind a second time
 * throws.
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

public class FeedbackChatActivity_ViewBinding implements Unbinder {
  public FeedbackChatActivity target;

  /**
   * Kept only so unbind can remove the listener that was set on this view.
   */
  public View llSelectImageView;

  public View llSelectVideoView;

  public View tvIssueView;

  public View flRightView;

  @UiThread
  public FeedbackChatActivity_ViewBinding(FeedbackChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackChatActivity_ViewBinding(final FeedbackChatActivity target, View source) {
    this.target = target;

    View view;
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnChoosePicture = Utils.findRequiredViewAsType(source, R.id.btn_choose_picture, "field 'btnChoosePicture'", ImageView.class);
    target.etTextMessage = Utils.findRequiredViewAsType(source, R.id.et_text_message, "field 'etTextMessage'", EditText.class);
    target.btnSendMessage = Utils.findRequiredViewAsType(source, R.id.btn_send_message, "field 'btnSendMessage'", TextView.class);
    // findRequiredView and castView are called separately here because the untyped view is needed
    // again, to be stored and to receive a listener.
    view = Utils.findRequiredView(source, R.id.ll_select_image, "field 'llSelectImage' and method 'onViewClicked'");
    target.llSelectImage = Utils.castView(view, R.id.ll_select_image, "field 'llSelectImage'", LinearLayout.class);
    llSelectImageView = view;
    // DebouncingOnClickListener, from ButterKnife, ignores rapid repeat clicks before passing the
    // click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_video, "field 'llSelectVideo' and method 'onViewClicked'");
    target.llSelectVideo = Utils.castView(view, R.id.ll_select_video, "field 'llSelectVideo'", LinearLayout.class);
    llSelectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. No click listener is set, so any click handling for it must be set up
    // in the activity itself.
    target.llSelectFile = Utils.findRequiredViewAsType(source, R.id.ll_select_file, "field 'llSelectFile'", LinearLayout.class);
    target.rvChatMessageList = Utils.findRequiredViewAsType(source, R.id.rv_chat_message_list, "field 'rvChatMessageList'", RecyclerView.class);
    target.refreshLayoutWork = Utils.findRequiredViewAsType(source, R.id.refreshLayout_work, "field 'refreshLayoutWork'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_issue, "field 'tvIssue' and method 'onViewClicked'");
    target.tvIssue = Utils.castView(view, R.id.tv_issue, "field 'tvIssue'", TextView.class);
    tvIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All four clickable views go to the same onViewClicked, so a new clickable view needs its id
    // handled there as well.
    view = Utils.findRequiredView(source, R.id.fl_right, "field 'fl_right' and method 'onViewClicked'");
    target.fl_right = Utils.castView(view, R.id.fl_right, "field 'fl_right'", FrameLayout.class);
    flRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackChatActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of failing on the listener fields,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.btnChoosePicture = null;
    target.etTextMessage = null;
    target.btnSendMessage = null;
    target.llSelectImage = null;
    target.llSelectVideo = null;
    target.llSelectFile = null;
    target.rvChatMessageList = null;
    target.refreshLayoutWork = null;
    target.tvIssue = null;
    target.fl_right = null;

    // The listeners are removed after the fields are cleared because each one still holds target;
    // detaching them stops the views from keeping the activity reachable.
    llSelectImageView.setOnClickListener(null);
    llSelectImageView = null;
    llSelectVideoView.setOnClickListener(null);
    llSelectVideoView = null;
    tvIssueView.setOnClickListener(null);
    tvIssueView = null;
    flRightView.setOnClickListener(null);
    flRightView = null;
  }
}
