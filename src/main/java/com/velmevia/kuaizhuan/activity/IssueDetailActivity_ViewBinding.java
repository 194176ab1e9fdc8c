/*
 * Binds IssueDetailActivity's four view fields by ID beneath a root view. It routes clicks on
 * rl_back to the activity's onViewClicked through a debouncing listener. unbind nulls the fields
 * and the activity reference, detaches that listener, and throws if called a second time.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class IssueDetailActivity_ViewBinding implements Unbinder {
  public IssueDetailActivity issueDetailActivity;

  /**
   * Retained so unbind can remove the click listener after the rlBack field has been cleared.
   */
  public View rlBackView;

  @UiThread
  public IssueDetailActivity_ViewBinding(IssueDetailActivity issueDetailActivity) {
    this(issueDetailActivity, issueDetailActivity.getWindow().getDecorView());
  }

  @UiThread
  public IssueDetailActivity_ViewBinding(final IssueDetailActivity issueDetailActivity, View source) {
    this.issueDetailActivity = issueDetailActivity;

    View view;
    // Looked up as a plain View first, because it serves both as the rlBack field and as the
    // listener's target.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    issueDetailActivity.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // Debouncing drops a click that arrives before the main thread is done with the previous one,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        issueDetailActivity.onViewClicked();
      }
    });
    issueDetailActivity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    issueDetailActivity.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    issueDetailActivity.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IssueDetailActivity issueDetailActivity = this.issueDetailActivity;
    if (issueDetailActivity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.issueDetailActivity = null;

    issueDetailActivity.rlBack = null;
    issueDetailActivity.tvTitle = null;
    issueDetailActivity.tvProblem = null;
    issueDetailActivity.tvAnswer = null;

    // Removing the listener releases the view's hold on the anonymous listener and, through it, on
    // the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
