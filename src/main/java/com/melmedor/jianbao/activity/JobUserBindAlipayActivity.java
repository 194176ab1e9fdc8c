/*
 * Collects a real name, an Alipay account and, when the caller asks for it, an SMS code, then
 * posts them to a server check endpoint and, on success, returns the trimmed values to the calling
 * activity as its result. initData reads the caller's extras, prefills the fields and shows or
 * hides the code row. A confirm tap validates the fields and calls checkPayAccount. A get-code tap
 * first asks the user to confirm the target phone, then startCountdown runs a one-second timer on
 * the code button and requests the SMS. countdownSeconds is shared by the timer ticks and the SMS
 * handlers, which zero it on failure so the next tick ends the countdown, and onDestroy cancels
 * the timer.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;

public class JobUserBindAlipayActivity extends JbBaseActivity {

    public ImageView toolbarLeftImage;
    public TextView toolbarLeftText;
    public TextView toolbarTitle;
    public ImageView toolbarRightImage;
    public TextView toolbarRightText;
    public Toolbar toolbar;
    public EditText nameEdit;
    public EditText accountEdit;
    public Button confirmButton;
    public LinearLayout verifyLayout;
    public EditText codeEdit;
    public TextView getCodeButton;
    public String account;
    public String trueName;
    public Dialog loadingDialog;
    /**
     * Read from the "isverifycode" extra with default 0; any non-zero value shows the code row,
     * makes the code mandatory on confirm and adds it to the check request.
     */
    public int verifyCodeRequired;
    public String phone;
    /**
     * Value shown on the code button: it drops by one each tick and goes back to 100 once it falls
     * below zero, and the SMS handlers set it to 0 to cut a countdown short.
     */
    public int countdownSeconds = 100;
    public Timer countdownTimer;
    public View confirmView;
    public View getCodeView;
    public TimerTask countdownTask;

    /**
     * Shared handler for both click paths, dispatching on the view id; each failed field check
     * shows that field's hint as a toast and returns before any request is made.
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.bt_confirm) {
            if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                EasyToast.showShort(context, nameEdit.getHint());
                return;
            }
            if (TextUtils.isEmpty(accountEdit.getText().toString().trim())) {
                EasyToast.showShort(context, accountEdit.getHint());
                return;
            }

            // The code is only checked when verification is required, matching the code row's
            // visibility set in initData.
            if (verifyCodeRequired != 0 && TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                EasyToast.showShort(context, codeEdit.getHint());
                return;
            }
            checkPayAccount();
        } else if (id == R.id.btn_getSMScode) {
            // The countdown and SMS request start only when the user confirms; cancelling just
            // closes the dialog and leaves the button enabled.
            new CommonDialog(context, R.style.dialog, "接收手机号：" + phone, new CommonDialog.ClickListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (confirm) {
                        startCountdown();
                    }
                }
            }).setTitleText("提示").show();
        }
    }

    private void onConfirmClicked(View view) {
        onViewClicked(view);
    }

    private void onCodeButtonClicked(View view) {
        onViewClicked(view);
    }

    /**
     * confirmView and confirmButton resolve the same id, as do getCodeView and getCodeButton;
     * click listeners go on the View references, while the typed fields are used for text and
     * enabled state.
     */
    private void bindViews(View contentView) {
        toolbarLeftImage = contentView.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = contentView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = contentView.findViewById(R.id.toolbar_title);
        toolbarRightImage = contentView.findViewById(R.id.toolbar_image_right);
        toolbarRightText = contentView.findViewById(R.id.toolbar_tv_right);
        toolbar = contentView.findViewById(R.id.toolbar);
        nameEdit = contentView.findViewById(R.id.et_name);
        accountEdit = contentView.findViewById(R.id.et_account);
        confirmButton = contentView.findViewById(R.id.bt_confirm);
        verifyLayout = contentView.findViewById(R.id.ll_verify);
        codeEdit = contentView.findViewById(R.id.et_verifycode);
        getCodeButton = contentView.findViewById(R.id.btn_getSMScode);
        confirmView = contentView.findViewById(R.id.bt_confirm);
        getCodeView = contentView.findViewById(R.id.btn_getSMScode);

        confirmView.setOnClickListener(view -> onConfirmClicked(view));
        getCodeView.setOnClickListener(view -> onCodeButtonClicked(view));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Every view is looked up from the window's decor view, so the layout must already be
        // inflated when initData runs.
        bindViews(getWindow().getDecorView());
        toolbarTitle.setText("绑定支付宝");
        // Created once and kept; checkPayAccount shows it before each request and both response
        // paths dismiss it.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        account = getIntent().getStringExtra("account");
        trueName = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        verifyCodeRequired = getIntent().getIntExtra("isverifycode", 0);
        if (verifyCodeRequired == 0) {
            verifyLayout.setVisibility(View.GONE);
        } else {
            verifyLayout.setVisibility(View.VISIBLE);
        }

        // Prefill only when both account and name arrived; if only one is present, both fields
        // stay empty.
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(trueName)) {
            nameEdit.setText(trueName);
            accountEdit.setText(account);
        }
    }

    /**
     * 验证支付宝账号
     */
    public final void checkPayAccount() {
        loadingDialog.show();

        // The code key is added only when verification is required, while truename and alipay are
        // always sent trimmed.
        HashMap<String, String> map = new HashMap<>(2);
        if (verifyCodeRequired != 0) {
            map.put("code", codeEdit.getText().toString().trim());
        }
        map.put("truename", nameEdit.getText().toString().trim());
        map.put("alipay", accountEdit.getText().toString().trim());
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "user/checkpayaccon", "checkpayaccon", map, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String response) {
                try {
                    // Dismissed first so the loading dialog closes whether parsing succeeds or
                    // not.
                    loadingDialog.dismiss();
                    BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, baseBean.getMsg());
                    // Code 0 means accepted: the trimmed values go back under the same "account"
                    // and "name" keys this screen reads, and the screen closes. Any other code
                    // shows the server message and leaves the form open for correction.
                    if (baseBean.getCode() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("account", accountEdit.getText().toString().trim());
                        intent.putExtra("name", nameEdit.getText().toString().trim());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } catch (Exception e) {
                    // A parse failure or exception in the success path shows a generic error and
                    // closes the loading dialog so the user can retry.
                    EasyToast.show(context, context.getString(R.string.internal_error));
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                // Request failure: generic error toast and the loading dialog is closed, leaving
                // the form as entered.
                EasyToast.show(context, context.getString(R.string.internal_error));
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_user_bind_alipay;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both stops further ticks from posting button updates after the activity is
        // destroyed.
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
     * Disables the code button, starts a one-second countdown on it, and sends the SMS request if
     * the device is online.
     */
    public final void startCountdown() {
        // Keep the button disabled while a countdown runs so no second timer is started
        getCodeButton.setEnabled(false);
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {

            @Override
            public void run() {

                // TimerTask.run executes on the Timer's own thread, so the counter update and
                // button changes are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            countdownSeconds--;
                            getCodeButton.setText("" + countdownSeconds);
                            // Worked example: starting from 100, the first tick shows 99 and the
                            // hundredth shows 0; the next tick makes it -1, which is shown briefly
                            // and then replaced by the label, the button is re-enabled, the timer
                            // cancelled and the counter reset to 100.
                            if (countdownSeconds < 0) {
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                    countdownTimer = null;
                                }
                                getCodeButton.setText("获取验证码");
                                getCodeButton.setEnabled(true);
                                countdownSeconds = 100;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                });

            }
        };
        // First tick after one second, then every second until the counter goes negative.
        countdownTimer.schedule(countdownTask, 1000, 1000);
        //发送短信验证码
        if (Utils.isConnected(context)) {
            sendSmsCode();
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    /**
     * 发送短信验证码
     */
    public final void sendSmsCode() {

        // Only the fixed type parameter is sent; no phone number is part of this request.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "5");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "duanxin", "duanxin", params, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String string) {

                try {
                    String result = string;
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    EasyToast.showShort(context, baseBean.getMsg());
                    // A non-zero code ends the countdown early: the counter is set to 0, the next
                    // tick takes it to -1 and the button is re-enabled within about a second.
                    if (baseBean.getCode() != 0) {
                        countdownSeconds = 0;
                    }
                } catch (Exception e) {
                    EasyToast.show(context, context.getString(R.string.internal_error));
                    e.printStackTrace();
                    countdownSeconds = 0;
                }

            }

            @Override
            public void handleError(VolleyError error) {
                EasyToast.show(context, context.getString(R.string.internal_error));
                error.printStackTrace();
                countdownSeconds = 0;

            }
        });
    }
}
