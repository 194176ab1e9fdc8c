/*
 * Renders ranking entries as rows. Each row shows name, display id, avatar and prize, a rank
 * number counted from 4 upward, and a count whose unit depends on rankType. Rows come from a list
 * handed to the constructor and can be appended to with addData(). Neither addData() nor
 * setRankType() redraws anything, so callers must notify the adapter after using them.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.PaiHangBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class PaiHangListAdapter extends RecyclerView.Adapter<PaiHangListAdapter.ViewHolder> {
    /**
     * Holds the caller's own list object, not a copy, so outside changes to it show up in the rows
     * after a notify.
     */
    public ArrayList<PaiHangBean.DataBean.ListBean> dataList = null;
    public Context context;
    public String rankType;

    public PaiHangListAdapter(List<PaiHangBean.DataBean.ListBean> data, Context context) {

        // The list passed in must be an ArrayList or null, or this cast throws. A null list
        // becomes an empty one, which gives zero rows.
        this.dataList = (ArrayList<PaiHangBean.DataBean.ListBean>) data;
        if (dataList == null) {
            dataList = new ArrayList<>();
        }

        this.context = context;
    }

    @NonNull
    @Override
    public PaiHangListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_paihang, parent, false);
        PaiHangListAdapter.ViewHolder viewHolder = new PaiHangListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public ArrayList<PaiHangBean.DataBean.ListBean> getDataList() {
        return dataList;
    }

    /**
     * Null or empty input is ignored. The raw ArrayList must hold ListBean entries, or
     * onBindViewHolder fails on the cast later. No notify is sent here.
     */
    public void addData(ArrayList data) {
        if (data == null || data.size() == 0) return;
        dataList.addAll(data);
    }

    /**
     * Only later binds use the new type; rows already on screen keep their unit until they are
     * redrawn.
     */
    public void setRankType(String type) {
        rankType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull PaiHangListAdapter.ViewHolder holder, int position) {

        // The rank number is the position plus 4, so position 0 shows "4" and position 5 shows
        // "9".
        holder.tvCartnum.setText(String.valueOf(position + 4));
        holder.tvUser.setText(dataList.get(position).getUsername());
        holder.tvUserId.setText("UID:" + dataList.get(position).getDisplayid());
        holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(dataList.get(position).getHeadpic()));
        holder.tvJiangli.setText("奖" + dataList.get(position).getJiangjin() + "元");
        // rankType "3" gives the unit "人"; any other value, null included, gives "单". For example,
        // getnum 12 with type "3" shows "12人".
        holder.tvDs.setText(dataList.get(position).getGetnum() +
                ("3".equals(rankType) ? "人" : "单")
        );



    }

    /**
     * Row holder filled by ButterKnife through PaiHangListAdapter$ViewHolder_ViewBinding when it
     * is constructed.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_Cartnum)
        TextView tvCartnum;
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_user_id)
        TextView tvUserId;
        @BindView(R.id.tv_jiangli)
        TextView tvJiangli;
        @BindView(R.id.tv_ds)
        TextView tvDs;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }
    }

}
