/*
 * Binds one row of the job list layout R.layout.jb_layout_my_job_list_item, giving typed access to
 * its title, price, state and keyword views. inflate creates a new row, and bind resolves the nine
 * children in a fixed order under a LinearLayout root. bind throws on the first absent id, so a
 * returned binding never holds a null field. bind keeps no cache: calling it twice on the same
 * tree yields two objects that point at the same views.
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

public final class JbLayoutMyJobListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowLayout flKeywordData;

  /**
   * Typed as TextView. A Button in the layout still satisfies the lookup, because Button extends
   * TextView, but callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView itemBtSubmit;

  @NonNull
  public final ImageView itemIvRenzheng;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvPriceType;

  @NonNull
  public final TextView itemTvState;

  @NonNull
  public final TextView itemTvTitle;

  @NonNull
  public final LinearLayout llKeywordData;

  /**
   * Takes the views in the same order that bind resolves them. Several arguments share the
   * TextView type, so a misordered call compiles yet binds the wrong views.
   */
  public JbLayoutMyJobListItemBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flKeywordData, @NonNull TextView itemBtSubmit,
      @NonNull ImageView itemIvRenzheng, @NonNull TextView itemTvName, @NonNull TextView itemTvPrice,
      @NonNull TextView itemTvPriceType, @NonNull TextView itemTvState,
      @NonNull TextView itemTvTitle, @NonNull LinearLayout llKeywordData) {
    this.rootView = rootView;
    this.flKeywordData = flKeywordData;
    this.itemBtSubmit = itemBtSubmit;
    this.itemIvRenzheng = itemIvRenzheng;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPriceType = itemTvPriceType;
    this.itemTvState = itemTvState;
    this.itemTvTitle = itemTvTitle;
    this.llKeywordData = llKeywordData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbLayoutMyJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The form with no parent: the row root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbLayoutMyJobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is inflated detached and added
    // below if requested, so bind always receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.jb_layout_my_job_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout that lacks item_tv_state fails after six successful lookups, and the message
   * names item_tv_state.
   */
  @NonNull
  public static JbLayoutMyJobListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_keyword_data;
      FlowLayout flKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (flKeywordData == null) {
        break missingId;
      }

      id = R.id.item_bt_submit;
      TextView itemBtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (itemBtSubmit == null) {
        break missingId;
      }

      id = R.id.item_iv_renzheng;
      ImageView itemIvRenzheng = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRenzheng == null) {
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

      id = R.id.item_tv_state;
      TextView itemTvState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvState == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      TextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.ll_keyword_data;
      LinearLayout llKeywordData = ViewBindings.findChildViewById(rootView, id);
      if (llKeywordData == null) {
        break missingId;
      }

      // Reached only once all nine views are found; the cast needs a LinearLayout root.
      return new JbLayoutMyJobListItemBinding((LinearLayout) rootView, flKeywordData, itemBtSubmit,
          itemIvRenzheng, itemTvName, itemTvPrice, itemTvPriceType, itemTvState, itemTvTitle,
          llKeywordData);
    }
    // Builds the message from the id of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
