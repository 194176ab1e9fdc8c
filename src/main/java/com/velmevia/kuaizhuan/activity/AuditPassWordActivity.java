/*
 * Sets or checks the password for the teen-mode screen, entered in a split code field. The stored
 * flag "isNotifyQsn" picks the mode and the visible layout. With the flag set, the input is
 * checked against the saved "isNotifyQsnPwd". Without it, the user types a new password twice,
 * pendingPassword holds the first entry, and a matching second entry is saved. Each path that
 * succeeds returns RESULT_OK to the caller and closes the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.databinding.ActivityAuditPassWordBinding;
import com.velmevia.kuaizhuan.view.splitedit.OnInputListener;

import android.text.TextUtils;

public class AuditPassWordActivity extends BaseActivity<ActivityAuditPassWordBinding> {

    /**
     * Null while waiting for the first entry; it holds that entry until the second one matches or
     * a mismatch resets it.
     */
    public String pendingPassword = null;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        getBinding().titleBar.imageLeft.setImageResource(R.mipmap.back_write);
        getBinding().titleBar.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getBinding().titleBar.titleText.setText("设置青少年模式");
        // Read once per initData; the listener below captures this value, so a change to the
        // stored flag while the screen is open is not seen.
        boolean isNotifyQsn = (boolean) SpUtil.get(context, "isNotifyQsn", false);
        if(isNotifyQsn){
            getBinding().cleanPwdLayout.setVisibility(View.VISIBLE);
            getBinding().setPwdLayout.setVisibility(View.GONE);
        }else{
            getBinding().cleanPwdLayout.setVisibility(View.GONE);
            getBinding().setPwdLayout.setVisibility(View.VISIBLE);
        }

        getBinding().splitEditText.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputFinished(String str) {
                // Check mode: the stored flag is on, so the input is compared rather than saved.
                if(isNotifyQsn){
                    String isNotifyQsnPwd = (String) SpUtil.get(CommonBaseApp.getInstance(), "isNotifyQsnPwd", "");
                    // If no password was ever stored, any input is accepted and reported as
                    // success.
                    if(!TextUtils.isEmpty(isNotifyQsnPwd)){
                        if(str.equals(isNotifyQsnPwd)){
                            setResult(RESULT_OK);
                            finish();
                        }else{
                            EasyToast.showShort(CommonBaseApp.getInstance(), "密码输入错误，请重新输入！");
                            // Clearing the field lets the user retry without leaving the screen.
                            getBinding().splitEditText.setText("");
                        }
                    }else{
                        setResult(RESULT_OK);
                        finish();
                    }
                }else{
                    // A null here means this is the first of the two entries.
                    if (pendingPassword == null) {
                        // 第一次输入密码
                        pendingPassword = str;
                        getBinding().hintText.setText("请再次输入密码");
                        getBinding().splitEditText.setText("");
                    } else {
                        // 第二次输入密码
                        if (str.equals(pendingPassword)) {
                            // 密码匹配，返回结果
                            SpUtil.putAndApply(context, "isNotifyQsnPwd", pendingPassword);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            // 密码不匹配，提示用户
                            pendingPassword = null;
                            // A mismatch drops both entries, so the user must start again with a
                            // new first entry.
                            getBinding().hintText.setText("请输入密码确认");
                            EasyToast.showShort(CommonBaseApp.getInstance(), "两次密码输入不一致，请重新输入！");
                            getBinding().splitEditText.setText("");
                        }
                    }
                }
            }
        });
        // Making the field focusable in touch mode lets requestFocus() succeed, so typing goes
        // straight into the code field.
        getBinding().splitEditText.setFocusable(true);
        getBinding().splitEditText.setFocusableInTouchMode(true);
        getBinding().splitEditText.requestFocus();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public ActivityAuditPassWordBinding createBinding(@NonNull LayoutInflater inflater) {
        return ActivityAuditPassWordBinding.inflate(inflater);
    }
}
