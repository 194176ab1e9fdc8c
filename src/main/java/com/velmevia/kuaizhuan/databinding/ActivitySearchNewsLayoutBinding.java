/*
 * Holds typed references to the views of activity_search_news_layout. Its FrameLayout root
 * contains a ClearEditText search field, a delete ImageView, a history LinearLayout, a FlowLayout,
 * a back FrameLayout and a SakuraRecycleView. Both inflate overloads create the tree and call
 * bind. bind resolves the six ids in order and throws on the first one that is absent, so a holder
 * exists only when every view was found.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClearEditText;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivitySearchNewsLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final ImageView ivDeleteHistory;

  @NonNull
  public final LinearLayout llSearchHistory;

  @NonNull
  public final FlowLayout lvKeywordData;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final SakuraRecycleView rvMsgList;

  public ActivitySearchNewsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull ImageView ivDeleteHistory,
      @NonNull LinearLayout llSearchHistory, @NonNull FlowLayout lvKeywordData,
      @NonNull FrameLayout rlBack, @NonNull SakuraRecycleView rvMsgList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteHistory = ivDeleteHistory;
    this.llSearchHistory = llSearchHistory;
    this.lvKeywordData = lvKeywordData;
    this.rlBack = rlBack;
    this.rvMsgList = rvMsgList;
  }

  /**
   * Returns the same FrameLayout that was given to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attachment happens through
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchNewsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      // The generic lookup result is cast to ClearEditText on assignment; a different view type
      // under et_search throws ClassCastException rather than reaching the missing-id message.
      ClearEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_history;
      ImageView ivDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteHistory == null) {
        break missingId;
      }

      id = R.id.ll_search_history;
      LinearLayout llSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHistory == null) {
        break missingId;
      }

      id = R.id.lv_keyword_data;
      FlowLayout lvKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (lvKeywordData == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      // The field rvMsgList is filled from the id rv_msg_list_list, so the layout must use that
      // exact id, not one matching the field name.
      id = R.id.rv_msg_list_list;
      SakuraRecycleView rvMsgList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when all
      // six children were found.
      return new ActivitySearchNewsLayoutBinding((FrameLayout) rootView, etSearch, ivDeleteHistory,
          llSearchHistory, lvKeywordData, rlBack, rvMsgList);
    }
    // Example: with et_search and iv_delete_history present but ll_search_history missing, id is
    // R.id.ll_search_history here. The later ids, lv_keyword_data onward, are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
