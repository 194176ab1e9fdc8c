/*
 * Shows a personal-center screen meant for review (the class comment says 审核用). It inflates
 * fragment_mine_audit, binds its views with ButterKnife, and fills them from four requests made
 * through RequestFactory.createSignedPostWithRetry: user info, support contacts, the deposit note
 * and the unread-message flag. lazyLoad sends all four when the network is up. onResume refreshes
 * only the user info and the message flag, and only once onCreateView has set rootView. All clicks
 * except the balance-detail link go through one handler that checks UserSession login for most
 * entries and then starts the matching activity, passing URL, title or type extras where the
 * target needs them.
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
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.AboutUsActivity;
import com.velmevia.kuaizhuan.activity.AuditInviteActivity;
import com.velmevia.kuaizhuan.activity.BlacklistActivity;
import com.velmevia.kuaizhuan.activity.FAQListActivity;
import com.velmevia.kuaizhuan.activity.FeedBackActivity;
import com.velmevia.kuaizhuan.activity.FriendListActivity;
import com.velmevia.kuaizhuan.activity.GouMaiHYActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.MeTopActivity;
import com.velmevia.kuaizhuan.activity.MyMessageActivity;
import com.velmevia.kuaizhuan.activity.MyMessageCenter;
import com.velmevia.kuaizhuan.activity.OrderReceivingListActivity;
import com.velmevia.kuaizhuan.activity.RewardActivity;
import com.velmevia.kuaizhuan.activity.WithdrawDepositActivity;
import com.velmevia.kuaizhuan.activity.WithdrawDepositListActivity;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.BaoZhengSmBean;
import com.velmevia.kuaizhuan.bean.GetChatMsgFlagBean;
import com.velmevia.kuaizhuan.bean.ServiceBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * @description:审核用的个人中心界面
 */
