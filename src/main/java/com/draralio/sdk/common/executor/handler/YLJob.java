/*
 * Lets a caller withdraw a task it posted through YLCoroutineScope.
 */
package com.draralio.sdk.common.executor.handler;

import android.os.Handler;

public class YLJob {
    private final Handler handler;
    private final Runnable runnable;

    YLJob(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    public void cancel() {
        // Only pending posts are removed, including every pending post of the same Runnable on
        // this handler; a task that is already running is not stopped.
        handler.removeCallbacks(runnable);
    }
}
