// Stand-in for the device-identifier kit: this machine has no advertising-id service, so there is
// no OAID to read and the answer is empty, as the kit answers on such devices.
package com.github.gzu_liyujiang.oaid;

import android.app.Application;
import android.content.Context;

public class DeviceIdentifier {
    public static void register(Application application) {
    }

    public static String getOAID(Context context) {
        return "";
    }
}
