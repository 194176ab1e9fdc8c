/*
 * Gives typed access to the dialog_clock_in_item layout: four LinearLayout rows, llPayAli,
 * llPayIncome, llPayReward and llPayWx, plus the text views payCancle, tvPayIncome and
 * tvPayReward, all under a LinearLayout root. inflate builds the view tree and delegates to bind,
 * which resolves the seven children one after another. It constructs the binding only once all
 * seven are found. The fields are final and set once in the constructor, so a binding keeps
 * pointing at the views it was built from, and a newly inflated tree needs a new binding.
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

import com.velmevia.kuaizhuan.R;

public final class DialogClockInItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayIncome;

  @NonNull
  public final LinearLayout llPayReward;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final TextView payCancle;

  @NonNull
  public final TextView tvPayIncome;

  @NonNull
  public final TextView tvPayReward;

  public DialogClockInItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPayAli,
      @NonNull LinearLayout llPayIncome, @NonNull LinearLayout llPayReward,
      @NonNull LinearLayout llPayWx, @NonNull TextView payCancle, @NonNull TextView tvPayIncome,
      @NonNull TextView tvPayReward) {
    this.rootView = rootView;
    this.llPayAli = llPayAli;
    this.llPayIncome = llPayIncome;
    this.llPayReward = llPayReward;
    this.llPayWx = llPayWx;
    this.payCancle = payCancle;
    this.tvPayIncome = tvPayIncome;
    this.tvPayReward = tvPayReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root. When attachToParent is
    // set, the root is added to parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clock_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so that a missing one can be named in the exception.
    int id;
    // Each lookup sets id first and breaks out on null. After the block, id therefore names the
    // first child, in this order, that could not be found, and later children are not searched.
    missingId: {
      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_income;
      LinearLayout llPayIncome = ViewBindings.findChildViewById(rootView, id);
      if (llPayIncome == null) {
        break missingId;
      }

      id = R.id.ll_pay_reward;
      LinearLayout llPayReward = ViewBindings.findChildViewById(rootView, id);
      if (llPayReward == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.pay_cancle;
      TextView payCancle = ViewBindings.findChildViewById(rootView, id);
      if (payCancle == null) {
        break missingId;
      }

      id = R.id.tv_pay_income;
      TextView tvPayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvPayIncome == null) {
        break missingId;
      }

      id = R.id.tv_pay_reward;
      TextView tvPayReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPayReward == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new DialogClockInItemBinding((LinearLayout) rootView, llPayAli, llPayIncome,
          llPayReward, llPayWx, payCancle, tvPayIncome, tvPayReward);
    }
    // For example, a layout without pay_cancle ends here with id set to R.id.pay_cancle.
    // getResourceName then yields its qualified name, such as package:id/pay_cancle, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
