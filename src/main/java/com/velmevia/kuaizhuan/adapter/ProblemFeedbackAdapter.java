/*
 * Lists feedback problem choices, one radio button per row. Each button takes its text from the
 * item's problem and its checked state from the item's check flag.
 */
package com.velmevia.kuaizhuan.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.ProblemFbCheckBean;

public class ProblemFeedbackAdapter extends BaseQuickAdapter<ProblemFbCheckBean, BaseViewHolder> {

    public ProblemFeedbackAdapter() {
        super(R.layout.item_problem_feedback);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ProblemFbCheckBean item) {
        RadioButton radioButton = helper.getView(R.id.item_rb);
        radioButton.setText(item.getProblem());
        // The checked state is set in both cases because recycled rows would otherwise keep the
        // previous item's check.
        if (item.isCheck()) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }
}
