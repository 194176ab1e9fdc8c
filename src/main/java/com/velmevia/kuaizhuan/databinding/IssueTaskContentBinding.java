/*
 * Binds the task-issue content layout, a LinearLayout root holding six TextViews, to typed fields.
 * inflate turns R.layout.issue_task_content into a view tree and passes its root to bind. bind
 * searches beneath that root for each child in a fixed order and throws with the resource name of
 * the first absent one; otherwise it builds the immutable binding. The root itself is never looked
 * up: it is the passed view, cast.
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

public final class IssueTaskContentBinding implements ViewBinding {
    /**
     * This is the same object that was passed to bind. getRoot returns it so callers can add it to
     * a parent or set it as content.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView qrLabel;
    @NonNull
    public final TextView copyDataLabel;
    @NonNull
    public final TextView dataTitleLabel;
    @NonNull
    public final TextView dataInfoLabel;
    @NonNull
    public final TextView inputHintLabel;
    @NonNull
    public final TextView imageHintLabel;

    /**
     * Assigns the fields as given and verifies nothing; bind is what guarantees non-null views
     * that belong to one tree.
     */
    public IssueTaskContentBinding(@NonNull LinearLayout rootLayout, @NonNull TextView qrLabel,
                                   @NonNull TextView copyDataLabel, @NonNull TextView dataTitleLabel,
                                   @NonNull TextView dataInfoLabel, @NonNull TextView inputHintLabel,
                                   @NonNull TextView imageHintLabel) {
        this.rootLayout = rootLayout;
        this.qrLabel = qrLabel;
        this.copyDataLabel = copyDataLabel;
        this.dataTitleLabel = dataTitleLabel;
        this.dataInfoLabel = dataInfoLabel;
        this.inputHintLabel = inputHintLabel;
        this.imageHintLabel = imageHintLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IssueTaskContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root receives no LayoutParams
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueTaskContentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to derive LayoutParams. Attaching happens afterwards, so
        // bind still receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.issue_task_content, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueTaskContentBinding bind(@NonNull View rootView) {
        // Holds the id under lookup so the code after the labeled block can report which view was
        // missing.
        int id;
        missingId:
        {
            // Each lookup searches only below rootView. A null result jumps out of the block and
            // skips the remaining lookups.
            id = R.id.tv_CEWM;
            TextView qrLabel = ViewBindings.findChildViewById(rootView, id);
            if (qrLabel == null) {
                break missingId;
            }

            id = R.id.tv_FZSJ;
            TextView copyDataLabel = ViewBindings.findChildViewById(rootView, id);
            if (copyDataLabel == null) {
                break missingId;
            }

            id = R.id.tv_SJJT;
            TextView dataTitleLabel = ViewBindings.findChildViewById(rootView, id);
            if (dataTitleLabel == null) {
                break missingId;
            }

            id = R.id.tv_SJXX;
            TextView dataInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (dataInfoLabel == null) {
                break missingId;
            }

            id = R.id.tv_SRWZ;
            TextView inputHintLabel = ViewBindings.findChildViewById(rootView, id);
            if (inputHintLabel == null) {
                break missingId;
            }

            id = R.id.tv_TWSM;
            TextView imageHintLabel = ViewBindings.findChildViewById(rootView, id);
            if (imageHintLabel == null) {
                break missingId;
            }

            // The cast is left until the end, so a root of another type passes every lookup and
            // then throws ClassCastException.
            return new IssueTaskContentBinding((LinearLayout) rootView, qrLabel, copyDataLabel,
                    dataTitleLabel, dataInfoLabel, inputHintLabel, imageHintLabel);
        }
        // The full resource name, for example package:id/tv_SJXX when that view is absent, is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
