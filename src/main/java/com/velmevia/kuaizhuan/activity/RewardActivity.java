/*
 * Shows the reward-management screen: a five-tab pager of RewardFragment pages, a header with the
 * user's profile, VIP state and two balances, and buttons that open publishing, deposit,
 * withdrawal and payment screens. initData wires the tabs, pager and buttons, and may show a
 * notice popup passed in the launching intent. initEvent shows a loading dialog and sends the
 * user-info and fee-rate requests, and onResume asks for user info again. The user-info response
 * fills the header, stores the server menu for the more-button popup and can replace the notice,
 * which showNoticeIfNeeded shows unless the user opted out or a notice popup already exists.
 * currentFragment tracks the visible page so activity results reach it, and showTimeChooseDialog
 * offers callers a bottom time picker.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MenuTvAdapter;
import com.velmevia.kuaizhuan.adapter.TimeAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaoZhengSmBean;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.FbFeiLvBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.velmevia.kuaizhuan.fragment.RewardFragment;
import com.zzhoujay.richtext.RichText;


import callback.ResponseCallback;

import brilaza.UserSession;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

/**
 * 悬赏管理
 */
public class RewardActivity extends BaseActivity implements View.OnClickListener, OnTabSelectListener {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    public String statusFilter = "0";
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    /**
     * Five tab labels; their order must match the order in which initData adds fragments, because
     * getPageTitle and the tab strip both index by pager position.
     */
    public String[] tabTitles = {"待审核", "悬赏中", "已暂停", "未通过","已下架"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontab_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.ll_fabu)
    LinearLayout llFabu;

