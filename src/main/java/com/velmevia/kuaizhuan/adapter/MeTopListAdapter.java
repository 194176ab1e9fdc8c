/*
 * Renders task cards using a single view type, 0 with layout item_me_top, and starts from an empty
 * list. convert fills one card from a RenwuBean: head image, title, price, project and class
 * names, three badge views, a super-member icon, progress counts and the number of replacements
 * left. It also registers item_button as a child view whose taps reach the adapter's item-child
 * click listener.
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

public class MeTopListAdapter extends BaseMultiItemQuickAdapter<IndexDataBean.DataBean.RenwuBean, BaseViewHolder> {

    public MeTopListAdapter() {
        super(new ArrayList<>());
        // Each bean must report item type 0 for BaseMultiItemQuickAdapter to map it to this
        // layout.
        addItemType(0, R.layout.item_me_top);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IndexDataBean.DataBean.RenwuBean data) {
        SimpleDraweeView headImage = helper.getView(R.id.SimpleDraweeView);
        TextView title = helper.getView(R.id.tv_title);
        ImageView tvSuperMemberIcon = helper.getView(R.id.iv_super_member_icon);
        TextView tvBao = helper.getView(R.id.tv_bao);
        TextView tvDing = helper.getView(R.id.tv_ding);
        TextView tvTui = helper.getView(R.id.tv_tui);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvRenwuName = helper.getView(R.id.tv_renwu_name);
        TextView tvrenwuYWC = helper.getView(R.id.tv_renwu_ywc);
        TextView tvrenwuSY = helper.getView(R.id.tv_renwu_sy);
        TextView tvChangeNum = helper.getView(R.id.tv_change_num);
        // Channel type 1 hides the price and the remaining count and shows views, for example
        // "12人浏览". Any other type shows both; with getnum 12 and lastnum 3 it shows "12人已赚，" and
        // "剩余3个". Both branches set visibility because views are recycled.
        if (data.getChanneltype() == 1) {
            tvMoney.setVisibility(View.GONE);
            tvrenwuSY.setVisibility(View.GONE);
            tvrenwuYWC.setText(data.getGetnum() + "人浏览");
        } else {
            tvMoney.setVisibility(View.VISIBLE);
            tvrenwuSY.setVisibility(View.VISIBLE);
            tvrenwuYWC.setText(data.getGetnum() + "人已赚，");
            tvrenwuSY.setText("剩余" + data.getLastnum() + "个");
        }
        headImage.setImageURI(ServerUrls.resolveUrl(data.getHeadpic()));
        title.setText(data.getTitle());
        // The price text is set even when channel type 1 has hidden it.
        tvMoney.setText("￥" + data.getPrice());
        tvRenwuName.setText(data.getXiangmu());
        tvType.setText(data.getClassname());
        // getZhiding, getTuijian and getBaozheng must not return null, since equals is called on
        // them. Level is compared from the literal side, so a null level simply hides the icon.
        if (data.getZhiding().equals("1")) {
            tvDing.setVisibility(View.VISIBLE);
        } else {
            tvDing.setVisibility(View.GONE);
        }
        if (data.getTuijian().equals("1")) {
            tvTui.setVisibility(View.VISIBLE);
        } else {
            tvTui.setVisibility(View.GONE);
        }
        if (data.getBaozheng().equals("1")) {
            tvBao.setVisibility(View.VISIBLE);
        } else {
            tvBao.setVisibility(View.GONE);
        }
        if ("1".equals(data.getLevel())) {
            tvSuperMemberIcon.setVisibility(View.VISIBLE);
        } else {
            tvSuperMemberIcon.setVisibility(View.GONE);
        }
        tvChangeNum.setText("剩余置换次数：" + data.getAdvertlimitnum());
        helper.addOnClickListener(R.id.item_button);
    }

}
