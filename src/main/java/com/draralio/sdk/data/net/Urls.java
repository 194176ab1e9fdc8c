/*
 * The setting is read on every call, so a change applies to the next request; blank values fall
 * back to the built-in base.
 */
package com.draralio.sdk.data.net;

import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.common.util.PreferenceUtil;

/** Where the content server is: the stored yl_url_common setting, else the built-in address. */
public class Urls {
    private static final String COMMON_BASE_URL = "http://content.example/";

    public static String getCommonUrl() {
        String url = PreferenceUtil.get("yl_sdk_data", "yl_url_common", "");
        return FSString.legal(url) ? url : COMMON_BASE_URL;
    }
}
