/*
 * A JUnit rule that gives each test its own BackendServer. It also clears static state that would
 * otherwise carry over between tests in the same JVM. before() starts the server, points
 * ServerUrls at it, and resets ButterKnife's click flag, the picture selector's last-start time
 * and EventBus's default instance. after() cancels and stops the app's shared request queue, then
 * stops the server.
 */
package testsupport;

import org.junit.rules.ExternalResource;

import com.library.libcommon.base.CommonBaseApp;

import java.lang.reflect.Field;

import network2.ServerUrls;
import standin.server.BackendServer;

/** A test's own stand-in server on a free port, with the app's setting pointed at it. */
public final class StandIn extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = BackendServer.start(0);
        // Set before any screen or request is built, so every URL the app forms points at this
        // server.
        ServerUrls.setBaseUrl(server.baseUrl());
        // ButterKnife's click binder takes one click a frame through a static flag that a posted
        // frame turns back on; a test that ended right after a click leaves it off for the next one.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The receiver is null because the field is static.
        enabled.setBoolean(null, true);
        // The picture selector likewise drops a start within 600 ms of the last one by the clock,
        // which starts again with each test.
        Field lastStart = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastStart.setAccessible(true);
        // Zero puts the last start far in the past, so the test's first start is not dropped.
        lastStart.setLong(null, 0);
        // The default event bus outlives the test too: earlier tests' screens stay subscribed and
        // answer its events with requests of their own, and their sticky events stay posted.
        Field bus = Class.forName("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, the next EventBus.getDefault() builds a fresh bus with no
        // subscribers and no sticky events.
        bus.set(null, null);
    }

    @Override
    protected void after() {
        // The app's request queue outlives the test as well: an answer still on its way, or the error of
        // a request this server no longer takes, would be delivered on the next test's main looper.
        if (CommonBaseApp.requestQueue != null) {
            // A filter that accepts every request cancels them all; stop then ends the queue's
            // dispatch threads.
            CommonBaseApp.requestQueue.cancelAll(request -> true);
            CommonBaseApp.requestQueue.stop();
        }
        // The server stops last, once nothing more is queued for it.
        server.stop();
    }
}
