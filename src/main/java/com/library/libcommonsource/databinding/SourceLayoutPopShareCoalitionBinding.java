/*
 * Binds the share popup layout: a share image and an app icon both shown by SimpleDraweeView, an
 * app name text, a title, a close image, a submit button and an inner content layout. inflate
 * builds source_layout_pop_share_coalition and passes it to bind. bind runs seven lookups in a
 * fixed order, casts the root to LinearLayout after them, and throws on the first child it cannot
 * find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommonsource.R;

public final class SourceLayoutPopShareCoalitionBinding implements ViewBinding {
    /**
     * Outer popup root returned by getRoot; contentLayout is a separate descendant.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button submitButton;

    /**
     * Both shareImage and appImage are Fresco views, so Fresco must be initialized before this
     * layout is inflated.
     */
    @NonNull
    public final SimpleDraweeView shareImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Plain ImageView, unlike the two SimpleDraweeView images.
     */
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final SimpleDraweeView appImage;

    @NonNull
    public final TextView appText;

    @NonNull
    public final TextView titleText;

    /**
     * Stores all eight references as given; no checks run here.
     */
    public SourceLayoutPopShareCoalitionBinding(@NonNull LinearLayout rootView,
                                                @NonNull Button submitButton,
                                                @NonNull SimpleDraweeView shareImage,
                                                @NonNull LinearLayout contentLayout,
                                                @NonNull ImageView closeImage,
                                                @NonNull SimpleDraweeView appImage,
                                                @NonNull TextView appText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.shareImage = shareImage;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.appImage = appImage;
        this.appText = appText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceLayoutPopShareCoalitionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root comes back detached, with its layout_ attributes ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceLayoutPopShareCoalitionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root proper layout params and
        // keeps it as the return value.
        View root = inflater.inflate(R.layout.source_layout_pop_share_coalition, parent, false);
        // attachToParent true requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceLayoutPopShareCoalitionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // Checks run in this order, so btn_submit is reported first when several views are
            // absent.
            id = R.id.btn_submit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.iv_share;
            // The lookup is generic: a view that is not a SimpleDraweeView under iv_share passes
            // the null check and fails only when the assignment casts it.
            SimpleDraweeView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.pop_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            // sdv_app and iv_share are separate views, each checked independently.
            id = R.id.sdv_app;
            SimpleDraweeView appImage = ViewBindings.findChildViewById(rootView, id);
            if (appImage == null) {
                break missingId;
            }

            id = R.id.tv_app;
            TextView appText = ViewBindings.findChildViewById(rootView, id);
            if (appText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded; the root cast happens here and throws
            // ClassCastException if the root is not a LinearLayout.
            return new SourceLayoutPopShareCoalitionBinding((LinearLayout) rootView, submitButton,
                    shareImage, contentLayout, closeImage, appImage, appText, titleText);
        }
        // id holds the failed lookup's resource id, for example R.id.tv_app when the app text is
        // missing, and it is turned into the full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
