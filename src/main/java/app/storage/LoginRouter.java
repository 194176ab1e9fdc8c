/*
 * Sends the user to a login screen from anywhere through one lazily created shared instance. A
 * static flag in UserPrefs picks the route: either a specific login activity is started through
 * the app manager, or the screen is opened by its router path. Both routes pass clear-top and
 * single-top flags, so an existing login screen is brought forward rather than stacked again.
 */
package app.storage;

import android.content.Intent;
import android.os.Handler;

import app.veldalix.UserPrefs;
import app.router.ActivityRouter;

import com.melmedor.jianbao.activity.JobLoginActivity;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.AppManager;

public class LoginRouter {
    public static LoginRouter instance;
    /**
     * Read when the instance is built, so CommonBaseApp must already be set up before the first
     * getInstance call.
     */
    public CommonBaseApp app = CommonBaseApp.getInstance();
    public Handler handler = new Handler();

    //	单例模式获取实例
    public static LoginRouter getInstance(){
        if(instance==null){
            synchronized(LoginRouter.class){
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if(instance==null){
                    instance=new LoginRouter();
                }
            }
        }
        return instance;
    }

    public void navigateToLogin(){
        if (UserPrefs.useAltPackage) {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClass(app, JobLoginActivity.class);
            AppManager.getAppManager().startActivity(intent);
        } else {
            // The path string must match a route registered with ActivityRouter.
            ActivityRouter.navigate(app, "/app/LoginActivity", Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
    }

}
