/*
 * Binds the activity_good_pay layout. The inflate methods create its view tree and pass the
 * RelativeLayout root to bind, which resolves four descendants by id and builds the binding only
 * if all of them are present.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityGoodPayBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to RelativeLayout, so a root of any other type throws a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBadPay;

  @NonNull
  public final LinearLayout llGoodPay;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvContent;

  public ActivityGoodPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBadPay,
      @NonNull LinearLayout llGoodPay, @NonNull FrameLayout rlBack, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llBadPay = llBadPay;
    this.llGoodPay = llGoodPay;
    this.rlBack = rlBack;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below can do it; the parent, when given, still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_good_pay, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodPayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Checks run ll_badPay, ll_goodPay, rl_back, tv_content, and a null breaks out at once, so the
    // first view absent in that order is the one named in the exception.
    missingId: {
      id = R.id.ll_badPay;
      LinearLayout llBadPay = ViewBindings.findChildViewById(rootView, id);
      if (llBadPay == null) {
        break missingId;
      }

      id = R.id.ll_goodPay;
      LinearLayout llGoodPay = ViewBindings.findChildViewById(rootView, id);
      if (llGoodPay == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityGoodPayBinding((RelativeLayout) rootView, llBadPay, llGoodPay, rlBack,
          tvContent);
    }
    // Runs only after a break. Example: if the first two views exist and rl_back does not, id
    // still equals R.id.rl_back here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
