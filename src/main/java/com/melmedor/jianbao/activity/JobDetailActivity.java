/*
 * Shows one job's details and lets the user act on it: apply, pay a fee, open chat, save it,
 * cancel an application or share it. loadJobDetail posts the job id and hands a successful
 * response to renderJobDetail. That method copies the job's ids and flags into fields and fills
 * the header of a RecyclerView whose rows are recommended jobs. The click handlers read those
 * fields (job, applyId, cid, isImprove, displayCancel, shareUrl) to decide what is allowed.
 * Payment creates an order on the server and starts the WeChat or Alipay SDK; outcomes come back
 * as BankEvent posts.
 */
package com.melmedor.jianbao.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.adapter.JobListAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.ApplyBean;
import com.melmedor.jianbao.bean.ApplyMsgFlagBean;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.JobDetailBean;
import com.velmevia.kuaizhuan.bean.OrderWxpayBean;
import com.velmevia.kuaizhuan.bean.PayResult;
import com.melmedor.jianbao.bean.ZfpayBean;
import com.google.gson.Gson;
import com.library.libcommon.event.BankEvent;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.LollipopFixedWebView;
import com.library.libcommon.view.imagegroup.DiscussionAvatarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.storage.LoginRouter;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import app.dialog.CommonDialog;

import app.veldalix.UserPrefs;

import events.ApplyEvent;
import login.LoginEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Overrides the JbBaseActivity hooks initData, initListener, initEvent and getLayoutId, and relies
 * on the inherited context for toasts, dialogs and intents. initListener needs the recyclerView
 * bound in initData, and the click handlers need the loadingDialog created in initEvent.
 */
public class JobDetailActivity extends JbBaseActivity {
    private ImageView toolbarLeftIcon;
    private TextView toolbarLeftText;
    private TextView toolbarTitle;
    private ImageView toolbarRightIcon;
    private TextView toolbarRightText;
    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private JobDetailHeader header;
    private JobListAdapter jobAdapter;
    private Dialog loadingDialog;
    private TextView submitButton;
    private LinearLayout operationLayout;
    private LinearLayout agreementLayout;
    private TextView payMoneyText;
    private TextView saleMoneyText;
    private LinearLayout moneyLayout;
    private TextView payButton;
    private LinearLayout payLayout;
    private View chatView;
    private ImageView chatIcon;
    private TextView chatText;
    private LinearLayout chatLayout;
    private TextView msgFlagView;
    private QuickPopup morePopup;
    private QuickPopup payPopup;
    /**
     * Read from the "jobid" intent extra and replaced when a recommended job is tapped. Every
     * detail, collection, apply and cancel request sends it as "jobid".
     */
    private String jobId;
    /**
     * Copied from the job's apply_id on each render. The string "0" counts as not applied: submit
     * and pay go on only when it equals "0", while checkNewMsg runs for any other value, null
     * included.
     */
    private String applyId;
    /**
     * Share link from the detail response. When it is empty the share item is hidden and shareJob
     * only shows a toast.
     */
    private String shareUrl;
    /**
     * Resume flag copied from the job. Apply and pay are blocked by a resume prompt while it is 0.
     */
    private int isImprove = 0;
    /**
     * Chat id from the job or from the apply response. openChat refuses to start chat while it is
     * empty or "0".
     */
    private String cid;
    private View rightView;
    private View payView;
    private View agreementView;
    private View submitView;

    /**
     * Looks up the views in the activity's own layout through the decor view, so these ids must
     * live there and not in the list header. The five views given listeners forward to the private
     * onClick, which switches on the view id.
     */
    private void bindViews(View view) {
        toolbarLeftIcon = (ImageView) view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = (TextView) view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarRightIcon = (ImageView) view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = (TextView) view.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        submitButton = (TextView) view.findViewById(R.id.tv_submit);
        operationLayout = (LinearLayout) view.findViewById(R.id.ll_operation);
        agreementLayout = (LinearLayout) view.findViewById(R.id.ll_agreement);
        payMoneyText = (TextView) view.findViewById(R.id.tv_money);
        saleMoneyText = (TextView) view.findViewById(R.id.tv_sale_money);
        moneyLayout = (LinearLayout) view.findViewById(R.id.ll_money);
        payButton = (TextView) view.findViewById(R.id.tv_pay);
        payLayout = (LinearLayout) view.findViewById(R.id.ll_pay);
        msgFlagView = (TextView) view.findViewById(R.id.tv_msg_flag);
        chatIcon = (ImageView) view.findViewById(R.id.iv_chat);
        chatText = (TextView) view.findViewById(R.id.tv_chat);
        chatLayout = (LinearLayout) view.findViewById(R.id.ll_chat);
        // Holds the same ll_chat view as chatLayout; this reference is the one that gets the click
        // listener.
        chatView = view.findViewById(R.id.ll_chat);
        rightView = view.findViewById(R.id.toolbar_image_right);
        submitView = view.findViewById(R.id.tv_submit);
        agreementView = view.findViewById(R.id.ll_agreement);
        payView = view.findViewById(R.id.tv_pay);

        // Each lambda passes the clicked view on, so the same switch serves the chat, menu,
        // submit, agreement and pay buttons.
        chatView.setOnClickListener(view1 -> onClick(view1));
        rightView.setOnClickListener(view1 -> onClick(view1));
        submitView.setOnClickListener(view1 -> onClick(view1));
        agreementView.setOnClickListener(view1 -> onClick(view1));
        payView.setOnClickListener(view1 -> onClick(view1));
    }

