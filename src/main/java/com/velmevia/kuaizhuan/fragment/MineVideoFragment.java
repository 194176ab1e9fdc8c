/*
 * Builds the account tab. lazyLoad shows or hides the wallet block from a stored preference flag.
 * When the device is online, it also sends signed POST requests for the user's profile and the
 * customer-service details, and fills the bound views from the JSON each returns. onResume repeats
 * only the profile request, and only once rootView exists. Clicks on the listed rows open other
 * screens, but any row other than about, user agreement and privacy first needs a logged-in
 * session and otherwise calls logout on the login redirector.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.AboutUsActivity;
import com.velmevia.kuaizhuan.activity.AuditInviteActivity;
import com.velmevia.kuaizhuan.activity.FeedBackActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.MessageListActivity;
import com.velmevia.kuaizhuan.activity.MyMessageActivity;
import com.velmevia.kuaizhuan.activity.MyMessageCenter;
import com.velmevia.kuaizhuan.activity.WithdrawDepositActivity;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.ServiceBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * Extends the lazy-loading base fragment, which drives the createContentView, setupViews, lazyLoad
 * and onInvisible overrides here.
 */
public class MineVideoFragment extends BaseLazyFragment {
    /**
     * Holds the view returned by the superclass onCreateView; onResume treats null as "no view
     * yet" and loads nothing.
     */
    public View rootView;
    /**
     * The host activity, captured in createContentView and passed to every request, toast, intent
     * and preference read.
     */
    public Context context;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    public Unbinder unbinder;
    /**
     * This and the bound fields below are only usable between bind in onCreateView and unbind in
     * onDestroyView.
     */
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.tv_wdxx)
    TextView tvWdxx;
    @BindView(R.id.tv_yqhy)
    TextView tvYqhy;
    @BindView(R.id.tv_xtgg)
    TextView tvXtgg;
    @BindView(R.id.tv_yjfk)
    TextView tvYjfk;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_kfdh)
    TextView tvKfdh;
    @BindView(R.id.tv_gzsj)
    TextView tvGzsj;
    @BindView(R.id.ll_jinbi)
    LinearLayout llJinbi;
    @BindView(R.id.ll_txe)
    LinearLayout llTxe;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @BindView(R.id.tv_kfcontent)
    TextView tvKfcontent;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_txe)
    TextView tvTxe;
    @BindView(R.id.tv_jb)
    TextView tvJb;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.ll_wallet_title)
    LinearLayout llWalletTitle;
    @BindView(R.id.mine_title_ll)
    LinearLayout mineTitleLl;
    @BindView(R.id.mine_scroll)
    NestedScrollView mineScroll;
    @BindView(R.id.iv_head_more)
    ImageView ivHeadMore;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.tv_new_msg_flag)
    TextView tvNewMsgFlag;
    @BindView(R.id.tv_user_declare)
    TextView tvUserDeclare;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;
    @BindView(R.id.tv_isbao)
    TextView tvIsbao;

    /**
     * Posts the session uid to the userinfo endpoint and, on code 0, fills the avatar, name, UID,
     * VIP line, guarantee badge, balances and coin count; any other code leaves the views
     * untouched.
     */
    private void loadUserInfo() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo",
                "userinfo", map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // A null response or a missing data or user object throws here or on
                            // the getters below, and the catch just prints it, leaving the views
                            // as they were.
                            UserInfoBean userInfoBean = new com.google.gson.Gson().fromJson(response, UserInfoBean.class);
                            if (userInfoBean.getCode() == 0) {
                                //头像

                                String resolvedUrl = ServerUrls.resolveUrl(userInfoBean.getData().getUser().getHeadpic());
                                // An empty resolved URL shows the bundled default avatar instead
                                // of requesting an image.
                                if (TextUtils.isEmpty(resolvedUrl)) {
                                    SimpleDraweeView.setImageResource(R.mipmap.icon_default_user);
                                } else {
                                    SimpleDraweeView.setImageURI(resolvedUrl);
                                }
                                //用户名
                                String username = userInfoBean.getData().getUser().getUsername();
                                // A non-empty name shows the name with the more arrow; an empty or
                                // null name shows the login prompt text and hides the arrow.
                                if (!TextUtils.isEmpty(username)) {
                                    tvUsername.setText(username);
                                    ivHeadMore.setVisibility(View.VISIBLE);
                                } else {
                                    tvUsername.setText("立即登录");
                                    ivHeadMore.setVisibility(View.GONE);
                                }
                                // The displayed UID line is hidden when the response has no
                                // display id.
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getDisplayid())) {
                                    tvUserId.setText("UID：" + userInfoBean.getData().getUser().getDisplayid());
                                    tvUserId.setVisibility(View.VISIBLE);
                                } else {
                                    tvUserId.setVisibility(View.GONE);
                                }
                                //等级
                                if ("1".equals(userInfoBean.getData().getUser().getLevel())) {
                                    // Reached only when level is exactly the string "1"; because
                                    // equals is called on the literal, a null level falls to the
                                    // else branch and hides both VIP views.
                                    tvUserVip.setText("VIP到期时间：" + userInfoBean.getData().getUser().getHyendtime());
                                    tvUserVip.setVisibility(View.VISIBLE);
                                    ivSuperMemberIcon.setVisibility(View.VISIBLE);
                                } else {
                                    tvUserVip.setVisibility(View.GONE);
                                    ivSuperMemberIcon.setVisibility(View.GONE);
                                }
                                // Only 0 hides the guarantee badge; any other value, for example 1
                                // or -1, shows it.
                                if (userInfoBean.getData().getUser().getIs_baozheng() == 0) {
                                    tvIsbao.setVisibility(View.GONE);
                                } else {
                                    tvIsbao.setVisibility(View.VISIBLE);
                                }
                                //余额
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getMoney())) {
                                    // The amount is shown as the raw string with a currency sign,
                                    // so "12.50" becomes "￥12.50"; an empty or null value shows
                                    // "￥0".
                                    tvYue.setText("￥" + userInfoBean.getData().getUser().getMoney());
                                } else {
                                    tvYue.setText("￥0");
                                }
                                //可提现额
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getTxmoney())) {
                                    // Same rule as the balance: an empty or null withdrawable
                                    // amount shows "￥0".
                                    tvTxe.setText("￥" + userInfoBean.getData().getUser().getTxmoney());
                                } else {
                                    tvTxe.setText("￥0");
                                }
                                //金币总量
                                if (!UserSession.getInstance().isLoggedIn()) {
                                    // The coin total comes from the local session, not from this
                                    // response; a logged-out session shows 0.
                                    tvJb.setText("0");
                                } else {
                                    int sign_coin =  UserSession.getInstance().getSignCoin();
                                    // Concatenating with "" turns the int into text, so 2500 shows
                                    // "2500".
                                    tvJb.setText("" + sign_coin);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // Only a failed user-info request sets loadFailed; a failed kefu request
                        // is just printed.
                        loadFailed = true;
                    }
                });
    }

    private void loadServiceInfo() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("uid", UserSession.getInstance().getUserId());
        map.put("baver", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "kefu",
                "kefu", map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ServiceBean serviceBean = new com.google.gson.Gson().fromJson(response, ServiceBean.class);
                            if (serviceBean.getCode() == 0) {
                                //客服工作时间
                                tvGzsj.setText(serviceBean.getData().getWorktime());
                                //客服电话
                                tvKfdh.setText("客服电话：" + serviceBean.getData().getTel());
                                //版权
                                tvBanquan.setText(serviceBean.getData().getBanquan());
                                //备案号
                                TextView tv_beian = MineVideoFragment.this.contentView.findViewById(R.id.tv_beian);
                                // This view is not bound by ButterKnife; it is looked up on the
                                // superclass's contentView each time the response arrives.
                                tv_beian.setText(serviceBean.getData().getBeiannumber());
                                //客服QQ列表
                                StringBuffer sb = new StringBuffer();
                                // Joins entries as "name：qqnum" lines; the newline is only added
                                // once the buffer is non-empty, so entries A/111 and B/222 give
                                // "A：111\nB：222", and an empty list gives empty text.
                                for (int i = 0; i < serviceBean.getData().getQq().size(); i++) {
                                    if (sb.length() == 0) {
                                        sb.append(serviceBean.getData().getQq().get(i).getName() + "：" +
                                                serviceBean.getData().getQq().get(i).getQqnum());
                                    } else {
                                        sb.append("\n" + serviceBean.getData().getQq().get(i).getName() + "："
                                                + serviceBean.getData().getQq().get(i).getQqnum());
                                    }
                                }
                                tvKfcontent.setText(sb.toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The service views then keep whatever text the layout gave them.
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void lazyLoad() {
        // The flag is read with a default of false, so the wallet block and its title show unless
        // the flag was stored as true.
        if ((Boolean) SpUtil.get(context, "isNotifyQsn", false)) {
            llWallet.setVisibility(View.GONE);
            llWalletTitle.setVisibility(View.GONE);
        } else {
            llWallet.setVisibility(View.VISIBLE);
            llWalletTitle.setVisibility(View.VISIBLE);
        }
        // When offline, neither request is sent; a toast with the network error string is shown
        // instead.
        if (Utils.isConnected(context)) {
            loadUserInfo();
            loadServiceInfo();
        } else {
            EasyToast.showShort(context,getResources().getString(R.string.Networkexception));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is set here, so the requests and click handlers depend on createContentView having
        // run first.
        context = getActivity();
        return inflater.inflate(R.layout.fragment_mine_video, container, false);
    }

    /**
     * Handles every listed row; ids not matched in the switch below do nothing.
     */
    @OnClick({R.id.tv_about, R.id.tv_wdxx, R.id.tv_yjfk, R.id.ll_jinbi, R.id.tv_user_declare, R.id.tv_user_private
            , R.id.tv_xtgg, R.id.ll_txe, R.id.tv_yqhy, R.id.rl_user})
    public void onClick(View view) {
        // 除了 “关于我们”、“用户协议”、“隐私政策” 三个页面之外，其他页面需判断是否登录
        if (view.getId() != R.id.tv_about &&
                view.getId() != R.id.tv_user_declare &&
                view.getId() != R.id.tv_user_private &&
                !UserSession.getInstance().isLoggedIn()) {

            // Calling logout instead of opening the page; the return keeps the switch from
            // running.
            LoginRedirector.getInstance().logout();
            return;
        }
        switch (view.getId()) {
            case R.id.tv_wdxx:
                startActivity(new Intent(context, MyMessageCenter.class));
                break;
            case R.id.tv_xtgg:
                // The message list is opened with type "notice".
                startActivity(new Intent(context, MessageListActivity.class).putExtra("type", "notice"));
                break;
            case R.id.tv_yqhy:
                startActivity(new Intent(context, AuditInviteActivity.class));
                break;
            case R.id.tv_yjfk:
                //意见反馈
                startActivity(new Intent(context, FeedBackActivity.class));
                break;
            case R.id.tv_about:
                //关于我们
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.ll_jinbi:
                //金币兑换
                if (UserSession.getInstance().getSignCoin() < 10000) {
                    EasyToast.showShort(context, "金币不足10000，不能兑换！快去完成任务吧！");
                } else {
                    EasyToast.showShort(context, "系统正在维护，请联系客服兑换");
                }
                break;
            case R.id.ll_txe:
                // Opens the withdraw screen with txtype "1".
                startActivity(new Intent(context, WithdrawDepositActivity.class).putExtra("txtype", "1"));
                break;
            case R.id.tv_user_declare:
                // The user agreement and privacy pages share H5Activity and differ only in the
                // getart type (10 and 3) and the title extra.
                startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10")
                        .putExtra("title", "用户协议")
                );
                //用户使用规范
                break;
            case R.id.tv_user_private:
                startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                        .putExtra("title", "隐私政策")
                );
                //隐私政策
                break;
            case R.id.rl_user:
                startActivity(new Intent(context, MyMessageActivity.class));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass builds the view first; binding must follow because ButterKnife resolves
        // the ids against this rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, after the superclass has torn down its view.
        unbinder.unbind();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when no view has been created yet, so the bound fields are never
        // touched before binding.
        if (rootView!= null) {
            if (Utils.isConnected(context)) {
                // Resuming refreshes only the user info; customer service data is loaded in
                // lazyLoad.
                loadUserInfo();
            }else {
                EasyToast.showShort(context,getResources().getString(R.string.Networkexception));
            }
        }
    }

    @Override
    public void setupViews() {
        // Draws the user agreement and privacy texts underlined; setFlags sets the paint's flag
        // set to exactly UNDERLINE_TEXT_FLAG.
        tvUserDeclare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
