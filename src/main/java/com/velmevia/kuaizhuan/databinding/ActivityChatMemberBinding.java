/*
 * Binds the activity_chat_member layout to three child views, a back container, a
 * SakuraRecycleView and a title TextView, plus its LinearLayout root. inflate builds the tree and
 * passes the root to bind. bind then finds the three ids in turn and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * The view under rv_msg_list_list must be a SakuraRecycleView; a view of any other type fails
   * the implicit cast in bind.
   */
  @NonNull
  public final SakuraRecycleView rvMsgListList;

  @NonNull
  public final TextView tvTitle;

  public ActivityChatMemberBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rlBack,
      @NonNull SakuraRecycleView rvMsgListList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rvMsgListList = rvMsgListList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, so the tree is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params; addView attaches the root when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMemberBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path below can report exactly which view was
    // missing.
    missingId: {
      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView rvMsgListList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgListList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityChatMemberBinding((LinearLayout) rootView, rlBack, rvMsgListList, tvTitle);
    }
    // getResourceName converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
