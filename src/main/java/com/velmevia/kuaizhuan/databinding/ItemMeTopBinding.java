/*
 * Binds the item_me_top layout: bind finds thirteen required children by id, among them a Button
 * and an ImageView. It takes the root as a LinearLayout, stores it both as rootView and as
 * container, and then builds the binding. Both inflate overloads lead into bind, so a binding is
 * built only when every lookup succeeds; otherwise the first missing id, in lookup order, is
 * reported in a NullPointerException.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemMeTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  /**
   * Same object as rootView; set from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * findChildViewById is generic, so the view with id item_button must be a Button, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button itemButton;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvDing;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRenwuName;

  @NonNull
  public final TextView tvRenwuSy;

  @NonNull
  public final TextView tvRenwuYwc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvType;

  /**
   * Assigns the fifteen references as given; only bind checks that each one was found.
   */
  public ItemMeTopBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull LinearLayout container,
      @NonNull Button itemButton, @NonNull ImageView ivSuperMemberIcon, @NonNull TextView tvBao,
      @NonNull TextView tvChangeNum, @NonNull TextView tvDing, @NonNull TextView tvMoney,
      @NonNull TextView tvRenwuName, @NonNull TextView tvRenwuSy, @NonNull TextView tvRenwuYwc,
      @NonNull TextView tvTitle, @NonNull TextView tvTui, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.container = container;
    this.itemButton = itemButton;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.tvBao = tvBao;
    this.tvChangeNum = tvChangeNum;
    this.tvDing = tvDing;
    this.tvMoney = tvMoney;
    this.tvRenwuName = tvRenwuName;
    this.tvRenwuSy = tvRenwuSy;
    this.tvRenwuYwc = tvRenwuYwc;
    this.tvTitle = tvTitle;
    this.tvTui = tvTui;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and bind runs on the
    // root either way.
    View root = inflater.inflate(R.layout.item_me_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only after every lookup succeeds, throwing NullPointerException for the
   * first missing id or ClassCastException if the root or a child has another type.
   */
  @NonNull
  public static ItemMeTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.SimpleDraweeView;
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      // Assigned after the first lookup, so the SimpleDraweeView check runs before the root is
      // cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item_button;
      Button itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      id = R.id.tv_bao;
      TextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tv_change_num;
      TextView tvChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_ding;
      TextView tvDing = ViewBindings.findChildViewById(rootView, id);
      if (tvDing == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_renwu_name;
      TextView tvRenwuName = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuName == null) {
        break missingId;
      }

      id = R.id.tv_renwu_sy;
      TextView tvRenwuSy = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuSy == null) {
        break missingId;
      }

      id = R.id.tv_renwu_ywc;
      TextView tvRenwuYwc = ViewBindings.findChildViewById(rootView, id);
      if (tvRenwuYwc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tui;
      TextView tvTui = ViewBindings.findChildViewById(rootView, id);
      if (tvTui == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All thirteen lookups returned views; rootView is cast again to fill the root field.
      return new ItemMeTopBinding((LinearLayout) rootView, SimpleDraweeView, container, itemButton,
          ivSuperMemberIcon, tvBao, tvChangeNum, tvDing, tvMoney, tvRenwuName, tvRenwuSy,
          tvRenwuYwc, tvTitle, tvTui, tvType);
    }
    // Example: with tv_change_num absent, the first four lookups succeed, id is
    // R.id.tv_change_num, and the thrown message ends with a resource name ending in
    // id/tv_change_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
