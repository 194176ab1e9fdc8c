/*
 * Shows the user's accepted tasks as rows. Each row's state code decides which action buttons are
 * visible and which time label replaces the default sign-up time. The buttons open a confirm
 * dialog, a report screen or the task detail screen. Cancelling follows a fixed order: confirm,
 * show the shared loading dialog, then post a signed request. On code 0 the row is marked state
 * "5" locally and redrawn, and both callback paths dismiss the dialog. A single loading dialog,
 * built in the constructor, serves every row.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.activity.VerifiedDetailActivity;
import com.velmevia.kuaizhuan.bean.MyOrderBean;
import com.velmevia.kuaizhuan.bean.MyRenWuBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;
import java.util.Map;

import callback.ResponseCallback;
import network2.RequestFactory;
import network2.ServerUrls;

public class MyOrderListAdapter extends BaseQuickAdapter<MyRenWuBean.DataBean, MyOrderListAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and shared by all rows. It is shown just before
     * cancelOrder() and dismissed in both its success and error callbacks.
     */
    public Dialog loadingDialog;

    public MyOrderListAdapter(Context context) {
        // Every row is inflated from this one layout; the ViewHolder fields must match ids in it.
        super(R.layout.item_wodejiedan);
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void convert(@NonNull ViewHolder helper, final MyRenWuBean.DataBean item) {
        helper.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        helper.tvTitle.setText(item.getTitle());
        // Joins the class name and the item text with " | ".
        helper.tvUserId.setText(item.getClassname() + " | " + item.getXiangmu());
        helper.tvTijiaoTime.setText("请在" + item.getJiedan() + "小时提交");
        helper.tvMoney.setText("+" + item.getPrice());
        // This is the default time label. States "2", "3" and "4" overwrite it below, while states
        // "1", "5", "6" and unknown codes keep it.
        helper.tvJiezhiTime.setText("报名时间:" + item.getAddtime());
        // getState() must not return null, since equals is called on it. Every branch sets all
        // five buttons because rows are recycled: a branch that skipped one would leave that
        // button as it was for the previously bound item.
        if (item.getState().equals("1")) { // 待提交
            helper.tvCancle.setVisibility(View.VISIBLE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.VISIBLE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.GONE);
        } else if (item.getState().equals("2")) { // 审核中
            helper.tvCancle.setVisibility(View.GONE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.VISIBLE);
            // tvGive serves as a read-only status label in states "2", "3" and "5".
            helper.tvGive.setText("审核中");
            // TextUtils.isEmpty treats null and "" alike. A missing latest-review time falls back
            // to the submit time (yztime).
            if (!TextUtils.isEmpty(item.getShlasttime())) {
                helper.tvJiezhiTime.setText("最晚审核:" + item.getShlasttime());
            } else {
                helper.tvJiezhiTime.setText("提交时间:" + item.getYztime());
            }
        } else if (item.getState().equals("3")) { // 审核通过
            helper.tvCancle.setVisibility(View.GONE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.VISIBLE);
            helper.tvGive.setText("已通过");
            helper.tvJiezhiTime.setText("通过时间:" + item.getShtime());
        } else if (item.getState().equals("4")) { //审核未通过
            helper.tvCancle.setVisibility(View.VISIBLE);
            helper.tvJubao.setVisibility(View.VISIBLE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.GONE);
            helper.tvJiezhiTime.setText("驳回时间:" + item.getShtime());
        } else if (item.getState().equals("5")) { //已放弃
            helper.tvCancle.setVisibility(View.GONE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.VISIBLE);
            helper.tvGive.setText("已放弃");
        } else if (item.getState().equals("6")) {//已过期
            helper.tvCancle.setVisibility(View.GONE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.VISIBLE);
            helper.tvGive.setVisibility(View.GONE);
        } else {
            helper.tvCancle.setVisibility(View.GONE);
            helper.tvJubao.setVisibility(View.GONE);
            helper.tvSubmit.setVisibility(View.GONE);
            helper.tvBsolete.setVisibility(View.GONE);
            helper.tvGive.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind so that they close over the current item. They
        // capture helper rather than a bound position, so the position is read at click time.
        helper.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new CommomDialog(mContext, R.style.dialog, "您确定放弃此任务吗？",
                        new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    dialog.dismiss();
                                    // The position is read after confirmation, because rows may
                                    // have moved since binding. getAdapterPosition() gives -1 when
                                    // the holder is no longer bound, and that case is rejected
                                    // below.
                                    int postion = helper.getAdapterPosition();
                                    if (getData().size() == 0) return;
                                    if (postion >= getData().size() || postion == -1) return;

                                    // The loading dialog is shown before the request starts;
                                    // cancelOrder's callbacks are what close it.
                                    loadingDialog.show();
                                    cancelOrder(postion);

                                } else {
                                    dialog.dismiss();
                                }
                            }
                        }).setTitle("提示").show();
            }
        });
        // Opens the report screen with the task's fid as "id" and its jid. The result comes back
        // to the hosting activity under request code 10010. mContext must be an Activity, or the
        // cast throws.
        helper.tvJubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)mContext).startActivityForResult(new Intent(mContext, VerifiedDetailActivity.class)
                                .putExtra("id", item.getFid())
                                .putExtra("jid", item.getJid())
                                .putExtra("isUser", true)
                        ,10010);
                //举报
            }
        });
        // Opens the task detail screen with fid, source, jid and the row position. The position is
        // checked against the current list size first, so a stale click does nothing.
        helper.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int postion = helper.getAdapterPosition();
                if (getData().size() == 0) return;
                if (postion >= getData().size() || postion == -1) return;

                ((Activity)mContext).startActivity(new Intent(mContext, TaskDetailActivity.class)
                                .putExtra("id", item.getFid())
                                .putExtra("source", item.getSource())
                                .putExtra("jiedan", item.getJid())
                                .putExtra("postion", postion)
                        );
            }
        });
    }

    /**
     * Row holder whose view fields are filled by ButterKnife from the generated binding class when
     * it is constructed. The fields are package-private so that the binding in this package can
     * assign them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_user_id)
        TextView tvUserId;
        @BindView(R.id.tv_tijiao_time)
        TextView tvTijiaoTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_jiezhi_time)
        TextView tvJiezhiTime;
        @BindView(R.id.tv_shenhe_time)
        TextView tvShenheTime;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.tv_jubao)
        TextView tvJubao;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.tv_bsolete)
        TextView tvBsolete;
        @BindView(R.id.tv_give)
        TextView tvGive;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds MyOrderListAdapter$ViewHolder_ViewBinding for this class and
            // runs its constructor, filling every @BindView field.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Posts a give-up request for the row at position, sending its jid and type "1" to appUrl +
     * "quxiao". On success with code 0 it marks that row as state "5", which is the given-up
     * branch in convert(). The position must be valid when this is called, because
     * getData().get(position) runs at once.
     */
    public final void cancelOrder(final int position) {

        Map<String, String> map = new HashMap<>(1);
        map.put("jid", getData().get(position).getJid());
        map.put("type", "1");
        String url = ServerUrls.appUrl + "quxiao";

        // The endpoint name "quxiao" is passed again as its own argument, alongside the full URL.
        RequestFactory.createSignedPostWithRetry(
                mContext,
                url,
                "quxiao",
                map,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response2) {
                        try {
                            // Dismissing before parsing means that a parse failure caught below
                            // still closes the dialog.
                            loadingDialog.dismiss();
                            Gson gson = new Gson();
                            MyOrderBean myRenWuBean = gson.fromJson(response2, MyOrderBean.class);
                            // The server's message is shown whatever the code is, so a refusal
                            // still tells the user why.
                            EasyToast.showShort(mContext, myRenWuBean.getMsg());
                            if (myRenWuBean.getCode() == 0) {
                                if (getData().size() == 0) return;
                                // The list may have shrunk while the request was in flight, so the
                                // bounds are checked again before the write.
                                if (position >= getData().size() || position == -1) return;
                                getData().get(position).setState("5");
                                // Only this one row is redrawn; convert() now takes the state "5"
                                // branch for it.
                                notifyItemChanged(position);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network failure closes the loading dialog, shows the internal_error
                        // string and leaves the row unchanged.
                        loadingDialog.dismiss();
                        EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                        error.printStackTrace();
                    }
                });

    }
}
