/*
 * Handles a tap on a row's XJ button by opening a CommomDialog that asks the user to confirm
 * delisting the task. The answer goes to DelistConfirmListener, which reads this listener's
 * adapter, holder and item fields.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.MyIssueBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

public class DelistClickListener implements View.OnClickListener {
    public final MyIssueListAdapter adapter;
    public final MyIssueListAdapter.ViewHolder holder;
    public final MyIssueBean.DataBean item;

    public DelistClickListener(MyIssueListAdapter adapter, MyIssueListAdapter.ViewHolder holder, MyIssueBean.DataBean item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The item is captured when the row is bound, but the row position is read only after the
        // user confirms.
        new CommomDialog(MyIssueListAdapter.contextOf(adapter), R.style.dialog, "您确定下架此任务吗？", new DelistConfirmListener(this)).setTitle("提示").show();
    }
}
