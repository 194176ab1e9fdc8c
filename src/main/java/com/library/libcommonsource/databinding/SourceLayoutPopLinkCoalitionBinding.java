/*
 * Binds the views of a popup layout with a title, content text, close image, submit button and an
 * inner content layout. inflate hands the new root to bind. bind looks up five children in a fixed
 * order and casts the root to LinearLayout only after all of them are found. A missing child stops
 * binding with an exception naming its resource id.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommonsource.R;

public final class SourceLayoutPopLinkCoalitionBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the popup, distinct from contentLayout, which bind finds by id beneath
     * it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    /**
     * Keeps the references as given; only bind checks that they exist.
     */
    public SourceLayoutPopLinkCoalitionBinding(@NonNull LinearLayout rootView,
                                               @NonNull Button submitButton, @NonNull LinearLayout contentLayout,
                                               @NonNull ImageView closeImage, @NonNull TextView contentText,
                                               @NonNull TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceLayoutPopLinkCoalitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent-less inflate: the popup root is detached and its layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceLayoutPopLinkCoalitionBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, so the returned root is the popup itself
        // even when it is attached.
        View root = inflater.inflate(R.layout.source_layout_pop_link_coalition, parent, false);
        // attachToParent true with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceLayoutPopLinkCoalitionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // No cast happens before these lookups, so a missing child is reported even when the
            // root type is wrong.
            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.ll_content;
            // ll_content is a descendant found by id; other bindings in this package use the same
            // id, and each resolves it within its own root.
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.pop_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens only now; a root that is not a LinearLayout throws
            // ClassCastException after every lookup has passed.
            return new SourceLayoutPopLinkCoalitionBinding((LinearLayout) rootView, submitButton,
                    contentLayout, closeImage, contentText, titleText);
        }
        // id is the last value assigned before the break, for example R.id.pop_close when the
        // close image is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
