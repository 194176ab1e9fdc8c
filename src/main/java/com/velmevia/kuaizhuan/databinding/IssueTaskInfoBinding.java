/*
 * Binds the text-only task step layout to typed fields: a title, a description EditText, and
 * cancel and submit TextViews. inflate builds the tree from R.layout.issue_task_info and hands the
 * root to bind. bind casts the root, looks up the four children by id, and either throws naming
 * the absent one or constructs the binding. rootLayout and stepLayout refer to the same root view.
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

public final class IssueTaskInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * stepLayout is never searched for: bind sets it to the root, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout stepLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the views unchecked; bind passes the root for both rootLayout and stepLayout.
     */
    public IssueTaskInfoBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout stepLayout,
                                @NonNull TextView cancelButton, @NonNull EditText descInput,
                                @NonNull TextView submitButton, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.stepLayout = stepLayout;
        this.cancelButton = cancelButton;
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
    public static IssueTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueTaskInfoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned and passed to bind. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.issue_task_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueTaskInfoBinding bind(@NonNull View rootView) {
        // The root is cast before the lookups, so a wrong root type fails with ClassCastException
        // even if all four children exist.
        LinearLayout stepLayout = (LinearLayout) rootView;
        int id;
        // id tracks the current lookup, so breaking out of this block leaves it naming the missing
        // view.
        missingId:
        {
            id = R.id.task_step_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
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

            // The same root object fills both the rootLayout and stepLayout parameters.
            return new IssueTaskInfoBinding((LinearLayout) rootView, stepLayout, cancelButton,
                    descInput, submitButton, titleText);
        }
        // Reached only by a break; the failed id becomes a full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
