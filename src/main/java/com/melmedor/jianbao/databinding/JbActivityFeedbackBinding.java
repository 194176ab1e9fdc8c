/*
 * Wraps the jb_activity_feedback layout, exposing its root LinearLayout, submit button, three text
 * fields, RecyclerView and one plain View as typed fields. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds every child by id, stopping at the first one that
 * is absent and throwing with its resource name, so an instance exists only when all six views
 * were found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class JbActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound from the id view and typed as a plain View, so the lookup accepts any widget there; only
   * its presence is checked.
   */
  @NonNull
  public final View view;

  public JbActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull EditText etTel, @NonNull EditText etTitle,
      @NonNull RecyclerView recycler, @NonNull View view) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etTel = etTel;
    this.etTitle = etTitle;
    this.recycler = recycler;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; parent only supplies layout
    // parameters, and must be non-null when attachToParent is true because the next line calls
    // addView on it.
    View root = inflater.inflate(R.layout.jb_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, in the order btn_submit, et_content, et_tel, et_title,
    // recycler, view, so the error after a break names the first missing one.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws a ClassCastException even
      // though every child was found.
      return new JbActivityFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent, etTel,
          etTitle, recycler, view);
    }
    // Example: when only recycler is missing, the first four lookups succeed, id is left at
    // R.id.recycler, and the message names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
