/*
 * Checks that the StandIn rule points both the common library and the main app's request code at
 * the test server. The shared preference serverurl and ApiUrls both resolve to the server's base
 * URL. A signed POST made with RequestFactory reaches the server and comes back with code 0. The
 * answer arrives on the main looper, so the test idles it in a polling loop.
 */
package network2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.library.libcommon.base.CommonBaseApp;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import app.api.ApiUrls;
import callback.ResponseCallback;
import standin.server.BackendServer;
import testsupport.StandIn;

@RunWith(RobolectricTestRunner.class)
public class StandInServerTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    /**
     * Runs after the rule's before(), so the field holds this test's server.
     */
    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void theSettingPointsBothModulesAtTheStandIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // ServerUrls.setBaseUrl, called by the rule, must have stored the base URL under this key.
        assertEquals(server.baseUrl(), com.library.libcommon.utils.SpUtil.get(context, "serverurl", ""));
        assertTrue(ApiUrls.resolveUrl("index.php/index/app/login").startsWith(server.baseUrl()));

        // A one-element array, so the callback can hand its answer out.
        String[] answer = new String[1];
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getpreferences", "getpreferences",
                new HashMap<>(), new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        answer[0] = response;
                    }
                });
        // Up to 500 rounds of idle and a 20 ms sleep, about 10 s in all; the loop ends as soon as
        // onSuccess has run.
        for (int i = 0; i < 500 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, new JSONObject(answer[0]).getInt("code"));
    }
}
