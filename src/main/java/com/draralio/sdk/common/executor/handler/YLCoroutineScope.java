/*
 * Runs tasks on one of two lazily created handlers behind a single shared instance. MAIN uses the
 * main looper; every other Dispatcher value uses one daemon thread named YL_IO, so IO and
 * BACKGROUND tasks run one after another in posting order. Each call returns a YLJob that can
 * cancel the task while it is still pending.
 */
package com.draralio.sdk.common.executor.handler;

import android.os.Handler;
import android.os.Looper;

import com.draralio.sdk.common.executor.Dispatcher;

public class YLCoroutineScope {
    public static final YLCoroutineScope instance = new YLCoroutineScope();
    private Handler main;
    private YLHandlerThread io;

    /**
     * Synchronized so that concurrent first calls create only one handler and one thread.
     */
    private synchronized Handler handler(Dispatcher dispatcher) {
        if (dispatcher == Dispatcher.MAIN) {
            if (main == null) main = new Handler(Looper.getMainLooper());
            return main;
        }
        if (io == null) io = new YLHandlerThread("YL_IO", true, dispatcher);
        return io.getThreadHandler();
    }

    public YLJob execute(Dispatcher dispatcher, Runnable runnable) {
        return executeDelay(dispatcher, runnable, 0);
    }

    /**
     * The delay is in milliseconds, and 0 runs the task as soon as the chosen looper reaches it.
     */
    public YLJob executeDelay(Dispatcher dispatcher, Runnable runnable, long delay) {
        Handler h = handler(dispatcher);
        h.postDelayed(runnable, delay);
        return new YLJob(h, runnable);
    }
}
