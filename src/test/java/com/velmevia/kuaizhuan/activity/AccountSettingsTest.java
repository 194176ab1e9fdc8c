package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import brilaza.UserSession;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private JSONObject user;

    @Before
    public void logIn() throws Exception {
        server = standIn.server;
        user = ServerCalls.logIn(server, "13800000010");
    }

    @Test
    public void bindAlipayFromTheProfileScreen() throws Exception {
        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView shown = profile.findViewById(R.id.tv_bind_alipay);
        assertTrue(Waits.until(() -> "未填写".contentEquals(shown.getText())));
        shown.performClick();
        Intent opened = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(UserBindAlipayActivity.class.getName(), opened.getComponent().getClassName());

        UserBindAlipayActivity bind = Robolectric.buildActivity(UserBindAlipayActivity.class, opened).setup().get();
        assertFalse(bind.findViewById(R.id.et_verifycode).isShown());   // no code asked for: its row is hidden
        bind.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhangsan@example.com");
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        bind.findViewById(R.id.bt_confirm).performClick();
        assertTrue(Waits.until(bind::isFinishing));
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertEquals("zhangsan@example.com", shown.getText().toString());
        assertEquals("zhangsan@example.com", ServerCalls.userInfo(server, user).getString("alipay"));
        assertEquals("张三", ServerCalls.userInfo(server, user).getString("truename"));

        MyMessageActivity again = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertTrue(Waits.until(() -> "zhangsan@example.com".contentEquals(((TextView) again.findViewById(R.id.tv_bind_alipay)).getText())));
    }

    private static File picture(String name) throws Exception {
        File f = File.createTempFile(name, ".jpg");
        Files.write(f.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        return f;
    }

    /** What the picture picker hands back: the chosen file. */
    static Intent picked(File file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putParcelableArrayListExtra("extra_result_media", list);
    }

    @Test
    public void saveTheCollectionAccount() throws Exception {
        // Set up: the user signed in with WeChat earlier (the collection account needs it).
        ServerCalls.call(server, "app/upuserinfo", "token=" + user.getString("token") + "&username="
                + user.getString("username") + "&openid=o-1&unionid=u-1&wxname=微信张三&wxheadimg=");
        GatheringActivity gathering = Robolectric.buildActivity(GatheringActivity.class).setup().get();
        TextView wxName = gathering.findViewById(R.id.tv_wx_name);
        assertTrue(Waits.until(() -> "微信张三".contentEquals(wxName.getText())));
        ((EditText) gathering.findViewById(R.id.et_name)).setText("张三");
        ((EditText) gathering.findViewById(R.id.et_zfb)).setText("13800000010");
        gathering.findViewById(R.id.btn_submit).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("保存成功")));
        assertEquals("13800000010", ServerCalls.userInfo(server, user).getString("alipay"));

        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertTrue(Waits.until(() -> "13800000010".contentEquals(((TextView) profile.findViewById(R.id.tv_bind_alipay)).getText())));
        assertEquals("微信张三", ((TextView) profile.findViewById(R.id.tv_bind_wx)).getText().toString());
        // The bound WeChat account's page.
        profile.findViewById(R.id.ll_weixin_info).performClick();
        Intent opened = shadowOf(profile).getNextStartedActivityForResult().intent;
        UserBindWxActivity wx = Robolectric.buildActivity(UserBindWxActivity.class, opened).setup().get();
        assertEquals("已绑定微信账号“微信张三”", ((TextView) wx.findViewById(R.id.tv_wx_name)).getText().toString());
        wx.findViewById(R.id.bt_confirm).performClick();
        assertTrue(wx.isFinishing());
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, shadowOf(wx).getResultIntent());
        assertEquals("微信张三", ((TextView) profile.findViewById(R.id.tv_bind_wx)).getText().toString());
    }

    @Test
    public void realNameStepsWithIdPictures() throws Exception {
        server.store().setSetting("realverify", 1);
        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        View realName = profile.findViewById(R.id.ll_realname);
        assertTrue(Waits.until(() -> realName.getVisibility() == View.VISIBLE));
        realName.performClick();
        Intent opened = shadowOf(profile).getNextStartedActivityForResult().intent;
        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class, opened).setup().get();
        Button next = real.findViewById(R.id.btn_next);
        next.performClick();
        assertEquals("请拍照上传您的头像！", ShadowToast.getTextOfLatestToast());

        int[] buttons = {R.id.bt_step_touxiang, R.id.bt_step_renxiang, R.id.bt_step_guohui};
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            real.findViewById(buttons[i]).performClick();
            real.onActivityResult(188, Activity.RESULT_OK, picked(picture("id" + i)));
            int slot = i;
            assertTrue(Waits.until(() -> !real.picPaths[slot].isEmpty()));
            if (i == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                next.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        TextView state = real.findViewById(R.id.tv_step_title_3);
        assertTrue(Waits.until(() -> "正在审核".contentEquals(state.getText())));
        assertEquals(1, ServerCalls.userInfo(server, user).getInt("realstate"));
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals("审核中", ((TextView) profile.findViewById(R.id.tv_realname_state)).getText().toString());
    }

    @Test
    public void aRefusedRealNameRequestShowsTheReasonAndIsSentAgain() throws Exception {
        server.store().setSetting("realverify", 1);
        ServerCalls.call(server, "user/uploadidpic", "token=" + user.getString("token")
                + "&picheader=uploads/h.jpg&piccardfront=uploads/f.jpg&piccardreverse=uploads/r.jpg");
        server.store().reviewRealName(user.getString("id"), false, "身份证照片不清晰");

        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        TextView label = profile.findViewById(R.id.tv_realname_state);
        assertTrue(Waits.until(() -> "未通过".contentEquals(label.getText())));
        profile.findViewById(R.id.ll_realname).performClick();
        Intent opened = shadowOf(profile).getNextStartedActivityForResult().intent;
        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class, opened).setup().get();
        TextView state = real.findViewById(R.id.tv_step_title_3);
        assertTrue(Waits.until(() -> "认证失败".contentEquals(state.getText())));
        assertEquals("身份证照片不清晰", ((TextView) real.findViewById(R.id.tv_step_3)).getText().toString());
        Button again = real.findViewById(R.id.btn_next);
        assertEquals("重新提交", again.getText().toString());
        for (int i = 0; i < 3; i++) {   // resubmit, then the two steps with the pictures sent before
            shadowOf(Looper.getMainLooper()).idle();
            again.performClick();
        }
        assertTrue(Waits.until(() -> "正在审核".contentEquals(state.getText())));
        assertEquals(1, ServerCalls.userInfo(server, user).getInt("realstate"));
    }

    @Test
    public void youthModePasswordIsSetThenClearsTheModeAgain() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.sw_qsn).performClick();
        Intent opened = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(AuditPassWordActivity.class.getName(), opened.getComponent().getClassName());
        AuditPassWordActivity set = Robolectric.buildActivity(AuditPassWordActivity.class, opened).setup().get();
        set.getBinding().splitEditText.setText("1234");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请再次输入密码", set.getBinding().hintText.getText().toString());
        set.getBinding().splitEditText.setText("1234");
        assertTrue(Waits.until(set::isFinishing));
        shadowOf(about).receiveResult(opened, Activity.RESULT_OK, null);
        assertTrue(((CompoundButton) about.findViewById(R.id.sw_qsn)).isChecked());

        AboutUsActivity again = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        again.findViewById(R.id.sw_qsn).performClick();
        Intent toCheck = shadowOf(again).getNextStartedActivityForResult().intent;
        AuditPassWordActivity check = Robolectric.buildActivity(AuditPassWordActivity.class, toCheck).setup().get();
        check.getBinding().splitEditText.setText("4321");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码输入错误，请重新输入！", ShadowToast.getTextOfLatestToast());
        check.getBinding().splitEditText.setText("1234");
        assertTrue(Waits.until(check::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        shadowOf(again).receiveResult(toCheck, Activity.RESULT_OK, null);
        assertTrue(ShadowToast.showedToast("已关闭青少年模式！"));
        assertFalse(((CompoundButton) again.findViewById(R.id.sw_qsn)).isChecked());
    }

    @Test
    public void aboutShowsTheVersionAndTheUpdateCheckAnswers() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        String versionName = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        assertEquals("版本:" + versionName, ((TextView) about.findViewById(R.id.tv_version_name)).getText().toString());
        about.findViewById(R.id.ll_version_check).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("你已经是最新版本了...")));

        // a newer build the operator publishes is offered with its name and notes
        server.store().setSetting("app_version_code", 2);
        server.store().setSetting("app_version_name", "1.1");
        server.store().setSetting("app_detail", "修复已知问题");
        String link = server.baseUrl() + "download?name=kuaizhuan-1.1.apk";
        server.store().setSetting("app_link", link);
        about.findViewById(R.id.ll_version_check).performClick();
        assertTrue(Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本 1.1", shadowOf(offer).getTitle().toString());
        assertTrue(shadowOf(offer).getMessage().toString().contains("修复已知问题"));

        // the apk is not up yet: the download fails and the link is offered for the browser
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != offer));
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("更新失败", shadowOf(failed).getTitle().toString());
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(link, Waits.nextStarted(about).getDataString());

        // once it is up, 升级 saves it and hands it to the installer
        server.store().setSetting("download_kuaizhuan-1.1.apk", "apk 1.1");
        about.findViewById(R.id.ll_version_check).performClick();
        assertTrue(Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != failed && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent install = Waits.nextStarted(about);
        assertEquals("application/vnd.android.package-archive", install.getType());
        String apkName = about.getPackageName() + "2.apk";
        assertTrue(install.getData().getPath().endsWith("/" + apkName));
        assertEquals("apk 1.1", new String(Files.readAllBytes(new File(about.getExternalCacheDir(), apkName).toPath()), "UTF-8"));
        NotificationManager notifications = (NotificationManager) about.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("下载完成", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void deleteTheAccountAndBeBackAtTheStart() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.ll_unsubscribe).performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        UnsubscribeActivity unsubscribe = Robolectric.buildActivity(UnsubscribeActivity.class, opened).setup().get();
        unsubscribe.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先勾选同意注销协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) unsubscribe.findViewById(R.id.cb_check)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        unsubscribe.findViewById(R.id.btn_commit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("注销成功")));
        assertEquals(SplashActivity.class.getName(), shadowOf(unsubscribe).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!UserSession.getInstance().isLoggedIn());
        assertEquals(1, new JSONObject(ServerCalls.call(server, "app/login", "phone=13800000010&password=secret1")).getInt("code"));
    }

    @Test
    public void logOutAfterConfirming() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.ll_exit_system).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing());
        assertEquals("您确定退出登录么？", ((TextView) asked.findViewById(R.id.content)).getText().toString());
        asked.findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(about::isFinishing));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }
}
