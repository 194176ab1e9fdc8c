/*
 * Shows the user's refundable deposit and submits a refund request. initEvent fetches userinfo to
 * fill tvYue, but only when the device is online. The two pay rows work as an exclusive pair of
 * checkboxes. A TextWatcher limits the amount to at most two decimals and stops a leading zero
 * from being followed by a digit. Submit posts type and money to baozhengtk and shows the server
 * message. The shared loadingDialog is shown before each request and dismissed in its callbacks.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TiXianBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * 保证金
*/
public class CashDepositActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_weixin_pay)
    LinearLayout llWeixinPay;
    @BindView(R.id.cb_weixin_pay)
    CheckBox cbWexinPay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAliPay;
    @BindView(R.id.cb_alipay)
    CheckBox cbAliPay;

    public Dialog loadingDialog;
    /**
     * Starts as "0" and becomes the user's getBaozheng value, or "0" when that is empty; it is
     * only displayed and never checked against the entered amount.
     */
    public String depositAmount="0";



    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_deposit;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
        // When offline, nothing is fetched and tvYue keeps its layout text; there is no later
        // retry.
        if ((Utils.isConnected(context))) {
            loadingDialog.show();
            loadUserInfo();
        }else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public void initListener() {
        // Tapping either row checks its own box and clears the other; before any tap the state is
        // whatever the layout sets.
        llWeixinPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWexinPay.setChecked(true);
                cbAliPay.setChecked(false);
            }
        });

        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbWexinPay.setChecked(false);
                cbAliPay.setChecked(true);
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the amount's size and format are left to the
                // watcher and the server.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())){
                    EasyToast.showShort(context, "请输入退款金额");
                }else {
                    //判断网络
                    if ((Utils.isConnected(context))) {
                        loadingDialog.show();
                        requestDeposit();
                    }else {
                        EasyToast.showShort(context, R.string.Networkexception);
                    }
                }
            }
        });


        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims extra decimals, e.g. "12.345": length 6, dot at index 2, 6-1-2=3 > 2, so
                // it becomes "12.34". setText fires this watcher again, which then finds two
                // decimals and changes nothing.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        etMoney.setText(s);
                        etMoney.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    etMoney.setText(s);
                    etMoney.setSelection(2);
                }

                // E.g. "05" starts with 0 and has a second char that is not ".", so the text
                // resets to "0"; "0.5" is left as is.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        etMoney.setText(s.subSequence(0, 1));
                        etMoney.setSelection(1);
                        return;
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    //获取保证金余额
    private void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        // The only parameter is uid, taken from UserSession.
        params.put("uid", UserSession.getInstance().getUserId());

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo", "userinfo", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                    if (userInfoBean.getCode() == 0) {
                        // A null data or user object throws here; the catch below logs it after
                        // the dialog is dismissed.
                        if (!TextUtils.isEmpty(userInfoBean.getData().getUser().getBaozheng())) {
                            depositAmount = userInfoBean.getData().getUser().getBaozheng();
                        }else {
                            depositAmount="0";
                        }
                        // tvYue is updated only on code 0; other codes leave it unchanged.
                        tvYue.setText("可退款金额为"+depositAmount+"元");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
                // Failure only closes the dialog; the balance text keeps its earlier content.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                error.printStackTrace();
            }
        });
    }

    //提交退款申请
    private void requestDeposit(){
        HashMap<String, String> params = new HashMap<>(1);
        // type is "2" only when cbAliPay is checked; otherwise it is "1", even when neither box is
        // checked.
        if (cbAliPay.isChecked()){
            //支付宝
            params.put("type","2");
        }else {
            params.put("type","1");
        }

        // money is sent as the trimmed text, already shaped by the TextWatcher.
        params.put("money",etMoney.getText().toString().trim());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "baozhengtk", "baozhengtk", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    TiXianBean tiXianBean = new Gson().fromJson(response, TiXianBean.class);
                    // The msg is shown whatever the code; the screen stays open and the balance is
                    // not reloaded.
                    EasyToast.showShort(context, tiXianBean.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                error.printStackTrace();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CashDepositActivity_ViewBinding; initListener relies
        // on these fields.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is closed if it is still showing; nulling it makes the onError null check
        // skip a late callback.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        loadingDialog = null;

    }

}
