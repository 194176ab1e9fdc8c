/*
 * Runs a password-reset screen: the user enters a phone number and an image code to ask for an SMS
 * code, then enters the SMS code and a new password twice, and the screen posts a reset request.
 * The image comes from the index/verify URL and is fetched again after cache eviction, both on
 * start and on each refresh tap. One Timer counts down in recLen, a field shared by the countdown
 * and the SMS request callback, which can end the countdown early. validateInput gates
 * resetPassword, and a successful reset (code 0) closes the activity.
 */
package com.velmevia.kuaizhuan.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.CodeBean;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import com.facebook.imagepipeline.core.ImagePipeline;

import com.facebook.drawee.backends.pipeline.Fresco;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class ForgetActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_phonecode)
    EditText etPhonecode;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMScode;
    @BindView(R.id.img_lock)
    ImageView imgLock;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.img_lock2)
    ImageView imgLock2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.et_passwordagain)
    EditText etPasswordagain;
    @BindView(R.id.btn_ForGet)
    Button btnForGet;
    @BindView(R.id.ll_check_phone)
    LinearLayout llCheckPhone;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.ll_refresh)
    LinearLayout llRefresh;

    /**
     * validateInput fills these from the trimmed input fields, and onDestroy sets password and
     * confirmPassword to null.
     */
    public String account;
    public String password;
    public String confirmPassword;
    public Timer timer;
    public TimerTask timerTask;
    /**
     * Countdown counter. A value of exactly 100 means idle, and onClick starts a new countdown
     * only then.
     */
    public int recLen = 100;
    /**
     * The same URL string is loaded every time, so cached copies must be evicted before each load
     * to get a new image.
     */
    public String url = ServerUrls.baseUrl + "index/verify";

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initListener() {
        //设置图片
        final Uri uri = Uri.parse(url);
        // Evicting the URL from Fresco's memory and disk caches before setImageURI makes the view
        // fetch the image from the server instead of showing a cached copy.
        ImagePipeline builder = Fresco.getImagePipeline();
        builder.evictFromMemoryCache(uri);
        builder.evictFromDiskCache(uri);
        builder.evictFromCache(uri);
        image.setImageURI(url);

        llRefresh.setOnClickListener(this);
        btnGetSMScode.setOnClickListener(this);
        btnForGet.setOnClickListener(this);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        // One listener serves the SMS button, the reset button and the refresh area.
        switch (view.getId()) {
            case R.id.btn_getSMScode:
                // Checks run in this order: empty phone, phone format via Utils.isCellphone, then
                // empty image code. The first failure shows a toast and nothing is sent.
                String phone = etAccount.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EasyToast.show(context, "请输入手机号");
                } else if (!Utils.isCellphone(phone)) {
                    EasyToast.show(context, "请输入正确手机号");
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    EasyToast.show(context, "请输入图形验证码");
                } else {
                    // A countdown starts only when idle. While one runs, recLen is below 100, so
                    // the tap is ignored.
                    if (recLen == 100) {
                        startCountdown(etAccount.getText().toString());
                    }
                }
                break;
            case R.id.btn_ForGet:
                validateInput();
                break;
            case R.id.ll_refresh:
                //设置图片
                Uri uri2 = Uri.parse(url);
                // Same cache eviction as in initListener, so each tap loads a fresh image from the
                // same URL.
                ImagePipeline builder2 = Fresco.getImagePipeline();
                builder2.evictFromMemoryCache(uri2);
                builder2.evictFromDiskCache(uri2);
                builder2.evictFromCache(uri2);
                image.setImageURI(url);
                break;
        }
    }

    /**
     * Posts the new password together with the SMS code read from etPhonecode. pwd is sent as both
     * password and confirmpassword because validateInput has already checked that the two fields
     * match. The server's msg is always shown as a toast, and only code 0 finishes the activity. A
     * response that fails to parse is only logged.
     */
    private void resetPassword(String cellPhone, String pwd) {
        HashMap<String, String> hashMap = new HashMap<>(5);
        hashMap.put("telphone", cellPhone);
        hashMap.put("code", etPhonecode.getText().toString().trim());
        hashMap.put("password", pwd);
        hashMap.put("confirmpassword", pwd);
        String aname = "lostpwd";

        String url = ServerUrls.appUrl + aname;

        RequestFactory.createSignedPostWithRetry(context, url, aname, hashMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Gson gson = new Gson();
                            CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                            EasyToast.showShort(mContext, codeBean.getMsg());
                            if (codeBean.getCode() == 0) {
                                ForgetActivity.this.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        // On a network failure the screen stays open with a server error toast, so
                        // the user can try again.
                        volleyError.printStackTrace();
                        EasyToast.show(mContext, getString(R.string.Abnormalserver));
                    }
                }
        );

    }

    /**
     * Asks the server to send an SMS code to phone and includes the image code from etCode. A
     * non-zero response code, an unparseable response or a network error sets recLen to 0. The
     * countdown's next tick then takes it to -1 and resets the button at once, so the user can ask
     * again.
     */
    private void requestSmsCode(String phone) {
        HashMap<String, String> hashMap = new HashMap<>(2);
        hashMap.put("phone", phone);
        hashMap.put("type", "2");
        hashMap.put("ver", "1");
        hashMap.put("code", etCode.getText().toString().trim());
        String aname = "duanxin";
        String url = ServerUrls.appUrl + aname;
        RequestFactory.createSignedPostWithRetry(context, url, aname, hashMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Gson gson = new Gson();
                            CodeBean codeBean = gson.fromJson(response, CodeBean.class);
                            EasyToast.showShort(mContext, codeBean.getMsg());
                            if (codeBean.getCode() != 0) {
                                recLen = 0;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            recLen = 0;
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        recLen = 0;
                    }
                }
        );
    }

    private void validateInput() {
        // Checks stop at the first failure, in this order: account, password, confirmation, SMS
        // code, equality, then length. Each failure shows its own toast.
        account = etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            EasyToast.show(context, "请输入用户名");
            return;
        }
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            EasyToast.show(context, "请输入密码");
            return;
        }
        confirmPassword = etPasswordagain.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPassword)) {
            EasyToast.show(context, "请再次输入密码");
            return;
        }

        if (TextUtils.isEmpty(etPhonecode.getText().toString().trim())) {
            EasyToast.show(context, "请输入手机验证码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            EasyToast.show(context, "两次密码不一致");
            return;
        }
        // Length is measured after trimming. For example, "abc12 " trims to 5 characters and is
        // rejected.
        if (password.length() < 6) {
            EasyToast.show(context, "密码小于六位");
            return;
        }
        resetPassword(account, password);
    }


    /**
     * Disables the SMS button and starts a countdown that ticks once a second. It then sends the
     * SMS request if a network is connected. With no connection a toast is shown, but the
     * countdown still runs.
     */
    private void startCountdown(String phone) {
        btnGetSMScode.setEnabled(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer ticks run on a background thread, so the counter and button are changed on
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Trace from 100: the first tick after one second shows 99, and so on
                            // down to 0. The next tick reaches -1, which cancels the timer,
                            // restores the button text, re-enables the button and sets recLen back
                            // to 100 so another countdown can start.
                            recLen--;
                            btnGetSMScode.setText(recLen + "");
                            if (recLen < 0) {
                                timer.cancel();
                                btnGetSMScode.setText("获取验证码");
                                btnGetSMScode.setEnabled(true);
                                recLen = 100;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        // The first tick comes after 1000 ms, then one every 1000 ms.
        timer.schedule(timerTask, 1000, 1000);
        if (Utils.isConnected(context)) {
            requestSmsCode(phone);
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its task no longer touches the views of a destroyed activity,
        // then drops the password strings held in fields.
        if (this.timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        password = null;
        confirmPassword = null;
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
