/*
 * Binds the views of the coalition list-item layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind casts the root to
 * LinearLayout, resolves seven children in a fixed order, and then either builds the holder or
 * throws naming the first id it could not find. The object keeps only the references handed to its
 * constructor and never queries the view tree again.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.ImageViewPlus;
import com.library.libcommonsource.R;

public final class SourceItemCoalitionBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind passes this same object
     * again as contentLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Not a separate child: it is the root cast to LinearLayout, so any change to its children
     * changes the root's children.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageViewPlus typeImage;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView moneyText;

    @NonNull
    public final TextView msgText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView yueText;

    @NonNull
    public final TextView yueTitleText;

    /**
     * Stores the views as given, with no checks; bind is the path that confirms every child exists
     * before calling this.
     */
    public SourceItemCoalitionBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout contentLayout, @NonNull ImageViewPlus typeImage,
                                      @NonNull TextView bankText, @NonNull TextView moneyText,
                                      @NonNull TextView msgText, @NonNull TextView timeText,
                                      @NonNull TextView yueText, @NonNull TextView yueTitleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.typeImage = typeImage;
        this.bankText = bankText;
        this.moneyText = moneyText;
        this.msgText = msgText;
        this.timeText = timeText;
        this.yueText = yueText;
        this.yueTitleText = yueTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SourceItemCoalitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not turned into layout
        // params and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SourceItemCoalitionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the root get the parent's layout params,
        // while the method still returns the inflated root rather than the parent; attaching is
        // then done by hand below.
        View root = inflater.inflate(R.layout.source_item_coalition, parent, false);
        // With attachToParent true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SourceItemCoalitionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId:
        {
            // A root that is not a LinearLayout throws ClassCastException here, before any child
            // lookup runs.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.iv_type;
            // findChildViewById returns null when no descendant of the root carries the id, which
            // routes to the exception below instead of storing a null field.
            ImageViewPlus typeImage = ViewBindings.findChildViewById(rootView, id);
            if (typeImage == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TextView bankText = ViewBindings.findChildViewById(rootView, id);
            if (bankText == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView msgText = ViewBindings.findChildViewById(rootView, id);
            if (msgText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_yue;
            TextView yueText = ViewBindings.findChildViewById(rootView, id);
            if (yueText == null) {
                break missingId;
            }

            id = R.id.tv_yue_title;
            TextView yueTitleText = ViewBindings.findChildViewById(rootView, id);
            if (yueTitleText == null) {
                break missingId;
            }

            // rootView goes in twice, once as the root and once as contentLayout.
            return new SourceItemCoalitionBinding((LinearLayout) rootView, contentLayout,
                    typeImage, bankText, moneyText, msgText, timeText, yueText, yueTitleText);
        }
        // Reached only through a break, with id holding the lookup that failed; for example, if
        // tv_money is absent, id is R.id.tv_money and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
