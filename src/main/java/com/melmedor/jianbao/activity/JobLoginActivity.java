/*
 * Runs a login screen offering phone-and-password login, gated by a locally drawn image captcha
 * and an agreement checkbox, plus WeChat authorization login through ShareSDK. initListener uses
 * views that initData binds, so initData must run first; initListener also creates the captcha and
 * the single loading dialog both login paths share. Password login flows from onClick through
 * checkLoginInput to loginWithPassword. WeChat login flows from onViewClicked through
 * startWechatLogin, whose listener hands the authorized profile to requestWxLogin. Both network
 * handlers save the user with UserPrefs and call finishLogin on code 0, open the sealed-account
 * screen on 9005, and the WeChat path opens a bind screen on code 1 whose result returns through
 * onActivityResult.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginBean;
import com.velmevia.kuaizhuan.bean.WXBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.CodeUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import org.greenrobot.eventbus.EventBus;

import login.LoginEvent;

import app.veldalix.UserPrefs;

import network2.ServerUrls;

public class JobLoginActivity extends JbBaseActivity implements View.OnClickListener {
    /**
     * Shared by the register screen and the WeChat bind screen, so onActivityResult handles a
     * successful result from either the same way.
     */
    public static final int REQUEST_CODE_REGISTER = 1099;
    public ImageView toolbarLeftIcon,userIcon,passwordIcon,captchaImage;
    public TextView toolbarLeftText,toolbarTitle,toolbarRightText,registerText,forgetPasswordText,privacyPolicyText,agreementText,loginTypeText;
    public ImageView toolbarRightIcon,toolbarExitIcon;
    public LinearLayout toolbarRightLayout,wxLoginLayout,phoneLoginLayout;
    public View toolbarDivider,accountLine,passwordLine,wxLoginView,loginTypeView;
    public Toolbar toolbar;
    public EditText accountInput;
    public RelativeLayout accountRow;
    public EditText passwordInput;
    public RelativeLayout captchaRow;
    public EditText captchaInput;
    public Button loginButton;
    public CheckBox agreementCheckBox;
    public String phone;
    public String password;
    public String captchaCode;
    /**
     * Generator for the image captcha; captchaBitmap is the image shown and captchaCode the text
     * checkLoginInput compares against.
     */
    public CodeUtils codeUtils;
    public Bitmap captchaBitmap;
    /**
     * Checked against the trimmed password, so "12345" is rejected while "123456" passes.
     */
    public int minPasswordLength = 6;
    public Dialog loadingDialog;
    /**
     * Set when WeChat authorization starts and cleared in onComplete or by the delayed check in
     * onResume; it lets onResume tell a return from WeChat without a result apart from a normal
     * resume.
     */
    public boolean wechatAuthPending = false;
    /**
     * Raw authorization data exported from the platform store, kept so onComplete can parse it
     * into a WXBean.
     */
    public String wechatAuthData;
    @Override
    public void initListener() {
        // The bitmap is created before the code is read; onClick repeats this same order on
        // refresh, keeping captchaCode paired with the image on screen.
        codeUtils = CodeUtils.getInstance();
        captchaBitmap = codeUtils.createBitmap();
        captchaCode = codeUtils.getCode();
        captchaImage.setImageBitmap(captchaBitmap);
        loginButton.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);
        registerText.setOnClickListener(this);
        captchaImage.setOnClickListener(this);
        agreementText.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        // Created once and reused: both login paths show it and their handlers dismiss it without
        // a null check, so it must exist before any click arrives.
        loadingDialog = Utils.showLoadingDialog(context);
    }

    @Override
    public void initData() {
        // Binds every view field from the decor view; initListener sets listeners on these fields
        // and would hit null fields if it ran before this.
        bindViews(getWindow().getDecorView());
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        toolbar.setBackgroundResource(R.color.white);
        toolbarTitle.setText("登录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_login;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the register or bind screen counts; a cancelled screen
        // gives RESULT_OK no chance and returns without touching stored user data.
        if (requestCode == REQUEST_CODE_REGISTER && resultCode == RESULT_OK) {
            String uid = data.getStringExtra("uid");
            String tel = data.getStringExtra("tel");
            String passwold = data.getStringExtra("password");
            String username = data.getStringExtra("username");
            String userimage = data.getStringExtra("userimage");
            String usertoken = data.getStringExtra("usertoken");
            String unionid = data.getStringExtra("unionid");
            String limitChannel = data.getStringExtra("limitchannel");
            boolean isWxRegister = !TextUtils.isEmpty(unionid);

            // Of the extras read, only uid, username, userimage and usertoken are stored before
            // the login is finished.
            UserPrefs.getInstance().saveUser(uid, username, userimage, usertoken);
            finishLogin(limitChannel);
        }
    }

    @Override
    public void onClick(View v) {
        // The WeChat login area and the login-type switch are not routed here; bindViews sends
        // their clicks to onViewClicked.
        int id = v.getId();
        if (id == R.id.tv_xieyi) {
            // The agreement and privacy pages use the same web screen and URL, differing only in
            // the type query value and the title passed.
            startActivity(new Intent(context, JobWebActivity.class)
                    .putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=10")
                    .putExtra("title", "用户协议"));
        } else if (id == R.id.tv_yszc) {
            startActivity(new Intent(context, JobWebActivity.class)
                    .putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=3")
                    .putExtra("title", "隐私政策"));
        } else if (id == R.id.image) {
            // Tapping the image draws a new captcha, so any text already typed must now match the
            // new code.
            captchaBitmap = codeUtils.createBitmap();
            captchaCode = codeUtils.getCode();
            captchaImage.setImageBitmap(captchaBitmap);
        } else if (id == R.id.tv_register) {
            startActivityForResult(new Intent(context, JobRegisterActivity.class),
                    REQUEST_CODE_REGISTER);
        } else if (id == R.id.btn_login) {
            hideKeyboard();
            // Password login goes ahead only with the agreement box ticked; otherwise a toast asks
            // the user to tick it.
            if (agreementCheckBox.isChecked()) {
                checkLoginInput();
            } else {
                EasyToast.showShort(context, "请先勾选同意注册协议和隐私政策");
            }
        } else if (id == R.id.tv_forgetpassworld) {
            startActivity(new Intent(context, JobForgetActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the listener set in startWechatLogin so a late authorization result no longer
        // calls back into this finished activity.
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.setPlatformActionListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a return from WeChat with no callback yet: after 1000 ms, if the flag is still
        // set and the dialog still showing, the dialog is closed. If onComplete arrives within
        // that second, it clears the flag first, so the dialog stays for requestWxLogin to
        // dismiss.
        if (wechatAuthPending) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (wechatAuthPending && loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                        wechatAuthPending = false;
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sends a broadcast with only the action set, each time the screen starts, including each
        // return to it.
        Intent intent = new Intent();
        intent.setAction("LoginActivityIsStart");
        sendBroadcast(intent);
    }

    public final void finishLogin(String limitChannel) {
        // Posts a LoginEvent with login set true on the default EventBus so subscribers learn of
        // the login, then closes the screen.
        EventBus.getDefault().post(new LoginEvent().setLogin(true));
        finish();
    }

    /**
     * Posts phone, password and ver=1 to the app's login endpoint under the "login" tag; the
     * caller has already shown loadingDialog.
     */
    public final void loginWithPassword(String phone, String password) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("phone", phone);
        params.put("password", password);
        params.put("ver", "1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "login", "login",
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        // Dismissed before parsing so the dialog closes for every response,
                        // including ones that fail to parse.
                        loadingDialog.dismiss();
                        try {
                            Gson gson = new Gson();
                            LoginBean bean = gson.fromJson(response, LoginBean.class);
                            int code = bean.getCode();
                            // Code 0 saves the user and finishes; 9005 opens the sealed-account
                            // screen with the returned data when present; any other code toasts
                            // the server message. A parse failure or a null data or message ends
                            // in the catch with the internal-error toast.
                            if (code == 0) {
                                UserPrefs.getInstance().saveUser(bean.getData().getId(),
                                        bean.getData().getUsername(), bean.getData().getHeadpic(),
                                        bean.getData().getToken());
                                finishLogin(bean.getData().getLimitchannel());
                            } else if(code == 9005){
                                if (bean.getData() != null) {
                                    startActivity(new Intent(JobLoginActivity.this,JobSealAccountActivity.class).putExtra("data",bean.getData()));
                                }
                            }else {
                                EasyToast.showShort(context, bean.getMsg().toString());
                            }
                        } catch (Exception e) {
                            EasyToast.showShort(context,context.getString(R.string.internal_error));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // Network or server failure: toast the internal-error text and close the
                        // dialog so the user can try again.
                        EasyToast.showShort(context,context.getString(R.string.internal_error));
                        error.printStackTrace();
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * wxLoginView and loginTypeView look up the same ids as wxLoginLayout and loginTypeText, so
     * they are the same views; only their click listeners are set here, both routed to
     * onViewClicked.
     */
    private void bindViews(View view) {
        wxLoginLayout = view.findViewById(R.id.ll_wx_login);
        loginTypeText = view.findViewById(R.id.tv_login_type);
        userIcon = view.findViewById(R.id.img_yonghu);
        accountLine = view.findViewById(R.id.line);
        accountInput = view.findViewById(R.id.et_account);
        accountRow = view.findViewById(R.id.rl);
        passwordIcon = view.findViewById(R.id.img_mima);
        passwordLine = view.findViewById(R.id.line1);
        passwordInput = view.findViewById(R.id.et_password);
        captchaRow = view.findViewById(R.id.rl2);
        captchaInput = view.findViewById(R.id.et_code);
        captchaImage = view.findViewById(R.id.image);
        loginButton = view.findViewById(R.id.btn_login);
        registerText = view.findViewById(R.id.tv_register);
        forgetPasswordText = view.findViewById(R.id.tv_forgetpassworld);
        phoneLoginLayout = view.findViewById(R.id.ll_phone_login);
        agreementCheckBox = view.findViewById(R.id.cb_check);
        agreementText = view.findViewById(R.id.tv_xieyi);
        privacyPolicyText = view.findViewById(R.id.tv_yszc);
        toolbarLeftIcon = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightIcon = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
        wxLoginView = view.findViewById(R.id.ll_wx_login);
        loginTypeView = view.findViewById(R.id.tv_login_type);
        wxLoginView.setOnClickListener(v -> onViewClicked(v));
        loginTypeView.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Looks up the same views through the activity and also binds toolbarExitIcon,
     * toolbarRightLayout and toolbarDivider, which bindViews leaves unset; it sets no click
     * listeners.
     */
    public final void bindToolbarViews() {
        toolbarLeftIcon = findViewById(R.id.toolbar_image_left);
        toolbarLeftText = findViewById(R.id.toolbar_tv_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRightText = findViewById(R.id.toolbar_tv_right);
        toolbarRightIcon = findViewById(R.id.toolbar_image_right);
        toolbarExitIcon = findViewById(R.id.toolbar_image_exit);
        toolbarRightLayout = findViewById(R.id.toolbar_ll_right);
        toolbar = findViewById(R.id.toolbar);
        toolbarDivider = findViewById(R.id.view);
        wxLoginLayout = findViewById(R.id.ll_wx_login);
        loginTypeText = findViewById(R.id.tv_login_type);
        userIcon = findViewById(R.id.img_yonghu);
        accountLine = findViewById(R.id.line);
        accountInput = findViewById(R.id.et_account);
        accountRow = findViewById(R.id.rl);
        passwordIcon = findViewById(R.id.img_mima);
        passwordLine = findViewById(R.id.line1);
        passwordInput = findViewById(R.id.et_password);
        captchaRow = findViewById(R.id.rl2);
        captchaInput = findViewById(R.id.et_code);
        captchaImage = findViewById(R.id.image);
        loginButton = findViewById(R.id.btn_login);
        registerText = findViewById(R.id.tv_register);
        forgetPasswordText = findViewById(R.id.tv_forgetpassworld);
        phoneLoginLayout = findViewById(R.id.ll_phone_login);
        agreementCheckBox = findViewById(R.id.cb_check);
        agreementText = findViewById(R.id.tv_xieyi);
        privacyPolicyText = findViewById(R.id.tv_yszc);
    }

    /**
     * Checks in a fixed order, phone, then password, then captcha, and stops at the first failure
     * with a toast. For example, a valid phone with password "abc12" stops at the length check and
     * the captcha is never read.
     */
    private void checkLoginInput() {
        phone = accountInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            EasyToast.show(context, "请输入手机号");
            return;
        } else if (!Utils.isCellphone(phone)) {
            EasyToast.show(context, "请输入正确的手机号");
            return;
        }

        password = passwordInput.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            EasyToast.show(context, "请输入密码");
            return;
        } else if (password.length() < minPasswordLength) {
            EasyToast.show(context, "密码长度最小六位");
            return;
        }

        String captcha = captchaInput.getText().toString().trim();
        if (TextUtils.isEmpty(captcha)) {
            EasyToast.show(context, "请输入验证码");
            return;
        } else if (!captcha.equals(captchaCode)) {
            EasyToast.show(context, "请输入正确图形验证码");
            return;
        }

        // The dialog is shown only after every check passes; the request handlers in
        // loginWithPassword dismiss it.
        loadingDialog.show();
        loginWithPassword(phone, password);
    }

    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_wx_login) {
            hideKeyboard();
            // WeChat login has the same agreement gate as password login.
            if(agreementCheckBox.isChecked()){
                startWechatLogin();
            }else {
                EasyToast.showShort(context, "请先勾选同意注册协议和隐私政策");
            }
        } else if (id == R.id.tv_login_type) {
            // A one-way switch: while the WeChat area is visible it hides that area and the switch
            // text and shows the phone form; once hidden, further taps do nothing.
            if (wxLoginLayout.getVisibility() == View.VISIBLE) {
                loginTypeText.setVisibility(View.GONE);
                wxLoginLayout.setVisibility(View.GONE);
                phoneLoginLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void startWechatLogin() {
        // The flag and dialog are set before authorization so onResume can close the dialog if the
        // user returns without a result.
        wechatAuthPending = true;
        loadingDialog.show();
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        boolean isAuthValid = platform.isAuthValid();
        // An existing authorization is removed first, so each attempt goes through a fresh
        // authorization instead of reusing a stored one.
        if (isAuthValid) {
            // 移除授权
            platform.removeAccount(true);
        }
        // 设置事件监听
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The flag is cleared first so the delayed check in onResume leaves the dialog
                // open while the server login runs.
                wechatAuthPending = false;
                wechatAuthData = platform.getDb().exportData();
                LogUtil.e("LoginActivity wechat auth data received");
                Gson gson = new Gson();;
                WXBean wxBean = gson.fromJson(wechatAuthData, WXBean.class);
                // The server request and dialog handling in requestWxLogin are started on the UI
                // thread; the catch turns a null field access on a failed parse into a logged
                // stack trace.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final String openid = wxBean.getOpenid();
                            final String nickname = wxBean.getNickname();
                            final String icon = wxBean.getIcon();
                            final String unionid = wxBean.getUnionid();
                            final String token = wxBean.getToken();
                            final String refresh_token = wxBean.getRefresh_token();
                            requestWxLogin(openid, unionid, nickname, icon, token, refresh_token);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // On authorization failure the dialog is closed and the toast shows
                            // the platform action code and the error message.
                            loadingDialog.dismiss();
                            EasyToast.showShort(context, "微信授权失败！{code:" + i + ", msg:" + throwable.getMessage() + "}");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // On cancellation the dialog is closed with a short notice.
                            loadingDialog.dismiss();
                            EasyToast.showShort(context, "授权取消");
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
        });


        platform.SSOSetting(false);
        // Starts authorization and the user-info fetch; the outcome arrives only at the listener
        // set above.
        platform.showUser(null);
    }

    /**
     * Sends openid, unionid, both tokens and ver=1 to the WeChat login endpoint; nickname and
     * image are not sent but are passed to the bind screen when the account has no binding yet.
     */
    public final void requestWxLogin(final String openid, final String unionid,
                                final String userName, final String userImage,
                                final String accessToken, final String refreshToken) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("openid", openid);
        params.put("unionid", unionid);
        params.put("access_token", accessToken);
        params.put("refresh_token", refreshToken);
        params.put("ver", "1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "wxlogin", "wxlogin",
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        try {
                            Gson gson = new Gson();
                            final LoginBean bean = gson.fromJson(response, LoginBean.class);
                            int code = bean.getCode();
                            // Code 1 opens the bind screen with every WeChat value under
                            // REQUEST_CODE_REGISTER, and its result comes back through
                            // onActivityResult. Code 0 saves the user and finishes; 9005 opens the
                            // sealed-account screen when data is present; other codes toast the
                            // server message.
                            if(code==1){

                                Intent intent = new Intent(context, JobRegisterBindActivity.class);
                                intent.putExtra("open_id",openid);
                                intent.putExtra("union_id",unionid);
                                intent.putExtra("user_name",userName);
                                intent.putExtra("user_image",userImage);
                                intent.putExtra("access_token",accessToken);
                                intent.putExtra("refresh_token",refreshToken);
                                startActivityForResult(intent,REQUEST_CODE_REGISTER);
                            }else if(code==0){
                                UserPrefs.getInstance().saveUser(bean.getData().getId(),
                                        bean.getData().getUsername(), bean.getData().getHeadpic(),
                                        bean.getData().getToken());

                                finishLogin(bean.getData().getLimitchannel());
                            }else if(code == 9005){
                                if (bean.getData() != null) {
                                    startActivity(new Intent(JobLoginActivity.this,JobSealAccountActivity.class).putExtra("data",bean.getData()));
                                }
                            }else {
                                EasyToast.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Parse failures and null data on a success code land here with the
                            // internal-error toast.
                            EasyToast.showShort(context,JobLoginActivity.this.getResources().getString(R.string.internal_error));
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void handleError(VolleyError error) {
                        // A failed request only closes the dialog; unlike password login, it shows
                        // no toast.
                        error.printStackTrace();
                        loadingDialog.dismiss();
                    }
                });
    }
}
