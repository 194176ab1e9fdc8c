package com.velmevia.kuaizhuan.activity;

import androidx.viewbinding.ViewBinding;

import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TaskBean;

/**
 * The publish-task screen. Its source is missing: this class holds only what the list adapters
 * call (MyIssueListAdapter starts it; TaskDetailListAdapter's step buttons call the step methods
 * below while the step list is shown on this screen). The screen itself, its step dialogs and its
 * step list are not written yet, so the step methods do nothing.
 */
public class IssueTaskActivity extends BaseActivity<ViewBinding> {

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initListener() {
    }

    /** Edits a text step (type "1"). */
    public void showTextStepDialog(TaskBean.DataBean.BuzhouBean step) {
    }

    /** Edits a picture step (types "2", "3" and "5"). */
    public void showImageStepDialog(TaskBean.DataBean.BuzhouBean step, String type) {
    }

    /** Edits a copy-data step (type "4"). */
    public void showCopyStepDialog(TaskBean.DataBean.BuzhouBean step) {
    }

    /** Edits an info step (type "6"). */
    public void showInfoStepDialog(TaskBean.DataBean.BuzhouBean step) {
    }

    /** Moves the step at this position one place down. */
    public void moveStepDown(int position) {
    }

    /** Moves the step at this position one place up. */
    public void moveStepUp(int position) {
    }
}
