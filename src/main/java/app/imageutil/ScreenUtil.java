/*
 * Reads the default display's pixel metrics and converts between dp and px with the display
 * density.
 */
package app.imageutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtil {

  /**
   * 获得屏幕宽度
   */
  public static int getScreenWidth(Context context) {
    WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context
            .WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.widthPixels;
  }

  /**
   * 获得屏幕高度
   */
  public static int getScreenHeight(Context context) {
    WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(Context
            .WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    return outMetrics.heightPixels;
  }

  /**
   * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
   */
  public static int dpToPx(Context context, float dp) {
    float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5 +
    // 0.5 = 28 px.
    return (int) (dp * scale + 0.5f);
  }

  /**
   * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
   */
  public static int pxToDp(Context context, float pxValue) {
    float scale = context.getApplicationContext().getResources().getDisplayMetrics().density;
    // Same rounding in reverse, e.g. 28 px at density 2.75 gives about 10.18 + 0.5, truncated to
    // 10 dp.
    return (int) (pxValue / scale + 0.5f);
  }


  public static float getScreenAspectRatio(Context context) {
    int screenWidth = getScreenWidth(context);
    int screenHeight = getScreenHeight(context);

    // Height over width, e.g. 2340 / 1080 is about 2.17; isTallImage adds 0.1 to this.
    return (float) screenHeight / screenWidth;
  }
}
