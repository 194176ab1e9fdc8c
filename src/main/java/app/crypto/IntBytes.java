/*
 * Splits an int into four big-endian bytes, so 0x01020304 becomes {1, 2, 3, 4}.
 */
package app.crypto;

public class IntBytes {
    public static byte[] toBytes(int n) {
        byte[] b = new byte[4];
        b[3] = (byte) ((n % 256));
        b[2] = (byte) ((n >> 8) % 256);
        b[1] = (byte) ((n >> 16) % 256);
        b[0] = (byte) ((n >> 24) % 256);
        return b;
    }
}
