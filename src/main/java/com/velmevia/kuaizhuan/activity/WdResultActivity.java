/*
 * Shows the outcome of a withdrawal request from the serialized record passed under the "data"
 * extra. initData reads that record, looks up every view, wires the back button to finish, and
 * fills the views only when the record is present. With no record, the screen keeps its layout
 * defaults and only the back button does anything. The listener and event hooks are empty, so all
 * work happens in initData.
 */
package com.velmevia.kuaizhuan.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TiXianBean;

import network2.ServerUrls;

public class WdResultActivity extends BaseActivity {


    public RelativeLayout rlTitle;
    public FrameLayout rlBack;
    public TextView tvTitle;
    public SimpleDraweeView svHeader;
    public TextView tvUserName;
    public TextView tvMoney;
    public TextView tvTopState;
    public TextView tvType;
    public TextView tvTaskType;
    public SimpleDraweeView svAccount;
    public TextView tvAccount;
    public TextView tvSum;
    public LinearLayout llFee;
    public TextView tvFee;
    public TextView tvState;
    public TextView tvTimeName;
    public TextView tvTime;
    public TextView tvHint;

    /**
     * Record read from the "data" extra in initData; it stays null when that extra is missing,
     * which skips all the filling below.
     */
    public TiXianBean.DataBean dataBean;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        dataBean = (TiXianBean.DataBean) getIntent().getSerializableExtra("data");

        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        rlBack = (FrameLayout) findViewById(R.id.rl_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        svHeader = (SimpleDraweeView) findViewById(R.id.sv_header);
        tvUserName = (TextView) findViewById(R.id.tv_user_name);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvTopState = (TextView) findViewById(R.id.tv_top_state);
        tvType = (TextView) findViewById(R.id.tv_wd_type);
        tvTaskType = (TextView) findViewById(R.id.tv_wd_tesk_type);
        svAccount = (SimpleDraweeView) findViewById(R.id.sv_wd_account);
        tvAccount = (TextView) findViewById(R.id.tv_wd_account);
        tvSum = (TextView) findViewById(R.id.tv_wd_sum);
        llFee = (LinearLayout) findViewById(R.id.ll_wd_fee);
        tvFee = (TextView) findViewById(R.id.tv_wd_fee);
        tvState = (TextView) findViewById(R.id.tv_wd_state);
        tvTimeName = (TextView) findViewById(R.id.tv_wd_time_name);
        tvTime = (TextView) findViewById(R.id.tv_wd_time);
        tvHint = (TextView) findViewById(R.id.tv_wd_hint);


        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (dataBean != null) {
            // Image paths are passed through ServerUrls.resolveUrl before the image view loads
            // them; the WeChat avatar below goes the same way.
            svHeader.setImageURI(ServerUrls.resolveUrl(dataBean.getHeadpic()));
            tvUserName.setText(dataBean.getUsername());
            tvMoney.setText(dataBean.getMoney());
            // Type 2 is shown as Alipay, with the real name and account joined by a space. Any
            // other type is shown as WeChat, with the WeChat name and avatar. The account avatar
            // view is hidden only in the Alipay case.
            if (dataBean.getType() == 2) {
                svAccount.setVisibility(View.GONE);
                tvType.setText("支付宝");
                tvAccount.setText(dataBean.getTruename() + " " + dataBean.getAlipay());
            } else {
                svAccount.setVisibility(View.VISIBLE);
                tvType.setText("微信");
                tvAccount.setText(dataBean.getWxname());
                svAccount.setImageURI(ServerUrls.resolveUrl(dataBean.getWxheadimg()));
            }
            tvTaskType.setText(dataBean.getTxtype());
            tvSum.setText("￥" + dataBean.getTxmoney());
            // The fee row appears whenever the fee value is non-null, so an empty fee string still
            // shows the row with just the currency sign.
            if (dataBean.getFeiyong() != null) {
                llFee.setVisibility(View.VISIBLE);
                tvFee.setText("￥" + dataBean.getFeiyong());
            } else {
                llFee.setVisibility(View.GONE);
            }

            // A non-empty status message from the server wins and is rendered as HTML. Otherwise
            // isshenhe 1 reads "under review" and any other value reads "payment successful".
            if (TextUtils.isEmpty(dataBean.getStatusmsg())) {
                if (dataBean.getIsshenhe() == 1) {
                    tvTopState.setText("审核中");
                } else {
                    tvTopState.setText("支付成功");
                }
            } else {
                tvTopState.setText(Html.fromHtml(dataBean.getStatusmsg()));
            }

            // Same fallback as the header state, but driven by the progress text.
            if (TextUtils.isEmpty(dataBean.getProgress())) {
                if (dataBean.getIsshenhe() == 1) {
                    tvState.setText("审核中");
                } else {
                    tvState.setText("支付成功");
                }
            } else {
                tvState.setText(Html.fromHtml(dataBean.getProgress()));
            }

            // isshenhe 1 labels the time as the application time, and any other value labels it as
            // the payment time.
            if (dataBean.getIsshenhe() == 1) {
                tvTimeName.setText("申请时间");
            } else {
                tvTimeName.setText("支付时间");
            }
            tvTime.setText(dataBean.getTime());

            // The hint is only ever made visible here, never hidden, so a null tip leaves it as
            // the layout declares it.
            if (dataBean.getTip() != null) {
                tvHint.setVisibility(View.VISIBLE);
                tvHint.setText(dataBean.getTip());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wd_result;
    }

    @Override
    public void initEvent() {

    }
}
