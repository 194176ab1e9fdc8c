/*
 * Gives typed access to the views of the activity_problem_feedback layout, holding each in a final
 * field that is set once in the constructor. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes the root to bind. bind fetches the six
 * required children by id, one after another. It either returns a fully populated instance or
 * throws a NullPointerException naming the first id it could not find. Nothing is looked up again
 * after construction.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityProblemFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  /**
   * recyclerCheck and recyclerImage are separate RecyclerView instances found under the distinct
   * ids recycler_check and recycler_image. Because both have the same type, swapping their ids
   * would bind each field to the other list without any error.
   */
  @NonNull
  public final RecyclerView recyclerCheck;

  @NonNull
  public final RecyclerView recyclerImage;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvRecyclerHint;

  public ActivityProblemFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etContent, @NonNull RecyclerView recyclerCheck,
      @NonNull RecyclerView recyclerImage, @NonNull FrameLayout rlBack,
      @NonNull TextView tvRecyclerHint) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.recyclerCheck = recyclerCheck;
    this.recyclerImage = recyclerImage;
    this.rlBack = rlBack;
    this.tvRecyclerHint = tvRecyclerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. With attachToParent false, the tree is
    // returned unattached, for a caller that adds it to a container itself.
    View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for the error. If both et_content and tv_recycler_hint are absent, id still
      // holds R.id.et_content when the break fires, so only that one is reported.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_check;
      RecyclerView recyclerCheck = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCheck == null) {
        break missingId;
      }

      id = R.id.recycler_image;
      RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImage == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_recycler_hint;
      TextView tvRecyclerHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerHint == null) {
        break missingId;
      }

      return new ActivityProblemFeedbackBinding((LinearLayout) rootView, btnSubmit, etContent,
          recyclerCheck, recyclerImage, rlBack, tvRecyclerHint);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_recycler_hint yields a
    // message ending in id/tv_recycler_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
