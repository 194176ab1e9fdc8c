// Stand-in for the push SDK: no push service here, so alias calls answer that push is off.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void setAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, "push is not available");
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, "push is not available");
    }

    public void setNotificationChannelName(String name) {
    }

    public void register(UPushRegisterCallback callback) {
        // Fails at once on the caller's thread; the SDK answers only after trying to register.
        callback.onFailure("-1", "push is not available");
    }

    public void setMessageHandler(UmengMessageHandler handler) {
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
