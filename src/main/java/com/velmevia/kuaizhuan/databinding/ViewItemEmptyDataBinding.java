/*
 * Binds the view_item_empty_data layout, exposing its RelativeLayout root twice, as rootView and
 * as emptyLayout, plus the message TextView. bind performs a single id lookup, for the message.
 * The root is taken directly rather than searched for, so only the message can be reported
 * missing.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ViewItemEmptyDataBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyMessage;

  public ViewItemEmptyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true, the explicit addView requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_item_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemEmptyDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyLayout is the root itself, not a child found by id, so in holders built by bind
      // emptyLayout and rootView are the same object. This line throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout emptyLayout = (RelativeLayout) rootView;

      id = R.id.view_item_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      return new ViewItemEmptyDataBinding((RelativeLayout) rootView, emptyLayout, emptyMessage);
    }
    // Reachable only when view_item_empty_message is missing, since that is the sole lookup that
    // can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
