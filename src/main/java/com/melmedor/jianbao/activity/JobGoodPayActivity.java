/*
 * Shows the result of a payment and, for a failed one, asks the server to cancel the order.
 * initData reads the result type and order number from the launching intent. It then shows either
 * the success panel or the failure panel, with a pending message when the type is "wait", and
 * calls cancelOrder. payType is set once in initData and then read by onClick, onKeyDown and
 * cancelOrder, so those three paths always agree on the outcome. Closing through the toolbar's
 * left image or the back key reports RESULT_OK to the caller only when the result is "good".
 */
package com.melmedor.jianbao.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;

import java.util.HashMap;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

public class JobGoodPayActivity extends JbBaseActivity implements View.OnClickListener{

    public Toolbar toolbar;
    public ImageView leftImageView;
    public TextView leftTextView;
    public TextView titleTextView;
    public ImageView rightImageView;
    public TextView rightTextView;
    public LinearLayout goodPayLayout;
    public LinearLayout badPayLayout;
    public TextView contentTextView;

    /**
     * Result kind taken from the intent's "type" extra: "good", "wait" or any other text. A
     * missing or empty value is replaced by "bad" in initData.
     */
    public String payType;
    /**
     * Order number from the "ordernum" extra; when it is null or empty, cancelOrder sends nothing.
     */
    public String orderNum;

    private void findViews(View view) {
        leftImageView = view.findViewById(R.id.toolbar_image_left);
        leftTextView = view.findViewById(R.id.toolbar_tv_left);
        titleTextView = view.findViewById(R.id.toolbar_title);
        rightImageView = view.findViewById(R.id.toolbar_image_right);
        rightTextView = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);

        goodPayLayout = view.findViewById(R.id.ll_goodPay);
        contentTextView = view.findViewById(R.id.tv_content);
        badPayLayout = view.findViewById(R.id.ll_badPay);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // Views are looked up in the window's decor view, so the layout from getLayoutId must
        // already be in place when initData runs.
        findViews(getWindow().getDecorView());
        leftImageView.setOnClickListener(this);
        titleTextView.setText("支付结果");
        payType = getIntent().getStringExtra("type");
        getIntent().getStringExtra("room");
        TextUtils.isEmpty(getIntent().getStringExtra("msg"));
        orderNum = getIntent().getStringExtra("ordernum");
        // A missing type counts as a failed payment, which also lets cancelOrder below send a
        // request when an order number is present.
        if (TextUtils.isEmpty(payType)){
            payType = "bad";
        }

        if ("good".equals(payType)){
            goodPayLayout.setVisibility(View.VISIBLE);
            badPayLayout.setVisibility(View.GONE);
        }else {
            goodPayLayout.setVisibility(View.GONE);
            badPayLayout.setVisibility(View.VISIBLE);
            if("wait".equals(payType)) {
                contentTextView.setText("支付结果确认中");
            }
        }
        // Example: type "wait" with order "A1" shows the pending text but sends no cancel request,
        // because cancelOrder's check passes only for "bad".
        cancelOrder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_good_pay;
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onClick(View v) {
        // Only a "good" result reports RESULT_OK; any other result finishes with the activity's
        // default result.
        if ("good".equals(payType)) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not also run; the
        // result reported matches onClick.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("good".equals(payType)) {
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Cancels the order on the server when the payment failed.
    public final void cancelOrder(){
        // The type must be exactly "bad"; a "wait" result or an unknown type leaves the order
        // untouched.
        if ("bad".equals(payType) && ! TextUtils.isEmpty(orderNum)){
            HashMap<String, String> request = new HashMap<>(2);
            request.put("ordernum", orderNum);
            ApiRequests.postWithRetry(context, ApiUrls.appUrl + "cancelorder", "cancelorder",
                    request, new BaseResponseHandler(context) {
                        @Override
                        public void handleResponse(String response) {
                        }

                        @Override
                        public void handleError(VolleyError error) {
                            // A failure is only logged, and the panel on screen stays as it is.
                            error.printStackTrace();
                        }
                    });
        }
    }
}
