/*
 * Reads the display width and height in pixels from the context's resource display metrics.
 */
package app.util2;

import android.content.Context;

public final class ScreenUtils {

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

}
