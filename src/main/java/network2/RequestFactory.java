/*
 * Builds and enqueues the app's Volley requests. Signed POST and upload requests follow one fixed
 * order. addDeviceParams first fills the caller's map with device, user and timestamp fields.
 * buildQuery then turns that map into a sorted query string, and md5Sign adds the resulting "pwd"
 * field. Because pwd is added after the string is built, it is never part of its own input. GET
 * requests are unsigned and rely on CookieStringRequest for cookie headers. Most factory methods
 * tag requests with the context's string and add them to the shared queue.
 */
package network2;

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
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.UniqueIdUtils;
import com.library.libcommon.utils.Utils;

import brilaza.UserSession;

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

public class RequestFactory {

    public static StringRequest createSignedPost(Context context, String url, String cmd, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The caller's map is changed in place. Device fields must be present before buildQuery so
        // that they are covered by the signature.
        addDeviceParams(params);

        String compoundPwdStrSource = buildQuery(params, false, false);
        String dd = Utils.hexStr2Str(getStartValue());
        params.put("pwd", md5Sign(compoundPwdStrSource, dd));
        // 内部类实现
        return new CookieStringRequest(Request.Method.POST, url, listener, errorListener) {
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
                String parsed;
                try {
                    String charset = HttpHeaderParser.parseCharset(response.headers);
                    parsed = new String(response.data, charset);
                } catch (UnsupportedEncodingException e) {
                    parsed = new String(response.data);
                }
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
    }

    /**
     * An empty string is returned when the value has never been saved. It is hex-decoded by the
     * callers before use as the signing key.
     */
    public static String getStartValue() {  // 获取签名需要的dd字段
        return (String)SpUtil.get(CommonBaseApp.getInstance(), "start_value", "");
    }

    /**
     * Entries are sorted by key with case-sensitive String ordering, entries with empty keys are
     * dropped, and the rest are joined as key=value with "&". For example, {b=2, a=1} gives
     * "a=1&b=2". Any exception, such as a null value when valueEnc is set, is printed and null is
     * returned.
     */
    public static String buildQuery(Map<String, String> stringMap, boolean valueEnc, boolean keyLowerCase) {
        try {
            List<Map.Entry<String, String>> infoIds =
                    new ArrayList<Map.Entry<String, String>>(stringMap.entrySet());
            //排序
            Collections.sort(infoIds, new Comparator<Map.Entry<String, String>>() {
                public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
                    return (o1.getKey()).toString().compareTo(o2.getKey());
                }
            });
            //拼接字符串
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                if (TextUtils.isEmpty(item.getKey())) continue;
                String key = item.getKey();
                String val = item.getValue();
                if (valueEnc) {
                    val = URLEncoder.encode(val, "utf-8");
                }
                if (keyLowerCase) {
                    sb.append(key.toLowerCase() + "=" + val);
                } else {
                    sb.append(key + "=" + val);
                }
                sb.append("&");
            }
            String result = sb.toString();
            if (!result.isEmpty()) {
                // Removes the trailing "&" left by the loop. It is guarded so that an empty map
                // gives "".
                result = result.substring(0, result.length() - 1);
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5Sign(String pwdStr, String key) {
        // Appends "&appkey=" and the key, hashes the result, and keeps the first 18 characters in
        // upper case.
        return Utils.md5(pwdStr+"&appkey="+key).substring(0, 18).toUpperCase();
    }

    public static StringRequest createGetRequest(Context context, String url, RequestCallback callback) {
        // Both listeners come from the callback, and every override below only delegates. The
        // request therefore behaves exactly like CookieStringRequest.
        StringRequest request = new CookieStringRequest(Request.Method.GET, url,
                callback.createResponseListener(),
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
        if (context != null) {
            // Tagging with the context's string lets every request started from one context be
            // cancelled together by that tag.
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        return request;
    }

    public static StringRequest createSignedPostWithRetry(Context context, String url, String cmd, Map<String, String> params, RequestCallback callback) {
        // Signing follows the same steps as createSignedPost. The params map is captured by the
        // anonymous class, so a retry resends the same timestamp and pwd.
        addDeviceParams(params);

        String compoundPwdStrSource = buildQuery(params, false, false);
        String dd = Utils.hexStr2Str(getStartValue());
        params.put("pwd", md5Sign(compoundPwdStrSource, dd));

        StringRequest request = new CookieStringRequest(Request.Method.POST, url, callback.createResponseListener(), callback.createErrorListener()) {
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
                String parsed;
                try {
                    String charset = HttpHeaderParser.parseCharset(response.headers);
                    parsed = new String(response.data, charset);
                } catch (UnsupportedEncodingException e) {
                    parsed = new String(response.data);
                }
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };

        int maxNumRetries = 1;
        // DefaultRetryPolicy adds timeout times multiplier to the timeout on each retry. The first
        // attempt waits 10 s, and the single retry waits 20 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, maxNumRetries, 1.0f));

        if (context != null) {
            request.setTag(context.toString());
        }

        CommonBaseApp.getRequestQueue().add(request);
        return request;
    }


    /**
     * Returns an unsigned map that is independent of addDeviceParams. Device identifiers are
     * included only once the app is past its first start.
     */
    public static Map<String, String> buildCommonParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appname", CommonBaseApp.getInstance().getPackageName());
        params.put("appversion", CommonBaseApp.getVersionName());
        params.put("appchannel", CommonBaseApp.getChannel());

        if (!CommonBaseApp.isFirstStart()) {
            params.put("did", UniqueIdUtils.getUniquePsuedoID(CommonBaseApp.getInstance()));
            params.put("imei", DeviceUtils.getImei(CommonBaseApp.getInstance()));
            params.put("ooaa_id", CommonBaseApp.getEncodedOaid());
            params.put("system_build_version", "202501211200");
            params.put("system_sdk_version", String.valueOf(Build.VERSION.SDK_INT));
            params.put("system_mobile_model", Build.MANUFACTURER + " " + Build.PRODUCT);
            params.put("system_os_platform", "android");
            params.put("web_request_version", "1");
        }
        return params;
    }

    /**
     * Signs text_data_map the same way as the POST factories and passes it to
     * MultipartUploadRequest with no progress listener.
     */
    public static MultipartUploadRequest createUploadRequest(Context context, String url, List<String> files_name_list, List<File> files_list,
                                                             Map<String, String> text_data_map, RequestCallback callback) {
        addDeviceParams(text_data_map);

        String compoundPwdStrSource = buildQuery(text_data_map, false, false);
        String dd = Utils.hexStr2Str(getStartValue());
        text_data_map.put("pwd", md5Sign(compoundPwdStrSource, dd));

        LogUtil.d("VolleyRequest url", url);
        LogUtil.d("VolleyRequest params", text_data_map);

        MultipartUploadRequest request = new MultipartUploadRequest(url, files_name_list, files_list, text_data_map, callback, null);
        // Allows 30 s for the first attempt and one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        // The queue is started explicitly after the add, unlike the GET and POST factories.
        CommonBaseApp.getRequestQueue().start();
        return request;
    }

    /**
     * The same signed flow as createUploadRequest. The only differences are that the progress
     * listener is passed on and the timeout is longer.
     */
    public static MultipartUploadRequest createUploadRequestWithProgress(Context context, String url, List<String> picList,
                                                                         List<File> fileList, Map<String, String> params, RequestCallback callback,
                                                                         ProgressMultipartEntity.ProgressListener listener) {
        addDeviceParams(params);

        String compoundPwdStrSource = buildQuery(params, false, false);
        String dd = Utils.hexStr2Str(getStartValue());
        params.put("pwd", md5Sign(compoundPwdStrSource, dd));

        LogUtil.d("VolleyRequest url", url);
        LogUtil.d("VolleyRequest params", params);

        MultipartUploadRequest request = new MultipartUploadRequest(url, picList, fileList, params, callback, listener);
        // 120 s timeout with one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 1, 1.0f));
        if (context != null) {
            request.setTag(context.toString());
        }
        CommonBaseApp.getRequestQueue().add(request);
        CommonBaseApp.getRequestQueue().start();
        return request;
    }

    /**
     * 添加设备公共参数
     */
    public static void addDeviceParams(Map<String, String> params) {
        // Dividing by 100 gives tenths of a second. For example, 1700000000123 ms becomes
        // 17000000001.
        long currentTimeMillis = System.currentTimeMillis();
        long timestamp = currentTimeMillis / 100;


        String nw_str = (String)SpUtil.get(CommonBaseApp.getInstance(), "nw_value", "");
        // The stored value is hex-decoded before it is used as the secret suffix of the sign hash.
        String dddstr = Utils.hexStr2Str(nw_str);

        // 签名
        String uid = UserSession.getInstance().getUserId();
        // With a null user id, string concatenation puts "null" into the hashed text, while the
        // "uid" parameter itself is cleared to "" by the loop at the end.
        String baseStr = uid + timestamp + dddstr;
        String codeStr = Utils.md5(baseStr);

        params.put("uid", UserSession.getInstance().getUserId());
        params.put("sign", codeStr);
        params.put("timestamp", String.valueOf(timestamp));
        params.put("appname", CommonBaseApp.getInstance().getPackageName());
        params.put("device_id", DeviceUtils.getDeviceId(CommonBaseApp.getInstance()));
        params.put("imei", DeviceUtils.getImei(CommonBaseApp.getInstance()));
        params.put("ooaa_id", CommonBaseApp.getEncodedOaid());
        params.put("did", UniqueIdUtils.getUniquePsuedoID(CommonBaseApp.getInstance()));
        params.put("network_type", "" + CommonBaseApp.getAppType());
        params.put("app_version_code", CommonBaseApp.getVersionCode());
        params.put("app_version_name", CommonBaseApp.getVersionName());
        params.put("app_channel_name", CommonBaseApp.getChannel());
        params.put("system_build_version", "202501211200");
        params.put("system_sdk_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("system_mobile_model", Build.MANUFACTURER + " " + Build.PRODUCT);
        params.put("system_os_platform", "android");
        params.put("imsi", DeviceUtils.getPhoneIMSI());
        params.put("simcard_state", DeviceUtils.ishasSimCard() ? "1" : "0");
        params.put("request_version", "2");
        // Grouped in one try block, so if the Wi-Fi check throws, "abis" is not added either, and
        // the request goes on without them.
        try {
            params.put("wifi_switch", DeviceUtils.checkWifiIsEnable() ? "1" : "0");
            params.put("abis", Arrays.toString(Build.SUPPORTED_ABIS));
        } catch (Exception e) {
        }

        String deviceToken = (String)SpUtil.get(CommonBaseApp.getInstance(), "deviceToken", "");
        // The device and user tokens are sent only when stored and non-empty. Otherwise their keys
        // are left out rather than sent blank.
        if (!TextUtils.isEmpty(deviceToken)) {
            params.put("device_token", deviceToken);
        }

        String token = UserSession.getInstance().getUserToken();
        if (!TextUtils.isEmpty(token)) {
            LogUtil.e("========VolleyRequest token present");
            params.put("token", token);
        }

        // Null values from any getter above are replaced with "", so the signed string and the
        // request body carry empty strings instead of nulls.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (value == null) {
                params.put(key, "");
            }
        }
    }

    public static StringRequest createGetRequestWithHeaders(Context context, String url, final Map<String, String> headersExtra, RequestCallback callback) {
        StringRequest request = new CookieStringRequest(Request.Method.GET, url,
                callback.createResponseListener(),
                callback.createErrorListener()) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The super call returns CookieStringRequest's headers, which already include the
                // cookie. putAll runs afterwards, so headersExtra overrides any key with the same
                // name, Cookie included.
                Map<String, String> headersSuper = super.getHeaders();
                if (headersSuper == null || headersSuper.equals(Collections.emptyMap())) {
                    headersSuper = new HashMap<>();
                }
                headersSuper.putAll(headersExtra);
                return headersSuper;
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
