/*
 * Lists chat conversations in a RecyclerView, one item_group_message row per entry. The
 * constructor creates a loading dialog from the context first, then keeps the caller's list, or an
 * empty one for null. addGroups appends to that list and getGroups returns it. While binding a
 * row, the logged-in user's id from UserSession is compared with the entry's uid. A match shows
 * the b-prefixed picture, name and display id, and any other uid shows the unprefixed ones.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.GetChatGroupBean;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class MyMessageListAdapter
        extends RecyclerView.Adapter<MyMessageListAdapter.ViewHolder> {

    public ArrayList<GetChatGroupBean.DataBean> groups = null;
    public Context context;
    public final Dialog loadingDialog ;
    public MyMessageListAdapter(List<GetChatGroupBean.DataBean> myBills, Context context) {
        loadingDialog = Utils.showLoadingDialog(context);
        // The list is cast and kept, not copied, so a List that is not an ArrayList fails here.
        this.groups = (ArrayList<GetChatGroupBean.DataBean>) myBills;
        if (groups == null) {
            groups = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_group_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public ArrayList<GetChatGroupBean.DataBean> getGroups() {
        return groups;
    }

    /**
     * Null or empty input is ignored, and nothing here tells the RecyclerView to refresh.
     */
    public void addGroups(ArrayList groups) {
        if (groups != null && groups.size() != 0) {
            this.groups.addAll(groups);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String userId = groups.get(position).getUid();
        // A null uid does not match, so that entry takes the else branch.
        if (UserSession.getInstance().getUserId().equals(userId)) {
            // The stored picture value is passed through ServerUrls.resolveUrl before the view
            // loads it.
            holder.sdvGroupImage.setImageURI(ServerUrls.resolveUrl(groups.get(position).getBheadpic()));
            holder.tvGroupName.setText(groups.get(position).getBusername());
            // The display id is prefixed with "UID" and a full-width colon.
            holder.tvGroupId.setText("UID：" + groups.get(position).getBdisplayid());
        }else {
            holder.sdvGroupImage.setImageURI(ServerUrls.resolveUrl(groups.get(position).getHeadpic()));
            holder.tvGroupName.setText(groups.get(position).getUsername());
            holder.tvGroupId.setText("UID：" + groups.get(position).getDisplayid());
        }
        holder.tvLastTime.setText(groups.get(position).getLasttime());
        holder.tvLastMessage.setText(groups.get(position).getLastmsg());
        // A null or empty status name is shown as an empty string.
        holder.tvGroupStatus.setText(TextUtils.isEmpty(groups.get(position).getStatename())?"":groups.get(position).getStatename());
        // INVISIBLE keeps the flag's space, so rows keep the same layout whether or not a new
        // message exists.
        holder.tvGroupNewMsgFlag.setVisibility(groups.get(position).isHasnewmsg()?View.VISIBLE:View.INVISIBLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.sdv_group_image)
        SimpleDraweeView sdvGroupImage;
        @BindView(R.id.tv_group_name)
        TextView tvGroupName;
        @BindView(R.id.tv_group_id)
        TextView tvGroupId;
        @BindView(R.id.tv_last_time)
        TextView tvLastTime;
        @BindView(R.id.tv_group_last_message)
        TextView tvLastMessage;
        @BindView(R.id.tv_group_status)
        TextView tvGroupStatus;
        @BindView(R.id.tv_group_new_msg_flag)
        TextView tvGroupNewMsgFlag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
