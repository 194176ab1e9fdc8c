/*
 * Wraps android.util.Log behind one static enabled switch: each method writes only while enabled
 * is true, at error, debug or info level, and the typed error variants first turn their value into
 * text with String.valueOf.
 */
package app.util2;

import android.util.Log;

/**
 * 日志工具
 */
public final class Logger {

  /**
   * Defaults to true, so logs are written until setEnabled(false) or a direct assignment turns
   * them off.
   */
  public static boolean enabled = true;

  public static void setEnabled(final boolean enabled) {
    Logger.enabled = enabled;
  }

  public static void error(String tag, String msg) {
    if (enabled) {
      Log.e(tag, msg);
    }
  }

  /**
   * Takes a boxed Long, so a null value is logged as the text "null" through
   * String.valueOf(Object).
   */
  public static void errorLong(String tag, Long value) {
    if (enabled) {
      Log.e(tag, String.valueOf(value));
    }
  }

  public static void errorDouble(String tag, double value) {
    if (enabled) {
      Log.e(tag, String.valueOf(value));
    }
  }

  public static void errorInt(String tag, int value) {
    if (enabled) {
      Log.e(tag, String.valueOf(value));
    }
  }

  public static void errorBoolean(String tag, boolean value) {
    if (enabled) {
      Log.e(tag, String.valueOf(value));
    }
  }

  public static void errorFloat(String tag, float value) {
    if (enabled) {
      Log.e(tag, String.valueOf(value));
    }
  }

  public static void debug(String tag, String msg) {
    if (enabled) {
      Log.d(tag, msg);
    }
  }

  public static void info(String tag, String msg) {
    if (enabled) {
      Log.i(tag, msg);
    }
  }

}
