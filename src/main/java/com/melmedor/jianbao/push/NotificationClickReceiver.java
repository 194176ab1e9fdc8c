/*
 * Handles the broadcasts sent when a push notification built by UmengNotificationService is tapped
 * or dismissed. Each broadcast carries the raw message JSON under "msg". The receiver clears the
 * app icon badge, rebuilds the UMessage and reports the click or dismissal to the push library's
 * tracker. For a tap, it also brings the app up with the message's custom fields copied into the
 * launch intent.
 */
package com.melmedor.jianbao.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.library.libcommon.utils.BadgeUtils;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {

    public static final String ACTION_CLOSE_CLICK = "CloseClick";
    public static final String ACTION_DOWN_CLICK = "DownClick";

    public NotificationClickReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String msg = intent.getStringExtra("msg");
        // A broadcast without the message JSON is ignored, and the badge is left as it is.
        if (msg == null) return;
        try {

            // The badge is reset before parsing, so it is cleared even when the JSON then fails to
            // parse.
            BadgeUtils.setCount(context, 0);
            UMessage message = new UMessage(new JSONObject(msg));
            Log.e("NotifyReceiver", "onReceive: action = " + action + " ,msg==" + msg);
            switch (action) {
                case ACTION_CLOSE_CLICK://通知被清除
                    UTrack.getInstance(context).trackMsgDismissed(message);
                    break;
                case ACTION_DOWN_CLICK: // 通知被点击
                    UTrack.getInstance(context).trackMsgClick(message);
                    if ("go_app".equals(message.after_open)) {
                        // 打开方式不影响处理，统一启动应用
                    } else if ("go_custom".equals(message.after_open)) {
                    }
                    // Every tap launches the app, whatever after_open says.
                    launchApp(context, message);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 启动应用
     *
     * @param context 上下文
     */
    public void launchApp(Context context, UMessage msg) {
        // Targets the app's own launcher activity; if the package has none, a tap only records the
        // click.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent == null) {
            // 没有找到对应的Activity
            return;
        }
        launchIntent.setPackage(null);
        // Needed because the activity is started from a receiver's context, which is not an
        // activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        putMessageExtras(launchIntent, msg);
        context.startActivity(launchIntent);
    }


    /**
     * Copies each extra that has a non-null key into the intent as a string extra and returns the
     * same intent. A null intent or message is returned as given.
     */
    public final Intent putMessageExtras(Intent intent, UMessage message) {
        if (intent == null || message == null) {
            return intent;
        }
        Map<String, String> extras = message.extra;
        if (extras != null) {
            for (Map.Entry<String, String> entry : extras.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (key != null) {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }
}
