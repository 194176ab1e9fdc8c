/*
 * Binds the goumaihy_activity_layout view tree to typed fields. inflate creates the tree under a
 * LinearLayout root and hands it to bind, which resolves twenty-six required children in a fixed
 * order and passes them, with the root, to the constructor. The children are two header views, a
 * back container and twenty-three text views. Eight of the text views form tvHy/tvPt pairs with
 * matching suffixes, and there are paired nianka and yueka labels. A layout missing any of the IDs
 * makes bind throw instead of returning a partial binding.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.ArcHeaderView;
import com.velmevia.kuaizhuan.R;

public final class GoumaihyActivityLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The two ArcHeaderView fields are told apart only by the IDs header_view and header_view2, and
   * both must be present in the layout.
   */
  @NonNull
  public final ArcHeaderView headerView;

  @NonNull
  public final ArcHeaderView headerView2;

  @NonNull
  public final FrameLayout rlBack;

  /**
   * First of eight tvHy fields whose suffixes (Fbs, Fwf, Sx, Sxf, Tj, Tx, Zd, Zdfwf) repeat one
   * for one in the tvPt group further down.
   */
  @NonNull
  public final TextView tvHyFbs;

  @NonNull
  public final TextView tvHyFwf;

  @NonNull
  public final TextView tvHySx;

  @NonNull
  public final TextView tvHySxf;

  @NonNull
  public final TextView tvHyTj;

  @NonNull
  public final TextView tvHyTx;

  @NonNull
  public final TextView tvHyZd;

  @NonNull
  public final TextView tvHyZdfwf;

  @NonNull
  public final TextView tvKtNianka;

  @NonNull
  public final TextView tvKtYueka;

  /**
   * tvNianka and tvYueka each have an Original counterpart bound from its own ID, so the two
   * values sit in distinct views.
   */
  @NonNull
  public final TextView tvNianka;

  @NonNull
  public final TextView tvNiankaOriginal;

  @NonNull
  public final TextView tvPtFbs;

  @NonNull
  public final TextView tvPtFwf;

  @NonNull
  public final TextView tvPtSx;

  @NonNull
  public final TextView tvPtSxf;

  @NonNull
  public final TextView tvPtTj;

  @NonNull
  public final TextView tvPtTx;

  @NonNull
  public final TextView tvPtZd;

  @NonNull
  public final TextView tvPtZdfwf;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYueka;

  @NonNull
  public final TextView tvYuekaOriginal;

  /**
   * Stores the views exactly as given and does no lookup of its own. Callers outside bind must
   * supply views already resolved from the same tree.
   */
  public GoumaihyActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ArcHeaderView headerView, @NonNull ArcHeaderView headerView2,
      @NonNull FrameLayout rlBack, @NonNull TextView tvHyFbs, @NonNull TextView tvHyFwf,
      @NonNull TextView tvHySx, @NonNull TextView tvHySxf, @NonNull TextView tvHyTj,
      @NonNull TextView tvHyTx, @NonNull TextView tvHyZd, @NonNull TextView tvHyZdfwf,
      @NonNull TextView tvKtNianka, @NonNull TextView tvKtYueka, @NonNull TextView tvNianka,
      @NonNull TextView tvNiankaOriginal, @NonNull TextView tvPtFbs, @NonNull TextView tvPtFwf,
      @NonNull TextView tvPtSx, @NonNull TextView tvPtSxf, @NonNull TextView tvPtTj,
      @NonNull TextView tvPtTx, @NonNull TextView tvPtZd, @NonNull TextView tvPtZdfwf,
      @NonNull TextView tvTitle, @NonNull TextView tvYueka, @NonNull TextView tvYuekaOriginal) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.headerView2 = headerView2;
    this.rlBack = rlBack;
    this.tvHyFbs = tvHyFbs;
    this.tvHyFwf = tvHyFwf;
    this.tvHySx = tvHySx;
    this.tvHySxf = tvHySxf;
    this.tvHyTj = tvHyTj;
    this.tvHyTx = tvHyTx;
    this.tvHyZd = tvHyZd;
    this.tvHyZdfwf = tvHyZdfwf;
    this.tvKtNianka = tvKtNianka;
    this.tvKtYueka = tvKtYueka;
    this.tvNianka = tvNianka;
    this.tvNiankaOriginal = tvNiankaOriginal;
    this.tvPtFbs = tvPtFbs;
    this.tvPtFwf = tvPtFwf;
    this.tvPtSx = tvPtSx;
    this.tvPtSxf = tvPtSxf;
    this.tvPtTj = tvPtTj;
    this.tvPtTx = tvPtTx;
    this.tvPtZd = tvPtZd;
    this.tvPtZdfwf = tvPtZdfwf;
    this.tvTitle = tvTitle;
    this.tvYueka = tvYueka;
    this.tvYuekaOriginal = tvYuekaOriginal;
  }

  /**
   * Returns the stored root unchanged. The covariant LinearLayout return type lets callers use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static GoumaihyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoumaihyActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means bind always receives the
    // layout's own root. LayoutInflater would instead return the parent when attaching.
    View root = inflater.inflate(R.layout.goumaihy_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoumaihyActivityLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow the order in which the fields are declared, starting with the header views.
      // When several IDs are absent, the exception names the earliest one in this sequence.
      id = R.id.header_view;
      ArcHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.header_view2;
      ArcHeaderView headerView2 = ViewBindings.findChildViewById(rootView, id);
      if (headerView2 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_hy_fbs;
      TextView tvHyFbs = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFbs == null) {
        break missingId;
      }

      id = R.id.tv_hy_fwf;
      TextView tvHyFwf = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFwf == null) {
        break missingId;
      }

      id = R.id.tv_hy_sx;
      TextView tvHySx = ViewBindings.findChildViewById(rootView, id);
      if (tvHySx == null) {
        break missingId;
      }

      id = R.id.tv_hy_sxf;
      TextView tvHySxf = ViewBindings.findChildViewById(rootView, id);
      if (tvHySxf == null) {
        break missingId;
      }

      id = R.id.tv_hy_tj;
      TextView tvHyTj = ViewBindings.findChildViewById(rootView, id);
      if (tvHyTj == null) {
        break missingId;
      }

      id = R.id.tv_hy_tx;
      TextView tvHyTx = ViewBindings.findChildViewById(rootView, id);
      if (tvHyTx == null) {
        break missingId;
      }

      id = R.id.tv_hy_zd;
      TextView tvHyZd = ViewBindings.findChildViewById(rootView, id);
      if (tvHyZd == null) {
        break missingId;
      }

      id = R.id.tv_hy_zdfwf;
      TextView tvHyZdfwf = ViewBindings.findChildViewById(rootView, id);
      if (tvHyZdfwf == null) {
        break missingId;
      }

      id = R.id.tv_kt_nianka;
      TextView tvKtNianka = ViewBindings.findChildViewById(rootView, id);
      if (tvKtNianka == null) {
        break missingId;
      }

      id = R.id.tv_kt_yueka;
      TextView tvKtYueka = ViewBindings.findChildViewById(rootView, id);
      if (tvKtYueka == null) {
        break missingId;
      }

      id = R.id.tv_nianka;
      TextView tvNianka = ViewBindings.findChildViewById(rootView, id);
      if (tvNianka == null) {
        break missingId;
      }

      id = R.id.tv_nianka_original;
      TextView tvNiankaOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvNiankaOriginal == null) {
        break missingId;
      }

      id = R.id.tv_pt_fbs;
      TextView tvPtFbs = ViewBindings.findChildViewById(rootView, id);
      if (tvPtFbs == null) {
        break missingId;
      }

      id = R.id.tv_pt_fwf;
      TextView tvPtFwf = ViewBindings.findChildViewById(rootView, id);
      if (tvPtFwf == null) {
        break missingId;
      }

      id = R.id.tv_pt_sx;
      TextView tvPtSx = ViewBindings.findChildViewById(rootView, id);
      if (tvPtSx == null) {
        break missingId;
      }

      id = R.id.tv_pt_sxf;
      TextView tvPtSxf = ViewBindings.findChildViewById(rootView, id);
      if (tvPtSxf == null) {
        break missingId;
      }

      id = R.id.tv_pt_tj;
      TextView tvPtTj = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTj == null) {
        break missingId;
      }

      id = R.id.tv_pt_tx;
      TextView tvPtTx = ViewBindings.findChildViewById(rootView, id);
      if (tvPtTx == null) {
        break missingId;
      }

      id = R.id.tv_pt_zd;
      TextView tvPtZd = ViewBindings.findChildViewById(rootView, id);
      if (tvPtZd == null) {
        break missingId;
      }

      id = R.id.tv_pt_zdfwf;
      TextView tvPtZdfwf = ViewBindings.findChildViewById(rootView, id);
      if (tvPtZdfwf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yueka;
      TextView tvYueka = ViewBindings.findChildViewById(rootView, id);
      if (tvYueka == null) {
        break missingId;
      }

      // Last of the twenty-six checks. Reaching the return below means every lookup produced a
      // non-null view.
      id = R.id.tv_yueka_original;
      TextView tvYuekaOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvYuekaOriginal == null) {
        break missingId;
      }

      // The root is not type-checked until this cast. A root that is not a LinearLayout passes
      // every lookup and then fails here with ClassCastException.
      return new GoumaihyActivityLayoutBinding((LinearLayout) rootView, headerView, headerView2,
          rlBack, tvHyFbs, tvHyFwf, tvHySx, tvHySxf, tvHyTj, tvHyTx, tvHyZd, tvHyZdfwf, tvKtNianka,
          tvKtYueka, tvNianka, tvNiankaOriginal, tvPtFbs, tvPtFwf, tvPtSx, tvPtSxf, tvPtTj, tvPtTx,
          tvPtZd, tvPtZdfwf, tvTitle, tvYueka, tvYuekaOriginal);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/name form. For example,
    // a missing tv_title is reported by a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
