/*
 * Binds the QR-code task layout, which has a FrameLayout root, to typed fields. The fields are a
 * title, a content EditText, cancel and submit TextViews, a SimpleDraweeView with a close
 * ImageView, and a LinearLayout found by ll_check_img_cewm. inflate builds the tree from
 * R.layout.issue_task_qr and hands its root to bind. bind searches for six children by id in a
 * fixed order and throws naming the first absent one. The root view is stored twice, as rootFrame
 * and as contentFrame.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class IssueTaskQrBinding implements ViewBinding {
    /**
     * The root here is a FrameLayout, unlike the LinearLayout roots of the other step bindings, so
     * bind must receive a FrameLayout.
     */
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final EditText contentInput;
    /**
     * contentFrame is not found by id: bind assigns the root itself, so it is the same object as
     * rootFrame.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final SimpleDraweeView checkImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LinearLayout imageCheckLayout;
    @NonNull
    public final TextView submitButton;
    @NonNull
    public final TextView titleText;

    /**
     * Assigns the fields without checks; bind is what makes rootFrame and contentFrame the same
     * view.
     */
    public IssueTaskQrBinding(@NonNull FrameLayout rootFrame, @NonNull TextView cancelButton,
                              @NonNull EditText contentInput, @NonNull FrameLayout contentFrame,
                              @NonNull SimpleDraweeView checkImage, @NonNull ImageView closeImage,
                              @NonNull LinearLayout imageCheckLayout, @NonNull TextView submitButton,
                              @NonNull TextView titleText) {
        this.rootFrame = rootFrame;
        this.cancelButton = cancelButton;
        this.contentInput = contentInput;
        this.contentFrame = contentFrame;
        this.checkImage = checkImage;
        this.closeImage = closeImage;
        this.imageCheckLayout = imageCheckLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static IssueTaskQrBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no LayoutParams are created for the root and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IssueTaskQrBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only LayoutParams; attaching is done afterwards so bind gets the
        // FrameLayout root. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.issue_task_qr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IssueTaskQrBinding bind(@NonNull View rootView) {
        // Keeps the id being searched so a break can report it.
        int id;
        missingId:
        {
            // Lookups proceed in this order, and the first null skips every later one.
            id = R.id.cancel_cewm;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.et_content_cewm;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            // The cast sits between lookups. A non-FrameLayout root that lacks cancel_cewm or
            // et_content_cewm reports the missing id, while one that has both throws
            // ClassCastException here.
            FrameLayout contentFrame = (FrameLayout) rootView;

            id = R.id.img_check_cewm;
            SimpleDraweeView checkImage = ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.img_close_cewm;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ll_check_img_cewm;
            LinearLayout imageCheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckLayout == null) {
                break missingId;
            }

            id = R.id.submit_cewm;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // R.id.title is searched only beneath this root, so a view with the same id elsewhere
            // in the window does not satisfy the lookup.
            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast again and passed as rootFrame, alongside the earlier cast passed as
            // contentFrame.
            return new IssueTaskQrBinding((FrameLayout) rootView, cancelButton, contentInput,
                    contentFrame, checkImage, closeImage, imageCheckLayout, submitButton, titleText);
        }
        // Only reached by a break; the id that failed becomes its full resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
