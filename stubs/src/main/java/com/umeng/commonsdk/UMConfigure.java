// Stand-in for the analytics and push SDK's set-up: nothing is sent from here; the OAID callback
// answers with what the device-identifier stand-in knows.
package com.umeng.commonsdk;

import android.content.Context;

import com.github.gzu_liyujiang.oaid.DeviceIdentifier;

public class UMConfigure {
    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(DeviceIdentifier.getOAID(context));
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
