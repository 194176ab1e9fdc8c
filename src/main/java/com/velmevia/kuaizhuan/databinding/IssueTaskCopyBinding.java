/*
 * Binds the copy-task step layout to typed fields: a title, two EditText inputs, and cancel and
 * submit TextViews. inflate creates the tree from R.layout.issue_task_copy and passes its root to
 * bind. bind casts the root first, then looks up five children by id. It either throws naming the
 * first missing one or constructs the binding. rootLayout and stepLayout end up as the same
 * LinearLayout object.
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

public final class IssueTaskCopyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * stepLayout is not found by id: bind sets it to the root view itself, so it is identical to
     * rootLayout.
     */
    @NonNull
    public final LinearLayout stepLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final EditText dataInput;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views without checks; bind supplies the root twice, once for rootLayout and once
     * for stepLayout.
     */
    public IssueTaskCopyBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout stepLayout,
                                @NonNull TextView cancelButton, @NonNull EditText dataInput,
                                @NonNull EditText descInput, @NonNull TextView submitButton,
                                @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.stepLayout = stepLayout;
        this.cancelButton = cancelButton;
        this.dataInput = dataInput;
        this.descInput = descInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IssueTaskCopyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived LayoutParams and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueTaskCopyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout root that bind expects.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.issue_task_copy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueTaskCopyBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of the wrong type throws
        // ClassCastException even when every child id is present.
        LinearLayout stepLayout = (LinearLayout) rootView;
        int id;
        missingId:
        {
            // Children are checked in this order. The first null lookup ends the block, and the
            // later ids are never searched.
            id = R.id.task_step_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.task_step_data;
            EditText dataInput = ViewBindings.findChildViewById(rootView, id);
            if (dataInput == null) {
                break missingId;
            }

            id = R.id.task_step_desc;
            EditText descInput = ViewBindings.findChildViewById(rootView, id);
            if (descInput == null) {
                break missingId;
            }

            id = R.id.task_step_submit;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.task_step_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast a second time and passed as both rootLayout and stepLayout.
            return new IssueTaskCopyBinding((LinearLayout) rootView, stepLayout, cancelButton,
                    dataInput, descInput, submitButton, titleText);
        }
        // Only reached via break, while id still holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
