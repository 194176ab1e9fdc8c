// Stand-in for the push SDK's message handler: no messages arrive here.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
