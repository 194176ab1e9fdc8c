/*
 * Hosts a four-page main screen where a ViewPager2, with swiping turned off, shows the home, find,
 * message and mine fragments, kept in step with a bottom CommonTabLayout by a listener in each
 * direction. Behaviour splits on UserPrefs.useAltPackage. When it is set, the activity asks the
 * server for a newer version at start and after each LoginEvent, and a double back press exits the
 * app. Otherwise it stores two decrypted preference values once and logs in with the user data
 * carried by a sticky JobPluginInfoEvent. A successful login saves the user and posts a
 * LoginEvent, which loginEvent then uses to record the linked user id.
 */
package com.melmedor.jianbao.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginApiBean;
import com.melmedor.jianbao.bean.UpdateBean;
import com.melmedor.jianbao.fragment.FindFragment;
import com.melmedor.jianbao.fragment.HomeFragment;
import com.melmedor.jianbao.fragment.MessageFragment;
import com.melmedor.jianbao.fragment.MineFragment;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.JobPluginInfoEvent;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.flyco.tablayout.CommonTabLayout;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import dialog.UpdateDialog;
import download.StateListener;
import updater.DownloadBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.veldalix.UserPrefs;
import login.LoginEvent;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.library.libcommon.utils.AppManager;
import app.storage.PrefsStore;
import tabentity.TabEntity2;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import update.UpdateDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 兼职主模块
 */
@Route(path = "/jianzhi/JobMainActivity")
public class JobMainActivity extends JbBaseActivity {

    public ViewPager2 viewPager;
    public CommonTabLayout tabLayout;
    /**
     * Filled in initData with one TabEntity2 per tab, built from the three parallel arrays below.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * tabTitles, tabIcons and tabIconsSelected are parallel arrays: index i of each describes tab
     * i, so all three must keep the same length and order as the fragments list.
     */
    public String[] tabTitles = {"首页", "发现", "消息", "我的"};
    public int[] tabIcons = {R.mipmap.jb_icon_shouye, R.mipmap.jb_icon_faxian, R.mipmap.jb_icon_taolun, R.mipmap.jb_icon_wode};
    public int[] tabIconsSelected = {R.mipmap.jb_icon_shouye1, R.mipmap.jb_icon_faxian1, R.mipmap.jb_icon_taolun1, R.mipmap.jb_icon_wode1};
    public HomeFragment homeFragment;
    public FindFragment findFragment;
    public MessageFragment messageFragment;
    public MineFragment mineFragment;
    /**
     * userId, username, headpic and telphone are copied from JobPluginInfoEvent and sent by
     * requestLogin; loginEvent also reads userId.
     */
    public String userId;
    public String username;
    public String headpic;
    public String telphone;
    /**
     * Time of the last back press in milliseconds; it is zero until the first press, so the first
     * press always shows the toast.
     */
    public long lastBackPressTime;

