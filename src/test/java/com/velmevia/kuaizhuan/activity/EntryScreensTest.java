/*
 * Drives the app's entry screens under Robolectric against the BackendServer held by the StandIn
 * rule. It covers first-start consent on the splash screen, registration, password log-in and its
 * field checks, password reset, and WeChat sign-in with phone binding. Each test builds the
 * activities itself, types into their exposed fields and clicks their buttons. It reads captcha
 * and SMS codes back from the server, so no real messages are needed. Asynchronous steps are
 * awaited with Waits.until, and the shared UserSession singleton shows whether a log-in took
 * effect.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.library.libcommon.base.CommonBaseApp;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.HomeFragment;
import com.velmevia.kuaizhuan.view.UserPrivacyDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import brilaza.UserSession;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import standin.server.BackendServer;
import testsupport.StandIn;
import testsupport.ServerCalls;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    /**
     * One phone number serves every test: RegisterActivity, ServerCalls.register and the bind
     * screen all sign it up, and SMS codes are looked up on the server under it.
     */
    private static final String PHONE = "13800000002";
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    /**
     * Copies the rule's server into a field before each test so the lambdas given to Waits.until
     * can reach it; the rule has already set it up by then.
     */
    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void firstStartAsksForConsentThenOpensTheLogIn() {
        // setup() takes the splash screen to resumed; on a first start it shows a
        // UserPrivacyDialog, which is the latest dialog Robolectric recorded.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPrivacyDialog);
        dialog.findViewById(R.id.btn_agree_privacy).performClick();
        // Runs what the agree click posted to the main thread, so the first-start flag and the
        // started activity are read after the click took effect.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(CommonBaseApp.isFirstStart());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerThenLogInOpensTheMainScreen() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // RegisterActivity asks the server for a captcha when it opens; the test waits for it and
        // types the code the server issued.
        assertTrue(Waits.until(() -> server.lastCaptchaCode() != null));
        register.etAccount.setText(PHONE);
        register.etCode.setText(server.lastCaptchaCode());
        // Requesting the SMS code sends the phone and the captcha; the code the server recorded
        // for PHONE is then typed back.
        register.btnGetSMScode.performClick();
        assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
        register.etPhonecode.setText(server.lastSmsCode(PHONE));
        register.etPassword.setText("secret1");
        register.etPasswordagain.setText("secret1");
        register.cbCheck.setChecked(true);
        register.btnRegister.performClick();
        // A successful registration finishes the screen with RESULT_OK, so waiting on isFinishing
        // is the signal that the server accepted it.
        assertTrue(Waits.until(register::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fillLogIn(login, PHONE, "secret1");
        login.btnLogin.performClick();
        // Log-in completes asynchronously; MainActivity's intent is only checked once the session
        // singleton reports a log-in.
        assertTrue(Waits.until(() -> UserSession.getInstance().isLoggedIn()));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // MainActivity is built from the very intent LoginActivity started, and the test waits
        // until a HomeFragment among its fragments is resumed.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(Waits.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HomeFragment && f.isResumed())));
    }

    @Test
    public void logInChecksItsFieldsBeforeSending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With only the agreement ticked, the first check to fail is the empty phone, reported as
        // a toast.
        login.cbCheck.setChecked(true);
        login.btnLogin.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        // A five-character password fails the six-character minimum, and the session stays logged
        // out.
        fillLogIn(login, PHONE, "abc12");
        login.btnLogin.performClick();
        assertEquals("密码长度最小六位", ShadowToast.getTextOfLatestToast());
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void resettingThePasswordLetsTheNewOneLogIn() throws Exception {
        // The account is registered directly through ServerCalls, so this test only exercises the
        // reset screen.
        ServerCalls.register(server, PHONE, "secret1");
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        assertTrue(Waits.until(() -> server.lastCaptchaCode() != null));
        forget.etAccount.setText(PHONE);
        forget.etCode.setText(server.lastCaptchaCode());
        forget.btnGetSMScode.performClick();
        assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
        forget.etPhonecode.setText(server.lastSmsCode(PHONE));
        forget.etPassword.setText("secret2");
        forget.etPasswordagain.setText("secret2");
        // btnForGet submits the new password with the SMS code; the screen finishing marks
        // success.
        forget.btnForGet.performClick();
        assertTrue(Waits.until(forget::isFinishing));

        // The reset is checked on the server itself: app/login returns code 0 for the new password
        // and a non-zero code for the old one.
        assertEquals(0, new JSONObject(ServerCalls.call(server, "app/login", "phone=" + PHONE + "&password=secret2")).getInt("code"));
        assertTrue(new JSONObject(ServerCalls.call(server, "app/login", "phone=" + PHONE + "&password=secret1")).getInt("code") != 0);
    }

    @Test
    public void weChatSignInBindsAPhoneOnceThenLogsStraightIn() throws Exception {
        // Set-up: the WeChat app is on the device, and its user authorizes this account.
        PackageInfo weChatApp = new PackageInfo();
        // Installing a package named com.tencent.mm with the shadow package manager is what lets
        // LoginActivity show llWxLogin, as the VISIBLE check below confirms.
        weChatApp.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChatApp);
        // giveAccount sets the account details this platform returns, and the finally block calls
        // takeAccountBack even when an assertion fails.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.giveAccount("o-wx-1", "u-wx-1", "微信小李", "", "wx-token-1", "wx-refresh-1");
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertEquals(View.VISIBLE, login.llWxLogin.getVisibility());
            login.cbCheck.setChecked(true);
            // This first WeChat sign-in leads to RegisterBindActivity instead of the main screen.
            login.llWxLogin.performClick();
            Intent toBind = Waits.nextStarted(login);
            assertEquals(RegisterBindActivity.class.getName(), toBind.getComponent().getClassName());

            RegisterBindActivity bind = Robolectric.buildActivity(RegisterBindActivity.class, toBind).setup().get();
            // The bind screen shows the nickname passed to giveAccount, which it gets through
            // toBind.
            assertEquals("微信小李", bind.tvUserName.getText().toString());
            bind.etMobileNumber.setText(PHONE);
            bind.btnGetSMSCode.performClick();
            assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
            bind.etPhoneCode.setText(server.lastSmsCode(PHONE));
            bind.cbCheck.setChecked(true);
            bind.btnSubmit.performClick();
            assertTrue(Waits.until(bind::isFinishing));
            assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
            // Robolectric does not route the result between these separately built activities, so
            // receiveResult hands bind's result intent to login. After that, login is signed in
            // and starts MainActivity.
            shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
            assertTrue(UserSession.getInstance().isLoggedIn());
            // Kept to check that the second WeChat sign-in reaches the same user.
            String userId = UserSession.getInstance().getUserId();
            assertEquals(MainActivity.class.getName(), Waits.nextStarted(login).getComponent().getClassName());

            // Signed out, the same WeChat account signs straight in to the bound user.
            UserSession.getInstance().clearLogin(false);
            LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
            again.cbCheck.setChecked(true);
            again.llWxLogin.performClick();
            assertTrue(Waits.until(() -> UserSession.getInstance().isLoggedIn()));
            // The same id as after binding shows the WeChat account resolved to the bound user
            // rather than a new one.
            assertEquals(userId, UserSession.getInstance().getUserId());
            assertEquals(MainActivity.class.getName(), Waits.nextStarted(again).getComponent().getClassName());
        } finally {
            weChat.takeAccountBack();
        }
    }

    /**
     * Types phone and password plus the captcha LoginActivity itself holds in captchaCode, so the
     * server need not be asked for it, then ticks the agreement box. The caller still has to click
     * btnLogin.
     */
    private static void fillLogIn(LoginActivity login, String phone, String password) {
        login.etAccount.setText(phone);
        login.etPassword.setText(password);
        login.etCode.setText(login.captchaCode);
        login.cbCheck.setChecked(true);
    }
}
