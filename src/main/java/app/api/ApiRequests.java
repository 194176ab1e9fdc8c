/*
 * Builds Volley HTTP requests for the app's backend and adds most of them to the shared queue from
 * CommonBaseApp. The POST and upload helpers follow one order: addCommonParams fills the caller's
 * map with identity, device and auth fields, buildQuery turns it into a key-sorted string, and
 * md5Sign hashes that string with a secret from preferences into a "pwd" entry, which is added
 * afterwards and so is never part of the signed text. Caller maps are changed in place. Requests
 * are tagged with the context's toString so one screen's calls share a tag.
 */
package app.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.UniqueIdUtils;
import com.library.libcommon.utils.Utils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.veldalix.UserPrefs;
import app.storage.PrefsStore;
import network2.CookieStringRequest;
import network2.MultipartUploadRequest;
import network2.ProgressMultipartEntity;
import network2.RequestCallback;

/**
 * 网络请求封装
 */
public class ApiRequests {

    /**
     * Builds a signed POST but neither tags nor enqueues it; the caller must add it to a queue.
     * Pass a map without a "pwd" entry, because any existing one would be included in the signed
     * string before being overwritten.
     */
    public static StringRequest postParams(Context context, final String url, String tag,
            final Map<String, String> params, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        // Common fields must be added before buildQuery so they are covered by the signature.
        addCommonParams(params);
        String str = buildQuery(params, false, false);
        // The stored secret passes through Utils.hexStr2Str before it is appended as the appkey.
        String md5 = md5Sign(str, Utils.hexStr2Str(getSecretKey()));
        // Put after signing, so the server receives "pwd" but it is not part of the text it signs.
        params.put("pwd", md5);
        StringRequest request = new CookieStringRequest(Request.Method.POST, url, listener, errorListener) {
            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                LogUtil.d("VolleyRequest url:", url);
                LogUtil.d("VolleyRequest params:", params);
                // Volley form-encodes this same mutated map as the request body.
                return params;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    String charset = HttpHeaderParser.parseCharset(response.headers);
                    String ret = new String(response.data, charset);
                    return Response.success(ret, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    String ret = new String(response.data);
                    return Response.success(ret, HttpHeaderParser.parseCacheHeaders(response));
                }
            }
        };
        return request;
    }

    /**
     * Reads the signing secret stored under "nw_start_value", with "" passed as the default to
     * PrefsStore.get.
     */
    public static String getSecretKey() {
        return (String) PrefsStore.get(CommonBaseApp.getInstance(), "nw_start_value", "");
    }

    /**
     * Sorts entries by key, skips null or empty keys, and joins them as key=value with '&'. For
     * example, {b=2, a=1} gives "a=1&b=2". With encode set, only values are URL-encoded as UTF-8.
     * With isToLowerCase set, keys are lower-cased after sorting, so the order still follows their
     * original case. Any exception makes it return null.
     */
    public static String buildQuery(Map<String, String> params, boolean encode, boolean isToLowerCase) {
        String post_str = "";
        try {
            List<Map.Entry<String, String>> nlist = new ArrayList<Map.Entry<String, String>>(params.entrySet());
            Collections.sort(nlist, new Comparator<Map.Entry<String, String>>() {
                @Override
                public int compare(Map.Entry<String, String> entry, Map.Entry<String, String> t1) {
                    // String.compareTo compares UTF-16 code units, so the sort is case-sensitive
                    // and "Z" sorts before "a".
                    return entry.getKey().toString().compareTo(t1.getKey());
                }
            });

            StringBuilder sbBuffer = new StringBuilder();
            for (Map.Entry<String, String> entry : nlist) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String key = entry.getKey();
                    String val = entry.getValue();
                    if (encode) {
                        val = URLEncoder.encode(val, "utf-8");
                    }
                    if (isToLowerCase) {
                        sbBuffer.append(key.toLowerCase() + "=" + val);
                    } else {
                        sbBuffer.append(key + "=" + val);
                    }
                    sbBuffer.append("&");
                }
            }

            post_str = sbBuffer.toString();
            // Drops the trailing '&'. An empty map, or one with only empty keys, yields "".
            if (!post_str.isEmpty()) {
                post_str = post_str.substring(0, post_str.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return post_str;
    }

    /**
     * Appends "&appkey=" plus the key and hashes with Utils.md5, keeping the first 18 characters
     * in upper case. For example, query "a=1&b=2" with key K hashes "a=1&b=2&appkey=K".
     */
    public static String md5Sign(String str, String key) {
        return Utils.md5(str + "&appkey=" + key).substring(0, 18).toUpperCase();
    }

    /**
     * Plain GET with no common parameters and no signature; the overrides only delegate to
     * CookieStringRequest. The request is enqueued at once.
     */
    public static StringRequest getRequest(Context context, String url, RequestCallback callback) {
        StringRequest request = new CookieStringRequest(Request.Method.GET, url, callback.createResponseListener(),
                callback.createErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return super.getHeaders();
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        };
        // A null context leaves the request untagged, so it cannot be cancelled by tag.
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        return request;
    }

    /**
     * Same signing as postParams, but the listeners come from the callback and the request is
     * enqueued here.
     */
    public static StringRequest postWithRetry(Context context, final String url, String tag,
            final Map<String, String> params, RequestCallback callback) {
        // Logs the URL and user id at error level on every call.
        LogUtil.e("=================================url:" + url + " uid:" + UserPrefs.getInstance().getUserId());
        addCommonParams(params);
        String str = buildQuery(params, false, false);
        String md5 = md5Sign(str, Utils.hexStr2Str(getSecretKey()));
        params.put("pwd", md5);
        StringRequest request = new CookieStringRequest(Request.Method.POST, url, callback.createResponseListener(),
                callback.createErrorListener()) {

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                LogUtil.d("VolleyRequest url:", url);
                LogUtil.d("VolleyRequest params:", params);
                return params;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                try {
                    String charset = HttpHeaderParser.parseCharset(response.headers);
                    String ret = new String(response.data, charset);
                    return Response.success(ret, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    String ret = new String(response.data);
                    return Response.success(ret, HttpHeaderParser.parseCacheHeaders(response));
                }
            }
        };
        // Uses a 10 s first timeout and one retry. With Volley's default backoff multiplier of 1,
        // the retry waits 10000 + 10000 × 1 = 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        return request;
    }

    /**
     * Returns a new map on each call. On first start it holds only the app name, version and
     * channel; device identifiers and system fields are added only once isFirstStart is false.
     */
    public static Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appname", UserPrefs.getAppPackage());
        params.put("appversion", CommonBaseApp.getVersionName());
        params.put("appchannel", CommonBaseApp.getChannel());
        if (!CommonBaseApp.isFirstStart()) {
            params.put("did", UniqueIdUtils.getUniquePsuedoID(CommonBaseApp.getInstance()));
            params.put("imei", DeviceUtils.getImei(CommonBaseApp.getInstance()));
            String oaId = CommonBaseApp.getEncodedOaid();
            params.put("ooaa_id", oaId);
            params.put("system_build_version", "202501211200");
            // 手机版本号
            params.put("system_sdk_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
            params.put("system_mobile_model", Build.MANUFACTURER + " " + Build.PRODUCT);
            params.put("system_os_platform", "android");
            params.put("web_request_version", "1");
            // The mapping is inverted: "0" when isJobType is true, "1" otherwise. addCommonParams
            // uses the same mapping.
            params.put("job_app_model", UserPrefs.getInstance().isJobType() ? "0" : "1");
        }
        return params;
    }

    /**
     * Signs the form fields like a POST and sends them with the files as a multipart request,
     * using a 30 s first timeout and one retry.
     */
    public static MultipartUploadRequest uploadFiles(Context context, String url, List<String> names, List<File> files,
            Map<String, String> params, RequestCallback callback) {
        addCommonParams(params);
        String str = buildQuery(params, false, false);
        String md5 = md5Sign(str, Utils.hexStr2Str(getSecretKey()));
        params.put("pwd", md5);
        LogUtil.d("VolleyRequest url", url);
        LogUtil.d("VolleyRequest params", params);
        MultipartUploadRequest request = new MultipartUploadRequest(url, names,files, params, callback, null);
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        // In Volley, start() stops any running dispatchers and then starts new ones.
        CommonBaseApp.getRequestQueue().start();
        return request;
    }

    /**
     * Same flow as uploadFiles, but reports progress through the listener and allows 120 s for the
     * first attempt.
     */
    public static MultipartUploadRequest uploadFilesWithProgress(Context context, String url, List<String> names,
            List<File> files, Map<String, String> params, RequestCallback callback,
            ProgressMultipartEntity.ProgressListener progressListener) {
        addCommonParams(params);
        String str = buildQuery(params, false, false);
        String md5 = md5Sign(str, Utils.hexStr2Str(getSecretKey()));
        params.put("pwd", md5);
        LogUtil.d("VolleyRequest url", url);
        LogUtil.d("VolleyRequest params", params);
        MultipartUploadRequest request = new MultipartUploadRequest(url, names, files, params, callback, progressListener);
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        CommonBaseApp.getRequestQueue().start();
        return request;
    }

    /**
     * Adds or overwrites identity, device, auth and signing fields in the caller's map. The
     * per-request "sign" depends on the user id and the current timestamp, so two calls usually
     * differ.
     */
    public static void addCommonParams(Map<String, String> params) {
        long currTime = System.currentTimeMillis();
        // Counts in units of 100 ms. For example, 123456789 ms becomes 1234567.
        long timestamp = currTime / 100;

        // 生成 sign
        String nw_start_value = (String) PrefsStore.get(CommonBaseApp.getInstance(), "nw_rq_value", "");
        // Concatenates user id, timestamp digits and the decoded value with no separators before
        // hashing. A null user id becomes the text "null".
        String temp = UserPrefs.getInstance().getUserId() + timestamp + Utils.hexStr2Str(nw_start_value);
        String sign = Utils.md5(temp);

        // Any null values stored here are turned into "" by the loop at the end.
        params.put("uid", UserPrefs.getInstance().getUserId());
        params.put("sign", sign);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("appname", UserPrefs.getAppPackage());
        params.put("device_id", DeviceUtils.getDeviceId(CommonBaseApp.getInstance()));
        params.put("imei", DeviceUtils.getImei(CommonBaseApp.getInstance()));
        String oaId = CommonBaseApp.getEncodedOaid();
        params.put("ooaa_id", oaId);
        params.put("did", UniqueIdUtils.getUniquePsuedoID(CommonBaseApp.getInstance()));
        params.put("network_type", "" + CommonBaseApp.getAppType());
        params.put("app_version_code", CommonBaseApp.getVersionCode());
        params.put("app_version_name", CommonBaseApp.getVersionName());
        params.put("app_channel_name", CommonBaseApp.getChannel());
        params.put("system_build_version", "202501211200");
        // 手机版本号
        params.put("system_sdk_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
        params.put("system_mobile_model", Build.MANUFACTURER + " " + Build.PRODUCT);
        params.put("system_os_platform", "android");
        params.put("imsi", DeviceUtils.getPhoneIMSI());
        params.put("simcard_state", DeviceUtils.ishasSimCard() ? "1" : "0");
        params.put("location", UserPrefs.getInstance().getLocation());
        params.put("job_app_model", UserPrefs.getInstance().isJobType() ? "0" : "1");
        params.put("request_version", "2");
        // The veldalix fields are sent only when UserPrefs.useAltPackage is false.
        if (!UserPrefs.useAltPackage) {
            params.put("veldalix_appid", "YOUR_VELDALIX_APPID");
            String pkg = CommonBaseApp.getInstance().getPackageName();
            params.put("veldalix_appname", pkg);
            params.put("key", "YOUR_VELDALIX_KEY");
        }
        // One try covers both fields, so if the Wi-Fi check throws, "abis" is skipped too and the
        // request still goes out.
        try {
            params.put("wifi_switch", DeviceUtils.checkWifiIsEnable() ? "1" : "0");
            String[] SUPPORTED_ABIS = android.os.Build.SUPPORTED_ABIS;
            // Arrays.toString gives a bracketed list such as "[arm64-v8a, armeabi-v7a]".
            params.put("abis", Arrays.toString(SUPPORTED_ABIS));
        } catch (Exception ignore) {
        }

        String deviceToken = (String) PrefsStore.get(CommonBaseApp.getInstance(), "deviceToken", "");
        // The field is left out entirely when no token is stored, rather than sent empty.
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("device_token", deviceToken);
        }

        String token = UserPrefs.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            // Logs only a marker, not the token value.
            LogUtil.e("========VolleyRequest token: ***");
            params.put("token", token);
        }
        // Replaces null values with "" so both the signed string and the sent body carry empty
        // values. Replacing the value of an existing key is not a structural change, so it does
        // not break iteration over maps such as HashMap.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                params.put(key, "");
            }
        }
    }

    /**
     * Sends an unsigned GET with the caller's extra headers merged over the inherited ones; a
     * header with the same name is replaced by the caller's value.
     */
    public static StringRequest getWithHeaders(Context context, String url, final Map<String, String> extraHeaders,
            RequestCallback callback) {
        StringRequest request = new CookieStringRequest(Request.Method.GET, url, callback.createResponseListener(),
                callback.createErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = super.getHeaders();
                // Volley's base getHeaders returns the immutable Collections.emptyMap(), so an
                // empty result is swapped for a HashMap before putAll.
                if (headers == null || headers.equals(Collections.emptyMap())) {
                    headers = new HashMap<>();
                }
                headers.putAll(extraHeaders);
                return headers;
            }

            @Override
            public VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Response<String> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }
        };
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        return request;
    }

}
