/*
 * Shows the user's referral screen: totals, reward limits, rules text and a scrolling notice list,
 * plus buttons to share an invite link or open an invite image. initData sets up the notice
 * flipper and its adapter. initEvent shows a loading dialog and, when online, posts the user id to
 * the tuiguang endpoint. The response fills the views and stores inviteCode and shareUrl, which
 * the share and invite-image buttons read later. Rich-text rules bound to this activity are
 * released in onDestroy.
 */
package com.velmevia.kuaizhuan.activity;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.StringListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TuiGuangBean;
import com.zzhoujay.richtext.RichText;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;
import callback.ResponseCallback;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_max_award)
    TextView tvMaxAward;
    @BindView(R.id.tv_max_profit)
    TextView tvMaxProfit;
    @BindView(R.id.tv_bytc)
    TextView tvBytc;
    @BindView(R.id.ll_ljtc)
    LinearLayout llLjtc;
    @BindView(R.id.tv_max_award_red_packet)
    TextView tvMaxAwardRedPacket;
    @BindView(R.id.tv_ljhy)
    TextView tvLjhy;
    @BindView(R.id.ll_ljhy)
    LinearLayout llLjhy;
    @BindView(R.id.tv_invite_level)
    TextView tvInviteLevel;
    @BindView(R.id.tv_invite_share_button)
    TextView tvInviteShareButton;
    @BindView(R.id.tv_invite_image_button)
    TextView tvInviteImageButton;
    @BindView(R.id.tv_invite_rules)
    TextView tvInviteRules;
    @BindView(R.id.tv_gonggao)
    AdapterViewFlipper tvGonggao;
    @BindView(R.id.rl_invite)
    LinearLayout rlInvite;
    /**
     * shareUrl and inviteCode stay null until a response with code 0 sets them; the share dialog
     * and the invite-image screen use whatever value is present at tap time.
     */
    public StringListAdapter noticeAdapter;
    public String shareUrl, inviteCode;
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuiguang_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets white status and navigation bars with dark status icons; keyboardEnable lets
        // ImmersionBar adjust the layout when the soft keyboard opens.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).keyboardEnable(true).init();

        ButterKnife.bind(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what RichText holds under this activity, which requestInviteData passes to
        // bind().
        RichText.clear(this);
    }

    @OnClick(2131363253)
    public void onViewClicked() {
        startActivity(new Intent(this, PartnerActivity.class));
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llLjhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, SumFriendListActivity.class));
            }
        });
        llLjtc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type", "4"));
            }
        });
        tvInviteShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        tvInviteImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the code and link from the last response; both are null if that response
                // has not arrived yet.
                startActivity(new Intent(context, InviteImageActivity.class).putExtra("invite", inviteCode).putExtra("shareurl", shareUrl));
            }
        });


    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {

        //设置公告View切换动画
        ObjectAnimator objectAnimatorIn = ObjectAnimator.ofPropertyValuesHolder("in", PropertyValuesHolder.ofFloat("translationY", DensityUtils.dp2px(this, 25), 0), PropertyValuesHolder.ofFloat("alpha", 0, 1)).setDuration(1000);
        // The incoming notice slides up from 25dp below into place while alpha goes from 0 to 1
        // over 1000ms. The outgoing animator mirrors this, moving up 25dp and fading out, so
        // notices scroll upward.
        objectAnimatorIn.setInterpolator(new AccelerateDecelerateInterpolator());
        tvGonggao.setInAnimation(objectAnimatorIn);
        ObjectAnimator objectAnimatorOut = ObjectAnimator.ofPropertyValuesHolder("out", PropertyValuesHolder.ofFloat("translationY", 0, -DensityUtils.dp2px(this, 25)), PropertyValuesHolder.ofFloat("alpha", 1, 0)).setDuration(1000);
        objectAnimatorOut.setInterpolator(new AccelerateDecelerateInterpolator());
        tvGonggao.setOutAnimation(objectAnimatorOut);
        // The adapter starts empty; requestInviteData fills it with setItems once notices arrive.
        noticeAdapter = new StringListAdapter(this);
        tvGonggao.setAdapter(noticeAdapter);
    }

    @Override
    public void initEvent() {
        // The dialog is created on every call but shown only when a network is present; when
        // offline, a toast reports the error and no request is made.
        loadingDialog = Utils.showLoadingDialog(context);
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            requestInviteData();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    private void showShareDialog() {
        OnekeyShare oks = new OnekeyShare();
        // The title is the app name plus a fixed slogan; the title link and the link both use
        // shareUrl.
        oks.setTitle(getResources().getString(R.string.app_name) + "，一款帮你赚钱的神奇APP，一元提现秒到账！");
        oks.setTitleUrl(shareUrl);
        oks.setText("每天一分钟，赚钱好轻松");
        // The cast expects app_logo to load as a BitmapDrawable, since setImageData takes its
        // Bitmap.
        BitmapDrawable logo = (BitmapDrawable) ContextCompat.getDrawable(context, R.mipmap.app_logo);
        oks.setImageData(logo.getBitmap());
        oks.setUrl(shareUrl);
        oks.show(InviteActivity.this);
    }

    /*推广数据*/
    private void requestInviteData() {
        // Posts only the user id as uid; the reply string is parsed as TuiGuangBean JSON.
        String url = ServerUrls.appUrl + "tuiguang";
        HashMap params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, url, "tuiguang", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    // Because the dialog is dismissed first, it closes even if parsing or a view
                    // update then throws into the catch below.
                    loadingDialog.dismiss();
                    TuiGuangBean tuiGuangBean = new Gson().fromJson(s, TuiGuangBean.class);
                    // Only code 0 updates the screen; any other code leaves the views unchanged,
                    // with the dialog already closed.
                    if (tuiGuangBean.getCode() == 0) {
                        tvBytc.setText(tuiGuangBean.getData().getMoney());
                        // Underlines the amount and adds 1px of bottom padding; tvLjhy gets the
                        // same treatment below.
                        tvBytc.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvBytc.setPadding(0, 0, 0, 1);
                        tvLjhy.setText(tuiGuangBean.getData().getSonnum());
                        tvLjhy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                        tvLjhy.setPadding(0, 0, 0, 1);
                        inviteCode = tuiGuangBean.getData().getInvite();
                        shareUrl = tuiGuangBean.getData().getHref();

                        // The same maxaward value appears in two places: the headline and the
                        // red-packet line.
                        tvMaxAward.setText(tuiGuangBean.getData().getMaxaward());
                        tvMaxAwardRedPacket.setText(tuiGuangBean.getData().getMaxaward());
                        tvMaxProfit.setText(tuiGuangBean.getData().getMaxprofit());
                        tvInviteLevel.setText(tuiGuangBean.getData().getInvitelevel());
                        // The rules are rendered as rich text only when non-empty; otherwise the
                        // view keeps its layout text. bind ties the render to this activity so
                        // that onDestroy's clear can release it.
                        if (!TextUtils.isEmpty(tuiGuangBean.getData().getZhuyi())) {
                            RichText.from(tuiGuangBean.getData().getZhuyi())
                                    .bind(InviteActivity.this)
                                    .autoFix(true)
                                    .showBorder(false)
                                    .noImage(false)
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE).into(tvInviteRules);
                        }
                        // The notice block is shown only for a non-empty list; a null or empty
                        // list hides it with GONE so it takes no space.
                        if (tuiGuangBean.getData().getTuiguang() != null) {
                            if (tuiGuangBean.getData().getTuiguang().size() > 0) {
                                rlInvite.setVisibility(View.VISIBLE);
                                noticeAdapter.setItems(tuiGuangBean.getData().getTuiguang());
                            } else {
                                rlInvite.setVisibility(View.GONE);
                            }
                        } else {
                            rlInvite.setVisibility(View.GONE);
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network failure only closes the dialog and logs the error; the views keep
                // their default content.
                loadingDialog.dismiss();
                volleyError.printStackTrace();
            }
        });
    }
}
