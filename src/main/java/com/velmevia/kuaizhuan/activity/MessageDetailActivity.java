/*
 * Shows one message whose time, title and content arrive as intent extras. When the device is
 * online it then posts the message id and current user id to the detail endpoint behind a loading
 * dialog. initEvent fills the text views from the extras before any request, so the screen shows
 * those values whatever the network result is. The response is only logged before the dialog
 * closes. initData wires the back container to normal back navigation.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    public Dialog loadingDialog;

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        // A missing extra comes back as null, which TextView.setText shows as empty text.
        String time = getIntent().getStringExtra("time");
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        tvTime.setText(time);
        tvContent.setText(content);
        tvTitle.setText(title);
        // The dialog is created once per activity instance and reused by later calls; it is shown
        // only when a request is actually sent.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadMessageDetail();
        } else {
            // When offline, nothing is requested and the dialog is never shown, so the extras are
            // all that is displayed.
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * 请求消息详情
     */
    private void loadMessageDetail() {
        HashMap<String, String> param = new HashMap<>(1);
        param.put("id", getIntent().getStringExtra("id"));
        param.put("uid", UserSession.getInstance().getUserId());
        // This is a signed POST with retry, and the endpoint name doubles as its key. Both
        // callbacks dismiss the loading dialog, so it closes after either a reply or an error.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "xxdetail", "xxdetail", param, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    LogUtil.e("MessageDetailActivity " + response);
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }
}
