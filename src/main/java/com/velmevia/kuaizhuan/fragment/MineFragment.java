/*
 * Shows the account page: avatar and name, balance and total withdrawn, VIP and credit state,
 * customer-service details and unread badges per section, and sends taps on to other screens. The
 * base class builds the view from createContentView, onCreateView binds the ButterKnife fields
 * into it, and onDestroyView unbinds them. lazyLoad sends up to four signed POSTs, and each later
 * onResume repeats only the user-info and badge requests. Every response is parsed with Gson and
 * written straight into the bound views, while userPushSwitch and creditRuleUrl are kept for the
 * click handlers. Three click handlers check UserSession login and send signed-out users to
 * LoginRedirector.logout instead of the target.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.library.libcommon.utils.aes.AES;
import com.flyco.tablayout.widget.MsgView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.AboutUsActivity;
import com.velmevia.kuaizhuan.activity.BlacklistActivity;
import com.velmevia.kuaizhuan.activity.FAQListActivity;
import com.velmevia.kuaizhuan.activity.FeedbackChatActivity;
import com.velmevia.kuaizhuan.activity.FriendListActivity;
import com.velmevia.kuaizhuan.activity.GouMaiHYActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.InviteActivity;
import com.velmevia.kuaizhuan.activity.MeTopActivity;
import com.velmevia.kuaizhuan.activity.MyMessageActivity;
import com.velmevia.kuaizhuan.activity.MyMessageCenter;
import com.velmevia.kuaizhuan.activity.OrderReceivingListActivity;
import com.velmevia.kuaizhuan.activity.RewardActivity;
import com.velmevia.kuaizhuan.activity.WithdrawDepositActivity;
import com.velmevia.kuaizhuan.activity.WithdrawDepositListActivity;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.BacklogMsgBean;
import com.velmevia.kuaizhuan.bean.BaoZhengSmBean;
import com.velmevia.kuaizhuan.bean.ServiceBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.zzhoujay.richtext.LinkHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.LinkFixCallback;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.util.HashMap;

import badge.BadgeHelper;

import callback.ResponseCallback;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import slebjg.EncodedStrings;

/**
 * Account page. Data loads through the lazy base class: lazyLoad fetches everything, and later
 * resumes refetch only user info and badges. Network callbacks write straight into the bound
 * views.
 */
