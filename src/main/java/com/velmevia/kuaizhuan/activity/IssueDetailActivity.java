/*
 * Shows one help question and its answer, taken from the launching intent's problem and answer
 * extras; the back control closes the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

public class IssueDetailActivity extends BaseActivity {
  @BindView(R.id.rl_back)
  FrameLayout rlBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_problem)
  TextView tvProblem;
  @BindView(R.id.tv_answer)
  TextView tvAnswer;

  @Override
  public void initListener() {

  }

  @Override
  public void initEvent() {
  }

  @Override
  public void initData() {
    String strProblem = getIntent().getStringExtra("problem");
    String strAnswer = getIntent().getStringExtra("answer");
    // An empty or absent extra leaves the layout's own text in place instead of blanking it.
    if (!TextUtils.isEmpty(strProblem)){
      tvProblem.setText(strProblem);
    }
    if (!TextUtils.isEmpty(strAnswer)){
      tvAnswer.setText(strAnswer);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_issue_detail;
  }

  /**
   * Runs through the debouncing click listener that IssueDetailActivity_ViewBinding attaches to
   * rl_back.
   */
  @OnClick(R.id.rl_back)
  public void onViewClicked() {
    finish();
  }
}
