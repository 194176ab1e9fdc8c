/*
 * Finishes sign-up for a user who arrives with a third-party identity (open_id, union_id, name,
 * avatar, access and refresh tokens in the launching Intent) by binding a verified phone number.
 * initData binds the views, reads the extras and shows the avatar and name. initListener creates
 * the loading dialog and wires two buttons. The code button checks the phone, starts a one-second
 * Timer countdown and requests an SMS code. The submit button checks the inputs and posts the
 * register request, which on success saves the user, returns a result Intent and closes the
 * screen. countdownSeconds is state shared by the timer, the click guard and both network
 * callbacks.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.LoginBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.view.ClearEditText;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import org.greenrobot.eventbus.EventBus;
import login.LoginEvent;
import app.veldalix.UserPrefs;

/**
 * 类描述：绑定手机号注册页面
 */
public class JobRegisterBindActivity extends JbBaseActivity {

    public ImageView toolbarLeftImage,toolbarRightImage;
    public TextView toolbarLeftText,toolbarTitle,toolbarRightText;
    public Toolbar toolbar;
    public View toolbarDivider,bottomLine;

    public SimpleDraweeView userAvatar;
    public TextView userNameText;
    public ImageView userImage;
    public ClearEditText mobileInput;
    public EditText phoneCodeInput;
    public TextView getCodeButton;
    public Button submitButton;
    public LinearLayout checkPhoneLayout;

    public Dialog loadingDialog;

    public String userImageUrl,openId,unionId,userName,accessToken,refreshToken;
    public Timer countdownTimer;
    public TimerTask refreshTask;
    /**
     * 100 means no countdown is running, and only that value lets the code button start one. The
     * timer resets it to 100 once it drops below zero. The network callbacks set it to 0 so that
     * the next tick takes it to -1 and ends the countdown early.
     */
    public int countdownSeconds = 100;

    public boolean isOauth = false;//注册成功后是否进入主页

