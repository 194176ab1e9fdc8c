/*
 * Shows the result of a payment and asks the server to cancel the order when the payment failed.
 * initData chooses the success or failure layout from the "type" extra and then calls cancelOrder.
 * The back button and the back key both finish with RESULT_OK whatever the outcome.
 */
package com.velmevia.kuaizhuan.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class GoodPayActivity extends BaseActivity implements android.view.View.OnClickListener {

    private LinearLayout badPayLayout, goodPayLayout;
    private FrameLayout backLayout;
    private TextView contentTv;
    private String orderNum, payType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_pay;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        backLayout = (FrameLayout) findViewById(R.id.rl_back);
        badPayLayout = (LinearLayout) findViewById(R.id.ll_badPay);
        goodPayLayout = (LinearLayout) findViewById(R.id.ll_goodPay);
        contentTv = (TextView) findViewById(R.id.tv_content);
        backLayout.setOnClickListener(this);
        payType = getIntent().getStringExtra("type");
        getIntent().getStringExtra("room");
        TextUtils.isEmpty(getIntent().getStringExtra("msg"));
        orderNum = getIntent().getStringExtra("ordernum");
        // Without a type extra the screen acts as a failed payment, which also means the cancel
        // request can be sent.
        if (TextUtils.isEmpty(payType)) {
            payType = "bad";
        }
        if (payType.equals("good")) {
            goodPayLayout.setVisibility(View.VISIBLE);
            badPayLayout.setVisibility(View.GONE);
        } else {
            goodPayLayout.setVisibility(View.GONE);
            badPayLayout.setVisibility(View.VISIBLE);
            // "wait" uses the failure layout with different text, but cancelOrder doesn't cancel
            // it because it only acts on "bad".
            if (payType.equals("wait")) {
                contentTv.setText("支付结果确认中");
            }
        }
        // Runs after payType has been given its default, so a missing type counts as "bad" here.
        cancelOrder();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            // Returning true uses up the back key, so the RESULT_OK set here is the result the
            // caller receives.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Sends a request only for a failed payment that has an order number. The success callback
        // does nothing and errors are only printed, so the screen looks the same either way.
        if ("bad".equals(payType) && !TextUtils.isEmpty(orderNum)) {
            HashMap<String, String> params = new HashMap<>(2);
            params.put("ordernum", orderNum);
            RequestFactory.createSignedPostWithRetry(context,
                    ServerUrls.appUrl + "cancelorder",
                    "cancelorder",
                    params,
                    new ResponseCallback(context) {
                        @Override
                        public void onSuccess(String response) {

                        }

                        @Override
                        public void onError(VolleyError error) {
                            error.printStackTrace();
                        }
                    }
            );
        }
    }
}
