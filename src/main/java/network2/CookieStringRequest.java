/*
 * Sends Volley string requests that carry a stored session cookie and capture a new one from
 * responses. getHeaders reads the cookie saved under the "Cookie" preference key and adds it to
 * every outgoing request. parseNetworkResponse writes any Set-Cookie value back to that key, so
 * later requests send it. The response body is then decoded with the charset from its headers.
 */
package network2;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.SpUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class CookieStringRequest extends StringRequest {

    public CookieStringRequest(int method, String url,
                               Response.Listener<String> listener,
                               Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    public static final String SET_COOKIE_HEADER = "Set-Cookie";
    public static final String COOKIE_HEADER = "Cookie";

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Volley's base getHeaders returns an immutable empty map, so it is swapped for a HashMap
        // below; otherwise the put calls would throw.
        Map<String, String> headers = super.getHeaders();

        if (headers == null
                || headers.equals(Collections.emptyMap())) {
            headers = new HashMap<>();
        }
        // An empty string default means no cookie has been saved yet, and then no extra headers
        // are sent.
        String cookie = (String)SpUtil.get(CommonBaseApp.getInstance(), "Cookie", "");
        if (!TextUtils.isEmpty(cookie)) {
            headers.put(COOKIE_HEADER, cookie);
            // This extra header is sent only together with a cookie, never on its own.
            headers.put("S-Content-Type", "application/json");
        }

        return headers;
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Every response header is logged before the cookie is extracted.
            Map<String, String> headers = response.headers;
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    LogUtil.i(entry.getKey() + "=" + entry.getValue());
                }
            }

            if (headers != null) {
                if (headers.containsKey(SET_COOKIE_HEADER)) {
                    String cookie = headers.get(SET_COOKIE_HEADER);
                    if (!TextUtils.isEmpty(cookie)) {
                        LogUtil.i("headers:" + cookie);
                        // The cookie is saved only when the Set-Cookie value is non-empty, so an
                        // empty header never clears a stored session.
                        SpUtil.putAndApply(CommonBaseApp.getInstance(), "Cookie", cookie);
                    }
                }
            }

            String charset = HttpHeaderParser.parseCharset(response.headers);
            // 这两个接口固定按 UTF-8 解码
            if(getUrl().endsWith("index.php/index/index/getart?type=3") ||
               getUrl().endsWith("index.php/index/index/getart?type=10")) {
                charset = "UTF-8";
            }

            parsed = new String(response.data, charset);
        } catch (Exception e) {
            // Any failure above, including an unknown charset name, falls back to decoding with
            // the platform default charset, so the request still succeeds with a string.
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
