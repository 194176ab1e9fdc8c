/*
 * Runs the payout account screen, where the user enters a real name and an Alipay account, links a
 * WeChat account, and submits all of it to the server. initEvent wires the click handlers and
 * creates the loading dialog. If the device is online, it then shows the dialog and calls
 * loadUserInfo, which pre-fills the inputs and the WeChat fields from the server. Tapping the bind
 * view starts ShareSDK's WeChat authorization, whose callback overwrites the same openid, unionid,
 * nickname and head-image fields. Submitting validates the inputs and calls postAlipayInfo, which
 * sends those shared fields along with the two inputs.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AliPayBean;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.velmevia.kuaizhuan.bean.WXBean;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class GatheringActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_wx_img)
    //头像
            SimpleDraweeView tvWxImg;
    @BindView(R.id.tv_wx_name)
    //微信名字
            TextView tvWxName;
    @BindView(R.id.tv_bangding)
    TextView tvBangding;//绑定

    /**
     * Created in initEvent and dismissed by the request and WeChat callbacks, which call dismiss
     * without a null check.
     */
    public Dialog loadingDialog;//进度dialog
    /**
     * 微信登录成功返回数据
     */
    public String wxAuthData;
    /**
     * Starts empty, and submit is refused while it stays empty. It only gets a value from the
     * server's user info or from a successful WeChat authorization.
     */
    public String openid = ""; //微信登录成功返回openid
    public String unionid = ""; //微信登录成功返回union
    public String wxNickname = ""; //微信登录成功返回昵称wxNickname
    public String wxHeadImg = ""; //微信登录成功返回wxHeadImg

    @Override
    public int getLayoutId() {
        return R.layout.activity_skzh_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from this activity's views. Until this runs those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    /**
     * 从服务器获取用户信息
     */
    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo", "userinfo", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    // Dismissed before parsing, so the dialog closes even when the JSON or the
                    // nested data throws below.
                    loadingDialog.dismiss();
                    UserInfoBean userInfoBean = new Gson().fromJson(s, UserInfoBean.class);
                    // Only code 0 updates the screen. Any other code leaves the inputs and WeChat
                    // fields unchanged and shows no message.
                    if (userInfoBean.getCode() == 0) {
                        etName.setText(userInfoBean.getData().getUser().getTruename());
                        etZfb.setText(userInfoBean.getData().getUser().getAlipay());
                        openid = userInfoBean.getData().getUser().getOpenid();
                        unionid = userInfoBean.getData().getUser().getUnionid();
                        wxNickname = userInfoBean.getData().getUser().getWxname();
                        wxHeadImg = userInfoBean.getData().getUser().getWxheadimg();
                        // With an empty openid the WeChat views are left as they are. With an
                        // openid but no nickname, the bind view is shown so the user can authorize
                        // again.
                        if (!TextUtils.isEmpty(openid)) {
                            if (!TextUtils.isEmpty(wxNickname)) {
                                tvWxImg.setImageURI(wxHeadImg);
                                tvWxName.setText(wxNickname);
                                tvWxName.setVisibility(View.VISIBLE);
                                tvWxImg.setVisibility(View.VISIBLE);
                                tvBangding.setVisibility(View.GONE);
                            } else {
                                tvBangding.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Also reached when getData() or getUser() returns null and the chained
                    // getters throw.
                    EasyToast.showShort(context, "获取信息失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // Only the dialog is closed. The inputs stay empty and the user sees no message.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void initEvent() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, then Alipay account, then WeChat link. The first
                // empty one shows its toast and stops the submit.
                String name = etName.getText().toString().trim();
                String zfb = etZfb.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    EasyToast.showShort(context, "请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(zfb)) {
                    EasyToast.showShort(context, "请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(openid)) {
                    EasyToast.showShort(context, "请绑定微信账户");
                    return;
                }
                // Reads the EditTexts again instead of using the trimmed locals above.
                postAlipayInfo();
            }
        });
        tvBangding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
                // Clears the stored WeChat authorization so that showUser goes through a fresh
                // authorization rather than reusing the cached one.
                weChat.removeAccount(true);
                weChat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Exports the platform's stored authorization data as JSON and maps it
                        // onto WXBean to get the openid, unionid, nickname and icon.
                        wxAuthData = platform.getDb().exportData();
                        final WXBean bean = new Gson().fromJson(wxAuthData, WXBean.class);
                        // View updates are posted to the UI thread because this listener is not
                        // assumed to run on it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    openid = bean.getOpenid();
                                    unionid = bean.getUnionid();
                                    wxNickname = bean.getNickname();
                                    wxHeadImg = bean.getIcon();
                                    // Saves the openid locally under "wxopenid". The server only
                                    // learns of the new binding when the form is submitted.
                                    SpUtil.putAndApply(context, "wxopenid", openid);
                                    tvWxName.setVisibility(View.VISIBLE);
                                    tvWxName.setText(bean.getNickname());
                                    tvWxImg.setVisibility(View.VISIBLE);
                                    tvWxImg.setImageURI(bean.getIcon());
                                    tvBangding.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        // An authorization failure closes the dialog without any message and
                        // leaves the existing binding fields as they were.
                        throwable.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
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
                                    loadingDialog.dismiss();
                                    EasyToast.showShort(context, "授权取消");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
                //获取登录用户信息
                weChat.showUser(null);
            }
        });

        // Created before the online check so that the callbacks always have a dialog to dismiss.
        // When offline it is never shown, and the fields stay empty because loadUserInfo is
        // skipped.
        loadingDialog = Utils.showLoadingDialog(context);
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadUserInfo();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Posts six parameters to the alipay endpoint. A null nickname or head image is sent as an
     * empty string.
     */
    public final void postAlipayInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("truename", etName.getText().toString().trim());
        params.put("alipay", etZfb.getText().toString().trim());
        params.put("unionid", unionid);
        params.put("openid", openid);
        params.put("wxname", wxNickname == null ? "" : wxNickname);
        params.put("wxheadimg", wxHeadImg == null ? "" : wxHeadImg);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "alipay", "alipay", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    loadingDialog.dismiss();
                    // Parses into AliPayBean but only uses the BaseBean code and message. The
                    // server message is always toasted, so code 0 produces two toasts.
                    BaseBean bean = new Gson().fromJson(s, AliPayBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        EasyToast.showShort(context, "保存成功");
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, "保存失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Failures are only logged. The user sees no message.
                error.printStackTrace();
            }
        });
    }
}
