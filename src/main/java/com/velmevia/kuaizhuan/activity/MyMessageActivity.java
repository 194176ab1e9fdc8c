/*
 * Shows and edits the signed-in user's profile: nickname, avatar, phone, Alipay binding, WeChat
 * binding, real-name status and an optional credit level. initEvent creates the shared loading
 * dialog and, when online, loadUserInfo fills both the views and the fields, keeping userBean as
 * the server's copy and unionId, alipayAccount, trueName and the other fields as working copies.
 * Dialogs, the image picker and child activities returning through onActivityResult change only
 * the working copies and views, except the avatar, which is uploaded at once. submitUserInfo sends
 * the working copies, and checkUnsavedChangesAndExit compares them with userBean to decide whether
 * to ask before leaving.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.ResponseCallback;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.umcrash.UMCrash;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AppUpLoadBean;
import com.velmevia.kuaizhuan.bean.LoginBean;
import com.velmevia.kuaizhuan.bean.UpUserInfoBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.velmevia.kuaizhuan.bean.WXBean;
import com.velmevia.kuaizhuan.view.ChangeNameDialog;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import permission.PermissionInterceptor;

import picture.ImageEngineHelper;
import picture.PictureStyleConfig;

import brilaza.UserSession;

/**
 * loadingDialog is created only in initEvent, and submitUserInfo and fetchWxUserInfo call show()
 * on it directly, so neither may run before initEvent has.
 */
