package com.library.libcommon.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * The unread count on the launcher icon. Launchers have no common interface for it: Huawei and
 * Honor take it through their launcher's provider, most others (Samsung, LG, Sony, ...) listen for
 * the BADGE_COUNT_UPDATE broadcast. A launcher that supports neither shows nothing; 0 clears it.
 */
public class BadgeUtils {

    /**
     * Reads the launcher activity's class name, which both mechanisms need, and then chooses by
     * manufacturer. Huawei and Honor get a ContentResolver.call; everything else gets the
     * broadcast. Every failure is caught and logged, so the caller never sees an exception, even
     * on a launcher that rejects the call.
     */
    public static void setCount(Context context, int count) {
        try {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ComponentName component = launch == null ? null : launch.getComponent();
            // An app with no launcher activity has no icon to badge, so nothing happens.
            if (component == null) {
                return;
            }
            // The manufacturer name is lowercased so that "HUAWEI" and "Huawei" both match, and a
            // null name becomes an empty string.
            String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
            if (maker.contains("huawei") || maker.contains("honor")) {
                Bundle extras = new Bundle();
                extras.putString("package", context.getPackageName());
                extras.putString("class", component.getClassName());
                extras.putInt("badgenumber", count);
                // A device without that provider makes call throw; the catch below logs it.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extras);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", count);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                // Launchers that do not listen for this broadcast simply ignore it.
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            LogUtil.e("BadgeUtils: " + e);
        }
    }
}