public class MineAuditFragment extends BaseLazyFragment {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound view
     * fields do not stay tied to a destroyed view.
     */
    public Unbinder unbinder;
    /**
     * The host activity, captured in createContentView. It is the Context for every Intent, toast,
     * connectivity check and request here, so it is null until the content view has been created.
     */
    public Context context;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.tv_isbao)
    TextView tvIsbao;
    @BindView(R.id.tv_sygg)
    TextView tvSygg;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.rl_KTHY)
    RelativeLayout rlKTHY;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.tv_wdfs)
    TextView tvWdfs;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_gzsj)
    TextView tvGzsj;
    @BindView(R.id.tv_kfdh)
    TextView tvKfdh;
    @BindView(R.id.tv_kfcontent)
    TextView tvKfcontent;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @BindView(R.id.tv_yqhy)
    TextView tvYqhy;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_yjfk)
    TextView tvYjfk;
    @BindView(R.id.tv_XSGL)
    TextView tvXSGL;
    @BindView(R.id.tv_cjwt)
    TextView tvCjwt;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.mine_title_ll)
    LinearLayout mineTitleLl;
    @BindView(R.id.mine_scroll)
    NestedScrollView mineScroll;
    @BindView(R.id.tv_wdjd)
    TextView tvWdjd;
    @BindView(R.id.tv_new_msg_flag)
    TextView tvNewMsgFlag;
    @BindView(R.id.tv_user_declare)
    TextView tvUserDeclare;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;
    @BindView(R.id.iv_head_more)
    ImageView ivHeadMore;
    @BindView(R.id.tv_wdxx)
    TextView tvWdxx;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_txe)
    TextView tvTxe;
    @BindView(R.id.tv_yue_mx)
    TextView tvYueMx;
    @BindView(R.id.tv_yue_tx)
    TextView tvYueTx;
    @BindView(R.id.tv_tx_mx)
    TextView tvTxMx;
    @BindView(R.id.tv_tx_gz)
    TextView tvTxGz;

    /**
     * Stores the host activity before inflating. The false flag inflates the layout without
     * attaching it to the container.
     */
    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState) {
        context = getActivity();
        return inflater.inflate(R.layout.fragment_mine_audit, container, false);
    }

    /**
     * Set in onCreateView. onResume treats a non-null value as proof that the view hierarchy
     * exists and the bound fields can be used.
     */
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow the base-class call, because ButterKnife resolves every @BindView
        // field against this root. Until then those fields are null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onInvisible() {

    }


    @Override
    public void setupViews() {

        // Underlines the agreement and privacy links. setFlags replaces the paint's whole flag set
        // with UNDERLINE_TEXT_FLAG.
        tvUserDeclare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvUserPrivate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // tv_yue_mx is not in the @OnClick list, so it gets its own listener with the same login
        // check. It opens WithdrawDepositListActivity with type "1", while tv_tx_mx opens the same
        // activity with type "5".
        tvYueMx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginRedirector.getInstance().logout();
                } else {
                    startActivity(new Intent(context, WithdrawDepositListActivity.class)
                            .putExtra("type", "1"));
                }
            }
        });
    }

    /**
     * An id listed here only does something if the switch below also has a case for it, so a new
     * entry needs both.
     */
    @OnClick({R.id.rl_user, R.id.tv_about, R.id.tv_user_declare,
            R.id.tv_user_private, R.id.tv_black, R.id.tv_tx_gz, R.id.tv_yue_tx, R.id.tv_tx_mx, R.id.tv_yqhy,
            R.id.tv_XSGL, R.id.tv_wdfs, R.id.tv_sygg, R.id.tv_wdxx, R.id.tv_cjwt, R.id.tv_yjfk, R.id.rl_KTHY,
            R.id.tv_wdjd})
    public void onClick(View view) {
        // These six ids (about, user agreement, privacy, blacklist, FAQ, withdrawal rules) open
        // without login. Every other id needs a logged-in UserSession, and a logged-out tap goes
        // to LoginRedirector.logout() instead.
        if (view.getId() == R.id.tv_about || view.getId() == R.id.tv_user_declare
                || view.getId() == R.id.tv_user_private || view.getId() == R.id.tv_black || view.getId() == R.id.tv_cjwt
                || view.getId() == R.id.tv_tx_gz) {
            //不需要跳转登录的点击
        } else {
            //其他点击处理逻辑
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginRedirector.getInstance().logout();
                // Returning here keeps the switch from opening any screen for a logged-out user.
                return;
            }
        }

        switch (view.getId()) {
            case R.id.tv_about:  //关于我们
                startActivity(new Intent(context, AboutUsActivity.class));
                break;
            case R.id.tv_user_declare:  //协议
                // The agreement, privacy and withdrawal-rule pages all use H5Activity. They differ
                // only in the getart type query value (10, 3 or 8) and the title extra.
                startActivity(new Intent(context, H5Activity.class).putExtra("url",
                        ServerUrls.apiRoot + "index.php/index/index/getart?type=10").putExtra("title", "用户协议"));
                break;
            case R.id.tv_user_private:  //隐私政策
                startActivity(new Intent(context, H5Activity.class).putExtra("url",
                        ServerUrls.apiRoot + "index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
                break;
            case R.id.tv_black: //黑名单
                startActivity(new Intent(context, BlacklistActivity.class));
                break;
            case R.id.rl_user: //点击头像跳到用户资料
                startActivity(new Intent(mContext, MyMessageActivity.class));
                break;
            case R.id.rl_KTHY: //点我开通会员
                startActivity(new Intent(context, GouMaiHYActivity.class));
                break;
            case R.id.tv_yjfk:   //意见反馈
                startActivity(new Intent(context, FeedBackActivity.class));
                break;
            case R.id.tv_yqhy:  //邀请好友
                startActivity(new Intent(context, AuditInviteActivity.class));
                break;
            case R.id.tv_XSGL:
                startActivity(new Intent(context, RewardActivity.class));
                break;
            case R.id.tv_cjwt: //常见问题
                startActivity(new Intent(context, FAQListActivity.class));
                break;
            case R.id.tv_sygg:
                startActivity(new Intent(context, MeTopActivity.class));
                break;
            case R.id.tv_wdfs:  //我的粉丝
                startActivity(new Intent(context, FriendListActivity.class));
                break;
            case R.id.tv_wdjd:
                startActivity(new Intent(context, OrderReceivingListActivity.class));
                break;
            case R.id.tv_wdxx:  //消息通知
                startActivity(new Intent(context, MyMessageCenter.class));
                break;
            case R.id.tv_yue_tx:  //提现
                // WithdrawDepositActivity gets its mode from the "txtype" extra, set to "1" here.
                startActivity(new Intent(context, WithdrawDepositActivity.class)
                        .putExtra("txtype", "1"));
                break;
            case R.id.tv_tx_mx:  //提现明细
                // Same activity as the balance-detail listener in setupViews, told apart by the
                // type extra: "5" here, "1" there.
                startActivity(new Intent(context, WithdrawDepositListActivity.class)
                        .putExtra("type", "5"));
                break;
            case R.id.tv_tx_gz:  //提现规则
                startActivity(new Intent(context, H5Activity.class).putExtra("url",
                        ServerUrls.apiRoot + "index.php/index/index/getart?type=8").putExtra("title", "提现规则"));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the view fields together with the view. A later
        // onCreateView binds them again to the new root.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView is null until onCreateView runs, so a resume before that skips all view updates
        // and requests.
        if (null != rootView) {
            if (Utils.isConnected(context)) {
                loadUserInfo();
                // A logged-out user gets the badge hidden directly, with no hasnewmsg request.
                if (UserSession.getInstance().isLoggedIn()) {
                    loadNewMsgFlag();  //加载未读消息
                } else {
                    tvNewMsgFlag.setVisibility(View.GONE);
                }
            } else {
                // When offline, no request is sent. The Networkexception string is shown as a
                // toast, and the views keep whatever they showed before.
                EasyToast.showShort(context, getResources().getString(R.string.Networkexception));
            }
        }
    }

    @Override
    public void lazyLoad() {
        // This is the only place the support and deposit info are requested. onResume repeats just
        // the user info and message-flag loads.
        if (Utils.isConnected(context)) {
            loadUserInfo(); //加载用户信息
            loadServiceInfo();   //加载客服信息
            loadGuaranteeInfo();  //加载保证金说明
            if (UserSession.getInstance().isLoggedIn()) {
                loadNewMsgFlag();  //加载未读消息
            } else {
                // Same login branch as onResume. Without a session the unread badge is simply
                // hidden.
                tvNewMsgFlag.setVisibility(View.GONE);
            }
        } else {
            EasyToast.showShort(context, getResources().getString(R.string.Networkexception));
        }
    }

    private void loadServiceInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("baver", "1");
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "kefu", "kefu", params,  new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    ServiceBean serviceBean = gson.fromJson(response, ServiceBean.class);
                    // Only code 0 updates the views. Any other code leaves the texts as they were.
                    if (serviceBean.getCode() == 0) {
                        tvGzsj.setText(serviceBean.getData().getWorktime());
                        tvKfdh.setText("客服电话：" + serviceBean.getData().getTel());
                        tvBanquan.setText(serviceBean.getData().getBanquan());
                        // tv_beian is not a bound field. It is looked up from contentView each
                        // time a response arrives.
                        TextView tvBaba = contentView.findViewById(R.id.tv_beian);
                        tvBaba.setText(serviceBean.getData().getBeiannumber());
                        // Joins the QQ entries as "name：number" with a newline before each entry
                        // except the first. For example, entries (A, 111) and (B, 222) give
                        // "A：111\nB：222", and an empty list gives an empty text.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < serviceBean.getData().getQq().size(); i++) {
                            if (sb.length() == 0) {
                                sb.append(serviceBean.getData().getQq().get(i).getName() + "：" + serviceBean.getData().getQq().get(i).getQqnum());
                            } else {
                                sb.append("\n" + serviceBean.getData().getQq().get(i).getName() + "：" + serviceBean.getData().getQq().get(i).getQqnum());
                            }
                        }
                        tvKfcontent.setText(sb.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError exception) {
                // Network failures are only printed, so the support section keeps its layout
                // defaults.
                exception.printStackTrace();
            }
        });
    }

    /**
     * Posts the current uid to the baozhengsm endpoint and parses the reply as BaoZhengSmBean.
     * Parse errors are printed rather than thrown.
     */
    private void loadGuaranteeInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "baozhengsm", "baozhengsm", params,  new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    BaoZhengSmBean data = gson.fromJson(response, BaoZhengSmBean.class);
                    data.getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError exception) {
                // Network failures here are only printed, with no effect on the screen.
                exception.printStackTrace();
            }
        });
    }

    /**
     * Posts an empty parameter map to hasnewmsg. The badge is shown when any of the three flags
     * bjubao, jubao or chat is true, and hidden when all are false.
     */
    private void loadNewMsgFlag() {
        HashMap<String, String> params = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", params,  new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    GetChatMsgFlagBean data = gson.fromJson(response, GetChatMsgFlagBean.class);
                    // A non-zero code leaves the badge in its current visibility.
                    if (data.getCode() == 0) {

                        if (data.getData().isBjubao() || data.getData().isJubao() || data.getData().isChat()) {
                            tvNewMsgFlag.setVisibility(View.VISIBLE);
                        } else {
                            tvNewMsgFlag.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {
                    // Parse failures and null data are printed, and the badge stays as it was.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError exception) {
                // A failed request leaves the badge unchanged.
                exception.printStackTrace();
            }
        });
    }

    /**
     * Posts the current uid to userinfo and fills in the header (avatar, name, UID, VIP state,
     * deposit badge) and the two money amounts. Both lazyLoad and onResume call it, so the header
     * is refreshed on each resume.
     */
    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo", "userinfo", params,  new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    UserInfoBean data = gson.fromJson(response, UserInfoBean.class);
                    if (data.getCode() == 0) {
                        // ServerUrls.resolveUrl turns headpic into the value given to the image
                        // view. An empty result falls back to the bundled default user icon
                        // instead of an empty URI.
                        String result = ServerUrls.resolveUrl(data.getData().getUser().getHeadpic());
                        if (TextUtils.isEmpty(result)) {
                            SimpleDraweeView.setImageResource(R.mipmap.icon_default_user);
                        } else {
                            SimpleDraweeView.setImageURI(result);
                        }


                        String username = data.getData().getUser().getUsername();
                        // An empty username shows the "点击登录" prompt and hides the more-arrow. A
                        // non-empty name shows the name and the arrow.
                        if (!TextUtils.isEmpty(username)) {
                            tvUsername.setText(username);
                            ivHeadMore.setVisibility(View.VISIBLE);
                        } else {
                            tvUsername.setText("点击登录");
                            ivHeadMore.setVisibility(View.GONE);
                        }
                        // The UID line is shown only when displayid is non-empty, with the "UID："
                        // prefix added.
                        if (!TextUtils.isEmpty(data.getData().getUser().getDisplayid())) {
                            tvUserId.setText("UID：" + data.getData().getUser().getDisplayid());
                            tvUserId.setVisibility(View.VISIBLE);
                        } else {
                            tvUserId.setVisibility(View.GONE);
                        }

                        // level is compared as a string. Only "1" shows the expiry line and the
                        // member icon; any other value, null included, hides both.
                        if ("1".equals(data.getData().getUser().getLevel())) {  //VIP会员
                            tvUserVip.setText("VIP到期时间：" + data.getData().getUser().getHyendtime());
                            tvUserVip.setVisibility(View.VISIBLE);
                            ivSuperMemberIcon.setVisibility(View.VISIBLE);
                        } else {//普通会员
                            tvUserVip.setVisibility(View.GONE);
                            ivSuperMemberIcon.setVisibility(View.GONE);
                        }

                        // is_baozheng is compared as a number. 0 hides the deposit badge, and any
                        // other value such as 1 or 2 shows it.
                        if (data.getData().getUser().getIs_baozheng() == 0) {  //未缴纳提现保证金
                            tvIsbao.setVisibility(View.GONE);
                        } else {   //已缴纳提现保证金
                            tvIsbao.setVisibility(View.VISIBLE);
                        }

                        // Money is shown exactly as received after the ￥ sign, with no formatting.
                        // For example, "12.5" becomes "￥12.5", while empty or null shows "￥0.00".
                        if (!TextUtils.isEmpty(data.getData().getUser().getMoney())) {
                            tvYue.setText("￥" + data.getData().getUser().getMoney());
                        } else {
                            tvYue.setText("￥0.00");
                        }
                        // The withdrawable amount follows the same rule: the raw text after ￥, or
                        // "￥0.00" when empty.
                        if (!TextUtils.isEmpty(data.getData().getUser().getTxmoney())) {
                            tvTxe.setText("￥" + data.getData().getUser().getTxmoney());
                        } else {
                            tvTxe.setText("￥0.00");
                        }

                    }
                } catch (Exception e) {
                    // A null user object or a malformed response ends here. Fields already set in
                    // this pass keep their new values, and the rest keep their old ones.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError exception) {
                exception.printStackTrace();
                // loadFailed is set only on a network error. A parse failure inside onSuccess does
                // not set it.
                loadFailed = true;
            }
        });
    }
}
