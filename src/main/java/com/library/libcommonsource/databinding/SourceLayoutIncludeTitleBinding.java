/*
 * Gives typed access to the views of the shared title-bar layout, whose root is an androidx
 * Toolbar holding left and right images, left and right texts, and a title. Calls run from inflate
 * to bind to the constructor. bind checks five children in order and throws on the first missing
 * one. The layout root must use the appcompat Toolbar class, because bind casts to it.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommonsource.R;

public final class SourceLayoutIncludeTitleBinding implements ViewBinding {
    /**
     * Same object as contentToolbar; bind passes the cast root for both fields.
     */
    @NonNull
    public final Toolbar rootView;

    @NonNull
    public final Toolbar contentToolbar;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    /**
     * Plain field assignment with no null or type checks; bind supplies verified views.
     */
    public SourceLayoutIncludeTitleBinding(@NonNull Toolbar rootView,
                                           @NonNull Toolbar contentToolbar, @NonNull ImageView imageLeft,
                                           @NonNull ImageView imageRight, @NonNull TextView titleText,
                                           @NonNull TextView leftText, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.contentToolbar = contentToolbar;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceLayoutIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the toolbar detached, and its layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceLayoutIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false keeps the parent's layout params on the root, and
        // lets this method return the toolbar itself.
        View root = inflater.inflate(R.layout.source_layout_include_title, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceLayoutIncludeTitleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Fails with ClassCastException before any lookup if the root is not an androidx
            // Toolbar, for example a framework Toolbar.
            Toolbar toolbar = (Toolbar) rootView;

            // Lookups run in this order, so when several views are missing the exception reports
            // toolbar_image_left first.
            id = R.id.toolbar_image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.toolbar_image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_left;
            TextView leftText = ViewBindings.findChildViewById(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.toolbar_tv_right;
            TextView rightText = ViewBindings.findChildViewById(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            // All five children were found; the root fills both the getRoot field and
            // contentToolbar.
            return new SourceLayoutIncludeTitleBinding((Toolbar) rootView, toolbar, imageLeft,
                    imageRight, titleText, leftText, rightText);
        }
        // id still holds the resource id whose lookup returned null, and it is turned into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
