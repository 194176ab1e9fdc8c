/*
 * Runs the launch screen: it fades in the splash image, then either shows the privacy dialog
 * (first launch) or asks for the phone-state permission, and only after that starts the network
 * startup chain. That chain is init, then checkWifiThenRoute, then routeByLoginState, optionally
 * loginByToken, then fetchPreferences, and finally navigateToMain, which opens the job or recruit
 * main screen and finishes this activity. The Wi-Fi portal dialog and the retryPending flag are
 * shared between the network callbacks and onResume. If a portal is detected or the preferences
 * request fails, the flag is set and onResume restarts the chain from the Wi-Fi check.
 */
package com.melmedor.jianbao.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ChannelBean;
import com.melmedor.jianbao.bean.CitiesBean;
import com.melmedor.jianbao.bean.LoginBean;
import com.melmedor.recruit.activity.RecruitMainActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.CheckWifiLoginTask;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.UniqueIdUtils;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;

import app.storage.PrefsStore;
import app.veldalix.UserPrefs;
import app.dialog.CommonDialog;
import dialog.PrivacyDialog;
import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import slebjg.EncodedStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import permissionkit.PermissionRequester;
import permissionkit.PermissionResultListener;

/**
 * 闪屏
 *
 */
public class JobSplashActivity extends JbBaseActivity {

    /**
     * Splash logo view, looked up in bindViews.
     */
    public ImageView logoView;

    /**
     * Splash image that initEvent fades in; it must be bound by bindViews before initEvent runs.
     */
    public ImageView flashView;

    /**
     * Wi-Fi portal prompt, created lazily in checkWifiThenRoute. onResume dismisses it and sets it
     * to null, so the next check builds a new one.
     */
    public Dialog dialog;
    /**
     * Set when a portal was detected or fetchPreferences failed, and cleared when a preferences
     * response arrives. While it is true, every onResume reruns checkWifiThenRoute.
     */
    public boolean retryPending = false;

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views here as well as in initData, so flashView is available to initEvent.
        bindViews(getWindow().getDecorView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the portal login page lands here. The old prompt is dropped so that the
        // retry below can show a fresh one if the portal is still there.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        if (retryPending) {
            // 上次检测未通过或请求失败, 重新检测
            checkWifiThenRoute();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the milliseconds since the stored application_attach_time. If nothing is stored,
        // the default is the current time and the logged value is about 0.
        long start = (long) PrefsStore.get(this, "application_attach_time", System.currentTimeMillis());
        LogUtil.e("===========application:" + (System.currentTimeMillis() - start));
    }

