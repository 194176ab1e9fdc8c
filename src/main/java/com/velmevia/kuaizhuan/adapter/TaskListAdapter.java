/*
 * Binds RenwuBean entries from IndexDataBean to two layouts picked by item type. Type 2 gets the
 * discount layout, with a struck-through fee, a claimed percentage and a progress bar. Types 0 and
 * 1 share the task layout, with price, earned or viewed counts, project and class names, and
 * badges. Starting from an empty list, rows appear only once data is handed to the adapter.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import java.util.ArrayList;

import network2.ServerUrls;

/**
 * 任务列表适配器
 */
public class TaskListAdapter extends BaseMultiItemQuickAdapter<IndexDataBean.DataBean.RenwuBean, BaseViewHolder> {

    /**
     * Registers layouts for type values 0, 1 and 2. Types 0 and 1 share item_renwu and bind the
     * same way.
     */
    public TaskListAdapter() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_renwu);
        addItemType(1, R.layout.item_renwu);
        addItemType(2, R.layout.item_renwu1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IndexDataBean.DataBean.RenwuBean item) {
        // Only type 2 takes the discount layout; every other type value is bound as a task row.
        if (item.getItemType() == 2) {
            SimpleDraweeView simpleDraweeView = holder.getView(R.id.SimpleDraweeView);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvMoneyFee = holder.getView(R.id.tv_money_fee);
            TextView tvLastNum = holder.getView(R.id.tv_last_num);
            TextView tvGetNum = holder.getView(R.id.tv_get_num);
            ProgressBar pbNum = holder.getView(R.id.pb_num);
            TextView tvMoneyYH = holder.getView(R.id.tv_money_yh);

            simpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvTitle.setText(item.getTitle());
            tvMoney.setText("￥" + item.getPrice());
            // setFlags overwrites every paint flag with strike-through, which clears antialiasing.
            // The following call restores it, so this order is needed.
            tvMoneyFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvMoneyFee.getPaint().setAntiAlias(true);//抗锯齿
            tvMoneyFee.setText("￥" + item.getFee());
            try {
                // The percentage is getnum divided by lastcount, times 100, with the int cast
                // dropping the fraction. For example, "45" of "60" gives 0.75 × 100 = 75.0, shown
                // as 已抢购：75%. If parsing throws, the exception is ignored and the remaining texts
                // and bar keep the recycled row's values.
                tvLastNum.setText("已抢购：" + (int) ((Float.parseFloat(item.getGetnum()) / Float.parseFloat(item.getLastcount()) * 100)) + "%");
                tvGetNum.setText("剩余：" + item.getLastnum());

                // The bar uses lastcount as its maximum and getnum as its progress, so it matches
                // the percentage. Integer.parseInt throws on decimal strings that Float.parseFloat
                // above accepts.
                pbNum.setMax(Integer.parseInt(item.getLastcount()));
                pbNum.setProgress(Integer.parseInt(item.getGetnum()));

                tvMoneyYH.setText("￥" + item.getDiscount());
            } catch (Exception ignored) {
            }
        } else {
            SimpleDraweeView simpleDraweeView = holder.getView(R.id.SimpleDraweeView);
            TextView tvTitle = holder.getView(R.id.tv_title);
            ImageView ivSuperMemberIcon = holder.getView(R.id.iv_super_member_icon);
            TextView tvBao = holder.getView(R.id.tv_bao);
            TextView tvDing = holder.getView(R.id.tv_ding);
            TextView tvTui = holder.getView(R.id.tv_tui);
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvRenWuName = holder.getView(R.id.tv_renwu_name);
            TextView tvYWC = holder.getView(R.id.tv_renwu_ywc);
            TextView tvSY = holder.getView(R.id.tv_renwu_sy);

            // Channel type 1 shows a viewer count and hides the price and remaining views. Other
            // channel types show both views again, since the row may have been recycled from a
            // type 1 item.
            if (item.getChanneltype() == 1) {
                tvMoney.setVisibility(View.GONE);
                tvSY.setVisibility(View.GONE);
                tvYWC.setText( item.getGetnum() + "人浏览");
            } else {
                tvMoney.setVisibility(View.VISIBLE);
                tvSY.setVisibility(View.VISIBLE);
                tvYWC.setText(item.getGetnum() + "人已赚，");
                tvSY.setText("剩余" + item.getLastnum() + "个");
            }

            /**
             * 加载网络图片的url地址
             */
            simpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvTitle.setText(item.getTitle());
            tvMoney.setText("￥" + item.getPrice());
            tvRenWuName.setText(item.getXiangmu());
            tvType.setText(item.getClassname());

            // Each badge is visible only for the exact string "1". Setting both states on every
            // bind stops a recycled row from keeping an earlier item's badge.
            if (item.getZhiding().equals("1")) {
                tvDing.setVisibility(View.VISIBLE);
            } else {
                tvDing.setVisibility(View.GONE);
            }
            if (item.getTuijian().equals("1")) {
                tvTui.setVisibility(View.VISIBLE);
            } else {
                tvTui.setVisibility(View.GONE);
            }
            if (item.getBaozheng().equals("1")) {
                tvBao.setVisibility(View.VISIBLE);
            } else {
                tvBao.setVisibility(View.GONE);
            }

            // Comparing from the constant makes a null level hide the icon rather than throw.
            if ("1".equals(item.getLevel())) {
                ivSuperMemberIcon.setVisibility(View.VISIBLE);
            } else {
                ivSuperMemberIcon.setVisibility(View.GONE);
            }
        }
    }
}