public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Shows the user's avatar; the field has the same name as its type, and in expressions the
     * name refers to this field.
     */
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.ll_realname)
    LinearLayout llRealname;
    @BindView(R.id.tv_bind_wx)
    TextView tvBindWx;
    @BindView(R.id.tv_bind_alipay)
    TextView tvBindAlipay;
    @BindView(R.id.rl_change_touxiang)
    LinearLayout rlChangeTouxiang;
    @BindView(R.id.r_change_name)
    LinearLayout rChangeName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    /**
     * This divider, ll_credit and tv_credit_level make up the credit row, which initData reveals
     * only when the caller asks for it.
     */
    @BindView(R.id.v_credit_line)
    View v_credit_line;
    @BindView(R.id.ll_credit)
    LinearLayout ll_credit;
    @BindView(R.id.tv_credit_level)
    TextView tv_credit_level;
    @BindView(R.id.ll_weixin_info)
    LinearLayout llWeixinInfo;
    @BindView(R.id.tv_change_head)
    TextView tvChangeHead;
    @BindView(R.id.tv_realname_state)
    TextView tvRealnameState;
    @BindView(R.id.tv_wx_title)
    TextView tvWxTitle;
    @BindView(R.id.sdw_wx_img)
    SimpleDraweeView sdwWxImg;
    @BindView(R.id.tv_ali_title)
    TextView tvAliTitle;
    /**
     * Toggled together with llRealname, so the real-name row and this view are always shown or
     * hidden as a pair.
     */
    @BindView(R.id.ll_smrz_view)
    View llSmrzView;


    /**
     * One dialog is shared by every request; each callback dismisses it only when it is showing,
     * so a request that never showed it is harmless.
     */
    public Dialog loadingDialog;
    /**
     * Comes from the userinfo response and is passed on unchanged as "isverifycode" when opening
     * the Alipay binding screen.
     */
    public int verifyCode;//短信验证码是否开启
    /**
     * trueName and alipayAccount are working copies; loadUserInfo sets both to "" when either one
     * is missing on the server, so they are bound or unbound together.
     */
    public String trueName;//认证真实姓名
    public String alipayAccount;//支付宝账号
    /**
     * openId, wxHeadImg, wxName and unionId are the working WeChat binding; a non-empty unionId is
     * what the views treat as "bound".
     */
    public String openId;
    public String wxHeadImg;//微信头像
    public String wxName;//微信昵称
    public String unionId;//微信unionId
    /**
     * Server snapshot used as the baseline for change detection; it stays null until loadUserInfo
     * succeeds with code 0, and is overwritten after a successful submit that keeps the page open.
     */
    public UserInfoBean.DataBean.UserBean userBean;
    public boolean showCredit;
    public String creditLevel;
    public String creditRuleUrl;

    /**
     * The picker results and the two parallel upload lists; the lists are cleared and refilled on
     * every pick, with one "pic" type entry per file.
     */
    public List<LocalMedia> localMediaList = new ArrayList<>();
    public List<String> picTypeList = new ArrayList<>();
    public List<File> picFiles = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_message_layout;
    }

    /**
     * Reads the launch extras; when showCredit is false the credit row keeps whatever visibility
     * the layout gives it and creditRuleUrl is still kept for the click handler.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        showCredit = intent.getBooleanExtra("showCredit", false);
        creditLevel = intent.getStringExtra("creditLevel");
        creditRuleUrl = intent.getStringExtra("creditruleurl");
        if (showCredit) {
            v_credit_line.setVisibility(View.VISIBLE);
            ll_credit.setVisibility(View.VISIBLE);
            tv_credit_level.setText(creditLevel);
        }
    }

    @Override
    public void initListener() {
        // A new nickname is only written to tvName here; nothing is sent until submitUserInfo, and
        // checkUnsavedChangesAndExit notices the change by comparing tvName with userBean.
        rChangeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ChangeNameDialog(context, R.style.dialog, "请输入昵称", new ChangeNameDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            EditText et = dialog.findViewById(R.id.content);
                            // An empty entry toasts the field's hint, and more than 12 characters
                            // is refused (12 is accepted, 13 is not); in both cases the dialog
                            // stays open so the user can correct it.
                            if (TextUtils.isEmpty(et.getText().toString())) {
                                EasyToast.showShort(context, et.getHint().toString());
                            } else {
                                if (et.getText().toString().length() > 12) {
                                    EasyToast.showShort(context, "用户名过长");
                                } else {
                                    tvName.setText(et.getText().toString());
                                    dialog.dismiss();
                                }
                            }
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("修改昵称").show();
            }
        });
        rlChangeTouxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery for a single image; the selection comes back through
                // onActivityResult with PictureConfig.CHOOSE_REQUEST and is uploaded there.
                PictureSelector.create(MyMessageActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(new PermissionInterceptor())
                        .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                        .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                        .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine())
                        .setImageEngine(ImageEngineHelper.getImageEngine())
                        .setMaxSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    /**
     * Posts the current uid to the userinfo endpoint and, on code 0, fills every view and working
     * field; any other code only dismisses the dialog and leaves userBean null, and parse errors
     * are printed and dropped.
     */
    private void loadUserInfo() {
        HashMap paramsMap = new HashMap<>(1);
        paramsMap.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo", "userinfo",  paramsMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
                            if (userInfoBean.getCode() == 0) {
                                verifyCode = userInfoBean.getData().getIsverifycode();
                                userBean = userInfoBean.getData().getUser();
                                // The avatar path is passed through ServerUrls.resolveUrl, while
                                // the WeChat head image further down is used exactly as returned.
                                MyMessageActivity.this.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(userInfoBean.getData().getUser().getHeadpic()));
                                tvName.setText(userInfoBean.getData().getUser().getUsername());
                                tvMobile.setText(userInfoBean.getData().getUser().getTelphone());
                                // Alipay counts as filled in only when both account and true name
                                // are present; for example an account with an empty true name
                                // clears both fields and shows 未填写.
                                if (TextUtils.isEmpty(userInfoBean.getData().getUser().getAlipay()) || TextUtils.isEmpty(userInfoBean.getData().getUser().getTruename())) {
                                    alipayAccount = "";
                                    trueName = "";
                                    tvBindAlipay.setText("未填写");
                                } else {
                                    alipayAccount = userInfoBean.getData().getUser().getAlipay();
                                    trueName = userInfoBean.getData().getUser().getTruename();
                                    tvBindAlipay.setText(alipayAccount);
                                }
                                wxHeadImg = userInfoBean.getData().getUser().getWxheadimg();
                                wxName = userInfoBean.getData().getUser().getWxname();
                                openId = userInfoBean.getData().getUser().getOpenid();
                                unionId = userInfoBean.getData().getUser().getUnionid();
                                // Binding is judged by unionId alone; name and image are shown
                                // only when non-empty, and an empty unionId hides the image and
                                // shows 去绑定.
                                if (!TextUtils.isEmpty(unionId)) {
                                    if (!TextUtils.isEmpty(wxName)) {
                                        tvBindWx.setText(wxName);
                                    }
                                    if (!TextUtils.isEmpty(wxHeadImg)) {
                                        sdwWxImg.setVisibility(View.VISIBLE);
                                        sdwWxImg.setImageURI(wxHeadImg);
                                    }
                                } else {
                                    sdwWxImg.setVisibility(View.GONE);
                                    tvBindWx.setText("去绑定");
                                }
                                // A realverify of 0 hides the whole real-name section; otherwise
                                // realstate 0 to 3 picks the label, and any other value leaves the
                                // label's previous text.
                                if (userInfoBean.getData().getRealverify() == 0) {
                                    llSmrzView.setVisibility(View.GONE);
                                    llRealname.setVisibility(View.GONE);
                                } else {
                                    llSmrzView.setVisibility(View.VISIBLE);
                                    llRealname.setVisibility(View.VISIBLE);
                                    // realState 审核状态
                                    // 0 - 未审核
                                    // 1 - 正在审核
                                    // 2 - 已通过
                                    // 3 - 未通过
                                    int realState = userInfoBean.getData().getUser().getRealstate();
                                    if (realState == 0) {
                                        tvRealnameState.setText("未认证");
                                    } else if (realState == 1) {
                                        tvRealnameState.setText("审核中");
                                    } else if (realState == 2) {
                                        tvRealnameState.setText("已认证");
                                    } else if (realState == 3) {
                                        tvRealnameState.setText("未通过");
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 上传头像图片
     */
    private void uploadImages(List<String> typeList, List<File> file) {
        // 定义参数MAP集合
        HashMap paramsMap = new HashMap<>(2);
        // Every upload from this screen is sent with type "2" alongside the files.
        paramsMap.put("type", "2");
        // typeList and file are passed as parallel lists, one "pic" entry for each picked file.
        RequestFactory.createUploadRequest(context, ServerUrls.appUrl + "appupload", typeList, file, paramsMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            if (loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            AppUpLoadBean uploadBean = gson.fromJson(response, AppUpLoadBean.class);
                            // The server's message is toasted whatever the code, so failures are
                            // reported to the user here as well.
                            EasyToast.showShort(context, uploadBean.getMsg());
                            if (uploadBean.getCode() == 0) {
                                // On code 0 the returned path is resolved and shown; the avatar is
                                // not sent by submitUserInfo nor counted by
                                // checkUnsavedChangesAndExit, so this upload is its only route to
                                // the server.
                                MyMessageActivity.this.SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(uploadBean.getData()));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Only RESULT_OK results are handled; a cancelled child screen leaves every field and view as
     * it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Code 100 comes back from the WeChat web binding page, which binds on its own side,
            // so the profile is reloaded from the server instead of read from the Intent.
            if (requestCode == 100) {
                loadUserInfo();
                EasyToast.showShort(context, "微信已绑定！");
            } else if (requestCode == 101) {
                openId = data.getStringExtra("openid");
                unionId = data.getStringExtra("unionid");
                wxName = data.getStringExtra("wxname");
                wxHeadImg = data.getStringExtra("wxheadimg");
                if (!TextUtils.isEmpty(unionId)) {
                    if (!TextUtils.isEmpty(wxName)) {
                        tvBindWx.setText(wxName);
                    }
                    if (!TextUtils.isEmpty(wxHeadImg)) {
                        sdwWxImg.setVisibility(View.VISIBLE);
                        sdwWxImg.setImageURI(wxHeadImg);
                    }
                }
            } else if (requestCode == 102) {
                alipayAccount = data.getStringExtra("account");
                trueName = data.getStringExtra("name");
                if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(trueName)) {
                    tvBindAlipay.setText(alipayAccount);
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                localMediaList = PictureSelector.obtainSelectorList(data);
                picTypeList.clear();
                picFiles.clear();
                for (LocalMedia localMedia : localMediaList) {
                    picTypeList.add("pic");
                    picFiles.add(new File(localMedia.getAvailablePath()));
                }
                uploadImages(picTypeList, picFiles);
            } else if (requestCode == 103) {
                tvRealnameState.setText("审核中");
            }
        }
    }

    /**
     * The system back button goes through the same unsaved-change check as the toolbar back
     * button.
     */
    @Override
    public void onBackPressed() {
        checkUnsavedChangesAndExit();
    }

    @OnClick({R.id.rl_back, R.id.tv_submit, R.id.tv_bind_alipay, R.id.tv_wx_title, R.id.ll_weixin_info, R.id.ll_credit, R.id.tv_ali_title, R.id.ll_realname})
    public void onViewClicked(View view) {
        // The views are bound to this handler by the @OnClick id list, so a new clickable id must
        // be added there as well as here.
        switch (view.getId()) {
            case R.id.ll_credit:
                // The credit record page opens only when a rule URL was passed in at launch.
                if (!TextUtils.isEmpty(creditRuleUrl)) {
                    startActivity(new Intent(this, CreditRecordActivity.class).putExtra("url", creditRuleUrl));
                }
                break;
            case R.id.rl_back:
                checkUnsavedChangesAndExit();
                break;
            case R.id.tv_submit:
                // Passing false keeps the page open and refreshes userBean after success.
                submitUserInfo(false);
                break;
            case R.id.ll_realname:
                startActivityForResult(new Intent(context, RealNameActivity.class), 103);
                break;
            case R.id.ll_weixin_info:
                // A bound account opens the management screen with isbind true; an unbound one
                // starts WeChat authorization, which ends in request 101 or 100.
                if (!TextUtils.isEmpty(unionId)) {
                    startActivityForResult(new Intent(this, UserBindWxActivity.class)
                            .putExtra("openid", openId)
                            .putExtra("unionid", unionId)
                            .putExtra("wxname", wxName)
                            .putExtra("wxheadimg", wxHeadImg)
                            .putExtra("isbind", true), 101);
                } else {
                    authorizeWechat();
                }
                break;
            case R.id.tv_wx_title:
                new CommomDialog(context, false, R.style.dialog, "微信账户用于登录，提现等功能！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("提示").show();
                break;
            case R.id.tv_ali_title:
                new CommomDialog(context, false, R.style.dialog, "支付宝用于结算，提现等功能！", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("提示").show();
                break;
            case R.id.tv_bind_alipay:
                // Passes the current working values and the displayed phone number; the result
                // arrives as request 102.
                startActivityForResult(new Intent(this, UserBindAlipayActivity.class)
                        .putExtra("name", trueName)
                        .putExtra("account", alipayAccount)
                        .putExtra("phone", tvMobile.getText().toString())
                        .putExtra("isverifycode", verifyCode), 102);
                break;
            default:
                break;
        }
    }

    /*****
     * 提交用户信息
     *****/
    public final void submitUserInfo(boolean finishActivityAfterSuccess) {
        // Always sends username, alipay and truename, with null turned into "", so clearing a
        // value on this page clears it on the server too.
        loadingDialog.show();
        HashMap paramsMap = new HashMap<>(1);
        paramsMap.put("username", tvName.getText().toString());
        paramsMap.put("alipay", alipayAccount == null ? "" : alipayAccount);
        paramsMap.put("truename", trueName == null ? "" : trueName);
        // 比较当前unionid和原来的是否相同
        String originalUnionId = userBean == null ? "" : userBean.getUnionid();
        String currentUnionId = unionId == null ? "" : unionId;
        boolean isUnionIdChanged = compareStrings(originalUnionId, currentUnionId) > 0;
        // The WeChat fields go out only when the binding differs from the server snapshot, so an
        // unchanged binding is never resent.
        if (isUnionIdChanged) {
            paramsMap.put("unionid", unionId);
            paramsMap.put("openid", openId);
            paramsMap.put("wxname", wxName == null ? "" : wxName);
            paramsMap.put("wxheadimg", wxHeadImg == null ? "" : wxHeadImg);
        }
        paramsMap.put("ver", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "upuserinfo",
                "upuserinfo", paramsMap, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    UpUserInfoBean upUserInfoBean = gson.fromJson(response, UpUserInfoBean.class);
                    EasyToast.showShort(context, upUserInfoBean.getMsg());
                    // Any non-zero code stops here after the toast, leaving the page open and
                    // userBean untouched, so a later back press still prompts.
                    if (upUserInfoBean.getCode() != 0) {
                        return;
                    }
                    // Without finishing, the snapshot is brought in line with what was just saved
                    // so checkUnsavedChangesAndExit sees no difference afterwards.
                    if (!finishActivityAfterSuccess) {
                        //每次请求成功之后本地的数据也要随着更新
                        userBean.setUsername(tvName.getText().toString());
                        userBean.setUnionid(unionId);
                        userBean.setOpenid(openId);
                        userBean.setWxheadimg(wxHeadImg);
                        userBean.setWxname(wxName);
                        userBean.setTruename(trueName);
                        userBean.setAlipay(alipayAccount);
                    } else {
                        // With finishActivityAfterSuccess the page closes only after the server
                        // accepted the change; a failure keeps the user here.
                        finish();
                    }
                } catch (Exception e) {
                    EasyToast.showShort(context, e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Adds one per differing field among username, unionid, truename and alipay; for example only
     * a changed nickname gives 1 and a prompt, while 0 finishes directly.
     */
    public final void checkUnsavedChangesAndExit() {
        //首先判断当前页面内容是否已经发生改变
        if (userBean != null) {
            int changes = compareStrings(userBean.getUsername(), tvName.getText().toString()) +
                    compareStrings(userBean.getUnionid(), unionId) +
                    compareStrings(userBean.getTruename(), trueName) +
                    compareStrings(userBean.getAlipay(), alipayAccount);
            if (changes > 0) {
                //有不同
                new CommomDialog(context, R.style.dialog, "个人资料有修改，是否需要保存？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Confirm saves and closes only if the save succeeds; declining closes at
                        // once and discards the edits.
                        if (confirm) {
                            dialog.dismiss();
                            submitUserInfo(true);
                        } else {
                            dialog.dismiss();
                            finish();
                        }
                    }
                }).show();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    // 用于比较字符串并返回差异计数的辅助方法
    public final int compareStrings(String str1, String str2) {
        String value1 = str1 == null ? "" : str1;
        String value2 = str2 == null ? "" : str2;
        return value1.equals(value2) ? 0 : 1;
    }

    /**
     * Creates the shared loading dialog before any request can use it; when offline only a toast
     * is shown, userBean stays null and back exits without a prompt.
     */
    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadUserInfo();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**************
     * 调用微信登录
     **************/
    private void authorizeWechat() {
        // With WeChat installed the app authorizes through ShareSDK; otherwise it falls back to a
        // web page that binds on the server and reports back as request 100.
        if (App.instance.isWechatInstalled()) {
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (wechat.isAuthValid()) {
                // Clearing an existing authorization forces a fresh one each time, so the profile
                // data received is current.
                wechat.removeAccount(true); //移除授权状态和本地缓存，下次授权会重新授权
            }
            // Each callback posts its UI work with runOnUiThread so toasts and the dialog are
            // touched on the main thread whatever thread the listener is called on.
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> arg2) {
                    //输出所有授权信息
                    String userInfo = platform.getDb().exportData();
                    Gson gson = new Gson();
                    final WXBean wxBean = gson.fromJson(userInfo, WXBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EasyToast.showShort(context, "微信授权成功！");
                                String token = wxBean.getToken();
                                String refresh_token = wxBean.getRefresh_token();
                                // These locals shadow the fields of the same name; the fields
                                // change only in fetchWxUserInfo once the server accepts the
                                // account.
                                String unionId = wxBean.getUnionid();
                                String openId = wxBean.getOpenid();
                                String nickName = wxBean.getNickname();
                                String headPic = wxBean.getIcon();
                                fetchWxUserInfo(unionId, openId, nickName, headPic, token, refresh_token);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onCancel(Platform platform, int action) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                EasyToast.showShort(getApplicationContext(), "授权取消");
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onError(Platform platform, int action, Throwable t) {
                    // The failure is reported to UMCrash under this class's simple name before the
                    // toast.
                    UMCrash.generateCustomLog(t, MyMessageActivity.class.getSimpleName());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The toast carries the action code and the error message.
                                EasyToast.showShort(context, "微信授权失败！{code:" + action + ", msg:" + t.getMessage() + "}");
                                if (loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
            wechat.SSOSetting(false);
            wechat.showUser(null);//授权并获取用户信息
        } else {
            //拼接sign信息
            String sign = AES.Encrypt("{\"uid\":" + UserSession.getInstance().getUserId() + ",\"time\":" + Utils.getCurrentSecond() + "}", Utils.MD516(Utils.getCurrentHour()));
            startActivityForResult(new Intent(this, WxLoginH5Activity.class)
                            .putExtra("title", "微信绑定")
                            .putExtra("url", ServerUrls.baseUrl + "index.php/index/index/wxoauthqrcode?sign=" + Uri.encode(sign))
                    , 100);
        }
    }

    /************
     * 获取微信授权用户信息
     ************/
    private void fetchWxUserInfo(String unionId, String openId, String nickName, String headPic, String accesstoken, String refresh_token) {
        // Sends the WeChat ids and both tokens to getwxuserinfo; the dialog is dismissed on every
        // response and on network errors.
        loadingDialog.show();
        HashMap paramsMap = new HashMap<>(2);
        paramsMap.put("openid", openId);
        paramsMap.put("unionid", unionId);
        paramsMap.put("access_token", accesstoken);
        paramsMap.put("refresh_token", refresh_token);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getwxuserinfo", "getwxuserinfo", paramsMap, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                    // This endpoint signals success with code 1 and uses code 0 for a WeChat
                    // account already bound to another user, unlike the other endpoints here,
                    // which use 0 for success.
                    if (loginBean.getCode() == 1) {
                        // The parameters shadow the fields, which is why the fields are reached
                        // through MyMessageActivity.this.
                        MyMessageActivity.this.openId = openId;
                        MyMessageActivity.this.unionId = unionId;
                        MyMessageActivity.this.wxName = nickName;
                        MyMessageActivity.this.wxHeadImg = headPic;
                        // unionId here is the parameter and wxName the field just set, so both
                        // checks see the new binding.
                        if (!TextUtils.isEmpty(unionId)) {
                            if (!TextUtils.isEmpty(wxName)) {
                                tvBindWx.setText(wxName);
                            }
                            if (!TextUtils.isEmpty(wxHeadImg)) {
                                sdwWxImg.setVisibility(View.VISIBLE);
                                sdwWxImg.setImageURI(wxHeadImg);
                            }
                        }
                        // Binding is completed in UserBindWxActivity with isbind false; its result
                        // comes back as request 101.
                        startActivityForResult(new Intent(MyMessageActivity.this, UserBindWxActivity.class)
                                .putExtra("openid", openId)
                                .putExtra("unionid", unionId)
                                .putExtra("wxname", nickName)
                                .putExtra("wxheadimg", headPic)
                                .putExtra("isbind", false), 101);
                    } else if (loginBean.getCode() == 0) {
                        EasyToast.showShort(context, "该微信已与其他账户绑定");
                    } else {
                        EasyToast.showShort(context, loginBean.getMsg());
                    }
                } catch (Exception e) {
                    // A parse or UI error is reported with the generic internal_error string
                    // instead of the exception text.
                    EasyToast.showShort(context, MyMessageActivity.this.getResources().getString(R.string.internal_error));
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
