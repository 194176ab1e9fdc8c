/*
 * Limits update checks to one per 600 seconds of elapsed realtime, starting UpdateTask when a
 * check is allowed. Any exception is reported to UpdateEvents instead of being thrown.
 */
package update.check;

import android.content.Context;
import android.os.SystemClock;

import updatecore.UpdateEvents;

import updateenv.UpdateEnvironment;

import updatetask.UpdateTask;

/**
 * 升级检查
 */
public class UpdateChecker {

  public static long lastCheckTime;

  public interface UpdateCallback {

    void onMessage(String message);
  }

  public static void registerListener(UpdateCallback callback) {
    UpdateEvents.setCallback(callback);
  }

  public static boolean checkUpdate(Context context) {
    try {
      UpdateEnvironment.getInstance().init(context);
      // Seconds since boot; because lastCheckTime starts at 0, a first call made 300 s after boot
      // gives 300 < 600 and returns false.
      long currentTime = SystemClock.elapsedRealtime() / 1000;
      // 600 秒内最多检查一次
      if (currentTime - lastCheckTime < 600L) {
        return false;
      }
      lastCheckTime = currentTime;
      UpdateTask.start(context);
      return true;
    } catch (Exception e) {
      UpdateEvents.reportError(e);
      return false;
    }
  }
}
