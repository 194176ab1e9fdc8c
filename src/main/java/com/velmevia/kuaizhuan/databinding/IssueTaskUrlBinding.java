/*
 * Gives typed access to the views of the issue_task_url layout, whose root must be a LinearLayout.
 * Callers get an instance from inflate, which builds the tree and hands its root to bind, or call
 * bind on an existing root. bind casts the root first, then resolves five required children by id
 * in order and throws on the first absent one.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class IssueTaskUrlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, since bind derives both from the one root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView taskStepCancel;

  @NonNull
  public final EditText taskStepData;

  @NonNull
  public final EditText taskStepDesc;

  @NonNull
  public final TextView taskStepSubmit;

  @NonNull
  public final TextView taskStepTitle;

  /**
   * Stores the views unchecked; bind only reaches this call once all five lookups have found a
   * view.
   */
  public IssueTaskUrlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView taskStepCancel, @NonNull EditText taskStepData,
      @NonNull EditText taskStepDesc, @NonNull TextView taskStepSubmit,
      @NonNull TextView taskStepTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.taskStepCancel = taskStepCancel;
    this.taskStepData = taskStepData;
    this.taskStepDesc = taskStepDesc;
    this.taskStepSubmit = taskStepSubmit;
    this.taskStepTitle = taskStepTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueTaskUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueTaskUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here because the inflater is told not to attach. When
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.issue_task_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueTaskUrlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with a
      // ClassCastException before any missing-view check runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.task_step_cancel;
      TextView taskStepCancel = ViewBindings.findChildViewById(rootView, id);
      if (taskStepCancel == null) {
        break missingId;
      }

      id = R.id.task_step_data;
      EditText taskStepData = ViewBindings.findChildViewById(rootView, id);
      if (taskStepData == null) {
        break missingId;
      }

      id = R.id.task_step_desc;
      EditText taskStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskStepDesc == null) {
        break missingId;
      }

      id = R.id.task_step_submit;
      TextView taskStepSubmit = ViewBindings.findChildViewById(rootView, id);
      if (taskStepSubmit == null) {
        break missingId;
      }

      id = R.id.task_step_title;
      TextView taskStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskStepTitle == null) {
        break missingId;
      }

      return new IssueTaskUrlBinding((LinearLayout) rootView, rootLayout, taskStepCancel,
          taskStepData, taskStepDesc, taskStepSubmit, taskStepTitle);
    }
    // For example, if task_step_desc is missing, the task_step_cancel and task_step_data lookups
    // have passed, id holds R.id.task_step_desc, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
