/*
 * Holds backend path prefixes built on ServerUrls.secondaryUrl and makes relative paths absolute.
 */
package app.api;

import android.text.TextUtils;

import network2.ServerUrls;

/**
 * 统一管理接口地址
 */
public class ApiUrls {
    public static String appUrl = ServerUrls.secondaryUrl + "index.php/index/app/";
    public static String baseUrl = ServerUrls.secondaryUrl + "index.php/index/";

    /**
     * Null, empty or "http"-prefixed values pass through unchanged. "img/a.png" becomes
     * secondaryUrl + "img/a.png", with no slash added.
     */
    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return ServerUrls.secondaryUrl + url;
    }

}
