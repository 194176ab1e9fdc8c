/*
 * Checks that a sealed account's log-in leads to SealAccountActivity rather than to a session. The
 * user is registered, sealed in the server's store for seven days with a reason, and then logs in
 * through the real login form. The seal screen is built from the intent the log-in started, and it
 * must show the account, the end time formatted as the test formats it, a start time and the
 * reason.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import brilaza.UserSession;
import standin.server.BackendServer;
import standin.server.SealedAccounts;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** A user an operator has sealed logs in and sees the sealed-account notice. */
@RunWith(RobolectricTestRunner.class)
public class SealedAccountTest {
    /**
     * The same phone number is used to register and to type into the form.
     */
    private static final String PHONE = "13800000015";
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aSealedUsersLogInOpensTheSealNotice() throws Exception {
        BackendServer server = standIn.server;
        JSONObject user = ServerCalls.register(server, PHONE, "secret1");
        // Seven days in milliseconds: 7 × 24 × 3600 × 1000 = 604,800,000; the 1000L makes the last
        // multiplication a long one.
        long until = System.currentTimeMillis() + 7 * 24 * 3600 * 1000L;
        SealedAccounts.seal(server.store(), user.getString("id"), "发布虚假任务", until);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etAccount.setText(PHONE);
        login.etPassword.setText("secret1");
        // The form's own captcha is copied in and the terms box ticked, so that only the seal can
        // stop the log-in.
        login.etCode.setText(login.captchaCode);
        login.cbCheck.setChecked(true);
        login.btnLogin.performClick();
        assertTrue(Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(SealAccountActivity.class.getName(), next.getComponent().getClassName());
        // A sealed user must stay logged out.
        assertFalse(UserSession.getInstance().isLoggedIn());

        SealAccountActivity seal = Robolectric.buildActivity(SealAccountActivity.class, next).setup().get();
        assertEquals("您的账号已被封禁", seal.binding.tvTs.getText().toString());
        // The account line is the username followed by the id in parentheses.
        assertEquals(user.getString("username") + "(" + user.getString("id") + ")", seal.binding.tvZh.getText().toString());
        // The end time must equal until formatted with this pattern in the default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until)),
                seal.binding.tvEndTime.getText().toString());
        assertFalse(seal.binding.tvStartTime.getText().toString().isEmpty());
        // Only the reason is polled for; the other fields are read right after setup.
        assertTrue(Waits.until(() -> seal.binding.tvYy.getText().toString().contains("发布虚假任务")));
    }
}
