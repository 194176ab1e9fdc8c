/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone number, linked WeChat
 * account and alipay account. initEvent loads the profile from the "userinfo" endpoint, fills the
 * views, and caches the WeChat and alipay values in fields that later clicks and activity results
 * read and overwrite. Nickname edits, WeChat results (request 101) and alipay results (request
 * 102) all end in updateUserInfo, which posts to "upuserinfo" with a type code choosing which
 * values to send. WeChat binding runs authorizeWx, then bindWxUser, then JobUserBindWxActivity,
 * whose result comes back through onActivityResult. Avatar changes go from the gallery picker
 * through onActivityResult to uploadHeadImages.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginBean;
import com.melmedor.jianbao.bean.MyInfoBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.velmevia.kuaizhuan.bean.WXBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.veldalix.UserPrefs;
import dialog.ChangeNameDialog2;
import picture.ImageEngineHelper;
import picture.PictureStyleConfig;
import permission.PermissionInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功能：我的信息界面
 */

public class JobMyInfoActivity extends JbBaseActivity {


    public String unionId;//微信id
    public String openId;//微信openId
    public String wxName;//微信昵称
    public String wxHeadImg;//微信头像
    public String alipayAccount;//支付宝账号
    public String trueName;//支付宝真实姓名
    /**
     * Copied from the profile's isverifycode value in loadUserInfo and passed unchanged to the
     * alipay binding screen as the "isverifycode" extra.
     */
    public int verifyCode;

    /**
     * Last profile the server returned; null until the first successful load. onActivityResult
     * compares new unionid and truename against it so it can skip an update when nothing changed.
     */
    public MyInfoBean.UserBean userInfo;//个人信息

    /**
     * Created in initEvent and shared by every request here; bindWxUser and updateUserInfo call
     * show() on it without a null check, so they rely on initEvent having run.
     */
    public Dialog loadingDialog;

