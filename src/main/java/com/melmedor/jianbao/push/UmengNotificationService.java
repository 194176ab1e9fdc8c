/*
 * Turns each incoming push message into a system notification. onMessage parses the message JSON
 * from the "body" extra and passes its title, text and raw JSON to showNotification.
 * showNotification raises the shared unread counter in JbApp and the icon badge, then posts a
 * notification. Tapping it or swiping it away each sends a one-shot broadcast to
 * NotificationClickReceiver carrying the same raw JSON. On Android 8.0 and later the notification
 * goes through a high-importance channel that is created on each message.
 */
package com.melmedor.jianbao.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.melmedor.jianbao.JbApp;
import com.melmedor.jianbao.R;
import com.library.libcommon.utils.BadgeUtils;
import com.library.libcommon.utils.LogUtil;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 继承UmengMessageService，处理友盟推送信息到达时的只能
 */
public class UmengNotificationService extends UmengMessageService {
    public NotificationManager notificationManager;
    public int notificationId;

    @Override
    public void onMessage(Context context, Intent intent) {
        JSONObject object;
        // Text that is not valid JSON is logged in the catch block, and no notification appears.
        String msg = intent.getStringExtra("body");
        try {
            object = new JSONObject(msg);
            UMessage umsg = new UMessage(object);
            showNotification(context, umsg.title, umsg.text, msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 此方法操作通知内容
     * context
     */
    public void showNotification(Context context, String title, String content, String msg) {
        LogUtil.e("UMengPushIntentService", "getNotification");
        // The counter is kept on JbApp, so consecutive messages add up: with 2 unread, the next
        // message makes it 3 and sets the badge to 3.
        int count = JbApp.unreadCount + 1;
        JbApp.unreadCount = count;
        BadgeUtils.setCount(context, count);
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Seconds since the epoch serve as the notification id and as the request code of both
        // PendingIntents, which ties them to this notification. Using seconds rather than
        // milliseconds keeps the value within int range.
        notificationId = (int) (System.currentTimeMillis() / 1000);
        Intent buttonIntent = new Intent(this, NotificationClickReceiver.class);
        buttonIntent.putExtra("msg", msg);
        buttonIntent.setAction(NotificationClickReceiver.ACTION_DOWN_CLICK);
        // Both intents share this request code but differ in action, so the system keeps them as
        // two separate PendingIntents. FLAG_ONE_SHOT lets each one fire only once, and
        // FLAG_IMMUTABLE prevents its extras from being altered when it is sent.
        PendingIntent btn_open_Intent = PendingIntent.getBroadcast(this, notificationId, buttonIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Intent cancleIntent = new Intent(this, NotificationClickReceiver.class);
        cancleIntent.putExtra("msg", msg);
        cancleIntent.setAction(NotificationClickReceiver.ACTION_CLOSE_CLICK);
        PendingIntent cancelIntent = PendingIntent.getBroadcast(this, notificationId, cancleIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Channels exist only from API 26, and from then on every notification must name one, so
        // that builder is given the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//通知渠道注册
            String CHANNEL_ID = "upush_default";
            String CHANNEL_NAME = "消息通知";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (notificationManager != null) {
                notificationChannel.enableLights(true);
                notificationChannel.setShowBadge(true);//是否显示角标
                notificationManager.createNotificationChannel(notificationChannel);
            }
            Notification.Builder builder = new Notification.Builder(context, CHANNEL_ID);

            // A tap sends the click broadcast and auto-cancel removes the notification; swiping it
            // away sends the delete broadcast instead.
            builder.setSmallIcon(R.mipmap.app_logo_round)
                    .setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo_round))
                    .setContentTitle(title).setContentText(content)
                    .setAutoCancel(true).setContentIntent(btn_open_Intent).setDeleteIntent(cancelIntent);
            Notification notification = builder.build();

            notificationManager.notify(notificationId, notification);

        } else {
            // Older versions use the builder without a channel and set the same fields.
            Notification.Builder builder = new Notification.Builder(context);
            builder.setSmallIcon(R.mipmap.app_logo_round).setWhen(System.currentTimeMillis())
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_logo_round))
                    .setContentTitle(title).setContentText(content)
                    .setAutoCancel(true).setContentIntent(btn_open_Intent).setDeleteIntent(cancelIntent);


            Notification notification = builder.build();

            notificationManager.notify(notificationId, notification);
        }

    }

}
