/*
 * Hosts the recruiting section as five tabs over a ViewPager2 and wires account sync and update
 * checks around it. In the normal mode a sticky JobPluginInfoEvent supplies the user's id, name,
 * avatar and phone; requestLogin sends them to loginapi, stores the returned user and posts a
 * LoginEvent, and loginEvent then saves that id as the other user id that later
 * JobPluginInfoEvents compare against. When UserPrefs.useAltPackage is set, account sync is
 * skipped, checkVersion runs at start and on every LoginEvent, and back must be pressed twice to
 * exit. The centre tab never shows a page; it starts an action and the strip snaps back.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.LoginApiBean;
import com.melmedor.jianbao.bean.UpdateBean;
import com.melmedor.jianbao.databinding.RtActivityMainBinding;
import com.melmedor.recruit.dialog.RtJobtypeDialog;
import com.melmedor.recruit.fragment.RtJobFragment;
import com.melmedor.recruit.fragment.RtMeFragment;
import com.melmedor.recruit.fragment.RtMessageFragment;
import com.melmedor.recruit.fragment.RtTalentsFragment;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.JobPluginInfoEvent;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import download.StateListener;

import update.UpdateDialogBuilder;
import updater.DownloadBuilder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

import login.LoginEvent;

import dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import app.veldalix.UserPrefs;
import com.library.libcommon.utils.AppManager;
import app.storage.LoginRouter;
import app.storage.PrefsStore;

import tabentity.TabEntity2;

public class RecruitMainActivity extends JbBaseActivity {

    static {
        // Runs once when the class loads and installs the header factory for every
        // SmartRefreshLayout built afterwards in the process, not only in this activity: a classic
        // header showing the last refresh time, with overscroll drag and auto load-more turned
        // off.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((CustomSimple, layout) -> {
            //全局设置主题颜色
            layout.setPrimaryColorsId(R.color.jb_colorbg, R.color.text666).setEnableOverScrollDrag(false).setEnableAutoLoadMore(false);
            //指定为经典Header
            return new ClassicsHeader(CustomSimple).setEnableLastTime(true).setTextSizeTitle(13f).setTextSizeTime(10f).setDrawableArrowSize(18f).setDrawableProgressSize(18f).setSpinnerStyle(SpinnerStyle.Translate);
        });
    }

    /**
     * Profile fields filled from JobPluginInfoEvent together with userId and username, and sent
     * unchanged as the loginapi parameters.
     */
    public String headPic;
    public String telphone;
    /**
     * Company verification state read by the centre tab: 1 or 2 open the job-type popup, 5 and 8
     * show notices, and any other value, including this initial 0, opens RtCompanyAuthActivity.
     * Nothing in this class changes it.
     */
    public int authState = 0;

    /**
     * Time of the last back press that showed the exit hint; it starts at 0, so the first press
     * always shows the hint.
     */
    public long lastBackPressTime;
    public RtActivityMainBinding binding;
    /**
     * Pages in tab order; the adapter hands out these same instances, so the list must hold
     * exactly one entry per tab name.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public RtJobFragment jobFragment;
    public RtTalentsFragment talentsFragment;
    public RtMeFragment meFragment;
    public RtMessageFragment messageFragment;

    // 当前选中的Tab
    public int currentTab = 0;

    public String userId, username;

    /**
     * Parallel to tabIcons and tabIconsSelected; all three need the same length because initData
     * indexes them together. Index 2 is the centre action tab, with no title and the same icon in
     * both states.
     */
    public String[] tabNames = {"人才","职位","","消息","我的"};

    public int[] tabIcons = {R.mipmap.jb_zp_icon_rencai, R.mipmap.jb_zp_icon_zhiwei, R.mipmap.jb_zp_icon_fabu, R.mipmap.jb_zp_icon_xiaoxi, R.mipmap.jb_zp_icon_wode};
    public int[] tabIconsSelected = {R.mipmap.jb_zp_icon_rencai1, R.mipmap.jb_zp_icon_zhiwei1, R.mipmap.jb_zp_icon_fabu, R.mipmap.jb_zp_icon_xiaoxi1, R.mipmap.jb_zp_icon_wode1};

    @Override
    public View createLayoutView() {
        binding = RtActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * In alt-package mode a login or logout only re-runs the update check. Otherwise a login
     * records userId as the other user id, so a later JobPluginInfoEvent for the same id skips
     * requestLogin, and a logout stores "-1"; a login while userId is still empty leaves the
     * stored value alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        if (UserPrefs.useAltPackage) {
            checkVersion();
        } else {
            if (event.isLogin()) {
                if (!TextUtils.isEmpty(userId)) UserPrefs.getInstance().setOtherUserId(userId);
            } else UserPrefs.getInstance().setOtherUserId("-1");
        }
    }

    /**
     * Sticky, so the last posted JobPluginInfoEvent is delivered even if it was posted before this
     * subscriber registered. Ignored in alt-package mode.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void jobPluginInfoEvent(JobPluginInfoEvent event) {
        if (!UserPrefs.useAltPackage) {
            userId = event.getId();
            username = event.getUsername();
            headPic = event.getHeadpic();
            telphone = event.getTelphone();
            // All four fields must be non-empty. Example: when already logged in and the stored
            // other user id equals the event id "42", nothing is sent; if it differs, or nobody is
            // logged in, requestLogin runs with the new fields.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(headPic) && !TextUtils.isEmpty(telphone)) {
                if (UserPrefs.getInstance().isLoggedIn()) {
                    if (!userId.equals(UserPrefs.getInstance().getOtherUserId())) requestLogin();
                } else requestLogin();
            } else {
                // Any missing field counts as no plugin user: the local session is ended and the
                // other user id reset to "-1".
                UserPrefs.getInstance().logout(false);
                UserPrefs.getInstance().setOtherUserId("-1");
            }
        }
    }

    @Override
    public void initEvent() {
        // The update check runs at start only in alt-package mode.
        if (UserPrefs.useAltPackage) checkVersion();
    }

    /**
     * In alt-package mode back is consumed and needs two presses within 2000 ms to exit the whole
     * app through AppManager. Example: a press at 10000 ms shows the hint and records that time; a
     * second press at 11500 ms exits, while one at 12500 ms shows the hint again. Other keys, and
     * back in the normal mode, fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && UserPrefs.useAltPackage) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtils.show("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else AppManager.getAppManager().appExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //更新标签的消息
    public void updateTabMessage(int position, boolean offsetMode) {
        // Shows a dot badge on the given tab, shifted by (-5, 5), or hides it. Any exception, such
        // as one from an out-of-range position, is caught and only printed.
        try {
            if (offsetMode) {
                binding.commontabLayout.showDot(position);
                binding.commontabLayout.setMsgMargin(position, -5, 5);
            } else binding.commontabLayout.hideMsg(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves both the tab strip and the pager, without animation, and records the tab, whereas
     * setCurrentTab only stores the index.
     */
    public void switchTab(int tab) {
        currentTab = tab;
        binding.commontabLayout.setCurrentTab(currentTab);
        binding.mainVp.setCurrentItem(currentTab, false);
    }

    /**
     * Sends the installed version name, platform and user id to versioncontrol. An update flow
     * starts only when the reply has code 0, non-null data and isupdate 1; network errors are
     * ignored and parse failures are caught and printed, so any other outcome shows nothing.
     */
    private void checkVersion() {
        HashMap params = new HashMap<>(1);
        params.put("version", CommonBaseApp.getVersionName());
        params.put("platform", "android");
        params.put("uid", UserPrefs.getInstance().getUserId());

        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "versioncontrol", "versioncontrol", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String result) {
                try {
                    UpdateBean updateBean = new Gson().fromJson(result, UpdateBean.class);
                    if (updateBean.getCode() == 0) {
                        if (updateBean.getData() != null) {
                            if (updateBean.getData().getIsupdate() == 1) {
                                // Configures the update dialog; an is_required other than 0 makes
                                // the upgrade forced. A state callback of 2 opens UpdateDialog
                                // with the same app link.
                                UpdateDialogBuilder updateDialogBuilder = new UpdateDialogBuilder().setEnableLog(false).setJumpInstallPage(true).setShowNotification(true).setShowBgdToast(true).setStateListener(new StateListener() {
                                    @Override
                                    public void onStateChanged(int state) {
                                        if (state == 2) {
                                            UpdateDialog updateDialog = new UpdateDialog(context, updateBean.getData().getApp_link());
                                            updateDialog.show();
                                        }
                                    }
                                }).setForcedUpgrade(updateBean.getData().getIs_required() != 0);
                                DownloadBuilder downloadBuilder = DownloadBuilder.getInstance(RecruitMainActivity.this);
                                // The APK file name is the package name followed by the version
                                // code, so version code 12 gives "<package>12.apk"; the size gets
                                // an "M" suffix, so 35 shows as "35M". download() starts the flow
                                // with the dialog configured above.
                                downloadBuilder.setApkName(CommonBaseApp.getInstance().getPackageName() + updateBean.getData().getApp_version_code() + ".apk").setApkUrl(updateBean.getData().getApp_link()).setSmallIcon(R.mipmap.app_logo_round).setShowNewerToast(false).setConfiguration(updateDialogBuilder).setApkVersionCode(updateBean.getData().getApp_version_code()).setApkVersionName(updateBean.getData().getApp_version_name()).setApkSize(updateBean.getData().getApp_size() + "M").setApkAddTime(updateBean.getData().getAddtime()).setApkDescription(updateBean.getData().getDetail()).download();
                                Dialog dialog = downloadBuilder.getDefaultDialog();
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                    }
                                });
                            }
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

    /**
     * Logs the plugin user into the backend with the four fields from JobPluginInfoEvent. On code
     * 0 it stores the located city, the Alipay and WeChat open flags and the user with its token,
     * then posts LoginEvent(true), which loginEvent turns into the stored other user id. Any other
     * code shows the server message, and a reply that fails to parse or lacks data throws inside
     * the try and is only printed.
     */
    private void requestLogin() {
        HashMap params = new HashMap<>(1);
        params.put("id", userId);
        params.put("username", username);
        params.put("headpic", headPic);
        params.put("telphone", telphone);

        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "loginapi", "loginapi", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String result) {
                try {
                    LoginApiBean loginApiBean = new Gson().fromJson(result, LoginApiBean.class);
                    if (loginApiBean.getCode() == 0) {
                        UserPrefs.locatedCity = loginApiBean.getData().getLocation();
                        UserPrefs.getInstance().setOpenStates(loginApiBean.getData().getOpenalipay(), loginApiBean.getData().getOpenweixin());
                        UserPrefs.getInstance().saveUser(loginApiBean.getData().getId(), loginApiBean.getData().getUsername(), loginApiBean.getData().getHeadpic(), loginApiBean.getData().getToken());
                        EventBus.getDefault().post(new LoginEvent().setLogin(true));
                    } else EasyToast.showShort(context, loginApiBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void initData() {
        // Alt-package mode records the privacy-policy grant with MobSDK; the normal mode seeds two
        // preference values instead.
        if (UserPrefs.useAltPackage) {
            //启用隐私协议接口
            MobSDK.submitPolicyGrantResult(true, null);
        } else {
            // Each value is decrypted from a blob in UserPrefs only while its preference is empty,
            // so the decryption runs once and later starts reuse the stored result.
            if (TextUtils.isEmpty((String) PrefsStore.get(this, "nw_start_value", "")))
                PrefsStore.put(this, "nw_start_value", AES.Decrypt(UserPrefs.encodedBlobB, Utils.MD516("2021")));
            if (TextUtils.isEmpty((String) PrefsStore.get(this, "nw_rq_value", "")))
                PrefsStore.put(this, "nw_rq_value", AES.Decrypt(UserPrefs.encodedBlobA, Utils.MD516("2021")));
        }
        // One tab entry per name, passing the selected icon before the unselected one.
        for (int i = 0; i < tabNames.length; i++) {
            tabEntities.add(new TabEntity2(tabNames[i], tabIconsSelected[i], tabIcons[i]));
        }

        talentsFragment = new RtTalentsFragment();
        jobFragment = new RtJobFragment();
        messageFragment = new RtMessageFragment();
        meFragment = new RtMeFragment();
        // Reuses a fragment the fragment manager already holds under the switcher tag for that
        // position, otherwise the new instance; the four fragment fields keep the new instances
        // either way, so they may differ from the list entries.
        fragments.add(getExistingFragment(binding.mainVp, 0, talentsFragment));
        fragments.add(getExistingFragment(binding.mainVp, 1, jobFragment));
        // Placeholder page for the centre tab; tab taps never move the pager to index 2.
        fragments.add(getExistingFragment(binding.mainVp, 2, new Fragment()));
        fragments.add(getExistingFragment(binding.mainVp, 3, messageFragment));
        fragments.add(getExistingFragment(binding.mainVp, 4, meFragment));

        // Returns the prebuilt instances instead of creating new ones, so each position always
        // yields the same object from fragments.
        binding.mainVp.setAdapter(new FragmentStateAdapter(this) {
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

        binding.commontabLayout.setTabData(tabEntities);

        // Turns the centre tab into a raised button: its title is hidden and its icon enlarged to
        // 70 dp square.
        View mTabOne = binding.commontabLayout.getIconView(2);
        binding.commontabLayout.getTitleView(2).setVisibility(View.GONE);

        LinearLayout.LayoutParams mTabParams = (LinearLayout.LayoutParams) mTabOne.getLayoutParams();
        mTabParams.width = DensityUtils.dp2px(this, 70);
        mTabParams.height = DensityUtils.dp2px(this, 70);
        mTabOne.setLayoutParams(mTabParams);

        // Reaches into the tab strip's view tree, assuming its first child is a container whose
        // third child is the centre tab's RelativeLayout with LinearLayout params; a different
        // structure throws ClassCastException here. The negative 15 dp top margin lifts the tab
        // above the strip.
        RelativeLayout mTabOneParent = (RelativeLayout) ((android.view.ViewGroup) binding.commontabLayout.getChildAt(0)).getChildAt(2);
        LinearLayout.LayoutParams mTabParentParams = (LinearLayout.LayoutParams) mTabOneParent.getLayoutParams();
        mTabParentParams.topMargin = -DensityUtils.dp2px(this, 15);
        mTabParentParams.bottomMargin = 0;
        mTabOneParent.setLayoutParams(mTabParentParams);

        binding.commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The centre tab starts an action instead of showing a page; logged-out users are
                // sent to login.
                if (position == 2) {
                    if (!UserPrefs.getInstance().isLoggedIn()) LoginRouter.getInstance().navigateToLogin();
                    else {
                        // authState 1 or 2 shows RtJobtypeDialog above the strip; 5 shows an
                        // under-review toast; 8 asks the user to finish verification, and
                        // confirming jumps to the Me tab (index 4); any other value opens the
                        // company verification screen.
                        if (authState != 1 && authState != 2) {
                            if (authState == 5)
                                EasyToast.showShort(getToastContext(RecruitMainActivity.this), "实名认证审核中！");
                            else if (authState == 8)
                                new CommonDialog(getContext(RecruitMainActivity.this), R.style.dialog, "请前往我的-实名认证，填写打款金额！", new CommonDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean confirm) {
                                        if (!confirm) {
                                            dialog.dismiss();
                                        } else {
                                            dialog.dismiss();
                                            switchTab(4);
                                        }
                                    }
                                }).setTitleText("温馨提示").show();
                            else
                                startActivity(new Intent(getNavContext(RecruitMainActivity.this), RtCompanyAuthActivity.class));
                        } else {
                            BasePopupWindow basePopupWindow = new RtJobtypeDialog(getDialogContext(RecruitMainActivity.this));
                            basePopupWindow.setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                            basePopupWindow.showPopupWindow(binding.commontabLayout);
                        }
                    }

                    // currentTab never becomes 2 through this listener, so this returns the strip
                    // and pager to the previously shown tab. Example: on Messages (3), tapping the
                    // centre tab runs the action and then calls switchTab(3).
                    if (getCurrentTab(RecruitMainActivity.this) != -1) switchTab(getCurrentTab(RecruitMainActivity.this));
                } else {
                    // Other tabs move the pager directly and record the index that the centre tab
                    // later returns to.
                    binding.mainVp.setCurrentItem(position, false);
                    setCurrentTab(RecruitMainActivity.this, position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // Swiping is off, so pages change only through the tab strip and stay in step with
        // currentTab.
        binding.mainVp.setUserInputEnabled(false);
        // With five pages, a limit of 4 keeps every page alive once created.
        binding.mainVp.setOffscreenPageLimit(4);
    }

    @Override
    public void initListener() {
    }

    /**
     * Builds the tag "android:switcher:<pager id>:<position>", so pager id 7 and position 1 give
     * "android:switcher:7:1". Returns the fragment found under it, otherwise the supplied new
     * fragment, which is not added to the manager here.
     */
    private Fragment getExistingFragment(ViewPager2 viewPager, int position, Fragment newFragment) {
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(tag);
        return existingFragment != null ? existingFragment : newFragment;
    }

    /**
     * Static accessors used by the listeners in initData; the four context getters all return the
     * same inherited context field.
     */
    public static Context getContext(RecruitMainActivity activity) {
        return activity.context;
    }

    /**
     * Stores the index only; the strip and pager are not moved.
     */
    public static void setCurrentTab(RecruitMainActivity activity, int currentTab) {
        activity.currentTab = currentTab;
    }

    /**
     * Returns the same list the adapter reads, as a raw ArrayList.
     */
    public static ArrayList getFragments(RecruitMainActivity activity) {
        return activity.fragments;
    }

    public static int getCurrentTab(RecruitMainActivity activity) {
        return activity.currentTab;
    }

    public static Context getNavContext(RecruitMainActivity activity) {
        return activity.context;
    }

    public static Context getDialogContext(RecruitMainActivity activity) {
        return activity.context;
    }

    public static Context getToastContext(RecruitMainActivity activity) {
        return activity.context;
    }
}
