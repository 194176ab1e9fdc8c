/*
 * Lists report records, binding each SafeguardBean.DataBean to an item_juebaoweiquan row. The row
 * shows an avatar, a title, a category, a project name, a task ID, an amount, a status and a time.
 * The constructor adopts the caller's list, so the adapter and its owner share one ArrayList.
 * addItems appends to that list, and the owner must then notify the adapter. onBindViewHolder
 * formats the amount and the task ID, and turns the status code into a readable label.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.SafeguardBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {
    public Context context;
    public ArrayList<SafeguardBean.DataBean> items = null;

    public ReportListAdapter(List<SafeguardBean.DataBean> items, Context context) {
        // Only an ArrayList or null is accepted; any other List type fails this cast. A null list
        // is replaced with an empty one, so later size and get calls always have a list.
        this.items = (ArrayList) items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_renwu_name)
        TextView tvRenwuName;
        @BindView(R.id.tv_renwu_id)
        TextView tvRenwuId;
        @BindView(R.id.tv_weiquan_type)
        TextView tvWeiquanType;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_juebaoweiquan, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        // The null guard returns 0 if the public items field has been set to null from outside.
        return items == null ? 0 : items.size();
    }

    public ArrayList<SafeguardBean.DataBean> getItems() {
        return items;
    }

    public void addItems(ArrayList items) {
        // Null or empty input is ignored, and this method requests no redraw.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Fresco loads the avatar from the head picture path after it is passed through
        // ServerUrls.resolveUrl.
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(items.get(position).getHeadpic()));
        // The amount gets a leading plus sign, so a price of "5" shows as "+5". The task ID line
        // below reads "task ID:" followed by fid.
        holder.tvMoney.setText("+" + items.get(position).getPrice());
        holder.tvTitle.setText(items.get(position).getTitle());
        holder.tvRenwuName.setText(items.get(position).getXiangmu());
        holder.tvType.setText(items.get(position).getClassname());
        holder.tvRenwuId.setText("任务ID：" + items.get(position).getFid());
        // State "1" shows the label for unprocessed. Any other value, including "2", shows the
        // label for processed. equals is called on the state, so a null state throws
        // NullPointerException.
        if (items.get(position).getState().equals("1")) {
            holder.tvWeiquanType.setText("未处理");
        } else {
            holder.tvWeiquanType.setText("已处理");
        }
        holder.tvTime.setText(items.get(position).getAddtime());
    }

}
