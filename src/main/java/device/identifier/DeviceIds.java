/*
 * Static entry points for reading device identifiers: each method takes a Context, gets
 * IdentifierClient.getInstance(context) and returns that client's answer, with no caching or
 * checks of its own.
 */
package device.identifier;

import android.content.Context;

public class DeviceIds {


    public static String getDeviceId(Context context) {
        return IdentifierClient.getInstance(context).getDeviceId();
    }


    public static String getOaid(Context context) {
        return IdentifierClient.getInstance(context).getOaid();
    }


    public static String getIdByKey(Context context, String key) {
        return IdentifierClient.getInstance(context).getIdByKey(key);
    }


    public static boolean isSupported(Context context) {
        return IdentifierClient.getInstance(context).isSupported();
    }


    public static String getIdByName(Context context, String name) {
        return IdentifierClient.getInstance(context).getIdByName(name);
    }
}
