/*
 * Drives a purchase screen for a paid "recommend top" slot for one task. initData reads the
 * position, price and rule text from the launching intent and renders them. The task row opens
 * BuyRecommendTaskActivity, and onActivityResult stores the chosen taskId and taskName. Confirm
 * needs that taskId, then shows a popup whose submit button calls requestPurchase, which posts
 * adsite, fid and price. A server code of 0 returns RESULT_OK to the caller and closes the screen.
 * loadingDialog is created in initEvent and shown on submit, and it is dismissed by both network
 * callbacks.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import callback.ResponseCallback;

public class BuyRecommendTopActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.buy_postion)
    TextView buyPostion;
    @BindView(R.id.buy_task)
    TextView buyTask;
    @BindView(R.id.buy_price)
    TextView buyPrice;
    @BindView(R.id.buy_rule)
    TextView buyRule;
    @BindView(R.id.buy_cancle)
    TextView buyCancle;
    @BindView(R.id.buy_confirm)
    TextView buyConfirm;

    /**
     * adPosition, price and ruleContent come from the intent extras; taskId and taskName come from
     * the picker result. taskId stays null until a task is picked, and that blocks the confirm
     * button.
     */
    public String taskId, price, taskName, adPosition, ruleContent;

    /**
     * A new popup is built on each confirm; its button listeners reach the current popup through
     * this field to dismiss it.
     */
    public QuickPopup confirmPopup;
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_recommend_top;
    }

    @Override
    public void initData() {
        // The extra keys are "postion", "price" and "content"; a missing extra leaves the field
        // null, so price would show as "null元/天".
        adPosition=getIntent().getStringExtra("postion");
        price=getIntent().getStringExtra("price");
        ruleContent=getIntent().getStringExtra("content");

        // The position label is fixed text; adPosition is only sent to the server in
        // requestPurchase.
        buyPostion.setText("首页广告");
        buyPrice.setText(price+"元/天");

        // The cache dir is set before any rendering; onDestroy calls RichText.clear for this same
        // activity.
        RichText.initCacheDir(BuyRecommendTopActivity.this);
        // An empty or missing rule skips rendering, so buyRule keeps its inflated content.
        if (!TextUtils.isEmpty(ruleContent)){
            RichText.from(ruleContent).bind(BuyRecommendTopActivity.this).autoFix(true).showBorder(false).noImage(false).size(Integer.MAX_VALUE,Integer.MIN_VALUE).into(buyRule);
        }
    }

    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
    }


    @Override
    public void initListener() {

    }


    @OnClick({R.id.rl_back, R.id.buy_cancle, R.id.buy_confirm, R.id.buy_task_ll})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.buy_cancle:
                onBackPressed();
                break;
            case R.id.buy_confirm:
                // A null or empty taskId means onActivityResult has not yet received a task from
                // the picker.
                if (TextUtils.isEmpty(taskId)){
                    EasyToast.show(this,"请选择要推广的任务！");
                }else {
                    showConfirmPopup();
                }
                break;
            case R.id.buy_task_ll:
                // Request code 1000 must match the check in onActivityResult.
                startActivityForResult(new Intent(this,BuyRecommendTaskActivity.class),1000);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves any earlier task choice unchanged.
        if (resultCode == RESULT_OK && requestCode==1000){
            taskName=data.getStringExtra("taskName");
            taskId=data.getStringExtra("taskId");

            buyTask.setText(taskName);
        }
    }

    private void showConfirmPopup() {
        // Outside taps and back are disabled, so only the cancel_sx or submit_sx buttons can close
        // the popup.
        confirmPopup = QuickPopupBuilder.with(this)
                .contentView(R.layout.dialog_buy_recommend)
                        .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false).backpressEnable(false)
                                .withClick(R.id.cancel_sx, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        confirmPopup.dismiss();
                                    }
                                })
                                .withClick(R.id.submit_sx, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The loading dialog is shown before the request;
                                        // onSuccess and onError each dismiss it.
                                        loadingDialog.show();
                                        requestPurchase();
                                        confirmPopup.dismiss();
                                    }
                                })
                ).show();
        // The amount view is looked up after show(); any exception here, such as a null view, is
        // swallowed and the popup then lacks the price.
        try {
            TextView moneyTv = (TextView) confirmPopup.findViewById(R.id.tv_money_sx);
            moneyTv.setText(price);

        } catch (Exception e) {

        }
    }

    //请求购买接口
    public final void requestPurchase(){
        // The map grows past its initial capacity of 1 to hold the three parameters.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("adsite",adPosition);
        params.put("fid",taskId);
        params.put("price",price);

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "purchaseadvs", "purchaseadvs", params, new ResponseCallback(BuyRecommendTopActivity.this) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    BaseBean purchaseBean=new Gson().fromJson(response, BaseBean.class);
                    // Code 0 sets RESULT_OK so the caller can refresh and then finishes; any other
                    // code shows the server msg and keeps the screen open for another try.
                    if (purchaseBean.getCode()==0){
                        EasyToast.showShort(BuyRecommendTopActivity.this,"购买成功！");
                        setResult(RESULT_OK);
                        finish();
                    }else {
                        EasyToast.showShort(context,purchaseBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                EasyToast.showShort(BuyRecommendTopActivity.this,getResources().getString(R.string.internal_error));
                error.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires onClick through
        // BuyRecommendTopActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.clear(BuyRecommendTopActivity.this);
    }
}
