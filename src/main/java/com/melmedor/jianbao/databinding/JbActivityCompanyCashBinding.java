/*
 * Binds the cash layout's views to final fields: the amount input, the available-amount text, the
 * bill button, the title bar, two check-and-row pairs, and the withdraw button. inflate works as
 * in the other bindings, and bind checks the views in the order they are assigned below. The first
 * missing id breaks out and throws a NullPointerException naming that id. Since every field is
 * final and non-null after bind, screens can use them without null checks.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

/**
 * View binding of R.layout.jb_activity_company_cash: the title bar, the amount, the two withdrawal
 * types and the buttons.
 */
public final class JbActivityCompanyCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView availableAmountText;

  @NonNull
  public final TextView billButton;

  @NonNull
  public final JbIncludeTitleBinding titleBar;

  @NonNull
  public final CheckBox typeOneCheck;

  @NonNull
  public final LinearLayout typeOneLayout;

  @NonNull
  public final CheckBox typeTwoCheck;

  @NonNull
  public final LinearLayout typeTwoLayout;

  @NonNull
  public final Button withdrawButton;

  private JbActivityCompanyCashBinding(@NonNull LinearLayout rootView, @NonNull EditText amountInput,
      @NonNull TextView availableAmountText, @NonNull TextView billButton,
      @NonNull JbIncludeTitleBinding titleBar, @NonNull CheckBox typeOneCheck,
      @NonNull LinearLayout typeOneLayout, @NonNull CheckBox typeTwoCheck,
      @NonNull LinearLayout typeTwoLayout, @NonNull Button withdrawButton) {
    // The constructor is private, so a binding exists only once bind has found every view.
    this.rootView = rootView;
    this.amountInput = amountInput;
    this.availableAmountText = availableAmountText;
    this.billButton = billButton;
    this.titleBar = titleBar;
    this.typeOneCheck = typeOneCheck;
    this.typeOneLayout = typeOneLayout;
    this.typeTwoCheck = typeTwoCheck;
    this.typeTwoLayout = typeTwoLayout;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityCompanyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityCompanyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only below, and only when asked.
    View root = inflater.inflate(R.layout.jb_activity_company_cash, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityCompanyCashBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below names the view that failed.
    int id;
    missingId: {
      // The lookup order sets which id is reported: if et_money and bt_tixian are both missing,
      // only et_money is named.
      id = R.id.et_money;
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.tv_ketixian;
      TextView availableAmountText = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountText == null) {
        break missingId;
      }

      id = R.id.tv_bill;
      TextView billButton = ViewBindings.findChildViewById(rootView, id);
      if (billButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar's inner views are bound before the remaining lookups run.
      JbIncludeTitleBinding binding_titleBar = JbIncludeTitleBinding.bind(titleBar);

      // The two type rows each pair a CheckBox with its LinearLayout container. Nothing in this
      // binding links the two checks, so any mutual exclusion must come from elsewhere.
      id = R.id.cb_type1;
      CheckBox typeOneCheck = ViewBindings.findChildViewById(rootView, id);
      if (typeOneCheck == null) {
        break missingId;
      }

      id = R.id.ll_type1;
      LinearLayout typeOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeOneLayout == null) {
        break missingId;
      }

      id = R.id.cb_type2;
      CheckBox typeTwoCheck = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoCheck == null) {
        break missingId;
      }

      id = R.id.ll_type2;
      LinearLayout typeTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTwoLayout == null) {
        break missingId;
      }

      id = R.id.bt_tixian;
      Button withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. The root must be a
      // LinearLayout or the cast throws.
      return new JbActivityCompanyCashBinding((LinearLayout) rootView, amountInput,
          availableAmountText, billButton, binding_titleBar, typeOneCheck, typeOneLayout,
          typeTwoCheck, typeTwoLayout, withdrawButton);
    }
    // Reached only through a break, so id holds the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
