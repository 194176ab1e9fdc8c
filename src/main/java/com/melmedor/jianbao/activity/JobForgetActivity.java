/*
 * Drives a password reset by phone: the user enters a phone number, a picture captcha, an SMS code
 * and the new password twice. The captcha image is fetched from a fixed verify URL after its
 * cached copies are evicted, so each load or refresh asks the server again. Requesting an SMS code
 * locks the button behind a one-second countdown and posts the phone and captcha to "duanxin". Any
 * failure of that request sets the countdown to 0, so the button unlocks on the next tick. The
 * reset itself posts to "lostpwd" after local checks, closes the screen on code 0, and onDestroy
 * stops the countdown timer.
 */
package com.melmedor.jianbao.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.facebook.imagepipeline.core.ImagePipeline;

public class JobForgetActivity extends JbBaseActivity implements View.OnClickListener {
    public View topDivider;
    public ImageView userImage;
    public View firstDivider;
    public EditText accountEdit;
    public EditText passwordEdit;
    public View secondDivider;
    public EditText confirmPasswordEdit;
    public EditText codeEdit;
    public View thirdDivider;
    public Button forgetButton;
    public LinearLayout checkPhoneLayout;
    public SimpleDraweeView captchaImage;
    public LinearLayout refreshLayout;

    public String account;
    public String password;
    public String confirmPassword;
    public ImageView toolbarLeftImage;
    public TextView toolbarLeftText;
    public TextView toolbarTitle;
    public ImageView toolbarRightImage;
    public TextView toolbarRightText;
    public Toolbar toolbar;
    public EditText phoneCodeEdit;
    public TextView smsButton;

    /**
     * Timer and task of the SMS countdown. countdown is 100 while idle, drops by one each second
     * while running, and is set back to 100 once it goes below 0.
     */
    public Timer timer;
    public TimerTask countdownTask;
    public int countdown=100;
    public ImageView lockImage;
    public ImageView lockImage2;
    /**
     * Fixed captcha URL. Because it never changes, a fresh image depends on evicting Fresco's
     * caches before each load.
     */
    public String captchaUrl = ApiUrls.baseUrl+"index/verify";

    @Override
    public void initListener() {
        //获取验证码图片
        Uri uri = Uri.parse(captchaUrl);
        // Evicting from memory, from disk and from both makes setImageURI fetch again; otherwise
        // Fresco would serve the earlier image for the same URL and the captcha would not change.
        ImagePipeline builder = Fresco.getImagePipeline();
        builder.evictFromMemoryCache(uri);
        builder.evictFromDiskCache(uri);
        builder.evictFromCache(uri);
        captchaImage.setImageURI(captchaUrl);
        refreshLayout.setOnClickListener(this);
        smsButton.setOnClickListener(this);
        forgetButton.setOnClickListener(this);
    }

