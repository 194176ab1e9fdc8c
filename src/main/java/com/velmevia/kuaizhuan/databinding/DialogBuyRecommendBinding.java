/*
 * Wraps the dialog_buy_recommend layout in a holder of typed view references. Either inflate
 * overload inflates the layout and hands its root to bind, which looks up the cancel_sx, submit_sx
 * and tv_money_sx text views and builds the instance. The root must be a FrameLayout, and it is
 * stored twice, as rootView and as dialogDelayGoldSx. If a child view is missing, bind stops with
 * a NullPointerException that names that view's resource.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class DialogBuyRecommendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelSx;

  @NonNull
  public final FrameLayout dialogDelayGoldSx;

  @NonNull
  public final TextView submitSx;

  @NonNull
  public final TextView tvMoneySx;

  public DialogBuyRecommendBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelSx,
      @NonNull FrameLayout dialogDelayGoldSx, @NonNull TextView submitSx,
      @NonNull TextView tvMoneySx) {
    this.rootView = rootView;
    this.cancelSx = cancelSx;
    this.dialogDelayGoldSx = dialogDelayGoldSx;
    this.submitSx = submitSx;
    this.tvMoneySx = tvMoneySx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so that the root receives layout params fitted to it.
    // Attaching here would make inflate return the parent instead of the layout's root, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_buy_recommend, parent, false);
    // When attachToParent is true, the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyRecommendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so that a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_sx;
      TextView cancelSx = ViewBindings.findChildViewById(rootView, id);
      if (cancelSx == null) {
        break missingId;
      }

      // The root itself serves as dialogDelayGoldSx, so it is not looked up: findChildViewById
      // searches only below the root. A root that is not a FrameLayout throws ClassCastException
      // here.
      FrameLayout dialogDelayGoldSx = (FrameLayout) rootView;

      id = R.id.submit_sx;
      TextView submitSx = ViewBindings.findChildViewById(rootView, id);
      if (submitSx == null) {
        break missingId;
      }

      id = R.id.tv_money_sx;
      TextView tvMoneySx = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySx == null) {
        break missingId;
      }

      return new DialogBuyRecommendBinding((FrameLayout) rootView, cancelSx, dialogDelayGoldSx,
          submitSx, tvMoneySx);
    }
    // getResourceName gives the package-qualified name, such as package:id/submit_sx, so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
