// Stand-in for the phone maker's device-identifier service (a device service): this machine has
// none, so it is not supported and every id is empty.
package device.identifier;

import android.content.Context;

public class IdentifierClient {
    private static final IdentifierClient instance = new IdentifierClient();

    public static IdentifierClient getInstance(Context context) {
        return instance;
    }

    public String getDeviceId() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public String getIdByKey(String key) {
        return "";
    }

    public boolean isSupported() {
        return false;
    }

    public String getIdByName(String name) {
        return "";
    }
}
