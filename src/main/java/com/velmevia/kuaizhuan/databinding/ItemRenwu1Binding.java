/*
 * Binds the item_renwu1 layout: a LinearLayout root with an image view, a ProgressBar and six text
 * views. inflate creates the tree and hands it to bind. bind resolves the eight children one after
 * another, and the first absent id ends the search with a NullPointerException that carries the
 * id's resource name. Once every lookup succeeds, the constructor stores all references, and the
 * instance stays tied to that one view tree through getRoot.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemRenwu1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field shares the name of its type. Java resolves the word by position, so it means the
   * class in declarations and casts, and this field or the local variable in expressions.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final ProgressBar pbNum;

  @NonNull
  public final TextView tvGetNum;

  @NonNull
  public final TextView tvLastNum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyFee;

  @NonNull
  public final TextView tvMoneyYh;

  @NonNull
  public final TextView tvTitle;

  public ItemRenwu1Binding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull ProgressBar pbNum,
      @NonNull TextView tvGetNum, @NonNull TextView tvLastNum, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyFee, @NonNull TextView tvMoneyYh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.pbNum = pbNum;
    this.tvGetNum = tvGetNum;
    this.tvLastNum = tvLastNum;
    this.tvMoney = tvMoney;
    this.tvMoneyFee = tvMoneyFee;
    this.tvMoneyYh = tvMoneyYh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes from the XML get no container to apply to,
   * and the view is never attached.
   */
  @NonNull
  public static ItemRenwu1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRenwu1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renwu1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenwu1Binding bind(@NonNull View rootView) {
    int id;
    // A missing view sets id and breaks to the code after this block, while the full success path
    // returns from inside it. This keeps a single throw site for all eight checks.
    missingId: {
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, R.id.SimpleDraweeView);
      if (SimpleDraweeView == null) {
        id = R.id.SimpleDraweeView;
        break missingId;
      }

      // The eight lookups run in this order. For example, if both pb_num and tv_money were absent,
      // only pb_num would be reported, because the break leaves at the first failure.
      ProgressBar pbNum = ViewBindings.findChildViewById(rootView, R.id.pb_num);
      if (pbNum == null) {
        id = R.id.pb_num;
        break missingId;
      }

      TextView tvGetNum = ViewBindings.findChildViewById(rootView, R.id.tv_get_num);
      if (tvGetNum == null) {
        id = R.id.tv_get_num;
        break missingId;
      }

      TextView tvLastNum = ViewBindings.findChildViewById(rootView, R.id.tv_last_num);
      if (tvLastNum == null) {
        id = R.id.tv_last_num;
        break missingId;
      }

      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
      if (tvMoney == null) {
        id = R.id.tv_money;
        break missingId;
      }

      TextView tvMoneyFee = ViewBindings.findChildViewById(rootView, R.id.tv_money_fee);
      if (tvMoneyFee == null) {
        id = R.id.tv_money_fee;
        break missingId;
      }

      TextView tvMoneyYh = ViewBindings.findChildViewById(rootView, R.id.tv_money_yh);
      if (tvMoneyYh == null) {
        id = R.id.tv_money_yh;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The cast requires a LinearLayout root. The eight found views are passed in the same order
      // as the constructor's parameters.
      return new ItemRenwu1Binding((LinearLayout) rootView, SimpleDraweeView, pbNum, tvGetNum,
          tvLastNum, tvMoney, tvMoneyFee, tvMoneyYh, tvTitle);
    }
    // Builds the message from the resource name of the failing id, so the exception identifies the
    // exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
