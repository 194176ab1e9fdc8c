package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        user = ServerCalls.register(server, "13800000010", "secret1");
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", user.getString("token"));
    }

    private JSONObject userInfo() throws Exception {
        return new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + user.getString("token")))
                .getJSONObject("data").getJSONObject("user");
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
        bind.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhangsan@example.com");
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        bind.findViewById(R.id.bt_confirm).performClick();
        assertTrue(Waits.until(bind::isFinishing));
        shadowOf(profile).receiveResult(opened, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertEquals("zhangsan@example.com", shown.getText().toString());
        assertEquals("zhangsan@example.com", userInfo().getString("alipay"));
        assertEquals("张三", userInfo().getString("truename"));

        MyMessageActivity again = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        assertTrue(Waits.until(() -> "zhangsan@example.com".contentEquals(((TextView) again.findViewById(R.id.tv_bind_alipay)).getText())));
    }
}
