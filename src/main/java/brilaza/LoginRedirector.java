/*
 * Sends the user to LoginActivity from anywhere through a lazily created singleton. The singleton
 * captures App.application when first built, so that must already be set. logout only performs
 * this redirect.
 */
package brilaza;

import android.content.Intent;
import android.os.Handler;

import com.library.libcommon.utils.AppManager;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.activity.LoginActivity;

public class LoginRedirector {

    public App app;
    public Handler handler;

    public static LoginRedirector instance;

    public static LoginRedirector getInstance() {
        if (instance == null) {
            synchronized (LoginRedirector.class) {
                if (instance == null) {
                    instance = new LoginRedirector();
                }
            }
        }
        return instance;
    }

    public LoginRedirector() {
        this.app = App.application;
        handler = new Handler();
    }


    public final void redirectToLogin() {
        Intent intent = new Intent();
        // With CLEAR_TOP and SINGLE_TOP, an existing LoginActivity in the task is reused and the
        // activities above it are finished, instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(app, LoginActivity.class);
        AppManager.getAppManager().startActivity(intent);
    }

    public void logout() {
        redirectToLogin();
    }
}
