/*
 * Binds the children of the rt_fragment_talents layout to typed fields: two Buttons, three
 * LinearLayouts, a SlidingTabLayout, two TextViews, a ViewPager, a plain view, and the included
 * toolbar as a JbIncludeTitleBinding. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up the ids in a fixed order and either builds the binding from all of them
 * or throws, naming the first id it could not find. The root must be a LinearLayout.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class RtFragmentTalentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btsClean;

    @NonNull
    public final Button btsSearch;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final LinearLayout llsBaomingsj;

    @NonNull
    public final LinearLayout llsZhiwei;

    @NonNull
    public final SlidingTabLayout slidingTab;

    /**
     * The included title layout, held as its own binding so its children are reached through it.
     */
    @NonNull
    public final JbIncludeTitleBinding toolbar;

    @NonNull
    public final TextView tvsShenhesj;

    @NonNull
    public final TextView tvsZhiwei;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Typed as plain View because bind looks it up without a narrower type.
     */
    @NonNull
    public final View vsBottom;

    /**
     * Stores the given views without any lookup or null check; bind supplies views that were all
     * found under one root.
     */
    public RtFragmentTalentsBinding(@NonNull LinearLayout rootView, @NonNull Button btsClean,
            @NonNull Button btsSearch, @NonNull LinearLayout llSearchLayout,
            @NonNull LinearLayout llsBaomingsj, @NonNull LinearLayout llsZhiwei,
            @NonNull SlidingTabLayout slidingTab, @NonNull JbIncludeTitleBinding toolbar,
            @NonNull TextView tvsShenhesj, @NonNull TextView tvsZhiwei,
            @NonNull ViewPager viewpager, @NonNull View vsBottom) {
        this.rootView = rootView;
        this.btsClean = btsClean;
        this.btsSearch = btsSearch;
        this.llSearchLayout = llSearchLayout;
        this.llsBaomingsj = llsBaomingsj;
        this.llsZhiwei = llsZhiwei;
        this.slidingTab = slidingTab;
        this.toolbar = toolbar;
        this.tvsShenhesj = tvsShenhesj;
        this.tvsZhiwei = tvsZhiwei;
        this.viewpager = viewpager;
        this.vsBottom = vsBottom;
    }

    /**
     * Returns the root narrowed to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RtFragmentTalentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RtFragmentTalentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout's root rather than
        // parent; parent, if given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.rt_fragment_talents, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RtFragmentTalentsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // Lookups run in the order written, and the first failure breaks out with id still set to
        // that id. If a layout lacked both sliding_tab and viewpager, only sliding_tab would be
        // reported, because viewpager is looked up later.
        missingId: {
            id = R.id.bts_clean;
            Button btsClean = ViewBindings.findChildViewById(rootView, id);
            if (btsClean == null) {
                break missingId;
            }

            id = R.id.bts_search;
            Button btsSearch = ViewBindings.findChildViewById(rootView, id);
            if (btsSearch == null) {
                break missingId;
            }

            id = R.id.ll_search_layout;
            LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSearchLayout == null) {
                break missingId;
            }

            id = R.id.lls_baomingsj;
            LinearLayout llsBaomingsj = ViewBindings.findChildViewById(rootView, id);
            if (llsBaomingsj == null) {
                break missingId;
            }

            id = R.id.lls_zhiwei;
            LinearLayout llsZhiwei = ViewBindings.findChildViewById(rootView, id);
            if (llsZhiwei == null) {
                break missingId;
            }

            id = R.id.sliding_tab;
            SlidingTabLayout slidingTab = ViewBindings.findChildViewById(rootView, id);
            if (slidingTab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view reaches JbIncludeTitleBinding.bind only after its null check.
            JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

            id = R.id.tvs_shenhesj;
            TextView tvsShenhesj = ViewBindings.findChildViewById(rootView, id);
            if (tvsShenhesj == null) {
                break missingId;
            }

            id = R.id.tvs_zhiwei;
            TextView tvsZhiwei = ViewBindings.findChildViewById(rootView, id);
            if (tvsZhiwei == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            id = R.id.vs_bottom;
            View vsBottom = ViewBindings.findChildViewById(rootView, id);
            if (vsBottom == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. Arguments follow the constructor's order, and the
            // pairs of Buttons, LinearLayouts and TextViews share types, so swapping two of them
            // would still compile but would bind the wrong views.
            return new RtFragmentTalentsBinding((LinearLayout) rootView, btsClean, btsSearch,
                    llSearchLayout, llsBaomingsj, llsZhiwei, slidingTab, binding_toolbar, tvsShenhesj,
                    tvsZhiwei, viewpager, vsBottom);
        }
        // The full package:id/entry name of the failing id goes into the exception message, so it
        // names the missing view directly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
