/*
 * Withdrawal screen that shows the user's available balance, lets them pick one of two withdrawal
 * types, and posts a withdrawal amount to the server. On start, initEvent shows the shared loading
 * dialog and calls loadUserInfo to fill in the balance. The withdraw button checks the typed
 * amount and network state, then calls requestWithdraw. After a successful withdrawal,
 * loadUserInfo runs again so the balance refreshes. loadingDialog is created in initData and is
 * shown before each request and dismissed in every response and error handler, so initData must
 * run before initEvent or any click.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CashBean;
import com.melmedor.jianbao.bean.MyInfoBean;
import com.melmedor.jianbao.databinding.JbActivityCompanyCashBinding;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

import java.util.HashMap;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import app.veldalix.UserPrefs;

public class RtCompanyCashActivity extends JbBaseActivity {

    /**
     * Set in createLayoutView; every view lookup in this class goes through it.
     */
    public JbActivityCompanyCashBinding binding;
    public Dialog loadingDialog;
    /**
     * Sent as "txtype" with every withdrawal; nothing in this class changes it from "1".
     */
    public String txType = "1";

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyCashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("提现");
        // Must exist before initEvent and the withdraw click, which both call show() on it.
        loadingDialog = Utils.showLoadingDialog(context);
    }


    @Override
    public void initListener() {
        // The two rows act as a radio pair: clicking one checks its box and clears the other.
        // requestWithdraw reads only typeTwoCheck, so type "1" is sent whenever box two is
        // unchecked, including when neither box is checked.
        binding.typeOneLayout.setOnClickListener(v -> {
            binding.typeOneCheck.setChecked(true);
            binding.typeTwoCheck.setChecked(false);
        });

        binding.typeTwoLayout.setOnClickListener(v -> {
            binding.typeOneCheck.setChecked(false);
            binding.typeTwoCheck.setChecked(true);
        });

        binding.withdrawButton.setOnClickListener(v -> {
            String inputAmountStr = binding.amountInput.getText().toString().trim();

            if (TextUtils.isEmpty(inputAmountStr)) {
                EasyToast.showShort(context, "请输入金额");
                return;
            }

            // The text watcher below keeps the field to digits with at most two decimals, so the
            // value parsed here is already normalized.
            double inputAmount = Double.parseDouble(inputAmountStr);
            // Minimum of 1. For example, "0.5" is rejected, and the toast shows "1.0" because a
            // double is concatenated into the text.
            double minAmount = Double.parseDouble("1");
            if (inputAmount < minAmount) {
                EasyToast.showShort(context, "单次提现金额不低于" + minAmount + "元");
                return;
            }

            // The loading dialog is shown only when a request is actually sent; offline, only a
            // toast appears.
            if (Utils.isConnected(context)) {
                loadingDialog.show();
                requestWithdraw();
            } else {
                EasyToast.showShort(context, "网络连接不可用，请稍后再试");
            }
        });

        binding.billButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, RtCompanyBillActivity.class);
            startActivity(intent);
        });

        // Limits the amount to two decimals and normalizes leading "." and "0"
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cuts the text to two decimals. For "12.345", the dot is at index 2 and 6-1-2=3
                // is greater than 2, so subSequence(0,5) gives "12.34" and the cursor moves to the
                // end. The setText call fires this watcher again, which then finds nothing to
                // change.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    binding.amountInput.setText(s);
                    binding.amountInput.setSelection(s.length());
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    binding.amountInput.setText(s);
                    binding.amountInput.setSelection(2);
                }
                // A leading zero followed by anything other than "." collapses to a single "0".
                // For example, "05" becomes "0" while "0.5" is kept.
                if (s.toString().startsWith("0")) {
                    if (s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            binding.amountInput.setText(s.subSequence(0, 1));
                            binding.amountInput.setSelection(1);
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Sends type, txtype and money. money is the trimmed field text, already checked by the
     * withdraw click handler.
     */
    public final void requestWithdraw() {
        HashMap<String, String> params = new HashMap<>(1);
        if (binding.typeTwoCheck.isChecked()) {
            params.put("type", "2");
        } else {
            params.put("type", "1");
        }
        params.put("txtype", txType);
        params.put("money", binding.amountInput.getText().toString().trim());//提现金额

        ApiRequests.postWithRetry(context,
                ApiUrls.appUrl + "tixian",
                "tixian",
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String result) {
                        try {
                            // The dialog is dismissed first so it closes even if parsing below
                            // throws.
                            loadingDialog.dismiss();
                            Gson gson = new Gson();
                            // Parsed as CashBean, but only the code and message from BaseBean are
                            // read.
                            BaseBean cashBean = gson.fromJson(result, CashBean.class);
                            // Code 0 means success. Both branches show the server message in a
                            // dialog titled "提示", but only success goes on to refresh the balance.
                            if (cashBean.getCode() == 0) {
                                CommonDialog commonDialog = new CommonDialog(mContext, false, R.style.dialog, cashBean.getMsg(), new CommonDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isComfirm) {
                                        dialog.dismiss();
                                    }
                                });
                                commonDialog.setTitleText("提示").show();
                                // 提现成功，刷新用户金额
                                loadUserInfo();
                            } else {
                                CommonDialog commonDialog = new CommonDialog(mContext, false, R.style.dialog, cashBean.getMsg(), new CommonDialog.ClickListener() {
                                    @Override
                                    public void onClick(Dialog dialog, boolean isComfirm) {
                                        dialog.dismiss();
                                    }
                                });
                                commonDialog.setTitleText("提示").show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; the loading dialog has already been
                            // dismissed.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // On network error, the dialog closes and the error is logged; the user
                        // sees no message.
                        loadingDialog.dismiss();
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Fetches the current user's record by uid and writes its money value into
     * availableAmountText.
     */
    public final void loadUserInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserPrefs.getInstance().getUserId());

        ApiRequests.postWithRetry(context,
                ApiUrls.appUrl + "userinfo",
                "userinfo",
                params, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String result) {
                        try {
                            loadingDialog.dismiss();
                            Gson gson = new Gson();
                            MyInfoBean myInfoBean = gson.fromJson(result, MyInfoBean.class);
                            if (myInfoBean.getCode() == 0) {
                                // If any step of this getter chain returns null, the exception is
                                // caught below and logged, and the balance text is left as it was.
                                // An empty money value is shown as 0.
                                if (!TextUtils.isEmpty(myInfoBean.getData().getUser().getMoney())) {
                                    binding.availableAmountText.setText("可提现金额为" + myInfoBean.getData().getUser().getMoney() + "元");
                                } else {
                                    binding.availableAmountText.setText("可提现金额为0元");
                                }
                            } else {
                                // On a non-zero code, the server message is shown as a toast.
                                EasyToast.showShort(mContext, myInfoBean.getMsg());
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

    @Override
    public void initEvent() {
        // The dialog is shown here and dismissed by loadUserInfo's handlers.
        loadingDialog.show();
        loadUserInfo();
    }
}
