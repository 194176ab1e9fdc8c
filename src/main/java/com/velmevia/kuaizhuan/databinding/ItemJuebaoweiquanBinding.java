/*
 * Binds the item_juebaoweiquan layout to typed view references: bind finds a SimpleDraweeView and
 * seven text views by id, takes the root as a LinearLayout kept both as rootView and as container,
 * then calls the constructor. Both inflate overloads end in bind, so a binding is built only once
 * all eight lookups succeed; otherwise a NullPointerException names the first missing id in lookup
 * order.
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

public final class ItemJuebaoweiquanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  /**
   * Same view as rootView, filled from the root cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRenwuId;

  @NonNull
  public final TextView tvRenwuName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWeiquanType;

  /**
   * Keeps the ten references unchecked; callers building it directly take over the non-null
   * promise that bind otherwise enforces.
   */
  public ItemJuebaoweiquanBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull LinearLayout container,
      @NonNull TextView tvMoney, @NonNull TextView tvRenwuId, @NonNull TextView tvRenwuName,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvWeiquanType) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.container = container;
    this.tvMoney = tvMoney;
    this.tvRenwuId = tvRenwuId;
    this.tvRenwuName = tvRenwuName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWeiquanType = tvWeiquanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params from a container and no attachment.
   */
  @NonNull
  public static ItemJuebaoweiquanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuebaoweiquanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers pass a parent whenever
    // they ask for attachment.
    View root = inflater.inflate(R.layout.item_juebaoweiquan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuebaoweiquanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.SimpleDraweeView;
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      // Placed after the SimpleDraweeView lookup, so a missing SimpleDraweeView is reported before
      // the root's type is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_renwu_id;
      TextView tvRenwuId = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuId == null) {
        break missingId;
      }

      id = R.id.tv_renwu_name;
      TextView tvRenwuName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_weiquan_type;
      TextView tvWeiquanType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiquanType == null) {
        break missingId;
      }

      // All eight lookups found their views; the root is cast a second time for the rootView
      // field.
      return new ItemJuebaoweiquanBinding((LinearLayout) rootView, SimpleDraweeView, container,
          tvMoney, tvRenwuId, tvRenwuName, tvTime, tvTitle, tvType, tvWeiquanType);
    }
    // For example, if tv_time is missing, the lookups for SimpleDraweeView, tv_money, tv_renwu_id
    // and tv_renwu_name succeed, id is R.id.tv_time, and the exception message ends with a
    // resource name ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
