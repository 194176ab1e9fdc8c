/*
 * Gives the hex MD5 of a string's UTF-8 bytes, zero-padded to 32 characters so leading zero bytes
 * are kept; any failure, including a null input, gives an empty string.
 */
package com.draralio.sdk.common.util;

import java.math.BigInteger;
import java.security.MessageDigest;

public class FSDigest {
    public static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            return "";
        }
    }
}
