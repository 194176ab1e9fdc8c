/*
 * Builds a NotificationChannel from id, name and importance, adding no other settings.
 */
package app.util2;

import android.app.NotificationChannel;

public final class NotificationChannelFactory {

  public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
    return new NotificationChannel(id, name, importance);
  }

}
