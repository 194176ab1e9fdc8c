/*
 * Shows task entries as RecyclerView rows, each with an image, title, price, project and class
 * names, progress counts and badge flags. setItems replaces the contents of the shared items list
 * and refreshes the whole list. onCreateViewHolder inflates item_recommend, and the ViewHolder
 * binds its views through ButterKnife. onBindViewHolder then fills a row from items at the given
 * position, and tapping a row opens TaskDetailActivity with that entry's id and source.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.ViewHolder> {
    /**
     * Owned by the adapter and filled by copying in setItems. getItemList exposes this same
     * object, so outside changes to it show up here without a refresh.
     */
    public List<IndexDataBean.DataBean.RenwuBean> items = new ArrayList<>();
    public Context context;

    public RecommendListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Guards against the public field being set to null. In that case the recycled row keeps
        // whatever a previous bind left in it.
        if (items == null) return;
        //设置图片
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getHeadpic()));
        holder.tvTitle.setText(items.get(position).getTitle());
        // The price is concatenated as returned, so a price of 5 reads ￥5.
        holder.tvMoney.setText("￥" + items.get(position).getPrice());
        holder.tvRenwuName.setText(items.get(position).getXiangmu());
        holder.tvType.setText(items.get(position).getClassname());
        // For getnum 12 and lastnum 8 this shows 12人已赚，剩余8个.
        holder.tvRenwuYwc.setText(items.get(position).getGetnum() + "人已赚，剩余"
                + items.get(position).getLastnum() + "个");
        // Each badge is shown only when its flag is exactly "1" and is hidden otherwise, so a
        // recycled row never keeps an earlier entry's badge. These three checks call equals on the
        // field, so a null flag throws.
        if (items.get(position).getZhiding().equals("1")) {//置顶
            holder.imgDing.setVisibility(View.VISIBLE);
        } else {
            holder.imgDing.setVisibility(View.GONE);
        }
        if (items.get(position).getTuijian().equals("1")) {//推荐
            holder.imgTui.setVisibility(View.VISIBLE);
        } else {
            holder.imgTui.setVisibility(View.GONE);
        }
        if (items.get(position).getBaozheng().equals("1")) {//保证
            holder.imgBao.setVisibility(View.VISIBLE);
        } else {
            holder.imgBao.setVisibility(View.GONE);
        }
        // Written as "1".equals, so a null level simply hides the member icon.
        if ("1".equals(items.get(position).getLevel())) {//超级会员
            holder.ivSuperMemberIcon.setVisibility(View.VISIBLE);
        } else {
            holder.ivSuperMemberIcon.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. It captures this bind's position, so a tap acts on
        // whatever entry sits at that index at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty and range checks stop a tap made after the list shrank from reading
                // past its end.
                if (getItemList().size() == 0) return;
                if (position < getItemList().size()) {
                    List temp = new ArrayList<>();
                    for (IndexDataBean.DataBean.RenwuBean renwuBean : items) {
                        temp.add(renwuBean.getId());
                    }
                    // Id and source are read from getItemList at tap time and sent under the keys
                    // id and source.
                    context.startActivity(new Intent(context, TaskDetailActivity.class)
                            .putExtra("id", getItemList().get(position).getId())
                            .putExtra("source", getItemList().get(position).getSource()));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Counts the adapter's own copy, so rows reflect the last setItems call or any direct
        // change to that list.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Copies list into the adapter's own list and redraws every row. A null list throws from
     * addAll, and passing the object returned by getItemList leaves it empty because clear runs
     * first.
     */
    public void setItems(List<IndexDataBean.DataBean.RenwuBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<IndexDataBean.DataBean.RenwuBean> getItemList() {
        return items;
    }

    /**
     * Holds one row's views. Its fields are filled by the generated binding that ButterKnife.bind
     * uses for this class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_super_member_icon)
        ImageView ivSuperMemberIcon;
        @BindView(R.id.fl_item)
        FrameLayout flItem;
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
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
