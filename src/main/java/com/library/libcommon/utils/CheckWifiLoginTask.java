package com.library.libcommon.utils;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Captive-portal check: a generate_204 address answers 204 with no body on an open network; a
 * Wi-Fi that wants a sign-in answers something else (its login page or a redirect to it). The
 * request runs on its own thread and the answer comes on the main thread. No answer at all
 * (no network) is not a portal.
 */
public class CheckWifiLoginTask {
    /**
     * Fetched over plain HTTP, so a portal can intercept the request.
     */
    public static final String CHECK_URL = "http://connect.rom.miui.com/generate_204";
    /**
     * Applies to both connecting and reading, so a silent network takes up to about ten seconds to
     * come back as not a portal.
     */
    public static final int TIMEOUT_MS = 5000;

    public static void checkWifi(final ICheckWifiCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean portal = isPortal(CHECK_URL);
                // The result is posted to the main looper, so the callback may touch views
                // directly.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.portalNetWork(portal);
                    }
                });
            }
        }, "CheckWifiLoginTask").start();
    }

    private static boolean isPortal(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed, so a portal's redirect shows up as its own 3xx code
            // instead of becoming the login page.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setUseCaches(false);
            // Any code but 204 counts as a portal: a 200 login page or a 302 gives true, and 204
            // gives false.
            return connection.getResponseCode() != HttpURLConnection.HTTP_NO_CONTENT;
        } catch (Exception e) {
            // A timeout, a DNS failure or no network at all ends here as false.
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The callback runs once per checkWifi, on the main thread.
     */
    public interface ICheckWifiCallBack {
        void portalNetWork(boolean portalNetWork);
    }
}
