/*
 * Stateless helpers for hashing and hex decoding, network checks, time values, asset reading,
 * dialing and a loading dialog; each call stands alone.
 */
package com.library.libcommon.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.library.libcommon.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes, 32 characters.
     */
    public static String md5(String text) {
        // A null text also throws inside the try, so it too gives "" rather than an exception.
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // & 0xff turns the signed byte into 0–255 and %02x pads to two digits, so byte 10
                // becomes "0a" and -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Decodes a hex string into the UTF-8 text it holds, e.g. "6162" gives "ab".
     */
    public static String hexStr2Str(String hexStr) {
        // The length is halved downwards, so an odd last digit is dropped ("616" gives "a"); a
        // pair that is not hex throws NumberFormatException.
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service and no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The 16-character MD5: the middle of the 32-character one (characters 8 to 24).
     */
    public static String MD516(String text) {
        String md5 = md5(text);
        // If md5 failed and gave "", that is returned as is instead of failing in substring.
        return md5.length() == 32 ? md5.substring(8, 24) : md5;
    }

    /**
     * Mainland mobile numbers: 11 digits, starting 13 to 19.
     */
    public static boolean isCellphone(String phone) {
        // matches needs the whole string: "13812345678" passes, while "+8613812345678" and
        // "12812345678" fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A connection through mobile data or any other type still gives false.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The current hour of the device clock, e.g. "2024053114".
     */
    public static String getCurrentHour() {
        // A new formatter is made on each call, so concurrent callers share none; the device time
        // zone applies.
        return new SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(new Date());
    }

    /**
     * Seconds since the epoch.
     */
    public static long getCurrentSecond() {
        // Integer division drops the fraction: 1999 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * The whole text of an asset file, or "" when it can't be read.
     */
    public static String getJson(Context context, String fileName) {
        // try-with-resources closes the stream on both paths; a missing file ends in the catch.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding once at the end keeps whole a multi-byte character that is split across two
            // reads.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // dialer; with no dialer app, startActivity throws to the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * A waiting dialog (spinner and "加载中..."), not yet shown; touching outside does not close it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dp2px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(0xCC000000);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(0xFFFFFFFF);
        layout.addView(text);
        dialog.setContentView(layout);
        // Only outside touches are blocked; the back key still cancels, since setCancelable is
        // left as it is.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
