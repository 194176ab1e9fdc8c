/*
 * Lists MyIssueBean tasks in a RecyclerView, one R.layout.item_xuanshangguanli row per entry.
 * Callers load the adapter-owned items list through addItems or replaceItems. onBindViewHolder
 * copies each record's texts and icon into its row and sets the three tag labels from the record.
 * It hides the action labels, the content text, the operations row and the pending-info container
 * on every bind.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.MyIssueBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class BuyRecommendTaskListAdapter
    extends RecyclerView.Adapter<BuyRecommendTaskListAdapter.ViewHolder> {

    public Context context;
    /**
     * Created empty by the constructor; getItems hands out this same list.
     */
    public ArrayList<MyIssueBean.DataBean> items = null;

    public BuyRecommendTaskListAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_xuanshangguanli, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override public int getItemCount() {
        return items.size();
    }

    public ArrayList<MyIssueBean.DataBean> getItems() {
        return items;
    }

    /**
     * Null or empty input is ignored; entries are appended, but no change notification is sent
     * here.
     */
    public void addItems(List items) {
        if (null == items || 0 == items.size()) {
            return;
        }
        this.items.addAll(items);
    }

    public void replaceItems(List items) {
        // Null or empty input keeps the old rows, so an empty result cannot clear the list through
        // this method.
        if (null == items || 0 == items.size()) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(items.get(position).getTitle());
        // The price gets a leading plus sign, so 2.5 shows as +2.5.
        holder.tvMoney.setText("+"+items.get(position).getPrice());
        holder.tvTitle.setText(items.get(position).getTitle());
        holder.tvRenwuName.setText(items.get(position).getXiangmu());
        holder.tvType.setText(items.get(position).getClassname());
        holder.tvYijianContent.setText(items.get(position).getDetail());
        holder.tvFabuTime.setText(items.get(position).getAddtime());
        // Puts completed and remaining counts side by side: getnum 3 and lastnum 7 give "已完成: 3
        // 剩余数: 7".
        holder.tvWanchengshu.setText("已完成: " + items.get(position).getGetnum() + "  剩余数: " + items.get(position).getLastnum());
        holder.tvJiedanInfo.setText("待审核: " + items.get(position).getNeedaudit() + "  待提交: " + items.get(position).getUncommitcount());
        // The tag lines that follow set visibility in both directions, so a recycled row never
        // keeps a tag from an earlier record. For the deposit tag, 999.5 compares below 1000 and
        // hides it, while 1000 compares equal and shows it.
        holder.sdvTaskIcon.setImageURI(ServerUrls.resolveUrl(items.get(position).getHeadpic()));

        // 保证金不低于 1000 时显示“保”标签，否则隐藏
        holder.ivBaoFlag.setVisibility(new BigDecimal(items.get(position).getBaozheng()).compareTo(new BigDecimal("1000")) == -1 ? View.GONE : View.VISIBLE);
        // 根据 is_ding 判断标签显示（1：顶显示，其他：隐藏）
        holder.ivDingFlag.setVisibility("1".equals(items.get(position).getIs_ding()) ? View.VISIBLE : View.GONE);
        // 根据 tuijian 判断标签显示（1：推荐显示，其他：隐藏）
        holder.ivTuiFlag.setVisibility("1".equals(items.get(position).getTuijian()) ? View.VISIBLE : View.GONE);

        // 隐藏各操作按钮
        holder.tvSH.setVisibility(View.GONE);
        // All seven action labels are hidden on every bind, whatever the record holds.
        holder.tvZD.setVisibility(View.GONE);
        holder.tvTJ.setVisibility(View.GONE);
        holder.tvSX.setVisibility(View.GONE);
        holder.tvGL.setVisibility(View.GONE);
        holder.tvXJ.setVisibility(View.GONE);
        holder.tvCXTJ.setVisibility(View.GONE);

        holder.tvYijianContent.setVisibility(View.GONE);
        holder.llCaozuo.setVisibility(View.GONE);
        // Hides the whole container holding tvJiedanInfo, which also hides any sibling views in
        // it; the cast requires that parent to be a ViewGroup.
        ViewGroup viewGroup = (ViewGroup) holder.tvJiedanInfo.getParent();
        viewGroup.setVisibility(View.GONE);
    }

    /**
     * Static, so holders keep no reference to the adapter; ButterKnife.bind fills the annotated
     * fields from itemView when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_type) TextView tvType;
        @BindView(R.id.tv_renwu_name) TextView tvRenwuName;
        @BindView(R.id.tv_fabu_time) TextView tvFabuTime;
        @BindView(R.id.tv_money) TextView tvMoney;
        @BindView(R.id.tv_wanchengshu) TextView tvWanchengshu;
        @BindView(R.id.tv_jiedan_info) TextView tvJiedanInfo;
        @BindView(R.id.tv_SH) TextView tvSH;
        @BindView(R.id.tv_ZD) TextView tvZD;
        @BindView(R.id.tv_TJ) TextView tvTJ;
        @BindView(R.id.tv_SX) TextView tvSX;
        @BindView(R.id.tv_GL) TextView tvGL;
        @BindView(R.id.tv_XJ) TextView tvXJ;
        @BindView(R.id.tv_bao) TextView ivBaoFlag;
        @BindView(R.id.tv_ding) TextView ivDingFlag;
        @BindView(R.id.tv_tui) TextView ivTuiFlag;
        @BindView(R.id.tv_CXTJ) TextView tvCXTJ;
        @BindView(R.id.ll_caozuo) LinearLayout llCaozuo;
        @BindView(R.id.tv_yijian_content) TextView tvYijianContent;
        @BindView(R.id.fl_item) LinearLayout flItem;
        @BindView(R.id.sdv_task_icon) SimpleDraweeView sdvTaskIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
