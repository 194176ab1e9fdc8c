/*
 * Small string helpers.
 */
package app.crypto;

import java.util.regex.Pattern;

public class StringUtils {
    public static final Pattern whitespacePattern = Pattern.compile("([\t\r\n])+");

    /**
     * Follows String.hashCode's h = 31·h + c with int overflow wrapping. For example, "ab" gives
     * 31·97 + 98 = 3105. A null value throws.
     */
    public static int javaHash(String value) {
        int h = 0;
        int len = value.length();
        if (len > 0) {
            char[] chars = value.toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                h = 31 * h + chars[i];
            }
        }
        return h;
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.length() <= 0;
    }
}
