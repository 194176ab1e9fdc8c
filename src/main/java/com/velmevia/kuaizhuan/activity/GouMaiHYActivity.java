/*
 * Shows the membership purchase screen: it fetches the package data for the current user, fills
 * two price labels and a side-by-side table of limits and fees for the plain (Pt) and member (Vip)
 * tiers, and opens PayActivity when a buy button is tapped. requestHyTaoCan, started from
 * initEvent, posts the user ID; on a zero result code it writes every label from the parsed
 * HyTaoCan. The parsed object is kept in the hyTaoCan field, which both buy handlers read. A tap
 * therefore goes on to payment only once a response with non-null data has been parsed; before
 * that it shows a toast.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.HyTaoCan;

import brilaza.UserSession;

import java.text.DecimalFormat;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class GouMaiHYActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_yueka)
    TextView tvYueka;
    @BindView(R.id.tv_kt_yueka)
    TextView tvKtYueka;
    @BindView(R.id.tv_nianka)
    TextView tvNianka;
    @BindView(R.id.tv_kt_nianka)
    TextView tvKtNianka;
    @BindView(R.id.tv_pt_fbs)
    TextView tvPtFbs;
    @BindView(R.id.tv_hy_fbs)
    TextView tvHyFbs;
    @BindView(R.id.tv_pt_fwf)
    TextView tvPtFwf;
    @BindView(R.id.tv_hy_fwf)
    TextView tvHyFwf;
    @BindView(R.id.tv_pt_zdfwf)
    TextView tvPtZdfwf;
    @BindView(R.id.tv_hy_zdfwf)
    TextView tvHyZdfwf;
    @BindView(R.id.tv_pt_sx)
    TextView tvPtSx;
    @BindView(R.id.tv_hy_sx)
    TextView tvHySx;
    @BindView(R.id.tv_pt_tx)
    TextView tvPtTx;
    @BindView(R.id.tv_hy_tx)
    TextView tvHyTx;
    @BindView(R.id.tv_pt_sxf)
    TextView tvPtSxf;
    @BindView(R.id.tv_hy_sxf)
    TextView tvHySxf;
    @BindView(R.id.tv_pt_zd)
    TextView tvPtZd;
    @BindView(R.id.tv_hy_zd)
    TextView tvHyZd;
    @BindView(R.id.tv_pt_tj)
    TextView tvPtTj;
    @BindView(R.id.tv_hy_tj)
    TextView tvHyTj;
    @BindView(R.id.tv_yueka_original)
    TextView tvYuekaOriginal;
    @BindView(R.id.tv_nianka_original)
    TextView tvNiankaOriginal;
    /**
     * Last parsed package response, and null until the first parse. It is assigned before the
     * result code is checked, so a response with a non-zero code still replaces it. The buy
     * handlers only check that it and its data are non-null.
     */
    public HyTaoCan hyTaoCan;

    @Override
    public int getLayoutId() {
        return R.layout.goumaihy_activity_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views are bound after the base class's onCreate so that the lookups in ButterKnife.bind,
        // which go through the activity's window, run after that setup. The bound fields are null
        // until this returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initData() {
        tvTitle.setText("开通会员");
    }

    @Override
    public void initEvent() {
        // Starts the package request; the labels keep the text the layout defines until the
        // response arrives.
        requestHyTaoCan();
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvKtYueka.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Guards against a tap that comes before the response is parsed, or after a
                // response with no data; the toast then replaces navigation.
                if (hyTaoCan != null && hyTaoCan.getData() != null){
                    // Type "3" goes with the monthly price string as the amount, and the yearly
                    // button below passes "4" with the yearly price. PayActivity receives the
                    // price exactly as the server sent it, unparsed.
                    startActivity(new Intent(context, PayActivity.class).putExtra("type","3").putExtra("money",hyTaoCan.getData().getMonth()));
                }else {
                    EasyToast.showShort(context,"开通会员失败，请稍后再试");
                }
            }
        });
        tvKtNianka.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                if (hyTaoCan != null && hyTaoCan.getData() != null){
                    startActivity(new Intent(context, PayActivity.class).putExtra("type","4").putExtra("money",hyTaoCan.getData().getYear()));
                }else {
                    EasyToast.showShort(context,"开通会员失败，请稍后再试");
                }
            }
        });
    }

    /**
     * 获取会员套餐
     */
    public final void requestHyTaoCan(){
        // The only parameter is the session's user ID, so the packages are fetched per user.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());

        // The same name serves both as the path appended to ServerUrls.appUrl and as the tag
        // argument. The callbacks below run with this activity's context.
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl + "hytaocan",
                "hytaocan",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try{
                            // Any exception from here on is caught below, whether from bad JSON, a
                            // missing nested object or an unparsable number. Labels written before
                            // the failure keep their new text, and later ones keep their old text.
                            hyTaoCan = new Gson().fromJson(response, HyTaoCan.class);
                            if (hyTaoCan.getCode()==0){
                                // The struck-through list price appears only when the sale and
                                // list prices are both non-empty and differ as strings. For
                                // example, month "9.9" with list price "19.9" shows （19.9元） struck
                                // through, while "9.9" against "9.9" leaves the view at its layout
                                // visibility. The comparison is textual, so "10" and "10.0" count
                                // as different.
                                if (!TextUtils.isEmpty(hyTaoCan.getData().getMonth()) &&
                                        !TextUtils.isEmpty(hyTaoCan.getData().getMoriginalprice()) &&
                                        !hyTaoCan.getData().getMonth().equals(hyTaoCan.getData().getMoriginalprice())){
                                    tvYuekaOriginal.setVisibility(View.VISIBLE);
                                    // Html.fromHtml turns the del tag into strike-through and the
                                    // font tag into grey text.
                                    String target = "<font color='#999999'>（<del>"+hyTaoCan.getData().getMoriginalprice()+"元</del>）</font>";
                                    tvYuekaOriginal.setText(Html.fromHtml(target));
                                }
                                if (!TextUtils.isEmpty(hyTaoCan.getData().getYear()) &&
                                        !TextUtils.isEmpty(hyTaoCan.getData().getYoriginalprice()) &&
                                        !hyTaoCan.getData().getYear().equals(hyTaoCan.getData().getYoriginalprice())){
                                    tvNiankaOriginal.setVisibility(View.VISIBLE);
                                    String target = "<font color='#999999'>（<del>"+hyTaoCan.getData().getYoriginalprice()+"元</del>）</font>";
                                    tvNiankaOriginal.setText(Html.fromHtml(target));
                                }
                                tvYueka.setText("月卡："+hyTaoCan.getData().getMonth()+"元");
                                tvNianka.setText("年卡："+hyTaoCan.getData().getYear()+"元");
                                // Throughout this table a value of exactly "0" is shown as 不限 and
                                // any other value is shown as sent. The test is on the string, so
                                // "0.0" would be printed as is.
                                if (hyTaoCan.getData().getPt().getRwnum().equals("0")){
                                    tvPtFbs.setText("不限");
                                }else {
                                    tvPtFbs.setText(hyTaoCan.getData().getPt().getRwnum());
                                }
                                // One decimal place, shared by the two percentage rows of each
                                // tier.
                                DecimalFormat df = new DecimalFormat("0.0");

                                if (hyTaoCan.getData().getPt().getRwfl().equals("0")){
                                    tvPtFwf.setText("不限");
                                }else {
                                    // rwfl is a fraction shown as a percentage: "0.05" scales to
                                    // 5.0 and formats as 5.0%, and "0.125" gives 12.5%. A value
                                    // that is not a number throws here and ends the update.
                                    String values = df.format(Float.parseFloat(hyTaoCan.getData().getPt().getRwfl()) * 100);
                                    tvPtFwf.setText(values + "%");
                                }

                                if (hyTaoCan.getData().getPt().getFwmoney().equals("0")){
                                    tvPtZdfwf.setText("不限");
                                }else {
                                    tvPtZdfwf.setText(hyTaoCan.getData().getPt().getFwmoney());
                                }
                                if (hyTaoCan.getData().getPt().getSxnum().equals("0")){
                                    tvPtSx.setText("不限");
                                }else {
                                    tvPtSx.setText(hyTaoCan.getData().getPt().getSxnum());
                                }
                                if (hyTaoCan.getData().getPt().getTxnum().equals("0")){
                                    tvPtTx.setText("不限");
                                }else {
                                    // txnum is scaled the same way as rwfl, so "0.01" shows 1.0%;
                                    // the other rows print the raw string.
                                    String values = df.format(Float.parseFloat(hyTaoCan.getData().getPt().getTxnum()) * 100);
                                    tvPtTx.setText(values + "%");
                                }
                                if (hyTaoCan.getData().getPt().getSxmoney().equals("0")){
                                    tvPtSxf.setText("不限");
                                }else {
                                    tvPtSxf.setText(hyTaoCan.getData().getPt().getSxmoney());
                                }
                                if (hyTaoCan.getData().getPt().getZdmoney().equals("0")){
                                    tvPtZd.setText("不限");
                                }else {
                                    tvPtZd.setText(hyTaoCan.getData().getPt().getZdmoney());
                                }
                                if (hyTaoCan.getData().getPt().getTjmoney().equals("0")){
                                    tvPtTj.setText("不限");
                                }else {
                                    tvPtTj.setText(hyTaoCan.getData().getPt().getTjmoney());
                                }
                                // The member column repeats the same rules field for field against
                                // getVip(), so a change to one tier's display rules has to be made
                                // in both blocks.
                                if (hyTaoCan.getData().getVip().getRwnum().equals("0")){
                                    tvHyFbs.setText("不限");
                                }else {
                                    tvHyFbs.setText(hyTaoCan.getData().getVip().getRwnum());
                                }
                                if (hyTaoCan.getData().getVip().getRwfl().equals("0")){
                                    tvHyFwf.setText("不限");
                                }else {
                                    String values = df.format(Float.parseFloat(hyTaoCan.getData().getVip().getRwfl()) * 100);
                                    tvHyFwf.setText(values + "%");
                                }
                                if (hyTaoCan.getData().getVip().getFwmoney().equals("0")){
                                    tvHyZdfwf.setText("不限");
                                }else {
                                    tvHyZdfwf.setText(hyTaoCan.getData().getVip().getFwmoney());
                                }
                                if (hyTaoCan.getData().getVip().getSxnum().equals("0")){
                                    tvHySx.setText("不限");
                                }else {
                                    tvHySx.setText(hyTaoCan.getData().getVip().getSxnum());
                                }
                                if (hyTaoCan.getData().getVip().getTxnum().equals("0")){
                                    tvHyTx.setText("不限");
                                }else {
                                    String values = df.format(Float.parseFloat(hyTaoCan.getData().getVip().getTxnum()) * 100);
                                    tvHyTx.setText(values + "%");
                                }
                                if (hyTaoCan.getData().getVip().getSxmoney().equals("0")){
                                    tvHySxf.setText("不限");
                                }else {
                                    tvHySxf.setText(hyTaoCan.getData().getVip().getSxmoney());
                                }
                                if (hyTaoCan.getData().getVip().getZdmoney().equals("0")){
                                    tvHyZd.setText("不限");
                                }else {
                                    tvHyZd.setText(hyTaoCan.getData().getVip().getZdmoney());
                                }
                                if (hyTaoCan.getData().getVip().getTjmoney().equals("0")){
                                    tvHyTj.setText("不限");
                                }else {
                                    tvHyTj.setText(hyTaoCan.getData().getVip().getTjmoney());
                                }
                            }else {
                                // A non-zero code shows the server's message and leaves every
                                // label unchanged.
                                EasyToast.showShort(context,hyTaoCan.getMsg());
                            }
                        }catch (Exception e){
                            // Parse and display errors are only logged, and the screen keeps
                            // whatever it showed before.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Network errors are only logged: no toast is shown and hyTaoCan keeps its
                        // previous value. If nothing was parsed yet, the buy buttons keep showing
                        // the failure toast.
                        error.printStackTrace();
                    }
                });
    }
}
