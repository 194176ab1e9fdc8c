/*
 * Lists refresh packages, each row showing a count and a price on a background that marks whether
 * the package is active. The adapter keeps the caller's list itself rather than a copy. Items
 * appended through addItems or changed by the caller show up once the caller notifies the adapter.
 * onBindViewHolder reads the DataBean at each position and picks either the highlighted drawable
 * or a white fill.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.RefreshPackageBean;

import java.util.ArrayList;
import java.util.List;

public class RefreshPackageAdapter extends RecyclerView.Adapter<RefreshPackageAdapter.ViewHolder> {
    public Context context;
    public ArrayList<RefreshPackageBean.DataBean> items = null;

    public RefreshPackageAdapter(List<RefreshPackageBean.DataBean> items, Context context) {
        // The cast accepts only an ArrayList or null; any other List type throws
        // ClassCastException here. The list is stored, not copied, so the adapter and the caller
        // share it. A null list is replaced by a fresh empty one.
        this.items = (ArrayList) items;
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_refresh_num)
        TextView tvRefreshNum;
        @BindView(R.id.tv_refresh_price)
        TextView tvRefreshPrice;
        @BindView(R.id.ll_refresh_package)
        LinearLayout llRefreshPackage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_refresh_package, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<RefreshPackageBean.DataBean> getItems() {
        return items;
    }

    public void addItems(ArrayList items) {
        // Null or empty input is skipped. No notify call follows, so the caller must refresh the
        // view after appending.
        if (items != null && items.size() != 0) {
            this.items.addAll(items);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvRefreshNum.setText(items.get(position).getNum());
        holder.tvRefreshPrice.setText(items.get(position).getPrice());
        // Both branches set a background because rows are recycled. Otherwise an inactive row
        // reused from an active one would keep the active drawable.
        if (items.get(position).isActive()) {
            holder.llRefreshPackage.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_refresh_package_active));
        } else {
            holder.llRefreshPackage.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
    }

}
