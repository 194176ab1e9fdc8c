/*
 * Lists the users who took a task, showing avatar, nickname with display id, two timestamp lines
 * and a status label chosen by each entry's state number. States 1 to 4 each write their own
 * labels in red, and states 5 and 6 share one grey label. The report button opens ReportActivity
 * only for entries in state 4 and shows a toast otherwise. rid comes from the constructor and is
 * passed on to the report screen. Entries are kept by reference in items, grown by addItems and
 * exposed by getItemList.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.ReportActivity;
import com.velmevia.kuaizhuan.bean.VerifiedDetailBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class VerifiedListAdapter extends RecyclerView.Adapter<VerifiedListAdapter.ViewHolder> {
    /**
     * Backing list shared with callers through getItemList; never null after construction.
     */
    public ArrayList<VerifiedDetailBean.DataBean.JieDanBean> items = null;
    public Context context;
    public String rid, extraText;

    public VerifiedListAdapter(List<VerifiedDetailBean.DataBean.JieDanBean> items, String rid, String extraText, Context context) {
        // Kept by reference, not copied; a List that is not an ArrayList makes this cast throw,
        // while null is replaced by an empty list below.
        this.items = (ArrayList) items;
        if (items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
        this.rid = rid;
        this.extraText = extraText;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wanchengpingzheng, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For nickname "A" and display id 12 this shows "A（UID:12）", using full-width parentheses.
        holder.tvTaskUser.setText(items.get(position).getNickname() + "（UID:" + items.get(position).getDisplayid() + "）");
        holder.tvTaskUserImage.setImageURI(ServerUrls.resolveUrl(items.get(position).getHeadpic()));
        holder.tvTaskCreateTime.setText("报名时间：" + items.get(position).getAddtime());
        // Reset to red on every bind because states 5 and 6 switch to grey, and a recycled holder
        // would otherwise keep grey for another state.
        holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.red_800));
        // States 1 and 2 keep the signup line set above, while 3 to 6 overwrite it; a state
        // outside 1 to 6 sets no status or second line, leaving a recycled holder's old text.
        if (items.get(position).getState() == 1) {
            holder.tvTaskStatus.setText("待提交");
            holder.tvTaskOtherTime.setText("释放时间：" + items.get(position).getGqtime());
        } else if (items.get(position).getState() == 2) {
            holder.tvTaskStatus.setText("审核中");
            holder.tvTaskOtherTime.setText("提交时间：" + items.get(position).getYztime());
        } else if (items.get(position).getState() == 3) {
            holder.tvTaskStatus.setText("已完成");
            // Overwrites the signup-time line written above with the submission time.
            holder.tvTaskCreateTime.setText("提交时间：" + items.get(position).getYztime());
            holder.tvTaskOtherTime.setText("审核时间：" + items.get(position).getShtime());
        } else if (items.get(position).getState() == 4) {
            holder.tvTaskStatus.setText("未通过");
            holder.tvTaskCreateTime.setText("驳回时间：" + items.get(position).getShtime());
            holder.tvTaskOtherTime.setText("释放时间：" + items.get(position).getGqtime());
        } else if (items.get(position).getState() == 5 || items.get(position).getState() == 6) {
            holder.tvTaskStatus.setTextColor(context.getResources().getColor(R.color.text999));
            holder.tvTaskStatus.setText("已释放");
            holder.tvTaskCreateTime.setText("驳回时间：" + items.get(position).getShtime());
            holder.tvTaskOtherTime.setText("提交时间：" + items.get(position).getYztime());
        }
        // The listener captures this bind's position and reads the entry's state when clicked, not
        // when bound.
        holder.tvTaskJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only state-4 entries can be reported; the Intent carries the entry's uid as
                // fuid, its id as a string jid, the adapter's rid, and the fixed values "1" for
                // utype and "2" for ftype.
                if (4 == items.get(position).getState()) {
                    context.startActivity(new Intent(context, ReportActivity.class)
                            .putExtra("utype", "1").putExtra("fuid", items.get(position).getUid())
                            .putExtra("ftype", "2").putExtra("rid", rid)
                            .putExtra("jid", String.valueOf(items.get(position).getId())));
                } else {
                    EasyToast.showShort(context, "当前状态不能举报");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends in place and ignores null or empty input; it sends no change notification, so the
     * caller must notify the RecyclerView for new rows to show.
     */
    public void addItems(ArrayList<VerifiedDetailBean.DataBean.JieDanBean> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        this.items.addAll(items);
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor and remain valid until the
     * matching binding is unbound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_user_image)
        SimpleDraweeView tvTaskUserImage;
        @BindView(R.id.tv_task_user)
        TextView tvTaskUser;
        @BindView(R.id.tv_task_create_time)
        TextView tvTaskCreateTime;
        @BindView(R.id.tv_task_other_time)
        TextView tvTaskOtherTime;
        @BindView(R.id.tv_task_status)
        TextView tvTaskStatus;
        @BindView(R.id.tv_task_jubao)
        TextView tvTaskJubao;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ArrayList<VerifiedDetailBean.DataBean.JieDanBean> getItemList() {
        return items;
    }

}
