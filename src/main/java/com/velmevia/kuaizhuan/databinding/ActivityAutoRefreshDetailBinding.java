/*
 * Exposes the fifteen required child views of the activity_auto_refresh_detail layout, together
 * with its root, as final typed fields. Both inflate overloads create the tree and pass its root
 * to bind. bind looks up each id in a fixed order, stops at the first that is absent and throws
 * with that id's resource name. If all are found, it hands every view to the constructor in one
 * call.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityAutoRefreshDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Both radio buttons are found under rootView on their own, not through refreshRadioGroup. These
   * fields alone therefore do not show which group a button sits in.
   */
  @NonNull
  public final AppCompatRadioButton refreshRadio;

  @NonNull
  public final AppCompatRadioButton refreshRadioTwo;

  /**
   * The checked choice is held by this RadioGroup. For example, getCheckedRadioButtonId returns
   * the id of the checked child, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup refreshRadioGroup;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  /**
   * Takes sixteen arguments in the same order as the fields. Several share a type (six TextViews
   * and four LinearLayouts besides the root), so two swapped arguments still compile; keep this
   * call in step with bind.
   */
  public ActivityAutoRefreshDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText nameEditText, @NonNull LinearLayout endLayout,
      @NonNull LinearLayout frequencyLayout, @NonNull LinearLayout recordLayout,
      @NonNull LinearLayout startLayout, @NonNull AppCompatRadioButton refreshRadio,
      @NonNull AppCompatRadioButton refreshRadioTwo, @NonNull RadioGroup refreshRadioGroup,
      @NonNull FrameLayout backLayout, @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull TextView endText, @NonNull TextView frequencyText, @NonNull TextView startText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.endLayout = endLayout;
    this.frequencyLayout = frequencyLayout;
    this.recordLayout = recordLayout;
    this.startLayout = startLayout;
    this.refreshRadio = refreshRadio;
    this.refreshRadioTwo = refreshRadioTwo;
    this.refreshRadioGroup = refreshRadioGroup;
    this.backLayout = backLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.endText = endText;
    this.frequencyText = frequencyText;
    this.startText = startText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoRefreshDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoRefreshDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-specific layout
    // parameters, then attaches by hand. With attachToParent true, the parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_auto_refresh_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoRefreshDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so when several views are missing the error names et_refresh_name whenever
      // it is among them.
      id = R.id.et_refresh_name;
      EditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.ll_refresh_end;
      LinearLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.ll_refresh_frequency;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.ll_refresh_record;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.ll_refresh_start;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.rb_refresh;
      AppCompatRadioButton refreshRadio = ViewBindings.findChildViewById(rootView, id);
      if (refreshRadio == null) {
        break missingId;
      }

      id = R.id.rb_refresh1;
      AppCompatRadioButton refreshRadioTwo = ViewBindings.findChildViewById(rootView, id);
      if (refreshRadioTwo == null) {
        break missingId;
      }

      // The group is looked up after both buttons, so a layout missing the group and one button
      // reports the button.
      id = R.id.rg_refresh;
      RadioGroup refreshRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (refreshRadioGroup == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_end;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_frequency;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.tv_refresh_start;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ActivityAutoRefreshDetailBinding((LinearLayout) rootView, nameEditText, endLayout,
          frequencyLayout, recordLayout, startLayout, refreshRadio, refreshRadioTwo,
          refreshRadioGroup, backLayout, cancelText, confirmText, endText, frequencyText, startText,
          titleText);
    }
    // Example: if only tv_refresh_end is absent, the eleven earlier lookups pass and id is left at
    // R.id.tv_refresh_end. The thrown NullPointerException message then ends with that id's entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
