/*
 * Holds typed references to the views of the item_refresh_package layout, so callers can skip
 * repeated findViewById calls. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The constructor only stores the references it is given, and
 * getRoot returns the top LinearLayout, which the llContainer field also points to.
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

public final class ItemRefreshPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so the
   * layout's top element doubles as this container.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llRefreshPackage;

  @NonNull
  public final TextView tvRefreshNum;

  @NonNull
  public final TextView tvRefreshPrice;

  public ItemRefreshPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llRefreshPackage,
      @NonNull TextView tvRefreshNum, @NonNull TextView tvRefreshPrice) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.llRefreshPackage = llRefreshPackage;
    this.tvRefreshNum = tvRefreshNum;
    this.tvRefreshPrice = tvRefreshPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefreshPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that the parent only supplies layout parameters, then
   * adds the view by hand when asked. A true flag with a null parent fails at parent.addView.
   */
  @NonNull
  public static ItemRefreshPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refresh_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefreshPackageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup sets id and breaks out of this labeled block to the throw below. Success
    // returns from inside the block, so the throw runs only for a missing view, and the first
    // missing id in lookup order is the one reported.
    missingId: {
      LinearLayout llContainer = (LinearLayout) rootView;

      LinearLayout llRefreshPackage = ViewBindings.findChildViewById(rootView, R.id.ll_refresh_package);
      if (llRefreshPackage == null) {
        id = R.id.ll_refresh_package;
        break missingId;
      }

      TextView tvRefreshNum = ViewBindings.findChildViewById(rootView, R.id.tv_refresh_num);
      if (tvRefreshNum == null) {
        id = R.id.tv_refresh_num;
        break missingId;
      }

      TextView tvRefreshPrice = ViewBindings.findChildViewById(rootView, R.id.tv_refresh_price);
      if (tvRefreshPrice == null) {
        id = R.id.tv_refresh_price;
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type would already have
      // failed with a ClassCastException at the llContainer cast above.
      return new ItemRefreshPackageBinding((LinearLayout) rootView, llContainer, llRefreshPackage,
          tvRefreshNum, tvRefreshPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
