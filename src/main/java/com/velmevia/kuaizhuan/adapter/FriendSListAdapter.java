/*
 * Shows a friend list with one item_friend row per FriendsBean.DataBean. The base adapter creates
 * a ViewHolder for each row, and its constructor fills the annotated fields through ButterKnife.
 * convert then writes the avatar, name and add time into those fields, and hides the phone view
 * and the two other count views.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.FriendsBean;

import network2.ServerUrls;

public class FriendSListAdapter extends BaseQuickAdapter<FriendsBean.DataBean,
        FriendSListAdapter.ViewHolder> {

    public FriendSListAdapter() {
        super(R.layout.item_friend);
    }

    @Override
    public void convert(@NonNull ViewHolder holder, FriendsBean.DataBean item) {
        // The avatar path goes through ServerUrls.resolveUrl before Fresco is asked to load it.
        holder.sdvUserImage.setImageURI(ServerUrls.resolveUrl(item.getFheadpic()));
        holder.tvUserName.setText(item.getFname());
        holder.tvUserCreateTime.setText(item.getAddtime());
        // These three views are set to GONE on every bind, so no row shows them whatever the item
        // holds.
        holder.tvUserTel.setVisibility(View.GONE);
        holder.tvUserTxMoney.setVisibility(View.GONE);
        holder.tvUserGetNum.setVisibility(View.GONE);//获得人数
    }

    public static class ViewHolder extends BaseViewHolder {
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
            // Binding in the constructor guarantees the fields are set before any convert call
            // reads them.
            ButterKnife.bind(this, view);
        }
    }
}
