/*
 * Gives typed access to the item_time_footer layout: an EditText and a Button under a LinearLayout
 * root. Both inflate overloads end in bind, and the one-argument form inflates with no parent and
 * does not attach. bind checks time_edit before time_edit_submit, so when both are missing the
 * error names time_edit.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemTimeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final Button timeEditSubmit;

  public ItemTimeFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText timeEdit,
      @NonNull Button timeEditSubmit) {
    this.rootView = rootView;
    this.timeEdit = timeEdit;
    this.timeEditSubmit = timeEditSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with parent.addView below rather than by the inflater, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_edit;
      EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.time_edit_submit;
      Button timeEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (timeEditSubmit == null) {
        break missingId;
      }

      return new ItemTimeFooterBinding((LinearLayout) rootView, timeEdit, timeEditSubmit);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
