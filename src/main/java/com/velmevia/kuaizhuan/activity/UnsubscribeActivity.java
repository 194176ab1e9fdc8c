/*
 * Deletes the user's account after two checks. The agreement checkbox must be ticked, and a
 * confirmation dialog must be accepted. Clicks on the back area, the agreement link and the submit
 * button all reach onViewClicked through listeners set up by UnsubscribeActivity_ViewBinding. On
 * confirm, logoff sends a signed POST to user/logoff. A reply with code 0 clears the login, starts
 * SplashActivity and closes the app's activities through AppManager. Any other code only shows the
 * server's message.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.UnsubscribeBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class UnsubscribeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.iv_ub)
    ImageView ivUb;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Tints the ivUb image with the app's accent colour through a colour filter.
        int newColor = this.getResources().getColor(R.color.colorAccent);
        ivUb.setColorFilter(newColor);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unsubscribe;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {

    }
    /**
     * One handler serves all three clickable views, choosing by view id; ids not listed fall
     * through to the default branch and do nothing.
     */
    @OnClick({R.id.tv_xieyi, R.id.rl_back, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                // H5Activity receives the page to load as "url" and the screen heading as "title".
                startActivity(new Intent(context, H5Activity.class)
                        .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=45")
                        .putExtra("title", "用户注销协议")
                );
                break;

            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_commit:
                // Without the tick, only a toast is shown and the method returns before any dialog
                // is created.
                if (!cbCheck.isChecked()) {
                    EasyToast.showShort(context, "请先勾选同意注销协议");
                    return;
                }
                // Both dialog buttons dismiss it, but only confirm goes on to the network request.
                new CommomDialog(context, R.style.dialog, "注销账户为不可恢复的操作，您确定要注销此账号吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            logoff(UnsubscribeActivity.this);
                        }
                    }
                }).setTitle("提示").show();
                break;
            default:
                break;
        }
    }

    /**
     * Static entry point that forwards to the private requestLogoff on the given activity.
     */
    public static void logoff(UnsubscribeActivity activity) {
        activity.requestLogoff();
    }


    private void requestLogoff() {
        // The request carries no form fields; the sign name "logoff" is passed to RequestFactory
        // alongside the URL.
        HashMap<String, String> param = new HashMap<>(1);

        String signName = "logoff";
        String url = ServerUrls.indexUrl + "user/logoff";
        RequestFactory.createSignedPostWithRetry(context, url, signName, param, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            UnsubscribeBean bean = new Gson().fromJson(response, UnsubscribeBean.class);
                            // Only code 0 counts as success; any other code just shows the message
                            // the server returned.
                            if (bean.getCode() == 0) {
                                EasyToast.show(App.instance, bean.getMsg());
                                // The login state is cleared before SplashActivity is started and
                                // AppManager.killAll closes the open activities.
                                UserSession.getInstance().clearLogin(true);
                                startActivity(new Intent(context, SplashActivity.class));
                                AppManager.getAppManager().killAll();
                            } else {
                                EasyToast.show(App.instance, bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }
        );
    }

}
