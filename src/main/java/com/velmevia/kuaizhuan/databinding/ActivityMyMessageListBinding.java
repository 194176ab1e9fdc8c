/*
 * Binds the activity_my_message_list layout under a LinearLayout root: a ClassicalRefreshLayout, a
 * SakuraRecycleView, back and right FrameLayouts, and right and title TextViews. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up the six views by ID in
 * order and throws naming the first one absent. Otherwise it creates the binding, whose getRoot
 * returns the view bind received.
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

public final class ActivityMyMessageListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final FrameLayout rightLayout;

  @NonNull
  public final SakuraRecycleView msgRecycleView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  /**
   * Plain assignment with no checks; the guarantee that no field is null comes from bind.
   */
  public ActivityMyMessageListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull FrameLayout backLayout,
      @NonNull FrameLayout rightLayout, @NonNull SakuraRecycleView msgRecycleView,
      @NonNull TextView rightText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.backLayout = backLayout;
    this.rightLayout = rightLayout;
    this.msgRecycleView = msgRecycleView;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent. A requested
    // attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block before the return, so control reaches the throw with id set to the
    // ID just tried.
    missingId: {
      id = R.id.refreshLayout_work;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      // rl_right and tv_right are both required. A layout lacking the right-hand view fails here
      // rather than leaving the field null.
      id = R.id.rl_right;
      FrameLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView msgRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycleView == null) {
        break missingId;
      }

      // If tv_right and tv_title are both missing, only tv_right is reported, because it is looked
      // up first.
      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the top element is another type, even
      // after all six lookups succeeded.
      return new ActivityMyMessageListBinding((LinearLayout) rootView, refreshLayout, backLayout,
          rightLayout, msgRecycleView, rightText, titleText);
    }
    // The message ends with the full package:id/entry name, for example ending in :id/rl_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
