/*
 * Shows commission records, each TiChengBean.DataBean filling one item_ticheng row with its
 * description, a plus-signed amount and its time. The constructor takes over the caller's list, so
 * both share the same ArrayList. addItems appends to that list without redrawing. RecyclerView
 * then reads the list through getItemCount and onBindViewHolder.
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

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TiChengBean;

import java.util.ArrayList;
import java.util.List;

public class RoyaltiesListAdapter extends RecyclerView.Adapter<RoyaltiesListAdapter.ViewHolder> {
    public Context context;
    public ArrayList<TiChengBean.DataBean> items = null;

    public RoyaltiesListAdapter(List<TiChengBean.DataBean> items, Context context) {
        // The cast accepts only an ArrayList or null; any other List type throws. Null becomes an
        // empty list, which is why getItemCount needs no null check.
        this.items = (ArrayList) items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ticheng, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<TiChengBean.DataBean> getItems() {
        return items;
    }

    public void addItems(ArrayList items) {
        // Null and empty lists are skipped. After a successful append, the caller has to notify
        // the adapter.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvContent.setText(items.get(position).getMiaoshu());
        // Amounts get a leading "+", so a money value of "12.5" displays as "+12.5".
        holder.tvMoney.setText("+" + items.get(position).getMoney());
        holder.tvTime.setText(items.get(position).getAddtime());
    }

}
