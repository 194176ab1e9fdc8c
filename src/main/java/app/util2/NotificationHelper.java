/*
 * Posts and cancels the download notifications: a plain message, a progress bar, a tap-to-download
 * message that starts DownloadService, and a tap-to-install message that opens an APK. Every
 * notification uses the one id from getConfig().getNotifyId(), so each new post replaces the last
 * and cancelNotification removes whichever is showing. buildNotification gives the shared ongoing,
 * non-auto-cancel base that each method adjusts. On Android O and later the channel comes from the
 * configured NotificationChannel, else the defaults in Constants; getConfig reads the
 * DownloadBuilder instance or, when there is none, a new UpdateDialogBuilder.
 */
package app.util2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.azhon.appupdate.service.DownloadService;

import updater.DownloadBuilder;
import update.UpdateDialogBuilder;

import java.io.File;

public final class NotificationHelper {

  /**
   * 显示一条通知
   */
  public static void showSimpleNotification(Context context, int icon, String title, String content) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Channels exist only from O on; the channel is registered again on each call, which the
    // platform accepts for the same id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createDefaultChannel(manager);
    }
    // Plays the default sound on each post; the progress method leaves it out so repeated updates
    // stay quiet.
    NotificationCompat.Builder builder = buildNotification(context, icon, title, content)
        .setDefaults(Notification.DEFAULT_SOUND);
    manager.notify(getConfig().getNotifyId(), builder.build());
  }

  /**
   * 显示进度通知
   */
  public static void showProgressNotification(Context context,int icon, String title, String content, int max, int curr) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // No channel is registered here, so on O and later this relies on an earlier call such as
    // showSimpleNotification having registered it. A max of -1 makes the bar indeterminate; for
    // example max 100 and curr 40 shows the bar 40% filled.
    NotificationCompat.Builder builder = buildNotification(context, icon, title, content)
        .setProgress(max, curr, max == -1);
    manager.notify(getConfig().getNotifyId(), builder.build());
  }

  /**
   * 显示下载文件通知
   */
  public static void showDownloadNotification(Context context, int icon, String title, String content) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      createDefaultChannel(manager);
    }
    // Request code 0 with FLAG_UPDATE_CURRENT updates any matching existing PendingIntent in
    // place; FLAG_IMMUTABLE is required when targeting Android 12 and later.
    PendingIntent pendingIntent = PendingIntent.getService(context, 0,
        new Intent(context, DownloadService.class),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    // Overrides the ongoing base so the user can swipe it away, and a tap dismisses it while
    // starting the service.
    NotificationCompat.Builder builder = buildNotification(context, icon, title, content)
        .setAutoCancel(true)
        .setOngoing(false)
        .setContentIntent(pendingIntent)
        .setDefaults(Notification.DEFAULT_SOUND);
    manager.notify(getConfig().getNotifyId(), builder.build());
  }

  /**
   * 显示安装文件
   */
  public static void showInstallNotification(Context context, int icon, String title, String content,
      String authority, File apkFile) {
    NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Clears the current notification under the shared id before the install notification is
    // posted in its place.
    manager.cancel(getConfig().getNotifyId());
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setAction(Intent.ACTION_VIEW);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    Uri apkUri;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      apkUri = FileProvider.getUriForFile(context, authority, apkFile);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    } else {
      apkUri = Uri.fromFile(apkFile);
    }
    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
    // FLAG_CANCEL_CURRENT discards any earlier PendingIntent with this request code, so the posted
    // one carries the URI of this apkFile.
    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
        PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    Notification notification = buildNotification(context, icon, title, content)
        .setContentIntent(pendingIntent).build();
    // Set on the built Notification because the base disables auto-cancel; tapping to install then
    // dismisses it.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    manager.notify(getConfig().getNotifyId(), notification);
  }

  /**
   * 取消文件下载通知
   */
  public static void cancelNotification(Context context) {
    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(getConfig().getNotifyId());
  }

  public static NotificationCompat.Builder buildNotification(Context context, int icon, String title, String content) {
    // Stays empty below O, where the builder has no channel to use.
    String channelId = "";
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      channelId = getChannelId();
    }
    return new NotificationCompat.Builder(context, channelId)
        .setSmallIcon(icon)
        .setContentTitle(title)
        .setWhen(System.currentTimeMillis())
        .setContentText(content)
        .setAutoCancel(false)
        .setOngoing(true);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public static void createDefaultChannel(NotificationManager manager) {
    // A configured channel is registered unchanged; only the fallback default gets lights and a
    // badge turned on.
    NotificationChannel channel = getConfig().getNotificationChannel();
    if (channel == null) {
      channel = NotificationChannelFactory.createChannel(Constants.DEFAULT_CHANNEL_ID, Constants.DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
      channel.enableLights(true);
      channel.setShowBadge(true);
    }
    manager.createNotificationChannel(channel);
  }

  @RequiresApi(api = Build.VERSION_CODES.O)
  public static String getChannelId() {
    NotificationChannel channel = getConfig().getNotificationChannel();
    // A missing channel or an empty id falls back to DEFAULT_CHANNEL_ID, the id of the default
    // channel createDefaultChannel registers.
    if (channel == null) {return Constants.DEFAULT_CHANNEL_ID;}
    String channelId = channel.getId();
    if (TextUtils.isEmpty(channelId)) {return Constants.DEFAULT_CHANNEL_ID;}
    return channelId;
  }

  public static boolean areNotificationsEnabled3(Context context) {
    NotificationManagerCompat compat = NotificationManagerCompat.from(context);
    return compat.areNotificationsEnabled();
  }

  @NonNull
  public static UpdateDialogBuilder getConfig() {
    // Without a DownloadBuilder instance a fresh UpdateDialogBuilder is built on every call, so
    // notify id and channel come from its defaults.
    if (DownloadBuilder.getInstance() == null) {return new UpdateDialogBuilder();}
    return DownloadBuilder.getInstance().getDialogBuilder();
  }

}
