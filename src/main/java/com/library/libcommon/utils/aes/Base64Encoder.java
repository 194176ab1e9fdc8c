/*
 * The DEFAULT flags break the output every 76 characters and end it with a newline.
 */
package com.library.libcommon.utils.aes;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Encoder {
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }
}
