/*
 * Hosts the main tabbed screen, where a CommonTabLayout drives a ViewPager2 with swiping disabled,
 * so pages change only through tab taps or setCurrentTab. initData chooses three or four tabs
 * depending on the "isNotifyQsn" preference and builds matching TabEntity and Fragment lists in
 * the same order for a FragmentStateAdapter. initEvent asks the server whether a newer version
 * exists and, if so, configures DownloadBuilder with an update dialog; onDestroy releases that
 * builder. Exiting takes a second back press within two seconds, which closes every activity
 * through AppManager.
 */
package com.velmevia.kuaizhuan.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.bean.UpdateBean;
import com.velmevia.kuaizhuan.fragment.MessageAuditFragment;
import com.velmevia.kuaizhuan.fragment.MineVideoFragment;
import com.velmevia.kuaizhuan.fragment.SignInAuditFragment;
import com.velmevia.kuaizhuan.fragment.VideoFragment;

import update.UpdateDialogBuilder;

import dialog.UpdateDialog;

import download.StateListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import brilaza.UserSession;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import updater.DownloadBuilder;

public class VideoMainActivity extends BaseActivity {
    @BindView(R.id.fl_content)
    ViewPager2 viewpager;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;
    /**
     * Default four-tab labels. titles, unselectedIcons and selectedIcons are indexed together, so
     * the three arrays must keep the same length and order.
     */
    public String[] titles = {"首页", "福利", "发现", "我的"};
    //未选中icon
    public int[] unselectedIcons = {
            R.mipmap.home_unselect,
            R.mipmap.hall_unselect,
            R.mipmap.find_unselect,
            R.mipmap.mine_unselect
    };
    //选中icon
    public int[] selectedIcons = {
            R.mipmap.home_select,
            R.mipmap.hall_select,
            R.mipmap.find_select,
            R.mipmap.mine_select
    };

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    public long lastBackPressTime;
    /* 存储所有 Fragment 的列表 */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /* 存储所有 Tab 实体的列表 */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Set when an update prompt is configured and not cleared anywhere in this class, so a later
     * successful version check in the same instance shows no second prompt.
     */
    public boolean isUpdateShowing = false;

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // When the flag is true, the "福利" tab and SignInAuditFragment are dropped, leaving three
        // tabs.
        if ((boolean) SpUtil.get(mContext, "isNotifyQsn", false)) {
            titles = new String[]{"首页", "发现", "我的"};
            unselectedIcons = new int[]{
                    R.mipmap.home_unselect,
                    R.mipmap.find_unselect,
                    R.mipmap.mine_unselect
            };
            //选中icon
            selectedIcons = new int[]{
                    R.mipmap.home_select,
                    R.mipmap.find_select,
                    R.mipmap.mine_select
            };
            // Tab i and fragment i must describe the same page, because onTabSelect passes the tab
            // index straight to setCurrentItem.
            for (int i = 0; i < titles.length; i++) {
                tabEntities.add(
                        new TabEntity(titles[i], selectedIcons[i], unselectedIcons[i])
                );
            }
            commontabLayout.setTabData(tabEntities);
            // findFragment reuses a fragment already registered under the matching tag, and
            // otherwise falls back to the fresh instance.
            fragments.add(findFragment(viewpager, 0, new VideoFragment()));
            fragments.add(findFragment(viewpager, 1, new MessageAuditFragment()));
            fragments.add(findFragment(viewpager, 2, new MineVideoFragment()));
        } else {
            for (int i = 0; i < titles.length; i++) {
                tabEntities.add(
                        new TabEntity(titles[i], selectedIcons[i], unselectedIcons[i])
                );
            }
            commontabLayout.setTabData(tabEntities);
            fragments.add(findFragment(viewpager, 0, new VideoFragment()));
            fragments.add(findFragment(viewpager, 1, new SignInAuditFragment()));
            fragments.add(findFragment(viewpager, 2, new MessageAuditFragment()));
            fragments.add(findFragment(viewpager, 3, new MineVideoFragment()));
        }
        // createFragment returns the instances held in the list rather than new ones, so each page
        // uses the object built above.
        viewpager.setAdapter(new FragmentStateAdapter(this) {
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

        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the scroll animation.
                viewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // With swiping disabled, the pager moves only with the tab bar, so the page and the
        // highlighted tab stay in step.
        viewpager.setUserInputEnabled(false);
        viewpager.setOffscreenPageLimit(4); // 保持所有 4 个页面实例不被销毁
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields viewpager and commontabLayout against this activity's views
        // after super.onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the DownloadBuilder instance configured in checkVersion.
        DownloadBuilder.getInstance(this).release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press more than 2000 ms after the recorded time shows the toast and records the
            // new time. For example, presses at 10000 and 11500 exit, while presses at 10000 and
            // 12500 show the toast twice.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                EasyToast.show(this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // The second press calls killAll instead of finishing only this activity.
                AppManager.getAppManager().killAll();
            }
            // Returning true consumes the back key in both branches, so the default back handling
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        checkVersion();
    }