    @Override
    public void initData() {
        // Must run before the toolbar lines below, because they use fields this call assigns.
        bindViews(getWindow().getDecorView());
        toolbarRightIcon.setVisibility(View.VISIBLE);
        // Converts 12dp into pixels for each side, which enlarges the touch area around the menu
        // icon.
        toolbarRightIcon.setPadding(DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12), DensityUtils.dp2px(context, 12));
        toolbarRightIcon.setImageResource(R.mipmap.jb_three_tip);
        // Read before any request is made, because loadJobDetail sends this value as the job to
        // fetch.
        jobId = getIntent().getStringExtra("jobid");
        toolbarTitle.setText("职位详情");

        // 微信支付
        String wxId = UserPrefs.wxAppId;
        // Creates the WeChat API handle with the app id from UserPrefs and registers the app.
        // startWechatPay skips the payment call while this handle is null.
        wxApi = WXAPIFactory.createWXAPI(this, wxId, false);
        wxApi.registerApp(wxId);
    }

    @Override
    public void initListener() {
        // Uses the RecyclerView's parent only to build layout params (attachToRoot is false). The
        // adapter then owns the view as its header, so the job details scroll together with the
        // recommended list.
        View headerView = LayoutInflater.from(this).inflate(R.layout.jb_layout_jobdetail_header, (ViewGroup) recyclerView.getParent(), false);
        // Finds the header's child views once; renderJobDetail writes into them on every reload.
        header = new JobDetailHeader(headerView);
        jobAdapter = new JobListAdapter();
        jobAdapter.addHeaderView(headerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Attaches the adapter to the list. The header added above becomes row zero.
        jobAdapter.bindToRecyclerView(recyclerView);
        // Outside job mode the recommend title is hidden and no empty view is set. renderJobDetail
        // also skips filling the list in that mode.
        if (!UserPrefs.getInstance().isJobType()) {
            header.recommendLayout.setVisibility(View.GONE);
        } else {
            // setHeaderAndEmpty(true) keeps the details header visible when there are no
            // recommended jobs, so the empty view appears below it.
            jobAdapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
            jobAdapter.setHeaderAndEmpty(true);
        }
        // A tapped recommendation reloads this screen in place rather than opening a new one.
        // applyId, cid and displayCancel are cleared first, so the previous job's values cannot
        // unlock apply, chat or cancel before the new response sets them.
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean item = (JobBean) adapter.getData().get(position);
                jobId = item.getId();
                applyId = null;
                cid = null;
                displayCancel = 0;
                loadingDialog.show();
                if (recyclerView != null) {
                    // Jumps back to the header so the user sees the newly loaded job's details.
                    recyclerView.scrollToPosition(0);
                }
                loadJobDetail();
            }
        });
    }

    /**
     * Shared handler for the bound buttons. It stops with a toast when no job has loaded yet, for
     * example when the first request failed, and again when the app is not in job mode. Only then
     * does it dispatch on the view id.
     */
    private void onClick(View view) {
        if (job == null) {
            EasyToast.show(this, "数据加载失败，请重新进入！");
            return;
        }
        if (!UserPrefs.getInstance().isJobType()) {
            EasyToast.show(context, "招聘模式下不支持操作！");
            return;
        }
        switch (view.getId()) {
            case R.id.toolbar_image_right:
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    LoginRouter.getInstance().navigateToLogin();
                    return;
                }

                // Builds a new popup on each tap, anchored to the menu icon. The item handlers use
                // the morePopup field to dismiss it, so the field must hold this popup before any
                // item is tapped.
                morePopup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.jb_layout_pop_detail_more)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.RIGHT | Gravity.BOTTOM)
                                .withClick(R.id.tv_yhxy, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                        // Opens the agreement page in JobWebActivity at
                                        // ServerUrls.secondaryUrl plus a fixed path and query; no
                                        // login is needed.
                                        startActivity(new Intent(context, JobWebActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=" + "10").putExtra("title", "用户协议"));
                                    }
                                })
                                .withClick(R.id.tv_wtfk, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                        if (!UserPrefs.getInstance().isLoggedIn()) {
                                            LoginRouter.getInstance().navigateToLogin();
                                            return;
                                        }

                                        // Opens JobComplaintActivity with type "0" and the current
                                        // job id; login is checked first.
                                        startActivity(new Intent(context, JobComplaintActivity.class).putExtra("type", "0").putExtra("job_id", jobId));
                                    }
                                })
                                .withClick(R.id.tv_wdsc, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                        if (!UserPrefs.getInstance().isLoggedIn()) {
                                            LoginRouter.getInstance().navigateToLogin();
                                            return;
                                        }
                                        // 收藏
                                        if (job.getIs_collection() == 1) {
                                            updateCollection("0");
                                        } else {
                                            updateCollection("1");
                                        }
                                    }
                                })
                                .withClick(R.id.tv_qxbm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                        // 取消报名
                                        cancelApply();
                                    }
                                })
                                .withClick(R.id.tv_fxzw, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        morePopup.dismiss();
                                        // 分享职位
                                        shareJob();
                                    }
                                }))
                        .show(toolbarRightIcon);

                // Adjusts the items after show() has created the content. The collection label
                // follows is_collection, the cancel item appears only when apply_state is 1 and
                // displayCancel is 1, and the share item appears only when shareUrl is non-empty.
                if (null != morePopup) {
                    TextView wdscTextView = (TextView) morePopup.findViewById(R.id.tv_wdsc);
                    if (job.getIs_collection() == 1) {
                        wdscTextView.setText("取消收藏");
                    } else {
                        wdscTextView.setText("收藏职位");
                    }

                    TextView qxbmTextView = (TextView) morePopup.findViewById(R.id.tv_qxbm);
                    if ((job.getApply_state() == 1) && (displayCancel == 1)) {
                        qxbmTextView.setVisibility(View.VISIBLE);
                    } else {
                        qxbmTextView.setVisibility(View.GONE);
                    }

                    TextView fxzwTextView = (TextView) morePopup.findViewById(R.id.tv_fxzw);
                    if (!TextUtils.isEmpty(shareUrl)) {
                        fxzwTextView.setVisibility(View.VISIBLE);
                    } else {
                        fxzwTextView.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.ll_chat:
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    LoginRouter.getInstance().navigateToLogin();
                    return;
                }
                openChat(false);
                break;

            // Apply checks login, then that the job is unapplied, then the resume. With applyId
            // "0" and isImprove 0, a dialog appears instead. Confirming it opens
            // JobMyResumeActivity with request 1001, and RESULT_OK from that screen reloads the
            // detail so isImprove is fresh.
            case R.id.tv_submit:
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    LoginRouter.getInstance().navigateToLogin();
                    return;
                }
                // Any applyId other than "0" returns silently. This includes null, the value right
                // after a recommendation is tapped and before its detail arrives.
                if (!"0".equals(applyId)) {
                    return;
                }
                if (isImprove == 0) {// 0：未填写简历
                    new CommonDialog(context, R.style.dialog, "请完善简历后报名！", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                startActivityForResult(new Intent(context, JobMyResumeActivity.class), 1001);
                                dialog.dismiss();
                            }
                        }
                    }).setTitleText("温馨提示").show();
                } else {
                    // Resume is filled, so the application request goes out directly.
                    submitApply();
                }
                break;

            case R.id.ll_agreement:
                // The agreement row opens only when the last render set an agreement url.
                if (!TextUtils.isEmpty(payAgreementUrl)) {
                    startActivity(new Intent(context, JobWebActivity.class).putExtra("url", payAgreementUrl).putExtra("title", "支付协议"));
                }
                break;

            // Paying passes the same login, unapplied and resume gates as applying, then lets the
            // user pick a method.
            case R.id.tv_pay:
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    LoginRouter.getInstance().navigateToLogin();
                    return;
                }
                if (!"0".equals(applyId)) {
                    return;
                }
                if (isImprove == 0) {// 0：未填写简历
                    new CommonDialog(context, R.style.dialog, "请完善简历后报名！", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                startActivityForResult(new Intent(context, JobMyResumeActivity.class), 1001);
                                dialog.dismiss();
                            }
                        }
                    }).setTitleText("温馨提示").show();
                } else {

                    // The picker opens when the alternate-package flag is set or at least one
                    // method is enabled. Otherwise the user only gets a toast.
                    if (UserPrefs.useAltPackage || UserPrefs.getInstance().isAlipayOpen() || UserPrefs.getInstance().isWeixinOpen()) {
                        // 默认选择微信支付
                        payType = 0;

                        // A bottom sheet that slides in and out. Tapping outside does not close
                        // it; the back key does.
                        payPopup = QuickPopupBuilder.with(context)
                                .contentView(R.layout.jb_layout_pop_pay_type)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.BOTTOM)
                                        .outSideDismiss(false)
                                        .backpressEnable(true)
                                        .withShowAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow())
                                        .withDismissAnimation(AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss())
                                        .withClick(R.id.ll_wx, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CheckBox alipayBox = (CheckBox) payPopup.findViewById(R.id.cb_zfb);
                                                CheckBox wxBox = (CheckBox) payPopup.findViewById(R.id.cb_wx);
                                                wxBox.setBackgroundResource(R.drawable.jb_rb_selector);
                                                alipayBox.setBackground(null);
                                                payType = 0;
                                            }
                                        })
                                        .withClick(R.id.ll_zfb, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                CheckBox alipayBox = (CheckBox) payPopup.findViewById(R.id.cb_zfb);
                                                CheckBox wxBox = (CheckBox) payPopup.findViewById(R.id.cb_wx);
                                                alipayBox.setBackgroundResource(R.drawable.jb_rb_selector);
                                                wxBox.setBackground(null);
                                                payType = 1;
                                            }
                                        })
                                        .withClick(R.id.bt_submit, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (payType == 0) {
                                                    startWechatPay();
                                                } else {
                                                    startAlipayPay();
                                                }
                                                payPopup.dismiss();
                                            }
                                        }))
                                .show();
                        // Without the alternate package, hides the row of a disabled method and
                        // preselects the other. Example: Alipay on and WeChat off hides ll_wx,
                        // marks cb_zfb and leaves payType at 1. The outer check guarantees that at
                        // least one method is on here.
                        if (!UserPrefs.useAltPackage && payPopup != null) {
                            if (!UserPrefs.getInstance().isAlipayOpen()) {
                                LinearLayout zfb = (LinearLayout) payPopup.findViewById(R.id.ll_zfb);
                                zfb.setVisibility(View.GONE);

                                CheckBox wxBox = (CheckBox) payPopup.findViewById(R.id.cb_wx);
                                wxBox.setBackgroundResource(R.drawable.jb_rb_selector);
                                payType = 0;
                            }
                            if (!UserPrefs.getInstance().isWeixinOpen()) {
                                LinearLayout wx = (LinearLayout) payPopup.findViewById(R.id.ll_wx);
                                wx.setVisibility(View.GONE);

                                CheckBox alipayBox = (CheckBox) payPopup.findViewById(R.id.cb_zfb);
                                alipayBox.setBackgroundResource(R.drawable.jb_rb_selector);
                                payType = 1;
                            }
                        }
                    } else {
                        EasyToast.showShort(this, "没有支持的支付方式，请联系在线客服！");
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Copied from the job's is_display_cancel. Together with apply_state 1 it decides whether the
     * menu offers cancel.
     */
    private int displayCancel;
    /**
     * Last rendered job, null until a detail response succeeds. onClick refuses every action while
     * it is null.
     */
    private JobBean job;
    /**
     * Set by renderJobDetail only when the response has a pay agreement url. The agreement row
     * opens it.
     */
    private String payAgreementUrl;

    /**
     * Fills the whole screen from one detail response and runs after every reload, so each view it
     * touches is reset or reassigned for the new job. The body sits in one try block: an exception
     * stops the remaining steps, but fields already assigned keep their new values.
     */
    private void renderJobDetail(JobDetailBean.DataDTO data) {
        if (data == null) {
            return;
        }
        try {
            // Assigned first, so the click guards see a loaded job as soon as rendering starts.
            job = data.getList();

            // 报名 id
            applyId = job.getApply_id();
            // 聊天所需id
            cid = job.getCid();
            // title
            header.title.setText(job.getTitle());
            // 是否填写简历
            isImprove = job.getIsimprove();
            // 分享路径
            shareUrl = data.getShare_url();
            // 判断是否需要展示取消报名
            displayCancel = job.getIs_display_cancel();
            // browse
            if (job.getView_num() < 10000) {
                header.browseCount.setText(job.getView_num() + "");
            } else {
                header.browseCount.setText((job.getView_num() / 10000) + "w+");
            }
            // 关键词
            if ((job.getLabels() != null) && (job.getLabels().size() > 0)) {
                header.keywordLayout.setVisibility(View.VISIBLE);
                // Binds one chip per label. Taps do nothing, and mlssrgfp_ is the holder whose
                // tv_keyword gets the label text.
                header.keywordFlow.setAdapter(new FlowLayoutAdapter<String>(job.getLabels()) {
                    @Override
                    public int getItemLayoutID(int i, String s) {
                        return R.layout.jb_layout_item_labels;
                    }

                    @Override
                    public void onItemClick(int i, String s) {
                    }

                    @Override
                    public void onBindView(FlowLayoutAdapter.ViewHolder mlssrgfp_, int i, String s) {
                        mlssrgfp_.setText(R.id.tv_keyword, s);
                    }
                });
            } else {
                header.keywordLayout.setVisibility(View.GONE);
            }
            // work time
            header.workTimeText.setText(job.getWork_time());
            // address
            header.addressText.setText(job.getAddress());
            // 招聘要求
            header.requireText.setText(job.getRequirment_str());
            // Starts with the maximum, which the branches below may replace.
            header.priceText.setText("" + job.getSalary_max());
            // item_tv_price_type
            if ((job.getSalary_min() == 0) && (job.getSalary_max() == 0)) {
                header.priceText.setText("面议");
                // item_tv_price_type
                header.priceTypeText.setText("");
            } else {
                if (job.getSalary_min() == 0) {
                    header.priceText.setText("" + job.getSalary_max());
                } else if (job.getSalary_max() == 0) {
                    header.priceText.setText("" + job.getSalary_min());
                } else if (job.getSalary_min() == job.getSalary_max()) {
                    header.priceText.setText("" + job.getSalary_min());
                } else {
                    header.priceText.setText(job.getSalary_min() + "-" + job.getSalary_max());
                }

                // A salary type of 0 replaces any computed amount with the negotiable text and
                // clears the unit, even when the amounts are non-zero.
                if (job.getSalary_type() == 0) {
                    header.priceText.setText("面议");
                    // item_tv_price_type
                    header.priceTypeText.setText("");
                } else if (job.getSalary_type() == 1) {
                    header.priceTypeText.setText("元/日");
                } else if (job.getSalary_type() == 2) {
                    header.priceTypeText.setText("元/小时");
                } else if (job.getSalary_type() == 3) {
                    header.priceTypeText.setText("元/月");
                } else if (job.getSalary_type() == 4) {
                    header.priceTypeText.setText("元/次");
                } else if (job.getSalary_type() == 5) {
                    header.priceTypeText.setText("元/周");
                } else if (job.getSalary_type() == 6) {
                    header.priceTypeText.setText("元/单");
                }
            }

            // 求职保障
            header.qzbzLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the security url from the captured response when tapped; with no url
                    // the tap does nothing.
                    if (!TextUtils.isEmpty(data.getSecurity_url())) {
                        startActivity(new Intent(context, JobWebActivity.class).putExtra("url", data.getSecurity_url()).putExtra("title", "求职保障"));
                    }
                }
            });

            // Clears what the previous job left. The WebViewClient is removed so the old
            // onPageFinished cannot resize the view for the blank page that loadDescHtml("") loads
            // next.
            header.detailMoreLayout.setVisibility(View.GONE);
            header.detailWebView.setWebViewClient(null);
            header.detailWebView.setVisibility(View.GONE);
            loadDescHtml("");
            header.detailText.setText("");
            header.detailText.setVisibility(View.GONE);

            // This removes any 500 px cap left from the previous job.
            header.detailText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            header.detailText.setLayoutParams(header.detailText.getLayoutParams());
            // Replaced on every render. It lifts the 500 px cap from whichever view holds the
            // description, the web view if it is visible and the text view otherwise, then hides
            // itself.
            header.detailMoreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    header.detailMoreLayout.setVisibility(View.GONE);
                    if (header.detailWebView.getVisibility() == View.VISIBLE) {
                        header.detailWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        header.detailWebView.setLayoutParams(header.detailWebView.getLayoutParams());
                    } else {
                        header.detailText.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        header.detailText.setLayoutParams(header.detailText.getLayoutParams());
                    }
                }
            });

            // 职位描述
            if (job.getDesc_type() == 1) {
                header.detailText.setVisibility(View.GONE);
                // Loads before the new client is attached, and the page finishes asynchronously,
                // so the new onPageFinished still handles this load.
                loadDescHtml(job.getDesc());
                // On finish the view is set to wrap its content and made INVISIBLE, so it takes
                // part in layout and gets measured without showing an unclipped page. After 500 ms
                // it is measured: 820 px caps it at 500 and shows "more", while 300 px keeps it
                // wrapped.
                header.detailWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view1, String url) {
                        super.onPageFinished(view1, url);
                        header.detailWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        header.detailWebView.setLayoutParams(header.detailWebView.getLayoutParams());
                        header.detailWebView.setVisibility(View.INVISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 内容高度达到 500 时限制高度并显示“更多”
                                if (view1.getMeasuredHeight() >= 500) {
                                    header.detailWebView.getLayoutParams().height = 500;
                                    header.detailMoreLayout.setVisibility(View.VISIBLE);
                                } else {
                                    header.detailWebView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    header.detailMoreLayout.setVisibility(View.GONE);
                                }
                                header.detailWebView.setLayoutParams(header.detailWebView.getLayoutParams());
                                header.detailWebView.setVisibility(View.VISIBLE);
                            }
                        }, 500);

                    }
                });
            } else {
                header.detailWebView.setVisibility(View.GONE);

                header.detailText.setVisibility(View.VISIBLE);
                header.detailText.setText(job.getDesc());

                // Posting waits until the text has been laid out, so the measured height is real.
                // Example: 640 px of text caps the view at 500 px and shows "more".
                header.detailText.post(new Runnable() {
                    @Override
                    public void run() {
                        // 内容高度达到 500 时限制高度并显示“更多”
                        if (header.detailText.getMeasuredHeight() >= 500) {
                            header.detailText.getLayoutParams().height = 500;
                            header.detailMoreLayout.setVisibility(View.VISIBLE);
                        } else {
                            header.detailMoreLayout.setVisibility(View.GONE);
                        }
                        header.detailText.setLayoutParams(header.detailText.getLayoutParams());
                    }
                });
            }

            // 报名人头像
            ArrayList<String> avatarImageList = new ArrayList<>();
            if (data.getJob_opport() != null) {
                for (JobDetailBean.headpicBean avatarBean : data.getJob_opport()) {
                    avatarImageList.add(ApiUrls.resolveUrl(avatarBean.getHeadpic()));
                }
            }
            header.avatarView.setAvatarUrls(avatarImageList);

            // Html.fromHtml renders the font tag so that only the applicant count appears in red.
            String applyCountText = "已有 <font color='#ff4343'>" + job.getApply_num() + "</font> 人报名";
            header.applyCountText.setText(Html.fromHtml(applyCountText));

            // 提示
            if (!TextUtils.isEmpty(data.getTip_msg())) {
                header.tipsText.setText(data.getTip_msg());
            }
            // Made visible before the branch because an unverified previous job may have hidden
            // it.
            header.certIcon.setVisibility(View.VISIBLE);
            // 认证
            if (job.getType() == 1) {
                // 个人
                header.certText.setText("个人认证");
                header.nameText.setText(job.getContact());
            } else if (job.getType() == 2) {
                // 企业
                header.certText.setText("企业认证");
                header.nameText.setText(job.getEnterprise_name());
            } else {
                // 其他
                header.certIcon.setVisibility(View.GONE);
                header.certText.setText("未认证");
                header.nameText.setText(job.getContact_name());
            }
            // 列表
            if (UserPrefs.getInstance().isJobType()) {
                jobAdapter.setNewData(data.getRecommend());
            }
            // With no agreement url the row is hidden and the button reads as plain pay. Otherwise
            // the row shows and the label asks the user to agree and pay.
            if (TextUtils.isEmpty(data.getPay_agreement_url())) {
                agreementLayout.setVisibility(View.GONE);
                payButton.setText("立即支付");
            } else {
                agreementLayout.setVisibility(View.VISIBLE);
                payButton.setText("同意并立即支付");
                payAgreementUrl = data.getPay_agreement_url();
            }
            // 底部操作按钮设置
            operationLayout.setVisibility(View.VISIBLE);
            payLayout.setVisibility(View.GONE);
            submitButton.setBackgroundResource(R.drawable.jb_bg_submit_dark);
            submitButton.setTextColor(this.getResources().getColor(R.color.white));
            submitButton.setClickable(false);
            String operationText = "立即报名";
            if (job.getApply_state() == 0) {
                if (job.getState() == 1) {
                    if (job.getIs_payment() != 0) {
                        operationLayout.setVisibility(View.GONE);
                        payLayout.setVisibility(View.VISIBLE);
                        payMoneyText.setText("￥" + job.getPay_fee());
                        if (TextUtils.isEmpty(job.getOriginal_fee()) || "0.00".equals(job.getOriginal_fee())) {
                            saleMoneyText.setVisibility(View.GONE);
                        } else {
                            saleMoneyText.setVisibility(View.VISIBLE);
                            saleMoneyText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            saleMoneyText.getPaint().setAntiAlias(true);
                            saleMoneyText.setText("￥" + job.getOriginal_fee());
                        }
                    } else {
                        // A free, open, unapplied job gets the themed, clickable submit button.
                        submitButton.setBackgroundResource(R.drawable.jb_bg_submit_theme);
                        submitButton.setTextColor(this.getResources().getColor(R.color.jb_them_font_color));
                        submitButton.setClickable(true);
                    }
                } else if (job.getState() == 5) {
                    operationText = "已下架";
                } else {
                    operationText = "待审核";
                }
            } else {
                // Applied states 1 to 4 each get their own label. Any other non-zero value keeps
                // the default apply text on a disabled button.
                if (job.getApply_state() == 1) {
                    operationText = "已报名";
                }
                if (job.getApply_state() == 2) {
                    operationText = "已录取";
                }
                if (job.getApply_state() == 3) {
                    operationText = "未录用";
                }
                if (job.getApply_state() == 4) {
                    operationText = "已取消";
                }
            }
            submitButton.setText(operationText);

            // Checks unread chat messages once this job has an application, or when applyId is
            // null.
            if (!"0".equals(applyId)) {
                checkNewMsg();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Disables JavaScript and zoom, then loads a placeholder page. loadDescHtml calls this before
     * every load, so the settings are applied again each time and the placeholder is replaced at
     * once.
     */
    private void initWebView() {
        WebSettings settings = header.detailWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        String data = "<html><body><div id='whole'></div></body></html>";
        header.detailWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Wraps the description fragment in a page with a device-width viewport and CSS that scales
     * images to the view's width and removes margins. The fragment is inserted as it is; an empty
     * string gives an empty body.
     */
    private void loadDescHtml(String html) {
        initWebView();

        String htmlContent = "<html>\n" +
                "    <head>\n" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                "    </head>\n" +
                "    <body>\n" +
                html +
                "    </body>\n" +
                "</html>";
        header.detailWebView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
    }

    /**
     * Changes the saved state: "1" saves and "0" removes. The server message is shown whatever its
     * code, but job is updated only on code 0, so a failure keeps the old menu label. Network
     * errors only close the dialog.
     */
    private void updateCollection(String type) {
        // 收藏 / 取消收藏
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("jobid", jobId);
        params.put("type", type);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/collection", "job/collection", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        if ("0".equals(type)) {
                            job.setIs_collection(0);
                        } else {
                            job.setIs_collection(1);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares to WeChat through OnekeyShare, using the app name in the title and text, the app logo
     * as the image and shareUrl as the link. Any exception, such as the logo drawable not being a
     * BitmapDrawable, ends in the failure toast. An empty shareUrl only shows a toast.
     */
    private void shareJob() {
        try {
            if (!TextUtils.isEmpty(shareUrl)) {
                OnekeyShare oks = new OnekeyShare();
                oks.setPlatform(Wechat.NAME);
                oks.setTitle("快来和我一起找兼职吧！" + "- " + getResources().getString(R.string.app_name));
                oks.setTitleUrl(shareUrl);
                oks.setText("下载" + getResources().getString(R.string.app_name) + "APP，找高薪兼职！");
                BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.app_logo);
                Bitmap bitmap = drawable.getBitmap();
                oks.setImageData(bitmap);
                oks.setUrl(shareUrl);
                oks.show(this);
            } else {
                EasyToast.showShort(context, "功能实现中，请耐心等待！");
            }
        } catch (Exception e) {
            EasyToast.showShort(context, "分享失败");
        }
    }

    /**
     * Creates an Alipay order (paytype "1") for the job's pay_fee. On code 0 it stores the order
     * number and passes the server's order string to the Alipay SDK.
     */
    private void startAlipayPay() {
        // 支付宝支付
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("job_id", job.getId());
        params.put("money", job.getPay_fee());
        params.put("paytype", "1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "addorder", "addorder", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();
                try {
                    Gson gson = new Gson();
                    ZfpayBean zfPay = gson.fromJson(response, ZfpayBean.class);

                    if (zfPay.getCode() == 0) {
                        orderNum = zfPay.getData().getOrdernum();
                        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new
                        // thread. Its result map goes back through payHandler on the main thread,
                        // tagged with payMsgWhat.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(JobDetailActivity.this);
                                Map<String, String> result = alipay.payV2(zfPay.getData().getText(), true);
                                Message msg = new Message();
                                msg.what = payMsgWhat;
                                msg.obj = result;
                                payHandler.sendMessage(msg);
                            }
                        };

                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else {
                        // Non-zero codes show the server's message and no payment starts.
                        EasyToast.showShort(context, zfPay.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    EasyToast.show(context, getString(R.string.Abnormalserver));
                }
            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
                EasyToast.show(context, getString(R.string.Abnormalserver));
            }
        });
    }

    /**
     * Created and registered in initData; startWechatPay needs it to hand the request to WeChat.
     */
    private IWXAPI wxApi;     // 微信支付

    /**
     * Creates a WeChat order (paytype "2"), then fills a PayReq from the server's partner id,
     * prepay id, nonce, timestamp and signature and sends it through wxApi. Nothing here waits for
     * the outcome; this activity reacts to payment results only through the BankEvent subscriber.
     */
    private void startWechatPay() {
        // 微信支付
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("job_id", job.getId());
        params.put("money", job.getPay_fee());
        params.put("paytype", "2");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "addorder", "addorder", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                loadingDialog.dismiss();
                try {
                    loadingDialog.dismiss();
                    Gson wxGson = new Gson();
                    OrderWxpayBean wxpayBean = wxGson.fromJson(response, OrderWxpayBean.class);
                    if (wxpayBean.getCode() == 0) {
                        if (wxApi != null) {
                            PayReq request = new PayReq(); //实例化一个payReq对象
                            // Stored before sending, so a later "bad" pay event can pass this
                            // order on.
                            orderNum = wxpayBean.getData().getOrdernum();
                            request.appId = UserPrefs.wxAppId; //调起微信APPID
                            request.partnerId = wxpayBean.getData().getPartnerid();//商家id
                            request.prepayId = wxpayBean.getData().getPrepayid(); //微信返回的支付交易会话ID
                            request.packageValue = "Sign=WXPay";//固定值
                            request.nonceStr = wxpayBean.getData().getNoncestr(); //随机字符串
                            request.timeStamp = wxpayBean.getData().getTimestamp();//时间戳
                            request.sign = wxpayBean.getData().getSign();   //签名
                            wxApi.sendReq(request);
                        }
                    } else {
                        EasyToast.showShort(context, wxpayBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * Last order number created by either payment method. Only the "bad" branch of the BankEvent
     * subscriber passes it on.
     */
    private String orderNum;

    /**
     * Applies for the current job and shows the server message. On code 0 it stores the returned
     * cid and apply id, reloads the detail, opens chat as a first contact and posts ApplyEvent.
     */
    private void submitApply() {
        // 报名
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("jobid", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "applyJob", "applyJob", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ApplyBean bean = new Gson().fromJson(response, ApplyBean.class);
                    EasyToast.showShort(context, bean.getMsg());

                    if (bean.getCode() == 0) {
                        // Set before openChat below, which checks cid, so chat opens without
                        // waiting for the reload.
                        cid = bean.getData().getCid();
                        applyId = bean.getData().getApply_id();
                        // Asynchronous; the chat screen starts before the refreshed detail
                        // arrives.
                        loadJobDetail();

                        openChat(true);

                        EventBus.getDefault().post(new ApplyEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Creates the loading dialog once and starts the first detail load. When offline it only shows
     * a toast, so job stays null and every button reports that loading failed.
     */
    @Override
    public void initEvent() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            // 职位详情
            loadJobDetail();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * Reloads after login so apply state, collection and chat ids belong to the signed-in user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        loadJobDetail();
    }

    /**
     * Handles only events of type "pay". "good" opens JobGoodPayActivity in success mode, adding
     * "room" when this screen was opened with that extra, and reloads. "bad" passes orderNum and
     * "wait" opens the pending mode. Each uses request 1000, whose RESULT_OK opens chat and posts
     * ApplyEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BankEvent event) {
        if (!TextUtils.isEmpty(event.getmType())) {
            if ("pay".equals(event.getmType())) {
                if ("good".equals(event.getMsg())) {
                    // 支付成功
                    if (TextUtils.isEmpty(getIntent().getStringExtra("room"))) {
                        startActivityForResult(new Intent(context, JobGoodPayActivity.class).putExtra("type", "good").putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    } else {
                        startActivityForResult(new Intent(context, JobGoodPayActivity.class).putExtra("type", "good").putExtra("room", "good").putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                    }
                    loadJobDetail();
                } else if ("bad".equals(event.getMsg())) {
                    startActivityForResult(new Intent(context, JobGoodPayActivity.class).putExtra("ordernum", orderNum).putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                } else if ("wait".equals(event.getMsg())) {
                    startActivityForResult(new Intent(context, JobGoodPayActivity.class).putExtra("type", "wait").putExtra("oid", getIntent().getStringExtra("oid")), 1000);
                }
            }
        }
    }

    /**
     * Asks whether the application has unread messages, sending applyId as "jid". Code 0 shows or
     * hides the red flag; other codes and network errors leave it as it was.
     */
    private void checkNewMsg() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("jid", applyId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "message/newmsg", "newmsg", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    ApplyMsgFlagBean bean = new Gson().fromJson(response, ApplyMsgFlagBean.class);
                    if (bean.getCode() == 0) {
                        if (bean.getData().isNewmsg()) {
                            msgFlagView.setVisibility(View.VISIBLE);
                        } else {
                            msgFlagView.setVisibility(View.GONE);
                        }
                    }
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

    /**
     * Set by the pay picker and read by its submit button. Each time the picker opens it is reset
     * to 0 before any disabled method is hidden.
     */
    private int payType = 0; //选择的支付方式 0.微信 1.支付宝
    /**
     * Tag that the Alipay thread puts on its message and payHandler checks.
     */
    private final int payMsgWhat = 1;

    /**
     * Created with the no-argument Handler constructor as a field initializer, so it uses the
     * looper of the thread that builds the activity. Alipay results are handled there.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == payMsgWhat) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                LogUtil.e("Pay======== " + payResult.getResult().toString());
                String resultStatus = payResult.getResultStatus();
                LogUtil.e("Pay======== " + resultStatus.toString());
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    EasyToast.showShort(context, "支付成功");
                    EventBus.getDefault().post(new BankEvent("good", "pay"));
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        EasyToast.showShort(context, "支付取消");
                        EventBus.getDefault().post(new BankEvent("bad", "pay"));
                    } else {
                        EasyToast.showShort(context, "支付结果确认中");
                        EventBus.getDefault().post(new BankEvent("wait", "pay"));
                    }
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Activity layout that holds the toolbar, list and bottom bars bound in bindViews.
        return R.layout.jb_activity_job_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                openChat(false);
                EventBus.getDefault().post(new ApplyEvent());
            }
        }else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                loadJobDetail();
            }
        }
    }

    /**
     * Opens JobChatActivity only when cid holds a real chat id; empty or "0" shows the apply-first
     * toast. CLEAR_TOP with SINGLE_TOP reuses a chat screen already in the stack instead of
     * stacking a new one. first is true only right after a successful application.
     */
    private void openChat(boolean first) {
        if (TextUtils.isEmpty(cid) || "0".equals(cid)) {
            EasyToast.showShort(this, "请先报名职位，方可与招聘方沟通咨询。");
        } else {
            Intent intent = new Intent(this, JobChatActivity.class);
            intent.putExtra("apply_id", applyId);
            intent.putExtra("fid", jobId);
            intent.putExtra("type", "0");
            intent.putExtra("first", first);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    /**
     * Fetches the current jobId's detail and renders it on code 0, or shows the server message
     * otherwise. It closes the loading dialog on every outcome. Startup, recommendation taps,
     * login, apply, cancel, payment success and resume updates all call it.
     */
    private void loadJobDetail() {
        // 详情
        HashMap<String, String> params = new HashMap<>(1);
        params.put("jobid", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/jobDetail", "job/jobDetail", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    JobDetailBean bean = new Gson().fromJson(response, JobDetailBean.class);
                    if (bean.getCode() == 0) {
                        renderJobDetail(bean.getData());
                    } else {
                        EasyToast.showShort(context, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Cancels the application through the apply endpoint with type "1", shows the server message
     * and reloads on code 0, so the bottom bar and menu show the new state.
     */
    private void cancelApply() {
        // 取消报名
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("jobid", jobId);
        params.put("type", "1");
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "applyJob", "applyJob", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                    EasyToast.showShort(context, bean.getMsg());
                    if (bean.getCode() == 0) {
                        loadJobDetail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Holds the views of the inflated list header. Its fields are package-private and written
     * directly by renderJobDetail; as an inner class each instance is tied to this activity.
     */
    public class JobDetailHeader {
        TextView title;
        TextView browseCount;
        FlowLayout keywordFlow;
        LinearLayout keywordLayout;
        TextView priceText;
        TextView priceTypeText;
        DiscussionAvatarView avatarView;
        TextView applyCountText;
        LinearLayout qzbzLayout;
        TextView workTimeText;
        TextView addressText;
        TextView requireText;
        TextView detailText;
        LollipopFixedWebView detailWebView;
        LinearLayout detailMoreLayout;
        TextView tipsText;
        TextView nameText;
        ImageView certIcon;
        TextView certText;
        LinearLayout recommendLayout;

        /**
         * Looks up the ids in the inflated header view, not the activity layout, because the
         * header lives inside the adapter.
         */
        public JobDetailHeader(View view) {
            title = (TextView) view.findViewById(R.id.item_tv_title);
            browseCount = (TextView) view.findViewById(R.id.item_tv_browse);
            keywordFlow = (FlowLayout) view.findViewById(R.id.fl_keyword_data);
            keywordLayout = (LinearLayout) view.findViewById(R.id.ll_keyword_data);
            priceText = (TextView) view.findViewById(R.id.item_tv_price);
            priceTypeText = (TextView) view.findViewById(R.id.item_tv_price_type);
            avatarView = (DiscussionAvatarView) view.findViewById(R.id.item_img_dav);
            applyCountText = (TextView) view.findViewById(R.id.item_apply_count);
            qzbzLayout = (LinearLayout) view.findViewById(R.id.ll_qzbz);
            workTimeText = (TextView) view.findViewById(R.id.item_tv_work);
            addressText = (TextView) view.findViewById(R.id.item_tv_address);
            requireText = (TextView) view.findViewById(R.id.item_tv_require);
            detailText = (TextView) view.findViewById(R.id.item_tv_detail);
            detailWebView = (LollipopFixedWebView) view.findViewById(R.id.item_web_detail);
            detailMoreLayout = (LinearLayout) view.findViewById(R.id.ll_detail_more);
            tipsText = (TextView) view.findViewById(R.id.item_tips);
            nameText = (TextView) view.findViewById(R.id.item_tv_name);
            certIcon = (ImageView) view.findViewById(R.id.item_iv_renzheng);
            certText = (TextView) view.findViewById(R.id.item_tv_renzheng);
            recommendLayout = (LinearLayout) view.findViewById(R.id.ll_tuijian_title);
        }
    }
}
