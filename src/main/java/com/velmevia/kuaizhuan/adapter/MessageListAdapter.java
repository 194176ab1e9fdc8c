/*
 * Shows message entries in a RecyclerView, one item_message row per entry. The constructor keeps
 * the caller's list, or an empty one for null. addMessages appends to that same list and
 * getMessages returns it, so the shown data changes through it without any change notification
 * from this class. onBindViewHolder fills each row's time, text, title and unread marker from the
 * entry at its position.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter
        extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    public ArrayList<MessageBean.DataBean.XiaoxiBean> messages = null;
    public Context context;

    public MessageListAdapter(List<MessageBean.DataBean.XiaoxiBean> myBills, Context context) {
        // The list is cast, not copied: a List that is not an ArrayList fails here, and later
        // changes the caller makes to it are seen by the adapter.
        this.messages = (ArrayList<MessageBean.DataBean.XiaoxiBean>) myBills;
        if (messages == null) {
            messages = new ArrayList<>();
        }
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout parameters.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public ArrayList<MessageBean.DataBean.XiaoxiBean> getMessages() {
        return messages;
    }

    /**
     * The raw ArrayList is appended as is, and a null or empty argument is ignored.
     */
    public void addMessages(ArrayList messages) {
        if (messages != null && messages.size() != 0) {
            this.messages.addAll(messages);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvTime.setText(messages.get(position).getAddtime());
        String content = messages.get(position).getMsg();
        if (!TextUtils.isEmpty(content)) {
            // Turns each literal backslash-n pair from the text into a real line break, so "a\nb"
            // as typed with a backslash shows on two lines.
            content = content.replace("\\n", "\n");
            holder.tvContent.setText(content);
        }
        // Without a title, the type code picks one: 1 a top-up label, 2 a withdrawal label, 3 and
        // 5 the same order-posting label, and 4 an order-taking label. Any other code sets no
        // title here.
        if (TextUtils.isEmpty(messages.get(position).getTitle())) {
            if (messages.get(position).getType().equals("1")) {
                holder.tvTitle.setText("充值消息");
            } else if (messages.get(position).getType().equals("2")) {
                holder.tvTitle.setText("提现消息");
            } else if (messages.get(position).getType().equals("3")) {
                holder.tvTitle.setText("发单消息");
            } else if (messages.get(position).getType().equals("4")) {
                holder.tvTitle.setText("接单消息");
            } else if (messages.get(position).getType().equals("5")) {
                holder.tvTitle.setText("发单消息");
            }
        } else {
            holder.tvTitle.setText(
                    messages.get(position).getTitle());
        }
        // Only isnew equal to 1 shows the marker. GONE removes its space from the row.
        if (messages.get(position).getIsnew() == 1) {
            holder.tvMsgFlag.setVisibility(View.VISIBLE);
        } else {
            holder.tvMsgFlag.setVisibility(View.GONE);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_msg_flag)
        TextView tvMsgFlag;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
