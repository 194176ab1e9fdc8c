/*
 * Binds the activity_history_browse layout, a LinearLayout root holding a SmartRefreshLayout with
 * its header and footer, a RecyclerView, a back container and two TextViews. Callers get an
 * instance through inflate, which inflates the layout and passes the root to bind, or through bind
 * on a root that already exists. bind resolves the seven views in a fixed order and returns a
 * binding only if every one is found; otherwise it throws and names the first id absent.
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

import com.library.libcommon.view.smartrefresh.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityHistoryBrowseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This footer class comes from com.library.libcommon, not from the smart refresh library the
   * header and layout use, so the layout XML must declare that same class for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Bound to R.id.recyclerView; ids here mix camelCase and snake_case, so match each field to its
   * id exactly as written.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvCleanTask;

  @NonNull
  public final TextView tvTitle;

  public ActivityHistoryBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout rlBack, @NonNull TextView tvCleanTask, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.tvCleanTask = tvCleanTask;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever the argument, so bind always receives the inflated root itself and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_history_browse, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBrowseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run classics_footer, classics_header, recyclerView, refreshLayout, rl_back,
    // tv_clean_task, tv_title; a null breaks out with id still set to the id that failed.
    missingId: {
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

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
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_clean_task;
      TextView tvCleanTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanTask == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ActivityHistoryBrowseBinding((LinearLayout) rootView, classicsFooter,
          classicsHeader, recyclerView, refreshLayout, rlBack, tvCleanTask, tvTitle);
    }
    // Example: a layout that lacks only tv_clean_task passes the first five checks, breaks at the
    // sixth, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
