/*
 * Binds the layout_home_footer layout, exposing its root LinearLayout and one RecyclerView. The
 * inflate overloads inflate the layout and hand the root to bind. bind finds the RecyclerView by
 * the rv_tasklist id, or throws with that id's resource name.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class LayoutHomeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  public LayoutHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView taskList) {
    this.rootView = rootView;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters; the root is added to parent through
   * addView when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is set before the single lookup so that a break leaves it ready for the error message;
    // any further required view needs its own lookup inside this block, ahead of the return.
    missingId: {
      id = R.id.rv_tasklist;
      RecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      return new LayoutHomeFooterBinding((LinearLayout) rootView, taskList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
