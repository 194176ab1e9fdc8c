/*
 * Recharges an account by creating an order on the server and handing it to either the WeChat SDK
 * or the Alipay SDK, depending on which of two check boxes is ticked. The pay button checks the
 * amount and connectivity, shows loadingDialog and disables itself. Each order request's callbacks
 * dismiss the dialog and re-enable the button on a non-zero code, a parse failure or a network
 * error. orderNum keeps the number of the latest created order. Alipay results come back through
 * payHandler as a BankEvent, which onEventMainThread maps to a JobGoodPayActivity screen before
 * finishing.
 */
package com.melmedor.recruit.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobGoodPayActivity;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.velmevia.kuaizhuan.bean.OrderWxpayBean;
import com.velmevia.kuaizhuan.bean.PayResult;
import com.melmedor.jianbao.bean.ZfpayBean;
import com.melmedor.jianbao.databinding.JbActivityCompanyPayBinding;
import com.google.gson.Gson;
import com.library.libcommon.event.BankEvent;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.veldalix.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RtCompanyPayActivity extends JbBaseActivity {

    public JbActivityCompanyPayBinding binding;


    /**
     * Sent unchanged as the "type" parameter of the addorder request on both pay paths.
     */
    public String orderType = "6";
    /**
     * Created once in initData. The click handler shows it only when it is not already showing,
     * and each order callback dismisses it.
     */
    public Dialog loadingDialog;
    /**
     * Created and registered in initData. createWxOrder skips building the payment request when it
     * is null.
     */
    public IWXAPI wxApi;
    /**
     * Message code that the Alipay worker thread sets on its result and that payHandler checks
     * before reading the result.
     */
    public static final int PAY_RESULT_MSG = 1;
    /**
     * Order number from the most recent successful addorder reply on either path. Only the "bad"
     * branch of onEventMainThread passes it on.
     */
    public String orderNum;

    @Override
    public void onResume() {
        // Puts the pay button back in its enabled look whenever the screen returns to the front,
        // for example after the WeChat app closes. The WeChat path has no callback in this class
        // that re-enables it after a successful order.
        super.onResume();
        if (binding.btnPaynow != null) {
            enablePayButton();
        }
    }

    @Override
    public void initListener() {
        binding.btnPaynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a blank amount is rejected here. The text watcher limits the format, and
                // the raw text is otherwise sent to the server as typed.
                if (TextUtils.isEmpty(binding.tvMoney.getText().toString().trim())) {
                    EasyToast.showShort(context, "请输入金额");
                    return;
                }

                if (Utils.isConnected(context)) {

                    // If neither box is checked, neither branch runs, no dialog appears and the
                    // button stays enabled.
                    if (binding.Choosedweixin.isChecked()) {
                        createWxOrder();
                        // The button is disabled only when the dialog was not already showing. The
                        // order callbacks dismiss the dialog; a failed order restores the button,
                        // otherwise onResume does.
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                            binding.btnPaynow.setBackground(ContextCompat.getDrawable(context, R.drawable.jb_bg_login_dark));
                            binding.btnPaynow.setClickable(false);
                        }
                    } else if (binding.Choosedyue.isChecked()) {
                        createAliPayOrder();
                        if (!loadingDialog.isShowing()) {
                            loadingDialog.show();
                            binding.btnPaynow.setBackground(ContextCompat.getDrawable(context, R.drawable.jb_bg_login_dark));
                            binding.btnPaynow.setClickable(false);
                        }
                    }

                } else {
                    EasyToast.showShort(context, "网络连接不可用，请稍后再试");
                }

            }
        });

        binding.rlWeixinpay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Tapping a row checks its own box and clears the other. This keeps the two
                // branches of the pay click from competing.
                binding.Choosedweixin.setChecked(true);
                binding.Choosedyue.setChecked(false);

            }
        });

        binding.rlYuepay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.Choosedweixin.setChecked(false);
                binding.Choosedyue.setChecked(true);
            }
        });

        binding.tvMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // at most two digits after the decimal point
                if (s.toString().contains(".")) {
                    // Digits after the point equal length - 1 - index of the point. For "1.234"
                    // that is 5 - 1 - 1 = 3, which is more than 2, so the text is cut to index + 3
                    // = 4 characters, giving "1.23", with the caret moved to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText runs this watcher again. The second pass finds nothing left to
                        // correct, so it does not loop.
                        binding.tvMoney.setText(s);
                        binding.tvMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", and the caret is placed after the point at position 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.tvMoney.setText(s);
                    binding.tvMoney.setSelection(2);
                }
                // A leading zero may only be followed by a point. "05" is reduced to "0" with the
                // caret after it, while "0.5" passes because its second character is ".".
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        binding.tvMoney.setText(s.subSequence(0, 1));
                        binding.tvMoney.setSelection(1);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        binding.toolbar.toolbarTitle.setText("充值");
        loadingDialog = Utils.showLoadingDialog(context);
        String appid = UserPrefs.wxAppId;
        // The API object is registered with the same app id that createWxOrder later puts into
        // each PayReq.
        wxApi = WXAPIFactory.createWXAPI(this, appid, false);
        wxApi.registerApp(appid);

    }

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyPayBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by every JobGoodPayActivity launch in onEventMainThread.
        // This screen closes when that one returns RESULT_OK.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    private void createWxOrder() {
        // paytype "2" marks this as the WeChat order. The amount is the raw text of the field.
        Map<String, String> params = new HashMap<>(2);
        params.put("type", orderType);
        params.put("money", binding.tvMoney.getText().toString());
        params.put("paytype", "2");

        final String url = ApiUrls.appUrl + "addorder";

        ApiRequests.postWithRetry(context, url, "addorder", params, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();

                try {
                    loadingDialog.dismiss();

                    Gson gson = new Gson();
                    OrderWxpayBean wxpayBean = gson.fromJson(response, OrderWxpayBean.class);
                    // A code of 0 means the order was created. The prepay fields and signature all
                    // come from the reply's data, and only packageValue is a fixed constant.
                    if (wxpayBean.getCode() == 0) {
                        if (wxApi != null) {
                            PayReq payReq = new PayReq();
                            orderNum = wxpayBean.getData().getOrdernum();
                            payReq.appId = UserPrefs.wxAppId;
                            payReq.partnerId = wxpayBean.getData().getPartnerid();
                            payReq.prepayId = wxpayBean.getData().getPrepayid();
                            payReq.packageValue = "Sign=WXPay";
                            payReq.nonceStr = wxpayBean.getData().getNoncestr();
                            payReq.timeStamp = wxpayBean.getData().getTimestamp();
                            payReq.sign = wxpayBean.getData().getSign();
                            // sendReq hands the request to the WeChat app. The button stays
                            // disabled here and is restored by onResume when the user comes back.
                            wxApi.sendReq(payReq);
                        }

                    } else {
                        EasyToast.showShort(context, wxpayBean.getMsg());
                        enablePayButton();
                    }

                } catch (Exception e) {
                    // A reply that fails to parse, or that has no data object, ends up here, and
                    // the button is re-enabled so the user can try again.
                    e.printStackTrace();
                    enablePayButton();
                }

            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
                enablePayButton();
            }
        });

    }

    /**
     * Undoes the dark background and non-clickable state that the pay click applied.
     */
    private void enablePayButton() {
        binding.btnPaynow.setBackground(ContextCompat.getDrawable(context, R.drawable.jb_bg_submit_theme));
        binding.btnPaynow.setClickable(true);
    }

    /**
     * Same addorder request as createWxOrder but with paytype "1". On success, the text field of
     * the reply's data is the order string passed to PayTask.
     */
    public final void createAliPayOrder() {
        Map<String, String> params = new HashMap<>(2);
        params.put("type", orderType);
        params.put("money", binding.tvMoney.getText().toString());
        params.put("paytype", "1");


        final String url = ApiUrls.appUrl + "addorder";

        ApiRequests.postWithRetry(context, url, "addorder", params, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();

                try {

                    Gson gson = new Gson();
                    ZfpayBean zfpayBean = gson.fromJson(response, ZfpayBean.class);
                    if (zfpayBean.getCode() == 0) {
                        orderNum = zfpayBean.getData().getOrdernum();
                        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                        // result map goes to payHandler instead of touching views from that
                        // thread.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {

                                PayTask alipay = new PayTask(RtCompanyPayActivity.this);
                                Map<String, String> result = alipay.payV2(zfpayBean.getData().getText(), true);

                                Message msg = new Message();
                                msg.what = PAY_RESULT_MSG;
                                msg.obj = result;
                                payHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();

                    } else {
                        EasyToast.showShort(context, zfpayBean.getMsg());
                        enablePayButton();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    EasyToast.show(context, "服务器异常");
                    enablePayButton();
                }

            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
                EasyToast.show(context, "服务器异常");
                enablePayButton();
            }
        });

    }

    /**
     * The handler is created in a field initializer without a Looper argument. It is therefore
     * bound to the thread that constructs the activity, and handleMessage runs on that thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == PAY_RESULT_MSG) {
                // PayResult wraps the map returned by payV2. Its status string selects one of
                // three BankEvent messages, all with type "pay".
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                LogUtil.e("PayActivity " + payResult.getResult().toString());
                String resultInfo = payResult.getResultStatus();

                LogUtil.e("PayActivity " + resultInfo.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultInfo, "9000")) {
                    EasyToast.showShort(context, "支付成功");
                    EventBus.getDefault().post(new BankEvent("good", "pay"));
                } else if (TextUtils.equals(resultInfo, "6001")) {
                    EasyToast.showShort(context, "支付取消");
                    EventBus.getDefault().post(new BankEvent("bad", "pay"));
                } else {
                    // Any status other than the two checked above, including unknown ones, is
                    // reported as pending with the "wait" message.
                    EasyToast.showShort(context, "支付结果确认中");
                    EventBus.getDefault().post(new BankEvent("wait", "pay"));

                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent eventBus) {
        // Events without a type are ignored. Only "pay" events act, and their message chooses the
        // follow-up screen.
        if (TextUtils.isEmpty(eventBus.getmType()))
            return;
        if ("pay".equals(eventBus.getmType())) {
            if ("good".equals(eventBus.getMsg())) {

                // A non-empty "room" extra on this activity's intent is forwarded as room="good".
                // Both variants forward the "oid" extra.
                if (TextUtils.isEmpty(getIntent().getStringExtra("room"))) {
                    startActivityForResult(new Intent(context, JobGoodPayActivity.class)
                                    .putExtra("type", "good")
                                    .putExtra("oid", getIntent().getStringExtra("oid"))
                            , 1000);
                } else {
                    startActivityForResult(new Intent(context, JobGoodPayActivity.class)
                                    .putExtra("type", "good").putExtra("room", "good")
                                    .putExtra("oid", getIntent().getStringExtra("oid"))
                            , 1000);
                }

                // In each of the three branches, this activity finishes right after launching the
                // follow-up screen.
                finish();
            } else if ("bad".equals(eventBus.getMsg())) {

                // The cancelled case opens the same screen with no "type" extra and passes the
                // stored orderNum instead.
                startActivityForResult(new Intent(context, JobGoodPayActivity.class)
                                .putExtra("ordernum", orderNum)
                                .putExtra("oid", getIntent().getStringExtra("oid"))
                        , 1000);

                finish();
            } else if ("wait".equals(eventBus.getMsg())) {

                startActivityForResult(new Intent(context, JobGoodPayActivity.class)
                                .putExtra("type", "wait")
                                .putExtra("oid", getIntent().getStringExtra("oid"))
                        , 1000);

                finish();
            }
        }


    }

}
