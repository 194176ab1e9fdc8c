/*
 * Binds the activity_msg_list layout to typed fields: a CommonTabLayout, a ClassicalRefreshLayout,
 * a SakuraRecycleView, a back FrameLayout, a tab RelativeLayout and a title TextView. Both inflate
 * overloads create the layout and hand its root to bind. bind finds the six views by ID in a fixed
 * order and throws for the first one missing. Otherwise it builds the binding around a
 * RelativeLayout root.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityMsgListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CommonTabLayout commonTabLayout;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final SakuraRecycleView msgRecycleView;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns fields without checks; bind is the path that guarantees each argument is a found,
   * non-null view.
   */
  public ActivityMsgListBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTabLayout commonTabLayout, @NonNull ClassicalRefreshLayout refreshLayout,
      @NonNull FrameLayout backLayout, @NonNull RelativeLayout tabLayout,
      @NonNull SakuraRecycleView msgRecycleView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.commonTabLayout = commonTabLayout;
    this.refreshLayout = refreshLayout;
    this.backLayout = backLayout;
    this.tabLayout = tabLayout;
    this.msgRecycleView = msgRecycleView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent.
    // Attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the error lines, with id left at the ID whose lookup
    // returned null.
    missingId: {
      // If both commontab_layout and rv_msg_list_list are absent, only commontab_layout is
      // reported, because it is tried first.
      id = R.id.commontab_layout;
      CommonTabLayout commonTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTabLayout == null) {
        break missingId;
      }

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

      id = R.id.rl_tab;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView msgRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (msgRecycleView == null) {
        break missingId;
      }

      // Lowercase tv_title; resource names are case-sensitive, so this is not the same ID as a
      // tv_Title.
      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout's top element is
      // another type, even when every child was found.
      return new ActivityMsgListBinding((RelativeLayout) rootView, commonTabLayout, refreshLayout,
          backLayout, tabLayout, msgRecycleView, titleText);
    }
    // The resulting message has the form "Missing required view with ID: " followed by
    // package:id/entry, for example ending in :id/rl_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
