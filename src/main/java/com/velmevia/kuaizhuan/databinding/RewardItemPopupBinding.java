/*
 * Inflates the reward_item_popup layout, or binds a copy that is already inflated, and holds its
 * LinearLayout root and three TextViews. Both inflate overloads finish in bind, which resolves the
 * three children by ID in order and throws a NullPointerException that names the first absent one.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class RewardItemPopupBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskRecommend;

  @NonNull
  public final TextView tvTaskRefresh;

  @NonNull
  public final TextView tvTaskZhiding;

  public RewardItemPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskRecommend,
      @NonNull TextView tvTaskRefresh, @NonNull TextView tvTaskZhiding) {
    this.rootView = rootView;
    this.tvTaskRecommend = tvTaskRecommend;
    this.tvTaskRefresh = tvTaskRefresh;
    this.tvTaskZhiding = tvTaskZhiding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The manual addView below then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.reward_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemPopupBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id first, so breaking out leaves id on the view that was not found.
    missingId: {
      id = R.id.tv_task_recommend;
      TextView tvTaskRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRecommend == null) {
        break missingId;
      }

      id = R.id.tv_task_refresh;
      TextView tvTaskRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRefresh == null) {
        break missingId;
      }

      id = R.id.tv_task_zhiding;
      TextView tvTaskZhiding = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskZhiding == null) {
        break missingId;
      }

      return new RewardItemPopupBinding((LinearLayout) rootView, tvTaskRecommend, tvTaskRefresh,
          tvTaskZhiding);
    }
    // For example, if tv_task_recommend and tv_task_refresh exist but tv_task_zhiding does not,
    // the message ends with id/tv_task_zhiding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