    private void checkVersion() {
        HashMap<String, String> map = new HashMap<>(1);
        App app = App.instance;
        // Sends the installed version code with the platform and user id; the reply's isupdate
        // field decides whether an update is offered.
        map.put("version", CommonBaseApp.getVersionCode());
        map.put("platform", "android");
        map.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "versioncontrol", "versioncontrol",
                map, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String s) {

                        try {
                            final UpdateBean updateBean = new Gson().fromJson(s, UpdateBean.class);
                            if (updateBean.getCode() == 0) {
                                // Only isupdate == 1 starts the update flow; any other value, or a
                                // nonzero code, does nothing.
                                if (updateBean.getData().getIsupdate() == 1) {
                                    if (isUpdateShowing) {
                                        // 如果当前已显示，则不执行任何操作
                                        return;
                                    }
                                    isUpdateShowing = true; // 标记为正在显示
                                    final UpdateDialogBuilder updateDialog = new UpdateDialogBuilder()
                                            .setEnableLog(false)
                                            .setShowNotification(true)
                                            .setShowBgdToast(true)
                                            .setJumpInstallPage(true)
                                            .setStateListener(new StateListener() {
                                                @Override
                                                public void onStateChanged(int state) {
                                                    // When the download listener reports state 2, a
                                                    // separate UpdateDialog is shown holding the app
                                                    // link.
                                                    if (state == 2) {
                                                        UpdateDialog updateDialogFailure = new UpdateDialog(
                                                                context,
                                                                updateBean.getData().getApp_link());
                                                        updateDialogFailure.show();
                                                    }
                                                }
                                            }
                                    )
                                            .setForcedUpgrade(updateBean.getData().getIs_required() == 0 ? false : true);

                                    // The APK file name joins the package name and the server's
                                    // version code, so package com.example.app with code 25 gives
                                    // com.example.app25.apk. The size is shown with an "M" suffix.
                                    DownloadBuilder.getInstance(VideoMainActivity.this)
                                            .setApkName(App.instance.getPackageName() + updateBean.getData().getApp_version_code() + ".apk")
                                            .setApkUrl(updateBean.getData().getApp_link())
                                            .setSmallIcon(R.mipmap.app_logo_round)
                                            .setShowNewerToast(false)
                                            .setConfiguration(updateDialog)
                                            .setApkVersionCode(updateBean.getData().getApp_version_code())
                                            .setApkVersionName(updateBean.getData().getApp_version_name())
                                            .setApkSize(updateBean.getData().getApp_size() + "M")
                                            .setApkAddTime(updateBean.getData().getAddtime())
                                            .setApkDescription(updateBean.getData().getDetail())
                                            .download();
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, including a missing data object, are only logged, and
                            // the main screen carries on without an update prompt.
                            e.printStackTrace();
                        }
                    }

                    // Network failures are ignored here, so the version check stays silent when it
                    // cannot reach the server.
                    @Override
                    public void onError(VolleyError volleyError) {
                    }
                });
    }

    //找到该 fragment 以防被销毁
    private Fragment findFragment(ViewPager2 viewPager, int position, Fragment newFragment) {
        // Builds a tag of the form "android:switcher:<pager id>:<position>"; for example, pager id
        // 2131 and position 1 give "android:switcher:2131:1".
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        // Returns the fragment already registered under that tag, or the new instance passed in
        // when none is found.
        return fragment != null ? fragment : newFragment;
    }

    /**
     * Lets other code switch tabs by moving both the tab strip and the pager, so the two stay in
     * step.
     */
    public void setCurrentTab(int index) {
        // Does nothing while either view is still unbound.
        if (commontabLayout != null && viewpager != null) {
            commontabLayout.setCurrentTab(index);
            viewpager.setCurrentItem(index, false);
        }
    }
}
