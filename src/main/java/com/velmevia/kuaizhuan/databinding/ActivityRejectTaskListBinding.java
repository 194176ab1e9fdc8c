/*
 * Binds the reject-task list layout's views to typed final fields, four of them found by id under
 * a LinearLayout root. Both inflate methods inflate the layout and pass its root to bind, which
 * checks every child before it calls the constructor. bind throws, naming the first id it could
 * not find, so a returned binding never holds a null view.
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
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityRejectTaskListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Its type is the app's own ClassicalRefreshLayout, so the view found under refreshLayout must
   * be that class for the binding to work.
   */
  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * Its type is the app's own SakuraRecycleView, so the view found under rv_msg_list must be that
   * class for the binding to work.
   */
  @NonNull
  public final SakuraRecycleView rvMsgList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given and checks none of them; bind fills it with views found
   * under a single root.
   */
  public ActivityRejectTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull FrameLayout rlBack,
      @NonNull SakuraRecycleView rvMsgList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rvMsgList = rvMsgList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root for bind; a given parent only
    // supplies layout params, and when attachToParent is true it must not be null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_reject_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported below.
    int id;
    // A null lookup breaks out with id holding the id that failed. For example, if rv_msg_list is
    // absent, refreshLayout and rl_back are found first, id becomes R.id.rv_msg_list, and the
    // tv_title lookup never runs.
    missingId: {
      id = R.id.refreshLayout;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_msg_list;
      SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root is cast here, so a root that
      // is not a LinearLayout fails with a ClassCastException.
      return new ActivityRejectTaskListBinding((LinearLayout) rootView, refreshLayout, rlBack,
          rvMsgList, tvTitle);
    }
    // Turns the numeric id left by the break into its resource name; if several views are missing,
    // only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
