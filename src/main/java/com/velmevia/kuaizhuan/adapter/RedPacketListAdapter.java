/*
 * Shows reward records in a RecyclerView, one item_redpacket_list row per ListBean. Callers fill
 * the adapter through setItems, which replaces the contents and redraws, or through addItems,
 * which only appends. onBindViewHolder then reads the record at each position and writes its
 * title, its reward and one of two times into the row's text views.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.RedPackRewardBean;

import java.util.ArrayList;
import java.util.List;

public class RedPacketListAdapter extends RecyclerView.Adapter<RedPacketListAdapter.ViewHolder> {
    public Context context;
    /**
     * Starts as null, but the constructor replaces it with an empty list, so the methods below
     * index it without null checks.
     */
    public ArrayList<RedPackRewardBean.ListBean> items = null;

    public RedPacketListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_type)
        TextView itemType;
        @BindView(R.id.item_time)
        TextView itemTime;
        @BindView(R.id.item_money)
        TextView itemMoney;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds RedPacketListAdapter$ViewHolder_ViewBinding for this class
            // and fills the three fields; they are null before this call.
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_redpacket_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<RedPackRewardBean.ListBean> getItems() {
        return items;
    }

    public void addItems(List items) {
        // Null or empty input is ignored. This method calls no notify method, so the caller has to
        // notify the adapter before appended rows appear.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
    }

    public void setItems(List items) {
        // A null or empty list leaves the old rows in place, so this cannot clear the adapter.
        // Only a non-empty list replaces the contents and triggers a full redraw.
        if (items != null && items.size() != 0) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // States 0 and 1 both show the clock-in time. Any other state, for example 2, shows the
        // reward time instead.
        if (items.get(position).getState() == 0) {
            holder.itemTime.setText(items.get(position).getClockintime());
        } else if (items.get(position).getState() == 1) {
            holder.itemTime.setText(items.get(position).getClockintime());
        } else {
            holder.itemTime.setText(items.get(position).getRewardtime());
        }
        holder.itemType.setText(items.get(position).getTitle());
        holder.itemMoney.setText(items.get(position).getReward());

    }

}
