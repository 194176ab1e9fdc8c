/*
 * Lists the top-recommendation slots of a schedule. A slot with an advert is drawn as a task row
 * that opens TaskDetailActivity; a slot without one is drawn as a placeholder that either offers
 * to buy the slot or shows when buying opens. setSchedules fills the shared schedules list and
 * refreshes, and setContent stores a string that the buy screen receives. onBindViewHolder chooses
 * the layout per position by whether getAdvert is null, toggling item_info and item_empty, and
 * installs the matching click handler.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.BuyRecommendTopActivity;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.bean.MeRecommendTopBean;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class RecommendTopListAdapter extends RecyclerView.Adapter<RecommendTopListAdapter.ViewHolder> {
    /**
     * Filled only through setSchedules. getScheduleList returns this same object.
     */
    public List<MeRecommendTopBean.ScheduleBean> schedules = new ArrayList<>();
    public Context context;
    /**
     * Passed on unchanged as the content extra when a slot is bought. It stays null until
     * setContent is called.
     */
    public String content;

    public RecommendTopListAdapter(Context context) {
        this.context = context;
    }

    public void setSchedules(List<MeRecommendTopBean.ScheduleBean> list) {
        // A null or empty list is ignored, so the rows already shown stay and this method cannot
        // empty the adapter.
        if (list == null || list.size() == 0) return;
        schedules.clear();
        schedules.addAll(list);
        notifyDataSetChanged();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int getItemCount() {
        // Slots with and without adverts are counted alike, one row each.
        return schedules.size();
    }

    public List<MeRecommendTopBean.ScheduleBean> getScheduleList() {
        return schedules;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout holds both the advert views and the empty-slot views, and onBindViewHolder
        // decides which of them is visible.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Drops any listener left on the recycled row before a branch below installs its own.
        holder.itemView.setOnClickListener(null);
        // A non-null advert selects the task layout. The placeholder is hidden so that a recycled
        // row never shows both layouts.
        if (schedules.get(position).getAdvert() != null) {
            holder.item_info.setVisibility(View.VISIBLE);
            holder.item_empty.setVisibility(View.GONE);
            MeRecommendTopBean.ScheduleBean.AdvertBean advertBean = schedules.get(position).getAdvert();
            //设置图片
            holder.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(advertBean.getHeadpic()));
            holder.tvTitle.setText(advertBean.getTitle());
            holder.tvMoney.setText("￥" + advertBean.getPrice());
            holder.tvRenwuName.setText(advertBean.getXiangmu());
            holder.tvType.setText(advertBean.getClassname());
            // Follows the same format as the plain recommend row, so getnum 4 and lastnum 3 give
            // 4人已赚，剩余3个.
            holder.tvRenwuYwc.setText(advertBean.getGetnum() + "人已赚，剩余"
                    + advertBean.getLastnum() + "个");
            // Badges appear only for a flag of exactly "1". Calling equals on the field means a
            // null zhiding, tuijian or baozheng throws, while level below is compared null-safely.
            if (advertBean.getZhiding().equals("1")) {//置顶
                holder.imgDing.setVisibility(View.VISIBLE);
            } else {
                holder.imgDing.setVisibility(View.GONE);
            }
            if (advertBean.getTuijian().equals("1")) {//推荐
                holder.imgTui.setVisibility(View.VISIBLE);
            } else {
                holder.imgTui.setVisibility(View.GONE);
            }
            if (advertBean.getBaozheng().equals("1")) {//保证
                holder.imgBao.setVisibility(View.VISIBLE);
            } else {
                holder.imgBao.setVisibility(View.GONE);
            }
            if ("1".equals(advertBean.getLevel())) {//超级会员
                holder.ivSuperMemberIcon.setVisibility(View.VISIBLE);
            } else {
                holder.ivSuperMemberIcon.setVisibility(View.GONE);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getScheduleList().size() == 0) return;
                    // Re-checks the advert at tap time, since the slot at this captured position
                    // may have been replaced by an empty one.
                    if (position < getScheduleList().size() && getScheduleList().get(position).getAdvert() != null) {
                        context.startActivity(new Intent(context, TaskDetailActivity.class)
                                .putExtra("id", getScheduleList().get(position).getAdvert().getId())
                                .putExtra("source", getScheduleList().get(position).getAdvert().getSource()));
                    }
                }
            });
        } else {
            // With no advert, the placeholder is shown instead of the task layout.
            holder.item_info.setVisibility(View.GONE);
            holder.item_empty.setVisibility(View.VISIBLE);
            // A purchase value of "0" marks a slot that can be bought now, and a null purchase
            // throws. For price 30 the label reads 立即购买 | 30元; otherwise, for time 10:00, it reads
            // 10:00 开抢.
            if (getScheduleList().get(position).getPurchase().equals("0")) {
                holder.item_start_time.setText("立即购买 | " + schedules.get(position).getPrice() + "元");
            } else {
                holder.item_start_time.setText(schedules.get(position).getTime() + " 开抢");
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getScheduleList().size() == 0) return;
                    if (position < getScheduleList().size()) {
                        // The purchase test is repeated at tap time against the current list, so
                        // the label and the action can differ if the data changed after binding.
                        if (getScheduleList().get(position).getPurchase().equals("0")) {
                            // The slot number is sent one-based as a string under the key postion,
                            // e.g. position 0 sends "1", together with the slot's price and the
                            // stored content.
                            context.startActivity(new Intent(context, BuyRecommendTopActivity.class)
                                    .putExtra("postion", String.valueOf(position + 1))
                                    .putExtra("price", schedules.get(position).getPrice())
                                    .putExtra("content", getContent()));
                        } else {
                            // Any purchase value other than "0" only shows a not-yet-open toast.
                            EasyToast.show(context, "尚未开始抢购");
                        }
                    }
                }
            });
        }

    }

    /**
     * Carries both the advert views and the placeholder views, and ButterKnife.bind fills all
     * fourteen through the generated binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_super_member_icon)
        ImageView ivSuperMemberIcon;
        @BindView(R.id.fl_item)
        FrameLayout flItem;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bao)
        TextView imgBao;
        @BindView(R.id.tv_ding)
        TextView imgDing;
        @BindView(R.id.tv_tui)
        TextView imgTui;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_renwu_name)
        TextView tvRenwuName;
        @BindView(R.id.tv_renwu_ywc)
        TextView tvRenwuYwc;
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;

        @BindView(R.id.item_info)
        RelativeLayout item_info;

        @BindView(R.id.item_empty)
        LinearLayout item_empty;

        @BindView(R.id.item_start_time)
        TextView item_start_time;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