    /**
     * Page that onActivityResult forwards to; it is reassigned on each page change so results
     * reach the RewardFragment on screen.
     */
    public RewardFragment currentFragment;
    /**
     * Page requested by the intent's "index" extra; -1 means none was given, so the pager stays on
     * the first page.
     */
    public int initialIndex = -1;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView sdvUserImage;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.ll_uid)
    LinearLayout llUid;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.tv_yue_mx)
    TextView tvYueCz;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.tv_msg_flag)
    TextView tvMsgFlag;
    /**
     * menuPopup and reminderPopup are rebuilt on every open; once noticePopup is set,
     * showNoticeIfNeeded creates no further notice popup.
     */
    public QuickPopup menuPopup;
    public QuickPopup reminderPopup;
    public QuickPopup noticePopup;
    /**
     * Six value/label pairs for one to six hours, in the String[] shape that
     * showTimeChooseDialog's list accepts.
     */
    public List<String[]> timeOptions;
    /**
     * Server-supplied menu entries; null until a user-info response carries a menu, and the more
     * button does nothing while it is null.
     */
    public List<UserInfoBean.DataBean.Menu> menus;
    public boolean isVip = false;
    /**
     * Starts as the notice from the launching intent, then is replaced by any notice in a
     * user-info response.
     */
    public UserInfoBean.DataBean.Notice notice;
    /**
     * Must be assigned before loadFeeRate's callbacks fire, since both of them dereference it;
     * initEvent assigns it before calling loadFeeRate.
     */
    public Dialog loadingDialog;
    @BindView(R.id.tv_isbao)
    TextView tvIsbao;
    @BindView(R.id.tv_bzj)
    TextView tvBzj;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_bzj_tk)
    TextView tvBzjTk;
    @BindView(R.id.tv_bzj_cz)
    TextView tvBzjCz;
    @BindView(R.id.tv_yue_tx)
    TextView tvYueTx;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xuanshangguanli;
    }

    @Override
    public void initListener() {
        // Only the back area goes through this activity's onClick; the other views get their own
        // listeners in initData or through the @OnClick handler.
        rlBack.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to the visible page only; the other pages never see it.
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() {
        // One TabEntity per title, so the tab strip has exactly as many tabs as the pager has
        // pages.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        // findPageFragment reuses a fragment the FragmentManager already holds for that slot,
        // otherwise the new instance; the newInstance argument is built either way and simply
        // dropped on reuse.
        fragments.add(findPageFragment(viewpager, 0,RewardFragment.newInstance(0)));
        fragments.add(findPageFragment(viewpager, 1,RewardFragment.newInstance(1)));
        // From position 2 onward the argument differs from the position: position 2 gets 3,
        // position 3 gets 2 and position 4 gets 5, so those tab labels pair with these values, not
        // with their index.
        fragments.add(findPageFragment(viewpager, 2,RewardFragment.newInstance(3)));
        fragments.add(findPageFragment(viewpager, 3,RewardFragment.newInstance(2)));
        fragments.add(findPageFragment(viewpager, 4,RewardFragment.newInstance(5)));
        commontab_layout.setTabData(tabEntities);
        commontab_layout.setOnTabSelectListener(this);

        // The adapter reads fragments and tabTitles directly, so both lists must be filled before
        // this line.
        viewpager.setAdapter(new RewardPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes; onTabSelect handles the
                // opposite direction.
                commontab_layout.setCurrentTab(position);
                // Reassigning currentFragment here is what makes onActivityResult target the page
                // now on screen.
                currentFragment = (RewardFragment) fragments.get(position);
                currentFragment.stopRefreshing();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
        // With five pages, a limit of 5 keeps every other page within range, so switching tabs
        // never destroys a RewardFragment's view.
        viewpager.setOffscreenPageLimit(5);
        // Assigned directly instead of being left to onPageSelected, so currentFragment is set
        // from the start even if no page-change callback fires for the first page.
        currentFragment = (RewardFragment) fragments.get(0);
        llFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, IssueTaskActivity.class));//前往发悬赏
            }
        });
        tvYueTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WithdrawDepositActivity.class).putExtra("txtype","2"));
            }
        });
        tvBzjTk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CashDepositActivity.class));
            }
        });
        // Both recharge buttons open PayActivity with an empty "money" extra; only the "type"
        // value differs, "2" here and "5" for tvYueCz.
        tvBzjCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PayActivity.class).putExtra("type","2").putExtra("money",""));
            }
        });
        tvYueCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, PayActivity.class).putExtra("type","5").putExtra("money",""));
            }
        });
        // tvYue and tvBzj both open WithdrawDepositListActivity and differ only in the "type"
        // extra, "2" or "3".
        tvYue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type","2"));
            }
        });
        tvBzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type","3"));
            }
        });

        timeOptions = new ArrayList<>();
        timeOptions.add(new String[]{"1", "1小时"});
        timeOptions.add(new String[]{"2", "2小时"});
        timeOptions.add(new String[]{"3", "3小时"});
        timeOptions.add(new String[]{"4", "4小时"});
        timeOptions.add(new String[]{"5", "5小时"});
        timeOptions.add(new String[]{"6", "6小时"});

        // getSerializableExtra gives null when the launcher passes no notice, and that skips the
        // popup entirely.
        notice = (UserInfoBean.DataBean.Notice) getIntent().getSerializableExtra("notice");
        //加载公告弹窗
        if (notice != null) {
            //判断是否已经关闭过弹窗
            boolean isHideNotice = (boolean) SpUtil.get(context, "isHideNotice" + UserSession.getInstance().getUserId() + notice.getId(), false);
            // The preference key joins the prefix, the user id and the notice id. For example, uid
            // "100" with notice id 5 gives "isHideNotice1005", so an opt-out applies to one user
            // and one notice, and a notice with a new id is shown again.
            if (!isHideNotice) {
                // outSideDismiss(false) means the popup closes only through its two buttons.
                noticePopup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.reaward_notice)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .outSideDismiss(false)
                                .withClick(R.id.btn_cancle, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel closes without saving anything, so the same
                                        // notice appears again on the next launch that carries it.
                                        noticePopup.dismiss();
                                    }
                                })
                                .withClick(R.id.btn_submit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //判断是否不再弹出
                                        if (((CheckBox) noticePopup.findViewById(R.id.cb_bztx)).isChecked()) {
                                            SpUtil.putAndApply(context, "isHideNotice" + UserSession.getInstance().getUserId() + notice.getId(), true);//保存为关闭状态，永不再弹出
                                        }
                                        // Submit always opens the notice page in H5Activity,
                                        // whether or not the opt-out box was ticked.
                                        startActivity(new Intent(context, H5Activity.class).putExtra("url", notice.getUrl()).putExtra("title", notice.getTitle()));
                                        noticePopup.dismiss();
                                    }
                                })
                        ).show();
                // The title and rich-text body are filled after show(); any exception here is
                // swallowed, and the popup stays up with whatever its layout holds.
                try {
                    TextView tv_title = (TextView) noticePopup.findViewById(R.id.tv_title);
                    TextView tv_content = (TextView) noticePopup.findViewById(R.id.tv_content);
                    tv_title.setText(notice.getTitle());
                    // RichText's cache directory is set before the first RichText.from call.
                    RichText.initCacheDir(context);
                    RichText.from(notice.getContent()).bind(context).into(tv_content);
                } catch (Exception e) {
                }
            }
        }
        // Applied after all setup so the jump goes through onPageSelected and updates
        // currentFragment; ViewPager itself clamps a too-large index to the last page.
        initialIndex = getIntent().getIntExtra("index", -1);
        if (initialIndex > -1) {
            viewpager.setCurrentItem(initialIndex);
        }
    }

    //加载弹窗
    public final void showWarningPopup() {
        // The popup text is not held as plain text; it is decrypted at run time from constants in
        // slebjg.EncodedStrings, using a key that AES.MD516 derives from another constant there.
        String key = AES.MD516(slebjg.EncodedStrings.releaseYear);
        String text = AES.Decrypt(slebjg.EncodedStrings.secondaryPayload, key);
        // A new popup is built and reassigned on every call; outside touches neither close it nor
        // reach the views below, so pop_close is the only way to close it.
        reminderPopup = QuickPopupBuilder.with(context)
                .contentView(R.layout.layout_pop_notice)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reminderPopup.dismiss();
                            }
                        })
                ).show();

        TextView bz_title = (TextView) reminderPopup.findViewById(R.id.tv_title);
        bz_title.setText("温馨提示");

        TextView bz_content = (TextView) reminderPopup.findViewById(R.id.tv_content);
        bz_content.setGravity(Gravity.LEFT);
        RichText.from(text).bind(context).into(bz_content);
    }

    @Override
    public void onTabSelect(int position) {
        // false skips the smooth-scroll animation; onPageSelected still runs for a changed page
        // and updates currentFragment.
        viewpager.setCurrentItem(position, false);
    }

    @Override
    public void onTabReselect(int position) {
    }

    /**
     * Serves the fragments list as it is; FragmentPagerAdapter tags each page it adds with the
     * id/position tag that findPageFragment looks up.
     */
    public class RewardPagerAdapter extends FragmentPagerAdapter {
        public RewardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    private Fragment findPageFragment(ViewPager viewPager, int position, Fragment defaultFragment) {
        // Rebuilds the tag FragmentPagerAdapter gives its pages; for example, pager id 42 at
        // position 2 gives "android:switcher:42:2". After the activity is recreated the
        // FragmentManager already holds these fragments, and reusing them keeps the fragments list
        // pointing at the instances actually attached.
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;
        }
        return defaultFragment;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_back) {
            onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife fills every @BindView field and the @OnClick handler here; code that touches
        // those views must run after this binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header, balances, menu and red dot each time the screen comes back to the
        // foreground, for example after a recharge or withdrawal screen closes.
        loadUserInfo();
    }
    //加载时间选择弹窗
    public void showTimeChooseDialog(String title, List<String[]> list, TimeSelectListener callback, boolean flag) {
        // Builds a bottom dialog listing the given time rows; with flag true, a footer adds a
        // free-hours field. The callback receives (adapter, row position, null) for a row tap or
        // (null, -1, typed hours) for the footer, so a null hours value tells the two cases apart.
        hideKeyboard();
        View view = View.inflate(context, R.layout.time_chosse_dialog, null);
        TextView text_time = view.findViewById(R.id.text_time);
        RecyclerView recycler_time = view.findViewById(R.id.recycler_time);
        // A fresh Dialog is created on each call and is referenced only by the listeners below.
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AnimBottom);
        dialog.show();
        text_time.setText(title);
        View footer = View.inflate(context, R.layout.item_time_footer, null);
        final EditText time_edit = footer.findViewById(R.id.time_edit);
        final Button time_edit_submit = footer.findViewById(R.id.time_edit_submit);
        time_edit.setHint("请输入" + title + "(不能超过48小时)");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_time.setLayoutManager(layoutManager);
        recycler_time.setItemAnimator(new DefaultItemAnimator());
        BaseQuickAdapter adapter = new TimeAdapter(context, list);
        recycler_time.setAdapter(adapter);
        // Without flag, the footer is inflated but never attached, so only row taps are possible.
        if (flag) {
            adapter.addFooterView(footer);
            time_edit_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // With a null callback the submit button does nothing and the dialog stays
                    // open.
                    if (callback != null) {
                        if (!TextUtils.isEmpty(time_edit.getText())) {
                            int hours;
                            try {
                                // Non-numeric text such as "abc" falls back to 0 and is then
                                // treated like empty input.
                                hours = Integer.parseInt(time_edit.getText().toString());
                            } catch (NumberFormatException e) {
                                hours = 0;
                            }
                            // Worked cases: "12" dismisses and reports "12"; "60" shows the
                            // over-48 toast and keeps the dialog open; "0" or "-3" asks for input
                            // again.
                            if (hours > 0) {
                                if (hours <= 48) {
                                    dialog.dismiss();
                                    callback.onItemSelected(null, -1, hours + "");
                                } else {
                                    EasyToast.show(context, "单次" + title + "不能超过48小时");
                                }
                            } else {
                                EasyToast.show(context, "请输入" + title);
                            }
                        } else {
                            EasyToast.show(context, "请输入" + title);
                        }

                    }
                }
            });
        }
        // A row tap always dismisses the dialog, even when callback is null, unlike the footer
        // submit.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideKeyboard();
                dialog.dismiss();
                if (callback != null) {
                    callback.onItemSelected(adapter, position, null);
                }
            }
        });
    }

    /**
     * position is -1 and adapter is null when hours comes from the typed footer value; for a list
     * tap, hours is null.
     */
    public interface TimeSelectListener {
        public void onItemSelected(BaseQuickAdapter adapter, int position, String hours);
    }

    @OnClick({R.id.rl_more, R.id.rl_reward_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more://加载功能菜单
                // Until a user-info response has delivered a menu, tapping the more area does
                // nothing.
                if (menus != null) {
                    // Anchored to rlMore; a new popup and adapter are built on every tap.
                    menuPopup = QuickPopupBuilder.with(context)
                            .contentView(R.layout.layout_menu_rv)
                            .config(new QuickPopupConfig().gravity(Gravity.BOTTOM | Gravity.RIGHT))
                            .show(rlMore);
                    if (menuPopup != null) {
                        RecyclerView recyclerView = (RecyclerView) menuPopup.findViewById(R.id.item_rv);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        MenuTvAdapter adapter = new MenuTvAdapter();
                        recyclerView.setAdapter(adapter);
                        adapter.setNewData(menus);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                menuPopup.dismiss();
                                UserInfoBean.DataBean.Menu data = (UserInfoBean.DataBean.Menu) adapter.getData().get(position);
                                // Types 1 and 2 open their screen and then report the entry's
                                // msgname through sendReceipt; type 3 passes msgname to
                                // MessageListActivity instead; any other type only closes the
                                // menu.
                                switch (data.getType()) {
                                    case 1://链接跳转
                                        startActivity(new Intent(context, H5Activity.class).putExtra("url", data.getUrl()).putExtra("title", data.getTitle()));
                                        sendReceipt(data.getMsgname());
                                        break;
                                    case 2:
                                        startActivity(new Intent(context, RewardBillRewordActivity.class));
                                        sendReceipt(data.getMsgname());
                                        break;
                                    case 3:
                                        Intent intent = new Intent(context, MessageListActivity.class);
                                        intent.putExtra("type", "all");
                                        intent.putExtra("msgname", data.getMsgname());
                                        startActivity(intent);
                                        break;
                                }
                            }
                        });
                    }
                }
                break;
            case R.id.rl_reward_title:
                showWarningPopup();
                break;
        }
    }

    public final void loadSecurityInfo() {
        // Posts the user id to the baozhengsm endpoint; a parse failure or a network error is only
        // printed.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());

        RequestFactory.createSignedPostWithRetry(context,ServerUrls.appUrl + "baozhengsm", "baozhengsm",params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    BaoZhengSmBean baoZhengSmBean = gson.fromJson(response, BaoZhengSmBean.class);
                    baoZhengSmBean.getCode();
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

    public final void loadFeeRate() {//获取费率

        HashMap<String, String> params = new HashMap<>(1);

        RequestFactory.createSignedPostWithRetry(context,ServerUrls.appUrl + "fbfeilv", "fbfeilv",params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The loading dialog is dismissed first inside the try, so a later parse
                    // failure still leaves it closed.
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    FbFeiLvBean fbFeiLvBean = gson.fromJson(response, FbFeiLvBean.class);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(VolleyError error) {
                // The error path closes the dialog as well, so a failed request does not leave the
                // loading dialog up.
                loadingDialog.dismiss();
                error.printStackTrace();

            }
        });

    }
    private void loadUserInfo() {
        // The red dot is hidden before each request, so it stays visible only when the latest
        // successful response asks for it.
        tvMsgFlag.setVisibility(View.GONE);//默认隐藏小红点
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("menu", "1");
        RequestFactory.createSignedPostWithRetry(context,ServerUrls.appUrl + "userinfo","userinfo", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    UserInfoBean userInfoBean = gson.fromJson(response, UserInfoBean.class);
                    // Only code 0 updates the screen; any other code, or an exception while
                    // parsing or reading, leaves the header as it was.
                    if (userInfoBean.getCode() == 0) {
                        sdvUserImage.setImageURI(ServerUrls.resolveUrl(userInfoBean.getData().getUser().getHeadpic()));
                        tvUsername.setText(userInfoBean.getData().getUser().getUsername());
                        tvUserId.setText("UID：" + userInfoBean.getData().getUser().getDisplayid());//set文本
                        tvUserId.setVisibility(View.VISIBLE);//显示uid
                        // Level "1" shows the VIP expiry text and badge; any other value,
                        // including null, hides both.
                        if ("1".equals(userInfoBean.getData().getUser().getLevel())) {
                            tvUserVip.setText("VIP到期时间：" + userInfoBean.getData().getUser().getHyendtime());
                            tvUserVip.setVisibility(View.VISIBLE);//显示vip时间
                            ivSuperMemberIcon.setVisibility(View.VISIBLE);//显示会员标

                            isVip = true;
                        } else {
                            tvUserVip.setVisibility(View.GONE);//隐藏vip时间
                            ivSuperMemberIcon.setVisibility(View.GONE);//隐藏会员标
                        }
                        // tvIsbao is shown for any is_baozheng value other than 0.
                        if (userInfoBean.getData().getUser().getIs_baozheng()==0){
                            tvIsbao.setVisibility(View.GONE);
                        }else {
                            tvIsbao.setVisibility(View.VISIBLE);
                        }
                        // A null or empty amount shows "￥0.00"; otherwise the server string
                        // follows the yuan sign unchanged, so "12.5" shows as "￥12.5".
                        if(!TextUtils.isEmpty(userInfoBean.getData().getUser().getBaozheng())){
                            tvBzj.setText("￥"+userInfoBean.getData().getUser().getBaozheng());
                        }else {
                            tvBzj.setText("￥0.00");
                        }
                        if(!TextUtils.isEmpty(userInfoBean.getData().getUser().getXsmoney())){
                            tvYue.setText("￥"+userInfoBean.getData().getUser().getXsmoney());
                        }else {
                            tvYue.setText("￥0.00");
                        }

                        // A null menu hides the more area but leaves menus at its previous value;
                        // the red dot shows only when a menu is present and isnew equals 1.
                        if (userInfoBean.getData().getMenu() != null) {//设置更多按钮
                            rlMore.setVisibility(View.VISIBLE);
                            menus = userInfoBean.getData().getMenu();
                            if (userInfoBean.getData().getIsnew() == 1) {
                                tvMsgFlag.setVisibility(View.VISIBLE);//有小红点
                            }
                        } else {
                            rlMore.setVisibility(View.GONE);
                        }
                        // A notice in the response replaces the intent's notice, and
                        // showNoticeIfNeeded then decides; a popup already created in initData
                        // blocks a second one.
                        if (userInfoBean.getData().getNotice() != null) {//判断公告弹窗是否有更新
                            notice = userInfoBean.getData().getNotice();//设置一个新的公告
                            showNoticeIfNeeded();//判断是否弹出公告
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


    //提交小红点状态
    public final void sendReceipt(String msgName) {
        // Reports the given msgname to the sendmessagereceipt endpoint after a menu entry is
        // opened; any failure is only printed.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("msgname", msgName);
        RequestFactory.createSignedPostWithRetry(context,ServerUrls.appUrl + "sendmessagereceipt", "sendmessagereceipt",params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                    baseBean.getCode();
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


    public boolean isVip() {
        return isVip;
    }

    //加载公告
    public final void showNoticeIfNeeded() {
        // Runs after every successful user-info response that carries a notice; with a null notice
        // it returns at once.
        if (notice != null) {
            // Same per-user, per-notice key scheme as in initData, but with the uid from
            // UserSession.
            boolean isHideNotice = (boolean) SpUtil.get(context, "isHideNotice" + UserSession.getInstance().getUserId() + notice.getId(), false);
            // Once any notice popup has been created in this activity, including the one from
            // initData, no new one is built, even after it was dismissed.
            if (!isHideNotice && noticePopup == null) {
                noticePopup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.reaward_notice)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.CENTER)
                                .outSideDismiss(false)
                                .withClick(R.id.btn_cancle, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        noticePopup.dismiss();
                                    }
                                })
                                .withClick(R.id.btn_submit, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same opt-out as in initData: the flag is saved only if
                                        // the box is ticked when submit is pressed.
                                        if (((CheckBox) noticePopup.findViewById(R.id.cb_bztx)).isChecked()) {
                                            SpUtil.putAndApply(context, "isHideNotice" + UserSession.getInstance().getUserId() + notice.getId(), true);
                                        }
                                        startActivity(new Intent(context, H5Activity.class).putExtra("url", notice.getUrl()).putExtra("title", notice.getTitle()));
                                        noticePopup.dismiss();
                                    }
                                })
                        ).show();
                // Unlike in initData, a failure while filling the title or body is printed instead
                // of ignored.
                try {
                    TextView tv_title = (TextView) noticePopup.findViewById(R.id.tv_title);
                    TextView tv_content = (TextView) noticePopup.findViewById(R.id.tv_content);
                    tv_title.setText(notice.getTitle());
                    RichText.initCacheDir(context);
                    RichText.from(notice.getContent()).bind(context).into(tv_content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void initEvent() {
        // This dialog is dismissed when loadFeeRate's request succeeds or fails.
        loadingDialog = Utils.showLoadingDialog(context);
        // loadUserInfo plays no part in closing this dialog, so how long it stays up depends only
        // on the fee-rate request.
        loadingDialog.show();
        loadUserInfo();
        loadFeeRate();
    }
}
