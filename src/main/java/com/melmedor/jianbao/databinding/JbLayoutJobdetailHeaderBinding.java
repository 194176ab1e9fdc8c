/*
 * Binds the job-detail header layout to typed fields. inflate builds the view tree from
 * R.layout.jb_layout_jobdetail_header, then bind looks up twenty child views by id and passes
 * them, with the LinearLayout root, to the constructor. bind throws rather than return a partly
 * filled binding, so every field of a returned instance is non-null. Callers can either inflate a
 * fresh tree or call bind on a tree that was inflated elsewhere; both paths end in the same lookup
 * sequence.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.melmedor.jianbao.R;
import com.library.libcommon.view.LollipopFixedWebView;
import com.library.libcommon.view.imagegroup.DiscussionAvatarView;

/**
 * The public constructor does no lookup or checking of its own; bind is the path that ensures each
 * argument exists in the tree before an instance is built.
 */
public final class JbLayoutJobdetailHeaderBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. bind casts the supplied root to LinearLayout, so a
   * root of another type fails there with a ClassCastException and is never stored.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flKeywordData;

  @NonNull
  public final TextView itemApplyCount;

  @NonNull
  public final DiscussionAvatarView itemImgDav;

  @NonNull
  public final ImageView itemIvRenzheng;

  @NonNull
  public final TextView itemTips;

  @NonNull
  public final TextView itemTvAddress;

  @NonNull
  public final TextView itemTvBrowse;

  @NonNull
  public final TextView itemTvDetail;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvPriceType;

  @NonNull
  public final TextView itemTvRenzheng;

  @NonNull
  public final TextView itemTvRequire;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final TextView itemTvWork;

  /**
   * The generic lookup result is cast to this declared type on assignment in bind, so a view of an
   * unrelated class under item_web_detail fails with a ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView itemWebDetail;

  @NonNull
  public final LinearLayout llDetailMore;

  @NonNull
  public final LinearLayout llKeywordData;

  @NonNull
  public final LinearLayout llQzbz;

  @NonNull
  public final LinearLayout llTuijianTitle;

  /**
   * Stores the arguments exactly as given. Many parameters share the TextView type, so swapping
   * two of them still compiles but binds the wrong views; keep the order that bind uses.
   */
  public JbLayoutJobdetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flKeywordData, @NonNull TextView itemApplyCount,
      @NonNull DiscussionAvatarView itemImgDav, @NonNull ImageView itemIvRenzheng,
      @NonNull TextView itemTips, @NonNull TextView itemTvAddress, @NonNull TextView itemTvBrowse,
      @NonNull TextView itemTvDetail, @NonNull TextView itemTvName, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvPriceType, @NonNull TextView itemTvRenzheng,
      @NonNull TextView itemTvRequire, @NonNull TextView itemTvTitle, @NonNull TextView itemTvWork,
      @NonNull LollipopFixedWebView itemWebDetail, @NonNull LinearLayout llDetailMore,
      @NonNull LinearLayout llKeywordData, @NonNull LinearLayout llQzbz,
      @NonNull LinearLayout llTuijianTitle) {
    this.rootView = rootView;
    this.flKeywordData = flKeywordData;
    this.itemApplyCount = itemApplyCount;
    this.itemImgDav = itemImgDav;
    this.itemIvRenzheng = itemIvRenzheng;
    this.itemTips = itemTips;
    this.itemTvAddress = itemTvAddress;
    this.itemTvBrowse = itemTvBrowse;
    this.itemTvDetail = itemTvDetail;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPriceType = itemTvPriceType;
    this.itemTvRenzheng = itemTvRenzheng;
    this.itemTvRequire = itemTvRequire;
    this.itemTvTitle = itemTvTitle;
    this.itemTvWork = itemTvWork;
    this.itemWebDetail = itemWebDetail;
    this.llDetailMore = llDetailMore;
    this.llKeywordData = llKeywordData;
    this.llQzbz = llQzbz;
    this.llTuijianTitle = llTuijianTitle;
  }

  /**
   * Returns the same root on every call, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached and gets no layout params from a container;
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static JbLayoutJobdetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbLayoutJobdetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand afterwards, so the value
    // handed to bind is the inflated root and not the parent. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.jb_layout_jobdetail_header, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. The lookups run in a fixed order and the first
   * absent id is the one reported: if both item_tips and ll_qzbz are absent, the message names
   * item_tips because it is checked first.
   */
  @NonNull
  public static JbLayoutJobdetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Each break leaves this block with id still holding the lookup that failed. Only a run in
    // which every lookup succeeds reaches the return inside the block.
    missingId: {
      id = R.id.fl_keyword_data;
      FlowLayout flKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (flKeywordData == null) {
        break missingId;
      }

      id = R.id.item_apply_count;
      TextView itemApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (itemApplyCount == null) {
        break missingId;
      }

      id = R.id.item_img_dav;
      DiscussionAvatarView itemImgDav = ViewBindings.findChildViewById(rootView, id);
      if (itemImgDav == null) {
        break missingId;
      }

      id = R.id.item_iv_renzheng;
      ImageView itemIvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRenzheng == null) {
        break missingId;
      }

      id = R.id.item_tips;
      TextView itemTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.item_tv_address;
      TextView itemTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAddress == null) {
        break missingId;
      }

      id = R.id.item_tv_browse;
      TextView itemTvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBrowse == null) {
        break missingId;
      }

      id = R.id.item_tv_detail;
      TextView itemTvDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDetail == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_price;
      TextView itemTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_price_type;
      TextView itemTvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPriceType == null) {
        break missingId;
      }

      id = R.id.item_tv_renzheng;
      TextView itemTvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRenzheng == null) {
        break missingId;
      }

      id = R.id.item_tv_require;
      TextView itemTvRequire = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRequire == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_work;
      TextView itemTvWork = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWork == null) {
        break missingId;
      }

      id = R.id.item_web_detail;
      LollipopFixedWebView itemWebDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemWebDetail == null) {
        break missingId;
      }

      id = R.id.ll_detail_more;
      LinearLayout llDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (llDetailMore == null) {
        break missingId;
      }

      id = R.id.ll_keyword_data;
      LinearLayout llKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordData == null) {
        break missingId;
      }

      id = R.id.ll_qzbz;
      LinearLayout llQzbz = ViewBindings.findChildViewById(rootView, id);
      if (llQzbz == null) {
        break missingId;
      }

      id = R.id.ll_tuijian_title;
      LinearLayout llTuijianTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTuijianTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups have succeeded. The cast assumes the top-level
      // element of the layout is a LinearLayout.
      return new JbLayoutJobdetailHeaderBinding((LinearLayout) rootView, flKeywordData,
          itemApplyCount, itemImgDav, itemIvRenzheng, itemTips, itemTvAddress, itemTvBrowse,
          itemTvDetail, itemTvName, itemTvPrice, itemTvPriceType, itemTvRenzheng, itemTvRequire,
          itemTvTitle, itemTvWork, itemWebDetail, llDetailMore, llKeywordData, llQzbz,
          llTuijianTitle);
    }
    // Runs only on the failure path. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps to the non-null contract of the fields: no partly filled binding ever
    // reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
