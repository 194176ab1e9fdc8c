/*
 * On every broadcast it receives it checks Utils.isConnected, and shows a short toast only when
 * there is no connection; a reconnect shows nothing.
 */
package com.library.libcommon.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;

/**
 * Tells the user when the network connection is lost.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Utils.isConnected(context)) {
            EasyToast.showShort(context, "网络连接已断开");
        }
    }
}
