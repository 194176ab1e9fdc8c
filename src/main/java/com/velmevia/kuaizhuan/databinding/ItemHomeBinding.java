/*
 * Connects the item_home layout to typed view references: inflate expands the layout and hands its
 * root to bind, which finds fifteen required children by id and passes them with the root to the
 * constructor. A binding is built only once every lookup has succeeded, so each field of a binding
 * made by bind refers to a found view. The root must be a LinearLayout, and the same object is
 * held both as rootView and as container.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and it is also stored as container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  /**
   * Not found by an id lookup: bind sets it to the root cast to LinearLayout, so it is the same
   * view as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flTaskTitle;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBdt;

  @NonNull
  public final LinearLayout taskLl;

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

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was found in the layout.
   */
  public ItemHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull LinearLayout container,
      @NonNull FrameLayout flTaskTitle, @NonNull ImageView ivSuperMemberIcon,
      @NonNull View line, @NonNull LinearLayout llBdt, @NonNull LinearLayout taskLl,
      @NonNull TextView tvBao, @NonNull TextView tvDing, @NonNull TextView tvMoney,
      @NonNull TextView tvRenwuName, @NonNull TextView tvRenwuSy, @NonNull TextView tvRenwuYwc,
      @NonNull TextView tvTitle, @NonNull TextView tvTui, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.container = container;
    this.flTaskTitle = flTaskTitle;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.line = line;
    this.llBdt = llBdt;
    this.taskLl = taskLl;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; attaching
    // happens on the next lines if asked, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout; on success returns a binding holding every looked-up view.
   */
  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.SimpleDraweeView;
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      // Assigned after the first lookup, so a layout lacking SimpleDraweeView reports that id
      // before the cast to LinearLayout is tried.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.fl_task_title;
      FrameLayout flTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTaskTitle == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bdt;
      LinearLayout llBdt = ViewBindings.findChildViewById(rootView, id);
      if (llBdt == null) {
        break missingId;
      }

      id = R.id.task_ll;
      LinearLayout taskLl = ViewBindings.findChildViewById(rootView, id);
      if (taskLl == null) {
        break missingId;
      }

      id = R.id.tv_bao;
      TextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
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

      // Reached only when all fifteen lookups returned a view; rootView is cast again here to fill
      // the root field.
      return new ItemHomeBinding((LinearLayout) rootView, SimpleDraweeView, container, flTaskTitle,
          ivSuperMemberIcon, line, llBdt, taskLl, tvBao, tvDing, tvMoney, tvRenwuName, tvRenwuSy,
          tvRenwuYwc, tvTitle, tvTui, tvType);
    }
    // id still holds the lookup that failed; for example, if tv_money is absent, the first eight
    // lookups succeed, id is R.id.tv_money, and the message ends with a resource name ending in
    // id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
