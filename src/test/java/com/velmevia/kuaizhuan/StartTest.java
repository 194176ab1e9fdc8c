/*
 * Checks under Robolectric that the application starts on its splash screen and that the router
 * maps two path strings to their activity classes. The first test reads the launch intent from the
 * package manager, builds the activity that intent names, and searches that activity's view tree
 * for the app name. The second test builds postcards and has LogisticsCenter fill in their
 * destinations. The two tests share no state.
 */
package com.velmevia.kuaizhuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.library.libcommon.base.CommonBaseApp;
import com.melmedor.jianbao.activity.JobMainActivity;
import com.velmevia.kuaizhuan.activity.LoginActivity;
import com.velmevia.kuaizhuan.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void programStartsOnTheSplashScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The runner creates the manifest's application class before the test body runs. So this
        // passes only if App is that class, and the request queue already exists once the
        // application is up, before any activity has been created.
        assertTrue(app instanceof App);
        assertTrue(CommonBaseApp.getRequestQueue() != null);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // setup() drives create, start, resume and visible, so the views the splash lays out exist
        // before the search below.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        ArrayList<android.view.View> found = new ArrayList<>();
        splash.getWindow().getDecorView().findViewsWithText(found, app.getString(R.string.app_name),
                android.view.View.FIND_VIEWS_WITH_TEXT);
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // a second view showing the name would make the count 2.
        assertEquals(1, found.size());
        assertTrue(found.get(0) instanceof TextView);
    }

    @Test
    public void theAppsRoutesResolveToTheirScreens() {
        Postcard login = ARouter.getInstance().build("/app/LoginActivity");
        // build() leaves the destination empty; completion looks the path up in ARouter's route
        // tables and fills in the target class.
        LogisticsCenter.completion(login);
        assertEquals(LoginActivity.class, login.getDestination());

        Postcard jobs = ARouter.getInstance().build("/jianzhi/JobMainActivity");
        LogisticsCenter.completion(jobs);
        assertEquals(JobMainActivity.class, jobs.getDestination());
    }
}
