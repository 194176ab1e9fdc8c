/*
 * Binds the five text views of the layout_day_welfare_item layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each text view by id and
 * either builds the binding or throws naming the first missing id, so a constructed instance
 * always holds all five views.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class LayoutDayWelfareItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemDetail;

  @NonNull
  public final TextView itemId;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReward;

  @NonNull
  public final TextView itemState;

  /**
   * Stores the views as given with no checks; only bind verifies that they were found.
   */
  public LayoutDayWelfareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDetail, @NonNull TextView itemId, @NonNull TextView itemName,
      @NonNull TextView itemReward, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemDetail = itemDetail;
    this.itemId = itemId;
    this.itemName = itemName;
    this.itemReward = itemReward;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDayWelfareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and is added to parent afterwards only when attachToParent
   * is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutDayWelfareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_day_welfare_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDayWelfareItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id for the message
    // below. For example, if item_detail and item_id exist but item_name does not, R.id.item_name
    // is reported and item_reward and item_state are never searched.
    missingId: {
      id = R.id.item_detail;
      TextView itemDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemDetail == null) {
        break missingId;
      }

      id = R.id.item_id;
      TextView itemId = ViewBindings.findChildViewById(rootView, id);
      if (itemId == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_reward;
      TextView itemReward = ViewBindings.findChildViewById(rootView, id);
      if (itemReward == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutDayWelfareItemBinding((LinearLayout) rootView, itemDetail, itemId, itemName,
          itemReward, itemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
