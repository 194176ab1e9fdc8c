package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.ChannelBean;
import com.velmevia.kuaizhuan.bean.UpdateBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callback.ResponseCallback;
import slebjg.EncodedStrings;
import dialog.UpdateDialog;
import download.StateListener;
import updater.DownloadBuilder;
import org.greenrobot.eventbus.EventBus;
import network2.RequestFactory;
import network2.ServerUrls;
import brilaza.LoginRedirector;
import brilaza.UserSession;
import update.UpdateDialogBuilder;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_user_declare)
    LinearLayout llUserDeclare;
    @BindView(R.id.ll_user_private)
    LinearLayout llUserPrivate;
    @BindView(R.id.ll_version_check)
    LinearLayout llVersionCheck;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.sw_recommend)
    SwitchCompat swRecommend;
    @BindView(R.id.sw_message)
    SwitchCompat swMessage;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.ll_exit_system)
    LinearLayout llExitSytem;
    @BindView(R.id.ll_qsn)
    LinearLayout llQsn;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.sw_qsn)
    SwitchCompat swQsn;
    public int pushSwitch;
    public boolean channelLimited = false;

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        pushSwitch = getIntent().getIntExtra("userpushswitch", 0);
        tvVersionName.setText(getVersionName());
        if (App.instance.isShielded() && App.instance.isVideoEnabled()) {
            llQsn.setVisibility(View.VISIBLE);
        }
        if (UserSession.getInstance().isLoggedIn()) {
            if (pushSwitch == 1 && isNotificationEnabled()) {
                swMessage.setChecked(true);
            } else {
                swMessage.setChecked(false);
            }
        } else {
            llExitSytem.setVisibility(View.GONE);
            if ((boolean) (SpUtil.get(context, "isNotify", false))) {
                if (isNotificationEnabled()) {
                    SpUtil.putAndApply(context, "isNotify", true);
                    swMessage.setChecked(true);
                } else {
                    SpUtil.putAndApply(context, "isNotify", false);
                    swMessage.setChecked(false);
                }
            } else {
                SpUtil.putAndApply(context, "isNotify", false);
                swMessage.setChecked(false);
            }
        }
        if ((boolean) (SpUtil.get(context, "isNotifyRecommend", true))) {
            swRecommend.setChecked(true);
        } else {
            swRecommend.setChecked(false);
        }
        swRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((boolean) (SpUtil.get(context, "isNotifyRecommend", true))) {
                    SpUtil.putAndApply(context, "isNotifyRecommend", false);
                    swRecommend.setChecked(false);
                } else {
                    SpUtil.putAndApply(context, "isNotifyRecommend", true);
                    swRecommend.setChecked(true);
                }
            }
        });
        swMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    if ((boolean) (SpUtil.get(context, "isNotify", false))) {
                        SpUtil.putAndApply(context, "isNotify", false);
                        swMessage.setChecked(false);
                        EasyToast.showShort(context, "关闭成功");
                    } else {
                        SpUtil.putAndApply(context, "isNotify", true);
                        swMessage.setChecked(true);
                        EasyToast.showShort(context, "打开成功");
                    }
                } else {
                    int userpushswitch = pushSwitch;
                    String state;
                    if (userpushswitch == 0) {
                        swMessage.setChecked(false);
                        state = "1";
                        if (isNotificationEnabled()) {
                            updateMessageSwitch(state);
                        }
                    } else {
                        swMessage.setChecked(true);
                        state = "0";
                        if (isNotificationEnabled()) {
                            updateMessageSwitch(state);
                        }
                    }
                    if (!isNotificationEnabled()) {
                        SpUtil.putAndApply(context, "isNotify", false);
                        swMessage.setChecked(false);
                        new CommomDialog(context, R.style.dialog, "您未开启通知权限，是否去开启？", (dialog, confirm) -> {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                try {
                                    Intent intent = new Intent();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                                    } else {
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        intent.putExtra("app_package", getPackageName());
                                        intent.putExtra("app_uid", getApplicationInfo().uid);
                                    }
                                    if (!isIntentResolvable(intent)) {
                                        intent = getAppSettingsIntent();
                                    }
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show("跳转失败，请手动开启通知权限！");
                                }
                            }
                        }).setTitle("温馨提示").show();
                    }
                }
            }
        });
        boolean isNotifyQsn = (boolean) (SpUtil.get(context, "isNotifyQsn", false));
        if (isNotifyQsn) {
            swQsn.setChecked(true);
        } else {
            swQsn.setChecked(false);
        }
        swQsn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(AboutUsActivity.this, AuditPassWordActivity.class), 1001);
                if (isNotifyQsn) {
                    swQsn.setChecked(true);
                } else {
                    swQsn.setChecked(false);
                }
            }
        });
    }

    private Intent getAppSettingsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        return intent;
    }

    private boolean isIntentResolvable(Intent intent) {
        boolean resultActivities = false;
        if (!getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            resultActivities = true;
        }
        return resultActivities;
    }

    private boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    private void updateMessageSwitch(final String state) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", "1");
        params.put("state", state);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/userswitch", "userswitch"
                , params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            EasyToast.showShort(context, baseBean.getMsg());
                            if (baseBean.getCode() == 0) {
                                if ("1".equals(state)) {
                                    pushSwitch = 1;
                                    swMessage.setChecked(true);
                                } else {
                                    pushSwitch = 0;
                                    swMessage.setChecked(false);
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
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (swMessage != null) {
            if (pushSwitch == 1 && isNotificationEnabled()) {
                swMessage.setChecked(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DownloadBuilder.getInstance(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if ((boolean) (SpUtil.get(context, "isNotifyQsn", false))) {
                SpUtil.putAndApply(context, "isNotifyQsn", false);
                swQsn.setChecked(false);
                ToastUtils.show("已关闭青少年模式！");
                AppManager.getAppManager().killAll(AboutUsActivity.class);
                AppManager.getAppManager().startActivity(VideoMainActivity.class);
                finish();
            } else {
                SpUtil.putAndApply(context, "isNotifyQsn", true);
                swQsn.setChecked(true);
                ToastUtils.show("已开启青少年模式！");
                AppManager.getAppManager().killAll(AboutUsActivity.class);
                AppManager.getAppManager().startActivity(VideoMainActivity.class);
                finish();
            }
        }
    }

    @Override
    public void initEvent() {
        llUserDeclare.setOnClickListener(this);
        llUserPrivate.setOnClickListener(this);
        llVersionCheck.setOnClickListener(this);
        llExitSytem.setOnClickListener(this);
    }

    //获取版本名
    public String getVersionName() {
        String versionName;
        try {
            // 获取packagemanager的实例
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = "版本:" + packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "版本: UNKNOWN";
        }
        return versionName;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exit_system:
                new CommomDialog(context, R.style.dialog, "您确定退出登录么？", (dialog, confirm) -> {
                    if (!confirm) {
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                        fetchPreferences();
                    }
                }).setTitle("提示").show();

                break;
            case R.id.ll_user_declare:
                startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10")
                        .putExtra("title", "用户协议"));
                break;
            case R.id.ll_user_private:
                startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.ll_version_check:
                EasyToast.show(this, "正在检查，请稍后...");
                checkVersion();
                break;
        }
    }


    private void fetchPreferences() {
        UserSession.getInstance().clearLogin(false);
        HashMap<String, String> params = new HashMap<>(1);
        // 检查应用安装情况并编码
        if (!TextUtils.isEmpty(CommonBaseApp.appKey)) {
            try {
                String[] apps = CommonBaseApp.appKey.split("\\|");
                List<String> installedApps = new ArrayList<>();

                for (String app : apps) {
                    if (!TextUtils.isEmpty(app)) {
                        boolean isInstalled = DeviceUtils.checkAppInstalled(context, app);
                        installedApps.add(app + ":" + (isInstalled ? "1" : "0"));
                    }
                }

                if (!installedApps.isEmpty()) {
                    String combined = String.join("|", installedApps);
                    LogUtil.e("===system_x_aaa: " + combined);
                    params.put("system_x_aaa", AES.Encrypt(combined, Utils.MD516(CommonBaseApp.getInstance().getPackageName())));
                }
            } catch (Exception ignored) {
            }
        }

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getpreferences", "getpreferences", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    ChannelBean channelBean = new Gson().fromJson(response, ChannelBean.class);
                    if (channelBean.getCode() == 0) {
                        EncodedStrings.indexQuality = channelBean.getData().getIndexquality();
                        EncodedStrings.screenRecord = channelBean.getData().getScreenrecord();
                        if ("0".equals(channelBean.getData().getLimitchannel())
                                || "1".equals(channelBean.getData().getLimitchannel())) {
                            if (App.instance.isShielded() || App.instance.isVideoEnabled()) {
                                channelLimited = true;
                            }
                            if ("0".equals(channelBean.getData().getLimitchannel())) {
                                SpUtil.putAndApply(getApplicationContext(), "green", true);
                            } else {
                                SpUtil.putAndApply(getApplicationContext(), "green", false);
                            }
                        }
                        if ("2".equals(channelBean.getData().getLimitchannel())) {
                            SpUtil.putAndApply(getApplicationContext(), "shield", true);
                        } else {
                            SpUtil.putAndApply(getApplicationContext(), "shield", false);
                        }
                        if (channelBean.getData().getLimitchannel().equals("3")) {
                            SpUtil.putAndApply(getApplicationContext(), "shield", true);
                            SpUtil.putAndApply(getApplicationContext(), "isVideo", true);
                        } else {
                            SpUtil.putAndApply(getApplicationContext(), "isVideo", false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    EventBus.getDefault().post(new LoginChangeEvent().isLogin(false));
                    if (!channelLimited) {
                        if (App.instance.isVideoEnabled()) {
                            //视频
                            AppManager.getAppManager().killAll(AboutUsActivity.class);
                            AppManager.getAppManager().startActivity(VideoMainActivity.class);
                        } else {
                            if (App.instance.isShielded()) {
                                AppManager.getAppManager().killAll(AboutUsActivity.class);
                                AppManager.getAppManager().startActivity(MainActivity.class);
                            }
                        }
                    } else {
                        AppManager.getAppManager().killAll(AboutUsActivity.class);
                        AppManager.getAppManager().startActivity(MainActivity.class);
                    }
                    finish();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                EventBus.getDefault().post(new LoginChangeEvent().isLogin(false));
                finish();
            }
        });
    }

    private void checkVersion() {
        HashMap<String, String> params = new HashMap<>(1);
        String version = CommonBaseApp.getVersionCode();
        params.put("version", version);
        params.put("platform", "android");
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "versioncontrol", "versioncontrol", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateBean updateBean = new Gson().fromJson(response, UpdateBean.class);
                    if (updateBean.getCode() == 0) {
                        if (updateBean.getData().getIsupdate() == 1) {
                            UpdateDialogBuilder dialogBuilder = new UpdateDialogBuilder()
                                    .setEnableLog(false)
                                    .setShowNotification(true)
                                    .setShowBgdToast(true)
                                    .setJumpInstallPage(true)
                                    .setStateListener(new StateListener() {
                                        @Override
                                        public void onStateChanged(int state) {
                                            if (state == 2) {
                                                new UpdateDialog(context, updateBean.getData().getApp_link()).show();
                                            }
                                        }
                                    })
                                    .setForcedUpgrade(updateBean.getData().getIs_required() != 0);
                            DownloadBuilder.getInstance(AboutUsActivity.this)
                                    .setApkName(App.instance.getPackageName() + updateBean.getData().getApp_version_code() + ".apk")
                                    .setApkUrl(updateBean.getData().getApp_link())
                                    .setSmallIcon(R.mipmap.app_logo_round)
                                    .setShowNewerToast(true)
                                    .setConfiguration(dialogBuilder)
                                    .setApkVersionCode(updateBean.getData().getApp_version_code())
                                    .setApkVersionName(updateBean.getData().getApp_version_name())
                                    .setApkSize(updateBean.getData().getApp_size() + "M")
                                    .setApkAddTime(updateBean.getData().getAddtime())
                                    .setApkDescription(updateBean.getData().getDetail())
                                    .download();
                        } else {
                            EasyToast.show(context, "你已经是最新版本了...");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EasyToast.show(context, "版本检查出错...");
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    @OnClick(R.id.ll_unsubscribe)
    public void onViewClicked() {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginRedirector.getInstance().logout();
            return;
        }
        //注销
        startActivity(new Intent(context, UnsubscribeActivity.class));
    }
}
