/*
 * Lets a user who arrived with social-login details (open id, union id, name, avatar, tokens) bind
 * a phone number. It shows the avatar and name from the launching Intent, sends an SMS code while
 * a one-second countdown runs on the code button, then posts a signed register request with the
 * phone, the code and those details. The countdown, timer and timerTask fields hold the shared
 * countdown state, and 100 means idle; the request callbacks end a countdown early by forcing it
 * to 0. On success the user info is saved in UserSession and returned to the caller through
 * setResult, and when is_oauth was set the limit-channel flags are stored in preferences before
 * the next screen opens.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.CodeBean;
import com.velmevia.kuaizhuan.bean.LoginBean;

import brilaza.UserSession;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.EventBus;

import callback.ResponseCallback;

public class RegisterBindActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.sdv_user_image)
    SimpleDraweeView sdvUserImage;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.et_phonecode)
    EditText etPhoneCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_getSMScode)
    TextView btnGetSMSCode;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    /**
     * Identity and token values read from the launching Intent in initData and forwarded to the
     * register request; a missing extra stays null.
     */
    public String userImage;
    public String userName;
    public String openId;
    public String unionId;
    public String accessToken;
    public String refreshToken;
    /**
     * Seconds left on the code button; 100 doubles as the idle marker that lets a new request
     * start, and any value below 0 makes the next tick stop the timer and restore 100.
     */
    public int countdown = 100;
    /**
     * Non-null only while a countdown is running; the tick that ends it cancels and nulls it, and
     * the register callbacks test it to decide whether to shorten the countdown.
     */
    public Timer timer;
    public TimerTask timerTask;

    public Dialog loadingDialog;
    /**
     * Set by saveLoginFlagsAndNavigate when the limit channel is 0 or 1 and App reports shield or
     * video mode; it selects the stack-clearing route to MainActivity.
     */
    public boolean goMain = false;
    /**
     * From the is_oauth extra, default false; true makes a successful registration store the
     * channel flags and open the next screen itself instead of just finishing.
     */
    public boolean isOauth = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_bind;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        // The loading dialog is created here and is shown and dismissed only around the register
        // request in bindAccount.
        loadingDialog = Utils.showLoadingDialog(context);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //===========获取验证码==================
        btnGetSMSCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etMobileNumber.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EasyToast.show(context, "请输入手机号");
                    return;
                }
                if (!Utils.isCellphone(phone)) {
                    EasyToast.show(context, "请输入正确手机号");
                    return;
                }
                // Sends only when idle; while a countdown runs the value is below 100, so repeat
                // taps send nothing.
                if (countdown == 100) {
                    startCountdownAndSendCode(phone);
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = etMobileNumber.getText().toString().trim();
                String code = etPhoneCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    EasyToast.show(context, "请输入手机号");
                    return;
                }
                if (!Utils.isCellphone(phone)) {
                    EasyToast.show(context, "请输入正确手机号");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    EasyToast.show(context, "请输入短信验证码");
                    return;
                }

                if (!cbCheck.isChecked()) {
                    EasyToast.show(context, "请先勾选同意注册协议和隐私政策");
                    return;
                }

                // Reached only when phone, code and the consent checkbox all pass; the name,
                // avatar and ids come from the Intent fields.
                bindAccount(phone, userName, userImage, openId, unionId, code);
            }
        });
    }

    @Override
    public void initData() {
        openId = getIntent().getStringExtra("open_id");
        unionId = getIntent().getStringExtra("union_id");
        userImage = getIntent().getStringExtra("user_image");
        userName = getIntent().getStringExtra("user_name");
        accessToken = getIntent().getStringExtra("access_token");
        refreshToken = getIntent().getStringExtra("refresh_token");
        isOauth = getIntent().getBooleanExtra("is_oauth", false);
        sdvUserImage.setImageURI(userImage);
        tvUserName.setText(userName);
        tvXieyi.setOnClickListener(this);
        tvYszc.setOnClickListener(this);
    }

    /**
     * 开始倒计时并发送短信验证码
     * @param phone 手机号
     */
    private void startCountdownAndSendCode(final String phone){
        // Disabled for the whole countdown; the final tick re-enables it.
        btnGetSMSCode.setEnabled(false);
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The Timer fires on a background thread, so each tick moves to the UI thread
                // before touching countdown and the button.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            countdown--;
                            btnGetSMSCode.setText(countdown + "");
                            // Worked example: from 100 the ticks show 99 down to 0 over 100
                            // seconds, and the 101st tick reaches -1, so the label is reset and
                            // countdown goes back to 100; a callback forcing countdown to 0 makes
                            // the very next tick do this.
                            if (countdown < 0) {
                                if (timer != null) {
                                    timer.cancel();
                                    timer = null;
                                }
                                btnGetSMSCode.setText("获取验证码");
                                btnGetSMSCode.setEnabled(true);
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
        timer.schedule(timerTask, 1000, 1000);
        // The countdown is already running, so when offline no request is sent but the button
        // still stays locked for the full countdown.
        if (Utils.isConnected(context)) {
            sendSmsCode(phone);
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    /**
     * 登录后保存标记并跳转页面
     * @param limitChannel 限制渠道标记
     */
    private void saveLoginFlagsAndNavigate(String limitChannel){
        // An empty or null channel writes no flags; the login event and the navigation below still
        // happen.
        if (!TextUtils.isEmpty(limitChannel)) {
            if ("0".equals(limitChannel) || "1".equals(limitChannel)) {
                // Channels 0 and 1 differ only in the green flag; either one can route straight to
                // the main screen if App reports shield or video mode, checked before the shield
                // and video flags below are written.
                if (App.instance.isShielded() || App.instance.isVideoEnabled()){
                    goMain = true;
                }
                if ("0".equals(limitChannel)) {
                    //显示绿包
                    SpUtil.putAndApply(getApplicationContext(), "green", true);
                } else {
                    //不显示绿包
                    SpUtil.putAndApply(getApplicationContext(), "green", false);
                }
            }
            // These two checks run in order: for 3 the first writes shield false and the second
            // then sets it true. So 3 ends as shield plus video, 2 as shield only, and 0, 1 or any
            // other value clears both.
            if ("2".equals(limitChannel)) {
                //屏蔽
                SpUtil.putAndApply(getApplicationContext(), "shield", true);
            } else {
                SpUtil.putAndApply(getApplicationContext(), "shield", false);
            }
            if ("3".equals(limitChannel)) {
                //屏蔽
                SpUtil.putAndApply(getApplicationContext(), "shield", true);
                //进入视频模式
                SpUtil.putAndApply(getApplicationContext(), "isVideo", true);
            } else {
                SpUtil.putAndApply(getApplicationContext(), "isVideo", false);
            }

        }
        // Posted for every outcome, including an empty channel.
        EventBus.getDefault().post(new LoginChangeEvent().isLogin(true));
        // goMain or shield mode calls AppManager.killAll with this class and opens MainActivity;
        // video mode does the same with VideoMainActivity; otherwise MainActivity is started on
        // top without killAll.
        if (goMain){
            AppManager.getAppManager().killAll(RegisterBindActivity.class);
            AppManager.getAppManager().startActivity(MainActivity.class);
        }else {
            if (App.instance.isVideoEnabled()){
                //进入视频模式
                AppManager.getAppManager().killAll(RegisterBindActivity.class);
                AppManager.getAppManager().startActivity(VideoMainActivity.class);
            }else {
                if (App.instance.isShielded()){
                    AppManager.getAppManager().killAll(RegisterBindActivity.class);
                    AppManager.getAppManager().startActivity(MainActivity.class);
                }else {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
        // This activity finishes afterwards, whichever screen was opened.
        finish();
    }

    @Override
    public void onClick(View view) {
        // Both links open H5Activity on the same article endpoint, differing only in the type
        // query value (10 for the agreement, 3 for the privacy policy) and the title.
        switch (view.getId()) {
            case R.id.tv_xieyi:
                startActivity(new Intent(context, H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart" + "?type=" + 10).putExtra("title", "用户协议"));
                break;
            case R.id.tv_yszc:
                startActivity(new Intent(context, H5Activity.class).putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart" + "?type=" + 3).putExtra("title", "隐私政策"));
                break;
        }
    }

    private void sendSmsCode(String phone) {
        HashMap<String, String> params = new HashMap<>(2);
        params.put("phone", phone);
        params.put("unionid", unionId);
        String url = ServerUrls.appUrl + "duanxin";
        RequestFactory.createSignedPostWithRetry(context, url, "duanxin", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    CodeBean codeBean = new Gson().fromJson(response, CodeBean.class);
                    // The server message is shown whatever the code; a non-zero code, an
                    // unparseable body or a network error forces countdown to 0 so the next tick
                    // unlocks the button.
                    EasyToast.show(context, codeBean.getMsg());
                    if (codeBean.getCode() != 0) {
                        countdown = 0;
                    }
                } catch (Exception e) {
                    EasyToast.show(context, "发送失败，请稍后再试");
                    e.printStackTrace();
                    countdown = 0;
                }
            }

            @Override
            public void onError(VolleyError e) {
                EasyToast.show(context, "发送失败，请稍后再试");
                e.printStackTrace();
                countdown = 0;
            }
        });
    }

    private void bindAccount(String mobileNumber, String nickName, String avatar, String openId, String unionId, String code) {
        // Shown here and dismissed first thing in both callbacks.
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("telphone", mobileNumber);
        params.put("code", code);
        params.put("openid", openId);
        params.put("unionid", unionId);
        params.put("wxname", nickName);
        params.put("wxheadimg", avatar);
        params.put("access_token", accessToken);
        params.put("refresh_token", refreshToken);
        // The access and refresh tokens come from the Intent fields rather than from the method's
        // parameters.
        params.put("event", "register");
        String url = ServerUrls.appUrl + "register";
        RequestFactory.createSignedPostWithRetry(context, url, "register", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                loadingDialog.dismiss();
                // only cut a running countdown short; otherwise the code button would stay locked
                if (timer != null) {
                    countdown = 0;
                }
                try {
                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                    // Code 0 is success; otherwise only the server message is shown and the
                    // activity stays open so the user can retry.
                    if (loginBean.getCode() == 0) {
                        EasyToast.show(context, loginBean.getMsg());
                        Intent intent = new Intent();
                        intent.putExtra("uid", loginBean.getData().getId());
                        intent.putExtra("username", loginBean.getData().getUsername());
                        intent.putExtra("userimage", loginBean.getData().getHeadpic());
                        intent.putExtra("usertoken", loginBean.getData().getToken());
                        intent.putExtra("unionid", unionId);
                        intent.putExtra("limitchannel", loginBean.getData().getLimitchannel());
                        // The result is set before finish, whether that comes here or from
                        // saveLoginFlagsAndNavigate, so the caller receives these extras.
                        RegisterBindActivity.this.setResult(RESULT_OK, intent);
                        UserSession.getInstance().saveUserInfo(
                                loginBean.getData().getId(),
                                loginBean.getData().getUsername(),
                                loginBean.getData().getHeadpic(),
                                loginBean.getData().getToken()
                        );
                        if (isOauth) {
                            saveLoginFlagsAndNavigate(loginBean.getData().getLimitchannel());
                        } else {
                            finish();
                        }
                    } else {
                        EasyToast.show(context, loginBean.getMsg());
                    }

                } catch (Exception e) {
                    // A parse failure, including a missing data object, shows the exception
                    // message instead of the server's.
                    EasyToast.show(context, e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                loadingDialog.dismiss();
                EasyToast.show(context, getResources().getString(R.string.internal_error));
                if (timer != null) {
                    countdown = 0;
                }
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; it has to come before the ImmersionBar call, which uses
        // ll_title as the title bar.
        ButterKnife.bind(this);
        // Sets white status and navigation bars with dark status text; titleBar pads ll_title
        // below the status bar and keyboardEnable lets the layout adjust for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)// 顶部状态栏字体
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .keyboardEnable(true)
                .titleBar(ll_title)
                .init();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both stops further ticks from posting to a destroyed activity.
        if (null != timerTask) {
            timerTask.cancel();
            timerTask = null;
        }
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        System.gc();
    }
}
