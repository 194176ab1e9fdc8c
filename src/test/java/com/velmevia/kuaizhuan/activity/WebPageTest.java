/*
 * Robolectric tests of H5Activity and its partyMethod JavaScript bridge. The first test loads a
 * page from the intent's url and title. It then calls the bridge's download by reflection, as the
 * page's script would, and waits on the main looper until the WebView is told the download ended
 * and the saved file holds the server's bytes. The second test asks the bridge to open an app that
 * is not installed and checks that nothing starts and the screen stays. The StandIn rule gives
 * each test its own BackendServer, whose store the first test fills before the activity exists.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.library.libcommon.utils.FileUtils;
import com.library.libcommon.utils.SpUtil;
import com.velmevia.kuaizhuan.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import network2.ServerUrls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void aPageOpensAndADownloadFromItCompletes() throws Exception {
        // Stored before the activity is built, so the value is in place for anything its setup
        // reads.
        SpUtil.putAndApply(RuntimeEnvironment.getApplication(), "firstStartApp", "false");
        standIn.server.store().setSetting("article_4", "<p>发布规则正文</p>");
        // The download below asks for name=game.apk, and the last assert expects exactly this
        // value in the saved file, so this setting is what that request is served.
        standIn.server.store().setSetting("download_game.apk", "apk bytes");
        String page = ServerUrls.apiRoot + "index.php/index/index/getart?type=4";
        // setup() takes the activity through create, start and resume, so the WebView has already
        // been given its url when the asserts run.
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, new Intent()
                .putExtra("url", page).putExtra("title", "发布规则")).setup().get();
        ShadowWebView web = shadowOf((WebView) h5.findViewById(R.id.forum_context));
        // ShadowWebView only records the urls it is asked to load and fetches no page, so the
        // bridge is driven by hand below.
        assertEquals(page, web.getLastLoadedUrl());
        assertEquals("发布规则", ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());

        // The page's script calls partyMethod.download(url); the download library reports the end
        // to onTaskComplete, which tells the page through onProgress(key, 2, ...).
        File dir = FileUtils.getParentCacheFile(h5.getApplicationContext());
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000);   // the host's disk has room (Robolectric reports none)
        Object bridge = web.getJavascriptInterface("partyMethod");
        // getMethod finds only public methods; setAccessible lets invoke reach it even when the
        // bridge's own class is not public.
        Method download = bridge.getClass().getMethod("download", String.class);
        download.setAccessible(true);
        // The url is on the local test server, so the file comes over a real connection and its
        // end is reported on a later main-looper turn.
        download.invoke(bridge, standIn.server.baseUrl() + "download?name=game.apk");
        // Waits.until idles the main looper between checks; the condition holds once the last
        // loaded url is an onProgress call carrying the status 2 that marks the end.
        assertTrue(Waits.until(() -> web.getLastLoadedUrl().startsWith("javascript:onProgress(") && web.getLastLoadedUrl().contains(",2,")));
        // The file is saved as 91TaoJin.apk in the cache directory, whatever name the url asked
        // for.
        assertEquals("apk bytes", new String(Files.readAllBytes(new File(dir, "91TaoJin.apk").toPath()), "UTF-8"));
    }

    @Test
    public void aPageAskingToOpenAnAppThatIsNotInstalledLeavesThePageOpen() throws Exception {
        SpUtil.putAndApply(RuntimeEnvironment.getApplication(), "firstStartApp", "false");
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, new Intent()
                .putExtra("url", ServerUrls.apiRoot + "index.php/index/index/getart?type=4")).setup().get();
        ShadowWebView web = shadowOf((WebView) h5.findViewById(R.id.forum_context));

        // The page's script calls partyMethod.openApp(package) for an app this phone does not have.
        Object bridge = web.getJavascriptInterface("partyMethod");
        Method openApp = bridge.getClass().getMethod("openApp", String.class);
        openApp.setAccessible(true);
        // No app on the Robolectric device has this package, so the bridge finds nothing to
        // launch.
        openApp.invoke(bridge, "com.example.notinstalled");
        // getNextStartedActivity gives null when nothing was started, so no intent at all left the
        // screen.
        assertNull(shadowOf(h5).getNextStartedActivity());
        // The failed open must not close the page.
        assertFalse(h5.isFinishing());
    }
}
