/*
 * Holds typed references to the views of the rt_layout_pop_zhiding layout: a FrameLayout root with
 * cancel and submit texts, an amount with its unit, a description text, a LinearLayout for time
 * and two time texts. Callers get an instance from inflate or bind. inflate builds the view tree
 * and hands it to bind, which looks up each child by id and either returns a binding with all
 * eight views or throws. Every field is final and set once in the constructor, so the binding
 * reflects the tree as it was at bind time.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class RtLayoutPopZhidingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelZd;

  @NonNull
  public final LinearLayout llTimeZd;

  @NonNull
  public final TextView submitZd;

  @NonNull
  public final TextView tvMoneyZd;

  @NonNull
  public final TextView tvMoneyZdUnit;

  @NonNull
  public final TextView tvShuomingZd;

  @NonNull
  public final TextView tvTimeZd;

  @NonNull
  public final TextView tvTimeZdDisplay;

  public RtLayoutPopZhidingBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelZd,
      @NonNull LinearLayout llTimeZd, @NonNull TextView submitZd, @NonNull TextView tvMoneyZd,
      @NonNull TextView tvMoneyZdUnit, @NonNull TextView tvShuomingZd,
      @NonNull TextView tvTimeZd, @NonNull TextView tvTimeZdDisplay) {
    this.rootView = rootView;
    this.cancelZd = cancelZd;
    this.llTimeZd = llTimeZd;
    this.submitZd = submitZd;
    this.tvMoneyZd = tvMoneyZd;
    this.tvMoneyZdUnit = tvMoneyZdUnit;
    this.tvShuomingZd = tvShuomingZd;
    this.tvTimeZd = tvTimeZd;
    this.tvTimeZdDisplay = tvTimeZdDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLayoutPopZhidingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the XML root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLayoutPopZhidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout's own root, and bind needs the root itself. The parent still
    // supplies layout params, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.rt_layout_pop_zhiding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLayoutPopZhidingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.cancel_zd;
      TextView cancelZd = ViewBindings.findChildViewById(rootView, id);
      if (cancelZd == null) {
        break missingId;
      }

      id = R.id.ll_time_zd;
      LinearLayout llTimeZd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZd == null) {
        break missingId;
      }

      id = R.id.submit_zd;
      TextView submitZd = ViewBindings.findChildViewById(rootView, id);
      if (submitZd == null) {
        break missingId;
      }

      id = R.id.tv_money_zd;
      TextView tvMoneyZd = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyZd == null) {
        break missingId;
      }

      id = R.id.tv_money_zd_unit;
      TextView tvMoneyZdUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyZdUnit == null) {
        break missingId;
      }

      id = R.id.tv_shuoming_zd;
      TextView tvShuomingZd = ViewBindings.findChildViewById(rootView, id);
      if (tvShuomingZd == null) {
        break missingId;
      }

      id = R.id.tv_time_zd;
      TextView tvTimeZd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZd == null) {
        break missingId;
      }

      id = R.id.tv_time_zd_display;
      TextView tvTimeZdDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZdDisplay == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other view passed to bind fails here with
      // ClassCastException.
      return new RtLayoutPopZhidingBinding((FrameLayout) rootView, cancelZd, llTimeZd, submitZd,
          tvMoneyZd, tvMoneyZdUnit, tvShuomingZd, tvTimeZd, tvTimeZdDisplay);
    }
    // Reached only through a break, so id still holds the lookup that failed and the message names
    // the first missing view. For example, a tree without tv_money_zd yields its full resource
    // name, such as package:id/tv_money_zd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
