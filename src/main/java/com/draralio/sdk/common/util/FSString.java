/*
 * legal is false for null, empty and whitespace-only strings such as "  ".
 */
package com.draralio.sdk.common.util;

public class FSString {
    public static boolean legal(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
