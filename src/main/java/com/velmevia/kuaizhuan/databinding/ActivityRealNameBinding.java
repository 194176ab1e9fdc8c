/*
 * Holds typed references to the 25 child views of the activity_real_name layout, plus its
 * LinearLayout root. Through them the screen's code can address its buttons, SimpleDraweeView
 * images, step containers and text labels directly. inflate builds the tree from the layout
 * resource and passes its root to bind, and bind can also be called on a tree built elsewhere.
 * bind checks each id in the same order as the constructor parameters and stops at the first
 * absent one, throwing with that id's resource name. A returned instance therefore has every field
 * set. The fields are public and final, and the class keeps no other state.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btStepGuohui;

  @NonNull
  public final Button btStepRenxiang;

  @NonNull
  public final Button btStepTouxiang;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final SimpleDraweeView ivStep1;

  @NonNull
  public final SimpleDraweeView ivStep3;

  @NonNull
  public final SimpleDraweeView ivStepF;

  @NonNull
  public final SimpleDraweeView ivStepZ;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStep3;

  /**
   * Typed as plain View, because only the presence of tv_step_line_1 and tv_step_line_2 is
   * checked. The tv prefix does not make them TextViews here, so calling TextView methods on them
   * needs a cast.
   */
  @NonNull
  public final View tvStepLine1;

  @NonNull
  public final View tvStepLine2;

  @NonNull
  public final TextView tvStepNumber1;

  @NonNull
  public final TextView tvStepNumber2;

  @NonNull
  public final TextView tvStepNumber3;

  @NonNull
  public final TextView tvStepTitle1;

  @NonNull
  public final TextView tvStepTitle2;

  @NonNull
  public final TextView tvStepTitle3;

  @NonNull
  public final TextView tvTitle;

  public ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull Button btStepGuohui,
      @NonNull Button btStepRenxiang, @NonNull Button btStepTouxiang, @NonNull Button btnNext,
      @NonNull SimpleDraweeView ivStep1, @NonNull SimpleDraweeView ivStep3,
      @NonNull SimpleDraweeView ivStepF, @NonNull SimpleDraweeView ivStepZ,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull FrameLayout rlBack, @NonNull FrameLayout rlRight, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvRight, @NonNull TextView tvStep3, @NonNull View tvStepLine1,
      @NonNull View tvStepLine2, @NonNull TextView tvStepNumber1, @NonNull TextView tvStepNumber2,
      @NonNull TextView tvStepNumber3, @NonNull TextView tvStepTitle1,
      @NonNull TextView tvStepTitle2, @NonNull TextView tvStepTitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btStepGuohui = btStepGuohui;
    this.btStepRenxiang = btStepRenxiang;
    this.btStepTouxiang = btStepTouxiang;
    this.btnNext = btnNext;
    this.ivStep1 = ivStep1;
    this.ivStep3 = ivStep3;
    this.ivStepF = ivStepF;
    this.ivStepZ = ivStepZ;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.rlTitle = rlTitle;
    this.tvRight = tvRight;
    this.tvStep3 = tvStep3;
    this.tvStepLine1 = tvStepLine1;
    this.tvStepLine2 = tvStepLine2;
    this.tvStepNumber1 = tvStepNumber1;
    this.tvStepNumber2 = tvStepNumber2;
    this.tvStepNumber3 = tvStepNumber3;
    this.tvStepTitle1 = tvStepTitle1;
    this.tvStepTitle2 = tvStepTitle2;
    this.tvStepTitle3 = tvStepTitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent, and bind needs that root to cast to LinearLayout and search. Attaching is done by
    // addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in declaration order. A layout missing both bt_step_guohui and tv_Title
      // reports only bt_step_guohui, because the break leaves id at the first failure out of the
      // 25 checks.
      id = R.id.bt_step_guohui;
      Button btStepGuohui = ViewBindings.findChildViewById(rootView, id);
      if (btStepGuohui == null) {
        break missingId;
      }

      id = R.id.bt_step_renxiang;
      Button btStepRenxiang = ViewBindings.findChildViewById(rootView, id);
      if (btStepRenxiang == null) {
        break missingId;
      }

      id = R.id.bt_step_touxiang;
      Button btStepTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (btStepTouxiang == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_step_1;
      SimpleDraweeView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.iv_step_3;
      SimpleDraweeView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.iv_step_f;
      SimpleDraweeView ivStepF = ViewBindings.findChildViewById(rootView, id);
      if (ivStepF == null) {
        break missingId;
      }

      id = R.id.iv_step_z;
      SimpleDraweeView ivStepZ = ViewBindings.findChildViewById(rootView, id);
      if (ivStepZ == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      FrameLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rlTitle is a RelativeLayout, while rlBack and rlRight are FrameLayouts despite the shared
      // rl prefix. The field type follows the layout's view class, not the name.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_step_line_1;
      View tvStepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLine1 == null) {
        break missingId;
      }

      id = R.id.tv_step_line_2;
      View tvStepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepLine2 == null) {
        break missingId;
      }

      id = R.id.tv_step_number_1;
      TextView tvStepNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_step_number_2;
      TextView tvStepNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_step_number_3;
      TextView tvStepNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_step_title_1;
      TextView tvStepTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_step_title_2;
      TextView tvStepTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_step_title_3;
      TextView tvStepTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTitle3 == null) {
        break missingId;
      }

      // The id is tv_Title with a capital T, a different R.id field from the tv_title that
      // ActivityRankingBinding looks up. Resource names are case-sensitive, so this lookup matches
      // only that exact name.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The cast assumes rootView is a LinearLayout
      // and throws a ClassCastException otherwise.
      return new ActivityRealNameBinding((LinearLayout) rootView, btStepGuohui, btStepRenxiang,
          btStepTouxiang, btnNext, ivStep1, ivStep3, ivStepF, ivStepZ, llStep1, llStep2, llStep3,
          rlBack, rlRight, rlTitle, tvRight, tvStep3, tvStepLine1, tvStepLine2, tvStepNumber1,
          tvStepNumber2, tvStepNumber3, tvStepTitle1, tvStepTitle2, tvStepTitle3, tvTitle);
    }
    // Built from the id left by the break. getResourceName yields the package:type/entry form, for
    // example one ending in id/iv_step_z when that view is absent. An id unknown to the resources
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
