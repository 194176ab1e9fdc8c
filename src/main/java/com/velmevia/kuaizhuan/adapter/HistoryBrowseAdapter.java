/*
 * Fills one browsing-history row per HistoryBrowseBean, using layout_history_browse_item. convert
 * finds the image and text views by id and makes the image circular. It then loads the resolved
 * head-picture URL and writes the title, price, class and project name, and the formatted browse
 * time.
 */
package com.velmevia.kuaizhuan.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.DateUtils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.HistoryBrowseBean;

import network2.ServerUrls;

public class HistoryBrowseAdapter extends BaseQuickAdapter<HistoryBrowseBean, BaseViewHolder> {

    public HistoryBrowseAdapter() {
        super(R.layout.layout_history_browse_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HistoryBrowseBean item) {
        SimpleDraweeView sdvImage = holder.getView(R.id.SimpleDraweeView);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvMoney = holder.getView(R.id.tv_money);
        TextView tvType = holder.getView(R.id.tv_type);
        //圆角参数
        RoundingParams roundingParams = sdvImage.getHierarchy().getRoundingParams();
        roundingParams.setRoundAsCircle(true);
        sdvImage.getHierarchy().setRoundingParams(roundingParams);

        sdvImage.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        tvTitle.setText(item.getTitle());
        // The price is prefixed with a plus sign, so a price of "5" displays as "+5".
        tvMoney.setText("+" + item.getPrice());
        tvType.setText(item.getClassname() + " | " + item.getXiangmu());
        // DateUtils.getMm formats the browse time, which is then appended after the fixed label.
        holder.setText(R.id.tv_browse_time, "浏览时间:" + DateUtils.getMm(item.getBrowsetime()));
    }
}
