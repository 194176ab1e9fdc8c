/*
 * Builds the home screen: a five-tab bar drives a ViewPager2 page holder, and a draggable backlog
 * button shows a count badge taken from the server. initData builds the tabs, pages and button.
 * initEvent starts a request chain that runs in order: checkVersion, then loadNoticePopup
 * (directly, or once the update dialog is dismissed), then requestQualityTask, then
 * showRecommendPopup. Profile fields are cached from tokenforuserinfo and posted as a sticky
 * JobPluginInfoEvent; they are reposted or cleared when a LoginChangeEvent arrives. Backlog counts
 * are reloaded on tab switches and on resume. A per-second interval sent by the server limits how
 * often they are requested, unless the backlog screen returned RESULT_OK.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import badge.BadgeHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.JobPluginInfoEvent;
import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.mob.MobSDK;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BacklogMsgBean;
import com.velmevia.kuaizhuan.bean.ChangeTaskBean;
import com.velmevia.kuaizhuan.bean.LoginBean;
import com.velmevia.kuaizhuan.bean.NoticeBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.bean.UpdateBean;
import com.velmevia.kuaizhuan.fragment.HomeFragment;
import com.velmevia.kuaizhuan.fragment.LobbyFragment;
import com.velmevia.kuaizhuan.fragment.MessageAuditFragment;
import com.velmevia.kuaizhuan.fragment.MessageFragment;
import com.velmevia.kuaizhuan.fragment.MineAuditFragment;
import com.velmevia.kuaizhuan.fragment.MineFragment;
import com.velmevia.kuaizhuan.view.MyDragView;

import slebjg.EncodedStrings;

import dialog.UpdateDialog;

import download.StateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import update.UpdateDialogBuilder;

import updater.DownloadBuilder;

public class MainActivity extends BaseActivity {
    /**
     * Bound in onCreate by ButterKnife. Swiping is turned off in initData, so pages change only
     * through the tab bar or setCurrentTabIndex.
     */
    @BindView(R.id.fl_content)
    ViewPager2 viewpager;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;

    /**
     * Passed when opening BacklogActivity. onActivityResult matches it with RESULT_OK to make the
     * next count request skip the interval check.
     */
    public static final int REQUEST_BACKLOG = 100011;
    /**
     * Only addBacklogButton creates this, so it stays null in the isShielded branch. Visibility
     * changes go through setDragViewVisible, which does nothing while it is null.
     */
    public MyDragView dragView;
    /**
     * Badge inside the backlog button. It starts hidden and is shown or hidden by the count
     * response in loadNewMsgCount.
     */
    public MsgView backlogBadge;

    /**
     * Each popup is kept so that showing a new one can first dismiss the old one, and so its own
     * click handlers can close it.
     */
    public BasePopupWindow recommendPopup;
    public BasePopupWindow noticePopup;

    /**
     * Profile cached from the tokenforuserinfo response and sent in JobPluginInfoEvent. The four
     * fields are set to null on logout.
     */
    public String userId;
    public String username;
    public String headPic;
    public String phone;

    /**
     * Time in milliseconds of the back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    public long lastBackPressTime;
    /**
     * Minimum seconds between count requests, copied from requestlimit on each successful
     * response. While it is 0, as it is at start, loadNewMsgCount never skips a request.
     */
    public int msgRequestInterval = 0;


    /**
     * These three arrays are parallel by index and give the five tabs in the same order as the
     * fragments list. Index 2 uses invite_select in both icon arrays.
     */
    public String[] tabTitles = {"首页", "大厅", "邀请赚钱", "发现", "我的"};
    public int[] unselectedIcons = {R.mipmap.home_unselect, R.mipmap.hall_unselect, R.mipmap.invite_select, R.mipmap.find_unselect, R.mipmap.mine_unselect};
    public int[] selectedIcons = {R.mipmap.home_select, R.mipmap.hall_select, R.mipmap.invite_select, R.mipmap.find_select, R.mipmap.mine_select};
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    /**
     * Last page tab actually shown, used to restore the highlight after the position 2 tab is
     * pressed. It is -1 until initData ends, and position 2 is never stored here.
     */
    public int currentTab = -1;

    /**
     * Lets onResume skip the resume that follows creation, because initData has already set up the
     * backlog button at that point.
     */
    public boolean firstResume = true;

    /**
     * Looks in the fragment manager for a fragment tagged "android:switcher:" plus the pager id
     * and position, such as "android:switcher:<id>:3" for position 3. It returns that fragment if
     * found, or else the given new instance, which is then used unchanged.
     */
    private Fragment findOrCreateFragment(ViewPager2 viewPager2, int position, Fragment defaultFragment) {
        String tag = "android:switcher:" + viewPager2.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        return defaultFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; viewpager and commontabLayout are null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // Reports true to MobSDK's policy grant call, with no callback.
        MobSDK.submitPolicyGrantResult(true, null);

        //底部导航栏
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        // List positions 0 to 4 must match the tab indices, because onTabSelect passes the tab
        // position straight to setCurrentItem.
        fragments.add(findOrCreateFragment(viewpager, 0, new HomeFragment()));
        fragments.add(findOrCreateFragment(viewpager, 1, new LobbyFragment()));
        // This page is never selected, because tab 2 opens an activity instead of calling
        // setCurrentItem.
        fragments.add(findOrCreateFragment(viewpager, 2, new Fragment()));
        // When isShielded is true, the audit fragments fill positions 3 and 4, and no backlog
        // button is created.
        if (App.instance.isShielded()) {
            fragments.add(findOrCreateFragment(viewpager, 3, new MessageAuditFragment()));
            fragments.add(findOrCreateFragment(viewpager, 4, new MineAuditFragment()));
        } else {
            fragments.add(findOrCreateFragment(viewpager, 3, new MessageFragment()));
            fragments.add(findOrCreateFragment(viewpager, 4, new MineFragment()));

            // The button is created before its visibility is set below. Before it exists,
            // setDragViewVisible has nothing to act on.
            addBacklogButton();

            // 根据绿色模式和登录状态设置待处理按钮可见性
            if (App.instance.isGreenMode()) {
                setDragViewVisible(Boolean.FALSE);
            } else {
                if (UserSession.getInstance().isLoggedIn()) {
                    loadNewMsgCount();
                } else {
                    setDragViewVisible(Boolean.FALSE);
                }
            }
        }

        // 使用 ViewPager2 的 Adapter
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

        // The icon and tab lookups below read tab views, so they follow setTabData.
        commontabLayout.setTabData(tabEntities);
        //调整中间图标大小显示
        View view = commontabLayout.getIconView(2);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = DensityUtils.dp2px(MainActivity.this, 35);//图标大小
        params.height = DensityUtils.dp2px(MainActivity.this, 35);
        view.setLayoutParams(params);

        // Relies on CommonTabLayout's child layout: its first child holds the tabs, and that
        // child's third child is the middle tab as a RelativeLayout. The 15dp negative top margin
        // lifts that tab above the bar. The cast throws if the structure differs.
        RelativeLayout tabLayout = (RelativeLayout) ((ViewGroup) commontabLayout.getChildAt(0)).getChildAt(2);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        params1.topMargin = -DensityUtils.dp2px(MainActivity.this, 15);
        tabLayout.setLayoutParams(params1);

        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab 2 never changes the page. It either starts an invite activity or, when not
                // logged in, calls LoginRedirector's logout.
                if (position == 2) {//邀请赚钱

                    if (!UserSession.getInstance().isLoggedIn()) {
                        LoginRedirector.getInstance().logout();
                    } else {
                        if (App.instance.isShielded()) {
                            startActivity(new Intent(context, AuditInviteActivity.class));
                        } else {
                            startActivity(new Intent(context, InviteActivity.class));
                        }
                    }

                    // The tab bar has already highlighted tab 2, so this moves the highlight back
                    // to the last page tab. For example, with currentTab 1, tab 1 and page 1 are
                    // selected again.
                    if (currentTab != -1) {
                        setCurrentTabIndex(currentTab);
                    }
                } else {
                    // ViewPager2 的核心切换方法
                    viewpager.setCurrentItem(position, false);
                    // Recorded only for page tabs, so the position 2 branch above can return here.
                    currentTab = position;
                    // Returns before touching the backlog button, so in green mode or when logged
                    // out its visibility stays as it was.
                    if (App.instance.isGreenMode() || !UserSession.getInstance().isLoggedIn()) {
                        return;
                    }

                    //首页和大厅显示拖曳待处理
                    if (position == 0 || position == 1) {
                        setDragViewVisible(Boolean.TRUE);
                        if (UserSession.getInstance().isLoggedIn()) {
                            loadNewMsgCount();
                        }
                    } else {
                        setDragViewVisible(Boolean.FALSE);
                    }
                }
            }
        });

        // 禁用滑动切换
        viewpager.setUserInputEnabled(false);

        // A limit of 5 matches the page count, so every page stays alive once created.
        viewpager.setOffscreenPageLimit(5);
        // Set last, so that pressing tab 2 before any other tab returns to tab 0.
        currentTab = 0;
    }

    @Override
    public void initEvent() {
        //版本检测
        checkVersion();
        // When logged out, the sticky event carries four nulls, so subscribers see an empty
        // profile.
        if (UserSession.getInstance().isLoggedIn()) {
            loadUserInfo();
        } else {
            userId = null;
            username = null;
            headPic = null;
            phone = null;
            EventBus.getDefault().postSticky(new JobPluginInfoEvent(userId, username, headPic, phone));
        }
    }

    @Override
    public void initListener() {
    }

    /**
     * 添加可拖拽的待处理按钮
     */
    public final void addBacklogButton() {
        // 创建待处理按钮布局
        LinearLayout backlogButtonLayout = new LinearLayout(this);
        // The button is a 50dp square. Its own RelativeLayout rules ask for the bottom-right
        // corner.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(this, 50), DensityUtils.dp2px(this, 50));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT); // 右下角
        backlogButtonLayout.setLayoutParams(layoutParams);
        backlogButtonLayout.setGravity(Gravity.CENTER);
        backlogButtonLayout.setOrientation(LinearLayout.VERTICAL);
        backlogButtonLayout.setBackgroundResource(R.drawable.bg_them_circle);
        backlogButtonLayout.setElevation(5); // 设置阴影
        backlogButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否已登录，跳转登录页
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    startActivityForResult(new Intent(MainActivity.this, BacklogActivity.class), REQUEST_BACKLOG);
                }
            }
        });

        ImageView imageView = new ImageView(this);
        LinearLayout.LayoutParams imageViewLayoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dp2px(this, 20), DensityUtils.dp2px(this, 20));
        imageView.setImageResource(R.mipmap.icon_dcl);
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.them_font_color)); // 设置主题色
        imageView.setLayoutParams(imageViewLayoutParams);
        backlogButtonLayout.addView(imageView);

        // 创建 TextView
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setText("待处理");
        textView.setTextSize(10);
        textView.setTextColor(getResources().getColor(R.color.them_font_color));
        textView.setLayoutParams(textViewLayoutParams);
        backlogButtonLayout.addView(textView);

        // The badge is sized by dimension x8. Its 45dp negative top margin and 15dp left margin
        // move it up and right over the icon, the same values updateBadgeLayout uses when the
        // count is above zero.
        backlogBadge = new MsgView(this);
        LinearLayout.LayoutParams msgViewLayoutParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.x8), getResources().getDimensionPixelSize(R.dimen.x8));
        msgViewLayoutParams.topMargin = -DensityUtils.dp2px(this, 45); // 调整垂直位置
        msgViewLayoutParams.leftMargin = DensityUtils.dp2px(this, 15); // 调整水平位置
        backlogBadge.setLayoutParams(msgViewLayoutParams);
        backlogBadge.setTextSize(10); // 设置字体大小
        backlogBadge.setTextColor(getResources().getColor(R.color.white)); // 设置字体颜色
        backlogBadge.setBackgroundColor(getResources().getColor(R.color.red)); // 设置背景颜色
        backlogBadge.setIsRadiusHalfHeight(true); // 设置半径为高度一半
        backlogBadge.setVisibility(View.GONE); // 默认隐藏
        backlogBadge.setGravity(Gravity.CENTER);
        backlogBadge.setElevation(5);
        backlogButtonLayout.addView(backlogBadge);

        // The root content view is told not to clip its children, so views can draw outside their
        // bounds.
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.setClipChildren(false);
        // The drag view fills the content area except for margins of 80dp at top and bottom and
        // 10dp at each side.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.bottomMargin = DensityUtils.dp2px(this, 80);
        lp.topMargin = DensityUtils.dp2px(this, 80);
        lp.rightMargin = DensityUtils.dp2px(this, 10);
        lp.leftMargin = DensityUtils.dp2px(this, 10);
        dragView = new MyDragView(this, null);// 创建拖拽View
        dragView.addBackView(backlogButtonLayout);
        // Adds the drag view on top of the activity's own layout instead of into activity_main.
        addContentView(dragView, lp);// 设置布局参数
    }

    /**
     * Calls BadgeHelper.show with the count, then picks the margins by count. For example, a count
     * of 5 gives a top margin of -45dp and a left margin of 15dp, while 0 gives -35dp and 10dp. It
     * does nothing when badge is null.
     */
    private void updateBadgeLayout(MsgView badge, int backlogCount) {
        if (badge != null) {
            BadgeHelper.show(badge, backlogCount);
            LinearLayout.LayoutParams msgViewLayoutParams = (LinearLayout.LayoutParams) badge.getLayoutParams();
            // 动态调整显示位置
            if (backlogCount > 0) {
                msgViewLayoutParams.topMargin = -DensityUtils.dp2px(this, 45); // 调整垂直位置
                msgViewLayoutParams.leftMargin = DensityUtils.dp2px(this, 15); // 调整水平位置
                backlogBadge.setLayoutParams(msgViewLayoutParams);
            } else {
                msgViewLayoutParams.topMargin = -DensityUtils.dp2px(this, 35); // 调整垂直位置
                msgViewLayoutParams.leftMargin = DensityUtils.dp2px(this, 10); // 调整水平位置
            }

            backlogBadge.setLayoutParams(msgViewLayoutParams);
        }
    }

    /**
     * Does nothing when no badge exists, as in the isShielded branch.
     */
    private void hideBadge(MsgView backlogBadge) {
        if (backlogBadge != null) {
            backlogBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Set by onActivityResult after the backlog screen returns RESULT_OK. It makes the next
     * loadNewMsgCount skip the interval check once.
     */
    public boolean needRefreshBacklog = false;

    /**
     * 查询消息数量
     */
    private void loadNewMsgCount() {
        // Throttle check: with an interval of 30, the limit is 30000 ms, so a request stored 10 s
        // ago returns early. A stored time of 0, meaning none yet, never blocks.
        if (!needRefreshBacklog && msgRequestInterval > 0) {
            long lastRequestTime = (long) SpUtil.get(context, "requestMsgTime", 0L);
            if (lastRequestTime > 0 && (System.currentTimeMillis() - lastRequestTime) < (msgRequestInterval * 1000)) {
                return;
            }
        }
        // The flag is cleared and the time stored before sending, so a failed request still starts
        // a new interval.
        needRefreshBacklog = false;
        SpUtil.putAndApply(context, "requestMsgTime", System.currentTimeMillis());

        Map<String, String> params = new HashMap<>(1);
        params.put("mode", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    BacklogMsgBean msgBean = new Gson().fromJson(response, BacklogMsgBean.class);

                    if (msgBean.getCode() == 0) {
                        // Each successful response resets the interval used by the next call.
                        msgRequestInterval = msgBean.getData().getRequestlimit();
                        // Only positive counts are added. For example, fabu 2, chat 3 and jubao -1
                        // give a total of 5.
                        int msgCount = 0;

                        if (msgBean.getData().getFabunewcount() > 0) {
                            msgCount += msgBean.getData().getFabunewcount();
                        }
                        if (msgBean.getData().getJiedannewcount() > 0) {
                            msgCount += msgBean.getData().getJiedannewcount();
                        }
                        if (msgBean.getData().getJubaonewcount() > 0) {
                            msgCount += msgBean.getData().getJubaonewcount();
                        }
                        if (msgBean.getData().getBjubaonewcount() > 0) {
                            msgCount += msgBean.getData().getBjubaonewcount();
                        }
                        if (msgBean.getData().getChatnewcount() > 0) {
                            msgCount += msgBean.getData().getChatnewcount();
                        }
                        //反馈新消息
                        if (msgBean.getData().getFeedbacknewcount() > 0) {
                            msgCount += msgBean.getData().getFeedbacknewcount();
                        }
                        // Three outcomes: a total above 0 shows the number; a total of 0 with any
                        // of the six flags true shows the badge with 0; otherwise the badge is
                        // hidden.
                        if (msgCount > 0) {
                            updateBadgeLayout(backlogBadge, msgCount);
                        } else if (msgBean.getData().isFeedback() || msgBean.getData().isChat() ||
                                msgBean.getData().isJubao() || msgBean.getData().isBjubao() ||
                                msgBean.getData().isFabu() || msgBean.getData().isJiedan()) {
                            updateBadgeLayout(backlogBadge, 0);
                        } else {
                            hideBadge(backlogBadge);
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

    /**
     * 版本控制
     */
    private void checkVersion() {
        // Sends the app version code, the platform and the current user id.
        Map<String, String> params = new HashMap<>(1);
        params.put("version", CommonBaseApp.getVersionCode());
        params.put("platform", "android");
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "versioncontrol", "versioncontrol", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    UpdateBean updateBean = new Gson().fromJson(response, UpdateBean.class);
                    if (updateBean.getCode() == 0) {
                        if (updateBean.getData() != null) {
                            // Only isupdate equal to 1 starts the download flow. Any other value,
                            // or missing data, goes straight on to loadNoticePopup.
                            if (updateBean.getData().getIsupdate() == 1) {
                                //使用配置构建器
                                final UpdateDialogBuilder builder = new UpdateDialogBuilder()
                                        .setEnableLog(false)
                                        .setJumpInstallPage(true)
                                        .setShowNotification(true)
                                        .setShowBgdToast(true)
                                        .setStateListener(new StateListener() {
                                            @Override
                                            public void onStateChanged(int status) {
                                                //状态改变回调
                                                if (status == 2) {
                                                    new UpdateDialog(context, updateBean.getData().getApp_link()).show();
                                                }
                                            }
                                        }).setForcedUpgrade(updateBean.getData().getIs_required() != 0);//是否强制更新
                                DownloadBuilder downloader = DownloadBuilder.getInstance(MainActivity.this);
                                // The APK file name is the package name followed directly by the
                                // version code, e.g. "com.velmevia.kuaizhuan" and "25" give
                                // "com.velmevia.kuaizhuan25.apk".
                                downloader.setApkName(App.instance.getPackageName() + updateBean.getData().getApp_version_code() + ".apk")
                                        .setApkUrl(updateBean.getData().getApp_link())
                                        .setSmallIcon(R.mipmap.app_logo_round)
                                        .setShowNewerToast(false)
                                        .setConfiguration(builder)
                                        .setApkVersionCode(updateBean.getData().getApp_version_code())
                                        .setApkVersionName(updateBean.getData().getApp_version_name())
                                        .setApkSize(updateBean.getData().getApp_size() + "M")
                                        .setApkAddTime(updateBean.getData().getAddtime())
                                        .setApkDescription(updateBean.getData().getDetail())
                                        .download();
                                // The notice popup waits until the downloader's default dialog is
                                // dismissed.
                                downloader.getDefaultDialog()
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                loadNoticePopup();
                                            }
                                        });

                                // Returns here so that loadNoticePopup is not also called below.
                                return;
                            }
                        }
                        // Reached only when code is 0 and no update is offered. A nonzero code
                        // ends the chain without a notice or recommendation.
                        loadNoticePopup();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On a network error nothing further runs, so neither the notice nor the recommended
            // task appears.
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * 登录后的消息监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginChangeEvent msgEvent) {
        // The old sticky profile event is removed first, so subscribers never keep the previous
        // user's data.
        EventBus.getDefault().removeStickyEvent(JobPluginInfoEvent.class);
        if (UserSession.getInstance().isLoggedIn()) {
            //检测版本更新
            checkVersion();

            // The cached profile is reused only when all four fields are non-empty; if any is
            // empty, it is fetched again.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(username) && !TextUtils.isEmpty(headPic) && !TextUtils.isEmpty(phone)) {
                EventBus.getDefault().postSticky(new JobPluginInfoEvent(userId, username, headPic, phone));
            } else {
                loadUserInfo();
            }
        } else {
            userId = null;
            username = null;
            headPic = null;
            phone = null;
            EventBus.getDefault().postSticky(new JobPluginInfoEvent(userId, username, headPic, phone));
        }
    }

    /**
     * Shows the server notice when display is 1. Closing it goes on to the recommended task popup.
     * Otherwise that popup is requested at once with click "0".
     */
    public final void loadNoticePopup() {
        Map<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.baseUrl + "user/notice", "notice", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    NoticeBean noticeBean = new Gson().fromJson(response, NoticeBean.class);
                    if (noticeBean.getCode() == 0) {
                        // Any display value other than 1, or missing data, skips the notice and
                        // asks for the recommended task directly.
                        if (noticeBean.getData() != null && noticeBean.getData().getDisplay() == 1) {
                            if (noticePopup != null && noticePopup.isShowing()) {
                                noticePopup.dismiss();
                            }
                            noticePopup = QuickPopupBuilder.with(MainActivity.this)
                                    .contentView(R.layout.layout_pop_notice)
                                    .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER)
                                            .blurBackground(true)
                                            .outSideDismiss(false)
                                            .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                            .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                            .withClick(R.id.pop_close, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Closing the notice is the only way the notice path
                                                    // reaches requestQualityTask.
                                                    noticePopup.dismiss();//关闭弹窗
                                                    //展示首页弹窗
                                                    requestQualityTask(Boolean.FALSE, "0");
                                                }
                                            }))
                                    .show();
                            // The title and content views are filled after show.
                            TextView title = noticePopup.findViewById(R.id.tv_title);
                            TextView content = noticePopup.findViewById(R.id.tv_content);
                            title.setText(noticeBean.getData().getTitle());
                            content.setText(noticeBean.getData().getContent());
                        } else {
                            //展示首页弹窗
                            requestQualityTask(Boolean.FALSE, "0");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }

    /**
     * 首页弹窗
     */
    public void requestQualityTask(boolean isChange, String isShow) {
        // Does nothing when logged out or when EncodedStrings.indexQuality is 0.
        if (!UserSession.getInstance().isLoggedIn()) {
            return;
        }

        if (EncodedStrings.indexQuality == 0) {
            return;
        }

        Map<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        // The click value is "0" from the notice flow and "2" from the change button.
        params.put("click", isShow);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.baseUrl + "task/qualitytask", "qualitytask", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    ChangeTaskBean changeTaskBean = new Gson().fromJson(response, ChangeTaskBean.class);
                    if (changeTaskBean.getCode() == 0) {
                        if (changeTaskBean.getData() != null) {
                            // Passes the data on only when code is 0 and data is present. Errors
                            // leave any shown popup as it is.
                            showRecommendPopup(isChange, changeTaskBean.getData());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * 推荐任务弹窗
     */
    public final void showRecommendPopup(boolean isChange, ChangeTaskBean.DataBean data) {
        // Empty or missing task data returns without showing anything. With isChange false a new
        // popup replaces any open one. With isChange true the current popup is filled again in
        // place.
        try {
            if (data == null || data.getTask() == null || data.getTask().size() == 0) {
                return;
            }
            if (!isChange) {
                if (recommendPopup != null && recommendPopup.isShowing()) {
                    recommendPopup.dismiss();
                }
                recommendPopup = QuickPopupBuilder.with(MainActivity.this)
                        .contentView(R.layout.layout_pop_recommend)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .blurBackground(true)
                                .outSideDismiss(false)
                                .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                .withClick(R.id.bt_change, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The change button requests another task with isChange
                                        // true, so the open popup is reused.
                                        requestQualityTask(Boolean.TRUE, "2");
                                    }
                                }).withClick(R.id.pop_close, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        recommendPopup.dismiss();//关闭弹窗
                                    }
                                }))
                        .show();
            }
            // The views are looked up again on each call, so a change refill updates the same
            // popup.
            TextView title = recommendPopup.findViewById(R.id.tv_title);
            TextView describe = recommendPopup.findViewById(R.id.tv_describe);
            SimpleDraweeView iv_task = recommendPopup.findViewById(R.id.iv_task);
            TextView task = recommendPopup.findViewById(R.id.tv_task);
            TextView tv_money = recommendPopup.findViewById(R.id.tv_money);
            Button change = recommendPopup.findViewById(R.id.bt_change);
            Button go = recommendPopup.findViewById(R.id.bt_go);

            title.setText(data.getTitle());
            change.setText(data.getChangebtn());
            go.setText(data.getTaskdetaqilbtn());
            // The listener is set again on each call, so the go button always opens the first task
            // of the latest data.
            go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recommendPopup.dismiss();
                    if (data.getTask() != null && data.getTask().size() > 0) {
                        //跳转任务详情
                        startActivity(new Intent(context, TaskDetailActivity.class)
                                .putExtra("id", data.getTask().get(0).getId())
                                .putExtra("source", data.getTask().get(0).getSource()));
                    }
                }
            });
            // Only the first task in the list is shown.
            if (data.getTask() != null && data.getTask().size() > 0) {
                iv_task.setImageURI(ServerUrls.resolveUrl(data.getTask().get(0).getHeadpic()));
                describe.setText(data.getTask().get(0).getTitle());
                task.setText(data.getTask().get(0).getXiangmu());
                tv_money.setText(data.getTask().get(0).getPrice());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends empty parameters. On code 0 the four profile fields are cached and posted as a sticky
     * event. Any other code shows the server message as a toast. On a network error nothing is
     * posted.
     */
    public final void loadUserInfo() {
        Map<String, String> params = new HashMap<>();
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "tokenforuserinfo", "tokenforuserinfo", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    LoginBean bean = new Gson().fromJson(response, LoginBean.class);
                    if (bean.getCode() == 0) {
                        userId = bean.getData().getId();
                        username = bean.getData().getUsername();
                        headPic = bean.getData().getHeadpic();
                        phone = bean.getData().getTelphone();
                        EventBus.getDefault().postSticky(new JobPluginInfoEvent(userId, username, headPic, phone));

                    } else {
                        EasyToast.showShort(context, bean.getMsg());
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms call killAll. For example, presses at t and t+1500 exit,
        // while t+2500 shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 实现按两次返回键退出的功能
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                EasyToast.show(MainActivity.this, "再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().killAll();
            }
            // Returns true, so the back key never reaches the default handler, which would close
            // the activity.
            return true; // 事件已处理，不再传递
        }
        return super.onKeyDown(keyCode, event); // 调用父类处理
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume after creation is skipped because initData has already set up the
        // button.
        if (firstResume) {
            firstResume = false;
            return;
        }
        // When offline, the button's visibility and badge stay as they were.
        if (Utils.isConnected(context)) {
            // 根据绿色模式和登录状态设置待处理按钮可见性
            if (UserSession.getInstance().isLoggedIn()) {
                if (App.instance.isGreenMode()) {
                    setDragViewVisible(Boolean.FALSE);
                } else {
                    // 如果当前是首页或大厅且非绿色模式，刷新消息
                    if (commontabLayout != null && (commontabLayout.getCurrentTab() == 0 || commontabLayout.getCurrentTab() == 1)) {
                        setDragViewVisible(Boolean.TRUE);
                        loadNewMsgCount();
                    }
                }
            } else {
                setDragViewVisible(Boolean.FALSE);
            }
        }
    }

    // setDragViewVisible 方法确保 dragView 不为 null
    public void setDragViewVisible(boolean visible) {
        // Does nothing when the drag view was never created.
        if (dragView != null) {
            if (visible) {
                dragView.setVisibility(View.VISIBLE);
            } else {
                dragView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The next loadNewMsgCount will request counts even inside the interval.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BACKLOG) {
            needRefreshBacklog = Boolean.TRUE;
        }
    }

    /**
     * Updates currentTab, the tab highlight and the page together. It does nothing until both
     * views are bound.
     */
    public void setCurrentTabIndex(int position) {
        if (commontabLayout != null && viewpager != null) {
            currentTab = position;
            commontabLayout.setCurrentTab(position);
            viewpager.setCurrentItem(position, false); // 同步 ViewPager2
        }
    }

}
