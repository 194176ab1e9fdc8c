/*
 * Binds the item_auto_refresh layout, a LinearLayout root with two TextViews and a Button, to
 * final fields. inflate builds the tree and delegates to bind. bind looks the three children up by
 * id in declaration order and either returns a filled instance or throws, naming the first id it
 * did not find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemAutoRefreshBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemRepeated;

  @NonNull
  public final Button itemStart;

  @NonNull
  public final TextView itemTitle;

  /**
   * Assigns without checks; bind calls it only after all three lookups have succeeded.
   */
  public ItemAutoRefreshBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRepeated,
      @NonNull Button itemStart, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemRepeated = itemRepeated;
    this.itemStart = itemStart;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutoRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_auto_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_repeated;
      TextView itemRepeated = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeated == null) {
        break missingId;
      }

      id = R.id.item_start;
      // findChildViewById is generic, so the Button type is assumed here. A view of another class
      // under item_start would fail with a ClassCastException at this assignment.
      Button itemStart = ViewBindings.findChildViewById(rootView, id);
      if (itemStart == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root holding all three children fails here
      // rather than in a lookup.
      return new ItemAutoRefreshBinding((LinearLayout) rootView, itemRepeated, itemStart,
          itemTitle);
    }
    // For example, with item_start missing, item_repeated has already passed and id holds
    // R.id.item_start, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
