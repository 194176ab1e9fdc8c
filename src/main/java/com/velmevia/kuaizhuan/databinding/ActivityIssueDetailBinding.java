/*
 * Binds the activity_issue_detail layout. inflate creates the LinearLayout tree and bind resolves
 * a back container and three TextViews, throwing on the first id that is missing, so a binding
 * built by bind holds no null field.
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

public final class ActivityIssueDetailBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind; a root of another type fails there.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the fields without checks; bind is the path that guarantees non-null values.
   */
  public ActivityIssueDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rlBack,
      @NonNull TextView tvAnswer, @NonNull TextView tvProblem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.tvAnswer = tvAnswer;
    this.tvProblem = tvProblem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when attachToParent is true; addView below does that and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_issue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Order is rl_back, tv_answer, tv_problem, tv_title; each break skips the return and leaves id
    // at the missing view's id.
    missingId: {
      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityIssueDetailBinding((LinearLayout) rootView, rlBack, tvAnswer, tvProblem,
          tvTitle);
    }
    // getResourceName turns the numeric id into the full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
