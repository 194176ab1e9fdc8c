/*
 * Asks the server for the user's invite data and shows it. initEvent posts the user id and, on
 * code 0, writes the link, the amount and the friend count into three text views. Copying and all
 * four share targets read the link back from tvLianjie, so they use whatever that view shows. Two
 * rows open the withdrawal list and the friends list.
 */
package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.ResponseCallback;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TuiGuangBean;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

/**
 * The invite screen of the review build: the invite link to copy or share, and this month's
 * commission and the invited friends.
 */
public class AuditInviteActivity extends BaseActivity {
    // bound by AuditInviteActivity_ViewBinding
    FrameLayout rlBack;
    TextView tvTitle, tvLianjie, tvCopy, tvBytc, tvLjhy;
    LinearLayout llQq, llQqkj, llWx, llWxpyq, llBytc, llWdxj;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_invite;
    }

    @Override
    public void initData() {
        tvTitle.setText("邀请好友");
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(v -> finish());
        // Copies whatever the link view shows; before the answer arrives, that is the layout's
        // initial text.
        tvCopy.setOnClickListener(v -> copyText(tvLianjie.getText().toString()));
        llQq.setOnClickListener(v -> share("QQ"));
        llQqkj.setOnClickListener(v -> share("QZone"));
        llWx.setOnClickListener(v -> share(Wechat.NAME));
        llWxpyq.setOnClickListener(v -> share(WechatMoments.NAME));
        llBytc.setOnClickListener(v -> startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type", "4")));
        llWdxj.setOnClickListener(v -> startActivity(new Intent(context, SumFriendListActivity.class)));
    }

    @Override
    public void initEvent() {
        HashMap<String, String> params = new HashMap<>(1);
        // The only parameter is the current user's id, taken from the session.
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "tuiguang", "tuiguang", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String s) {
                try {
                    TuiGuangBean bean = new Gson().fromJson(s, TuiGuangBean.class);
                    // On a non-zero code the three views keep their layout text, and a parse
                    // failure is only logged.
                    if (bean.getCode() == 0) {
                        tvLianjie.setText(bean.getData().getHref());
                        tvBytc.setText(bean.getData().getMoney());
                        tvLjhy.setText(bean.getData().getSonnum());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shares straight to the named platform instead of offering a list, and uses the shown link
     * both as the title link and as the content link.
     */
    public final void share(String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(platform);
        oks.setTitle(getString(R.string.app_name));
        oks.setTitleUrl(tvLianjie.getText().toString());
        oks.setText("每天一分钟，赚钱好轻松");
        oks.setUrl(tvLianjie.getText().toString());
        oks.show(this);
    }
}
