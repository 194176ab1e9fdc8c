package com.draralio.sdk.common.event;

/** The thread a subscriber method is called on. */
public enum ThreadMode {
    /** The thread that posts. */
    POSTING,
    /** The main thread. */
    MAIN
}
