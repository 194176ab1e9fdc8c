/*
 * Binds the image-task step layout to typed fields. These are a title, a data TextView, a
 * description EditText, cancel and submit TextViews, an upload SimpleDraweeView with its remove
 * ImageView, and a LinearLayout found by ll_check_img_twsm. inflate builds the tree from
 * R.layout.issue_task_image and delegates to bind. bind casts the root, finds the eight children
 * in a fixed order, and throws with the first missing id's name. The root is stored in both
 * rootLayout and stepLayout.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class IssueTaskImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * stepLayout is not looked up: bind assigns the root view itself, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final LinearLayout stepLayout;
    @NonNull
    public final LinearLayout imageCheckLayout;
    @NonNull
    public final TextView cancelButton;
    /**
     * Here task_step_data is bound as a plain TextView, whereas the copy-task binding reads the
     * same id as an EditText. Each binding follows the view type in its own layout.
     */
    @NonNull
    public final TextView dataText;
    @NonNull
    public final EditText descInput;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SimpleDraweeView uploadImage;
    @NonNull
    public final ImageView uploadRemoveButton;

    /**
     * Assigns all ten fields as given. Only bind ensures they are non-null and that rootLayout and
     * stepLayout share the root.
     */
    public IssueTaskImageBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout stepLayout,
                                 @NonNull LinearLayout imageCheckLayout, @NonNull TextView cancelButton,
                                 @NonNull TextView dataText, @NonNull EditText descInput,
                                 @NonNull TextView submitButton, @NonNull TextView titleText,
                                 @NonNull SimpleDraweeView uploadImage, @NonNull ImageView uploadRemoveButton) {
        this.rootLayout = rootLayout;
        this.stepLayout = stepLayout;
        this.imageCheckLayout = imageCheckLayout;
        this.cancelButton = cancelButton;
        this.dataText = dataText;
        this.descInput = descInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.uploadImage = uploadImage;
        this.uploadRemoveButton = uploadRemoveButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IssueTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so no LayoutParams are generated for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueTaskImageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes become LayoutParams. The
        // manual addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.issue_task_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueTaskImageBinding bind(@NonNull View rootView) {
        // The cast comes first, so a non-LinearLayout root throws ClassCastException before any id
        // is checked.
        LinearLayout stepLayout = (LinearLayout) rootView;
        int id;
        // On a break, id still holds the failed lookup, which the code after this block turns into
        // the error message.
        missingId:
        {
            // Lookups run in this order and stop at the first null. For example, if only
            // task_step_upload_image is missing, the first six checks pass and the error names
            // that id.
            id = R.id.ll_check_img_twsm;
            LinearLayout imageCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckLayout == null) {
                break missingId;
            }

            id = R.id.task_step_cancel;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.task_step_data;
            TextView dataText = ViewBindings.findChildViewById(rootView, id);
            if (dataText == null) {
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

            id = R.id.task_step_upload_image;
            SimpleDraweeView uploadImage = ViewBindings.findChildViewById(rootView, id);
            if (uploadImage == null) {
                break missingId;
            }

            id = R.id.task_step_upload_image_remove;
            ImageView uploadRemoveButton = ViewBindings.findChildViewById(rootView, id);
            if (uploadRemoveButton == null) {
                break missingId;
            }

            // The root is cast again and passed twice, filling both rootLayout and stepLayout.
            return new IssueTaskImageBinding((LinearLayout) rootView, stepLayout, imageCheckLayout,
                    cancelButton, dataText, descInput, submitButton, titleText, uploadImage,
                    uploadRemoveButton);
        }
        // Converts the id that failed into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
