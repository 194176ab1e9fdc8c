// Stand-in for the feed SDK's report server, which is not part of this build: reports are only logged.
package com.draralio.sdk.reprotlib;

import android.util.Log;

import com.draralio.sdk.common.executor.Dispatcher;
import com.draralio.sdk.common.executor.handler.YLCoroutineScope;
import com.draralio.sdk.reprotlib.body.ReportBody;
import com.google.gson.Gson;

/**
 * Hands report bodies to the report reporter. The report server is not part of this build, so a
 * report is only logged, off the main thread.
 */
public class ReporterEngine {
    private static final ReporterEngine INSTANCE = new ReporterEngine();
    private final IReporter reporter = new YLCloudReporter();

    public static ReporterEngine instance() {
        return INSTANCE;
    }

    public void reportPlayerAsy(final ReportEvent event, final ReportBody body) {
        YLCoroutineScope.instance.execute(Dispatcher.IO, new Runnable() {
            @Override
            public void run() {
                Log.d(reporter.getName(), event + " " + new Gson().toJson(body));
            }
        });
    }
}
