/*
 * Fixed answers: isHintEnable is always true, isSensitiveEnable always false, and the client
 * access key always empty.
 */
package com.draralio.sdk.common.util;

public class FSDevice {
    public static boolean isHintEnable() {
        return true;
    }

    public static boolean isSensitiveEnable() {
        return false;
    }

    public static class Client {
        public static String getAccessKey() {
            return "";
        }
    }
}