public class MineFragment extends BaseLazyFragment {
    @BindView(R.id.iv_super_member_icon)
    ImageView ivSuperMemberIcon;
    @BindView(R.id.tv_user_vip)
    TextView tvUserVip;
    @BindView(R.id.tv_account1)
    TextView tvAccount1;
    @BindView(R.id.tv_title_account1)
    TextView tvTitleAccount1;
    @BindView(R.id.bt_account)
    Button btAccount;
    @BindView(R.id.tv_title_account2)
    TextView tvTitleAccount2;
    @BindView(R.id.tv_account2)
    TextView tvAccount2;
    @BindView(R.id.tv_banquan)
    TextView tvBanquan;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.rl_KTHY)
    RelativeLayout rlKTHY;
    @BindView(R.id.tv_XSGL)
    TextView tvXSGL;
    @BindView(R.id.tv_wdxx)
    TextView tvWdxx;
    @BindView(R.id.tv_wdjd)
    TextView tvWdjd;
    @BindView(R.id.tv_wdfs)
    TextView tvWdfs;
    @BindView(R.id.tv_yjfk)
    TextView tvYjfk;
    @BindView(R.id.tv_yqhy)
    TextView tvYqhy;
    @BindView(R.id.tv_sygg)
    TextView tvSygg;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_isbao)
    TextView tvIsbao;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.tv_black)
    TextView tvBlack;
    @BindView(R.id.tv_cjwt)
    TextView tvCjwt;
    @BindView(R.id.tv_wdjd_msg_flag)
    MsgView tvWdjdMsgFlag;
    @BindView(R.id.tv_wdxx_msg_flag)
    MsgView tvWdxxMsgFlag;
    @BindView(R.id.tv_xsgl_msg_flag)
    MsgView tvXsglMsgFlag;
    @BindView(R.id.tv_gzsj)
    TextView tvGzsj;
    @BindView(R.id.tv_kfdh)
    TextView tvKfdh;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.tv_kfcontent)
    TextView tvKfcontent;
    @BindView(R.id.ll_app_info)
    LinearLayout llAppInfo;
    @BindView(R.id.tv_lxkf_msg_flag)
    MsgView tvLxkfMsgFlag;
    @BindView(R.id.tv_credit_level)
    TextView tvCreditLevel;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.ll_account1)
    LinearLayout llAccount1;
    @BindView(R.id.ll_account2)
    LinearLayout llAccount2;

    public View rootView;
    /**
     * Set from getActivity() in createContentView. Requests, toasts, popups and most intents use
     * it as their Context, so it must be set before lazyLoad or onResume send anything.
     */
    public Context activityContext;
    /**
     * Rule URL from the last user-info response that carried a non-empty one. An empty value in a
     * later response leaves the old URL in place. It is passed on only when opening the profile
     * screen with credit shown.
     */
    public String creditRuleUrl;
    /**
     * Notice popup currently built by showNoticePopup. Its close button and link handler dismiss
     * it through this field, which is assigned from show() before either can be tapped.
     */
    public QuickPopup popup;
    /**
     * Taken from each successful user-info response and forwarded to AboutUsActivity; it stays 0
     * until the first such response arrives.
     */
    public int userPushSwitch;
    @BindView(R.id.rl_income)
    RelativeLayout rlIncome;
    @BindView(R.id.iv_income_hint)
    ImageView ivIncomeHint;
    @BindView(R.id.iv_head_more)
    ImageView ivHeadMore;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.ll_mine_head)
    LinearLayout llMineHead;
    @BindView(R.id.mine_tab1)
    LinearLayout mineTab1;
    @BindView(R.id.mine_tab2)
    LinearLayout mineTab2;
    @BindView(R.id.mine_tab3)
    LinearLayout mineTab3;
    @BindView(R.id.mine_tab4)
    LinearLayout mineTab4;
    @BindView(R.id.ll_mine_tab)
    LinearLayout llMineTab;
    @BindView(R.id.tv_mine_tab)
    TextView tvMineTab;
    @BindView(R.id.mine_title_ll)
    LinearLayout mineTitleLl;
    @BindView(R.id.mine_scroll)
    NestedScrollView mineScroll;

    /**
     * Handle from ButterKnife.bind, kept so onDestroyView can release the same binding.
     */
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class produces the root view. Binding has to come after this call because the
        // bound fields are looked up inside rootView.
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
        // Releases the view references bound in onCreateView, after the base class has torn down
        // its own view state.
        unbinder.unbind();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured here, while the view is being created, so the Context is ready before the first
        // lazyLoad request.
        activityContext = getActivity();
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void lazyLoad() {
        // With no connection, nothing is requested and only a toast is shown, so badges and texts
        // keep whatever they last showed.
        if (Utils.isConnected(activityContext)) {
            requestUserInfo();
            requestServiceInfo();
            requestGuaranteeInfo();
            // The badge request needs a session. When signed out, all four badges are hidden so
            // counts from a previous session do not stay on screen.
            if (UserSession.getInstance().isLoggedIn()) {
                requestNewMsgFlags();
            } else {
                hideMsgView(tvXsglMsgFlag);
                hideMsgView(tvWdjdMsgFlag);
                hideMsgView(tvWdxxMsgFlag);
                hideMsgView(tvLxkfMsgFlag);
            }
        } else {
            EasyToast.showShort(activityContext,
                    getResources().getString(R.string.Networkexception));
        }
    }

    /**
     * Nothing is cancelled or cleared when the page becomes invisible; requests already in flight
     * still write into the views.
     */
    @Override
    public void onInvisible() {
    }

    /**
     * The first onResume only clears this flag and leaves the initial fetch to lazyLoad. Each
     * later resume refreshes user info and badges.
     */
    public boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
        } else {
            // Only user info and badges are refreshed here. Service and guarantee info come from
            // lazyLoad alone.
            if (Utils.isConnected(activityContext)) {
                requestUserInfo();
                if (UserSession.getInstance().isLoggedIn()) {
                    requestNewMsgFlags();
                } else {
                    hideMsgView(tvXsglMsgFlag);
                    hideMsgView(tvWdjdMsgFlag);
                    hideMsgView(tvWdxxMsgFlag);
                    hideMsgView(tvLxkfMsgFlag);
                }
            } else {
                EasyToast.showShort(activityContext,
                        getResources().getString(R.string.Networkexception));
            }
        }
    }

    /**
     * Underlines the user-agreement and privacy-policy links. Their fields are bound further down
     * the class, which does not matter to ButterKnife.
     */
    @Override
    public void setupViews() {
        tvUserDeclare.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        tvUserPrivate.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
    }

    /**
     * Shows a count on a badge through BadgeHelper. The null check skips badges that are not
     * bound. requestNewMsgFlags passes 0 when a section is flagged but has no new count.
     */
    private void setMsgCount(MsgView msgView, int count) {
        if (msgView != null) {
            BadgeHelper.show(msgView, count);
        }
    }

    /**
     * Posts the session uid to "userinfo" and fills the header on code 0. Example: an empty
     * username shows "点击登录" and hides the arrow; credit level "A" with score "95" shows "A(95)";
     * an empty balance shows "0.00". A parse failure or a missing data or user object is caught
     * and logged, which leaves every view as it was.
     */
    private void requestUserInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(activityContext, ServerUrls.appUrl + "userinfo", "userinfo",
                params, new ResponseCallback(activityContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                            if (userInfoBean.getCode() == 0) {
                                // resolveUrl builds the avatar address from the stored headpic. An
                                // empty result falls back to the default user icon rather than
                                // loading a blank URI.
                                String headPicUrl = ServerUrls.resolveUrl(userInfoBean.getData().getUser().getHeadpic());
                                if (TextUtils.isEmpty(headPicUrl)) {
                                    SimpleDraweeView.setImageResource(R.mipmap.icon_default_user);
                                } else {
                                    SimpleDraweeView.setImageURI(headPicUrl);
                                }
                                String username = userInfoBean.getData().getUser().getUsername();
                                if (!TextUtils.isEmpty(username)) {
                                    tvUsername.setText(username);
                                    ivHeadMore.setVisibility(View.VISIBLE);
                                } else {
                                    tvUsername.setText("点击登录");
                                    ivHeadMore.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getDisplayid())) {
                                    tvUserId.setText("UID：" + userInfoBean.getData().getUser().getDisplayid());
                                    tvUserId.setVisibility(View.VISIBLE);
                                } else {
                                    tvUserId.setVisibility(View.GONE);
                                }

                                //是否VIP用户
                                if ("1".equals(userInfoBean.getData().getUser().getLevel())) {
                                    tvUserVip.setText("VIP到期时间：        " + userInfoBean.getData().getUser().getHyendtime());
                                    tvUserVip.setVisibility(View.VISIBLE);
                                    ivSuperMemberIcon.setVisibility(View.VISIBLE);
                                } else {
                                    tvUserVip.setVisibility(View.GONE);
                                    ivSuperMemberIcon.setVisibility(View.GONE);
                                }

                                //是否为包赚用户
                                if (userInfoBean.getData().getUser().getIs_baozheng() == 0) {
                                    tvIsbao.setVisibility(View.GONE);
                                } else {
                                    tvIsbao.setVisibility(View.VISIBLE);
                                }

                                //账户余额
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getMoney())) {
                                    tvAccount1.setText(userInfoBean.getData().getUser().getMoney());
                                } else {
                                    tvAccount1.setText("0.00");
                                }

                                //信用
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getCreditscore()) && !TextUtils.isEmpty(userInfoBean.getData().getUser().getCreditscorelevel())) {
                                    llCredit.setVisibility(View.VISIBLE);
                                    String creditContent = userInfoBean.getData().getUser().getCreditscorelevel() + "(" + userInfoBean.getData().getUser().getCreditscore() + ")";
                                    tvCreditLevel.setText(creditContent);
                                } else {
                                    llCredit.setVisibility(View.GONE);
                                }

                                // The second account title is reset on every success, so it always
                                // reads as total withdrawn regardless of the layout default.
                                tvTitleAccount2.setText("总提现额（元）");
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getTxmoney())) {
                                    tvAccount2.setText(userInfoBean.getData().getUser().getTxmoney());
                                } else {
                                    tvAccount2.setText("0.00");
                                }

                                // Only non-empty rule URLs replace the stored one.
                                if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getRuleurl())) {
                                    creditRuleUrl = userInfoBean.getData().getUser().getRuleurl();
                                }
                                userPushSwitch = userInfoBean.getData().getUserpushswitch();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // Sets loadFailed, a flag held by the base class; the views keep their
                        // previous content.
                        loadFailed = true;
                    }
                });
    }

    /**
     * Posts uid and baver=1 to "kefu" and fills the service panel. A code-0 response with null
     * data hides the panel, while any other code leaves it unchanged. If the QQ list is null the
     * exception is caught after the earlier texts were already set, so the contact line keeps its
     * old text.
     */
    private void requestServiceInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("baver", "1");
        RequestFactory.createSignedPostWithRetry(activityContext, ServerUrls.appUrl + "kefu", "kefu", params,
                new ResponseCallback(activityContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            ServiceBean serviceBean = new Gson().fromJson(response, ServiceBean.class);
                            if (serviceBean.getCode() == 0) {
                                if (serviceBean.getData() != null) {
                                    llAppInfo.setVisibility(View.VISIBLE);
                                    tvGzsj.setText(serviceBean.getData().getWorktime());
                                    tvKfdh.setText("客服电话：" + serviceBean.getData().getTel());
                                    tvBanquan.setText(serviceBean.getData().getBanquan());
                                    // The filing-number view is not a bound field; it is looked up
                                    // in contentView, which comes from the base class.
                                    TextView v = contentView.findViewById(R.id.tv_beian);
                                    v.setText(serviceBean.getData().getBeiannumber());
                                    StringBuffer sb = new StringBuffer();
                                    // Joins the QQ entries one per line. The length check puts
                                    // "\n" only between entries: names X and Y with numbers 1 and
                                    // 2 give "X：1\nY：2". An empty list gives an empty string.
                                    for (int i = 0; i < serviceBean.getData().getQq().size(); i++) {
                                        if (sb.length() == 0) {
                                            sb.append(serviceBean.getData().getQq().get(i).getName() + "：" + serviceBean.getData().getQq().get(i).getQqnum());
                                        } else {
                                            sb.append("\n" + serviceBean.getData().getQq().get(i).getName() + "：" + serviceBean.getData().getQq().get(i).getQqnum());
                                        }
                                    }
                                    tvKfcontent.setText(sb.toString());
                                } else {
                                    llAppInfo.setVisibility(View.GONE);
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
     * Posts mode=1 to "hasnewmsg" with no uid in the params and updates the four badges. The
     * message badge sums three new counts, and each of the other badges is shown when its flag is
     * set or its count is above 0.
     */
    private void requestNewMsgFlags() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("mode", "1");
        RequestFactory.createSignedPostWithRetry(activityContext, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", params,
                new ResponseCallback(activityContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BacklogMsgBean backlogMsgBean = new Gson().fromJson(
                                    response, BacklogMsgBean.class);
                            if (backlogMsgBean.getCode() == 0) {
                                // Only positive counts are added, so a negative value from the
                                // server cannot lower the total. Example: report 2, reported 0,
                                // chat 3 gives 5.
                                int wdxxcount = 0;
                                if (backlogMsgBean.getData().getJubaonewcount() > 0) {
                                    wdxxcount = backlogMsgBean.getData().getJubaonewcount();
                                }
                                if (backlogMsgBean.getData().getBjubaonewcount() > 0) {
                                    wdxxcount += backlogMsgBean.getData().getBjubaonewcount();
                                }
                                if (backlogMsgBean.getData().getChatnewcount() > 0) {
                                    wdxxcount += backlogMsgBean.getData().getChatnewcount();
                                }
                                if (wdxxcount > 0) {
                                    setMsgCount(tvWdxxMsgFlag, wdxxcount);
                                } else if (backlogMsgBean.getData().isChat() || backlogMsgBean.getData().isJubao() || backlogMsgBean.getData().isBjubao()) {
                                    setMsgCount(tvWdxxMsgFlag, 0);
                                } else {
                                    hideMsgView(tvWdxxMsgFlag);
                                }
                                if (backlogMsgBean.getData().isFabu() || backlogMsgBean.getData().getFabunewcount() > 0) {
                                    // Shows the raw publish count, which may be 0 when only the
                                    // flag is set.
                                    setMsgCount(tvXsglMsgFlag, backlogMsgBean.getData().getFabunewcount());
                                } else {
                                    hideMsgView(tvXsglMsgFlag);
                                }
                                if (backlogMsgBean.getData().isJiedan() || backlogMsgBean.getData().getJiedannewcount() > 0) {
                                    setMsgCount(tvWdjdMsgFlag, backlogMsgBean.getData().getJiedannewcount());
                                } else {
                                    hideMsgView(tvWdjdMsgFlag);
                                }
                                if (backlogMsgBean.getData().isFeedback() || backlogMsgBean.getData().getFeedbacknewcount() > 0) {
                                    setMsgCount(tvLxkfMsgFlag, backlogMsgBean.getData().getFeedbacknewcount());
                                } else {
                                    hideMsgView(tvLxkfMsgFlag);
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
     * Hides a badge. The null check mirrors setMsgCount so that unbound badges are skipped.
     */
    private void hideMsgView(MsgView msgView) {
        if (msgView != null) {
            msgView.setVisibility(View.GONE);
        }
    }

    /**
     * Posts the session uid to "baozhengsm"; a parse failure or network error is only logged.
     */
    private void requestGuaranteeInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(activityContext, ServerUrls.appUrl + "baozhengsm", "baozhengsm",
                params, new ResponseCallback(activityContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            BaoZhengSmBean baoZhengSmBean = new Gson().fromJson(response, BaoZhengSmBean.class);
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

    public final void showNoticePopup() {
        // The key comes from AES.MD516 applied to a seed in EncodedStrings, and the notice text is
        // decrypted with it. Both inputs are constants, so every call produces the same content.
        String key = AES.MD516(EncodedStrings.noticeKeySeed);
        String content = AES.Decrypt(EncodedStrings.encryptedNotice, key);

        // Centered popup that ignores outside taps. It closes only from pop_close or from a link
        // tap in the content.
        popup = QuickPopupBuilder.with(activityContext)
                .contentView(R.layout.layout_pop_notice)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.pop_close, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        }))
                .show();

        // This local shadows the bound tvTitle field and refers to the popup's own title view,
        // which exists only after show() has inflated the layout.
        TextView tvTitle = (TextView) popup.findViewById(R.id.tv_title);
        tvTitle.setText("温馨提示");
        //获取需要设置文字的TextView
        TextView textView = (TextView) popup.findViewById(R.id.tv_content);
        // Left gravity is set so that the multi-line rich text is not centered by the popup
        // layout.
        textView.setGravity(Gravity.LEFT);
        //创建RichText
        RichText.from(content).bind(activityContext)
                .linkFix(new LinkFixCallback() {
                    @Override
                    public void fix(LinkHolder holder) {
                        // Every link in the notice is drawn red without an underline.
                        holder.setColor(Color.RED);
                        holder.setUnderLine(false);
                    }
                })
                .urlClick(new OnUrlClickListener() {
                    @Override
                    public boolean urlClicked(String url) {
                        // The clicked URL is ignored: any link opens RewardActivity and then
                        // closes the popup if it is still showing. Returning true marks the click
                        // as handled, so RichText does not open the URL itself.
                        Intent intent = new Intent(activityContext, RewardActivity.class);
                        startActivity(intent);
                        if (popup != null && popup.isShowing()) {
                            popup.dismiss();
                        }
                        return true;
                    }
                })
                .into(textView);//设置给TextView
    }

    @OnClick({R.id.rl_user, R.id.tv_about, R.id.tv_user_declare, R.id.tv_user_private, R.id.tv_black,
            R.id.tv_yqhy, R.id.tv_XSGL, R.id.tv_wdjd, R.id.tv_sygg, R.id.tv_wdxx, R.id.tv_cjwt,
            R.id.tv_yjfk, R.id.rl_KTHY, R.id.tv_wdfs})
    public void onClick(View view) {
        // About, user agreement, privacy policy, blacklist and FAQ open without a session. Every
        // other target first checks login and, when signed out, calls LoginRedirector.logout and
        // returns without opening anything.
        if (view.getId() != R.id.tv_about && view.getId() != R.id.tv_user_declare
                && view.getId() != R.id.tv_user_private && view.getId() != R.id.tv_black
                && view.getId() != R.id.tv_cjwt) {
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginRedirector.getInstance().logout();
                return;
            }
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_user:
                // Credit extras are added only when requestUserInfo made the credit row visible.
                // creditLevel carries the shown text, for example "A(95)", and creditRuleUrl may
                // still be null if no response carried one. This branch uses the base-class
                // context field, not activityContext.
                if (llCredit.getVisibility() == View.VISIBLE) {
                    intent = new Intent(context, MyMessageActivity.class);
                    intent.putExtra("showCredit", true);
                    intent.putExtra("creditLevel", tvCreditLevel.getText().toString());
                    intent.putExtra("creditruleurl", creditRuleUrl);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(context, MyMessageActivity.class));
                }
                break;
            case R.id.rl_KTHY:
                startActivity(new Intent(activityContext, GouMaiHYActivity.class));
                break;
            case R.id.tv_XSGL:
                startActivity(new Intent(activityContext, RewardActivity.class));
                break;
            case R.id.tv_wdxx:
                startActivity(new Intent(activityContext, MyMessageCenter.class));
                break;
            case R.id.tv_wdjd:
                startActivity(new Intent(activityContext, OrderReceivingListActivity.class));
                break;
            case R.id.tv_wdfs:
                startActivity(new Intent(activityContext, FriendListActivity.class));
                break;
            case R.id.tv_yjfk:
                startActivity(new Intent(activityContext, FeedbackChatActivity.class));
                break;
            case R.id.tv_yqhy:
                startActivity(new Intent(activityContext, InviteActivity.class));
                break;
            case R.id.tv_sygg:
                startActivity(new Intent(activityContext, MeTopActivity.class));
                break;
            case R.id.tv_about:
                // Forwards the push switch from the last user-info response, or 0 before any has
                // arrived.
                startActivity(new Intent(activityContext, AboutUsActivity.class).putExtra("userpushswitch", userPushSwitch));
                break;
            case R.id.tv_user_declare:
                // Both legal pages open in H5Activity at apiRoot plus a getart query: type 10 for
                // the user agreement and type 3 for the privacy policy.
                startActivity(new Intent(activityContext, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10")
                        .putExtra("title", "用户协议"));
                break;
            case R.id.tv_user_private:
                startActivity(new Intent(activityContext, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3")
                        .putExtra("title", "隐私政策"));
                break;
            case R.id.tv_black:
                startActivity(new Intent(activityContext, BlacklistActivity.class));
                break;
            case R.id.tv_cjwt:
                startActivity(new Intent(activityContext, FAQListActivity.class));
                break;
        }
    }

    /**
     * Every target here needs a session, and a signed-out tap goes to LoginRedirector.logout.
     * bt_account1 has no bound field; the annotation still attaches the listener when the id is
     * present in the layout.
     */
    @OnClick({R.id.bt_account, R.id.ll_account1, R.id.ll_account2, R.id.bt_account1, R.id.rl_income})
    public void onClicked(View view) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginRedirector.getInstance().logout();
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.bt_account:
                intent = new Intent(activityContext, WithdrawDepositActivity.class);
                // Withdrawal screen opened with txtype "1".
                intent.putExtra("txtype", "1");
                startActivity(intent);
                break;
            case R.id.ll_account1:
            // The first balance row and bt_account1 both open the withdrawal list with type "1";
            // the withdrawn-total row uses type "5".
            case R.id.bt_account1:
                intent = new Intent(activityContext, WithdrawDepositListActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_account2:
                intent = new Intent(activityContext, WithdrawDepositListActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.rl_income:
                // The income row shows the decrypted notice popup instead of opening a screen.
                showNoticePopup();
                break;
        }
    }

    /**
     * Bound like the fields at the top of the class. setupViews underlines both, and onClick opens
     * them without a login check.
     */
    @BindView(R.id.tv_user_declare)
    TextView tvUserDeclare;
    @BindView(R.id.tv_user_private)
    TextView tvUserPrivate;

    /**
     * Every tab needs a session. Each one opens OrderReceivingListActivity with the extra key
     * "postion", as spelled: ll_mine_tab passes 0 and mine_tab1 to mine_tab4 pass 1 to 4.
     */
    @OnClick({R.id.ll_mine_tab, R.id.mine_tab1, R.id.mine_tab2, R.id.mine_tab3, R.id.mine_tab4})
    public void onViewClicked(View view) {
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginRedirector.getInstance().logout();
            return;
        }
        switch (view.getId()) {
            case R.id.ll_mine_tab:
                Intent allIntent = new Intent(getActivity(), OrderReceivingListActivity.class);
                allIntent.putExtra("postion", 0);
                startActivity(allIntent);
                break;
            case R.id.mine_tab1:
                Intent allIntent1 = new Intent(getActivity(), OrderReceivingListActivity.class);
                allIntent1.putExtra("postion", 1);
                startActivity(allIntent1);
                break;
            case R.id.mine_tab2:
                Intent allIntent2 = new Intent(getActivity(), OrderReceivingListActivity.class);
                allIntent2.putExtra("postion", 2);
                startActivity(allIntent2);
                break;
            case R.id.mine_tab3:
                Intent allIntent3 = new Intent(getActivity(), OrderReceivingListActivity.class);
                allIntent3.putExtra("postion", 3);
                startActivity(allIntent3);
                break;
            case R.id.mine_tab4:
                Intent allIntent4 = new Intent(getActivity(), OrderReceivingListActivity.class);
                allIntent4.putExtra("postion", 4);
                startActivity(allIntent4);
                break;
            // Ids not in the annotation list never reach this method, so the default case does
            // nothing.
            default:
        }
    }
}
