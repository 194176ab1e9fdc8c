/*
 * Binds each bill record to a list row, choosing an icon, a status label and colour, a signed
 * amount, the balance and the time. The adapter inflates the row layout given to the base class,
 * and the ViewHolder subclass looks up every child view once in its constructor, so convert only
 * writes to fields. For each row convert sets the icon first, then resets the status view, then
 * fills the text. Two failure statuses can attach a click that opens a dialog with the record's
 * detail text.
 */
package com.melmedor.recruit.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.RtBillListBean;
import com.library.libcommon.view.ImageViewPlus;

import app.dialog.CommonDialog;

public class RtBillListAdapter extends BaseQuickAdapter<RtBillListBean.MlistBean, RtBillListAdapter.ViewHolder> {

    public RtBillListAdapter() {
        super(R.layout.rt_item_user_bill_list);
    }

    @Override
    public void convert(@NonNull ViewHolder viewHolder, final RtBillListBean.MlistBean bean) {

        // Type 1 skips the state switch below, so such rows always read as a successful payment
        // whatever their state.
        int type = bean.getType();

        // dtype 1 picks this icon here and, further down, a red "+" amount; any other dtype gets
        // the other icon and a grey "-" amount.
        if (bean.getDtype()==1) {
            viewHolder.typeIcon.setImageResource(R.mipmap.jb_icon_dd_shou);
        }else {
            viewHolder.typeIcon.setImageResource(R.mipmap.jb_icon_dd_zhi);
        }
        // Runs after the dtype choice, so currenticon 4 or 5 replaces that icon; any other value
        // keeps it.
        switch (bean.getCurrenticon()) {
            case 4:
                viewHolder.typeIcon.setImageResource(R.mipmap.jb_wxdl);
                break;
            case 5:
                viewHolder.typeIcon.setImageResource(R.mipmap.jb_ali_pay);
                break;
        }

        // Rows are recycled, so the colour, left drawable and click listener left by a previous
        // record are cleared before the status branches add their own. Without this a plain row
        // could keep a stale info icon or dialog.
        viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.text999));
        viewHolder.message.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        viewHolder.message.setOnClickListener(null);

        viewHolder.description.setText(bean.getMiaoshu());

        if (type == 1) {
            viewHolder.message.setText("支付成功");
        } else {
            switch (bean.getState()) {
                case 0:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.green_700));
                    viewHolder.message.setText("待审核");
                    break;
                case 1:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.green_700));
                    viewHolder.message.setText("支付成功");
                    break;
                case 2:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.textred));
                    viewHolder.message.setText("审核不通过");

                    // The detail is shown only when it is present and its string form isn't the
                    // literal text "null". The label then gains an info icon, and tapping it opens
                    // a dialog titled "Notice" whose only action dismisses it.
                    if (bean.getDetail() != null && !"null".equals(bean.getDetail().toString())) {
                        viewHolder.message.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.jb_shuoming, 0, 0, 0);
                        viewHolder.message.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The detail is read again from the captured bean when the click
                                // happens, not when the row is bound.
                                new CommonDialog(mContext, false, R.style.dialog, bean.getDetail().toString(), new CommonDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                    }
                                }).setTitleText("提示").show();
                            }
                        });
                    }

                    break;
                case 3:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.textred));
                    viewHolder.message.setText("支付失败");

                    // Same detail check and dialog as the rejected state, here for a failed
                    // payment.
                    if (bean.getDetail() != null && !"null".equals(bean.getDetail().toString())) {
                        viewHolder.message.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.jb_shuoming, 0, 0, 0);
                        viewHolder.message.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new CommonDialog(mContext, false, R.style.dialog, bean.getDetail().toString(), new CommonDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        dialog.dismiss();
                                    }
                                }).setTitleText("提示").show();
                            }
                        });
                    }

                    break;
                case 8:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.example_3_blue));
                    viewHolder.message.setText("待打款");
                    break;
                // Any state other than 0, 1, 2, 3 or 8 falls back to grey "unknown status" text.
                default:
                    viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.text999));
                    viewHolder.message.setText("未知状态");
                    break;
            }
        }

        // The amount is the money value with a sign prefix: money 12.50 with dtype 1 shows
        // "+12.50", and any other dtype shows "-12.50".
        if (bean.getDtype()==1) {
            viewHolder.money.setTextColor(mContext.getResources().getColor(R.color.textred));
            viewHolder.money.setText("+" + bean.getMoney());
        } else {
            viewHolder.money.setTextColor(mContext.getResources().getColor(R.color.text333));
            viewHolder.money.setText("-" + bean.getMoney());
        }

        viewHolder.balance.setText(bean.getAmount());
        viewHolder.time.setText(bean.getAddtime());
    }

    /**
     * Holds direct references to the row's children; convert writes to all of them except
     * balanceTitle and itemLayout.
     */
    public static class ViewHolder extends BaseViewHolder {
        public LinearLayout itemLayout;
        public TextView time, money, balanceTitle, balance, message, description;
        public ImageViewPlus typeIcon;


        public ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.tv_bank);
            money = itemView.findViewById(R.id.tv_money);
            balanceTitle = itemView.findViewById(R.id.tv_yue_title);
            balance = itemView.findViewById(R.id.tv_yue);
            time = itemView.findViewById(R.id.tv_time);
            message = itemView.findViewById(R.id.tv_msg);
            itemLayout = itemView.findViewById(R.id.fl_item);
            typeIcon = itemView.findViewById(R.id.iv_type);
        }
    }
}
