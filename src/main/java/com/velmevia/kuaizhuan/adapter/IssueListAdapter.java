/*
 * Lists common questions grouped under section headers. Header rows use item_changjianwenti_header
 * and question rows use item_changjianwenti, both backed by IssueSectionBean entries. convertHead
 * writes the header text and adds top spacing above every header except the first. convert writes
 * the question's number within its type and its title.
 */
package com.velmevia.kuaizhuan.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.libcommon.utils.DensityUtils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.IssueSectionBean;

import java.util.ArrayList;

public class IssueListAdapter extends BaseSectionQuickAdapter<IssueSectionBean, BaseViewHolder> {

    public IssueListAdapter() {
        super(R.layout.item_changjianwenti, R.layout.item_changjianwenti_header, new ArrayList<IssueSectionBean>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IssueSectionBean item) {
        // The type index is shown with a trailing dot, so 3 displays as "3.".
        holder.setText(R.id.tv_question_num, item.getTypeIndex() + ".");
        // For content rows, the question data is held in the section bean's t field.
        holder.setText(R.id.tv_title,item.t.getTitle());
    }

    @Override
    public void convertHead(BaseViewHolder holder, IssueSectionBean item) {
        // The header at adapter position 0 gets no extra margin, so the list starts flush. Every
        // later header gets a 10dp top margin, which DensityUtils converts to pixels for the
        // screen's density.
        if (holder.getAdapterPosition() != 0) {
            LinearLayout llHeader = holder.getView(R.id.ll_header);
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) llHeader.getLayoutParams();
            linearParams.topMargin = DensityUtils.dp2px(mContext,10.0F);
            llHeader.setLayoutParams(linearParams); //使设置好的布局参数应用到控件llHeader
        }
        holder.setText(R.id.tv_issue_header, item.header);
    }
}
