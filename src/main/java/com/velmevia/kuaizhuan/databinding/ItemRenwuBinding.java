/*
 * Binds the item_renwu layout: a FrameLayout root holding an image view, an ImageView and nine
 * text views. Either inflate overload builds the tree and calls bind, which performs eleven child
 * lookups in a fixed sequence. The first lookup that finds nothing stores its id and jumps to a
 * single NullPointerException naming that id. The flContainer field is not looked up but is the
 * root cast to FrameLayout, so it and rootView always refer to the same view. getRoot simply
 * returns that FrameLayout.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemRenwuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The field name equals its type name. In bind, the local of the same name does not hide the
   * class in type positions, so both uses compile.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final TextView tvBao;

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

  public ItemRenwuBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivSuperMemberIcon, @NonNull TextView tvBao, @NonNull TextView tvDing,
      @NonNull TextView tvMoney, @NonNull TextView tvRenwuName, @NonNull TextView tvRenwuSy,
      @NonNull TextView tvRenwuYwc, @NonNull TextView tvTitle, @NonNull TextView tvTui,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.flContainer = flContainer;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.tvBao = tvBao;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so the parent only provides layout parameters. When
   * attachToParent is true, the view is added afterwards through parent.addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenwuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // SimpleDraweeView is the first lookup, so a layout lacking it reports that id even if
      // others are missing too.
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, R.id.SimpleDraweeView);
      if (SimpleDraweeView == null) {
        id = R.id.SimpleDraweeView;
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout passes the first lookup
      // and then throws a ClassCastException here, rather than the missing-view
      // NullPointerException.
      FrameLayout flContainer = (FrameLayout) rootView;

      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, R.id.iv_super_member_icon);
      if (ivSuperMemberIcon == null) {
        id = R.id.iv_super_member_icon;
        break missingId;
      }

      TextView tvBao = ViewBindings.findChildViewById(rootView, R.id.tv_bao);
      if (tvBao == null) {
        id = R.id.tv_bao;
        break missingId;
      }

      TextView tvDing = ViewBindings.findChildViewById(rootView, R.id.tv_ding);
      if (tvDing == null) {
        id = R.id.tv_ding;
        break missingId;
      }

      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      TextView tvRenwuName = ViewBindings.findChildViewById(rootView, R.id.tv_renwu_name);
      if (tvRenwuName == null) {
        id = R.id.tv_renwu_name;
        break missingId;
      }

      TextView tvRenwuSy = ViewBindings.findChildViewById(rootView, R.id.tv_renwu_sy);
      if (tvRenwuSy == null) {
        id = R.id.tv_renwu_sy;
        break missingId;
      }

      TextView tvRenwuYwc = ViewBindings.findChildViewById(rootView, R.id.tv_renwu_ywc);
      if (tvRenwuYwc == null) {
        id = R.id.tv_renwu_ywc;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      TextView tvTui = ViewBindings.findChildViewById(rootView, R.id.tv_tui);
      if (tvTui == null) {
        id = R.id.tv_tui;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
      if (tvType == null) {
        id = R.id.tv_type;
        break missingId;
      }

      // rootView is supplied twice, once cast as the root and once through flContainer, so both
      // fields reference one FrameLayout.
      return new ItemRenwuBinding((FrameLayout) rootView, SimpleDraweeView, flContainer,
          ivSuperMemberIcon, tvBao, tvDing, tvMoney, tvRenwuName, tvRenwuSy, tvRenwuYwc, tvTitle,
          tvTui, tvType);
    }
    // Reached only through a break above. The id holds the first missing view, and getResourceName
    // expands it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