    /**
     * Sends the phone, the typed SMS code and the new password. The password goes into both
     * password and confirmpassword because validateAndReset has already checked that the two
     * inputs match.
     */
    public final void resetPassword(String account, String password) {
        HashMap<String, String> params = new HashMap<>(5);
        params.put("telphone", account);
        params.put("code", phoneCodeEdit.getText().toString().trim());
        params.put("password", password);
        params.put("confirmpassword", password);
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "lostpwd", "lostpwd", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    BaseBean mBaseResponse = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, mBaseResponse.getMsg());
                    if (mBaseResponse.getCode() == 0) {
                        JobForgetActivity.this.finish();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                // A request failure shows the generic server error text, while a server reply
                // shows the reply's own message.
                EasyToast.show(context, JobForgetActivity.this.getString(R.string.Abnormalserver));
            }
        });
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        // White status and navigation bars with dark status icons, to match the white toolbar;
        // keyboardEnable lets the layout adjust when the soft keyboard opens.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        toolbar.setBackgroundResource(R.color.white);
        toolbarLeftImage.setImageResource(R.mipmap.jb_close_dark);
        toolbarTitle.setText("找回密码");
    }

    private void bindViews(View view) {
        topDivider = view.findViewById(R.id.view);
        userImage = view.findViewById(R.id.img_user);
        firstDivider = view.findViewById(R.id.line);
        accountEdit = view.findViewById(R.id.et_account);
        codeEdit = view.findViewById(R.id.et_code);
        phoneCodeEdit = view.findViewById(R.id.et_phonecode);
        smsButton = view.findViewById(R.id.btn_getSMScode);
        lockImage = view.findViewById(R.id.img_lock);
        secondDivider = view.findViewById(R.id.line2);
        passwordEdit = view.findViewById(R.id.et_password);
        lockImage2 = view.findViewById(R.id.img_lock2);
        thirdDivider = view.findViewById(R.id.line3);
        confirmPasswordEdit = view.findViewById(R.id.et_passwordagain);
        forgetButton = view.findViewById(R.id.btn_ForGet);
        checkPhoneLayout = view.findViewById(R.id.ll_check_phone);
        captchaImage = view.findViewById(R.id.image);
        refreshLayout = view.findViewById(R.id.ll_refresh);
        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
    }

    /**
     * Runs its checks in this order and stops at the first failure: account, password,
     * confirmation, SMS code, equality of the two passwords, then a minimum length of six after
     * trimming. For example, "abc12" typed twice passes the equality check but fails the length
     * check, so no request is sent.
     */
    public final void validateAndReset() {
        account = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            EasyToast.show(context, "请输入用户名");
            return;
        }
        password = passwordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            EasyToast.show(context, "请输入密码");
            return;
        }
        confirmPassword = confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPassword)) {
            EasyToast.show(context, "请再次输入密码");
            return;
        }
        if (TextUtils.isEmpty(phoneCodeEdit.getText().toString().trim())) {
            EasyToast.show(context, "请输入手机验证码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            EasyToast.show(context, "两次密码不一致");
            return;
        }
        if (password.length() < 6) {
            EasyToast.show(context, "密码小于六位");
            return;
        }
        resetPassword(account, password);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_forget;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_refresh) {
            //获取验证码图片
            Uri uri = Uri.parse(captchaUrl);
            // Same eviction as in initListener, so each tap on the refresh area fetches a new
            // captcha.
            ImagePipeline builder = Fresco.getImagePipeline();
            builder.evictFromMemoryCache(uri);
            builder.evictFromDiskCache(uri);
            builder.evictFromCache(uri);
            captchaImage.setImageURI(captchaUrl);
        } else if (id == R.id.btn_ForGet) {
            validateAndReset();

        } else if (id == R.id.btn_getSMScode) {
            // Asking for an SMS code needs a number that Utils.isCellphone accepts and a non-empty
            // picture captcha; sendSmsCode reads the captcha text again when it builds the
            // request.
            String phoneNum = accountEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNum)) {
                EasyToast.show(context, "请输入手机号");
            } else {
                if (!Utils.isCellphone(phoneNum)) {
                    EasyToast.show(context, "请输入正确手机号");
                } else {
                    if (TextUtils.isEmpty(codeEdit.getText().toString().trim())) {
                        EasyToast.show(context, "请输入图形验证码");
                        return;
                    }
                    // countdown equals 100 only while no countdown is running, so this keeps a
                    // second timer from starting while one is active.
                    if (countdown == 100) {
                        startCountdown(accountEdit.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer's thread, which would otherwise keep running and posting
        // button updates after the activity is destroyed.
        if (null != countdownTask) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        // Drops the references to the typed passwords before requesting a garbage collection.
        password = null;
        confirmPassword = null;
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Disables the button and schedules a tick every second, starting after one second. Counting
     * from 100, the first tick shows 99, and the 101st tick takes the value to -1, which cancels
     * the timer, restores the label and re-enables the button.
     */
    public final void startCountdown(final String phoneNum) {
        smsButton.setEnabled(false);
        timer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run on the timer's own thread, so the counter update and the button
                // changes are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdown--;
                            smsButton.setText("" + countdown);
                            // The label is set before this check, so on the last tick "-1" is
                            // written and at once replaced by the original label.
                            if (countdown < 0) {
                                timer.cancel();
                                smsButton.setText("获取验证码");
                                smsButton.setEnabled(true);
                                // Setting the value back to 100 marks the countdown idle again,
                                // which is what the guard in onClick tests for.
                                countdown = 100;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        };
        timer.schedule(countdownTask, 1000, 1000);//延迟1秒开始执行，执行间隔为1秒
        // The countdown has already been scheduled by this point, so with no connection the button
        // stays locked until the countdown ends.
        if (Utils.isConnected(context)) {
            sendSmsCode(phoneNum);
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    /**
     * Posts the phone, the typed picture captcha and the fixed values type=2 and ver=1. A reply
     * with a non-zero code, an unparsable reply or a request error each set countdown to 0, so the
     * next tick moves it to -1 and unlocks the button about a second later.
     */
    public final void sendSmsCode(String phone) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("phone", phone);
        params.put("type", "2");
        params.put("ver", "1");
        params.put("code", codeEdit.getText().toString().trim());
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "duanxin", "duanxin", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    BaseBean mBaseResponse = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.showShort(context, mBaseResponse.getMsg());
                    if (mBaseResponse.getCode() != 0) {
                        countdown = 0;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    countdown = 0;
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                countdown = 0;
            }
        });
    }
}
