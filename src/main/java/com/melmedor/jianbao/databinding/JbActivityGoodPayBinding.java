/*
 * Wraps the jb_activity_good_pay layout, exposing its root LinearLayout, two LinearLayout rows and
 * a text view. The inflate overloads load the layout and pass the root to bind, which finds each
 * child by id and returns a binding only when all three exist. Otherwise it throws with the
 * missing view's name.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class JbActivityGoodPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBadPay;

  @NonNull
  public final LinearLayout llGoodPay;

  @NonNull
  public final TextView tvContent;

  public JbActivityGoodPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBadPay,
      @NonNull LinearLayout llGoodPay, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llBadPay = llBadPay;
    this.llGoodPay = llGoodPay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityGoodPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityGoodPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next line, so parent only supplies layout parameters and must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.jb_activity_good_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityGoodPayBinding bind(@NonNull View rootView) {
    // Holds the id being searched, in the order ll_badPay, ll_goodPay, tv_content, so the
    // exception after a break names the first absent view.
    int id;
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise this cast throws even though all three
      // children were found.
      return new JbActivityGoodPayBinding((LinearLayout) rootView, llBadPay, llGoodPay, tvContent);
    }
    // Example: if tv_content is missing, id equals R.id.tv_content and the message ends with
    // com.melmedor.jianbao:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
