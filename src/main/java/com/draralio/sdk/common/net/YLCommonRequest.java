/*
 * Builds a GET address from a base URL and a parameter map, sends it on one Volley queue, and
 * hands the body, or an error code and message, to a YLICallBack. The single shared instance owns
 * the queue, so every request goes through the same queue.
 */
package com.draralio.sdk.common.net;

import android.net.Uri;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.draralio.sdk.common.util.BaseApp;

import java.util.Map;

/**
 * Plain GET requests of the SDK, sent with Volley; the parameters go into the query string.
 */
public class YLCommonRequest {
    public static final YLCommonRequest request = new YLCommonRequest();
    private RequestQueue queue;

    /**
     * Each parameter is URL-encoded and appended after any query already in url; a null map sends
     * url unchanged.
     */
    public void requestGet(String url, Map<String, String> params, final YLICallBack<String> callBack) {
        Uri.Builder builder = Uri.parse(url).buildUpon();
        if (params != null) for (Map.Entry<String, String> e : params.entrySet()) builder.appendQueryParameter(e.getKey(), e.getValue());
        // The queue is created on the first request with the app context, so BaseApp must have its
        // context before any request is sent.
        if (queue == null) queue = Volley.newRequestQueue(BaseApp.get());
        queue.add(new StringRequest(Request.Method.GET, builder.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                callBack.onSuccess(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // -1 stands for no HTTP response at all; otherwise the server's status code is
                // passed on, e.g. 404.
                int code = error.networkResponse == null ? -1 : error.networkResponse.statusCode;
                // String.valueOf turns a null message into the text "null" rather than passing
                // null on.
                callBack.onError(code, String.valueOf(error.getMessage()), String.valueOf(error.getMessage()));
            }
        }));
    }
}
