/*
 * Binds the xiaoxi_fragment_layout layout: a LinearLayout root holding a ClassicalRefreshLayout, a
 * RelativeLayout title bar and a SakuraRecycleView list. inflate delegates to bind. bind resolves
 * the three children in the order refresh layout, title bar, list, and stops at the first absent
 * one with a NullPointerException naming its id. Each found view is assigned to a typed local, so
 * the layout must declare those exact view classes or the assignment throws ClassCastException.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class XiaoxiFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final SakuraRecycleView msgList;

  public XiaoxiFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull SakuraRecycleView msgList) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.msgList = msgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XiaoxiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XiaoxiFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView when attachToParent is true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xiaoxi_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XiaoxiFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming the view that was
      // missing.
      id = R.id.refreshLayout;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The field name titleBar differs from the id rl_title; the id here must match the one in
      // the layout.
      id = R.id.rl_title;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The id rv_msg_list_list is exposed as msgList; a view with this id whose class is not
      // SakuraRecycleView throws ClassCastException on assignment.
      id = R.id.rv_msg_list_list;
      SakuraRecycleView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new XiaoxiFragmentLayoutBinding((LinearLayout) rootView, refreshLayout, titleBar,
          msgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
