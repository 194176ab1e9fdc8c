/*
 * A HandlerThread that starts itself on construction and hands out one Handler bound to its own
 * looper.
 */
package com.draralio.sdk.common.executor.handler;

import android.os.Handler;
import android.os.HandlerThread;

import com.draralio.sdk.common.executor.Dispatcher;

public class YLHandlerThread extends HandlerThread {
    private Handler handler;

    public YLHandlerThread(String name, boolean daemon, Dispatcher dispatcher) {
        super(name);
        // Daemon status has to be set before start(), which throws otherwise; a daemon thread does
        // not keep the process alive.
        setDaemon(daemon);
        start();
    }

    public synchronized Handler getThreadHandler() {
        // getLooper blocks until the started thread has prepared its looper, so the handler is
        // always bound to a live looper.
        if (handler == null) handler = new Handler(getLooper());
        return handler;
    }
}