    //定时器倒数
    private void startCountdown(String phone){
        // The button stays disabled until the tick that resets the countdown re-enables it.
        getCodeButton.setEnabled(false);
        countdownTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {//需要回到主线程中
                    @Override
                    public void run() {
                        try {
                            // This runs through runOnUiThread, so the count changes on the main
                            // thread, the same thread as the click handler. Worked example: with a
                            // first delay and period of 1000 ms, the tick at n seconds leaves 100
                            // - n, so the label counts 99 down to 0.
                            countdownSeconds = countdownSeconds - 1;
                            getCodeButton.setText(""+countdownSeconds);
                            // With no early stop, the count first goes below zero on the 101st
                            // tick, about 101 seconds after the tap. The "-1" set just above is
                            // replaced in the same run, so the user never sees it.
                            if(countdownSeconds < 0){
                                try {
                                    if (countdownTimer != null) {
                                        countdownTimer.cancel();
                                        countdownTimer = null;
                                    }
                                    getCodeButton.setText("获取验证码");
                                    getCodeButton.setEnabled(true);
                                    // Restoring 100 is what lets the code button's guard start a
                                    // new request.
                                    countdownSeconds = 100;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };
        //每秒倒数一次
        countdownTimer.schedule(refreshTask,1000,1000);
        //请求短信验证码
        if (Utils.isConnected(context)) {
            sendSmsCode(phone);
        } else {
            EasyToast.show(context, getString(R.string.Networkexception));
        }
    }

    //请求短信验证码
    private void sendSmsCode(String phone){
        HashMap<String,String> params = new HashMap<>(2);
        params.put("phone",phone);
        params.put("unionid",unionId);
        // The type value is sent exactly as written here.
        params.put("type","1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "duanxin", "duanxin", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    // Only the code and message are read. The server message is toasted whether
                    // the send succeeded or not.
                    BaseBean bean = new Gson().fromJson(response, StringDataBean.class);
                    EasyToast.show(context,bean.getMsg());
                    if (bean.getCode() != 0) {
                        // A non-zero code ends the countdown on the next tick, so the user can ask
                        // for a new code at once.
                        countdownSeconds = 0;
                    }
                } catch (Exception e) {
                    EasyToast.show(context,"发送失败，请稍后再试");
                    e.printStackTrace();
                    countdownSeconds = 0;
                }
            }

            @Override
            public void handleError(VolleyError error) {
                EasyToast.show(context,"发送失败，请稍后再试");
                error.printStackTrace();
                countdownSeconds = 0;
            }
        });
    }

    /**
     * Every view field is filled here from the given root. initData calls this before it touches
     * any of them.
     */
    private void bindViews(View view) {
        //标题栏
        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarDivider = view.findViewById(R.id.view);

        userAvatar = view.findViewById(R.id.sdv_user_image);
        userNameText = view.findViewById(R.id.tv_user_name);
        userImage = view.findViewById(R.id.img_user);
        bottomLine = view.findViewById(R.id.line);

        mobileInput = view.findViewById(R.id.et_mobile_number);
        phoneCodeInput = view.findViewById(R.id.et_phonecode);
        getCodeButton = view.findViewById(R.id.btn_getSMScode);
        submitButton = view.findViewById(R.id.btn_submit);

        checkPhoneLayout = view.findViewById(R.id.ll_check_phone);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_register_bind;
    }

    @Override
    public void onDestroy() {
        // Cancelling the task and the timer stops further ticks from being posted to this
        // destroyed activity.
        super.onDestroy();
        if(refreshTask != null){
            refreshTask.cancel();
            refreshTask = null;
        }

        if(countdownTimer != null){
            countdownTimer.cancel();
            countdownTimer = null;
        }
        System.gc();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initListener() {

        // registerUser shows and dismisses this dialog, so it must exist before the submit button
        // can be used.
        loadingDialog = Utils.showLoadingDialog(context);

        getCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = mobileInput.getText().toString().trim();
                if(TextUtils.isEmpty(phoneNumber)){
                    EasyToast.show(JobRegisterBindActivity.this.context,"请输入手机号");
                    return;
                }
                if(!Utils.isCellphone(phoneNumber)){
                    EasyToast.show(JobRegisterBindActivity.this.context,"请输入正确手机号");
                    return;
                }
                // Taps during a running countdown are ignored. The phone is checked before this
                // guard, so invalid input still gets its toast.
                if(countdownSeconds == 100){
                    //请求服务器，获取验证码
                    startCountdown(phoneNumber);
                }
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phoneNumber = mobileInput.getText().toString().trim();
                String smsCode = phoneCodeInput.getText().toString().trim();
                if(TextUtils.isEmpty(phoneNumber)){
                    EasyToast.show(JobRegisterBindActivity.this.context,"请输入手机号");
                    return;
                }
                if(!Utils.isCellphone(phoneNumber)){
                    EasyToast.show(JobRegisterBindActivity.this.context,"请输入正确手机号");
                    return;
                }
                if(TextUtils.isEmpty(smsCode)){
                    EasyToast.show(JobRegisterBindActivity.this.context,"请输入短信验证码");
                    return;
                }
                //提交信息注册,绑定
                registerUser(phoneNumber,userName,userImageUrl,openId,unionId,smsCode);
            }
        });
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).keyboardEnable(true).init();

        toolbar.setBackgroundResource(R.color.white);
        toolbarLeftImage.setImageResource(R.mipmap.jb_close_dark);
        toolbarTitle.setText("绑定手机号");

        // These keys must match the ones the launching screen puts in the Intent.
        openId = getIntent().getStringExtra("open_id");
        unionId = getIntent().getStringExtra("union_id");
        userImageUrl = getIntent().getStringExtra("user_image");
        userName = getIntent().getStringExtra("user_name");
        accessToken = getIntent().getStringExtra("access_token");
        refreshToken = getIntent().getStringExtra("refresh_token");
        // is_oauth defaults to false, so on success the screen only finishes unless the caller
        // asks for the main screen.
        isOauth = getIntent().getBooleanExtra("is_oauth",false);

        userAvatar.setImageURI(userImageUrl);
        userNameText.setText(userName);


    }

    @Override
    public void initEvent() {

    }

    /**
     * Shows the loading dialog and posts the phone, SMS code, identity fields and the stored
     * tokens, with event "register". Every callback path dismisses the dialog. Any countdown still
     * running is ended, because the code has now been used.
     */
    public final void registerUser(String phone,String wxName,String headpic,String openId,String unionid,String smsCode){
        loadingDialog.show();
        HashMap<String,String> params = new HashMap<>(1);
        params.put("telphone",phone);
        params.put("code",smsCode);
        params.put("openid",openId);
        params.put("unionid",unionid);
        params.put("wxname",wxName);
        params.put("wxheadimg",headpic);
        // Unlike the other values, the two tokens are taken from the activity fields, not from the
        // parameters.
        params.put("access_token",accessToken);
        params.put("refresh_token",refreshToken);
        params.put("event","register");

        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "register", "register", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();
                // countdownTimer is null after a countdown has reset itself, so this only shortens
                // a countdown that is still running.
                if (countdownTimer != null) {
                    countdownSeconds = 0;
                }
                try {
                    LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                    // A code of 0 counts as success. Any other code shows the server message and
                    // leaves the user on this screen to retry.
                    if(bean.getCode() == 0){
                        EasyToast.show(context,"注册成功");

                        Intent intent = new Intent();
                        intent.putExtra("uid",bean.getData().getId());
                        intent.putExtra("username",bean.getData().getUsername());
                        intent.putExtra("userimage",bean.getData().getHeadpic());
                        intent.putExtra("usertoken",bean.getData().getToken());
                        intent.putExtra("unionid",unionid);
                        intent.putExtra("limitchannel",bean.getData().getLimitchannel());
                        // The caller receives the new user's id, name, avatar, token, union id and
                        // limitchannel. The same id, name, avatar and token are also saved through
                        // UserPrefs.
                        setResult(RESULT_OK,intent);
                        UserPrefs.getInstance().saveUser(bean.getData().getId(), bean.getData().getUsername(), bean.getData().getHeadpic(),
                                bean.getData().getToken());

                        // When is_oauth was passed as true, the main screen is started and a login
                        // event is posted before finishing. Otherwise the screen only finishes and
                        // the caller gets the result.
                        if (isOauth) {
                            startActivity(new Intent(context, JobMainActivity.class));
                            EventBus.getDefault().post(new LoginEvent().setLogin(true));
                            finish();
                        } else {
                            finish();
                        }
                    }else{
                        EasyToast.show(context,bean.getMsg());
                    }
                } catch (Exception e) {
                    // A response that cannot be parsed, or that has no data on success, shows the
                    // exception message to the user.
                    EasyToast.show(context,e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.show(context,getResources().getString(R.string.internal_error));
                if (countdownTimer != null) {
                    countdownSeconds = 0;
                }
                error.printStackTrace();
            }
        });
    }
}
