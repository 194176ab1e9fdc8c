/*
 * Reads an Android system property by reflection on the hidden android.os.SystemProperties class.
 * It returns def when the class or method can't be reached or the call fails.
 */
package app.crypto;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public static String getProperty(String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(c, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
