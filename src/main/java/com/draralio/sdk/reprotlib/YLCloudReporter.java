/*
 * Supplies the reporting endpoint and the signed base parameters for reports. The URL comes from
 * REPORT_URL if that is legal, then from a stored preference, then from the built-in base, with
 * "/muxlog?" appended. The base parameters carry a seconds timestamp, device keys, and m, an MD5
 * over those values framed by two fixed numbers.
 */
package com.draralio.sdk.reprotlib;

import com.draralio.sdk.common.util.FSDevice;
import com.draralio.sdk.common.util.FSDigest;
import com.draralio.sdk.common.util.FSString;
import com.draralio.sdk.common.util.FSUdid;
import com.draralio.sdk.common.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class YLCloudReporter implements IReporter {
    private static final String REPORT_BASE_URL = "http://report.example";
    public static final String NAME = "YLReporter";
    public static String REPORT_URL;
    private long start = 13149876;
    private long end = 98761314;

    /**
     * Takes the first argument that FSString.legal accepts, in caller-then-preference order, and
     * falls back to reportUrl.
     */
    private static String getBaseUrl(String customReportUrl, String reportUrl) {
        if (FSString.legal(customReportUrl)) {
            return customReportUrl;
        }
        String ylSdkReportUrl = PreferenceUtil.get("yl_sdk_data", "yl_url_report", "");
        if (FSString.legal(ylSdkReportUrl)) {
            return ylSdkReportUrl;
        }
        return reportUrl;
    }

    @Override
    public Map<String, String> getBaseParams() {
        Map<String, String> map = new HashMap<>();
        // Seconds rather than milliseconds; the same value goes into both "ts" and the signature
        // so the two agree.
        long timePrefix = System.currentTimeMillis() / 1000;
        String ts = timePrefix + "";
        map.put("ts", ts);
        map.put("access_key", FSDevice.Client.getAccessKey());
        map.put("udid", FSUdid.getInstance().get());
        map.put("m", getM(timePrefix));
        map.put("mth", "2");
        return map;
    }

    /**
     * Concatenates start, ts, access key, udid and end as text in that fixed order, then hashes;
     * changing the order or a part changes m.
     */
    public String getM(long ts) {
        StringBuffer m = new StringBuffer();
        m.append(start);
        m.append(ts);
        m.append(FSDevice.Client.getAccessKey());
        m.append(FSUdid.getInstance().get());
        m.append(end);
        return FSDigest.md5(m.toString());
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getUrl() {
        return getBaseUrl(REPORT_URL, REPORT_BASE_URL)+"/muxlog?";
    }
}
