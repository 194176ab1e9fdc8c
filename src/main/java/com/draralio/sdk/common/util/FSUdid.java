/*
 * A 32-character hex id made once per process from a random UUID with its dashes removed, so it
 * differs on every app start.
 */
package com.draralio.sdk.common.util;

import java.util.UUID;

public class FSUdid {
    private static final FSUdid INSTANCE = new FSUdid();
    private final String udid = UUID.randomUUID().toString().replace("-", "");

    public static FSUdid getInstance() {
        return INSTANCE;
    }

    public String get() {
        return udid;
    }
}
