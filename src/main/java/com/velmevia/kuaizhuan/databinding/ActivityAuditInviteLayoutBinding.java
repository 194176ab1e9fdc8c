/*
 * Gives typed access to the views of the activity_audit_invite_layout layout: six LinearLayout
 * rows, one FrameLayout and six TextViews under a LinearLayout root. inflate builds the tree and
 * forwards the root to bind. bind fetches the 13 child views by id in declaration order and
 * constructs the binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing id. Each inflate or bind call yields a new instance whose final fields
 * never change.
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

import com.velmevia.kuaizhuan.R;

public final class ActivityAuditInviteLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the layout's root element to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBytc;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqkj;

  @NonNull
  public final LinearLayout llWdxj;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxpyq;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvBytc;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLianjie;

  @NonNull
  public final TextView tvLjhy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as TextView, so the element with this id has to be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView webZhuyishixiang;

  /**
   * Stores the 13 views and the root as given; validation happens in bind, not here.
   */
  public ActivityAuditInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBytc, @NonNull LinearLayout llQq, @NonNull LinearLayout llQqkj,
      @NonNull LinearLayout llWdxj, @NonNull LinearLayout llWx, @NonNull LinearLayout llWxpyq,
      @NonNull FrameLayout rlBack, @NonNull TextView tvBytc, @NonNull TextView tvCopy,
      @NonNull TextView tvLianjie, @NonNull TextView tvLjhy, @NonNull TextView tvTitle,
      @NonNull TextView webZhuyishixiang) {
    this.rootView = rootView;
    this.llBytc = llBytc;
    this.llQq = llQq;
    this.llQqkj = llQqkj;
    this.llWdxj = llWdxj;
    this.llWx = llWx;
    this.llWxpyq = llWxpyq;
    this.rlBack = rlBack;
    this.tvBytc = tvBytc;
    this.tvCopy = tvCopy;
    this.tvLianjie = tvLianjie;
    this.tvLjhy = tvLjhy;
    this.tvTitle = tvTitle;
    this.webZhuyishixiang = webZhuyishixiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no container LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; attaching is a separate step
    // controlled by attachToParent.
    View root = inflater.inflate(R.layout.activity_audit_invite_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 13 ids beneath rootView one after another and gives up at the first one not
   * found.
   */
  @NonNull
  public static ActivityAuditInviteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if ll_wx is missing, id already holds R.id.ll_wx when the break runs, so the
    // message names ll_wx. The four rows found before it are discarded.
    missingId: {
      id = R.id.ll_bytc;
      LinearLayout llBytc = ViewBindings.findChildViewById(rootView, id);
      if (llBytc == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qqkj;
      LinearLayout llQqkj = ViewBindings.findChildViewById(rootView, id);
      if (llQqkj == null) {
        break missingId;
      }

      id = R.id.ll_wdxj;
      LinearLayout llWdxj = ViewBindings.findChildViewById(rootView, id);
      if (llWdxj == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_wxpyq;
      LinearLayout llWxpyq = ViewBindings.findChildViewById(rootView, id);
      if (llWxpyq == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_bytc;
      TextView tvBytc = ViewBindings.findChildViewById(rootView, id);
      if (tvBytc == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_lianjie;
      TextView tvLianjie = ViewBindings.findChildViewById(rootView, id);
      if (tvLianjie == null) {
        break missingId;
      }

      id = R.id.tv_ljhy;
      TextView tvLjhy = ViewBindings.findChildViewById(rootView, id);
      if (tvLjhy == null) {
        break missingId;
      }

      // R.id.tv_Title and the R.id.tv_title used by the about-us binding are distinct ids because
      // resource names are case-sensitive, so the layout has to declare this exact spelling.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_zhuyishixiang;
      TextView webZhuyishixiang = ViewBindings.findChildViewById(rootView, id);
      if (webZhuyishixiang == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded; a root other than a LinearLayout throws
      // ClassCastException here.
      return new ActivityAuditInviteLayoutBinding((LinearLayout) rootView, llBytc, llQq, llQqkj,
          llWdxj, llWx, llWxpyq, rlBack, tvBytc, tvCopy, tvLianjie, tvLjhy, tvTitle,
          webZhuyishixiang);
    }
    // Maps the failing numeric id to its resource name for the message; an id unknown to these
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
