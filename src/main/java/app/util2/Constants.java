/*
 * Holds shared constants for log tags, thread naming, timeouts, default notification channel and
 * APK file naming.
 */
package app.util2;

public final class Constants {

  /**
   * Not final and null until some code assigns it.
   */
  public static String cacheDirectory;

  public static final String LOG_TAG_PREFIX = "AppUpdate.";
  public static final String THREAD_NAME = "app update thread";

  /**
   * 30 * 1000 ms is 30 seconds.
   */
  public static final int TIMEOUT_MS = 30 * 1000;

  public static final String DEFAULT_CHANNEL_ID = "upush_default";
  public static final String DEFAULT_CHANNEL_NAME = "消息通知";
  public static final String APK_EXTENSION = ".apk";

}
