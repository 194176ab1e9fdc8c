/*
 * Gives typed access to the views of the activity_task_name_search layout: an EditText, a
 * RecyclerView, a LollipopFixedWebView and two layout containers under a LinearLayout root.
 * Callers inflate through either inflate overload, which both finish in bind, or call bind on a
 * root they already have. bind resolves five required children in a fixed order and returns the
 * binding only when all are present.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;

public final class ActivityTaskNameSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvName;

  @NonNull
  public final LollipopFixedWebView webAddHint;

  public ActivityTaskNameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout rlAdd, @NonNull FrameLayout rlBack,
      @NonNull RecyclerView rvName, @NonNull LollipopFixedWebView webAddHint) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlAdd = rlAdd;
    this.rlBack = rlBack;
    this.rvName = rvName;
    this.webAddHint = webAddHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskNameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is attached to nothing; the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskNameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters at this step; attaching
    // happens below so that bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_task_name_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskNameSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_search, rl_add, rl_back, rv_name, web_add_hint, and the first
    // one that returns null ends the block with id left at that id.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_name;
      RecyclerView rvName = ViewBindings.findChildViewById(rootView, id);
      if (rvName == null) {
        break missingId;
      }

      id = R.id.web_add_hint;
      LollipopFixedWebView webAddHint = ViewBindings.findChildViewById(rootView, id);
      if (webAddHint == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityTaskNameSearchBinding((LinearLayout) rootView, etSearch, rlAdd, rlBack,
          rvName, webAddHint);
    }
    // getResourceName turns the integer id into a readable name such as
    // com.velmevia.kuaizhuan:id/et_search. It throws Resources.NotFoundException if the id has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException, so callers need no try
    // block. Example: a root lacking rv_name fails here naming rv_name even though the three
    // earlier views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
