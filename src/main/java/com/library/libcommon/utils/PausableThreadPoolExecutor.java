/*
 * Adds no behaviour to ThreadPoolExecutor, so the standard rules hold: threads beyond corePoolSize
 * start only when the queue refuses a task, and so never with an unbounded queue.
 */
package com.library.libcommon.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The jobs module's background pool (JbApp.executor). No caller pauses it, so it holds only what
 * is used: a ThreadPoolExecutor made with the given sizes and queue.
 */
public class PausableThreadPoolExecutor extends ThreadPoolExecutor {

    public PausableThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                      BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
