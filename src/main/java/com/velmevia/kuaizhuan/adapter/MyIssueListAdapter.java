/*
 * Shows a list of MyIssueBean.DataBean task items and runs the server actions offered on each row.
 * convert fills a row and chooses its buttons from the item's state. The ZD, TJ and SX buttons
 * call loadTopState, which stores the price response in topStateData and then opens the matching
 * popup; that popup's submit calls submitPinOrder. The XJ button goes through DelistClickListener
 * and DelistConfirmListener into cancelIssue, which drops the row with removeItemAt. The shared
 * popup field holds the last popup opened, and mContext must be a RewardActivity for the popups
 * and for the CXTJ and copy buttons.
 */
package com.velmevia.kuaizhuan.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.GouMaiHYActivity;
import com.velmevia.kuaizhuan.activity.IssueTaskActivity;
import com.velmevia.kuaizhuan.activity.RewardActivity;
import com.velmevia.kuaizhuan.activity.VerifiedDetailActivity;
import com.velmevia.kuaizhuan.bean.GetZdSxTjBean;
import com.velmevia.kuaizhuan.bean.IssueBean;
import com.velmevia.kuaizhuan.bean.MyIssueBean;
import com.velmevia.kuaizhuan.bean.TaskOpetaionBean;
import com.velmevia.kuaizhuan.bean.TjShenHeBean;

import java.math.BigDecimal;
import java.util.HashMap;

import brilaza.UserSession;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import callback.ResponseCallback;

public class MyIssueListAdapter extends BaseQuickAdapter<MyIssueBean.DataBean, MyIssueListAdapter.ViewHolder> {
    /**
     * Shown by the callers before a request, and dismissed in both callbacks of loadTopState,
     * submitPinOrder, cancelIssue and the tjshenhe request.
     */
    public final Dialog loadingDialog;
    /**
     * The most recently built popup. The click handlers inside each popup read this field when
     * clicked, not when built, so they act on whichever popup was assigned last; submitPinOrder
     * dismisses it on success.
     */
    public QuickPopup popup;
    /**
     * Price data from the last getzdsxtj response. The three popups and their time pickers read
     * it, so it must be set before any of them opens; loadTopState assigns it before routing to a
     * popup.
     */
    public GetZdSxTjBean topStateData;

    /**
     * Rows are inflated from item_xuanshangguanli, and the given dialog is kept for the adapter's
     * lifetime.
     */
    public MyIssueListAdapter(Dialog loadingDialog) {
        super(R.layout.item_xuanshangguanli);
        this.loadingDialog = loadingDialog;
    }

