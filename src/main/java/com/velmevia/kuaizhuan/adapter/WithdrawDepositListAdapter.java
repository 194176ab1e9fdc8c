/*
 * Shows withdrawal and income records in a RecyclerView, one item_tixianjilu row per record.
 * onCreateViewHolder inflates a row and its ViewHolder binds the views. onBindViewHolder then
 * fills the icon, title, status, signed amount, balance and time from the record at that position.
 * userType only matters as a fallback when a record has neither an icon URL nor a known
 * currenticon code. addItems appends pages of records but does not notify the adapter.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.dialog.CommonDialog;
import com.library.libcommon.view.ImageViewPlus;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.WithdrawRecordBean;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class WithdrawDepositListAdapter
        extends RecyclerView.Adapter<WithdrawDepositListAdapter.ViewHolder> {
    public Context context;
    /**
     * Fallback key for the row icon, compared as a string against fixed codes in the default
     * branch of onBindViewHolder.
     */
    public String userType;

    /**
     * Shared with the caller: the constructor keeps the passed list object rather than copying it,
     * and getItems returns that same object.
     */
    public ArrayList<WithdrawRecordBean.DataBean.MlistBean> items = null;

    public WithdrawDepositListAdapter(List<WithdrawRecordBean.DataBean.MlistBean> itemBeanList,
                                      Context context, String userType) {
        items = (ArrayList<WithdrawRecordBean.DataBean.MlistBean>) itemBeanList;
        // A null list becomes an empty one, so getItemCount, addItems and binding can rely on
        // items being non-null.
        if (items == null)
            items = new ArrayList();
        this.context = context;
        this.userType = userType;

    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The icon is chosen in three tiers: a non-empty icon URL is loaded with Glide, otherwise
        // currenticon codes 1 to 8 pick a bundled image, otherwise userType decides. For example,
        // an empty icon, currenticon 0 and userType "6" show icon_dd_xuan.
        if (!TextUtils.isEmpty(items.get(position).getIcon())) {
            Glide.with(context).load(items.get(position).getIcon())
                    .centerCrop()
                    .into(holder.ivType);
        } else {
            switch (items.get(position).getCurrenticon()) {
                case 1:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_shou);
                    break;
                case 2:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_xuan);
                    break;
                case 3:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_bao);
                    break;
                case 4:
                    holder.ivType.setImageResource(R.mipmap.wxdl);
                    break;
                case 5:
                    holder.ivType.setImageResource(R.mipmap.ali_pay);
                    break;
                case 6:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_jiang);
                    break;
                case 7:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_cheng);
                    break;
                case 8:
                    holder.ivType.setImageResource(R.mipmap.icon_dd_hongbao);
                    break;
                default:
                    if ("1".equals(userType)
                            || "4".equals(userType)
                            || "5".equals(userType)
                            || "8".equals(userType)) {
                        holder.ivType.setImageResource(R.mipmap.icon_dd_shou);
                    } else if ("2".equals(userType)
                            || "6".equals(userType)) {
                        holder.ivType.setImageResource(R.mipmap.icon_dd_xuan);
                    } else if ("3".equals(userType)
                            || "7".equals(userType)) {
                        holder.ivType.setImageResource(R.mipmap.icon_dd_bao);
                    } else {
                        // Clears any image left over from a recycled row when no tier matches.
                        holder.ivType.setImageBitmap(null);
                    }
                    break;
            }
        }
        String orderType = items.get(position).getType();
        // Rows are recycled, so the colour, left drawable and click listener are reset before each
        // bind; without this, a red colour or a dialog from an earlier failed record would stay on
        // this row.
        holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text999));
        holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        holder.tvMsg.setOnClickListener(null);
        // Type "1" rows get a fixed title and status; every other type takes its title from the
        // description field and its status from state.
        if ("1".equals(orderType)) {//任务
            holder.tvBank.setText("做任务赏金收入");
            holder.tvMsg.setText("支付成功");
        } else {

            holder.tvBank.setText(items.get(position).getMiaoshu());
            String state = items.get(position).getState();
            if ("0".equals(state)) {//待审核
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text999));
                holder.tvMsg.setText("待审核");
            } else if ("1".equals(state)) {//已完成
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text999));
                holder.tvMsg.setText("支付成功");
            } else if ("2".equals(state)) {//审核不通过
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.textred));
                holder.tvMsg.setText("审核不通过");
                // The info icon shows that the status can be tapped, but a listener is attached
                // only when there is detail text to show.
                holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shuoming, 0, 0, 0);
                // Copied to a final local so the anonymous listener can capture it; the dialog
                // shows this text and dismisses itself on any button callback.
                final String detail = items.get(position).getDetail();
                if (!TextUtils.isEmpty(detail))
                    holder.tvMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommomDialog(context, false, R.style.dialog,
                                    detail,
                                    new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                        }
                                    }).setTitle("提示").show();
                        }
                    });
            } else if ("3".equals(state)) {//支付失败,有说明
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.textred));
                holder.tvMsg.setText("支付失败");
                holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shuoming, 0, 0, 0);
                final String detail = items.get(position).getDetail();
                if (!TextUtils.isEmpty(detail))
                    holder.tvMsg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new CommomDialog(context, false, R.style.dialog,
                                    detail,
                                    new CommomDialog.OnCloseListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            dialog.dismiss();
                                        }
                                    }).setTitle("提示").show();
                        }
                    });
            } else if ("5".equals(state)) {//异常订单
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.textred));
                holder.tvMsg.setText("异常订单");
            } else {
                holder.tvMsg.setTextColor(context.getResources().getColor(R.color.text999));
                holder.tvMsg.setText("未知状态");
            }
        }
        // A server-supplied status message, parsed as HTML, overrides the status text chosen above
        // in both branches, while the colour chosen above stays.
        String statusMsg = items.get(position).getStatusmsg();
        if (!TextUtils.isEmpty(statusMsg))
            holder.tvMsg.setText(Html.fromHtml(statusMsg));
        final String statusDesc = items.get(position).getStatusdesc();
        // A status description likewise overrides any detail listener: it adds the info icon and
        // makes a tap open a CommonDialog with that description.
        if (!TextUtils.isEmpty(statusDesc)) {
            holder.tvMsg.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shuoming, 0, 0, 0);
            holder.tvMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new CommonDialog(
                            context,
                            false,
                            R.style.dialog,
                            statusDesc,
                            new CommonDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitleText("提示")
                            .show();
                }
            });
        }


        // dtype "1" shows as a red credit with a plus sign and any other value as a dark debit
        // with a minus sign; e.g. money "10.00" becomes "+10.00" or "-10.00". dtype must be
        // non-null here.
        if (items.get(position).getDtype().equals("1")) {
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.textred));
            holder.tvMoney.setText("+" + items.get(position).getMoney());
        } else {
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.text333));
            holder.tvMoney.setText("-" + items.get(position).getMoney());
        }
        holder.tvYue.setText(items.get(position).getAmount());
        holder.tvTime.setText(items.get(position).getAddtime());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because the RecyclerView attaches the row itself; the
        // parent is still given so the row's layout params resolve.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tixianjilu, parent, false);
        ViewHolder itemView = new ViewHolder(v);
        return itemView;
    }

    /**
     * Appends records after the current ones and skips null or empty input. Nothing is notified
     * here, so the caller must notify the adapter of the inserted range.
     */
    public void addItems(ArrayList itemBeanList) {
        if (itemBeanList == null || itemBeanList.size() == 0)
            return;
        items.addAll(itemBeanList);
    }

    public ArrayList<WithdrawRecordBean.DataBean.MlistBean> getItems() {
        return items;
    }

    /**
     * Holds one row's views; the annotated fields are filled from the row layout when the holder
     * is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bank)
        TextView tvBank;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.fl_item)
        LinearLayout flItem;
        @BindView(R.id.tv_yue)
        TextView tvYue;
        @BindView(R.id.iv_type)
        ImageViewPlus ivType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
