/*
 * Renders each task in a user's task list: image, title, price with a ￥ prefix, project, class
 * name, remaining and completed counts, and three badges shown only when their flag is "1".
 * Tapping the row opens TaskDetailActivity with the task's id and source as extras. When the
 * adapter's context is a UserDetailActivity, the image is reshaped into a 45dp square without
 * circular rounding before it loads.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.DensityUtils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.activity.UserDetailActivity;
import com.velmevia.kuaizhuan.bean.UserRenWuBean;
import network2.ServerUrls;

public class UserRenWuListAdapter extends BaseQuickAdapter<UserRenWuBean.DataBean.RenwuBean, UserRenWuListAdapter.ViewHolder> {
    public UserRenWuListAdapter() {
        super(R.layout.item_renwu);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, UserRenWuBean.DataBean.RenwuBean item) {
        // This runs on every bind inside UserDetailActivity. The rounding params are read, changed
        // and set back, so the hierarchy must already hold rounding params or setRoundAsCircle
        // would throw.
        if (mContext instanceof UserDetailActivity) {
            RoundingParams roundingParams = holder.SimpleDraweeView.getHierarchy().getRoundingParams();
            roundingParams.setRoundAsCircle(false);
            holder.SimpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
            ViewGroup.LayoutParams params = holder.SimpleDraweeView.getLayoutParams();
            // Width and height are both set to the pixel size of 45 dp for this screen, overriding
            // whatever the layout declared.
            params.width = DensityUtils.dp2px(mContext, 45.0F);
            params.height = DensityUtils.dp2px(mContext, 45.0F);
            holder.SimpleDraweeView.setLayoutParams(params);
        }
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        holder.tvTitle.setText(item.getTitle());
        holder.tvMoney.setText("￥" + item.getPrice());
        holder.tvRenwuName.setText(item.getXiangmu());
        holder.tvType.setText(item.getClassname());
        // Counts are concatenated as given; for example, lastnum 12 shows 剩余数：12 and getnum 5
        // shows 5人已完成.
        holder.tvRenwuSy.setText("剩余数：" + item.getLastnum());
        holder.tvRenwuYwc.setText(item.getGetnum() + "人已完成");
        holder.flItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured at bind time, so the tap carries this row's id and source
                // under the keys "id" and "source".
                mContext.startActivity(new Intent(mContext, TaskDetailActivity.class)
                        .putExtra("id", item.getId())
                        .putExtra("source", item.getSource()));
            }
        });
        // Each badge is set to VISIBLE or GONE on every bind, so a recycled row never keeps a
        // badge from an earlier item. Any flag other than "1" hides the badge, and a null flag
        // throws.
        if (item.getZhiding().equals("1")) {
            holder.imgDing.setVisibility(View.VISIBLE);
        } else {
            holder.imgDing.setVisibility(View.GONE);
        }
        if (item.getTuijian().equals("1")) {
            holder.imgTui.setVisibility(View.VISIBLE);
        } else {
            holder.imgTui.setVisibility(View.GONE);
        }
        if (item.getBaozheng().equals("1")) {
            holder.imgBao.setVisibility(View.VISIBLE);
        } else {
            holder.imgBao.setVisibility(View.GONE);
        }
    }

    /**
     * Row holder filled by ButterKnife.bind in its constructor. The imgBao, imgDing and imgTui
     * fields hold TextViews bound to tv_ ids.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bao)
        TextView imgBao;
        @BindView(R.id.tv_ding)
        TextView imgDing;
        @BindView(R.id.tv_tui)
        TextView imgTui;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_renwu_name)
        TextView tvRenwuName;
        @BindView(R.id.tv_renwu_ywc)
        TextView tvRenwuYwc;
        @BindView(R.id.tv_renwu_sy)
        TextView tvRenwuSy;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
