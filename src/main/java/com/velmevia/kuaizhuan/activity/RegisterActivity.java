/*
 * A registration screen that checks the phone number, SMS code and password, asks the server for
 * an SMS code guarded by an image captcha, and posts the registration. onCreate binds the views
 * and calls initViews, which loads the captcha and wires the click handlers; onClick then routes
 * each tap to a captcha refresh, an agreement page, an SMS request or a registration attempt. The
 * shared countdown field also acts as a gate: 100 means no countdown is running, and the request
 * callbacks set it to 0 so the timer ends on its next tick. A successful registration hands the
 * account data back to the caller through setResult and finishes.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.umeng.message.PushAgent;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.bean.LoginBean;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.facebook.imagepipeline.core.ImagePipeline;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * Description: (注册界面)
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_passwordagain)
    EditText etPasswordagain;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    //输入的信息
    public String phone, smsCode, password, passwordConfirm;
    //短信验证倒计时
    public int countdown = 100;
    //倒计时定时器
    public Timer countdownTimer;
    /**
     * Kept so onDestroy can cancel the task as well as the timer.
     */
    public TimerTask countdownTask;
    /**
     * Created in initViews; shown just before register and dismissed in both of register's
     * callbacks.
     */
    public Dialog loadingDialog;
    /**
     * Assigned in onCreate before initViews runs, because initViews builds the loading dialog with
     * it.
     */
    public Context context2;

    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

    }

    /**
     * Clears the captcha URL from Fresco's memory and disk caches before loading it, so a new
     * image is fetched even though the URL never changes. Must run after ButterKnife.bind and
     * after context2 is set.
     */
    private void initViews() {
        Uri uri = Uri.parse(verifyUrl);
        ImagePipeline pipeline = Fresco.getImagePipeline();
        pipeline.evictFromMemoryCache(uri);
        pipeline.evictFromDiskCache(uri);
        pipeline.evictFromCache(uri);

        image.setImageURI(verifyUrl);
        llRefresh.setOnClickListener(this);
        loadingDialog = Utils.showLoadingDialog(context2);
        btnGetSMScode.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
        tvYszc.setOnClickListener(this);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Set when the activity is constructed, so it is ready before onCreate calls initViews.
     */
    public String verifyUrl = ServerUrls.indexUrl + "index/verify";

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. Trimmed
     * values are stored in the shared fields. The dialog is shown and register called only when
     * every check passes.
     */
    private void checkAndRegister() {
        phone = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            EasyToast.show(context2, "请输入手机号");
        } else if (!Utils.isCellphone(phone)) {
            EasyToast.show(context2, "请输入正确手机号");
        } else {
            smsCode = etPhonecode.getText().toString().trim();
            if (TextUtils.isEmpty(smsCode)) {
                EasyToast.show(context2, "请输入短信验证码");
            } else {
                password = etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    EasyToast.show(context2, "请输入密码");
                } else {
                    // Length is counted after trimming, so "12345 " counts as 5 characters and is
                    // rejected.
                    if (password.length() < 6) {
                        EasyToast.show(context2, "请输入最小六位密码");
                    } else {
                        passwordConfirm = etPasswordagain.getText().toString().trim();
                        if (TextUtils.isEmpty(passwordConfirm)) {
                            EasyToast.show(context2, "请再次输入密码");
                        } else {
                            if (password.equals(passwordConfirm)) {
                                loadingDialog.show();
                                register(phone, smsCode, password);
                            } else {
                                EasyToast.show(context2, "两次密码不一致");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the phone, SMS code and password with event "register" and an empty ident. The
     * capacity of 1 is only a starting size; the map grows to hold all five entries.
     */
    private void register(final String phone, String smsCode, final String password) {
        HashMap params = new HashMap<>(1);
        params.put("telphone", phone);
        params.put("code", smsCode);
        params.put("event", "register");
        params.put("password", password);
        params.put("ident", "");
        RequestFactory.createSignedPostWithRetry(context2, ServerUrls.appUrl + "register", "register", params,
                new ResponseCallback(context2) {
            @Override
            public void onSuccess(String response) {

                loadingDialog.dismiss();
                // Zeroing countdown does not stop the timer itself: the next tick lowers it to -1,
                // and startCountdown's reset branch then cancels the timer and re-enables the
                // button.
                if (countdownTimer != null) {
                    countdown = 0;
                }
                try {
                    // On code 0 this returns the user id, name, avatar, token and limitchannel,
                    // plus the phone and password that were entered, with RESULT_OK, then
                    // finishes. On any other code the toast is shown and the screen stays. A parse
                    // exception is only printed and also leaves the screen open.
                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                    EasyToast.showShort(context, loginBean.getMsg());
                    if (loginBean.getCode() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("uid", loginBean.getData().getId());
                        intent.putExtra("username", loginBean.getData().getUsername());
                        intent.putExtra("userimage", loginBean.getData().getHeadpic());
                        intent.putExtra("usertoken", loginBean.getData().getToken());
                        intent.putExtra("tel", phone);
                        intent.putExtra("password", password);
                        intent.putExtra("limitchannel", loginBean.getData().getLimitchannel());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                if (countdownTimer != null) {
                    countdown = 0;
                }
                error.printStackTrace();
            }
        });
    }

    /**
     * Disables the button and schedules a tick every second after a one second delay. Each tick
     * moves to the UI thread with runOnUiThread because TimerTask runs on the timer's own thread.
     * Starting from 100, the label reads 99 down to 0, and the 101st tick reaches -1 and resets.
     * The countdown starts before the connectivity check, so it runs whether or not the request is
     * sent.
     */
    private void startCountdown(String phone) {
        //开始倒计时
        btnGetSMScode.setEnabled(false);
        countdownTimer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdown--;
                            // The label is set before the reset check, so the -1 it shows is
                            // replaced in the same run.
                            btnGetSMScode.setText(countdown + "");
                            if (countdown < 0) {
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                    countdownTimer = null;
                                }
                                btnGetSMScode.setText("获取验证码");
                                btnGetSMScode.setEnabled(true);
                                // Restoring 100 is what lets onClick start another countdown,
                                // since it calls startCountdown only when countdown equals 100.
                                countdown = 100;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        //倒计时
        countdownTimer.schedule(countdownTask, 1000, 1000);
        if (Utils.isConnected(context2)) {
            requestSmsCode(phone);
        } else {
            EasyToast.show(context2, getString(R.string.Networkexception));
        }
    }

    /**
     * Sends the phone, type "1", ver "1" and the captcha text from etCode. A non-zero code, a
     * parse error or a network error each set countdown to 0, so the button is re-enabled on the
     * next tick and the user can try again.
     */
    private void requestSmsCode(String phone) {
        HashMap params = new HashMap<>(2);
        params.put("phone", phone);
        params.put("type", "1");
        params.put("ver", "1");
        params.put("code", etCode.getText().toString().trim());

        RequestFactory.createSignedPostWithRetry(context2, ServerUrls.appUrl + "duanxin", "duanxin", params,
                new ResponseCallback(context2) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Parsed as CodeBean, but only the msg and code it shares with
                            // BaseBean are read.
                            BaseBean codeBean = new Gson().fromJson(response, CodeBean.class);
                            EasyToast.showShort(context, codeBean.getMsg());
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Uses the same cache eviction as initViews so that a refresh really loads a new
            // captcha.
            case R.id.ll_refresh:
                Uri uri = Uri.parse(verifyUrl);
                ImagePipeline pipeline = Fresco.getImagePipeline();
                pipeline.evictFromMemoryCache(uri);
                pipeline.evictFromDiskCache(uri);
                pipeline.evictFromCache(uri);
                image.setImageURI(verifyUrl);
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(context2, H5Activity.class).putExtra("url",
                        ServerUrls.apiRoot + "index.php/index/index/getart?type=10").putExtra("title", "用户协议"));
                break;
            case R.id.tv_yszc:
                startActivity(new Intent(context2, H5Activity.class).putExtra("url",
                        ServerUrls.apiRoot + "index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
                break;
            // Checks that the phone is present, then its format, then that the captcha is filled
            // in. The countdown == 100 check ignores taps while a countdown is running.
            case R.id.btn_getSMScode:
                phone = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EasyToast.show(context2, "请输入手机号");
                } else {
                    if (Utils.isCellphone(phone)) {
                        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                            EasyToast.show(context2, "请输入图形验证码");
                            return;
                        }
                        if (countdown == 100) {
                            startCountdown(etAccount.getText().toString());
                        }
                    } else {
                        EasyToast.show(context2, "请输入正确手机号");
                    }
                }
                break;
            // The agreement checkbox must be ticked before any field is validated.
            case R.id.btn_register:
                hideKeyboard();
                if (cbCheck.isChecked()) {
                    checkAndRegister();
                } else {
                    EasyToast.showShort(context2, "请先勾选同意注册协议和隐私政策");
                }
                break;
        }
    }

    /**
     * Order matters here: bind must come before ImmersionBar uses ll_title, and context2 must be
     * set before initViews uses it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.white).statusBarColor(R.color.white).
                keyboardEnable(true).titleBar(ll_title).init();
        context2 = this;
        initViews();
        initEvent();
        PushAgent.getInstance(context2).onAppStart();
    }

    /**
     * Cancels the task and the timer so no tick reaches runOnUiThread after the activity is
     * destroyed, then clears the stored inputs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //关闭定时器
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        phone = null;
        smsCode = null;
        password = null;
        passwordConfirm = null;
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
