/*
 * Lets the user withdraw an amount to WeChat or Alipay from one of two balances picked by the
 * "txtype" extra. initData reads that extra, and initEvent creates the shared loading dialog and
 * fetches the user's balances. The submit button validates the amount, shows the same dialog and
 * posts the withdrawal, and each response callback dismisses that dialog. A text watcher keeps the
 * amount field in a money shape. An accepted submit opens the result screen or a message dialog
 * and then leaves this screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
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

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TiXianBean;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import brilaza.UserSession;

/**
 * 微信或支付宝的提现
 */
public class WithdrawDepositActivity extends BaseActivity {

  @BindView(R.id.rl_back)
  FrameLayout rlBack;
  @BindView(R.id.tv_Title)
  TextView tvTitle;
  @BindView(R.id.et_money)
  EditText etMoney;
  @BindView(R.id.tv_yue)
  TextView tvYue;
  @BindView(R.id.tv_tixianjilu)
  TextView tvTixianjilu;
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

  @BindView(R.id.ll_yecz_tips)
  LinearLayout llYeczTips;

  /**
   * Balance selector from the launching intent. "1" selects the money balance and record list type
   * 5; anything else selects the xsmoney balance and record list type 6. The value is also sent
   * unchanged with the withdrawal.
   */
  public String txType;
  /**
   * Created once in initEvent and shared by both requests. The submit handler shows it, so
   * initEvent must have run before any submit.
   */
  public Dialog loadingDialog;

  @Override
  public void initListener() {
    //微信
    llWeixinPay.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        cbWexinPay.setChecked(true);
        cbAliPay.setChecked(false);
      }
    });

    //支付宝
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
        String money = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
          EasyToast.showShort(context, "请输入金额");
          return;
        }

        // The minimum is parsed from the text "1", so it is 1.0 and the prompt shows 1.0. An entry
        // of 0.5 is rejected here.
        double m = Double.parseDouble(money);
        double t = Double.parseDouble("1");
        if (m < t) {
          EasyToast.showShort(context, "单次提现金额不低于" + t + "元");
          return;
        }

        // The dialog is shown before the request so that the callbacks in submitWithdraw can
        // dismiss it.
        if (com.library.libcommon.utils.Utils.isConnected(context)) {
          loadingDialog.show();
          submitWithdraw();
        } else {
          EasyToast.showShort(context, R.string.Networkexception);
        }
      }
    });

    //提现记录
    tvTixianjilu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if ("1".equals(txType)) {
          startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type", "5"));
        } else {
          startActivity(new Intent(context, WithdrawDepositListActivity.class).putExtra("type", "6"));
        }
      }
    });
    etMoney.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
                                int count) {
        //删除“.”后面超过2位后的数据
        if (s.toString().contains(".")) {
          // Counts the digits after the dot. For "12.345" that is 6 - 1 - 2 = 3, so the text is
          // cut to "12.34" and the cursor moves to its end. setText fires this watcher again, and
          // that pass finds two decimals and leaves the text alone.
          int len = s.length() - 1 - s.toString().indexOf(".");
          if (len > 2) {
            s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
            etMoney.setText(s);
            etMoney.setSelection(s.length());
          }
        }
        //如果"."在起始位置,则起始位置自动补0
        if (s.toString().trim().substring(0).equals(".")) {
          s = "0" + s;
          etMoney.setText(s);
          etMoney.setSelection(2);
        }

        //如果起始位置为0,且第二位跟的不是".",则无法后续输入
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

  @Override
  public void initData() {
    // Any value other than "2", including a missing extra, keeps the tips row visible.
    txType = getIntent().getStringExtra("txtype");
    if ("2".equals(txType)) {
      llYeczTips.setVisibility(View.GONE);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_tixian_layout;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The @BindView fields are assigned here, after super.onCreate has returned.
    ButterKnife.bind(this);
  }

  @Override
  public void initEvent() {
    loadingDialog = Utils.showLoadingDialog(context);
    if (Utils.isConnected(context)) {
      loadingDialog.show();
      loadUserInfo();
    } else {
      EasyToast.showShort(context, R.string.Networkexception);
    }
  }

  private void loadUserInfo() {
    // Only the current user's id is sent. The reply carries both balances, and txType decides
    // which one is shown.
    HashMap<String, String> params = new HashMap<>(1);
    params.put("uid", UserSession.getInstance().getUserId());
    ResponseCallback callback = new ResponseCallback(context) {
      @Override
      public void onSuccess(String response) {
        try {
          // Dismissed first, inside the try, so a reply that fails to parse still clears the
          // dialog; the exception is only printed.
          loadingDialog.dismiss();
          Gson gson = new Gson();
          UserInfoBean b = gson.fromJson(response, UserInfoBean.class);
          if (b.getCode() == 0) {
            if (txType.equals("1")) {
              // An empty or null balance is shown as 0 yuan rather than left blank.
              if (!TextUtils.isEmpty(b.getData().getUser().getMoney())) {
                tvYue.setText("可提现金额为" + b.getData().getUser().getMoney() + "元");
              } else {
                tvYue.setText("可提现金额为0元");
              }
            } else {
              if (!TextUtils.isEmpty(b.getData().getUser().getXsmoney())) {
                tvYue.setText("可提现金额为" + b.getData().getUser().getXsmoney() + "元");
              } else {
                tvYue.setText("可提现金额为0元");
              }
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(VolleyError error) {
        loadingDialog.dismiss();
        error.printStackTrace();
      }
    };
    RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "userinfo", "userinfo", params, callback);
  }

  private void submitWithdraw() {
    HashMap<String, String> params = new HashMap<>(1);
    // The request goes as Alipay type 2 only when its box is checked. In every other state,
    // including when neither box is checked, it goes as WeChat type 1.
    if (cbAliPay.isChecked()) {
      params.put("type", "2");
    } else {
      params.put("type", "1");
    }
    params.put("txtype", txType);
    params.put("money", etMoney.getText().toString().trim());
    params.put("isopenwin", "1");
    ResponseCallback callback = new ResponseCallback(context) {
      @Override
      public void onSuccess(String response) {
        try {
          loadingDialog.dismiss();
          Gson gson = new Gson();
          TiXianBean b = gson.fromJson(response, TiXianBean.class);
          // Code 0 means the request was accepted. With a record, the result screen opens; without
          // one, the server message is shown. In both cases this screen then closes through
          // onBackPressed. Any other code shows the server message and keeps the form open.
          if (b.getCode() == 0) {
            if (b.getData() != null) {
              startActivity(new Intent(WithdrawDepositActivity.this, WdResultActivity.class).putExtra("data", b.getData()));
            } else {
              new CommomDialog(context, false, R.style.dialog, b.getMsg(), new CommomDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                  dialog.dismiss();
                }
              }).setTitle("提示").show();
            }
            onBackPressed();
          } else {
            new CommomDialog(context, false, R.style.dialog, b.getMsg(), new CommomDialog.OnCloseListener() {
              @Override
              public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
              }
            }).setTitle("提示").show();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(VolleyError error) {
        loadingDialog.dismiss();
        error.printStackTrace();
      }
    };
    RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "tixian", "tixian", params, callback);
  }
}
