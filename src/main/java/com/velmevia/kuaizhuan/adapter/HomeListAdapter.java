/*
 * Shows task entries (RenwuBean) in two row styles picked by getItemType. Type 2 uses item_renwu1:
 * a current price, a struck-through price, a discount, and a claimed-percentage progress bar. Type
 * 0 uses item_home: price, class, project name, three badges, a member icon, and remaining and
 * completed counts. convert branches on the same item type, and any type other than 2 takes the
 * item_home branch.
 */
package com.velmevia.kuaizhuan.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import java.util.ArrayList;

import network2.ServerUrls;

public class HomeListAdapter extends BaseMultiItemQuickAdapter<IndexDataBean.DataBean
        .RenwuBean, BaseViewHolder> {

    public HomeListAdapter() {
        // The list starts empty; items are supplied later through the base adapter.
        super(new ArrayList<>());
        // These type numbers must match the values the beans return from getItemType, because the
        // base adapter picks the layout to inflate by that value.
        addItemType(0, R.layout.item_home);
        addItemType(2,R.layout.item_renwu1);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IndexDataBean.DataBean.RenwuBean item) {
        if (item.getItemType() == 2){
            SimpleDraweeView sdvImage = holder.getView(R.id.SimpleDraweeView);
            TextView tvTitle = holder.getView(R.id.tv_title);
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvMoneyFee = holder.getView(R.id.tv_money_fee);
            TextView tvLastNum = holder.getView(R.id.tv_last_num);
            TextView tvGetNum = holder.getView(R.id.tv_get_num);
            ProgressBar pbNum = holder.getView(R.id.pb_num);
            TextView tvMoneyYh = holder.getView(R.id.tv_money_yh);

            sdvImage.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvTitle.setText(item.getTitle());
            tvMoney.setText("￥" + item.getPrice());
            // setFlags replaces all of the paint's flags with strike-through, which clears
            // anti-aliasing; the next line turns it back on.
            tvMoneyFee.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            tvMoneyFee.getPaint().setAntiAlias(true);//抗锯齿
            tvMoneyFee.setText("￥" + item.getFee());
            // Claimed percent is getnum / lastcount * 100, truncated to int: "3" and "8" give
            // 37.5, shown as "37%". An unparsable or null string throws, and the catch silently
            // skips the rest of this block. A lastcount of "0" does not throw in the float
            // division; the int cast turns Infinity into Integer.MAX_VALUE and NaN into 0.
            try {
                tvLastNum.setText("已抢购：" + (int)(Float.parseFloat(item.getGetnum())/Float.parseFloat(item.getLastcount())*100) + "%");
                tvGetNum.setText("剩余：" + item.getLastnum());
                // The bar's max is lastcount and its progress is getnum, so it shows the same
                // ratio as the percentage text. Setting max first lets setProgress clamp against
                // the new maximum.
                pbNum.setMax(Integer.parseInt(item.getLastcount()));
                pbNum.setProgress(Integer.parseInt(item.getGetnum()));
                tvMoneyYh.setText("￥" + item.getDiscount());
            } catch (Exception e) {
            }
        }else {
            SimpleDraweeView sdvImage = holder.getView(R.id.SimpleDraweeView);
            TextView tvTitle = holder.getView(R.id.tv_title);
            ImageView ivSuperMemberIcon = holder.getView(R.id.iv_super_member_icon);
            TextView tvBao = holder.getView(R.id.tv_bao);//系统保证
            TextView tvDing = holder.getView(R.id.tv_ding);//置顶
            TextView tvTui = holder.getView(R.id.tv_tui);//推荐
            TextView tvMoney = holder.getView(R.id.tv_money);
            TextView tvType = holder.getView(R.id.tv_type);
            TextView tvRenwuName = holder.getView(R.id.tv_renwu_name);
            TextView tvRenwuYwc = holder.getView(R.id.tv_renwu_ywc);//已完成
            TextView tvRenwuSy = holder.getView(R.id.tv_renwu_sy);//剩余
            LinearLayout task_ll = holder.getView(R.id.task_ll);
            //圆角参数
            RoundingParams roundingParams = sdvImage.getHierarchy().getRoundingParams();
            if(item.getChanneltype() == 1){
                roundingParams.setRoundAsCircle(false);
                task_ll.setVisibility(View.GONE);
            }else {
                roundingParams.setRoundAsCircle(true);
                tvMoney.setVisibility(View.VISIBLE);
                task_ll.setVisibility(View.VISIBLE);
                tvRenwuSy.setText(item.getLastnum() + "个");
                tvRenwuYwc.setText(item.getGetnum() + "人");
            }
            sdvImage.getHierarchy().setRoundingParams(roundingParams);
            sdvImage.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvTitle.setText(item.getTitle());
            tvMoney.setText(item.getPrice() + "元");
            tvRenwuName.setText(item.getXiangmu());
            tvType.setText(item.getClassname());
            // Each badge shows only for the exact string "1" and is hidden otherwise. Both
            // visibilities are set, so a recycled row never keeps the previous item's badges. A
            // null zhiding, tuijian or baozheng throws NullPointerException. A null level just
            // hides the member icon, because that check calls equals on the literal.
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
            if("1".equals(item.getLevel())){
                ivSuperMemberIcon.setVisibility(View.VISIBLE);
            }else {
                ivSuperMemberIcon.setVisibility(View.GONE);
            }
        }

    }
}
