/*
 * Binds the home header layout's views to typed fields. inflate builds the view tree from
 * R.layout.home_head_layout and hands its root to bind; bind searches beneath that root for nine
 * required children by id, and the constructor stores them along with the root. Callers can either
 * inflate a fresh tree or call bind on a root they already inflated, and both paths end in bind.
 * Every instance bind returns therefore has all ten fields non-null. A missing child aborts with
 * an exception naming the absent id, so no partly filled object is ever returned.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.velmevia.kuaizhuan.R;

/**
 * Every field is final and assigned once in the constructor, so a binding holds the views that
 * existed when bind ran.
 */
public final class HomeHeadLayoutBinding implements ViewBinding {
    /**
     * This is the view that was passed to bind, cast to LinearLayout, so the layout's top element
     * must be a LinearLayout.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RollPagerView rollPager;
    @NonNull
    public final SimpleDraweeView headerImage;
    @NonNull
    public final View gameLine;
    @NonNull
    public final RecyclerView gameRecycler;
    @NonNull
    public final RelativeLayout noticeLayout;
    @NonNull
    public final RecyclerView recommendRecycler;
    @NonNull
    public final AdapterViewFlipper noticeFlipper;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView moreTitleText;

    /**
     * The constructor stores the views as given and checks nothing; bind is the path that ensures
     * each one is non-null and comes from the same tree.
     */
    public HomeHeadLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull RollPagerView rollPager,
                                 @NonNull SimpleDraweeView headerImage, @NonNull View gameLine,
                                 @NonNull RecyclerView gameRecycler, @NonNull RelativeLayout noticeLayout,
                                 @NonNull RecyclerView recommendRecycler, @NonNull AdapterViewFlipper noticeFlipper,
                                 @NonNull TextView moreText, @NonNull TextView moreTitleText) {
        this.rootLayout = rootLayout;
        this.rollPager = rollPager;
        this.headerImage = headerImage;
        this.gameLine = gameLine;
        this.gameRecycler = gameRecycler;
        this.noticeLayout = noticeLayout;
        this.recommendRecycler = recommendRecycler;
        this.noticeFlipper = noticeFlipper;
        this.moreText = moreText;
        this.moreTitleText = moreTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no LayoutParams for the root, so whoever adds
        // the view later must supply them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams from the root's layout attributes.
        // attachToRoot stays false so the call returns the layout's own root rather than the
        // parent, and attaching is done by hand afterwards. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.home_head_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeHeadLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a break leaves the labeled
        // block it names the child that was not found.
        int id;
        missingId:
        {
            // Lookups run in field order and stop at the first null. For example, if both
            // header_game_rv and tv_more are absent, the message names only header_game_rv.
            id = R.id.RollPagerView;
            RollPagerView rollPager = ViewBindings.findChildViewById(rootView, id);
            if (rollPager == null) {
                break missingId;
            }

            id = R.id.SimpleDraweeView;
            SimpleDraweeView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.header_game_line;
            View gameLine = ViewBindings.findChildViewById(rootView, id);
            if (gameLine == null) {
                break missingId;
            }

            id = R.id.header_game_rv;
            RecyclerView gameRecycler = ViewBindings.findChildViewById(rootView, id);
            if (gameRecycler == null) {
                break missingId;
            }

            id = R.id.notice_rl;
            RelativeLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView recommendRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recommendRecycler == null) {
                break missingId;
            }

            id = R.id.tv_gonggao;
            AdapterViewFlipper noticeFlipper = ViewBindings.findChildViewById(rootView, id);
            if (noticeFlipper == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView moreText = ViewBindings.findChildViewById(rootView, id);
            if (moreText == null) {
                break missingId;
            }

            id = R.id.tv_more_title;
            TextView moreTitleText = ViewBindings.findChildViewById(rootView, id);
            if (moreTitleText == null) {
                break missingId;
            }

            // The root is cast only after all nine children are found, so a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-id error.
            return new HomeHeadLayoutBinding((LinearLayout) rootView, rollPager, headerImage, gameLine,
                    gameRecycler, noticeLayout, recommendRecycler, noticeFlipper, moreText, moreTitleText);
        }
        // Reached only by a break. It turns the numeric id into its full package:type/name
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
