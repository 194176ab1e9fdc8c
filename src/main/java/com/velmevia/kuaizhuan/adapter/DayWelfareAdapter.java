/*
 * Renders daily welfare tasks in a BaseQuickAdapter list: a 1-based row number, HTML-formatted
 * title, detail and reward, and a state button whose text and style depend on the task's state.
 * Taps on the state button go to the adapter's child click listener.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.WelfareBean;

public class DayWelfareAdapter extends BaseQuickAdapter<WelfareBean.DataBean,BaseViewHolder> {

    public DayWelfareAdapter() {
        super(R.layout.layout_day_welfare_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WelfareBean.DataBean item) {
        // Row numbers come from the holder's adapter position plus one, so position 0 shows "1".
        helper.setText(R.id.item_id,""+(helper.getAdapterPosition()+1));
        // Orange text on the default background is set before branching, so a recycled row that
        // last showed state 2 loses the white style.
        helper.setBackgroundRes(R.id.item_state,R.drawable.bg_welfare_state);
        helper.setTextColor(R.id.item_state,Color.parseColor("#FF6E0D"));
        // State 1 and any unlisted state keep the orange style and differ only in text. State 2
        // switches to the other background with white text.
        if (item.getState()==1){
            helper.setText(R.id.item_state,"去领取");
        }else if(item.getState()==2){
            helper.setBackgroundRes(R.id.item_state,R.drawable.bg_welfare_state1);
            helper.setTextColor(R.id.item_state,Color.parseColor("#ffffff"));
            helper.setText(R.id.item_state,"已完成");
        }else{
            helper.setText(R.id.item_state,"去完成");
        }

        TextView name=helper.getView(R.id.item_name);
        TextView detail=helper.getView(R.id.item_detail);
        TextView reward=helper.getView(R.id.item_reward);
        // Html.fromHtml renders markup inside the title, detail and reward strings instead of
        // showing the tags.
        name.setText(Html.fromHtml(item.getTitle()));
        detail.setText(Html.fromHtml(item.getDetail()));
        reward.setText(Html.fromHtml(item.getReward()));
        // Registers the state button as a child view, so its clicks reach the adapter's child
        // click listener rather than the row click.
        helper.addOnClickListener(R.id.item_state);

    }
}
