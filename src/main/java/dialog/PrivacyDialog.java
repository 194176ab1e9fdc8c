/*
 * A consent dialog for the privacy policy and service agreement that starts the app's SDKs only
 * once the user agrees. onCreate looks up four views in the window and then wires their listeners.
 * The two text links open JobPrivacyAgreementActivity with a server URL and a title. Agree records
 * consent, initialises the SDKs, reports the grant to Umeng and MobSDK, and then dismisses.
 * Disagree opens a second dialog that either returns here or exits the app. Back presses are
 * ignored, so agreeing is the only way this dialog closes.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.melmedor.jianbao.JbApp;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobPrivacyAgreementActivity;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.LogUtil;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.umeng.commonsdk.UMConfigure;

import app.dialog.CommonDialog;
import app.storage.PrefsStore;

import network2.ServerUrls;

public class PrivacyDialog extends Dialog {

    public Context context;
    public TextView serviceStatementView;
    public Button agreeButton;
    public Button disagreeButton;
    public TextView privacyStatementView;

    /**
     * The theme id is passed straight to Dialog.
     */
    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bindViews only looks views up, so they must already be in the window. A missing id
        // leaves a null field, and initListeners then throws when it sets the listener.
        bindViews(getWindow().getDecorView());
        initListeners();
    }

    public final void bindViews(View decorView) {
        privacyStatementView = (TextView) decorView.findViewById(R.id.tv_user_privacy_statement);
        serviceStatementView = (TextView) decorView.findViewById(R.id.tv_user_service_statement);
        agreeButton = (Button) decorView.findViewById(R.id.btn_agree_privacy);
        disagreeButton = (Button) decorView.findViewById(R.id.btn_disagree_privacy);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Empty body: the back key neither cancels nor dismisses, so the user has to choose.
     */
    @Override
    public void onBackPressed() {
    }

    public void initListeners() {

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        privacyStatementView.setOnClickListener(new View.OnClickListener() {// 隐私政策
            @Override
            public void onClick(View v) {
                // The URL is ServerUrls.secondaryUrl plus a path whose type query parameter
                // selects the article, 3 here and 10 for the agreement below. It is passed with
                // the page title as the url and title extras.
                context.startActivity(new Intent(context, JobPrivacyAgreementActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=3").putExtra("title", "隐私政策"));
            }
        });

        serviceStatementView.setOnClickListener(new View.OnClickListener() {// 服务协议
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, JobPrivacyAgreementActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=10").putExtra("title", "服务协议"));
            }
        });

        agreeButton.setOnClickListener(new View.OnClickListener() {// 同意
            @Override
            public void onClick(View v) {
                // Consent is stored as the string "false" under firstStartApp, not as a boolean.
                PrefsStore.put(context, "firstStartApp", "false");
                // The SDKs are initialised only after consent, through JbApp.instance2, which must
                // already be set or these calls throw.
                JbApp.instance2.preInitUmeng();
                JbApp.instance2.initBugly();
                JbApp.instance2.initPush();
                JbApp.instance2.initShareSdk();

                // The grant is reported after the init calls above. The Mob report is asynchronous
                // and its outcome is only logged.
                UMConfigure.submitPolicyGrantResult(JbApp.instance2, true);
                submitMobPolicyGrant(true); // mob sdk隐私协议授权结果提交

                // Dismissed last, after all SDK work has been started.
                dismiss();
            }
        });

        disagreeButton.setOnClickListener(new View.OnClickListener() {// 不同意
            @Override
            public void onClick(View v) {

                // A nested confirmation dialog. Submit (isPublic true) closes only that dialog and
                // returns to this one, while cancel exits the whole app through AppManager.
                new CommonDialog(context, true,
                        R.style.dialog, "你需要同意《隐私政策协议》方可使用本软件",
                        new CommonDialog.ClickListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean isPublic) {
                                if (isPublic) {
                                    dialog.dismiss();
                                } else {
                                    AppManager.getAppManager().appExit();                                }
                            }
                        })
                        .setTitleText(context.getResources().getString(R.string.app_name))
                        .setCancelText("退出")
                        .setSubmitText("确定")
                        .show();

            }
        });
    }

    /**
     * mob sdk隐私协议授权结果提交
     */
    public final void submitMobPolicyGrant(final boolean agree) {
        // Runs asynchronously, and failure is only logged, so nothing is retried and the consent
        // dialog still closes.
        MobSDK.submitPolicyGrantResult(agree, new OperationCallback<Void>() {
            @Override
            public void onFailure(Throwable t) {
                LogUtil.d("m0b 隐私协议授权结果提交：失败");

            }

            @Override
            public void onComplete(Void data) {
                //提交成功
                LogUtil.d("mob 隐私协议授权结果提交：成功");
            }
        });
    }

}
