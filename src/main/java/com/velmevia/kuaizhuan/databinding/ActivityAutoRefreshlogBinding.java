/*
 * Maps the activity_auto_refreshlog layout to an object whose final fields reference its refresh
 * header, SmartRefreshLayout, RecyclerView, back frame and title label. inflate builds the tree,
 * optionally adds it to a parent, and defers to bind. bind resolves five ids in order and throws
 * on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

/**
 * Holds no state beyond the six view references set in the constructor. All are final, and none is
 * null when the instance is built through bind.
 */
public final class ActivityAutoRefreshlogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader classicsHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView titleText;

  public ActivityAutoRefreshlogBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader classicsHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout backLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.backLayout = backLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRefreshlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRefreshlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent, if any, only shapes the layout parameters. The explicit
    // addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auto_refreshlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRefreshlogBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when no descendant has the id, which
      // lets each step test for null and break.
      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast rather than found, so it is the view passed in. A top view that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityAutoRefreshlogBinding((LinearLayout) rootView, classicsHeader, recyclerView,
          refreshLayout, backLayout, titleText);
    }
    // Example: with rl_back absent, id holds R.id.rl_back and tv_title is never checked. The
    // message reads "Missing required view with ID: " followed by the package-qualified name of
    // rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
