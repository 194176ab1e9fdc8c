/*
 * Holds typed references to the views of the activity_other_task layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind. bind looks up each child by ID,
 * stops at the first one that is absent, and otherwise passes every view to the constructor.
 * Because the fields are final and set once, each binding stays tied to the single view tree it
 * was built from.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class ActivityOtherTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdapterViewFlipper afCallBoard;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final View lineCallBoard;

  @NonNull
  public final LinearLayout llCallBoard;

  @NonNull
  public final SakuraRecycleView recyclerView;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final RelativeLayout rlTab;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view;

  /**
   * Only stores the references it is given and does no lookup or null check of its own, so bind is
   * the way to get an instance whose views are known to exist.
   */
  public ActivityOtherTaskBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterViewFlipper afCallBoard, @NonNull CommonTabLayout commontabLayout,
      @NonNull View lineCallBoard, @NonNull LinearLayout llCallBoard,
      @NonNull SakuraRecycleView recyclerView, @NonNull ClassicalRefreshLayout refreshLayout,
      @NonNull FrameLayout rlBack, @NonNull FrameLayout rlRight, @NonNull RelativeLayout rlTab,
      @NonNull RelativeLayout rlTitle, @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.afCallBoard = afCallBoard;
    this.commontabLayout = commontabLayout;
    this.lineCallBoard = lineCallBoard;
    this.llCallBoard = llCallBoard;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.rlTab = rlTab;
    this.rlTitle = rlTitle;
    this.rightText = rightText;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // holding off attachment until the manual addView below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_other_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below names.
    int id;
    // Lookups run in the order written and the first null breaks out, so only the first absent
    // view is reported. For example, if both rl_tab and view are missing, the exception names
    // rl_tab.
    missingId: {
      id = R.id.af_call_board;
      AdapterViewFlipper afCallBoard = ViewBindings.findChildViewById(rootView, id);
      if (afCallBoard == null) {
        break missingId;
      }

      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.line_call_board;
      View lineCallBoard = ViewBindings.findChildViewById(rootView, id);
      if (lineCallBoard == null) {
        break missingId;
      }

      id = R.id.ll_call_board;
      LinearLayout llCallBoard = ViewBindings.findChildViewById(rootView, id);
      if (llCallBoard == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SakuraRecycleView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.rl_right;
      FrameLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = ViewBindings.findChildViewById(rootView, id);
      if (rlTab == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; binding a root of another type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityOtherTaskBinding((LinearLayout) rootView, afCallBoard, commontabLayout,
          lineCallBoard, llCallBoard, recyclerView, refreshLayout, rlBack, rlRight, rlTab,
          rlTitle, rightText, titleText, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view ends in an exception instead of a null field, which is why every field of a
    // returned binding can be annotated @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
