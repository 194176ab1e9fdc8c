/*
 * Seals a newly registered user for a week on the rule's BackendServer, then logs in through the
 * jobs module's log-in screen. The test checks that the user is sent to the sealed-account screen
 * and left logged out. That screen must show the account, the end time, a start time and the
 * operator's reason.
 */
package com.melmedor.jianbao.activity;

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

import app.veldalix.UserPrefs;
import standin.server.BackendServer;
import standin.server.SealedAccounts;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** A user an operator has sealed logs in on the jobs module's screen and sees its sealed-account notice. */
@RunWith(RobolectricTestRunner.class)
public class JobSealedAccountTest {
    private static final String PHONE = "13900000015";
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aSealedUsersLogInOpensTheSealNotice() throws Exception {
        BackendServer server = standIn.server;
        // Clearing any saved user first makes the final isLoggedIn check depend only on this
        // log-in.
        UserPrefs.getInstance().logout(false);
        JSONObject user = ServerCalls.register(server, PHONE, "secret1");
        // 7 × 24 × 3600 = 604,800 seconds, times 1000L gives 604,800,000 ms as a long.
        long until = System.currentTimeMillis() + 7 * 24 * 3600 * 1000L;
        SealedAccounts.seal(server.store(), user.getString("id"), "发布虚假职位", until);

        JobLoginActivity login = Robolectric.buildActivity(JobLoginActivity.class).setup().get();
        login.accountInput.setText(PHONE);
        login.passwordInput.setText("secret1");
        // The captcha field gets the code the screen itself generated, so the captcha check
        // passes.
        login.captchaInput.setText(login.captchaCode);
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        assertTrue(Waits.until(() -> shadowOf(login).peekNextStartedActivity() != null));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(JobSealAccountActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(UserPrefs.getInstance().isLoggedIn());

        JobSealAccountActivity seal = Robolectric.buildActivity(JobSealAccountActivity.class, next).setup().get();
        assertEquals("您的账号已被封禁", seal.titleText.getText().toString());
        assertEquals(user.getString("username") + "(" + user.getString("id") + ")", seal.accountText.getText().toString());
        // The end time is expected in the default time zone, formatted as yyyy-MM-dd HH:mm:ss.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(until)), seal.endTimeText.getText().toString());
        assertFalse(seal.startTimeText.getText().toString().isEmpty());
        // Unlike the fields above, the reason arrives after the screen opens, so it is waited for.
        assertTrue(Waits.until(() -> seal.reasonText.getText().toString().contains("发布虚假职位")));
    }
}
