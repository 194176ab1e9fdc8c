/*
 * Lets the user enter or edit an Alipay real name and account, optionally confirmed by an SMS
 * code, and submits them to the server, returning the saved values to the calling screen on
 * success. initData reads the prefilled account, name, phone and the isverifycode flag from the
 * launching Intent, and shows the code row only when that flag is nonzero. The SMS button first
 * shows the receiving phone in a dialog; confirming starts a one-second countdown on the button
 * and requests the code. The countdown, needVerifyCode and loadingDialog fields are shared by the
 * click handler, the network callbacks and the timer ticks.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class UserBindAlipayActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_verify)
    LinearLayout llVerify;
    @BindView(R.id.et_verifycode)
    EditText etVerifycode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    public String alipayAccount, trueName, phone;
    /**
     * Starting at 100, the button shows 99 down to 0 over about 100 seconds; the tick that takes
     * it to -1 re-enables the button and restores 100. Failure paths set it to 0 so the next tick
     * ends the countdown.
     */
    public int countdown = 100;
    /**
     * 是否需要验证码
     */
    public int needVerifyCode;
    /**
     * 倒计时的timer
     */
    public Timer countdownTimer;
    public TimerTask countdownTask;
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_alipay;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // The loading dialog is created once and reused for every submit, which calls show() on it
        // without a null check, so initData must have run before any confirm click.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        alipayAccount = getIntent().getStringExtra("account");
        trueName = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        // A missing extra defaults to 0, which means no verification code is asked for.
        needVerifyCode = getIntent().getIntExtra("isverifycode", 0);
        if (needVerifyCode == 0) {
            llVerify.setVisibility(View.GONE);
        } else {
            llVerify.setVisibility(View.VISIBLE);
        }
        // Both fields are prefilled only when account and name are both present; if either is
        // missing, both stay empty.
        if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(trueName)) {
            etName.setText(trueName);
            etAccount.setText(alipayAccount);
        }
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.bt_confirm, R.id.btn_getSMScode, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.bt_confirm:
                // Name, then account, then code are checked; the first empty one shows its own
                // hint as a toast and stops the submit.
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    EasyToast.showShort(context, etName.getHint());
                    return;
                }
                if (TextUtils.isEmpty(etAccount.getText().toString().trim())) {
                    EasyToast.showShort(context, etAccount.getHint());
                    return;
                }
                // The code is required only when the code row was shown, i.e. needVerifyCode is
                // nonzero.
                if (needVerifyCode != 0 && TextUtils.isEmpty(etVerifycode.getText().toString().trim())) {
                    EasyToast.showShort(context, etVerifycode.getHint());
                    return;
                }
                //提交数据
                submitAlipayBind();
                break;
            case R.id.btn_getSMScode:
                //提醒手机号
                new CommomDialog(context, R.style.dialog, "接收手机号：" + phone, new CommomDialog
                        .OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            startCountdown();
                        }
                    }
                }).setTitle("提示").show();
                break;
        }
    }

    /**
     * 提交支付宝绑定
     */
    private void submitAlipayBind() {
        loadingDialog.show();
        // "code" is added only when verification is enabled; truename and alipay are always sent,
        // trimmed.
        HashMap<String, String> params = new HashMap<>(2);
        if (needVerifyCode != 0) {
            params.put("code", etVerifycode.getText().toString().trim());
        }
        params.put("truename", etName.getText().toString().trim());
        params.put("alipay", etAccount.getText().toString().trim());
        RequestFactory
                .createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/checkpayaccon", "checkpayaccon", params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            EasyToast.showShort(context, baseBean.getMsg());
                            // Code 0 means success: the trimmed values go back with RESULT_OK
                            // under the same "account" and "name" keys initData reads, and the
                            // screen closes. Any other code leaves the screen open after toasting
                            // the server message.
                            if (baseBean.getCode() == 0) {
                                Intent intent = new Intent();
                                intent.putExtra("account", etAccount.getText().toString().trim());
                                intent.putExtra("name", etName.getText().toString().trim());
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } catch (Exception e) {
                            EasyToast.show(context, context.getString(R.string.internal_error));
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        EasyToast.show(context, context.getString(R.string.internal_error));
                        error.printStackTrace();
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and timer stops pending ticks from touching views after the activity
        // is destroyed.
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // The button is disabled first, so another tap cannot start a second timer while one is
        // running.
        btnGetSMScode.setEnabled(false);
        countdownTimer = new Timer();
        // Each tick hops to the UI thread, because a TimerTask runs on the Timer's own background
        // thread and views may only be changed on the main thread.
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdown = countdown - 1;
                            btnGetSMScode.setText(countdown + "");
                            // Once below zero, the timer is cancelled and cleared, the label and
                            // enabled state are restored, and the counter is reset to 100 for the
                            // next request.
                            if (countdown < 0) {
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                    countdownTimer = null;
                                }
                                btnGetSMScode.setText("获取验证码");
                                btnGetSMScode.setEnabled(true);
                                countdown = 100;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // First tick after one second, then one every second.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        // The countdown runs even without a connection; only the SMS request is skipped in that
        // case.
        if (Utils.isConnected(context)) {
            requestSmsCode();
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    /**
     * 请求短信验证码
     */
    private void requestSmsCode() {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "5");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "duanxin", "duanxin", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                    EasyToast.showShort(context, codeBean.getMsg());
                    // A nonzero code, a parse failure or a network error sets countdown to 0, so
                    // the next tick takes it to -1 and re-enables the button within about a
                    // second.
                    if (codeBean.getCode() != 0) {
                        countdown = 0;
                    }
                } catch (Exception e) {
                    EasyToast.show(context, context.getString(R.string.internal_error));
                    e.printStackTrace();
                    countdown = 0;
                }
            }

            @Override
            public void onError(VolleyError error) {
                EasyToast.show(context, context.getString(R.string.internal_error));
                error.printStackTrace();
                countdown = 0;
            }
        });
    }
}
