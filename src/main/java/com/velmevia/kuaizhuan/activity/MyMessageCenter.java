package com.velmevia.kuaizhuan.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import callback.ResponseCallback;

import com.google.gson.Gson;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.GetChatMsgFlagBean;
import com.velmevia.kuaizhuan.databinding.ActivityMyMessageCenterBinding;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

/**
 * 消息中心: task consultations, my reports and reports against me, each opening MyMessageListActivity
 * with its type ("0", "1", "2") and flagged while it holds unread messages.
 */
public class MyMessageCenter extends BaseActivity<ActivityMyMessageCenterBinding> {

    @Override
    public ActivityMyMessageCenterBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityMyMessageCenterBinding.inflate(inflater);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        getBinding().backLayout.setOnClickListener(v -> finish());
        getBinding().taskLayout.setOnClickListener(v -> openList("0"));
        getBinding().jubaoLayout.setOnClickListener(v -> openList("1"));
        getBinding().bjubaoLayout.setOnClickListener(v -> openList("2"));
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", new HashMap<String, String>(), new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    GetChatMsgFlagBean bean = new Gson().fromJson(response, GetChatMsgFlagBean.class);
                    if (bean.getCode() == 0) {
                        getBinding().chatNewFlag.setVisibility(bean.getData().isChat() ? View.VISIBLE : View.GONE);
                        getBinding().jubaoNewFlag.setVisibility(bean.getData().isJubao() ? View.VISIBLE : View.GONE);
                        getBinding().bjubaoNewFlag.setVisibility(bean.getData().isBjubao() ? View.VISIBLE : View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void openList(String type) {
        startActivity(new Intent(context, MyMessageListActivity.class).putExtra("type", type));
    }
}
