package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import com.library.libcommon.base.CommonBaseApp;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.view.UserPrivacyDialog;

import brilaza.UserSession;

/**
 * The launcher: on first start the user agrees to the privacy policy, then a logged-in user goes
 * on to the main screen and anyone else to the log-in.
 */
public class SplashActivity extends BaseActivity<ViewBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        if (!CommonBaseApp.isFirstStart()) {
            route();
            return;
        }
        Dialog dialog = new UserPrivacyDialog(mContext, R.style.dialog);
        dialog.setContentView(R.layout.renwu_user_privacy);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                route();
            }
        });
        dialog.show();
    }

    public void route() {
        boolean loggedIn = UserSession.getInstance().isLoggedIn();
        startActivity(new Intent(mContext, loggedIn ? MainActivity.class : LoginActivity.class));
        finish();
    }

    @Override
    public void initListener() {
    }
}
