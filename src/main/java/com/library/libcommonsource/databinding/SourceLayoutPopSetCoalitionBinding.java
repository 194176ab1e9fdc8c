/*
 * Binds the popup form layout, which has app-name and proportion edit fields, a logo shown by
 * Fresco's SimpleDraweeView, cancel and submit texts, a divider and a title. bind resolves eight
 * children in a fixed order and casts the root to LinearLayout only after all of them succeed. The
 * first missing child ends binding with a NullPointerException naming its id. The inflate
 * overloads only inflate source_layout_pop_set_coalition and pass the result to bind.
 */
package com.library.libcommonsource.databinding;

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

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommonsource.R;

public final class SourceLayoutPopSetCoalitionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelText;

    /**
     * Typed as plain View, so any view class under dialog_line fits.
     */
    @NonNull
    public final View dividerView;

    /**
     * Holds the field only; the binding neither reads nor checks its text.
     */
    @NonNull
    public final EditText appNameEdit;

    @NonNull
    public final EditText proportionEdit;

    /**
     * Fresco must be initialized before this layout is inflated, or building the SimpleDraweeView
     * fails.
     */
    @NonNull
    public final SimpleDraweeView logoImage;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Both submitText and cancelText are TextViews rather than Buttons.
     */
    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns each view as passed, without checks; bind is the path that checks every child first.
     */
    public SourceLayoutPopSetCoalitionBinding(@NonNull LinearLayout rootView,
                                              @NonNull TextView cancelText, @NonNull View dividerView,
                                              @NonNull EditText appNameEdit, @NonNull EditText proportionEdit,
                                              @NonNull SimpleDraweeView logoImage,
                                              @NonNull LinearLayout contentLayout,
                                              @NonNull TextView submitText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cancelText = cancelText;
        this.dividerView = dividerView;
        this.appNameEdit = appNameEdit;
        this.proportionEdit = proportionEdit;
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceLayoutPopSetCoalitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached popup whose root layout_ attributes are dropped, since no parent is
        // given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceLayoutPopSetCoalitionBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; it is attached below, so the returned root stays the
        // popup layout itself.
        View root = inflater.inflate(R.layout.source_layout_pop_set_coalition, parent, false);
        // Needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceLayoutPopSetCoalitionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // The order below decides which id the exception names when several are missing:
            // cancel is checked first and tv_title last.
            id = R.id.cancel;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // Any view type is accepted, so only the absence of dialog_line can fail this step.
            id = R.id.dialog_line;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.et_appname;
            // findChildViewById is generic, so a view of another class under et_appname passes
            // this null check.
            EditText appNameEdit = ViewBindings.findChildViewById(rootView, id);
            if (appNameEdit == null) {
                break missingId;
            }

            id = R.id.et_proportion;
            EditText proportionEdit = ViewBindings.findChildViewById(rootView, id);
            if (proportionEdit == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            // ll_content is found beneath the root, so contentLayout and rootView are different
            // views.
            id = R.id.ll_content;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all eight lookups are non-null; a root that is not a LinearLayout
            // then throws ClassCastException.
            return new SourceLayoutPopSetCoalitionBinding((LinearLayout) rootView, cancelText,
                    dividerView, appNameEdit, proportionEdit, logoImage, contentLayout, submitText,
                    titleText);
        }
        // Turns the failed id into its resource name; for example, a missing et_proportion yields
        // a message ending in that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
