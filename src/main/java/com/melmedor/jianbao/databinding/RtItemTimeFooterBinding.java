/*
 * Binds the rt_item_time_footer layout: a LinearLayout root holding an EditText and a Button.
 * Callers either inflate it, which creates the views and then binds them, or pass an existing view
 * to bind. Both paths end in the same id lookups, so a missing id fails them the same way.
 */
package com.melmedor.jianbao.databinding;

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

import com.melmedor.jianbao.R;

public final class RtItemTimeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final Button timeEditSubmit;

  public RtItemTimeFooterBinding(@NonNull LinearLayout rootView, @NonNull EditText timeEdit,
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
  public static RtItemTimeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_* attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtItemTimeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the item itself; attaching, when asked, is
    // done by addView below.
    View root = inflater.inflate(R.layout.rt_item_time_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtItemTimeFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.time_edit;
      EditText timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      // Reached only if time_edit was found, so a failure here reports time_edit_submit.
      id = R.id.time_edit_submit;
      Button timeEditSubmit = ViewBindings.findChildViewById(rootView, id);
      if (timeEditSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given view is not a LinearLayout.
      return new RtItemTimeFooterBinding((LinearLayout) rootView, timeEdit, timeEditSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers always receive a binding with every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