    /**
     * Gives listeners outside this class access to the adapter's protected context.
     */
    public static Context contextOf(MyIssueListAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Removes one row but ignores positions that no longer exist: with 3 items, positions 3 and -1
     * return early. Any exception from remove is printed instead of thrown, so a stale position
     * from a finished request cannot crash the list.
     */
    public void removeItemAt(int position) {
        try {
            if (getData().size() == 0 || position >= getData().size() || position == -1) {
                return;
            }
            remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(@NonNull ViewHolder helper, MyIssueBean.DataBean item) {
        helper.tvTitle.setText(item.getTitle());
        helper.tvMoney.setText("+" + item.getPrice());
        helper.tvTitle.setText(item.getTitle());
        helper.tvRenwuName.setText(item.getXiangmu());
        helper.tvType.setText(item.getClassname());
        helper.tvYijianContent.setText(item.getDetail());
        helper.tvFabuTime.setText(item.getAddtime());
        helper.tvWanchengshu.setText("已完成: " + item.getGetnum() + "  剩余数: " + item.getLastnum());
        helper.tvJiedanInfo.setText("待审核: " + item.getNeedaudit() + "  待提交: " + item.getUncommitcount());
        helper.sdvTaskIcon.setImageURI(ServerUrls.resolveUrl(item.getHeadpic()));
        // The guarantee badge shows only when baozheng is at least 1000 by numeric value: "999.99"
        // hides it and "1000.00" shows it, since compareTo ignores scale. A non-numeric value
        // throws NumberFormatException out of convert.
        helper.ivBaoFlag.setVisibility(new BigDecimal(item.getBaozheng()).compareTo(new BigDecimal("1000")) == -1 ? View.GONE : View.VISIBLE);
        helper.ivDingFlag.setVisibility("1".equals(item.getIs_ding()) ? View.VISIBLE : View.GONE);
        helper.ivTuiFlag.setVisibility("1".equals(item.getTuijian()) ? View.VISIBLE : View.GONE);
        // State codes as handled here: "0" hides every action and the info line's parent; "1"
        // shows SH, ZD, TJ and SX; "3" shows SH, GL and the detail text; "2" shows XJ, CXTJ and
        // the detail text; "5" turns the info line into a copy button; anything else hides
        // everything. Each branch sets the visibility of all eight action and detail views because
        // holders are reused across items. A null state throws NullPointerException.
        if (item.getState().equals("0")) {
            helper.tvSH.setVisibility(View.GONE);
            helper.tvZD.setVisibility(View.GONE);
            helper.tvTJ.setVisibility(View.GONE);
            helper.tvSX.setVisibility(View.GONE);
            helper.tvGL.setVisibility(View.GONE);
            helper.tvXJ.setVisibility(View.GONE);
            helper.tvCXTJ.setVisibility(View.GONE);
            helper.tvYijianContent.setVisibility(View.GONE);
            helper.llCaozuo.setVisibility(View.GONE);
            ((ViewGroup) helper.tvJiedanInfo.getParent()).setVisibility(View.GONE);
        } else if (item.getState().equals("1")) {
            helper.tvSH.setVisibility(View.VISIBLE);
            helper.tvZD.setVisibility(View.VISIBLE);
            helper.tvTJ.setVisibility(View.VISIBLE);
            helper.tvSX.setVisibility(View.VISIBLE);
            helper.tvGL.setVisibility(View.GONE);
            helper.tvXJ.setVisibility(View.GONE);
            helper.tvCXTJ.setVisibility(View.GONE);
            helper.tvYijianContent.setVisibility(View.GONE);
            helper.tvJiedanInfo.setTextColor(mContext.getResources().getColor(R.color.textred));
        } else if (item.getState().equals("3")) {
            helper.tvSH.setVisibility(View.VISIBLE);
            helper.tvZD.setVisibility(View.GONE);
            helper.tvTJ.setVisibility(View.GONE);
            helper.tvSX.setVisibility(View.GONE);
            helper.tvGL.setVisibility(View.VISIBLE);
            helper.tvXJ.setVisibility(View.GONE);
            helper.tvCXTJ.setVisibility(View.GONE);
            helper.tvYijianContent.setVisibility(View.VISIBLE);
            helper.tvJiedanInfo.setTextColor(mContext.getResources().getColor(R.color.textred));
        } else if (item.getState().equals("2")) {
            helper.tvSH.setVisibility(View.GONE);
            helper.tvZD.setVisibility(View.GONE);
            helper.tvTJ.setVisibility(View.GONE);
            helper.tvSX.setVisibility(View.GONE);
            helper.tvGL.setVisibility(View.GONE);
            helper.tvXJ.setVisibility(View.VISIBLE);
            helper.tvCXTJ.setVisibility(View.VISIBLE);
            helper.tvYijianContent.setVisibility(View.VISIBLE);
            ((ViewGroup) helper.tvJiedanInfo.getParent()).setVisibility(View.GONE);
        } else if (item.getState().equals("5")) {
            helper.tvSH.setVisibility(View.GONE);
            helper.tvZD.setVisibility(View.GONE);
            helper.tvTJ.setVisibility(View.GONE);
            helper.tvSX.setVisibility(View.GONE);
            helper.tvGL.setVisibility(View.GONE);
            helper.tvXJ.setVisibility(View.GONE);
            helper.tvCXTJ.setVisibility(View.GONE);
            helper.tvYijianContent.setVisibility(View.GONE);
            helper.llCaozuo.setVisibility(View.GONE);
            // In state "5" the info TextView becomes a button with a bordered background and 20 by
            // 5 pixel padding; its click is handled below only while the state is still "5".
            helper.tvJiedanInfo.setText("复制发布");
            helper.tvJiedanInfo.setBackground(mContext.getDrawable(R.drawable.common_bg_light_red_with_border));
            helper.tvJiedanInfo.setTextColor(mContext.getResources().getColor(R.color.textf43));
            helper.tvJiedanInfo.setPadding(20, 5, 20, 5);
        } else {
            helper.tvSH.setVisibility(View.GONE);
            helper.tvZD.setVisibility(View.GONE);
            helper.tvTJ.setVisibility(View.GONE);
            helper.tvSX.setVisibility(View.GONE);
            helper.tvGL.setVisibility(View.GONE);
            helper.tvXJ.setVisibility(View.GONE);
            helper.tvCXTJ.setVisibility(View.GONE);
            helper.tvYijianContent.setVisibility(View.GONE);
            helper.llCaozuo.setVisibility(View.GONE);
            ((ViewGroup) helper.tvJiedanInfo.getParent()).setVisibility(View.GONE);
        }
        // Runs after the state branch, so an empty or null detail hides the text even in states
        // "2" and "3", which set it visible.
        if (TextUtils.isEmpty(item.getDetail())) {
            helper.tvYijianContent.setVisibility(View.GONE);
        }

        helper.tvSH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the item id, a fixed state of "2" and the position under
                // the key spelled "postion", which the receiving side must read with the same
                // spelling. The position can be -1 if the row was detached.
                mContext.startActivity(new Intent(mContext, VerifiedDetailActivity.class).putExtra("id", item.getId()).putExtra("state", "2").putExtra("postion", helper.getAdapterPosition()));
            }
        });
        helper.tvZD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog covers the getzdsxtj request; loadTopState's callbacks
                // dismiss it, and the label passed decides which popup opens afterwards.
                loadingDialog.show();
                loadTopState("置顶", helper.getAdapterPosition());
            }
        });
        helper.tvTJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadTopState("推荐", helper.getAdapterPosition());
            }
        });
        helper.tvSX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                loadTopState("刷新", helper.getAdapterPosition());
            }
        });
        // mContext is cast to RewardActivity, so the adapter must live in that activity or this
        // click throws ClassCastException. The edit screen gets the position twice: as a String
        // under task_pos and as an int under postion.
        helper.tvCXTJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RewardActivity) mContext).startActivity(
                        new Intent(mContext, IssueTaskActivity.class)
                                .putExtra("task_pos", String.valueOf(helper.getAdapterPosition()))
                                .putExtra("task_type", "edit")
                                .putExtra("task_id", item.getId())
                                .putExtra("postion", helper.getAdapterPosition()));
            }
        });
        // Delisting asks for confirmation first, and DelistConfirmListener reaches back into
        // cancelIssue with the holder's position at confirm time.
        helper.tvXJ.setOnClickListener(new DelistClickListener(this, helper, item));
        helper.tvJiedanInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set in every state but acts only for "5", the state in which
                // convert styled this view as the copy button; the copy screen gets no postion
                // extra.
                if ("5".equals(item.getState())) {
                    ((RewardActivity) mContext).startActivity(
                            new Intent(mContext, IssueTaskActivity.class)
                                    .putExtra("task_pos", String.valueOf(helper.getAdapterPosition()))
                                    .putExtra("task_type", "copy")
                                    .putExtra("task_id", item.getId()));
                }
            }
        });
    }


    /**
     * 置顶弹框
     */
    public final void showTopPopup(int position) {
        // Opens the ZD popup for the row at position, priced from topStateData, and stores it in
        // popup so the handlers below can reach its views. Outside taps and Back are disabled, so
        // it closes only through cancel, the VIP link or a submit whose response has code 0.
        popup = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.reward_zhiding)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false).backpressEnable(false)
                        .withClick(R.id.cancel_zd, v -> popup.dismiss())
                        .withClick(R.id.submit_zd, v -> {
                            // Submit sends type "1" with the hours and money currently displayed,
                            // and looks up the task id from getData() at the moment of the click.
                            loadingDialog.show();
                            TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
                            TextView tv_money_zd = (TextView) popup.findViewById(R.id.tv_money_zd);
                            submitPinOrder(getData().get(position).getId(), "1", tv_time_zd.getText().toString().trim(),
                                    tv_money_zd.getText().toString().trim());
                        })
                        .withClick(R.id.ll_time_zd, (View.OnClickListener) v ->
                                ((RewardActivity) mContext).showTimeChooseDialog("置顶时间", ((RewardActivity) mContext).timeOptions, new RewardActivity.TimeSelectListener() {
                                    @Override
                                    public void onItemSelected(BaseQuickAdapter adapter, int pos, String value) {
                                        TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
                                        TextView tv_money_zd = (TextView) popup.findViewById(R.id.tv_money_zd);
                                        // pos -1 takes value itself as the hour count; any other
                                        // pos takes the first string of timeOptions at pos. Either
                                        // way the cost is zhiding times hours: "2.50" and 3 hours
                                        // give 7.50, shown as "7.5", and "1.00" times 10 gives
                                        // 10.00, which toPlainString shows as "10" rather than
                                        // "1E+1" after stripping.
                                        if (pos == -1) {
                                            tv_time_zd.setText(value);
                                            tv_money_zd.setText(new BigDecimal(topStateData.getData().getZhiding()).multiply(new BigDecimal(value)).stripTrailingZeros().toPlainString());
                                        } else {
                                            String time = ((RewardActivity) mContext).timeOptions.get(pos)[0];
                                            tv_time_zd.setText(time);
                                            tv_money_zd.setText(new BigDecimal(topStateData.getData().getZhiding()).multiply(new BigDecimal(time)).stripTrailingZeros().toPlainString());
                                        }
                                    }
                                }, true)
                        )
                        .withClick(R.id.tv_vip, v -> {
                            mContext.startActivity(new Intent(mContext, GouMaiHYActivity.class));
                            popup.dismiss();
                        })
                )
                .show();
        // Sets the defaults after show(): one hour, with both money fields set to the zhiding
        // price, which is the cost of that single hour. Any exception here, such as a view id
        // absent from the layout or empty topStateData, is swallowed and stops the filling at that
        // point.
        try {
            TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
            TextView tv_time_zd_display = (TextView) popup.findViewById(R.id.tv_time_zd_display);
            TextView tv_money_zd = (TextView) popup.findViewById(R.id.tv_money_zd);
            TextView tv_money_zd_unit = (TextView) popup.findViewById(R.id.tv_money_zd_unit);
            LinearLayout vip_layout = (LinearLayout) popup.findViewById(R.id.tv_vip);
            // For VIP users the tv_vip layout, whose click opens GouMaiHYActivity, is hidden.
            if (((RewardActivity) mContext).isVip()) {
                vip_layout.setVisibility(View.GONE);
            }
            tv_time_zd.setText("1");
            tv_time_zd_display.setText("小时");
            tv_money_zd.setText(topStateData.getData().getZhiding());
            tv_money_zd_unit.setText(topStateData.getData().getZhiding());
        } catch (Exception e) {
        }
    }

    /**
     * 推荐弹框
     */
    public final void showRecommendPopup(int position) {
        // Same flow as showTopPopup for the TJ action: prices come from the tuijian value, and
        // submit sends type "3".
        popup = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.reward_tuijian)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false).backpressEnable(false)
                        .withClick(R.id.cancel_tj, v -> popup.dismiss())
                        .withClick(R.id.submit_tj, v -> {
                            loadingDialog.show();
                            TextView tv_time_tj = (TextView) popup.findViewById(R.id.tv_time_tj);
                            TextView tv_money_tj = (TextView) popup.findViewById(R.id.tv_money_tj);
                            submitPinOrder(getData().get(position).getId(), "3", tv_time_tj.getText().toString().trim(),
                                    tv_money_tj.getText().toString().trim());
                        })
                        .withClick(R.id.ll_time_tj, (View.OnClickListener) view ->
                                ((RewardActivity) mContext).showTimeChooseDialog("推荐时间", ((RewardActivity) mContext).timeOptions, new RewardActivity.TimeSelectListener() {
                                    @Override
                                    public void onItemSelected(BaseQuickAdapter adapter, int pos, String value) {
                                        TextView tv_time_tj = (TextView) popup.findViewById(R.id.tv_time_tj);
                                        TextView tv_money_tj = (TextView) popup.findViewById(R.id.tv_money_tj);
                                        // Same hour selection and cost rule as the ZD popup,
                                        // multiplying by tuijian instead of zhiding.
                                        if (pos == -1) {
                                            tv_time_tj.setText(value);
                                            tv_money_tj.setText(new BigDecimal(topStateData.getData().getTuijian()).multiply(new BigDecimal(value)).stripTrailingZeros().toPlainString());
                                        } else {
                                            String time = ((RewardActivity) mContext).timeOptions.get(pos)[0];
                                            tv_time_tj.setText(time);
                                            tv_money_tj.setText(new BigDecimal(topStateData.getData().getTuijian()).multiply(new BigDecimal(time)).stripTrailingZeros().toPlainString());
                                        }
                                    }
                                }, true))
                        .withClick(R.id.tv_vip, v -> {
                            mContext.startActivity(new Intent(mContext, GouMaiHYActivity.class));
                            popup.dismiss();
                        }))

                .show();
        // Defaults to one hour at the tuijian price; exceptions are swallowed here as in
        // showTopPopup.
        try {
            TextView tv_time_tj = (TextView) popup.findViewById(R.id.tv_time_tj);
            TextView tv_time_tj_display = (TextView) popup.findViewById(R.id.tv_time_tj_display);
            TextView tv_money_tj = (TextView) popup.findViewById(R.id.tv_money_tj);
            TextView tv_money_tj_unit = (TextView) popup.findViewById(R.id.tv_money_tj_unit);
            LinearLayout vip_layout = (LinearLayout) popup.findViewById(R.id.tv_vip);
            if (((RewardActivity) mContext).isVip()) {
                vip_layout.setVisibility(View.GONE);
            }
            tv_time_tj.setText(String.valueOf(1));
            tv_time_tj_display.setText("小时");
            tv_money_tj.setText(topStateData.getData().getTuijian());
            tv_money_tj_unit.setText(topStateData.getData().getTuijian());
        } catch (Exception e) {
        }
    }

    /**
     * 刷新弹框
     */
    public final void showRefreshPopup(int position) {
        // The SX popup has no duration: it shows only the shuaxin price and the sxsm text, and
        // submit sends type "2" with hours "0".
        popup = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.reward_shuaxin)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false).backpressEnable(false)
                        .withClick(R.id.cancel_sx, v -> popup.dismiss())
                        .withClick(R.id.submit_sx, v -> {
                            loadingDialog.show();
                            TextView tv_money_sx = (TextView) popup.findViewById(R.id.tv_money_sx);
                            submitPinOrder(getData().get(position).getId(), "2", "0",
                                    tv_money_sx.getText().toString().trim());
                        })
                        .withClick(R.id.tv_vip, v -> {
                            mContext.startActivity(new Intent(mContext, GouMaiHYActivity.class));
                            popup.dismiss();
                        })
                )
                .show();
        try {
            TextView tv_money_sx = (TextView) popup.findViewById(R.id.tv_money_sx);
            TextView tv_shuoming_sx = (TextView) popup.findViewById(R.id.tv_shuoming_sx);
            LinearLayout vip_layout = (LinearLayout) popup.findViewById(R.id.tv_vip);
            if (((RewardActivity) mContext).isVip()) {
                vip_layout.setVisibility(View.GONE);
            }
            tv_money_sx.setText(topStateData.getData().getShuaxin());
            tv_shuoming_sx.setText(topStateData.getData().getSxsm());
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the current prices from getzdsxtj for the user id in UserSession, then opens the
     * popup named by type, which must be one of the three labels the buttons pass or nothing
     * opens. The response replaces topStateData even when its code is non-zero; in that case no
     * popup opens and no message is shown.
     */
    public final void loadTopState(String type, int position) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "getzdsxtj", "getzdsxtj", params,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Dismissed before parsing, so a malformed response, caught below,
                            // does not leave the dialog on screen.
                            loadingDialog.dismiss();
                            topStateData = new Gson().fromJson(response, GetZdSxTjBean.class);
                            if (topStateData.getCode() == 0) {
                                if (type.equals("置顶")) {
                                    showTopPopup(position);
                                } else if (type.equals("推荐")) {
                                    showRecommendPopup(position);
                                } else if (type.equals("刷新")) {
                                    showRefreshPopup(position);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        // On a network error only the generic internal_error toast appears, and no
                        // popup opens.
                        EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Posts an order of type "1" (ZD), "2" (SX) or "3" (TJ) for task rid to addzhiding, with the
     * displayed money. The server's message is toasted for any parsed response, but only code 0
     * closes the popup, so after a rejection the user can change the hours and submit again.
     */
    public final void submitPinOrder(String rid, String type, String hours, String money) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", type);
        params.put("rid", rid);
        params.put("money", money);
        // SX orders always send hours "0", whatever the caller passed.
        if (type.equals("2")) {
            params.put("hours", "0");
        } else {
            params.put("hours", hours);
        }
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "addzhiding", "addzhiding", params,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            TaskOpetaionBean baseBean = new Gson().fromJson(response, TaskOpetaionBean.class);
                            EasyToast.showShort(mContext, baseBean.getMsg());
                            if (baseBean.getCode() == 0) {
                                if (popup != null && popup.isShowing()) {
                                    popup.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Asks fabuquxiao to cancel task id, then removes its row at position, the position
     * DelistConfirmListener checked when the user confirmed.
     */
    public final void cancelIssue(String id, int position) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("rid", id);
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "fabuquxiao", "fabuquxiao", params, new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    IssueBean baseBean = new Gson().fromJson(response, IssueBean.class);
                    EasyToast.showShort(mContext, baseBean.getMsg());
                    // removeItemAt checks the position again because rows may have been removed
                    // while the request was running; with 2 rows left, position 2 is ignored.
                    removeItemAt(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    /**
     * Posts task rid to tjshenhe and, on code 0, drops the row at position; both callbacks dismiss
     * loadingDialog, so the caller is expected to show it first.
     */
    public final void reviewIssue(String rid, int position) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("rid", rid);
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "tjshenhe", "tjshenhe", params,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            TjShenHeBean baseBean = new Gson().fromJson(response, TjShenHeBean.class);
                            EasyToast.showShort(mContext, baseBean.getMsg());
                            if (baseBean.getCode() == 0) {
                                // Unlike removeItemAt, this has no bounds check: an out-of-range
                                // position throws inside the try and is only printed.
                                // notifyDataSetChanged rebinds every row instead of animating one
                                // removal.
                                getData().remove(position);
                                notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        EasyToast.showShort(mContext, mContext.getResources().getString(R.string.internal_error));
                        error.printStackTrace();
                    }
                });
    }


    /**
     * Holds a row's views, which ButterKnife.bind assigns in the constructor through
     * MyIssueListAdapter$ViewHolder_ViewBinding. The fields are package-private so that class and
     * the adapter can set and read them.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.sdv_task_icon)
        SimpleDraweeView sdvTaskIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_bao)
        TextView ivBaoFlag;
        @BindView(R.id.tv_ding)
        TextView ivDingFlag;
        @BindView(R.id.tv_tui)
        TextView ivTuiFlag;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_renwu_name)
        TextView tvRenwuName;
        @BindView(R.id.tv_fabu_time)
        TextView tvFabuTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_wanchengshu)
        TextView tvWanchengshu;
        @BindView(R.id.tv_jiedan_info)
        TextView tvJiedanInfo;
        @BindView(R.id.tv_SH)
        TextView tvSH;
        @BindView(R.id.tv_ZD)
        TextView tvZD;
        @BindView(R.id.tv_TJ)
        TextView tvTJ;
        @BindView(R.id.tv_SX)
        TextView tvSX;
        @BindView(R.id.tv_GL)
        TextView tvGL;
        @BindView(R.id.tv_XJ)
        TextView tvXJ;
        @BindView(R.id.tv_CXTJ)
        TextView tvCXTJ;
        @BindView(R.id.ll_caozuo)
        LinearLayout llCaozuo;
        @BindView(R.id.tv_yijian_content)
        TextView tvYijianContent;
        @BindView(R.id.fl_item)
        LinearLayout flItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
