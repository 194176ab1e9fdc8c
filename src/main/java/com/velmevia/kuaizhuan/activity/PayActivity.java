/*
 * Collects an amount and pays it through WeChat Pay or Alipay; the screen is set up from the
 * intent's "type" extra ("2" shows the deposit agreement, "3" or "4" lock the amount to a
 * membership price). onClick validates the amount, disables the pay button, shows the loading
 * dialog and calls payWithWechat or payWithAlipay, and each of these asks the server's addorder
 * endpoint to create an order. For Alipay, the returned order text goes to PayTask on a background
 * thread, and the result comes back through payHandler, which posts a BankEvent of type "pay".
 * onEventMainThread turns such events into a GoodPayActivity launch and closes this screen. Either
 * order callback sets orderNum, which is passed on when the payment is reported as failed.
 */
package com.velmevia.kuaizhuan.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.event.BankEvent;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.OrderWxpayBean;
import com.velmevia.kuaizhuan.bean.PayResult;
import com.velmevia.kuaizhuan.bean.ZfpayBean;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import callback.ResponseCallback;

import app.veldalix.UserPrefs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import network2.RequestFactory;
import network2.ServerUrls;

public class PayActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_money)
    EditText tvMoney;
    @BindView(R.id.img_weixin)
    ImageView imgWeixin;
    @BindView(R.id.Choosedweixin)
    CheckBox Choosedweixin;
    @BindView(R.id.rl_weixinpay)
    LinearLayout rlWeixinpay;
    @BindView(R.id.img_yue)
    ImageView imgYue;
    @BindView(R.id.Choosedyue)
    CheckBox Choosedyue;
    @BindView(R.id.rl_yuepay)
    LinearLayout rlYuepay;
    @BindView(R.id.btn_paynow)
    Button btnPaynow;
    @BindView(R.id.tv_business_title)
    TextView tvBusinessTitle;
    @BindView(R.id.ll_allow_cash_argeement)
    LinearLayout llAllowCashArgeement;
    @BindView(R.id.cb_allow_cash_argeement)
    CheckBox cbAllowCashArgeement;
    @BindView(R.id.tv_text_cash_argeement)
    TextView tvTextCashArgeement;
    @BindView(R.id.ll_yecz_tips)
    LinearLayout llYeczTips;
    @BindView(R.id.ll_bzj_tips)
    LinearLayout llBzjTips;
    @BindView(R.id.tv_money_tips)
    TextView tvMoneyTips;
    @BindView(R.id.tv_money_currency)
    TextView tvMoneyCurrency;

    //业务类型
    public String businessType;
    /**
     * Created and registered in initData with UserPrefs.wxAppId, the same id that payWithWechat
     * puts into each PayReq, so initData must run before any WeChat payment.
     */
    public IWXAPI wxApi;

    //支付宝支付结果消息
    public static final int MSG_PAY_RESULT = 1;
    /**
     * Created in initData; onClick shows it, and every success and error branch of both order
     * callbacks dismisses it.
     */
    public Dialog loadingDialog;
    /**
     * Set from the server's order response and sent to GoodPayActivity only on the "bad" event.
     */
    public String orderNum;

    /**
     * Creates an order with paytype "1" and opens the returned order text
     * in Alipay's PayTask.
     */
    private void payWithAlipay() {
        // The capacity hint is only a sizing hint: the map still holds all three entries (the
        // business type from the intent, the raw amount text and paytype "1").
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", getIntent().getStringExtra("type"));
        params.put("money", tvMoney.getText().toString());
        params.put("paytype", "1");
        // Results arrive on the supplied ResponseCallback; both onSuccess and onError dismiss the
        // loading dialog first.
        RequestFactory.createSignedPostWithRetry(
                mContext,
                ServerUrls.appUrl + "addorder",
                "addorder",
                params,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        try {
                            final ZfpayBean zfpayBean = new Gson().fromJson(response, ZfpayBean.class);
                            // A code of 0 means the server created the order; any other code shows
                            // the server's msg and re-enables the button so the user can retry.
                            if (zfpayBean.getCode() == 0) {
                                orderNum = zfpayBean.getData().getOrdernum();
                                // payV2 is called on a new thread rather than in the callback, and
                                // its result map is sent back through payHandler so that handling
                                // happens on the main thread.
                                Runnable payRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask payTask = new PayTask(PayActivity.this);
                                        Map<String, String> result = payTask.payV2(zfpayBean.getData().getText(), true);
                                        Message msg = new Message();
                                        msg.what = MSG_PAY_RESULT;
                                        msg.obj = result;
                                        // payHandler was built on the thread that created the
                                        // activity, so handleMessage runs there, not on this
                                        // worker thread.
                                        payHandler.sendMessage(msg);
                                    }
                                };
                                new Thread(payRunnable).start();
                            } else {
                                EasyToast.showShort(context, zfpayBean.getMsg());
                                enablePayButton();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EasyToast.show(context, PayActivity.this.getString(R.string.Abnormalserver));
                            enablePayButton();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network or HTTP failure shows the same server-error toast as a parse
                        // failure.
                        loadingDialog.dismiss();
                        error.printStackTrace();
                        EasyToast.show(context, PayActivity.this.getString(R.string.Abnormalserver));
                        enablePayButton();
                    }
                }
        );
    }

    private void payWithWechat() {
        // The request matches payWithAlipay except for paytype "2"; the response carries the
        // signed fields needed for a WeChat PayReq.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", getIntent().getStringExtra("type"));
        params.put("money", tvMoney.getText().toString());
        params.put("paytype", "2");
        RequestFactory.createSignedPostWithRetry(
                mContext,
                ServerUrls.appUrl + "addorder",
                "addorder",
                params,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();
                        try {
                            loadingDialog.dismiss();
                            OrderWxpayBean orderWxpayBean = new Gson().fromJson(response, OrderWxpayBean.class);
                            if (orderWxpayBean.getCode() == 0) {
                                // When wxApi is null, nothing is sent and the button stays
                                // disabled until onResume. The WeChat outcome is not read back
                                // anywhere in this method.
                                if (wxApi != null) {
                                    PayReq request = new PayReq();
                                    orderNum = orderWxpayBean.getData().getOrdernum();
                                    request.appId = UserPrefs.wxAppId;
                                    request.partnerId = orderWxpayBean.getData().getPartnerid();
                                    request.prepayId = orderWxpayBean.getData().getPrepayid();
                                    // The package value is a fixed literal; every other PayReq
                                    // field except appId comes straight from the server's signed
                                    // response.
                                    request.packageValue = "Sign=WXPay";
                                    request.nonceStr = orderWxpayBean.getData().getNoncestr();
                                    request.timeStamp = orderWxpayBean.getData().getTimestamp();
                                    request.sign = orderWxpayBean.getData().getSign();
                                    wxApi.sendReq(request);
                                }
                            } else {
                                EasyToast.showShort(context, orderWxpayBean.getMsg());
                                enablePayButton();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            enablePayButton();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        error.printStackTrace();
                        enablePayButton();
                    }
                });
    }

    /**
     * Undoes the disabled look that onClick sets, restoring the normal background and
     * clickability. It is called from each failure branch of both order callbacks and from
     * onResume.
     */
    private void enablePayButton() {
        btnPaynow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login));
        btnPaynow.setClickable(true);
    }

    /**
     * Handles only MSG_PAY_RESULT messages, which come from the Alipay worker thread. It maps the
     * SDK status to a BankEvent that onEventMainThread acts on.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PAY_RESULT) {
                // msg.obj is the Map returned by payV2, as set in payWithAlipay's runnable.
                PayResult result = new PayResult((Map<String, String>) msg.obj);
                LogUtil.e("PayActivity "+result.getResult().toString());
                String resultStatus = result.getResultStatus();
                LogUtil.e("PayActivity "+resultStatus.toString());
                // Status "9000" posts "good" and "6001" posts "bad". Any other status, for example
                // "8000" or an empty string, falls to "wait".
                if (TextUtils.equals(resultStatus, "9000")) {
                    EasyToast.showShort(mContext, "支付成功");
                    EventBus.getDefault().post(new BankEvent("good", "pay"));
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    EasyToast.showShort(mContext, "支付取消");
                    EventBus.getDefault().post(new BankEvent("bad", "pay"));
                } else {
                    EasyToast.showShort(mContext, "支付结果确认中");
                    EventBus.getDefault().post(new BankEvent("wait", "pay"));
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    public void initEvent() {
        // With no connection the activity finishes at once; the toast is still shown because
        // finish only schedules closing.
        if (!Utils.isConnected(mContext)) {
            finish();
            EasyToast.showShort(mContext, getString(R.string.Networkexception));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-enables the button whenever the screen returns, which is the only recovery after a
        // successful order hand-off; the null check guards against an unbound view.
        if (null != btnPaynow) {
            enablePayButton();
        }
    }

    @Override
    public void initListener() {
        btnPaynow.setOnClickListener(this);
        rlBack.setOnClickListener(this);
        // The two payment rows act as a radio pair: tapping one checks its box and clears the
        // other, so at most one method is selected through these rows.
        rlWeixinpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choosedweixin.setChecked(true);
                Choosedyue.setChecked(false);
            }
        });
        rlYuepay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Choosedweixin.setChecked(false);
                Choosedyue.setChecked(true);
            }
        });
        // Opens the agreement page in H5Activity using a URL built from ServerUrls.apiRoot.
        tvTextCashArgeement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=2")
                        .putExtra("title", "保证金协议"));
            }
        });

        //输入控制
        tvMoney.addTextChangedListener(new TextWatcher() {
            // Keeps the amount a plain decimal with at most two fractional digits. Each setText
            // re-enters onTextChanged with the corrected text, which then passes these checks
            // unchanged.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().contains(".")) {
                    // Example: "12.345" has length 6 with the dot at index 2, so 6-1-2 = 3 > 2 and
                    // the text is cut to "12.34", with the cursor moved to the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                        charSequence = charSequence.toString()
                                .subSequence(0, charSequence.toString().indexOf(".") + 3);
                        tvMoney.setText(charSequence);
                        tvMoney.setSelection(charSequence.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (charSequence.toString().trim().substring(0).equals(".")) {
                    charSequence = "0" + charSequence;
                    tvMoney.setText(charSequence);
                    tvMoney.setSelection(2);
                }
                // A leading zero may only be followed by a dot: "05" is reduced to "0", while
                // "0.5" is kept.
                if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        tvMoney.setText(charSequence.subSequence(0, 1));
                        tvMoney.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void initData() {
        // The WeChat API object is registered before any order is made, and the loading dialog is
        // created here but shown only when pay is tapped.
        wxApi = WXAPIFactory.createWXAPI(this, UserPrefs.wxAppId, false);
        wxApi.registerApp(UserPrefs.wxAppId);
        loadingDialog = Utils.showLoadingDialog(mContext);

        businessType = getIntent().getStringExtra("type");
        // Type "2" swaps the default tips for the deposit agreement and the deposit tips, which
        // onClick then enforces.
        if ("2".equals(businessType)) {
            llYeczTips.setVisibility(View.GONE);
            llAllowCashArgeement.setVisibility(View.VISIBLE);
            llBzjTips.setVisibility(View.VISIBLE);
            tvBusinessTitle.setText("保证金充值");
        }
        // Types "3" and "4" fix the price to the intent's "money" extra and disable editing; the
        // tip text is chosen by type, with "3" as monthly and "4" as yearly.
        if ("3".equals(businessType) || "4".equals(businessType)) {
            llYeczTips.setVisibility(View.GONE);
            tvBusinessTitle.setText("会员购买");
            if ("3".equals(businessType)) {
                tvMoneyTips.setText("月卡会员");
            } else {
                tvMoneyTips.setText("年卡会员");
            }
            tvMoney.setEnabled(false);
            tvMoney.setText(getIntent().getStringExtra("money"));
            tvMoney.setBackgroundColor(getResources().getColor(R.color.text3f3));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used for every GoodPayActivity launch in onEventMainThread.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_paynow:
                // Only whitespace counts as empty. Other input is sent as typed, apart from the
                // changes made by the text watcher.
                if (TextUtils.isEmpty(tvMoney.getText().toString().trim())) {
                    EasyToast.showShort(mContext, "请输入金额");
                    return;
                }
                // For type "2", the agreement box must be ticked and the amount must parse to at
                // least 1000: "999.99" is rejected and "1000" passes.
                if("2".equals(businessType)){
                    if(!cbAllowCashArgeement.isChecked()){
                        EasyToast.showShort(mContext,"未勾选《保证金服务协议》，请查阅后再操作！");
                        return;
                    }else if(Float.parseFloat(tvMoney.getText().toString()) < 1000){
                        EasyToast.showShort(mContext,"保证金最低为1000元");
                        return;
                    }
                }
                if (Utils.isConnected(mContext)) {
                    // If neither payment box is checked, nothing happens and no message is shown.
                    if (Choosedweixin.isChecked()) {
                        //微信支付
                        payWithWechat();
                        // A failed order re-enables the button; otherwise it stays disabled
                        // until onResume.
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                            btnPaynow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            btnPaynow.setClickable(false);
                        }
                    } else if (Choosedyue.isChecked()) {
                        payWithAlipay();
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                            btnPaynow.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_login_dark));
                            btnPaynow.setClickable(false);
                        }
                    }
                } else {
                    EasyToast.showShort(mContext, getString(R.string.Networkexception));
                }
                break;
        }
    }

    /**
     * Runs on the main thread for any BankEvent whose type is "pay", including those posted by
     * payHandler. Each outcome opens GoodPayActivity with request code 1000 and then finishes this
     * activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent bankEvent) {
        if (!TextUtils.isEmpty(bankEvent.getmType())) {
            if ("pay".equals(bankEvent.getmType())) {
                if ("good".equals(bankEvent.getMsg())) {
                    // A non-empty "room" extra on this activity adds a "room" flag to the success
                    // launch; the "oid" extra is passed on unchanged in all three cases.
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))) {
                        startActivityForResult(new Intent(mContext, GoodPayActivity.class)
                                .putExtra("type", "good")
                                .putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    } else {
                        startActivityForResult(new Intent(mContext, GoodPayActivity.class)
                                .putExtra("type", "good")
                                .putExtra("room", "good")
                                .putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    }
                    finish();
                } else if ("bad".equals(bankEvent.getMsg())) {
                    // Only the failure launch carries the order number, and it has no "type"
                    // extra.
                    startActivityForResult(new Intent(mContext, GoodPayActivity.class)
                            .putExtra("ordernum", orderNum)
                            .putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    finish();
                } else if ("wait".equals(bankEvent.getMsg())) {
                    startActivityForResult(new Intent(mContext, GoodPayActivity.class)
                            .putExtra("type", "wait")
                            .putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    finish();
                }
            }
        }
    }
}
