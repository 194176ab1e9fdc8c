/*
 * Wraps the item_full_empty_data layout, a NestedScrollView root holding one message TextView, as
 * a typed binding. inflate creates the layout and delegates to bind, which casts the root and
 * finds the message view by id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemFullEmptyDataBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final NestedScrollView containerView;

  @NonNull
  public final TextView viewItemEmptyMessage;

  public ItemFullEmptyDataBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView containerView, @NonNull TextView viewItemEmptyMessage) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.viewItemEmptyMessage = viewItemEmptyMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullEmptyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullEmptyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the scroll view as the return value instead of parent.
    View root = inflater.inflate(R.layout.item_full_empty_data, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullEmptyDataBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block, so a wrong root type throws before the message
    // view is looked up.
    NestedScrollView containerView = (NestedScrollView) rootView;

    int id;
    missingId: {
      id = R.id.view_item_empty_message;
      TextView viewItemEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      // Only one id is checked, so when this fails the exception names view_item_empty_message.
      if (viewItemEmptyMessage == null) {
        break missingId;
      }

      return new ItemFullEmptyDataBinding((NestedScrollView) rootView, containerView,
          viewItemEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
