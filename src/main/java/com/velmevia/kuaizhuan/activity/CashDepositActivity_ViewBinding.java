/*
 * Finds nine views of CashDepositActivity by id and assigns them to its fields. No listeners are
 * attached here, because the activity sets its own in initListener. unbind nulls every field and
 * throws on a second call.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class CashDepositActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public CashDepositActivity target;

    @UiThread
    public CashDepositActivity_ViewBinding(CashDepositActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashDepositActivity_ViewBinding(CashDepositActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails at bind time.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.llWeixinPay = Utils.findRequiredViewAsType(source, R.id.ll_weixin_pay, "field 'llWeixinPay'", LinearLayout.class);
        target.cbWexinPay = Utils.findRequiredViewAsType(source, R.id.cb_weixin_pay, "field 'cbWexinPay'", CheckBox.class);
        target.llAliPay = Utils.findRequiredViewAsType(source, R.id.ll_alipay, "field 'llAliPay'", LinearLayout.class);
        target.cbAliPay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'cbAliPay'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashDepositActivity target = this.target;
        // unbind may run only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops references to views; there are no listeners here to detach.
        target.rlBack = null;
        target.tvTitle = null;
        target.etMoney = null;
        target.tvYue = null;
        target.btnSubmit = null;
        target.llWeixinPay = null;
        target.cbWexinPay = null;
        target.llAliPay = null;
        target.cbAliPay = null;
    }
}
