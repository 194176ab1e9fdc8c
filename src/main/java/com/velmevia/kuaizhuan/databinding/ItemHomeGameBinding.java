/*
 * Binds the item_home_game layout: inflate expands it and passes the root to bind, which finds an
 * image view and a text view by id before building the binding. The root must be a LinearLayout,
 * and a missing child stops construction with an exception naming its id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemHomeGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemGameIv;

  @NonNull
  public final TextView itemGameTv;

  public ItemHomeGameBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemGameIv, @NonNull TextView itemGameTv) {
    this.rootView = rootView;
    this.itemGameIv = itemGameIv;
    this.itemGameTv = itemGameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only on request, so a null parent works only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.item_home_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.item_game_iv;
      SimpleDraweeView itemGameIv = ViewBindings.findChildViewById(rootView, id);
      if (itemGameIv == null) {
        break missingId;
      }

      id = R.id.item_game_tv;
      TextView itemGameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to LinearLayout here, so another
      // root type fails with ClassCastException.
      return new ItemHomeGameBinding((LinearLayout) rootView, itemGameIv, itemGameTv);
    }
    // If item_game_iv is missing, id is never advanced past it, so the message names item_game_iv
    // even when item_game_tv is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