    /**
     * Rebuilt on every picker result. uploadTypes holds one "pic" entry per file in imageFiles, in
     * the same order, so the two lists stay index-aligned for the upload.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public List<String> uploadTypes = new ArrayList<>();
    public List<File> imageFiles = new ArrayList<>();

    public ImageView leftImage;
    public TextView leftText;
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightText;

    public Toolbar toolbar;
    public View dividerView;

    //我的
    public TextView changeHeadText;
    public SimpleDraweeView headImage;
    public LinearLayout headLayout;
    public TextView nameText;
    public LinearLayout nameLayout;

    public TextView mobileText;

    public TextView wxTitleText;
    public SimpleDraweeView wxImage;
    public TextView wxBindText;
    public LinearLayout wxInfoLayout;

    public TextView alipayBindText;

    /**
     * These are looked up with the same ids as wxTitleText and wxInfoLayout, so each pair refers
     * to the same view; the click listeners are attached through these references.
     */
    public View wxTitleView;
    public View wxInfoView;
    public View zfbInfoView;

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_my_info;
    }

    @Override
    public void initData() {

        // Searching from the decor view covers the whole window, including the toolbar, so every
        // field here is found in one pass; all view fields stay null until this runs.
        bindViews(getWindow().getDecorView());

        titleText.setText("我的信息");
    }

    @Override
    public void initEvent() {
        // Created even when offline, because the nickname, WeChat and alipay flows later call
        // show() on it without a null check.
        loadingDialog = Utils.showLoadingDialog(context);

        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadUserInfo();
        } else
            EasyToast.showShort(context, R.string.Networkexception);
    }

    @Override
    public void initListener() {
        nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog's result is handled here: OK runs validation, and any other button
                // just closes the dialog.
                new ChangeNameDialog2(context, R.style.dialog, "请输入昵称", new ChangeNameDialog2.ButtonClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean isOK) {
                        if (isOK) {
                            EditText edt = dialog.findViewById(R.id.content);

                            // An empty entry shows the field's hint as the error message. Anything
                            // over 12 characters is rejected; for example a 13-character name
                            // shows "用户名过长" and keeps the dialog open.
                            if (TextUtils.isEmpty(edt.getText().toString()))
                                EasyToast.showShort(context, edt.getHint().toString());
                            else if (edt.getText().toString().length() > 12)
                                EasyToast.showShort(context, "用户名过长");
                            else {
                                // The text is set before the update because updateUserInfo(2)
                                // reads the new name back from nameText rather than taking it as
                                // an argument.
                                nameText.setText(edt.getText().toString());
                                updateUserInfo(2);
                                dialog.dismiss();
                            }
                        } else
                            dialog.dismiss();
                    }
                }).setTitle("修改昵称").show();
            }
        });

        headLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an image-only gallery limited to one pick. The picker reports back through
                // onActivityResult with PictureConfig.CHOOSE_REQUEST, which starts the upload.
                PictureSelector.create(JobMyInfoActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setPermissionsInterceptListener(new PermissionInterceptor())
                        .setSelectorUIStyle(PictureStyleConfig.getInstance().getSelectorUIStyle())
                        .setOutputCameraDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setQuerySandboxDir(PictureStyleConfig.getInstance().getSandboxDir())
                        .setSandboxFileEngine(PictureStyleConfig.getInstance().getSandboxFileEngine())
                        .setCompressEngine(PictureStyleConfig.getInstance().getCompressEngine()) //图片压缩引擎
                        .setImageEngine(ImageEngineHelper.getImageEngine())
                        .setMaxSelectNum(1)//头像只选1张
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

    }

    private void bindViews(View view) {

        leftImage = view.findViewById(R.id.toolbar_image_left);
        leftText = view.findViewById(R.id.toolbar_tv_left);
        titleText = view.findViewById(R.id.toolbar_title);
        rightImage = view.findViewById(R.id.toolbar_image_right);
        rightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
        dividerView = view.findViewById(R.id.view);

        changeHeadText = view.findViewById(R.id.tv_change_head);
        headImage = view.findViewById(R.id.SimpleDraweeView);
        headLayout = view.findViewById(R.id.rl_change_touxiang);
        nameText = view.findViewById(R.id.tv_name);
        nameLayout = view.findViewById(R.id.r_change_name);
        mobileText = view.findViewById(R.id.tv_mobile);
        wxTitleText = view.findViewById(R.id.tv_wx_title);
        wxImage = view.findViewById(R.id.sdw_wx_img);
        wxBindText = view.findViewById(R.id.tv_bind_wx);
        wxInfoLayout = view.findViewById(R.id.ll_weixin_info);
        alipayBindText = view.findViewById(R.id.tv_bind_alipay);
        wxTitleView = view.findViewById(R.id.tv_wx_title);
        wxInfoView = view.findViewById(R.id.ll_weixin_info);
        zfbInfoView = view.findViewById(R.id.ll_zfb_info);

        // All three targets go to the shared onClick, which chooses an action from the clicked
        // view's id.
        wxTitleView.setOnClickListener(this::onWxTitleClick);
        wxInfoView.setOnClickListener(this::onWxInfoClick);
        zfbInfoView.setOnClickListener(this::onZfbInfoClick);
    }

    /**
     * For the WeChat row, a cached unionId means an account is already linked, so the bind screen
     * opens in bound mode (isbind true) with the cached values. Without one, WeChat authorization
     * starts first. For the alipay row, the phone extra is read from the displayed mobileText, so
     * it holds whatever loadUserInfo last put there.
     */
    private void onClick(View v) {

        int id = v.getId();
        if (id == R.id.ll_weixin_info) {
            if (!TextUtils.isEmpty(unionId))
                startActivityForResult(new Intent(JobMyInfoActivity.this, JobUserBindWxActivity.class)
                        .putExtra("openid", openId)
                        .putExtra("unionid", unionId)
                        .putExtra("wxname", wxName)
                        .putExtra("wxheadimg", wxHeadImg)
                        .putExtra("isbind", true), 101);
            else {
                authorizeWx();
            }
        } else if (id == R.id.ll_zfb_info) {
            startActivityForResult(new Intent(context, JobUserBindAlipayActivity.class)
                    .putExtra("name", trueName)
                    .putExtra("account", alipayAccount)
                    .putExtra("phone", mobileText.getText().toString())
                    .putExtra("isverifycode", verifyCode), 102);
        }
    }

    private void onWxTitleClick(View view) {
        onClick(view);
    }

    private void onWxInfoClick(View view) {
        onClick(view);
    }

    private void onZfbInfoClick(View view) {
        onClick(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled screen leaves every cached
        // field and view unchanged.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    loadUserInfo();
                    EasyToast.showShort(context, "微信已绑定！");
                    break;
                case 101:
                    // A result from the WeChat bind screen replaces all four cached WeChat values,
                    // even when some of them come back null.
                    openId = data.getStringExtra("openid");
                    unionId = data.getStringExtra("unionid");
                    wxName = data.getStringExtra("wxname");
                    wxHeadImg = data.getStringExtra("wxheadimg");

                    if (!TextUtils.isEmpty(unionId)) {
                        if (!TextUtils.isEmpty(wxName))
                            wxBindText.setText(wxName);
                        if (!TextUtils.isEmpty(wxHeadImg)) {
                            wxImage.setVisibility(View.VISIBLE);
                            wxImage.setImageURI(wxHeadImg);
                        }
                    }

                    // A server update is sent only when the returned unionId is non-empty and
                    // differs from the profile's. For example, if the profile has "u1" and "u1"
                    // comes back, no request is made; "u2" triggers updateUserInfo(1).
                    if (!TextUtils.isEmpty(unionId)) {
                        String oldUid = userInfo == null ? "" : userInfo.getUnionid();
                        if (!unionId.equals(oldUid))
                            updateUserInfo(1);
                    }

                    break;
                case 102:
                    //支付宝绑定返回
                    alipayAccount = data.getStringExtra("account");
                    trueName = data.getStringExtra("name");

                    // An update needs both an account and a name. If either is empty, the fields
                    // are still overwritten with the returned values, but the label and the server
                    // are left alone.
                    if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(trueName)) {
                        alipayBindText.setText(alipayAccount);

                        // Comparing only truename means a changed account with an unchanged name
                        // sends no update.
                        String oldName = userInfo == null ? "" : userInfo.getTruename();
                        if (!trueName.equals(oldName))
                            updateUserInfo(3);
                    }

                    break;
                case PictureConfig.CHOOSE_REQUEST:

                    //图片选择结果回调
                    selectedMedia = PictureSelector.obtainSelectorList(data);
                    uploadTypes.clear();
                    imageFiles.clear();

                    for (LocalMedia media : selectedMedia) {
                        uploadTypes.add("pic");
                        imageFiles.add(new File(media.getAvailablePath()));
                    }

                    uploadHeadImages(uploadTypes, imageFiles);
                    break;
            }
        }
    }

    //加载用户信息
    public final void loadUserInfo() {
        // The only parameter is the stored user id. The tag "userinfo" is passed along with the
        // request to ApiRequests.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserPrefs.getInstance().getUserId());
        String url = ApiUrls.appUrl + "userinfo";
        ApiRequests.postWithRetry(context, url, "userinfo", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    // The dialog is dismissed before parsing, so it closes even if the JSON is
                    // malformed and the catch below runs.
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    MyInfoBean infoBean = new Gson().fromJson(response, MyInfoBean.class);

                    // Code 0 means success. Any other code leaves the views and cached fields as
                    // they were, with no message shown.
                    if (infoBean.getCode() == 0) {
                        userInfo = infoBean.getData().getUser();

                        // The head picture value is passed through ApiUrls.resolveUrl before
                        // display; the upload callback does the same with its returned path.
                        headImage.setImageURI(ApiUrls.resolveUrl(infoBean.getData().getUser().getHeadpic()));
                        nameText.setText(infoBean.getData().getUser().getUsername());
                        mobileText.setText(infoBean.getData().getUser().getTelphone());

                        wxHeadImg = infoBean.getData().getUser().getWxheadimg();
                        wxName = infoBean.getData().getUser().getWxname();
                        openId = infoBean.getData().getUser().getOpenid();
                        unionId = infoBean.getData().getUser().getUnionid();

                        // With a unionId, the WeChat name and avatar are shown only when present.
                        // Without one, the avatar is hidden and the label invites binding.
                        if (!TextUtils.isEmpty(unionId)) {
                            if (!TextUtils.isEmpty(wxName))
                                wxBindText.setText(wxName);

                            if (!TextUtils.isEmpty(wxHeadImg)) {
                                wxImage.setVisibility(View.VISIBLE);
                                wxImage.setImageURI(wxHeadImg);
                            }
                        } else {
                            wxImage.setVisibility(View.GONE);
                            wxBindText.setText("去绑定");
                        }

                        verifyCode = infoBean.getData().getIsverifycode();

                        alipayAccount = infoBean.getData().getUser().getAlipay();
                        trueName = infoBean.getData().getUser().getTruename();
                        // A half-filled alipay entry counts as unset. Both fields are reset to ""
                        // so that later extras and updateUserInfo(3) send empty strings rather
                        // than a stale partial pair.
                        if (!TextUtils.isEmpty(alipayAccount) && !TextUtils.isEmpty(trueName)) {
                            alipayBindText.setText(alipayAccount);
                        } else {
                            alipayAccount = "";
                            trueName = "";
                            alipayBindText.setText("未填写");
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

            }
        });
    }

    //微信绑定
    public final void bindWxUser(String unionId, String openId, String wxName, String wxHeadImg, String accessToken, String refreshToken) {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("openid", openId);//微信个人用户在当前开放平台账号下的唯一标识符。
        params.put("unionid", unionId);
        params.put("access_token", accessToken);
        params.put("refresh_token", refreshToken);

        String url = ApiUrls.appUrl + "getwxuserinfo";
        ApiRequests.postWithRetry(context, url, "getwxuserinfo", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);

                    // Code 1 opens the bind screen in unbound mode (isbind false) for this WeChat
                    // identity. Code 0 means the identity is already linked to another account.
                    // Any other code shows the server's message.
                    if (loginBean.getCode() == 1) {
                        startActivityForResult(new Intent(context, JobUserBindWxActivity.class)
                                .putExtra("openid", openId)
                                .putExtra("unionid", unionId)
                                .putExtra("wxname", wxName)
                                .putExtra("wxheadimg", wxHeadImg)
                                .putExtra("isbind", false), 101);
                    } else if (loginBean.getCode() == 0) {
                        EasyToast.showShort(context, "该微信已与其他账户绑定");
                    } else {
                        EasyToast.showShort(context, loginBean.getMsg());
                    }

                } catch (Exception ex) {
                    // A response that fails to parse shows the generic internal error text.
                    EasyToast.showShort(context, getResources().getString(R.string.internal_error));
                    ex.printStackTrace();
                }

            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

            }
        });
    }

    public final void authorizeWx() {
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        // Any still-valid authorization is removed first, so each call asks the user to authorize
        // again instead of reusing an old session.
        if (wx.isAuthValid())
            wx.removeAccount(true);

        wx.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's stored session is exported as JSON and read into WXBean, which
                // supplies the tokens, unionid, openid, nickname and icon.
                String info = platform.getDb().exportData();
                Gson gson = new Gson();
                WXBean wxBean = gson.fromJson(info, WXBean.class);

                // The UI work is posted to the main thread, since these callbacks touch views,
                // toasts and the dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            EasyToast.showShort(context, "微信授权成功！");
                            String access_token = wxBean.getToken();
                            String refresh_token = wxBean.getRefresh_token();

                            bindWxUser(wxBean.getUnionid(), wxBean.getOpenid(), wxBean.getNickname(), wxBean.getIcon(), access_token, refresh_token);

                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                            // Cancel and error only dismiss the dialog and show a toast; the
                            // cached WeChat fields are left as they were.
                            EasyToast.showShort(getApplicationContext(), "授权取消");
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();

                        } catch (Exception ignored) {
                            ignored.printStackTrace();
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
                            // The platform's action code and the exception message are shown in
                            // the toast, for example "{code:8, msg:...}".
                            EasyToast.showShort(context, "微信授权失败！" + "{code:" + i + ", msg:" + throwable.getMessage() + "}");
                            if (loadingDialog != null && loadingDialog.isShowing())
                                loadingDialog.dismiss();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        });

        wx.SSOSetting(false);
        // Starts the authorization; its outcome arrives in one of the three listener callbacks
        // above.
        wx.showUser(null);
    }

    //更新个人信息
    public final void updateUserInfo(int type) {
        // type 1 sends the cached WeChat fields, type 2 sends the nickname shown in nameText, and
        // any other value, 3 among them, sends the alipay account and name. Null optional values
        // become "".
        loadingDialog.show();

        HashMap wfmap = new HashMap<String, String>(1);

        if (type == 1) {
            wfmap.put("unionid", unionId);
            wfmap.put("openid", openId);
            wfmap.put("wxname", wxName == null ? "" : wxName);
            wfmap.put("wxheadimg", wxHeadImg == null ? "" : wxHeadImg);
        } else if (type == 2) {
            wfmap.put("username", nameText.getText().toString());
        } else {
            wfmap.put("alipay", alipayAccount == null ? "" : alipayAccount);
            wfmap.put("truename", trueName == null ? "" : trueName);
        }

        String url = ApiUrls.appUrl + "upuserinfo";
        ApiRequests.postWithRetry(context, url, "upuserinfo", wfmap, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    StringDataBean mDataBean = new Gson().fromJson(response, StringDataBean.class);

                    String msg = mDataBean.getMsg();
                    // The server's message is shown whatever the result code, so both success and
                    // failure text reach the user.
                    EasyToast.showShort(context, msg);

                    // Only a successful nickname change is copied into userInfo. WeChat and alipay
                    // changes leave the cached profile as it was, so the next matching result is
                    // still compared against the old values.
                    if (mDataBean.getCode() == 0) {
                        if (type == 2)
                            userInfo.setUsername(nameText.getText().toString());
                    }
                } catch (Exception ex) {
                    EasyToast.showShort(context, ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();

            }
        });
    }

    //上传头像
    private void uploadHeadImages(List<String> imgType, List<File> files) {
        // "type" is sent as "2" with every avatar upload; the server decides what that value
        // selects.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("type", "2");

        String url = ApiUrls.appUrl + "appupload";
        // imgType and files are passed as parallel lists, so their order must match, which the
        // picker result loop guarantees.
        ApiRequests.uploadFiles(context, url, imgType, files, params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing())
                        loadingDialog.dismiss();

                    StringDataBean mDataBean = new Gson().fromJson(response, StringDataBean.class);

                    String msg = mDataBean.getMsg();
                    EasyToast.showShort(context, msg);

                    // On success the response data is taken as the new avatar path and shown right
                    // away, without reloading the full profile.
                    if (mDataBean.getCode() == 0) {
                        headImage.setImageURI(ApiUrls.resolveUrl(mDataBean.getData()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
            }
        });
    }
}
