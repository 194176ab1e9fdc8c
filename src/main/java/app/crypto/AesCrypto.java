/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and exchanges ciphertext as upper-case
 * hex. Both key and IV are produced by passing embedded bytes through
 * Rc4Cipher.decryptWithBuiltinKey, so every call uses the same pair. Failures come back as null.
 */
package app.crypto;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {
    /**
     * Writes the high nibble and then the low one. The masking keeps negative bytes in range, so
     * (byte) 0xA3 gives "A3".
     */
    public static void appendHexByte(StringBuffer sb, byte b) {
        sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f));
        sb.append("0123456789ABCDEF".charAt(b & 0x0f));
    }

    /**
     * Base64 flag 2 is NO_WRAP. A 16-byte zero array is returned if decoding or the RC4 step
     * throws.
     */
    public static byte[] getIv() {
        try {
            byte[] raw = Base64.decode("IUQSvE6r1TfFPdPEjfklLw==".getBytes("UTF-8"), 2);
            if (raw != null) {
                return Rc4Cipher.decryptWithBuiltinKey(raw);
            }
        } catch (Exception e) {
        }
        return new byte[16];
    }

    /**
     * Any failure, such as non-hex input or a padding error, returns null. The plaintext is built
     * with the platform default charset.
     */
    public static String decryptFromHex(String cipherText) {
        try {
            byte[] plain = decrypt(getKey(), hexToBytes(cipherText));
            return new String(plain);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Encodes with the platform default charset. A null input or a cipher error returns null.
     */
    public static String encryptToHex(String plainText) {
        byte[] encrypted = null;
        try {
            encrypted = encrypt(getKey(), plainText.getBytes());
        } catch (Exception e) {
        }
        if (encrypted != null) {
            return bytesToHex(encrypted);
        }
        return null;
    }

    public static byte[] getKey() throws Exception {
        // placeholder for the encrypted key bytes
        byte[] raw = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
        return Rc4Cipher.decryptWithBuiltinKey(raw);
    }

    public static byte[] encrypt(byte[] key, byte[] plainBytes) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(plainBytes);
    }

    public static byte[] decrypt(byte[] key, byte[] cipherBytes) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(cipherBytes);
    }

    /**
     * Reads two characters per byte and ignores an odd last character, so "A3F" gives {(byte)
     * 0xA3}. "FF" parses as 255 and byteValue makes it -1. Non-hex text throws
     * NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        int byteCount = hex.length() / 2;
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; ++i) {
            int start = i * 2;
            bytes[i] = Integer.valueOf(hex.substring(start, start + 2), 16).byteValue();
        }
        return bytes;
    }

    /**
     * A null array gives "".
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; ++i) {
            appendHexByte(sb, bytes[i]);
        }
        return sb.toString();
    }
}
