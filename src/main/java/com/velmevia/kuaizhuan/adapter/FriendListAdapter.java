/*
 * Lists invited friends. Each row shows an avatar, the name with its display id, a money amount, a
 * phone number and a registration time, each prefixed with a fixed Chinese label or currency mark.
 * The adapter keeps the caller's list by reference, and appendData adds further pages to it.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.InviteBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class FriendListAdapter extends RecyclerView.Adapter<FriendListAdapter.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_user_image)
        SimpleDraweeView sdvUserImage;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_tel)
        TextView tvUserTel;
        @BindView(R.id.tv_user_txmoney)
        TextView tvUserTxMoney;
        @BindView(R.id.tv_user_getnum)
        TextView tvUserGetNum;
        @BindView(R.id.tv_user_create_time)
        TextView tvUserCreateTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    public ArrayList<InviteBean.DataBean> dataList = null;
    public Context context;

    public FriendListAdapter(List<InviteBean.DataBean> dataList, Context context) {
        // The argument must be an ArrayList or null; null is swapped for an empty list.
        this.dataList = (ArrayList<InviteBean.DataBean>) dataList;
        if (this.dataList == null){
            this.dataList = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend,parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The head picture path is passed through ServerUrls.resolveUrl before the drawee view
        // loads it.
        holder.sdvUserImage.setImageURI(ServerUrls.resolveUrl(dataList.get(position).getHeadpic()));
        // Name and display id are joined, so "abc" and 42 give "abc(UID:42)".
        holder.tvUserName.setText(dataList.get(position).getUsername()+"(UID:"+dataList.get(position).getDisplayid()+")");
        // The amount sits between a yuan sign and a 元 suffix, so 10.5 shows as "￥10.5元".
        holder.tvUserTxMoney.setText("￥"+dataList.get(position).getTxmoney()+"元");
        holder.tvUserTel.setText("手机号码："+dataList.get(position).getTelphone());
        holder.tvUserCreateTime.setText("注册时间："+dataList.get(position).getAddtime());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Null or empty pages are ignored. Other pages are added without notifying, so the caller must
     * notify afterwards.
     */
    public void appendData(ArrayList data){
        if (data == null || data.size() == 0) {
            //没有获得
            return;
        }else {
            dataList.addAll(data);
        }
    }

    public ArrayList<InviteBean.DataBean> getData(){
        return dataList;
    }


}
