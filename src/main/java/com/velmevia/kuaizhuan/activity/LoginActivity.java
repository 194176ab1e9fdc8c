/*
 * Runs the login screen: phone login checked against a locally drawn image captcha, WeChat
 * authorization followed by a server login, and a return path from the registration and
 * phone-binding screens. initEvent clears the stored login and fetches preferences, and the
 * response decides whether leaving the screen goes back to SplashActivity or just finishes it.
 * Each successful login stores the user's id, name, image and token in UserSession, then passes
 * the server's limitchannel value to handleLoginResult. That method writes the green, shield and
 * isVideo flags, posts a LoginChangeEvent and opens the next screen. One shared loadingDialog is
 * shown before each network or authorization step and dismissed in its callbacks.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.CodeUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.umeng.umcrash.UMCrash;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.ChannelBean;
import com.velmevia.kuaizhuan.bean.LoginBean;
import com.velmevia.kuaizhuan.bean.WXBean;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.EventBus;

import callback.ResponseCallback;

/**
 * 用户登录
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View fields are filled by ButterKnife.bind(this) in onCreate, so they stay null until that
     * call has run.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forgetpassworld)
    TextView tvForgetpassworld;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_yszc)
    TextView tvYszc;
    @BindView(R.id.img_yonghu)
    ImageView imgYonghu;
    @BindView(R.id.img_mima)
    ImageView imgMima;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.ll_phone_login)
    LinearLayout llPhoneLogin;
    /**
     * Captcha helper taken from CodeUtils.getInstance(); each createBitmap followed by getCode
     * yields a new image and the text the user must type.
     */
    public CodeUtils captchaUtils;
    public Bitmap captchaBitmap;
    /**
     * Expected captcha text, compared with the typed code by exact, case-sensitive equals in
     * submitPhoneLogin; it only changes when the captcha image is tapped.
     */
    public String captchaCode;
    public String phone;
    /**
     * Passwords shorter than this are rejected before any request, so "12345" (length 5) gets a
     * toast and "123456" passes.
     */
    public int minPasswordLength = 6;
    public String password;
    public Dialog loadingDialog;
    /**
     * Set to true only by the getpreferences callback; until that response arrives, back just
     * finishes this activity.
     */
    public boolean splashOnExit = false; // 初始为false
    /**
     * Set by handleLoginResult when limitchannel is "0" or "1" and the app is shielded or in video
     * mode; it is never reset to false, and once true it routes to MainActivity ahead of the other
     * branches.
     */
    public boolean useMainActivity = false;

    /**
     * Clears the stored login and reports installed-package states through requestPreferences; the
     * screen needs no other setup data.
     */
    @Override
    public void initEvent() {
        requestPreferences();
    }

    @Override
    public void initListener() {
        // 初始化验证码工具 获取 Bitmap 和 验证码
        captchaUtils = CodeUtils.getInstance();
        // The bitmap must be created before getCode so the stored text matches the image on
        // screen.
        captchaBitmap = captchaUtils.createBitmap();
        captchaCode = captchaUtils.getCode();

        image.setImageBitmap(captchaBitmap);

        btnLogin.setOnClickListener(this);
        tvForgetpassworld.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        image.setOnClickListener(this);

        // One dialog is created here and reused by both the phone and the WeChat flows, which show
        // and dismiss it around each request.
        loadingDialog = Utils.showLoadingDialog(context);

        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit rule as the hardware back key in onKeyDown: when splashOnExit is set,
                // SplashActivity is started and AppManager's killAll is called; otherwise only
                // this activity finishes.
                if (splashOnExit) {
                    Intent splash = new Intent(context, SplashActivity.class);
                    startActivity(splash);
                    AppManager.getAppManager().killAll();
                } else {
                    finish();
                }
            }
        });

        // 在不启用微信登录功能时 隐藏微信登录入口
        if (!App.instance.isWechatInstalled()) {
            // Without WeChat, the phone form is shown directly, and the switch link is hidden
            // because there is no other mode to switch to.
            llWxLogin.setVisibility(View.GONE);
            llPhoneLogin.setVisibility(View.VISIBLE);
            tvLoginType.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activcity_login;
    }

    @Override
    public void initData() {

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
        // Binding runs after super.onCreate; code that reads the @BindView fields must run after
        // this line.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 微信授权仍在进行时，延迟关闭加载框
        if (wxAuthInProgress) {
            // The delayed check gives a late WeChat callback one second to clear wxAuthInProgress
            // before the dialog is closed on resume.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rechecks all conditions after the delay because onComplete, onError or
                    // onCancel may have already handled the dialog.
                    if (wxAuthInProgress && loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        wxAuthInProgress = false;
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the WeChat listener so the shared platform object no longer calls back into this
        // destroyed activity.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 发送隐式广播
        Intent intent = new Intent();
        // The intent has only an action and no target, so any receiver registered for
        // "LoginActivityIsStart" is notified each time this screen starts.
        intent.setAction("LoginActivityIsStart");
        sendBroadcast(intent);
    }

    private void submitPhoneLogin() {
        // 1. 验证手机号
        phone = etAccount.getText().toString().trim();
        // Checks run in this order and stop at the first failure: empty phone, invalid phone,
        // empty password, short password, empty code, wrong code; only when all pass is the dialog
        // shown and the request sent.
        if (TextUtils.isEmpty(phone)) {
            EasyToast.show(context, "请输入手机号");
            return;
        }
        if (!Utils.isCellphone(phone)) {
            EasyToast.show(context, "请输入正确的手机号");
            return;
        }

        // 2. 验证密码
        password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            EasyToast.show(context, "请输入密码");
            return;
        }

        if (password.length() < minPasswordLength) {
            EasyToast.show(context, "密码长度最小六位");
            return;
        }

        // 3. 验证码校验
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            EasyToast.show(context, "请输入验证码");
            return;
        }

        // A wrong code does not redraw the captcha, so the user can retry against the same image.
        if (!code.equals(captchaCode)) {
            EasyToast.show(context, "请输入正确图形验证码");
            return;
        }

        // 显示加载对话框
        loadingDialog.show();

        // 发起登录请求
        requestPhoneLogin(phone, password);
    }

    @OnClick({R.id.ll_wx_login, R.id.tv_login_type, R.id.tv_xieyi, R.id.tv_yszc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The WeChat flow needs the agreement box ticked, like the phone login button in
            // onClick.
            case R.id.ll_wx_login:
                // 先检查是否勾选协议
                if (cbCheck.isChecked()) {
                    startWxAuthorization();
                } else {
                    EasyToast.showShort(context, "请先勾选同意注册协议和隐私政策");
                }
                break;
            case R.id.tv_login_type:
                // Switching only goes from the WeChat entry to the phone form; nothing here
                // switches back.
                if (llWxLogin.getVisibility() == View.VISIBLE) {
                    tvLoginType.setVisibility(View.GONE);
                    llWxLogin.setVisibility(View.GONE);
                    llPhoneLogin.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_xieyi:
                // 用户协议
                Intent xieyiIntent = new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=" + "10")
                        .putExtra("title", "用户协议");
                // Both agreement links open H5Activity with a page URL built from
                // ServerUrls.apiRoot and a title extra.
                startActivity(xieyiIntent);
                break;
            case R.id.tv_yszc:
                // 隐私政策
                Intent ysxy = new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=" + "3")
                        .putExtra("title", "隐私政策");
                startActivity(ysxy);
                break;
        }
    }

    /**
     * Shared by RegisterActivity and RegisterBindActivity, so onActivityResult handles returns
     * from both screens the same way.
     */
    public static final int REQUEST_CODE = 1099;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and any result other than RESULT_OK, are ignored.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            String userId = data.getStringExtra("uid");
            String username = data.getStringExtra("username");
            String userphone = data.getStringExtra("tel");
            String userpassword = data.getStringExtra("password");
            String userimage = data.getStringExtra("userimage");
            String usertoken = data.getStringExtra("usertoken");
            String userunionid = data.getStringExtra("unionid");
            String userlimitchannel = data.getStringExtra("limitchannel");

            TextUtils.isEmpty(userunionid);

            // Only id, name, image and token go into the session; the phone, password and unionid
            // extras are read but not stored.
            UserSession.getInstance().saveUserInfo(
                    userId,
                    username,
                    userimage,
                    usertoken
            );
            // The limitchannel extra decides the flags and the next screen, exactly as it does
            // after a server login.
            handleLoginResult(userlimitchannel);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the captcha image draws a new bitmap and replaces captchaCode, so any
            // previously typed code becomes stale.
            case R.id.image:
                // 刷新验证码位图和验证码
                captchaBitmap = captchaUtils.createBitmap();
                captchaCode = captchaUtils.getCode();
                image.setImageBitmap(captchaBitmap);
                break;
            case R.id.btn_login:
                hideKeyboard();
                // The agreement box gates submitPhoneLogin; the keyboard is hidden either way.
                if (cbCheck.isChecked()) {
                    submitPhoneLogin();
                } else {
                    EasyToast.showShort(context, "请先勾选同意注册协议和隐私政策");
                }
                break;
            case R.id.tv_forgetpassworld:
                //忘记密码
                startActivity(new Intent(context, ForgetActivity.class));
                break;
            case R.id.tv_register:
                Intent register = new Intent(context, RegisterActivity.class);
                // Started for a result so a completed registration returns user data and logs in
                // through onActivityResult.
                startActivityForResult(register, REQUEST_CODE);
                break;
        }
    }

    private void requestPhoneLogin(String phone, String password) {
        // Sends phone, password and ver "1" to appUrl + "login" through RequestFactory, tagged
        // "login".
        HashMap<String, String> params = new HashMap<>(1);
        params.put("phone", phone);
        params.put("password", password);
        params.put("ver", "1");
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl + "login",
                "login",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        // The dialog is closed before parsing so it does not stay up when the
                        // response cannot be parsed.
                        loadingDialog.dismiss();
                        try {
                            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                            // Code 0 logs in, 9005 opens SealAccountActivity with the returned
                            // data when data is present, and any other code shows the server
                            // message; a parse or null failure shows internal_error.
                            if (loginBean.getCode() == 0) {
                                //登录成功
                                UserSession.getInstance().saveUserInfo(
                                        loginBean.getData().getId(),
                                        loginBean.getData().getUsername(),
                                        loginBean.getData().getHeadpic(),
                                        loginBean.getData().getToken());

                                String limitchannel = loginBean.getData().getLimitchannel();
                                handleLoginResult(limitchannel);
                            } else if (loginBean.getCode() == 9005) {
                                // 封号
                                if (loginBean.getData() != null) {
                                    startActivity(
                                            new Intent(LoginActivity.this, SealAccountActivity.class)
                                                    .putExtra("data", loginBean.getData())
                                    );
                                }
                            } else {
                                EasyToast.showShort(context, loginBean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            // A malformed body or a missing data object ends up here instead of
                            // leaving the screen in a half-logged-in state.
                            EasyToast.showShort(context, context.getString(R.string.internal_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        EasyToast.showShort(context, context.getString(R.string.internal_error));
                        error.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写onKeyDown，当重写返回键具体实现时直接return
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the default finish does not run after the
            // splash path has started.
            if (splashOnExit) {
                Intent splash = new Intent(context, SplashActivity.class);
                startActivity(splash);
                AppManager.getAppManager().killAll();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // start：登录与授权
    private void requestPreferences() {
        // Called with true before anything else, so any stored login is cleared each time this
        // screen sets itself up.
        UserSession.getInstance().clearLogin(true);

        HashMap<String, String> params = new HashMap<>(1);
        // reportedPackages is a '|'-separated package list, and each non-empty entry becomes "pkg:1" if
        // installed or "pkg:0" if not. For example, "a.b|c.d" with only a.b installed gives
        // "a.b:1|c.d:0".
        if (!TextUtils.isEmpty(CommonBaseApp.reportedPackages)) {
            try {
                // The pipe is escaped because split takes a regex; empty entries from "a||b" or a
                // trailing pipe are skipped by the check below.
                String[] packages = CommonBaseApp.reportedPackages.split("\\|");
                List<String> apps = new ArrayList<>();
                for (String pkg : packages) {
                    if (!TextUtils.isEmpty(pkg))
                        apps.add(pkg + ":" + (DeviceUtils.checkAppInstalled(context, pkg) ? "1" : "0"));
                }
                if (!apps.isEmpty()) {
                    String appStates = String.join("|", apps);
                    LogUtil.e("===system_x_aaa: " + appStates);
                    // The joined states are AES-encrypted with a key from Utils.MD516 of this
                    // app's package name; any exception drops the field but the request is still
                    // sent.
                    params.put("system_x_aaa", AES.Encrypt(appStates, Utils.MD516(CommonBaseApp.getInstance().getPackageName())));
                }
            } catch (Exception ignored) { }
        }

        // Only the success path with code 0 changes state here; errors and parse failures leave
        // splashOnExit false.
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl + "getpreferences",
                "getpreferences",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ChannelBean channelBean = new Gson().fromJson(response, ChannelBean.class);
                            if (channelBean.getCode() == 0) {
                                // splashOnExit becomes true only when the app is not shielded and
                                // limitchannel is not "1"; for example "0" or "2" set it, "1" does
                                // not.
                                if (!App.instance.isShielded() && !"1".equals(channelBean.getData().getLimitchannel())) {
                                    splashOnExit = true; // 置为true以便后续返回键出口判断
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                    }
                }
        );
    }

    private void handleLoginResult(String limitchannel) {
        // An empty or null limitchannel writes no flags and goes straight to the event and
        // navigation below.
        if (!TextUtils.isEmpty(limitchannel)) {
            if ("0".equals(limitchannel) || "1".equals(limitchannel)) {
                if (App.instance.isShielded() || App.instance.isVideoEnabled()) {
                    useMainActivity = true;
                }
                if ("0".equals(limitchannel)) {
                    SpUtil.putAndApply(getApplicationContext(), "green", true);
                } else {
                    SpUtil.putAndApply(getApplicationContext(), "green", false);
                }
            }

            // The "shield" and "isVideo" checks are independent, so "3" first writes shield false
            // here, then shield true and isVideo true below; "2" leaves shield true and isVideo
            // false.
            if ("2".equals(limitchannel)) {
                // 置为渠道屏蔽状态
                SpUtil.putAndApply(getApplicationContext(), "shield", true);
            } else {
                SpUtil.putAndApply(getApplicationContext(), "shield", false);
            }

            if ("3".equals(limitchannel)) {
                SpUtil.putAndApply(getApplicationContext(), "shield", true);
                // 渠道为3时同时开启屏蔽与视频模式
                SpUtil.putAndApply(getApplicationContext(), "isVideo", true);
            } else {
                SpUtil.putAndApply(getApplicationContext(), "isVideo", false);
            }
        }

        // The event is posted before navigation so listeners learn of the login whichever screen
        // opens next.
        LoginChangeEvent loginChangeEvent = new LoginChangeEvent()
                .isLogin(true);
        EventBus.getDefault().post(loginChangeEvent);

        // Order of checks: useMainActivity, then App.instance.isVideoEnabled, then isShielded; the
        // first three branches call AppManager's killAll with LoginActivity.class before starting
        // the screen, while the last only starts MainActivity.
        if (useMainActivity) {
            AppManager.getAppManager().killAll(LoginActivity.class);
            AppManager.getAppManager().startActivity(MainActivity.class);
        } else if (App.instance.isVideoEnabled()) {
            AppManager.getAppManager().killAll(LoginActivity.class);
            AppManager.getAppManager().startActivity(VideoMainActivity.class);
        } else {
            if (App.instance.isShielded()) {
                AppManager.getAppManager().killAll(LoginActivity.class);
                AppManager.getAppManager().startActivity(MainActivity.class);
            } else {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
        }
        // This activity finishes on every path, including when it was not covered by the killAll
        // call.
        finish();
    }

    // end：登录与授权

    // start：微信登录 & 绑定手机号

    public boolean wxAuthInProgress = false; // 首次初始化为false,以便后续的标识
    /**
     * Raw authorization data exported from the WeChat platform database; it is parsed into WXBean
     * for the wxlogin request.
     */
    public String wxAuthData;

    private void startWxAuthorization() {
        // The flag lets onResume close the dialog if the user returns from WeChat without any
        // callback having cleared it.
        wxAuthInProgress = true;
        loadingDialog.show();

        Platform platform = ShareSDK.getPlatform(Wechat.NAME);

        /** 授权请求前清除权限状态 */
        if (platform.isAuthValid()) {
            // Removing a still-valid account makes showUser run a fresh authorization instead of
            // reusing old credentials.
            platform.removeAccount(true);
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                wxAuthInProgress = false;
                // The flag is cleared first so the delayed check in onResume does not dismiss the
                // dialog while the wxlogin request runs.
                wxAuthData = platform.getDb().exportData();
                LogUtil.e("LoginActivity wechat auth data received");

                WXBean wxBean = new Gson().fromJson(wxAuthData, WXBean.class);
                // The listener may be called off the main thread, so the server request and later
                // UI work run through runOnUiThread; a null field or a failed call is caught and
                // only logged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String wx_openid = wxBean.getOpenid();
                            String wx_username = wxBean.getNickname();
                            String wx_userimage = wxBean.getIcon();
                            String wx_unionid = wxBean.getUnionid();
                            String wx_token = wxBean.getToken();
                            String wx_refresKey = wxBean.getRefresh_token();
                            submitWxLogin(wx_openid, wx_unionid, wx_username, wx_userimage, wx_token, wx_refresKey);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(final Platform platform, final int i, final Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loadingDialog.dismiss();
                            EasyToast.showShort(context, "微信授权失败！{code:" + i + ", msg:" + throwable.getMessage() + "}");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Each authorization error is also sent as a custom log to UMCrash, after the UI
                // message is queued.
                UMCrash.generateCustomLog(throwable, LoginActivity.class.getSimpleName());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            loadingDialog.dismiss();
                            EasyToast.showShort(context, "授权取消");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
        // With SSOSetting(false), showUser(null) starts the authorization whose result comes back
        // through the listener set above.
        platform.SSOSetting(false);
        platform.showUser(null);
    }

    /**
     * Sends openid, unionid, both tokens and ver "1" to appUrl + "wxlogin"; the name and image are
     * only forwarded to the binding screen.
     */
    private void submitWxLogin(final String openid, final String unionid, final String username, final String userimage, String token, String refreshKey) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("access_token", token);
        params.put("refresh_token", refreshKey);
        params.put("ver", "1");
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl + "wxlogin",
                "wxlogin",
                params,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        loadingDialog.dismiss();

                        try {
                            LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);

                            // Code 1 sends the WeChat identity to RegisterBindActivity; its result
                            // returns under REQUEST_CODE and is handled by onActivityResult.
                            if (loginBean.getCode() == 1) {
                                // 未绑定
                                Intent intent = new Intent(context, RegisterBindActivity.class);
                                intent.putExtra("open_id", openid);
                                intent.putExtra("union_id", unionid);
                                intent.putExtra("user_name", username);
                                intent.putExtra("user_image", userimage);
                                intent.putExtra("access_token", token);
                                intent.putExtra("refresh_token", refreshKey);
                                startActivityForResult(intent, REQUEST_CODE);
                            } else if (loginBean.getCode() == 0) {
                                // 登录成功
                                UserSession.getInstance().saveUserInfo(
                                        loginBean.getData().getId(),
                                        loginBean.getData().getUsername(),
                                        loginBean.getData().getHeadpic(),
                                        loginBean.getData().getToken());

                                String limitchannel = loginBean.getData().getLimitchannel();
                                handleLoginResult(limitchannel);
                            } else if (loginBean.getCode() == 9005) {
                                //封号
                                if (loginBean.getData() != null) {
                                    startActivity(
                                            new Intent(LoginActivity.this, SealAccountActivity.class)
                                                    .putExtra("data", loginBean.getData())
                                    );
                                }
                            } else {
                                EasyToast.showShort(context, loginBean.getMsg());
                            }
                        } catch (Exception e) {
                            EasyToast.showShort(context, LoginActivity.this.getResources().getString(R.string.internal_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // A network error only closes the dialog here, with no toast, unlike the
                        // phone login error path.
                        error.printStackTrace();
                        loadingDialog.dismiss();
                    }
                }
        );
    }

    // end：微信登录 & 绑定手机号
}
