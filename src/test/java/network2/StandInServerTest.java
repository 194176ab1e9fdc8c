package network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.library.libcommon.base.CommonBaseApp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.api.ApiUrls;
import callback.ResponseCallback;
import standin.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        ServerUrls.setBaseUrl(server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSettingPointsBothModulesAtTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(server.baseUrl(), com.library.libcommon.utils.SpUtil.get(context, "serverurl", ""));
        assertTrue(ApiUrls.resolveUrl("index.php/index/app/login").startsWith(server.baseUrl()));

        String[] answer = new String[1];
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getpreferences", "getpreferences",
                new HashMap<>(), new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        answer[0] = response;
                    }
                });
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, new JSONObject(answer[0]).getInt("code"));
    }
}