    @Override
    public void initView() {
        super.initView();
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    public void initEvent() {
        // A relaunch that only brought an existing task to the front closes this screen instead of
        // repeating the startup flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        flashView.setAlpha(0.0F);
        // Fades the splash image from fully transparent to opaque over 1000 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(flashView, "alpha", 0f, 1f);
        AnimatorSet animatorSupport = new AnimatorSet();
        animatorSupport
                .setDuration(1000L)
                .play(animator);
        animatorSupport.start();
        prepareSplash();
        // Exactly one of the next two calls does work: showPrivacyDialog runs only on first start,
        // and requestPermissions returns early on first start.
        showPrivacyDialog();
        requestPermissions();
    }

    public final void prepareSplash() {
    }

    public final void showPrivacyDialog() {
        if (!isFirstStart()) {
            return;
        }
        Dialog dialog = new PrivacyDialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.jb_layout_user_privacy);
        dialog.setCanceledOnTouchOutside(false);
        // Continues with the permission step when the privacy dialog closes. requestPermissions
        // only proceeds if firstStartApp is no longer empty by then.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                requestPermissions();
            }
        });
        dialog.show();
    }

    public final void requestPermissions() {
        if (isFirstStart()) {
            return;
        }
        // If the device permission is already held, the request is skipped and startup continues.
        if (CommonBaseApp.hasDevicePermission()) {
            init();
            return;
        }
        long refusedPermissionTime = (long) SpUtil.get(mContext, "refusedPermissionTime", 0L);
        // 拒绝权限后两天内不再申请
        if (refusedPermissionTime > 0) {
            // The window is 2*24*60*60*1000 = 172,800,000 ms. Example: a refusal stored one day
            // (86,400,000 ms) ago is inside the window, so init runs without asking again.
            if ((System.currentTimeMillis() - refusedPermissionTime) < 2 * 24 * 60 * 60 * 1000L) {
                init();
                return;
            }
        }
        PermissionRequester.with(mContext)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new PermissionResultListener() {
                    @Override
                    public void onGranted(List<String> permission, boolean goSetting) {
                        init();
                    }

                    @Override
                    public void onDenied(List<String> permission, boolean goSetting) {
                        // Stores the refusal time, which starts the two-day window checked above.
                        // Granted or denied, init runs, so startup never stops at this step.
                        SpUtil.putAndApply(mContext, "refusedPermissionTime", System.currentTimeMillis());
                        init();
                    }
                });
    }

    private void init() {
        // Each of the four values is decrypted and stored only while its stored value is empty.
        // Later launches keep what is already saved.
        if (TextUtils.isEmpty((String) PrefsStore.get(this, "start_value", ""))) {
            PrefsStore.put(this, "start_value", AES.Decrypt(UserPrefs.encodedBlobC, Utils.MD516("2021")));
        }
        if (TextUtils.isEmpty((String) PrefsStore.get(this, "nw_value", ""))) {
            PrefsStore.put(this, "nw_value", AES.Decrypt(UserPrefs.encodedBlobD, Utils.MD516("2021")));
        }
        if (TextUtils.isEmpty((String) PrefsStore.get(this, "nw_start_value", ""))) {
            PrefsStore.put(this, "nw_start_value", AES.Decrypt(UserPrefs.encodedBlobB, Utils.MD516("2021")));
        }
        if (TextUtils.isEmpty((String) PrefsStore.get(this, "nw_rq_value", ""))) {
            PrefsStore.put(this, "nw_rq_value", AES.Decrypt(UserPrefs.encodedBlobA, Utils.MD516("2021")));
        }
        // The network chain starts only after the privacy and permission steps have finished.
        checkWifiThenRoute();
    }

    private void bindViews(View rootView) {
        flashView = (ImageView) rootView.findViewById(R.id.iv_flash);
        logoView = (ImageView) rootView.findViewById(R.id.iv_flash_logo);
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
    }

    @Override
    public void initListener() {
    }


    public final boolean isFirstStart() {
        // First start means the stored firstStartApp value is still the empty default.
        if ("".equals((String) PrefsStore.get(mContext, "firstStartApp", ""))) {
            return true;
        }
        return false;
    }

    public final void fetchPreferences() {
        HashMap params = new HashMap<>(1);
        // On success this request ends in navigation. On failure it only sets retryPending, so the
        // chain resumes from the next onResume.
        ApiRequests.postWithRetry(mContext, ApiUrls.appUrl + "getpreferences", "getpreferences", params, new BaseResponseHandler(mContext) {
            @Override
            public void handleResponse(String response) {
                // Any response clears the retry flag, even one with an error code, which only
                // shows a toast and does not navigate.
                retryPending = false;
                try {
                    ChannelBean bean = new Gson().fromJson(response, ChannelBean.class);
                    if (bean.getCode() == 0) {
                        if (bean.getData().getInvalidid() != null) {
                            PrefsStore.put(context, UniqueIdUtils.uniqueKeyBan, new Gson().toJson(bean.getData().getInvalidid()));
                            // The unique id cache is reset so that it is rebuilt with the new
                            // banned-id list stored just above.
                            UniqueIdUtils.uniqueID = null;
                        }
                        EncodedStrings.indexQuality = bean.getData().getIndexquality();
                        EncodedStrings.screenRecord = bean.getData().getScreenrecord();

                        if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getLocation())) {
                            String location = bean.getData().getLocation();
                            try {
                                List<CitiesBean> cityList = getCityList();
                                for (CitiesBean bean1 : cityList) {
                                    String str = bean1.getAreaName();
                                    // City names are compared with the "市" suffix removed. For
                                    // example, "上海市" becomes "上海" and matches a server location of
                                    // "上海". A stored location of "北京" is replaced by the located
                                    // city.
                                    if (str.contains("市")) {
                                        str = str.replace("市", "");
                                    }
                                    if (location.equals(str)) {
                                        UserPrefs.locatedCity = bean.getData().getLocation();
                                        if ("北京".equals(UserPrefs.getInstance().getLocation())) {
                                            UserPrefs.getInstance().setLocation(bean.getData().getLocation());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        if (bean.getData() != null && bean.getData().getRefer() != null) {
                            PrefsStore.put(getApplicationContext(), "refer", bean.getData().getRefer());
                        }
                        if (bean.getData() != null && bean.getData().getChattel() != null) {
                            PrefsStore.put(getApplicationContext(), "chattel", bean.getData().getChattel());
                        }

                        // On first start the app moves on immediately. Otherwise the splash stays
                        // up for another 2000 ms before navigating.
                        if (isFirstStart()) {
                            navigateToMain();
                        } else {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    navigateToMain();
                                }
                            }, 2000L);
                        }

                    } else {
                        EasyToast.showShort(context, bean.getMsg());
                    }
                } catch (Exception e) {
                    // A parse or data exception shows the internal error text with the exception
                    // message and does not navigate.
                    EasyToast.showShort(context, (getResources().getString(R.string.internal_error) + "{msg:" + e.getMessage() + "}"));
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                retryPending = true;
            }
        });
    }

    public final void navigateToMain() {
        // The user type decides which main screen opens. finish removes the splash from the back
        // stack.
        if (UserPrefs.getInstance().isJobType()) {
            startActivity(new Intent(mContext, JobMainActivity.class));
        } else {
            startActivity(new Intent(mContext, RecruitMainActivity.class));
        }
        finish();
    }

    private List<CitiesBean> getCityList() {
        List<CitiesBean> citiesBeans = new ArrayList<>();
        // city.json holds a list of groups, each with its own cities. The loop flattens these into
        // a single list of cities for the location match.
        String json = Utils.getJson(this, "city.json");
        List<CitiesBean> items = GsonUtil.jsonToList(json, CitiesBean.class);
        for (CitiesBean bean : items) {
            citiesBeans.addAll(bean.getCities());
        }
        return citiesBeans;
    }

    /**
     * 根据WIFI状态决定路由.
     */
    public final void checkWifiThenRoute() {
        // The portal check runs only on Wi-Fi. Other connections go straight to routing.
        if (Utils.isWifi(mContext)) {
            CheckWifiLoginTask.checkWifi(new CheckWifiLoginTask.ICheckWifiCallBack() {
                @Override
                public void portalNetWork(boolean portalNetWork) {
                    if (portalNetWork) {
                        // Marks a retry, so that returning from the portal login page reruns this
                        // check in onResume.
                        retryPending = true;
                        // Reuses an existing prompt, so repeated detections do not stack dialogs.
                        if (dialog == null) {
                            dialog = new CommonDialog(mContext, R.style.dialog, "检测到当前WI-FI需要认证才能使用，请尝试去认证网络", new CommonDialog.ClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    // Confirm opens the portal probe address in an external
                                    // activity so the user can authenticate. Cancel closes the
                                    // splash.
                                    if (confirm) {
                                        try {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://connect.rom.miui.com/generate_204"));
                                            startActivity(intent);
                                        } catch (Exception e) {
                                        }
                                    } else {
                                        finish();
                                    }
                                    dialog.dismiss();
                                }
                            }).setSubmitText("认证").setCancelText("取消").setTitleText("WI-FI认证提醒");
                            dialog.show();
                        } else if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        routeByLoginState();
                    }
                }
            });
        } else {
            routeByLoginState();
        }
    }

    public final void loginByToken() {
        HashMap params = new HashMap<>(1);
        ApiRequests.postWithRetry(mContext, ApiUrls.appUrl + "loginbytoken", "loginbytoken", params, new BaseResponseHandler(mContext) {
            @Override
            public void handleResponse(String response) {
                try {
                    LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                    if (bean.getCode() == 0) {
                        // A code of 0 saves the returned user. Any other code logs the user out.
                        UserPrefs.getInstance().saveUser(bean.getData().getId(), bean.getData().getUsername(), bean.getData().getHeadpic(), bean.getData().getToken());
                    } else {
                        UserPrefs.getInstance().logout(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Whatever the parse result, and on a network error too, the chain continues
                    // to fetchPreferences.
                    fetchPreferences();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                fetchPreferences();
            }
        });
    }

    public final void routeByLoginState() {
        // A logged-in user with a token refreshes the login before preferences are fetched. A user
        // who is not logged in goes straight to fetchPreferences.
        if (UserPrefs.getInstance().isLoggedIn()) {
            if (!TextUtils.isEmpty(UserPrefs.getInstance().getUserToken())) {
                loginByToken();
            }
        } else {
            fetchPreferences();
        }
    }
}
