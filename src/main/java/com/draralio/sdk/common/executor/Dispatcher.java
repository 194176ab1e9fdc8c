/*
 * Chooses where YLCoroutineScope runs a task: MAIN on the main looper, IO and BACKGROUND alike on
 * one shared thread.
 */
package com.draralio.sdk.common.executor;

public enum Dispatcher {
    MAIN, IO, BACKGROUND
}
