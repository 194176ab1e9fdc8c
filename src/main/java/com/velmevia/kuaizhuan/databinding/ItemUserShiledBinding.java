/*
 * Exposes the views of the item_user_shiled layout as typed fields: a SimpleDraweeView, a Button,
 * the root LinearLayout twice (as rootView and as layout) and two TextViews. Both inflate
 * overloads route the new tree through bind. bind searches the ids in a fixed order and either
 * constructs the binding or throws a NullPointerException carrying the resource name of the first
 * id it failed to find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemUserShiledBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final Button btnShiled;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemUserShiledBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull Button btnShiled,
      @NonNull LinearLayout layout, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.btnShiled = btnShiled;
    this.layout = layout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserShiledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserShiledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent to build the root's layout params.
    // Attaching happens explicitly below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_user_shiled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserShiledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SimpleDraweeView;
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.btn_shiled;
      Button btnShiled = ViewBindings.findChildViewById(rootView, id);
      if (btnShiled == null) {
        break missingId;
      }

      // This cast does no lookup; it reuses the root, so layout and rootView refer to one object.
      // A root of another type throws ClassCastException here, after SimpleDraweeView and
      // btn_shiled were already found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUserShiledBinding((LinearLayout) rootView, SimpleDraweeView, btnShiled, layout,
          tvName, tvTime);
    }
    // Example: with btn_shiled absent, the break leaves id at R.id.btn_shiled. tv_name and tv_time
    // are skipped, and getResourceName supplies the full name of btn_shiled for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
