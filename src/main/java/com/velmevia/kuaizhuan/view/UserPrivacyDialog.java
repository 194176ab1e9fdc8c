/*
 * Asks the user to accept the privacy policy and cannot be closed with the back key. onCreate
 * binds its four views with ButterKnife, then wires them. The two text links open agreement pages.
 * Agree saves the consent flag, starts the app's SDKs and reports consent to each, then closes.
 * Disagree opens a warning whose other choice exits the app.
 */
package com.velmevia.kuaizhuan.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommonsource.activity.PrivacyAgreementActivity;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.umeng.commonsdk.UMConfigure;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.draralio.sdk.ui.YLUIInit;

import network2.ServerUrls;

/**
 * 隐私协议确认弹窗
 */
public class UserPrivacyDialog extends Dialog {
    /**
     * Used to start the agreement pages and to build the warning dialog.
     */
    private Context mContext;
    @BindView(R.id.tv_user_privacy_statement)
    TextView tvUserPrivacyStatement;
    @BindView(R.id.tv_user_service_statement)
    TextView tvUserServiceStatement;
    @BindView(R.id.btn_agree_privacy)
    Button btnAgreePrivacy;
    @BindView(R.id.btn_disagree_privacy)
    Button btnDisagreePrivacy;

    public UserPrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * The result is only logged, so a failed report neither blocks nor reverses the dismiss that
     * follows.
     */
    private void submitPrivacyGrantResult(boolean granted) {
        //向Mob提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(granted, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void result) {
                LogUtil.d("mob 隐私协议授权结果提交：成功");
            }

            @Override
            public void onFailure(Throwable t) {
                LogUtil.d("mob 隐私协议授权结果提交：失败");
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        //back按钮不会关闭页面
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initview dereferences the bound fields; a missing or
        // wrongly typed view makes bind throw.
        ButterKnife.bind(this);
        initview();
    }

    public void initview() {
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        //可以点击的textview
        tvUserPrivacyStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示用户隐私协议
                mContext.startActivity(new Intent(mContext, PrivacyAgreementActivity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
            }
        });
        tvUserServiceStatement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示用户服务协议
                mContext.startActivity(new Intent(mContext, PrivacyAgreementActivity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=10").putExtra("title", "服务协议"));
            }
        });
        //阅读同意
        btnAgreePrivacy.setOnClickListener(new View.OnClickListener() {
            // The flag is saved before any SDK starts; if one of the init calls throws, the later
            // calls, the consent reports and the dismiss are skipped.
            @Override
            public void onClick(View v) {
                //记录用户首次点击应用隐私政策同意按钮
                SpUtil.putAndApply(mContext, "firstStartApp", "false");

                //用户点击同意隐私政策后，在初始化SDK
                App.instance.initSdk();
                App.instance.initBugly();
                App.instance.initUmengPush();
                App.instance.initShareSdk();
                App.instance.initPush();
                App.instance.initComponents();
                UMConfigure.submitPolicyGrantResult(App.instance, true);
                //向Mob提交隐私协议授权结果
                submitPrivacyGrantResult(true);
                //向YLUIInit提交隐私协议授权结果
                YLUIInit.submitPolicyGrantResult(true);
                dismiss();
            }
        });
        //不同意
        btnDisagreePrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the callback reports confirm, only the warning closes and this dialog stays
                // on screen; otherwise the whole app exits through AppManager.
                new CommomDialog(mContext, true, R.style.dialog, "你需要同意《隐私政策协议》方可使用本软件", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        } else {
                            AppManager.getAppManager().appExit();
                        }
                    }
                }).setTitle(mContext.getResources().getString(R.string.app_name)).setNegativeButton("退出").setPositiveButton("确定").show();
            }
        });
    }
}