    /**
     * Must run before anything touches viewPager or tabLayout, which is why initData calls it
     * first.
     */
    private void bindViews(View decorView) {
        viewPager = decorView.findViewById(R.id.main_vp);
        tabLayout = decorView.findViewById(R.id.commontab_layout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_main;
    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        // In the alt package the MobSDK policy grant is submitted; otherwise two preference values
        // are seeded.
        if (UserPrefs.useAltPackage) {
            MobSDK.submitPolicyGrantResult(true, null);
        } else {
            // Each value is decrypted and stored only while its stored value is empty, so later
            // launches keep what the first launch wrote.
            if (TextUtils.isEmpty((String) PrefsStore.get(JobMainActivity.this, "nw_start_value", ""))) {
                PrefsStore.put(JobMainActivity.this, "nw_start_value", AES.Decrypt(UserPrefs.encodedBlobB, Utils.MD516("2021")));
            }
            if (TextUtils.isEmpty((String) PrefsStore.get(JobMainActivity.this, "nw_rq_value", ""))) {
                PrefsStore.put(JobMainActivity.this, "nw_rq_value", AES.Decrypt(UserPrefs.encodedBlobA, Utils.MD516("2021")));
            }
        }

        // Builds tab i from index i of the three arrays, giving four entities in tab order.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity2(tabTitles[i], tabIcons[i], tabIconsSelected[i]));
        }

        // These new instances are only fallbacks: findFragmentForPage returns a fragment already
        // held by the FragmentManager under the page's tag, and uses the new instance only when
        // none is found.
        homeFragment = new HomeFragment();
        findFragment = new FindFragment();
        messageFragment = new MessageFragment();
        mineFragment = new MineFragment();

        //各fragment缓存处理
        fragments.add(findFragmentForPage(viewPager, 0, homeFragment));
        fragments.add(findFragmentForPage(viewPager, 1, findFragment));
        fragments.add(findFragmentForPage(viewPager, 2, messageFragment));
        fragments.add(findFragmentForPage(viewPager, 3, mineFragment));

        // The adapter hands out the prebuilt list entries instead of creating fragments, so page
        // positions 0 to 3 map to home, find, message and mine, matching tabTitles.
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        // setTabData needs tabEntities filled first, which the loop above ensures.
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false jumps to the page without the smooth scroll animation.
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Syncs the other way, so the tab highlight follows the page whenever the current item
        // changes.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.setCurrentTab(position);
            }
        });
        // With swiping off, tab taps are the only way to change pages.
        viewPager.setUserInputEnabled(false);
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Runs once when the class loads and sets the header for SmartRefreshLayout instances
            // created after that, not only those on this screen.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Besides the theme colours, each layout gets over-scroll drag and auto load-more
                // turned off.
                layout.setPrimaryColorsId(R.color.jb_colorbg, R.color.text666).setEnableOverScrollDrag(false).setEnableAutoLoadMore(false);//全局设置主题颜色
                // Classic header with the last-refresh time shown, title text 13 and time text 10,
                // arrow and progress drawables 18, and the Translate spinner style.
                return new ClassicsHeader(context).setEnableLastTime(true).setTextSizeTitle(13).setTextSizeTime(10).setDrawableArrowSize(18).setDrawableProgressSize(18).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
    }

    /**
     * Builds the tag "android:switcher:" + view id + ":" + position; for example, view id 100 and
     * position 2 give "android:switcher:100:2". It returns the fragment registered under that tag,
     * or the supplied instance if none is found.
     */
    public final Fragment findFragmentForPage(ViewPager2 viewPager, int position, Fragment instance) {
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = instance;
        }
        return fragment;
    }

    /**
     * Only the alt package checks for a version at start; the other branch acts later on the
     * plugin and login events.
     */
    @Override
    public void initEvent() {
        //获取线上版本号
        if (UserPrefs.useAltPackage) {
            //版本升级
            checkVersion();
        }
    }

    /**
     * Sticky, so it also receives the most recent JobPluginInfoEvent posted before this subscriber
     * was registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void jobPluginInfoEvent(JobPluginInfoEvent jobPluginInfoEvent) {
        // The event is ignored in the alt package.
        if (!UserPrefs.useAltPackage) {
            userId = jobPluginInfoEvent.getId();
            username = jobPluginInfoEvent.getUsername();
            headpic = jobPluginInfoEvent.getHeadpic();
            telphone = jobPluginInfoEvent.getTelphone();
            // All four fields must be non-empty to log in; if any is missing, the else branch logs
            // out without a callback flag and resets the linked id to "-1".
            if (!TextUtils.isEmpty(userId) &&
                    !TextUtils.isEmpty(username) &&
                    !TextUtils.isEmpty(headpic) &&
                    !TextUtils.isEmpty(telphone)) {
                // Logs in when nobody is logged in, or when the logged-in user's stored linked id
                // differs from the event's id. For example, a stored "-1" and an event id "42"
                // trigger requestLogin, while a stored "42" does not.
                if (UserPrefs.getInstance().isLoggedIn()) {
                    if (!userId.equals(UserPrefs.getInstance().getOtherUserId())) {
                        requestLogin();
                    }
                } else {
                    requestLogin();
                }
            } else {
                UserPrefs.getInstance().logout(false);
                UserPrefs.getInstance().setOtherUserId("-1");
            }
        }
    }

    /**
     * Receives the LoginEvent posted by requestLogin, as well as any other LoginEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        // In the alt package every login event triggers a new version check.
        if (UserPrefs.useAltPackage) {
            checkVersion();
        } else {
            if (loginEvent.isLogin()) {
                // An empty userId skips the update, leaving the previous linked id in place.
                if (!TextUtils.isEmpty(userId)) {
                    UserPrefs.getInstance().setOtherUserId(userId);
                }
            } else {
                UserPrefs.getInstance().setOtherUserId("-1");
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //连续按两次返回键退出应用
        if (keyCode == KeyEvent.KEYCODE_BACK && UserPrefs.useAltPackage) {
            // Two presses within 2000 ms exit the app. For example, with a first press at 10000 ms
            // (last time 0), the gap is over 2000, so a toast is shown and 10000 is stored. A
            // second press at 11500 ms gives a gap of 1500, so appExit runs.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().appExit();
            }
            // Returning true consumes the key, so the default back handling never runs in this
            // branch.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows a red dot on the tab at position, offset by -5 horizontally, or hides its message. A
     * null tabLayout, before initData has run, is ignored, and exceptions such as an out-of-range
     * position are only printed.
     */
    public void setTabMessage(int position, boolean isRedMessage) {
        try {
            if (tabLayout != null) {
                if (isRedMessage) {
                    tabLayout.showDot(position);
                    tabLayout.setMsgMargin(position, -5, 0);
                } else {
                    tabLayout.hideMsg(position);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void requestLogin() {
        // The capacity 1 is only an initial size; the map grows to hold the four entries.
        HashMap params = new HashMap<>(1);
        params.put("id", userId);
        params.put("username", username);
        params.put("headpic", headpic);
        params.put("telphone", telphone);

        String url = ApiUrls.appUrl + "loginapi";
        // The post is tagged "loginapi" and sends the fields stored from the plugin event.
        ApiRequests.postWithRetry(context, url, "loginapi", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            LoginApiBean loginApiBean = gson.fromJson(response, LoginApiBean.class);
                            // Code 0 means success: the city, open states and user are saved, then
                            // a LoginEvent(true) is posted. Any other code shows the server's
                            // message. A parse failure or null data is caught and only printed.
                            if (loginApiBean.getCode() == 0) {
                                UserPrefs.locatedCity = loginApiBean.getData().getLocation();
                                //保存用户配置
                                UserPrefs.getInstance().setOpenStates(loginApiBean.getData().getOpenalipay(), loginApiBean.getData().getOpenweixin());
                                //保存用户信息
                                UserPrefs.getInstance().saveUser(loginApiBean.getData().getId(),
                                        loginApiBean.getData().getUsername(),
                                        loginApiBean.getData().getHeadpic(),
                                        loginApiBean.getData().getToken());
                                EventBus.getDefault().post(new LoginEvent().setLogin(true));
                            } else {
                                EasyToast.showShort(context, loginApiBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // Network errors are only printed, so a failed login leaves the stored
                        // user unchanged.
                        error.printStackTrace();
                    }
                });
    }

    /**
     * 版本升级检测
     */
    public final void checkVersion() {
        // Sends the app's version code, the fixed platform "android" and the current user id.
        HashMap params = new HashMap<>(1);
        params.put("version", CommonBaseApp.getVersionCode());
        params.put("platform", "android");
        params.put("uid", UserPrefs.getInstance().getUserId());
        String url = ApiUrls.appUrl + "versioncontrol";
        ApiRequests.postWithRetry(context, url, "versioncontrol", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            Gson gson = new Gson();
                            UpdateBean updateBean = gson.fromJson(response, UpdateBean.class);
                            // Action is taken only when the code is 0, data is present and
                            // isupdate equals 1.
                            if (updateBean.getCode() == 0 && updateBean.getData() != null) {
                                if (updateBean.getData().getIsupdate() == 1) {
                                    //需要升级版本
                                    //弹出升级弹窗
                                    UpdateDialogBuilder updateDialogBuilder =
                                            new UpdateDialogBuilder()
                                                    .setEnableLog(false)
                                                    .setJumpInstallPage(true)
                                                    .setShowNotification(true)
                                                    .setShowBgdToast(true)
                                                    .setStateListener(new StateListener() {
                                                        @Override
                                                        public void onStateChanged(int state) {
                                                            // When the listener reports state 2, a separate
                                                            // UpdateDialog is opened with the same app link.
                                                            if (state == 2) {
                                                                new UpdateDialog(context, updateBean.getData().getApp_link()).show();
                                                            }
                                                        }
                                                    })
                                                    .setForcedUpgrade(!(updateBean.getData().getIs_required() == 0));

                                    DownloadBuilder downloadBuilder = DownloadBuilder
                                            .getInstance(JobMainActivity.this);
                                    // The file name is the package name plus the version code plus
                                    // ".apk"; for example, package "a.b" and code 12 give
                                    // "a.b12.apk". The size string appends "M", so 25 becomes
                                    // "25M".
                                    downloadBuilder.setApkName(CommonBaseApp.getInstance().getPackageName() + updateBean.getData().getApp_version_code() + ".apk")
                                            .setApkUrl(updateBean.getData().getApp_link())
                                            .setSmallIcon(R.mipmap.app_logo_round)
                                            .setShowNewerToast(false)
                                            .setConfiguration(updateDialogBuilder)
                                            .setApkVersionCode(updateBean.getData().getApp_version_code())
                                            .setApkVersionName(updateBean.getData().getApp_version_name())
                                            .setApkSize(updateBean.getData().getApp_size() + "M")
                                            .setApkAddTime(updateBean.getData().getAddtime())
                                            .setApkDescription(updateBean.getData().getDetail())
                                            .download();
                                    downloadBuilder.getDefaultDialog()
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                }
                                            });
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                    }
                });
    }

}
