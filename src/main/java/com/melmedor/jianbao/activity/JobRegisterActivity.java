/*
 * Registers a new account by phone number. initData loads a captcha image from verifyUrl and binds
 * the click handlers. onClick dispatches to captcha refresh, agreement pages, SMS request and
 * register. An SMS request needs a valid phone and captcha text and starts a one-second timer that
 * counts countdown down on the UI thread. Network callbacks end that countdown early by setting it
 * to 0. validateAndRegister checks the form in order and then posts it. A successful reply hands
 * the new user's details back to the caller with setResult and closes the screen.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import network2.ServerUrls;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

/**
 * 注册页
 */
public class JobRegisterActivity extends JbBaseActivity implements View.OnClickListener {
    public EditText accountEdit, smsCodeEdit, passwordEdit, passwordAgainEdit, imageCodeEdit;
    public CheckBox agreementCheckbox;
    public TextView smsCodeButton, agreementText, privacyText, toolbarTitle, toolbarTvLeft, toolbarTvRight;
    public String smsCode, phone, password, passwordAgain;
    public SimpleDraweeView captchaImage;
    public LinearLayout refreshLayout;
    public Dialog loadingDialog;
    public Timer smsTimer;
    public TimerTask smsTimerTask;
    /**
     * 100 means no countdown is running and is the only value at which onClick starts one. Ticks
     * lower it, the tick that takes it below 0 resets it to 100, and callbacks set it to 0 so the
     * next tick ends the countdown.
     */
    public int countdown = 100;//计时器的倒计时
    /**
     * The captcha address never changes, so a new image can only be fetched by evicting the cached
     * one first.
     */
    public String verifyUrl = ApiUrls.baseUrl + "index/verify";// 图形验证码
    public Button registerButton;
    public Toolbar toolbar;
    public ImageView toolbarImageLeft, toolbarImageRight;

