/*
 * Both directions use the key's UTF-8 bytes directly as the AES key and return null on any failure
 * instead of throwing.
 */
package com.library.libcommon.utils.aes;

import android.util.Base64;

import com.library.libcommon.utils.Utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 (ECB, PKCS5 padding) with a 16-character key (callers pass MD516 of a seed); the
 * ciphertext travels as base64.
 */
public class AES {

    public static String Encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key must come to 16, 24 or 32 bytes or init throws, giving null; 16 ASCII
            // characters make AES-128.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP keeps the base64 on one line.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text, or null when the data or key is wrong.
     */
    public static String Decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // DEFAULT decoding also accepts base64 that contains line breaks.
            return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The 16 hex characters are 16 UTF-8 bytes, so the result is a valid key for Encrypt and
     * Decrypt.
     */
    public static String MD516(String text) {
        return Utils.MD516(text);
    }
}
