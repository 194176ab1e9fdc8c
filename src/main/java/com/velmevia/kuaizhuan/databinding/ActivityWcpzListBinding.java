/*
 * Holds typed references to the views of the activity_wcpz_list layout: a RelativeLayout root with
 * a ClassicalRefreshLayout, a SakuraRecycleView, a FrameLayout and a TextView. Both inflate
 * methods end in bind, and callers can also call bind on a root they inflated themselves. bind
 * looks up every required view and builds the holder with final fields. A missing view stops
 * binding with a NullPointerException naming the first absent id, so any returned binding has all
 * fields set.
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

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityWcpzListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClassicalRefreshLayout refreshLayoutWork;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final SakuraRecycleView rvMsgListList;

  @NonNull
  public final TextView tvTitle;

  public ActivityWcpzListBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayoutWork, @NonNull FrameLayout rlBack,
      @NonNull SakuraRecycleView rvMsgListList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rlBack = rlBack;
    this.rvMsgListList = rvMsgListList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWcpzListBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container; use the
    // three-argument form when the root will be placed inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWcpzListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wcpz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWcpzListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout_work;
      ClassicalRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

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

      // The cast expects the layout's top view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWcpzListBinding((RelativeLayout) rootView, refreshLayoutWork, rlBack,
          rvMsgListList, tvTitle);
    }
    // Reached only through break, with id still holding the failed lookup; for example, if rl_back
    // is absent after refreshLayout_work was found, the message ends in a name of the form
    // package:id/rl_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
