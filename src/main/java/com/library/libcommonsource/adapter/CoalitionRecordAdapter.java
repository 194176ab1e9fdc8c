/*
 * Binds each record in the CoalitionRecordBean list to one row of the source_item_coalition
 * layout; BaseQuickAdapter calls convert for every row, which copies four values from the item
 * onto four TextViews.
 */
package com.library.libcommonsource.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.library.libcommonsource.R;
import com.library.libcommonsource.bean.CoalitionRecordBean;

public class CoalitionRecordAdapter extends BaseQuickAdapter<CoalitionRecordBean.MlistDTO, BaseViewHolder> {

    public CoalitionRecordAdapter() {
        super(R.layout.source_item_coalition);

    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CoalitionRecordBean.MlistDTO item) {
        holder.setText(R.id.tv_bank, item.getMiaoshu());
        // The plus sign is put before the raw value, so a money of 5.00 shows as "+5.00".
        holder.setText(R.id.tv_money, "+" + item.getMoney());
        holder.setText(R.id.tv_yue, item.getAmount());
        holder.setText(R.id.tv_time, item.getAddtime());
    }

}
