/*
 * Shows another user's profile with three list pages and lets the logged-in user follow, unfollow,
 * block or unblock that user. initData reads the target id from the intent, builds three
 * UserDetailFragment pages and keeps the tab strip and the pager in step. initEvent creates the
 * loading dialog and starts loadUserInfo when a connection is available. The click handler and the
 * follow and block callbacks share the parsed profile in userInfo: clicks are refused until it
 * holds data, and each successful action flips the matching flag in it so the next click sends the
 * opposite request. Every request posts the target id as fuid and dismisses the loading dialog in
 * both callbacks.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.GzUserBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.bean.UserGuanZhuBean;
import com.velmevia.kuaizhuan.fragment.UserDetailFragment;

import brilaza.UserSession;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

/**
 * Acts as its own tab listener so that a tab tap can move the pager; a page change listener set up
 * in initData moves the tab when the user swipes.
 */
public class UserDetailActivity extends BaseActivity implements OnTabSelectListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_more)
    FrameLayout rlMore;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.tv_bao)
    TextView tvIsbao;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_bzj)
    TextView tvBzj;
    @BindView(R.id.tv_frw)
    TextView tvFrw;
    @BindView(R.id.tv_cjs)
    TextView tvCjs;
    @BindView(R.id.tv_bts)
    TextView tvBts;
    @BindView(R.id.tv_ss)
    TextView tvSs;
    @BindView(R.id.tv_credit_level)
    TextView tvCreditLevel;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.tv_jdrw)
    TextView tvJdrw;
    @BindView(R.id.tv_gaunzhu_me)
    TextView tvGaunzhuMe;
    @BindView(R.id.tv_shield)
    TextView tvShield;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontab_layout;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.ll_uid)
    LinearLayout llUid;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    /**
     * Created once in initEvent and reused. The follow and block calls show it without a null
     * check. In this class userInfo is set only in loadUserInfo, which initEvent starts after
     * creating the dialog, so the userInfo guard in onViewClicked also means the dialog exists.
     */
    public Dialog loadingDialog;
    public String userId;
    /**
     * Title i belongs with fragment i in fragments and tab i in tabEntities, so the three lists
     * must keep the same order and length.
     */
    public String[] tabTitles = {"任务", "粉丝", "关注"};
    public TabPagerAdapter pagerAdapter;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the last parsed profile. The follow and block callbacks update it in place so that the
     * button labels and the stored flags agree.
     */
    public UserGuanZhuBean userInfo;

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        // The id of the profile being shown; every request sends it as fuid, and each page
        // fragment receives it.
        userId = getIntent().getStringExtra("id");
        // After a configuration change the FragmentManager already holds the restored pages.
        // Reusing them keeps the adapter from handing out a second copy; the instance built in the
        // argument is used only when no restored page exists.
        fragments.add(getExistingFragment(viewpager, 0, UserDetailFragment.newInstance(0,userId)));
        fragments.add(getExistingFragment(viewpager, 1, UserDetailFragment.newInstance(1,userId)));
        fragments.add(getExistingFragment(viewpager, 2, UserDetailFragment.newInstance(2,userId)));
        commontab_layout.setTabData(tabEntities);
        commontab_layout.setOnTabSelectListener(this);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        // Only onPageSelected does work here: a swipe moves the tab highlight, the reverse of
        // onTabSelect.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                commontab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewpager.setCurrentItem(0);
        // With three pages, a limit of 3 keeps every page alive, so switching tabs never recreates
        // a fragment.
        viewpager.setOffscreenPageLimit(3);
        // The block button is removed when the profile is the user's own. If the extra is missing,
        // userId is null, equals returns false and the button stays.
        if(UserSession.getInstance().getUserId().equals(userId)){
            tvShield.setVisibility(View.GONE);
        }
    }

    private Fragment getExistingFragment(ViewPager viewPager, int index, Fragment defaultFragment) {
        // Rebuilds the tag that FragmentPagerAdapter gives each page it adds, from the pager's
        // view id and the position; for example, the second page is "android:switcher:" + id +
        // ":1".
        String tag = "android:switcher:" + viewPager.getId() + ":" + index;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null ? fragment : defaultFragment;
    }

    @Override
    public void onTabSelect(int position) {
        viewpager.setCurrentItem(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activcity_user_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects onViewClicked to its two views; the layout must
        // already be set on the activity.
        ButterKnife.bind(this);
    }

    /**
     * 适配器
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the fragments list built in initData, so the adapter is set
            // only after all three pages were added.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it has no fragment under the page's tag;
            // it returns the prebuilt instance rather than a new one.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void initEvent() {
        // The null check keeps a second dialog from being made if initEvent runs again.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // When offline, the dialog is created but not shown and no profile request is made.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadUserInfo();
        } else {
            EasyToast.showShort(context,R.string.Networkexception);
        }
    }

    @OnClick({R.id.tv_gaunzhu_me, R.id.tv_shield})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_gaunzhu_me:
                if (UserSession.getInstance().isLoggedIn()) {
                    // userInfo stays null, or holds no data, until a profile response with data is
                    // parsed, for example when offline or before the request returns. Only this
                    // guard keeps the follow and block actions from running before then.
                    if (userInfo == null || userInfo.getData() == null) {
                        EasyToast.showShort(context,"未获取到数据，请稍后再试！");
                    } else if (userInfo.getData().getGuanzhu().equals("0")) {
                        loadingDialog.show();
                        followUser(userId);  // 关注
                    } else {
                        loadingDialog.show();
                        unfollowUser(userId);  // 取消关注
                    }
                } else {
                    EasyToast.showShort(context,"未登录，不允许关注");
                }
                break;
            case R.id.tv_shield:
                if (UserSession.getInstance().isLoggedIn()) {
                    if (userInfo == null || userInfo.getData() == null) {
                        EasyToast.showShort(context,"未获取到数据，请稍后再试！");
                    } else if (userInfo.getData().getIsblock() == 0) {
                        toggleBlock(true, userId);  // 屏蔽用户
                    } else {
                        toggleBlock(false, userId); // 取消屏蔽
                    }
                } else {
                    EasyToast.showShort(context,"未登录，不能屏蔽该用户");
                }
                break;
        }
    }

    /**
     * 加载基本信息
     */
    public final void loadUserInfo() {
        // The single entry is the target id under the key fuid, the same key the follow and block
        // requests use.
        HashMap<String, String> paramMap = new HashMap<>(1);
        paramMap.put("fuid", userId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userguanzhu", "userguanzhu", paramMap, new callback.ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // Dismissing first means the dialog closes even when the parsing below throws
                    // and is caught.
                    loadingDialog.dismiss();
                    // userInfo is assigned before the code check, so a reply with a non-zero code
                    // that carries data still ends the "no data" state on the buttons. The views below are only
                    // filled when the code is 0.
                    userInfo = new Gson().fromJson(response, UserGuanZhuBean.class);
                    // Any exception below, such as one from a missing field, is caught and
                    // printed; views not yet set keep what they held.
                    if (userInfo.getCode() == 0) {
                        tvUsername.setText(userInfo.getData().getUsername());
                        SimpleDraweeView.setImageURI(ServerUrls.resolveUrl(userInfo.getData().getHeadpic()));
                        tvUserId.setText("UID:" + userInfo.getData().getDisplayid());
                        tvBzj.setText(userInfo.getData().getBaozheng());
                        tvFrw.setText(userInfo.getData().getFabu());
                        tvCjs.setText(userInfo.getData().getGetnum());
                        tvBts.setText(userInfo.getData().getTousu());
                        tvSs.setText(userInfo.getData().getShensu());
                        tvJdrw.setText(userInfo.getData().getJiedan());

                        // 信用分和等级处理 - 只有评分和等级都不为空时才显示
                        if (!TextUtils.isEmpty(userInfo.getData().getCreditscore()) && !TextUtils.isEmpty(userInfo.getData().getCreditscorelevel())) {
                            llCredit.setVisibility(View.VISIBLE);
                            // Level first, then score in brackets: level "A" with score "90" gives
                            // "A(90)".
                            String creditText = userInfo.getData().getCreditscorelevel() + "(" + userInfo.getData().getCreditscore() + ")";
                            tvCreditLevel.setText(creditText);
                        } else {
                            llCredit.setVisibility(View.GONE);
                        }

                        // 保证金标记
                        if (userInfo.getData().getIs_baozheng() == 0) {
                            tvIsbao.setVisibility(View.GONE);
                        } else {
                            tvIsbao.setVisibility(View.VISIBLE);
                        }

                        // VIP 显示
                        if (userInfo.getData().getLevel().equals("0")) {
                            // A level of "0" hides both the VIP expiry text and the member icon;
                            // any other level shows both.
                            tvUserVip.setVisibility(View.GONE);
                            ivSuperMemberIcon.setVisibility(View.GONE);
                        } else {
                            tvUserVip.setVisibility(View.VISIBLE);
                            tvUserVip.setText("VIP到期时间:" + userInfo.getData().getHyendtime());
                            ivSuperMemberIcon.setVisibility(View.VISIBLE);
                        }

                        // 关注如果 ==1 为关注、 0 为没有关注
                        if (userInfo.getData().getGuanzhu().equals("0")) {
                            tvGaunzhuMe.setText("关注我");
                        } else {
                            tvGaunzhuMe.setText("已关注");
                        }
                        // Sets the block label from the same flag onViewClicked reads, so the
                        // label and the next request agree.
                        if(userInfo.getData().getIsblock() == 0){
                            tvShield.setText("屏蔽TA");
                        } else {
                            tvShield.setText("已屏蔽");
                        }


                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // An error only closes the dialog; userInfo keeps its previous value.
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * The caller has already shown the loading dialog; this method posts to the gzuser endpoint
     * and closes the dialog in both callbacks.
     */
    public final void followUser(String fuid) {
        // 关注
        HashMap<String, String> paramMap = new HashMap<>(1);
        paramMap.put("fuid", fuid);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "gzuser", "gzuser", paramMap, new callback.ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    GzUserBean gzUserBean = new Gson().fromJson(response, GzUserBean.class);
                    EasyToast.showShort(context,gzUserBean.getMsg());
                    // The server message is shown whatever the code. Only code 0 updates the label
                    // and sets guanzhu to "1", so the next tap goes to unfollowUser.
                    if (gzUserBean.getCode() == 0) {
                        tvGaunzhuMe.setText("已关注");
                        userInfo.getData().setGuanzhu("1");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Mirrors followUser against the qxgzuser endpoint. On code 0 it sets guanzhu back to "0", so
     * the next tap follows again.
     */
    public final void unfollowUser  (String fuid) {
        // 取消关注
        HashMap<String, String> paramMap = new HashMap<>(1);
        paramMap.put("fuid", fuid);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "qxgzuser", "qxgzuser", paramMap, new callback.ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    GzUserBean gzUserBean = new Gson().fromJson(response, GzUserBean.class);
                    EasyToast.showShort(context,gzUserBean.getMsg());
                    if (gzUserBean.getCode() == 0) {
                        tvGaunzhuMe.setText("关注我");
                        userInfo.getData().setGuanzhu("0");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * isBlocked names the requested action, not the current state: true asks for a block and false
     * for an unblock. Unlike the follow calls, this method shows the loading dialog itself.
     */
    public final void toggleBlock(boolean isBlocked, final String targetUserId) {
        // 屏蔽/取消屏蔽用户
        loadingDialog.show();
        HashMap<String, String> paramMap = new HashMap<>(1);
        paramMap.put("fuid", targetUserId);
        // The action is sent as type, "1" for block and "2" for unblock, alongside fuid.
        if (isBlocked) {
            paramMap.put("type", "1");
        } else {
            paramMap.put("type", "2");
        }
        // This request goes to indexUrl, while the other requests in this class use appUrl.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/blockuser", "blockuser", paramMap, new callback.ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean result = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context,result.getMsg());
                    if (result.getCode() == 0) {
                        // isBlocked is the method argument captured by the callback. On code 0,
                        // isblock is set to 1 or 0 so that onViewClicked sends the opposite
                        // request next time.
                        if (isBlocked) {
                            tvShield.setText("已屏蔽");
                            userInfo.getData().setIsblock(1);
                        } else {
                            tvShield.setText("屏蔽");
                            userInfo.getData().setIsblock(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

}
