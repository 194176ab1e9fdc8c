/*
 * Runs the settings screen: it binds the layout's views, sets up the message and recommend
 * switches, and routes taps to web pages, an update check, logout, the certificate screen and the
 * unsubscribe screen. The message switch works in two modes. When logged out it only flips the
 * local "isNotify" preference. When logged in it mirrors pushSwitchState and changes only after
 * the server confirms a sendUserSwitch request. initEvent uses fields that only bindViews assigns,
 * so bindViews in initData must run first. onDestroy releases the shared DownloadBuilder that
 * checkVersion configures.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.UpdateBean;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.EasyToast;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import download.StateListener;
import network2.ServerUrls;
import app.dialog.CommonDialog;
import updater.DownloadBuilder;
import update.UpdateDialogBuilder;
import dialog.UpdateDialog;
import app.veldalix.UserPrefs;
import app.storage.LoginRouter;
import app.storage.PrefsStore;

import java.util.HashMap;

/**
 * Handles taps for the five rows registered in initEvent; the two switches and the unsubscribe row
 * get their own listeners elsewhere.
 */
public class JobSettingActivity extends JbBaseActivity implements View.OnClickListener {


    public LinearLayout userDeclareLayout;
    public LinearLayout userPrivacyLayout;
    public LinearLayout versionCheckLayout;
    public LinearLayout exitSystemLayout;
    public LinearLayout messageLayout;
    public SwitchCompat messageSwitch;
    public LinearLayout recommendLayout;
    public SwitchCompat recommendSwitch;
    public ImageView leftImage;
    public TextView leftText;
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightText;
    public Toolbar toolbar;
    public TextView versionNameText;
    public LinearLayout certificateLayout;
    public View unsubscribeLayout;
    /**
     * Server-side push state for a logged-in user, 1 for on and anything else treated as off; it
     * changes only after a successful userswitch response.
     */
    public int pushSwitchState;

