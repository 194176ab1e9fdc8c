/*
 * Holds typed references to the views of the item_faburenwu layout: a nested LinearLayout and four
 * TextViews under a LinearLayout root. inflate creates the layout and hands its root to bind. bind
 * looks up the five children by id in a fixed order, returns the binding when all exist, and
 * otherwise throws with the resource name of the first absent id. Callers read the fields
 * afterwards instead of searching the view tree.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemFaburenwuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, not a child; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final LinearLayout llRenwuEditView;

  @NonNull
  public final TextView tvStepDelete;

  @NonNull
  public final TextView tvStepEdit;

  @NonNull
  public final TextView tvStepMoveDown;

  @NonNull
  public final TextView tvStepMoveUp;

  public ItemFaburenwuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerView, @NonNull LinearLayout llRenwuEditView,
      @NonNull TextView tvStepDelete, @NonNull TextView tvStepEdit,
      @NonNull TextView tvStepMoveDown, @NonNull TextView tvStepMoveUp) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.llRenwuEditView = llRenwuEditView;
    this.tvStepDelete = tvStepDelete;
    this.tvStepEdit = tvStepEdit;
    this.tvStepMoveDown = tvStepMoveDown;
    this.tvStepMoveUp = tvStepMoveUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaburenwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaburenwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root as the return value; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_faburenwu, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaburenwuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      LinearLayout containerView = (LinearLayout) rootView;

      id = R.id.ll_renwu_edit_view;
      LinearLayout llRenwuEditView = ViewBindings.findChildViewById(rootView, id);
      if (llRenwuEditView == null) {
        break missingId;
      }

      id = R.id.tv_step_delete;
      TextView tvStepDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDelete == null) {
        break missingId;
      }

      id = R.id.tv_step_edit;
      TextView tvStepEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepEdit == null) {
        break missingId;
      }

      id = R.id.tv_step_move_down;
      TextView tvStepMoveDown = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMoveDown == null) {
        break missingId;
      }

      // This is the last lookup. If it fails, id is R.id.tv_step_move_up and the message names it
      // even though the four earlier views were found.
      id = R.id.tv_step_move_up;
      TextView tvStepMoveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvStepMoveUp == null) {
        break missingId;
      }

      return new ItemFaburenwuBinding((LinearLayout) rootView, containerView, llRenwuEditView,
          tvStepDelete, tvStepEdit, tvStepMoveDown, tvStepMoveUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