    private void initViews(View decorView) {
        accountEdit = decorView.findViewById(R.id.et_account);
        smsCodeEdit = decorView.findViewById(R.id.et_phonecode);
        smsCodeButton = decorView.findViewById(R.id.btn_getSMScode);
        passwordEdit = decorView.findViewById(R.id.et_password);
        passwordAgainEdit = decorView.findViewById(R.id.et_passwordagain);
        agreementCheckbox = decorView.findViewById(R.id.cb_check);
        agreementText = decorView.findViewById(R.id.tv_xieyi);
        privacyText = decorView.findViewById(R.id.tv_yszc);
        registerButton = decorView.findViewById(R.id.btn_register);
        imageCodeEdit = decorView.findViewById(R.id.et_code);
        captchaImage = decorView.findViewById(R.id.image);
        refreshLayout = decorView.findViewById(R.id.ll_refresh);
        toolbarImageLeft = decorView.findViewById(R.id.toolbar_image_left);
        toolbarTvLeft = decorView.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = decorView.findViewById(R.id.toolbar_title);
        toolbarImageRight = decorView.findViewById(R.id.toolbar_image_right);
        toolbarTvRight = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initViews(getWindow().getDecorView());

        // White status and navigation bars with dark icons; keyboardEnable lets the layout adjust
        // when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();

        toolbar.setBackgroundResource(R.color.white);
        toolbarImageLeft.setImageResource(R.mipmap.jb_close_dark);
        toolbarTitle.setText("注册");

        // 加载图形验证码，先清除缓存以获取新图片
        Uri uri = Uri.parse(verifyUrl);
        ImagePipeline imageCache = Fresco.getImagePipeline();
        imageCache.evictFromMemoryCache(uri);
        imageCache.evictFromDiskCache(uri);
        imageCache.evictFromCache(uri);
        captchaImage.setImageURI(verifyUrl);

        refreshLayout.setOnClickListener(this);
        // One dialog is kept for the screen's lifetime; validateAndRegister shows it, and both
        // register callbacks dismiss it.
        loadingDialog = Utils.showLoadingDialog(context);
        smsCodeButton.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_register;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_refresh) {
            // 刷新验证码，先清除缓存以获取新图片
            Uri uri = Uri.parse(verifyUrl);
            ImagePipeline imageCache = Fresco.getImagePipeline();
            imageCache.evictFromMemoryCache(uri);
            imageCache.evictFromDiskCache(uri);
            imageCache.evictFromCache(uri);
            captchaImage.setImageURI(verifyUrl);
        } else if (id == R.id.tv_xieyi) {
            // 用户协议
            startActivity(new Intent(context, JobWebActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=10").putExtra("title", "用户协议"));
        } else if (id == R.id.tv_yszc) {
            // 隐私政策
            startActivity(new Intent(context, JobWebActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
        } else if (id == R.id.btn_register) {
            // 注册按钮
            // 隐藏键盘
            hideKeyboard();
            // The form is not even validated until the agreement box is ticked.
            if (agreementCheckbox.isChecked()) {
                validateAndRegister();
            } else {
                EasyToast.showShort(context, "请先勾选同意注册协议和隐私政策");
            }
        } else if (id == R.id.btn_getSMScode) {
            // 点击获取短信验证码
            phone = accountEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                EasyToast.show(context, "请输入手机号");
                return;
            } else if (!Utils.isCellphone(phone)) {
                EasyToast.show(context, "请输入正确手机号");
                return;
            }

            // The captcha text is required here because sendSmsCode sends it as the "code"
            // parameter.
            if (TextUtils.isEmpty(imageCodeEdit.getText().toString().trim())) {
                EasyToast.show(context, "请输入图形验证码");
                return;
            }

            // The check stops a second tap from starting another timer while a countdown is
            // running.
            if (countdown == 100)
                startCountdown(accountEdit.getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the task and timer stops ticks that would otherwise post UI updates to a
        // destroyed activity; the typed phone, code and passwords are cleared.
        if (smsTimerTask != null) {
            smsTimerTask.cancel();
            smsTimerTask = null;
        }
        if (smsTimer != null) {
            smsTimer.cancel();
            smsTimer = null;
        }
        phone = null;
        smsCode = null;
        password = null;
        passwordAgain = null;
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast. For example,
     * "12345" as password passes the empty check but fails the six-character minimum. Only a fully
     * valid form shows the dialog and calls register.
     */
    private void validateAndRegister() {
        phone = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            EasyToast.show(context, "请输入手机号");
            return;
        } else if (!Utils.isCellphone(phone)) {
            EasyToast.show(context, "请输入正确手机号");
            return;
        }

        smsCode = smsCodeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            EasyToast.show(context, "请输入短信验证码");
            return;
        }

        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            EasyToast.show(context, "请输入密码");
            return;
        }

        if (password.length() < 6) {
            EasyToast.show(context, "请输入最小六位密码");
            return;
        }

        passwordAgain = passwordAgainEdit.getText().toString().trim();
        if (TextUtils.isEmpty(passwordAgain)) {
            EasyToast.show(context, "请再次输入密码");
            return;
        }

        // The comparison uses both trimmed values, so "abc123 " and "abc123" count as equal.
        if (!password.equals(passwordAgain)) {
            EasyToast.show(context, "两次密码不一致");
            return;
        }
        loadingDialog.show();
        register(phone, smsCode, password);
    }

    private void startCountdown(String phone) {
        // The button stays disabled until the countdown tick that drops below 0 re-enables it.
        smsCodeButton.setEnabled(false);
        smsTimer = new Timer();
        smsTimerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's thread, so the view and countdown updates are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdown--;
                            smsCodeButton.setText(countdown + "");

                            // From 100, the button shows 99 after one second and 0 after 100
                            // seconds. The tick at 101 seconds gives -1, cancels the timer and
                            // restores the label.
                            if (countdown < 0) {
                                if (smsTimer != null) {
                                    smsTimer.cancel();
                                    smsTimer = null;
                                }
                                smsCodeButton.setText("获取验证码");
                                smsCodeButton.setEnabled(true);
                                countdown = 100;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // The timer starts before the network check, so the countdown runs even when no request is
        // sent because the device is offline.
        smsTimer.schedule(smsTimerTask, 1000, 1000);
        if (Utils.isConnected(context)) {
            sendSmsCode(phone);
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    // 验证码提交
    private void sendSmsCode(String phone) {
        HashMap<String, String> map = new HashMap<>(2);
        map.put("phone", phone);
        map.put("type", "1");
        map.put("ver", "1");
        map.put("code", imageCodeEdit.getText().toString().trim());
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "duanxin", "duanxin", map, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String response) {
                try {
                    StringDataBean bean = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    // Any non-zero code, or a reply that cannot be parsed, sets countdown to 0 so
                    // the button returns within a second and the user can retry.
                    if (bean.getCode() != 0) {
                        countdown = 0;
                    }
                } catch (Exception e) {
                    EasyToast.show(context, context.getString(R.string.internal_error));
                    e.printStackTrace();
                    countdown = 0;
                }
            }

            @Override
            public void handleError(VolleyError error) {
                EasyToast.show(context, context.getString(R.string.internal_error));
                error.printStackTrace();
                countdown = 0;
            }
        });
    }

    /**
     * 注册
     *
     * @param phone    手机号
     * @param code     验证码
     * @param password 密码
     */
    public final void register(final String phone, String code, final String password) {
        // The ident field is always sent empty; the password is sent as typed after trimming.
        HashMap<String, String> map = new HashMap<>(1);
        map.put("telphone", phone);
        map.put("code", code);
        map.put("event", "register");
        map.put("password", password);
        map.put("ident", "");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "register", "register", map, new BaseResponseHandler(context) {

            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();
                // A countdown still running is ended on its next tick, whether the registration
                // succeeds or fails.
                if (smsTimer != null) {
                    countdown = 0;
                }

                try {
                    LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    // Only code 0 counts as success. Any other code shows the server message and
                    // leaves the user on the form.
                    if (bean.getCode() == 0) {
                        Intent i = new Intent();
                        i.putExtra("uid", bean.getData().getId());
                        i.putExtra("username", bean.getData().getUsername());
                        i.putExtra("userimage", bean.getData().getHeadpic());
                        i.putExtra("usertoken", bean.getData().getToken());
                        i.putExtra("tel", phone);
                        i.putExtra("password", password);
                        i.putExtra("limitchannel", bean.getData().getLimitchannel());
                        // The caller gets the new user's id, name, picture, token and channel
                        // limit, plus the phone and password used to register.
                        setResult(RESULT_OK, i);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                // The dialog is dismissed on failure too, otherwise it would block the screen with
                // no way to retry.
                loadingDialog.dismiss();
                if (smsTimer != null) {
                    countdown = 0;
                }

                error.printStackTrace();
            }
        });
    }
}
