/*
 * Drives the jobs module's job-seeker screens under Robolectric against the BackendServer held by
 * the StandIn rule. Each test fills views and clicks buttons, then checks both the screen and what
 * the server stored. Each test first clears any saved login. Most then call logIn, which registers
 * through ServerCalls and saves the user in UserPrefs without going through any screen.
 * Asynchronous work is awaited with Waits.until, sometimes idling the main looper inside the
 * condition so that posted callbacks can run. Helpers walk the view tree to reach pickers laid
 * over the content, and write PNG files whose paths serve the server as picture addresses.
 */
package com.melmedor.jianbao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.melmedor.jianbao.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import app.veldalix.UserPrefs;
import brilaza.UserSession;
import com.alibaba.android.arouter.launcher.ARouter;
import com.library.libcommon.event.JobPluginInfoEvent;
import com.melmedor.recruit.activity.RecruitMainActivity;
import com.velmevia.kuaizhuan.activity.MainActivity;
import org.greenrobot.eventbus.EventBus;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The job seeker's account, résumé and settings screens of the jobs module. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerTest {
    /**
     * The account number used by logIn and by the register flow; the second WeChat user registers
     * under a different number so that the two accounts stay apart.
     */
    private static final String PHONE = "13900000012";
    /**
     * JUnit builds a new test instance for each test method, so this rule and its server are
     * created afresh for each test.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        // Keeps the rule's server in a field so the tests can write server instead of
        // standIn.server.
        server = standIn.server;
        // UserPrefs is a shared singleton, so a login saved by an earlier test would otherwise
        // carry over into the isLoggedIn checks.
        UserPrefs.getInstance().logout(false);
    }

    @Test
    public void registerLogInAndResetThePasswordOnTheModulesScreens() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist and can
        // be clicked.
        JobLoginActivity login = Robolectric.buildActivity(JobLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        // The click only records the intent; building the register screen from that intent gives
        // it whatever extras the login screen put on it.
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        JobRegisterActivity register = Robolectric.buildActivity(JobRegisterActivity.class, toRegister).setup().get();
        register.accountEdit.setText(PHONE);
        // Types the captcha that the server issued, so the SMS request below is accepted.
        register.imageCodeEdit.setText(ServerCalls.newCaptcha(server));
        register.smsCodeButton.performClick();
        // Sending the SMS is asynchronous, so the test waits until the server has recorded a code
        // for PHONE before typing it.
        assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
        register.smsCodeEdit.setText(server.lastSmsCode(PHONE));
        register.passwordEdit.setText("secret1");
        register.passwordAgainEdit.setText("secret1");
        register.agreementCheckbox.setChecked(true);
        register.registerButton.performClick();
        assertTrue(Waits.until(register::isFinishing));
        // RESULT_OK is the screen's signal that registration succeeded; it is not delivered back
        // to the login screen here.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        login.findViewById(R.id.tv_forgetpassworld).performClick();
        // The reset screen is built from the intent that the forget-password click started.
        JobForgetActivity forget = Robolectric.buildActivity(JobForgetActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        forget.accountEdit.setText(PHONE);
        forget.codeEdit.setText(ServerCalls.newCaptcha(server));
        forget.smsButton.performClick();
        assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
        forget.phoneCodeEdit.setText(server.lastSmsCode(PHONE));
        forget.passwordEdit.setText("secret2");
        forget.confirmPasswordEdit.setText("secret2");
        forget.forgetButton.performClick();
        assertTrue(Waits.until(forget::isFinishing));

        login.accountInput.setText(PHONE);
        login.passwordInput.setText("secret2");
        // The login screen keeps its generated captcha in captchaCode, so the test copies it
        // instead of reading the picture.
        login.captchaInput.setText(login.captchaCode);
        login.agreementCheckBox.setChecked(true);
        login.loginButton.performClick();
        assertTrue(Waits.until(login::isFinishing));
        assertTrue(UserPrefs.getInstance().isLoggedIn());
        // Logging in against the server with the new password must return code 0, which proves the
        // reset reached the server and not only the local preferences.
        assertEquals(0, new JSONObject(ServerCalls.call(server, "app/login", "phone=" + PHONE + "&password=secret2")).getInt("code"));
    }

    @Test
    public void aNewCodeCanBeAskedForAfterTheServerRefusedTheCodeEntered() throws Exception {
        // No captcha and a made-up SMS code: the server is expected to refuse the registration.
        JobRegisterActivity register = Robolectric.buildActivity(JobRegisterActivity.class).setup().get();
        register.accountEdit.setText(PHONE);
        register.smsCodeEdit.setText("123456");
        register.passwordEdit.setText("secret1");
        register.passwordAgainEdit.setText("secret1");
        register.agreementCheckbox.setChecked(true);
        register.registerButton.performClick();
        // This toast carries the server's refusal message for a wrong or expired SMS code.
        assertTrue(Waits.until(() -> ShadowToast.showedToast("短信验证码错误或已过期")));
        // After the refusal, asking for a new code must still work, so the SMS button is not left
        // unusable.
        register.imageCodeEdit.setText(ServerCalls.newCaptcha(server));
        register.smsCodeButton.performClick();
        assertTrue(Waits.until(() -> server.lastSmsCode(PHONE) != null));
    }

    @Test
    public void theHomeTabsRouteOpensTheModuleAsTheMainAppsUser() throws Exception {
        // a user who signed up through WeChat has the picture MainActivity's event needs
        ServerCalls.call(server, "app/duanxin", "phone=" + PHONE + "&unionid=u12");
        // Registers with WeChat fields; wxheadimg gives the user a headpic for the main app's
        // event.
        JSONObject user = new JSONObject(ServerCalls.call(server, "app/register", "telphone=" + PHONE + "&code="
                + server.lastSmsCode(PHONE) + "&openid=o12&unionid=u12&wxname=小王&wxheadimg=http://127.0.0.1/head.png")).getJSONObject("data");
        // UserSession is the main app's session; the module's own UserPrefs stays logged out until
        // JobMainActivity fills it.
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), user.getString("headpic"), user.getString("token"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity posts a sticky JobPluginInfoEvent. The wait ends only when that event
        // carries the id of the user just registered.
        assertTrue(Waits.until(() -> EventBus.getDefault().getStickyEvent(JobPluginInfoEvent.class) != null
                && user.optString("id").equals(EventBus.getDefault().getStickyEvent(JobPluginInfoEvent.class).getId())));

        // what the home tab's jobs icon does
        ARouter.getInstance().build("/jianzhi/JobMainActivity").navigation(main);
        // ARouter resolved the path and started an activity from main; its component must be
        // JobMainActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(JobMainActivity.class.getName(), next.getComponent().getClassName());
        JobMainActivity jobs = Robolectric.buildActivity(JobMainActivity.class, next).setup().get();
        // Opening JobMainActivity fills UserPrefs from the main app's user. The id, token and
        // other user id must all match the registered user.
        assertTrue(Waits.until(() -> user.optString("id").equals(UserPrefs.getInstance().getUserId())));
        assertEquals(user.getString("token"), UserPrefs.getInstance().getUserToken());
        assertEquals(user.getString("id"), UserPrefs.getInstance().getOtherUserId());
        // The module's main screen holds four fragments.
        assertEquals(4, jobs.fragments.size());
    }

    @Test
    public void theResumeIsSavedAndShownAgain() throws Exception {
        logIn();
        JobMyResumeActivity resume = openResume();
        // Waits until the screen's fetch of the saved résumé has finished before typing.
        assertTrue(Waits.until(() -> resume.resumeData != null));
        resume.phoneInput.setText(PHONE);
        resume.nameInput.setText("王小明");
        // the birth date: confirm changing it, then pick it on the date picker
        resume.birthdateText.performClick();
        // The first click opens a confirmation dialog; its submit button brings up the date
        // picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // DatePicker months count from zero, so month 4 is May, and the text becomes 2000-05-20.
        find(resume, DatePicker.class).updateDate(2000, 4, 20);
        // pickerSubmit picks the last 确定 button, which belongs to the picker just shown.
        pickerSubmit(resume).performClick();
        // the sex on its option picker
        resume.sexText.performClick();
        // Value 1 on the sex picker shows 女 and is stored as sex 1, as the asserts below check.
        find(resume, NumberPicker.class).setValue(1);
        pickerSubmit(resume).performClick();
        assertEquals("2000-05-20", resume.birthdateText.getText().toString());
        assertEquals("女", resume.sexText.getText().toString());
        // The address is set directly as text, without going through its picker.
        resume.addressText.setText("北京");
        resume.schoolInput.setText("北京大学");
        resume.submitButton.performClick();
        assertTrue(Waits.until(resume::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(resume).getResultCode());
        // Reads the saved résumé straight from the server's store rather than over HTTP.
        standin.server.JobHandlers.Resume saved = standin.server.JobHandlers.resume(server.store(), UserPrefs.getInstance().getUserId());
        assertEquals("2000-05-20", saved.birthdate);
        assertEquals(1, saved.sex);

        // A fresh screen instance loads from the server. Waiting for the name shows that the load
        // has finished before the other fields are checked.
        JobMyResumeActivity again = openResume();
        assertTrue(Waits.until(() -> "王小明".contentEquals(again.nameInput.getText())));
        assertEquals(PHONE, again.phoneInput.getText().toString());
        assertEquals("2000-05-20", again.birthdateText.getText().toString());
        assertEquals("女", again.sexText.getText().toString());
        assertEquals("北京大学", again.schoolInput.getText().toString());
    }

    @Test
    public void aResumeWithoutNameIsRefusedByTheScreen() throws Exception {
        logIn();
        JobMyResumeActivity resume = openResume();
        resume.phoneInput.setText(PHONE);
        // No name is typed, so the screen's own check refuses the submit; the toast is read at
        // once, with no wait.
        resume.birthdateText.setText("2000-05");
        resume.submitButton.performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(resume.isFinishing());
        // The server must hold no résumé: data.resume is null because nothing was sent.
        JSONObject saved = new JSONObject(ServerCalls.call(server, "job/getResume", "token=" + UserPrefs.getInstance().getUserToken()));
        assertTrue(saved.getJSONObject("data").isNull("resume"));
    }

    @Test
    public void settingsTurnPushMessagesOff() throws Exception {
        logIn();
        // The userpushswitch extra of 1 starts the switch in the checked state.
        JobSettingActivity settings = Robolectric.buildActivity(JobSettingActivity.class,
                new Intent().putExtra("userpushswitch", 1)).setup().get();
        assertTrue(settings.messageSwitch.isChecked());
        settings.messageSwitch.performClick();
        // Both the visible switch and the screen's pushSwitchState field must reach the off state
        // before the server is queried.
        assertTrue(Waits.until(() -> !settings.messageSwitch.isChecked() && settings.pushSwitchState == 0));
        JSONObject info = new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + UserPrefs.getInstance().getUserToken()));
        // The server's user info must now hold userpushswitch 0.
        assertEquals(0, info.getJSONObject("data").getInt("userpushswitch"));
    }

    @Test
    public void bindAnAlipayAccountFromMyInfo() throws Exception {
        logIn();
        JobMyInfoActivity info = Robolectric.buildActivity(JobMyInfoActivity.class).setup().get();
        // The screen loads the user's info; the mobile text showing PHONE marks the load as done.
        assertTrue(Waits.until(() -> PHONE.contentEquals(info.mobileText.getText())));
        info.zfbInfoView.performClick();
        // The screen started the bind page for a result, and the intent is kept so that the result
        // can be fed back.
        Intent toBind = shadowOf(info).getNextStartedActivityForResult().intent;
        JobUserBindAlipayActivity bind = Robolectric.buildActivity(JobUserBindAlipayActivity.class, toBind).setup().get();
        bind.nameEdit.setText("王小明");
        bind.accountEdit.setText("wang@example.com");
        bind.confirmButton.performClick();
        assertTrue(Waits.until(bind::isFinishing));
        // Robolectric does not pass results between activities built separately, so the bind
        // page's result is handed to info by hand; info then shows the account.
        shadowOf(info).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals("wang@example.com", info.alipayBindText.getText().toString());

        // Polls the server until it holds both the account and the real name.
        assertTrue(Waits.until(() -> {
            try {
                JSONObject user = new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + UserPrefs.getInstance().getUserToken()))
                        .getJSONObject("data").getJSONObject("user");
                return "wang@example.com".equals(user.getString("alipay")) && "王小明".equals(user.getString("truename"));
            } catch (Exception e) {
                // A parse or call failure is rethrown unchecked, so it fails the test instead of
                // counting as not yet saved.
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    public void weChatIsBoundThroughTheWeChatClientOnly() throws Exception {
        // without the WeChat client (a stand-in here) the authorization fails and nothing is bound
        logIn();
        JobMyInfoActivity info = Robolectric.buildActivity(JobMyInfoActivity.class).setup().get();
        // 去绑定 is what the screen shows for a user with no WeChat bound.
        assertTrue(Waits.until(() -> "去绑定".contentEquals(info.wxBindText.getText())));
        info.findViewById(R.id.ll_weixin_info).performClick();
        // String.valueOf turns a missing toast into the text "null", so startsWith returns false
        // instead of throwing while no toast has been shown yet.
        assertTrue(Waits.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("微信授权失败")));

        // a user who bound WeChat when signing up sees it and its page
        ServerCalls.call(server, "app/duanxin", "phone=13900000013&unionid=u13");
        // Here the WeChat name is URL-encoded and wxheadimg is left empty.
        JSONObject wxUser = new JSONObject(ServerCalls.call(server, "app/register", "telphone=13900000013&code="
                + server.lastSmsCode("13900000013") + "&openid=o13&unionid=u13&wxname=" + java.net.URLEncoder.encode("小王", "UTF-8")
                + "&wxheadimg=")).getJSONObject("data");
        // Saves the WeChat user with an empty headpic, so the next screen acts as that user.
        UserPrefs.getInstance().saveUser(wxUser.getString("id"), wxUser.getString("username"), "", wxUser.getString("token"));
        JobMyInfoActivity bound = Robolectric.buildActivity(JobMyInfoActivity.class).setup().get();
        assertTrue(Waits.until(() -> "小王".contentEquals(bound.wxBindText.getText())));
        bound.findViewById(R.id.ll_weixin_info).performClick();
        Intent toWx = shadowOf(bound).getNextStartedActivityForResult().intent;
        // For a user who already has WeChat bound, the screen passes isbind true to the WeChat
        // page.
        assertTrue(toWx.getBooleanExtra("isbind", false));
        JobUserBindWxActivity wx = Robolectric.buildActivity(JobUserBindWxActivity.class, toWx).setup().get();
        assertEquals("已绑定微信账号“小王”", wx.wxNameText.getText().toString());
    }

    @Test
    public void systemNoticesAndMyMessagesAreListed() throws Exception {
        logIn();
        // operator content: a notice for everyone; a message the server sent to this user
        server.store().addMessage(null, "春节放假通知", "春节期间客服暂停服务");
        // A message addressed to the logged-in user's id, which only that user's message list
        // should show.
        server.store().addMessage(UserPrefs.getInstance().getUserId(), "简历已查看", "招聘方查看了您的简历");

        // The type extra chooses which list the screen loads ("notice" here, "xiaoxi" below);
        // msgname is its title.
        JobSystemMessageListActivity notices = Robolectric.buildActivity(JobSystemMessageListActivity.class,
                new Intent().putExtra("type", "notice").putExtra("msgname", "系统公告")).setup().get();
        assertTrue(untilShown(notices, "春节放假通知"));
        // Checked once, after untilShown has seen the list loaded, so a missing row means it
        // really is absent.
        assertFalse(shows(notices, "简历已查看"));

        JobSystemMessageListActivity mine = Robolectric.buildActivity(JobSystemMessageListActivity.class,
                new Intent().putExtra("type", "xiaoxi").putExtra("msgname", "消息中心")).setup().get();
        assertTrue(untilShown(mine, "简历已查看"));
        assertFalse(shows(mine, "春节放假通知"));
    }

    @Test
    public void theOperatorsLicencesAreShownFromSettings() throws Exception {
        logIn();
        // operator content: the pictures of its business licence and HR service licence
        server.store().setSetting("complic", png("complic.png", 40, 30));
        server.store().setSetting("hrlic", png("hrlic.png", 30, 60));
        JobSettingActivity settings = Robolectric.buildActivity(JobSettingActivity.class).setup().get();
        settings.certificateLayout.performClick();
        JobCertificateActivity licences = Robolectric.buildActivity(JobCertificateActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("经营资质", licences.titleText.getText().toString());
        assertTrue(Waits.until(() -> {
            // Runs 50 ms of main-looper work on each poll so that the image loader's posted
            // callbacks can set the drawables.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return licences.complicImage.getDrawable() instanceof BitmapDrawable && licences.hrlicImage.getDrawable() instanceof BitmapDrawable;
        }));
        // each in its place: the wide one above, the tall one below
        android.graphics.Bitmap above = ((BitmapDrawable) licences.complicImage.getDrawable()).getBitmap();
        android.graphics.Bitmap below = ((BitmapDrawable) licences.hrlicImage.getDrawable()).getBitmap();
        // Wide above and tall below proves the two licences were not swapped.
        assertTrue(above.getWidth() > above.getHeight());
        assertTrue(below.getHeight() > below.getWidth());
    }

    @Test
    public void deleteTheAccountFromSettings() throws Exception {
        logIn();
        JobSettingActivity settings = Robolectric.buildActivity(JobSettingActivity.class).setup().get();
        // Opens the account-deletion screen from settings.
        settings.unsubscribeLayout.performClick();
        JobUnsubscribeActivity unsubscribe = Robolectric.buildActivity(JobUnsubscribeActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        unsubscribe.agreeCheckBox.setChecked(true);
        unsubscribe.findViewById(R.id.btn_commit).performClick();
        // Submitting opens a confirmation dialog, the latest one shown.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(unsubscribe::isFinishing));
        assertFalse(UserPrefs.getInstance().isLoggedIn());
        // After deletion, the old password no longer logs in: the server returns a non-zero code.
        assertTrue(new JSONObject(ServerCalls.call(server, "app/login", "phone=" + PHONE + "&password=secret1")).getInt("code") != 0);
    }

    @Test
    public void theRecruitRowOpensTheEmployerSideWhenTheOperatorEnabledIt() throws Exception {
        logIn();
        // Setting isopenshop to 1 makes the mine tab offer the recruit row.
        server.store().setSetting("isopenshop", "1");
        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        ((ViewGroup) main.tabLayout.getChildAt(0)).getChildAt(3).performClick();
        assertTrue(Waits.until(() -> main.mineFragment.recruitMode
                && main.mineFragment.recruitItemLayout.getVisibility() == View.VISIBLE));
        main.mineFragment.recruitItemLayout.performClick();
        // Switching to the employer side asks for confirmation first.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Waits.nextStarted returns the next intent main starts, which must target
        // RecruitMainActivity.
        assertEquals(RecruitMainActivity.class.getName(), Waits.nextStarted(main).getComponent().getClassName());
    }

    private JobMyResumeActivity openResume() {
        // as MineFragment opens it
        return Robolectric.buildActivity(JobMyResumeActivity.class,
                new Intent().putExtra("headpic", "")).setup().get();
    }

    /** A user registered earlier, logged in to the module. */
    private void logIn() throws Exception {
        // Registers over the server API rather than through the screens, then saves the user in
        // the module's preferences so that later screens act as that user.
        JSONObject user = ServerCalls.register(server, PHONE, "secret1");
        UserPrefs.getInstance().saveUser(user.getString("id"), user.getString("username"), user.getString("headpic"), user.getString("token"));
    }

    /** The first view of the type on the screen (a picker lies over the screen's content). */
    private static <T extends View> T find(Activity activity, Class<T> type) {
        // A breadth-first walk from the content view: the list works as a queue, and its size
        // grows while children are appended.
        ArrayList<View> all = new ArrayList<>();
        all.add(activity.findViewById(android.R.id.content));
        for (int i = 0; i < all.size(); i++) {
            // Returns the first match in breadth order, the one nearest the root.
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            if (all.get(i) instanceof ViewGroup) {
                for (int j = 0; j < ((ViewGroup) all.get(i)).getChildCount(); j++) all.add(((ViewGroup) all.get(i)).getChildAt(j));
            }
        }
        // Reached only when the whole tree holds no view of that type.
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The submit button of the picker shown over the screen. */
    private static View pickerSubmit(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Matching by text also finds views whose text contains 确定, ignoring case. The last one
        // found in traversal order is taken as the picker's button, and none found throws
        // IndexOutOfBoundsException.
        activity.findViewById(android.R.id.content).findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        return found.get(found.size() - 1);
    }

    /** A picture file of the given size; its path serves as its address. */
    private static String png(String name, int width, int height) throws Exception {
        // Writes to the Robolectric application's cache directory, so the path is a real local
        // file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The pixels are left blank; only the width and height matter to the test.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return file.getAbsolutePath();
    }

    private static boolean untilShown(Activity activity, String text) throws InterruptedException {
        // Idles the main looper 50 ms on each poll so that list-loading callbacks can add their
        // rows before the text is searched.
        return Waits.until(() -> {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return shows(activity, text);
        });
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches from the decor view, so rows anywhere in the window count, and a row whose text
        // contains the string is enough.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