    @Override
    public void initData() {
        // Every later line uses the bound fields, so binding has to happen before anything else.
        bindViews(getWindow().getDecorView());
        titleText.setText("系统设置");


        Intent intent = getIntent();
        // A missing extra reads as 0, so the message switch starts off for a logged-in user.
        pushSwitchState = intent.getIntExtra("userpushswitch", 0);
        versionNameText.setText(getVersionText());
        // Logged out: the exit row is hidden and the switch comes from local storage, which is
        // also written back so it can be corrected.
        if (!UserPrefs.getInstance().isLoggedIn()) {

            exitSystemLayout.setVisibility(View.GONE);
            // Example: stored true but the user has since turned off system notifications, so the
            // else branch stores false and unchecks the switch.
            boolean isNotify = (boolean) PrefsStore.get(context, "isNotify", false);
            if (isNotify && areNotificationsEnabled()) {

                PrefsStore.put(context, "isNotify", true);
                messageSwitch.setChecked(true);
            } else {

                PrefsStore.put(context, "isNotify", false);
                messageSwitch.setChecked(false);
            }
        } else {

            // Permission is checked as well, so pushSwitchState 1 with notifications disabled
            // shows off, without changing pushSwitchState itself.
            if (pushSwitchState == 1 && areNotificationsEnabled()) {

                messageSwitch.setChecked(true);
            } else {

                messageSwitch.setChecked(false);
            }
        }
        // The default true means the recommend switch starts on when nothing has been stored yet.
        if ((boolean) PrefsStore.get(context, "isNotifyRecommend", true)) {
            recommendSwitch.setChecked(true);
        } else {
            recommendSwitch.setChecked(false);
        }

        // Decides from the stored preference rather than the switch's own state, and setChecked
        // forces the switch to match whatever was just stored.
        recommendSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) PrefsStore.get(context, "isNotifyRecommend", true)) {
                    PrefsStore.put(context, "isNotifyRecommend", false);
                    recommendSwitch.setChecked(false);
                } else {
                    PrefsStore.put(context, "isNotifyRecommend", true);
                    recommendSwitch.setChecked(true);
                }

            }
        });
        messageSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Logged-out toggling is purely local: no request and no permission check.
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    if ((boolean) PrefsStore.get(context, "isNotify", false)) {

                        PrefsStore.put(context, "isNotify", false);
                        messageSwitch.setChecked(false);
                        EasyToast.showShort(context, "关闭成功");
                    } else {

                        PrefsStore.put(context, "isNotify", true);
                        messageSwitch.setChecked(true);
                        EasyToast.showShort(context, "打开成功");
                    }
                } else {

                    // The switch is reset to the current server state and the request asks for the
                    // opposite. Example: pushSwitchState 0 shows off and sends "1"; only a
                    // successful response sets it to 1 and checks the switch.
                    if (pushSwitchState == 0) {

                        messageSwitch.setChecked(false);
                        if (areNotificationsEnabled()) {
                            sendUserSwitch("1");
                        }
                    } else {
                        messageSwitch.setChecked(true);
                        if (areNotificationsEnabled()) {
                            sendUserSwitch("0");
                        }
                    }
                    // Without system permission no request is sent; the switch is forced off, the
                    // local flag is cleared, and a dialog offers to open settings.
                    if (!areNotificationsEnabled()) {
                        PrefsStore.put(context, "isNotify", false);
                        messageSwitch.setChecked(false);
                        CommonDialog dialog = new CommonDialog(context, R.style.dialog, "您未开启通知权限，是否去开启？", new CommonDialog.ClickListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (!confirm) {
                                    dialog.dismiss();
                                } else {
                                    dialog.dismiss();
                                    openNotificationSettings();
                                }
                            }
                        }).setTitleText("温馨提示");
                        dialog.show();
                    }
                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_setting;
    }

    @Override
    public void initListener() {

    }


    @Override
    public void initEvent() {
        // Only these rows route to onClick; the switches are wired in initData and the unsubscribe
        // row in bindViews.
        userDeclareLayout.setOnClickListener(this);
        userPrivacyLayout.setOnClickListener(this);
        versionCheckLayout.setOnClickListener(this);
        exitSystemLayout.setOnClickListener(this);
        certificateLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_declare:

                // The path is appended straight onto ServerUrls.secondaryUrl, so that base must
                // supply its own trailing separator.
                startActivity(new Intent(context, JobWebActivity.class)
                        .putExtra("url", ServerUrls.secondaryUrl+"index.php/index/index/getart?type=10")
                        .putExtra("title", "用户协议"));
                break;
            case R.id.ll_user_private:

                startActivity(new Intent(context, JobWebActivity.class)
                        .putExtra("url", ServerUrls.secondaryUrl+"index.php/index/index/getart?type=3")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.ll_version_check:
                // Shown before the request starts; a failed request produces no further message
                // because handleError is empty.
                EasyToast.show(this, "正在检查，请稍后...");
                checkVersion();
                break;
            case R.id.ll_exit_system:

                CommonDialog dialog = new CommonDialog(context, R.style.dialog, "您确定退出登录么？", new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            UserPrefs.getInstance().logout(true);
                            finish();
                        }
                    }
                }).setTitleText("提示");
                dialog.show();
                break;
            case R.id.ll_jianzhizhengming:

                Intent certificateIntent = new Intent(context, JobCertificateActivity.class);
                startActivity(certificateIntent);
                break;
        }
    }

    /**
     * Each lookup is cast to its expected widget type; an id missing from the layout leaves the
     * field null, and a widget of another type throws ClassCastException here.
     */
    private void bindViews(View decorView) {
        versionNameText = (TextView) decorView.findViewById(R.id.tv_version_name);
        userDeclareLayout = (LinearLayout) decorView.findViewById(R.id.ll_user_declare);
        userPrivacyLayout = (LinearLayout) decorView.findViewById(R.id.ll_user_private);
        versionCheckLayout = (LinearLayout) decorView.findViewById(R.id.ll_version_check);
        exitSystemLayout = (LinearLayout) decorView.findViewById(R.id.ll_exit_system);
        messageSwitch = (SwitchCompat) decorView.findViewById(R.id.sw_message);
        messageLayout = (LinearLayout) decorView.findViewById(R.id.ll_message);
        recommendSwitch = (SwitchCompat) decorView.findViewById(R.id.sw_recommend);
        recommendLayout = (LinearLayout) decorView.findViewById(R.id.ll_recommend);
        leftImage = (ImageView) decorView.findViewById(R.id.toolbar_image_left);
        leftText = (TextView) decorView.findViewById(R.id.toolbar_tv_left);
        titleText = (TextView) decorView.findViewById(R.id.toolbar_title);
        rightImage = (ImageView) decorView.findViewById(R.id.toolbar_image_right);
        rightText = (TextView) decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) decorView.findViewById(R.id.toolbar);
        certificateLayout = (LinearLayout) decorView.findViewById(R.id.ll_jianzhizhengming);
        unsubscribeLayout = decorView.findViewById(R.id.ll_unsubscribe);

        // The unsubscribe row is wired here rather than in initEvent, so it works as soon as
        // binding finishes.
        unsubscribeLayout.setOnClickListener(view -> onUnsubscribeTapped(view));
    }



    /**
     * Never returns null: the versionName is prefixed with the label, and NameNotFoundException
     * falls back to the UNKNOWN text.
     */
    public String getVersionText() {
        String result = "";
        try {

            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);

            result = "版本:" + packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            result = "版本: UNKNOWN";
        }

        return result;
    }

    private void checkVersion() {
        // Sends the app version code, a fixed platform and the current user id.
        HashMap<String, String> params = new HashMap<>(1);

        params.put("version", CommonBaseApp.getVersionCode());

        params.put("platform", "android");

        params.put("uid", UserPrefs.getInstance().getUserId());

        // The full URL is ApiUrls.appUrl with "versioncontrol" appended, and the same string is
        // passed as the request tag.
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "versioncontrol", "versioncontrol", params, new BaseResponseHandler(context) {
            @Override
            public void handleError(VolleyError error) {

            }

            @Override
            public void handleResponse(String result) {
                try {
                    // A parse failure or null data throws inside the try and is only printed; a
                    // non-zero code is ignored without any message.
                    UpdateBean updateBean = new Gson().fromJson(result, UpdateBean.class);
                    if (updateBean.getCode() == 0) {
                        // Only an isupdate of exactly 1 starts the download flow; any other value
                        // shows the up-to-date toast.
                        if (updateBean.getData().getIsupdate() == 1) {
                            UpdateDialogBuilder updateDialogBuilder = new UpdateDialogBuilder()

                                    .setEnableLog(false)

                                    .setJumpInstallPage(true)

                                    .setShowNotification(true)

                                    .setShowBgdToast(true)

                                    .setStateListener(new StateListener() {
                                        @Override
                                        public void onStateChanged(int state) {
                                            // State 2 opens the update dialog with the download link
                                            if (state == 2) {
                                                new UpdateDialog(context, updateBean.getData().getApp_link()).show();
                                            }
                                        }
                                    })

                                    .setForcedUpgrade(updateBean.getData().getIs_required() != 0);


                            // The APK file name is the package name followed by the version code
                            // and ".apk"; for example, code 12 ends in "12.apk".
                            DownloadBuilder builder = DownloadBuilder.getInstance(JobSettingActivity.this)

                                    .setApkName(CommonBaseApp.getInstance().getPackageName() + updateBean.getData().getApp_version_code() + ".apk")

                                    .setApkUrl(updateBean.getData().getApp_link())

                                    .setSmallIcon(R.mipmap.app_logo_round)

                                    .setShowNewerToast(true)

                                    .setConfiguration(updateDialogBuilder)

                                    .setApkVersionCode(updateBean.getData().getApp_version_code())


                                    .setApkVersionName(updateBean.getData().getApp_version_name())

                                    .setApkSize(updateBean.getData().getApp_size() + "M")

                                    .setApkAddTime(updateBean.getData().getAddtime())

                                    .setApkDescription(updateBean.getData().getDetail());

                            // The download starts only here, after every builder setting above has
                            // been applied.
                            builder.download();
                        } else {
                            EasyToast.show(context, "你已经是最新版本了...");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the builder obtained in checkVersion when the screen goes away.
        DownloadBuilder.getInstance(this).release();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The null check covers a resume before binding. This can only turn the switch on:
        // returning from system settings with permission granted and pushSwitchState 1 checks it,
        // but a revoked permission does not uncheck it here.
        if (messageSwitch != null) {
            if (pushSwitchState == 1 && areNotificationsEnabled()) {

                messageSwitch.setChecked(true);
            }
        }

        // Checked on every resume, so a login or logout done on another screen is reflected when
        // the user returns.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            exitSystemLayout.setVisibility(View.GONE);
        } else {
            exitSystemLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Asks the server to set the push switch to state "1" or "0" under a fixed type "1". Only a
     * code 0 response updates pushSwitchState and the switch. A network error is only printed,
     * leaving both at their previous values.
     */
    public final void sendUserSwitch(final String state) {
        HashMap<String, String> params = new HashMap<>(1);

        params.put("type", "1");

        params.put("state", state);

        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "user/userswitch", "userswitch", params, new BaseResponseHandler(context) {
            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }

            @Override
            public void handleResponse(String result) {
                try {
                    BaseBean baseBean = new Gson().fromJson(result, BaseBean.class);
                    // The server message is shown whatever the code is, so failures also reach the
                    // user.
                    EasyToast.showShort(context, baseBean.getMsg());
                    if (baseBean.getCode() == 0) {
                        // Any state other than "1" is recorded as off.
                        if ("1".equals(state)) {
                            pushSwitchState = 1;

                            messageSwitch.setChecked(true);
                        } else {
                            pushSwitchState = 0;

                            messageSwitch.setChecked(false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the app-level system notification setting on every call rather than caching it, so
     * changes made in system settings are seen.
     */
    public final boolean areNotificationsEnabled() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        return notification.areNotificationsEnabled();
    }


    public final void openNotificationSettings() {
        try {
            Intent intent = new Intent();
            // From Android O the framework's package extra is used; older releases get the
            // "app_package" and "app_uid" extras with the same action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }

            // Falls back to the app details screen when nothing can handle the
            // notification-settings intent; any other failure shows a toast asking the user to
            // enable notifications manually.
            startActivity(canHandleIntent(intent) ? intent : createAppSettingsIntent());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("跳转失败，请手动开启通知权限！");
        }
    }

    public final boolean canHandleIntent(Intent intent) {
        // MATCH_DEFAULT_ONLY restricts the match to activities that accept implicit
        // default-category intents, which is what startActivity will resolve.
        return !getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    public final Intent createAppSettingsIntent() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" scheme URI points the details screen at this app.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        return intent;
    }


    private void onUnsubscribeTapped(View view) {
        onViewClicked();
    }


    private void onViewClicked() {
        // Unsubscribing requires a login, so a logged-out user is sent to the login flow instead.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            LoginRouter.getInstance().navigateToLogin();
        } else {
            startActivity(new Intent(context, JobUnsubscribeActivity.class));
        }
    }
}
