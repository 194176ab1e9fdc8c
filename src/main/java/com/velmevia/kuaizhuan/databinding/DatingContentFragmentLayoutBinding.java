/*
 * Holds typed references to the views of the dating_content_fragment_layout layout, whose root is
 * a RelativeLayout. The inflate methods build the layout and pass its root to bind. bind looks up
 * 16 child ids in turn and constructs the object only if all of them are present; the first absent
 * id is reported by resource name in a NullPointerException. The fields are final, so each
 * instance is fixed to the view tree it was bound from.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class DatingContentFragmentLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with, narrowed to RelativeLayout; getRoot returns it unchanged, so
   * callers get the layout's top view without a cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SakuraRecycleView ceShiLv;

  @NonNull
  public final LinearLayout classTabLl;

  @NonNull
  public final ImageView imgDown;

  @NonNull
  public final LinearLayout llClassid;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ClassicalRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvClassid;

  /**
   * Declared as a plain View, so any view class carrying the tab_line id satisfies the lookup;
   * only the presence of the id is checked for it.
   */
  @NonNull
  public final View tabLine;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvClassid;

  @NonNull
  public final TextView tvJD;

  @NonNull
  public final TextView tvJG;

  @NonNull
  public final TextView tvRQ;

  @NonNull
  public final TextView tvReCheck;

  @NonNull
  public final TextView tvZX;

  @NonNull
  public final TextView tvZh;

  /**
   * Copies the 16 references and the root into final fields without checking them; the presence
   * checks live in bind alone.
   */
  public DatingContentFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SakuraRecycleView ceShiLv, @NonNull LinearLayout classTabLl,
      @NonNull ImageView imgDown, @NonNull LinearLayout llClassid, @NonNull LinearLayout llType,
      @NonNull ClassicalRefreshLayout refreshLayout, @NonNull RecyclerView rvClassid,
      @NonNull View tabLine, @NonNull TextView tvCheck, @NonNull TextView tvClassid,
      @NonNull TextView tvJD, @NonNull TextView tvJG, @NonNull TextView tvRQ,
      @NonNull TextView tvReCheck, @NonNull TextView tvZX, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.ceShiLv = ceShiLv;
    this.classTabLl = classTabLl;
    this.imgDown = imgDown;
    this.llClassid = llClassid;
    this.llType = llType;
    this.refreshLayout = refreshLayout;
    this.rvClassid = rvClassid;
    this.tabLine = tabLine;
    this.tvCheck = tvCheck;
    this.tvClassid = tvClassid;
    this.tvJD = tvJD;
    this.tvJG = tvJG;
    this.tvRQ = tvRQ;
    this.tvReCheck = tvReCheck;
    this.tvZX = tvZX;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatingContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment: the root gets no parent-derived
    // layout params and the caller is left to place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatingContentFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated RelativeLayout rather than
    // parent, which is what bind has to receive; parent is still used for layout params.
    View root = inflater.inflate(R.layout.dating_content_fragment_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView on null throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatingContentFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both ce_shi_lv and tv_Zh were
      // absent, only ce_shi_lv would appear in the error.
      id = R.id.ce_shi_lv;
      SakuraRecycleView ceShiLv = ViewBindings.findChildViewById(rootView, id);
      if (ceShiLv == null) {
        break missingId;
      }

      id = R.id.class_tab_ll;
      LinearLayout classTabLl = ViewBindings.findChildViewById(rootView, id);
      if (classTabLl == null) {
        break missingId;
      }

      id = R.id.img_down;
      ImageView imgDown = ViewBindings.findChildViewById(rootView, id);
      if (imgDown == null) {
        break missingId;
      }

      id = R.id.ll_classid;
      LinearLayout llClassid = ViewBindings.findChildViewById(rootView, id);
      if (llClassid == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      ClassicalRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_classid;
      RecyclerView rvClassid = ViewBindings.findChildViewById(rootView, id);
      if (rvClassid == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tv_Check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_classid;
      TextView tvClassid = ViewBindings.findChildViewById(rootView, id);
      if (tvClassid == null) {
        break missingId;
      }

      id = R.id.tv_JD;
      TextView tvJD = ViewBindings.findChildViewById(rootView, id);
      if (tvJD == null) {
        break missingId;
      }

      id = R.id.tv_JG;
      TextView tvJG = ViewBindings.findChildViewById(rootView, id);
      if (tvJG == null) {
        break missingId;
      }

      id = R.id.tv_RQ;
      TextView tvRQ = ViewBindings.findChildViewById(rootView, id);
      if (tvRQ == null) {
        break missingId;
      }

      id = R.id.tv_reCheck;
      TextView tvReCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvReCheck == null) {
        break missingId;
      }

      id = R.id.tv_ZX;
      TextView tvZX = ViewBindings.findChildViewById(rootView, id);
      if (tvZX == null) {
        break missingId;
      }

      id = R.id.tv_Zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Only reached once all 16 lookups return views; the cast throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new DatingContentFragmentLayoutBinding((RelativeLayout) rootView, ceShiLv, classTabLl,
          imgDown, llClassid, llType, refreshLayout, rvClassid, tabLine, tvCheck, tvClassid, tvJD,
          tvJG, tvRQ, tvReCheck, tvZX, tvZh);
    }
    // id holds the last value assigned before the break, so the message names exactly the view
    // whose lookup came back null, for example a name ending in id/tv_reCheck when that view alone
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
