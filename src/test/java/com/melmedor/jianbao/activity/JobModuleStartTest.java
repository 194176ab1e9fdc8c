/*
 * Runs the jobs module as its own Android package through the OwnPackage runner and checks two
 * journeys against the rule's BackendServer. The first follows the launcher intent through the
 * splash's consent dialog to the main screen's Me tab and the log-in screen. The second records a
 * paid wallet order, binds an account and turns on the cash-out setting. It then withdraws part of
 * the balance from the recruiter's Me tab and finds the withdrawal in the bills. The @After clears
 * a static flag so that later tests run as the main app again.
 */
package com.melmedor.jianbao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.melmedor.jianbao.JbApp;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.fragment.MineFragment;
import com.melmedor.recruit.activity.RecruitMainActivity;
import com.melmedor.recruit.activity.RtCompanyBillActivity;
import com.melmedor.recruit.activity.RtCompanyCashActivity;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.veldalix.UserPrefs;
import dialog.PrivacyDialog;
import launch.Launcher;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The jobs module as its own package (src/jianbao/AndroidManifest.xml: JbApp, JobSplashActivity). */
@RunWith(JobModuleStartTest.OwnPackage.class)
public class JobModuleStartTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @After
    public void backToTheMainApp() {
        // JbApp set it for this program; the other tests run the main app's package
        UserPrefs.useAltPackage = false;
    }

    @Test
    public void theSplashAsksForConsentThenOpensTheJobsMainScreenAndItsLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The application class and package name show that the runner loaded the module's
        // manifest, not the main app's.
        assertTrue(app instanceof JbApp);
        assertEquals("com.melmedor.jianbao", app.getPackageName());
        // The launch intent is resolved from the manifest, so this checks that the splash is the
        // declared launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(JobSplashActivity.class.getName(), launch.getComponent().getClassName());

        JobSplashActivity splash = Robolectric.buildActivity(JobSplashActivity.class, launch).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The splash shows the consent dialog as it starts; the test agrees before waiting for the
        // splash to move on.
        assertTrue(consent instanceof PrivacyDialog);
        ((PrivacyDialog) consent).agreeButton.performClick();
        // the splash waits two seconds before it goes on
        assertTrue(Waits.until(() -> {
            // Each poll moves 100 ms of virtual time, so the two-second wait ends after about 20
            // polls.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return splash.isFinishing();
        }));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(JobMainActivity.class.getName(), next.getComponent().getClassName());

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class, next).setup().get();
        // The tab strip and the pager are both set to index 3, the page that holds mineFragment.
        main.tabLayout.setCurrentTab(3);
        main.viewPager.setCurrentItem(3, false);
        assertTrue(Waits.until(() -> main.mineFragment.isResumed()));
        MineFragment mine = main.mineFragment;
        // No user is saved in this test, so the name line shows the log-in prompt.
        assertEquals("点击登录", mine.nameText.getText().toString());
        // customer service with empty settings still fills its block
        assertTrue(Waits.until(() -> "客服电话：".equals(mine.kfPhoneText.getText().toString())));
        // Clicking the head block while logged out starts the log-in screen.
        mine.getView().findViewById(R.id.rl_mine_head).performClick();
        assertEquals(JobLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmployerCashesOutFromTheMeTabAndSeesItInTheBills() throws Exception {
        BackendServer server = standIn.server;
        JSONObject user = ServerCalls.register(server, "13800000120", "secret1");
        String token = user.getString("token");
        UserPrefs.getInstance().saveUser(user.getString("id"), user.getString("username"), "", token);
        // setup: a paid recharge of the company wallet, a bound Alipay account, and the operator's cash-out switch
        JSONObject order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + token
                + "&type=6&paytype=1&job_app_model=0&money=50")).getJSONObject("data");
        // Once this order is marked paid on the server, the wallet holds 50.00, the balance the Me
        // tab must show.
        server.store().markOrderPaid(order.getString("ordernum"));
        ServerCalls.call(server, "app/upuserinfo", "token=" + token + "&alipay=13800000120&truename=王经理");
        server.store().setSetting("isopentixian", "1");

        // The tab layout's first child holds the tab views; child 4, the fifth tab, brings up
        // meFragment.
        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        ((ViewGroup) main.binding.commontabLayout.getChildAt(0)).getChildAt(4).performClick();
        assertTrue(Waits.until(() -> "50.00".equals(main.meFragment.binding.tvYue.getText().toString())));
        // The cash-out link is visible with the isopentixian setting turned on.
        assertEquals(View.VISIBLE, main.meFragment.binding.tvYueTx.getVisibility());
        main.meFragment.binding.tvYueTx.performClick();
        RtCompanyCashActivity cash = Robolectric.buildActivity(RtCompanyCashActivity.class, Waits.nextStarted(main)).setup().get();
        // Before withdrawing, the cash screen offers the full 50.00.
        assertTrue(Waits.until(() -> "可提现金额为50.00元".equals(cash.binding.availableAmountText.getText().toString())));
        // typeTwoLayout selects one of the screen's cash-out types before the amount is entered.
        cash.binding.typeTwoLayout.performClick();
        cash.binding.amountInput.setText("20");
        cash.binding.withdrawButton.performClick();
        // Withdrawing 20 from 50.00 leaves 50.00 − 20 = 30.00, which the screen shows after the
        // server answers.
        assertTrue(Waits.until(() -> "可提现金额为30.00元".equals(cash.binding.availableAmountText.getText().toString())));

        cash.binding.billButton.performClick();
        RtCompanyBillActivity bills = Robolectric.buildActivity(RtCompanyBillActivity.class, Waits.nextStarted(cash)).setup().get();
        // Two bill entries are expected, the order and the withdrawal, with the 20.00 withdrawal
        // at index 0.
        assertTrue(Waits.until(() -> bills.adapter != null && bills.adapter.getData().size() == 2));
        assertEquals("收入提现", bills.adapter.getData().get(0).getMiaoshu());
        assertEquals("20.00", bills.adapter.getData().get(0).getMoney());
    }

    /** Robolectric with the module's own manifest and the resource apk app/aapt.sh makes with it. */
    public static class OwnPackage extends RobolectricTestRunner {
        public OwnPackage(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected ManifestFactory getManifestFactory(Config config) {
            // Wraps Robolectric's default manifest factory with Launcher.Runner.ownPackage so that
            // every test here sees the module's manifest and package.
            return Launcher.Runner.ownPackage(super.getManifestFactory(config));
        }
    }
}
