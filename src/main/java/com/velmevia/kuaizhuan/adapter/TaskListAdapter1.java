/*
 * Binds RenwuBean entries like TaskListAdapter does for types 0 and 1, but type 2 rows use the
 * goods layout instead of the discount layout. Goods rows show picture, title, coupon, price and
 * sales count. Task rows show price, earned or viewed counts, names and badges. Views are looked
 * up through the holder on every bind.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import java.util.ArrayList;

import network2.ServerUrls;

public class TaskListAdapter1 extends BaseMultiItemQuickAdapter<IndexDataBean.DataBean.RenwuBean, BaseViewHolder> {

    public TaskListAdapter1() {
        super(new ArrayList<>());
        addItemType(0, R.layout.item_renwu);
        addItemType(1, R.layout.item_renwu);
        // Type 2 maps to item_goods, the same layout ShopAdapter uses, so the ids read in the
        // goods branch must exist there.
        addItemType(2, R.layout.item_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, IndexDataBean.DataBean.RenwuBean item) {
        if (item.getItemType() == 2) {
            SimpleDraweeView ivGoods = holder.getView(R.id.iv_goods);
            TextView tvGoodsJuan = holder.getView(R.id.tv_goods_juan);
            TextView tvGoodsName = holder.getView(R.id.tv_goods_name);
            TextView tvGoodsPrice = holder.getView(R.id.tv_goods_price);
            TextView tvGoodsNum = holder.getView(R.id.tv_goods_num);

            ivGoods.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
            tvGoodsName.setText(item.getTitle());
            // The coupon text is the discount string as given, with no arithmetic, so "20" shows
            // as 20元劵. ShopAdapter instead derives the coupon from fee minus price.
            String juan = item.getDiscount();
            tvGoodsJuan.setText(juan + "元劵");
            tvGoodsPrice.setText("劵后 ￥" + item.getPrice());
            // Here getnum is shown as a sales count, while task rows below show the same field as
            // an earned or viewed count.
            tvGoodsNum.setText("销量 " + item.getGetnum());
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

            // Channel type 1 rows read as "N人浏览" and hide the price and remaining views. Other
            // channel types show the earned count and remaining stock and make both views visible
            // again for recycled rows.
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

            // The pinned, recommended and guarantee badges each appear only for "1" and are set
            // both ways on every bind, so recycled rows stay in step with their item.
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

            // Because the constant comes first, a null level hides the member icon instead of
            // throwing.
            if ("1".equals(item.getLevel())) {
                ivSuperMemberIcon.setVisibility(View.VISIBLE);
            } else {
                ivSuperMemberIcon.setVisibility(View.GONE);
            }
        }
    }
}
