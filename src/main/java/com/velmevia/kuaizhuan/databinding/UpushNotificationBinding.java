/*
 * Binds the upush_notification layout, exposing its RelativeLayout root plus two large icons, a
 * title and body text, and two nested RelativeLayout containers. inflate delegates to bind, which
 * resolves the six children one by one in a fixed order and stops at the first one absent. A
 * holder is built only when all six exist, so none of its fields is null; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class UpushNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView largeIcon1;

  @NonNull
  public final ImageView largeIcon2;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final RelativeLayout upushNotification1;

  @NonNull
  public final RelativeLayout upushNotification2;

  /**
   * Takes views that are already resolved and does no checks itself, so a caller outside bind must
   * pass the right views in the right order.
   */
  public UpushNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView largeIcon1, @NonNull ImageView largeIcon2,
      @NonNull TextView notificationText, @NonNull TextView notificationTitle,
      @NonNull RelativeLayout upushNotification1, @NonNull RelativeLayout upushNotification2) {
    this.rootView = rootView;
    this.largeIcon1 = largeIcon1;
    this.largeIcon2 = largeIcon2;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.upushNotification1 = upushNotification1;
    this.upushNotification2 = upushNotification2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so parent only supplies layout params
    // to the inflater; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.upush_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpushNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so breaking out of this block leaves id pointing at
    // the missing view. For example, if notification_large_icon2 is absent, the later checks are
    // skipped and the error names that id.
    missingId: {
      id = R.id.notification_large_icon1;
      ImageView largeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon1 == null) {
        break missingId;
      }

      id = R.id.notification_large_icon2;
      ImageView largeIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon2 == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // The two container layouts are looked up last, so a layout missing both a text view and a
      // container reports the text view.
      id = R.id.upush_notification1;
      RelativeLayout upushNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification1 == null) {
        break missingId;
      }

      id = R.id.upush_notification2;
      RelativeLayout upushNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (upushNotification2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new UpushNotificationBinding((RelativeLayout) rootView, largeIcon1, largeIcon2,
          notificationText, notificationTitle, upushNotification1, upushNotification2);
    }
    // getResourceName converts the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
