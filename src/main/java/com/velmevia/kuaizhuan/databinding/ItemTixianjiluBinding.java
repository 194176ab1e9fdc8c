/*
 * Binds the item_tixianjilu layout: a LinearLayout root, exposed both as rootView and as layout,
 * holding an ImageViewPlus and six TextViews. inflate builds the tree and always defers to bind,
 * which resolves the seven children one by one in a fixed order. The first lookup that returns
 * null ends the search, and a NullPointerException names that id. A root that is not a
 * LinearLayout fails earlier, with ClassCastException.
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

import com.library.libcommon.view.ImageViewPlus;
import com.velmevia.kuaizhuan.R;

public final class ItemTixianjiluBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageViewPlus ivType;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueTitle;

  public ItemTixianjiluBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull ImageViewPlus ivType, @NonNull TextView tvBank, @NonNull TextView tvMoney,
      @NonNull TextView tvMsg, @NonNull TextView tvTime, @NonNull TextView tvYue,
      @NonNull TextView tvYueTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivType = ivType;
    this.tvBank = tvBank;
    this.tvMoney = tvMoney;
    this.tvMsg = tvMsg;
    this.tvTime = tvTime;
    this.tvYue = tvYue;
    this.tvYueTitle = tvYueTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTixianjiluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTixianjiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so it receives layout params suited
    // to parent. It joins parent only when attachToParent is true, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_tixianjilu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTixianjiluBinding bind(@NonNull View rootView) {
    // layout is the root itself cast to LinearLayout, so the constructor receives the same object
    // twice.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_type;
      ImageViewPlus ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_title;
      TextView tvYueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYueTitle == null) {
        break missingId;
      }

      return new ItemTixianjiluBinding((LinearLayout) rootView, layout, ivType, tvBank, tvMoney,
          tvMsg, tvTime, tvYue, tvYueTitle);
    }
    // Worked case: if tv_msg is absent, iv_type, tv_bank and tv_money are found first. id is
    // R.id.tv_msg at the break, tv_time and later ids are never searched, and the message names
    // tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
