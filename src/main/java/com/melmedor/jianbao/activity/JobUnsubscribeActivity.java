/*
 * Runs the account-deletion screen. The user must tick the agreement box before the commit button
 * opens a confirmation dialog, and only a confirmed dialog calls logoff. The agreement link opens
 * a web page showing the deletion agreement. logoff posts to user/logoff: code 0 shows the server
 * message, logs the user out through UserPrefs and closes the screen, while any other code only
 * shows the message.
 */
package com.melmedor.jianbao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.StringDataBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.EasyToast;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import app.veldalix.UserPrefs;

import network2.ServerUrls;

import java.util.HashMap;
import java.util.Map;

/**
 * 注销账号
 */
public class JobUnsubscribeActivity extends JbBaseActivity {

    public TextView toolbarLeftText, toolbarTitle, toolbarRightText, agreementText;
    public ImageView toolbarLeftImage, toolbarRightImage, ubImage;
    public Toolbar toolbar;
    public CheckBox agreeCheckBox;
    public Button commitButton;
    public View commitView, agreementView;

    /**
     * Dispatches on view id; only the agreement text and the commit button have this listener
     * attached.
     */
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_xieyi:
                startActivity(new Intent(context, JobWebActivity.class).putExtra("url", ServerUrls.secondaryUrl + "index.php/index/index/getart?type=45").putExtra("title", "用户注销协议"));
                break;
            case R.id.btn_commit:
                // With the box unticked, a toast is shown and no dialog opens.
                if (agreeCheckBox.isChecked()) {
                    // Both branches dismiss the dialog; only a confirm starts the deletion
                    // request.
                    new CommonDialog(context, R.style.dialog, "注销账户为不可恢复的操作，您确定要注销此账号吗？", (dialog, confirm) -> {
                        if (confirm) {
                            dialog.dismiss();
                            logoff();
                        } else {
                            dialog.dismiss();
                        }
                    }).setTitleText("提示").show();

                } else {
                    EasyToast.showShort(context, "请先勾选同意注销协议");
                }
                break;
        }
    }

    @Override
    public void initListener() {

    }

    private void initViews(View view) {
        agreeCheckBox = view.findViewById(R.id.cb_check);
        agreementText = view.findViewById(R.id.tv_xieyi);
        commitButton = view.findViewById(R.id.btn_commit);
        ubImage = view.findViewById(R.id.iv_ub);
        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
        agreementView = view.findViewById(R.id.tv_xieyi);
        commitView = view.findViewById(R.id.btn_commit);
        // Click handling is attached here, so the buttons do nothing until initData has bound the
        // views.
        agreementView.setOnClickListener(v -> onViewClicked(v));
        commitView.setOnClickListener(v -> onViewClicked(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_unsubscribe;
    }

    @Override
    public void initData() {
        initViews(getWindow().getDecorView());

        // White status and navigation bars with dark status icons; keyboardEnable lets the layout
        // adjust when the soft keyboard opens.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.white).keyboardEnable(true).init();
        toolbar.setBackgroundResource(R.color.white);
        toolbarTitle.setText("注销账号");
        int color = getResources().getColor(R.color.colorAccent);
        // Tints the image with the app's accent color.
        ubImage.setColorFilter(color);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void logoff() {
        Map<String, String> params = new HashMap<>(1);
        // No parameters are added to the request.
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "user/logoff", "logoff", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    StringDataBean baseBean = new Gson().fromJson(response, StringDataBean.class);
                    if (baseBean.getCode() == 0) {
                        // The toast uses the application instance rather than this activity, which
                        // finishes right after.
                        EasyToast.show(CommonBaseApp.getInstance(), baseBean.getMsg());
                        // The session is cleared before the screen closes.
                        UserPrefs.getInstance().logout(true);
                        finish();
                    } else {
                        EasyToast.show(CommonBaseApp.getInstance(), baseBean.getMsg());
                    }
                } catch (Exception e) {
                    // A reply that cannot be parsed is only printed, and the screen stays open.
                    e.printStackTrace();
                }

            }

            // Network failures are ignored, so the user gets no feedback and can press commit
            // again.
            @Override
            public void handleError(VolleyError error) {

            }
        });
    }


}
