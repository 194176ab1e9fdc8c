/*
 * Wraps the inflated rt_layout_job_type_dialog tree and keeps its root, the pivot image and three
 * option rows as fields. Both inflate overloads reach bind, which also serves a root that is
 * already inflated. The constructor is private, so bind is the only way to build an instance, and
 * it returns one only when all four children were found.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

/**
 * Binds rt_layout_job_type_dialog.
 */
public final class RtLayoutJobTypeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView pivotView;

  @NonNull
  public final LinearLayout optionOneView;

  @NonNull
  public final LinearLayout toolbarLeftIconView;

  @NonNull
  public final LinearLayout optionThreeView;

  private RtLayoutJobTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView pivotView, @NonNull LinearLayout optionOneView, @NonNull LinearLayout toolbarLeftIconView, @NonNull LinearLayout optionThreeView) {
    this.rootView = rootView;
    this.pivotView = pivotView;
    this.optionOneView = optionOneView;
    this.toolbarLeftIconView = toolbarLeftIconView;
    this.optionThreeView = optionThreeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtLayoutJobTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtLayoutJobTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching is done afterwards with addView,
    // so the returned binding wraps the inflated root itself.
    View root = inflater.inflate(R.layout.rt_layout_job_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtLayoutJobTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and id always holds the last one tried, so
    // on a miss the exception reports exactly the view that is absent.
    missingId: {
      id = R.id.pivot_view;
      ImageView pivotView = ViewBindings.findChildViewById(rootView, id);
      if (pivotView == null) {
        break missingId;
      }

      id = R.id.option_one_view;
      LinearLayout optionOneView = ViewBindings.findChildViewById(rootView, id);
      if (optionOneView == null) {
        break missingId;
      }

      id = R.id.toolbar_left_icon_view;
      LinearLayout toolbarLeftIconView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLeftIconView == null) {
        break missingId;
      }

      id = R.id.option_three_view;
      LinearLayout optionThreeView = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeView == null) {
        break missingId;
      }

      return new RtLayoutJobTypeDialogBinding((LinearLayout) rootView, pivotView, optionOneView, toolbarLeftIconView, optionThreeView);
    }
    // Turns the numeric id into its resource name, so the failure message names the view and not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
