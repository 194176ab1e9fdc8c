/*
 * Lists chat members in a RecyclerView, one inflated item_chat_member row per entry, showing
 * avatar, user name, alias and display id. The adapter holds the caller's own list object rather
 * than a copy, and no method here calls notify, so whoever changes the list must tell the
 * RecyclerView.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.GetChatMsgBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class ChatMemberAdapter extends RecyclerView.Adapter<ChatMemberAdapter.ViewHolder> {
    public ArrayList<GetChatMsgBean.DataBean.MemberBean> members = null;
    public Context context;

    public ChatMemberAdapter(List<GetChatMsgBean.DataBean.MemberBean> members, Context context) {
        // The cast means any List that is not an ArrayList throws ClassCastException; a null list
        // becomes an empty one so getItemCount never sees null.
        this.members = (ArrayList<GetChatMsgBean.DataBean.MemberBean>) members;
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.item_chat_member, parent, false);
        ViewHolder holder = new ViewHolder(item);
        return holder;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public ArrayList<GetChatMsgBean.DataBean.MemberBean> getMembers() {
        return members;
    }

    /**
     * Null or empty input is ignored, so the list can't be cleared this way; nothing is notified,
     * so the caller must call notifyDataSetChanged for new members to appear.
     */
    public void setMembers(ArrayList<GetChatMsgBean.DataBean.MemberBean> members) {
        if (members == null || members.size() == 0) {
            return;
        }
        this.members = members;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Avatar paths go through ServerUrls.resolveUrl before loading.
        holder.sdvUserImage.setImageURI(ServerUrls.resolveUrl(members.get(position).getHeadpic()));
        holder.tvUserName.setText(members.get(position).getUsername());
        holder.tvUserType.setText(members.get(position).getAliasname());
        // Shows the display id, not the uid, after a full-width colon label, e.g. "UID：1024".
        holder.tvUserUid.setText("UID：" + members.get(position).getDisplayid());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv_user_image)
        SimpleDraweeView sdvUserImage;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_type)
        TextView tvUserType;
        @BindView(R.id.tv_user_uid)
        TextView tvUserUid;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
