/*
 * Holds the app's server base addresses as static fields and derives endpoint prefixes from them.
 * At class load, apiRoot and baseUrl come from getServerUrl, which reads the persisted "serverurl"
 * setting or falls back to defaultUrl. appUrl, indexUrl and excelUrl are built from baseUrl right
 * after. setBaseUrl rewrites every one of these fields, sets two fields on app.api.ApiUrls, and
 * saves the address so that the next launch starts from it.
 */
package network2;

import android.text.TextUtils;

import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.SpUtil;

public class ServerUrls {

    public static String serverUrl;
    public static String primaryUrl = "https://api.first-server.example/";
    // The jobs module's server follows the same "serverurl" setting as the main one.
    public static String secondaryUrl = (String) SpUtil.get(CommonBaseApp.getInstance(), "serverurl", "https://api2.second-server.example/");
    public static String defaultUrl = "https://api.default-server.example/";

    /**
     * All derived fields must be rebuilt here, because they were built once from the old base at
     * class load.
     */
    public static void setBaseUrl(String url) {
        serverUrl = url;
        secondaryUrl = url;
        baseUrl = url;
        apiRoot = url;
        appUrl = baseUrl + "index.php/index/app/";
        indexUrl = baseUrl + "index.php/index/";
        excelUrl = baseUrl + "index.php/index/Excel/phpexcel";
        app.api.ApiUrls.appUrl = secondaryUrl + "index.php/index/app/";
        app.api.ApiUrls.baseUrl = secondaryUrl + "index.php/index/";
        // Stores the address so that getServerUrl picks it up on the next process start.
        SpUtil.putAndApply(CommonBaseApp.getInstance(), "serverurl", url);
    }

    public static String baseUrl;

    public static String getServerUrl() {
        // Loads the value lazily, only while serverUrl is still empty. After that, only setBaseUrl
        // changes it.
        if (TextUtils.isEmpty(serverUrl)) {
            serverUrl = (String)SpUtil.get(CommonBaseApp.getInstance(), "serverurl", defaultUrl);
        }

        return serverUrl;
    }

    public static String resolveUrl(String relareUrl) {
        // Empty input and absolute URLs (both "http" and "https" match) are returned unchanged.
        // Anything else is prefixed with apiRoot, so "img/a.png" becomes apiRoot + "img/a.png".
        if (TextUtils.isEmpty(relareUrl) || relareUrl.startsWith("http")) return relareUrl;
        return apiRoot + relareUrl;
    }

    /**
     * Static fields initialise in textual order, so getServerUrl runs here with defaultUrl already
     * set. The assignment fills baseUrl before the three prefixes below read it.
     */
    public static String apiRoot = baseUrl = getServerUrl();
    public static String appUrl = baseUrl + "index.php/index/app/";
    public static String indexUrl = baseUrl + "index.php/index/";
    public static String excelUrl = baseUrl + "index.php/index/Excel/phpexcel";

}
