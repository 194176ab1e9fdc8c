/*
 * Each report method builds ordered string parameters with the event name first and passes them to
 * send. On the IO dispatcher, send puts the reporter's base parameters in front. It then encodes
 * them all as a query after the reporter's address and makes a GET request, whose reply code it
 * only waits for.
 */
package com.draralio.sdk.reprotlib;

import android.net.Uri;
import android.util.Log;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.reprotlib.body.ReportBody;
import com.draralio.sdk.reprotlib.body.UserEvent;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends each report, off the main thread, to the reporter's address with its base parameters and
 * the report's own; a report that can't be sent is only logged.
 */
public class ReporterEngine {
    /**
     * One shared instance; its reporter is created with it.
     */
    private static final ReporterEngine INSTANCE = new ReporterEngine();
    private final IReporter reporter = new YLCloudReporter();

    public static ReporterEngine instance() {
        return INSTANCE;
    }

    public void reportPlayerAsy(final ReportEvent event, final ReportBody body) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event", event.name());
        // The body goes as JSON in a single parameter, with its field names as keys; a new Gson is
        // made on each call.
        params.put("data", new Gson().toJson(body));
        send(params);
    }

    public void reportUserEvent(UserEvent event, String cpId, String videoId, int value) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event", event.name());
        params.put("cp_id", cpId);
        params.put("video_id", videoId);
        params.put("value", String.valueOf(value));
        send(params);
    }

    public void reportVideoFeed(int type, int count, String path) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event", "VIDEO_FEED");
        params.put("type", String.valueOf(type));
        params.put("count", String.valueOf(count));
        params.put("path", path);
        send(params);
    }

    public void reportVideoShow(MediaInfo info, int position) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("event", "VIDEO_SHOW");
        // info must not be null.
        params.put("video_id", info.getVideo_id());
        params.put("position", String.valueOf(position));
        send(params);
    }

    private void send(final Map<String, String> params) {
        YLCoroutineScope.instance.execute(Dispatcher.IO, new Runnable() {
            @Override
            public void run() {
                // A copy of the base parameters, so the reporter's own map is left unchanged.
                // putAll then lets a report key replace a base key of the same name, in the base
                // key's position.
                Map<String, String> all = new LinkedHashMap<>(reporter.getBaseParams());
                all.putAll(params);
                Uri.Builder query = new Uri.Builder();
                for (Map.Entry<String, String> e : all.entrySet()) {
                    // Null values are sent as empty, not as the text null. Example: base app=a
                    // plus event VIDEO_SHOW, video_id v1 and position 3 give
                    // app=a&event=VIDEO_SHOW&video_id=v1&position=3.
                    query.appendQueryParameter(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
                String url = reporter.getUrl() + query.build().getEncodedQuery();
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Reading the response code sends the request and waits for the reply; neither
                    // the status nor the body is checked, so any reply counts as sent.
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    // Timeouts, bad addresses and network errors all end here; the report is not
                    // retried.
                    Log.d(reporter.getName(), "report not sent: " + params.get("event") + " " + e);
                }
            }
        });
    }
}
