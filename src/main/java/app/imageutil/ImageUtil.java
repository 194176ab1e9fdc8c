/*
 * Inspects image files on disk and prepares bitmaps from them. Type checks use getImageType, which
 * decodes only the header; getImageSize falls back from header bounds to EXIF tags to a full
 * decode, then swaps dimensions for EXIF rotations of 90 or 270 degrees. The scale and shape
 * helpers compare that size with ScreenUtil's screen metrics, and loadScaledBitmap decodes,
 * rotates and downsizes a bitmap through rotateBitmap and scaleBitmap.
 */
package app.imageutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class ImageUtil {

  public static final String TAG = "ImageUtil";

  /**
   * Accepts JPEG, PNG and BMP only; WebP and GIF have their own checks but are not included.
   */
  public static boolean isSupportedImage(String fileName, String filePath) {

    return isJpeg(fileName, filePath) || isPng(fileName, filePath)
            || isBmp(fileName, filePath);
  }

  public static boolean isBmp(String fileName, String filePath) {

    // Either the decoded MIME subtype or the name's ending qualifies; the ending check has no dot,
    // so "xbmp" also matches, and each call decodes the header again.
    return "bmp".equalsIgnoreCase(getImageType(filePath))
            || fileName.toLowerCase().endsWith("bmp");
  }

  public static boolean isPng(String fileName, String filePath) {

    return "png".equalsIgnoreCase(getImageType(filePath))
            || fileName.toLowerCase().endsWith("png");
  }

  public static boolean isJpeg(String fileName, String filePath) {

    return "jpeg".equalsIgnoreCase(getImageType(filePath))
            || "jpg".equalsIgnoreCase((getImageType(filePath)))
            || fileName.toLowerCase().endsWith("jpeg")
            || fileName.toLowerCase().endsWith("jpg");
  }

  public static boolean isWebp(String fileName, String filePath) {

    return "webp".equalsIgnoreCase(getImageType(filePath))
            || fileName.toLowerCase().endsWith("webp");
  }

  public static boolean isGif(String fileName, String filePath) {

    return "gif".equalsIgnoreCase(getImageType(filePath))
            || fileName.toLowerCase().endsWith("gif");
  }

  public static int getRotationDegrees(String imagePath) {
    int degree = 0;
    try {
      ExifInterface exifInterface = new ExifInterface(imagePath);
      int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
      // Only the three pure rotations map to degrees; normal, flipped or missing orientations, and
      // any exception, leave 0.
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          degree = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          degree = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          degree = 270;
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return degree;
  }

  public static float getWidthFitScale(Context context, String filePath) {

    float width = getImageSize(filePath)[0];
    // Screen width over image width, e.g. 1080 / 540 = 2.0; getWidthScale gives the same value,
    // and a zero width yields Infinity because the division is in float.
    return ScreenUtil.getScreenWidth(context.getApplicationContext()) / width;
  }

  public static float getHeightScale(Context context, String filePath) {

    float height = getImageSize(filePath)[1];
    return ScreenUtil.getScreenHeight(context.getApplicationContext()) / height;
  }

  public static float getWidthScale(Context context, String filePath) {
    float width = getImageSize(filePath)[0];
    return ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1.0f / width;
  }

  public static float getDoubleWidthScale(Context context, String filePath) {
    float width = getImageSize(filePath)[0];
    // Twice the width fit, e.g. 1080 * 2 / 540 = 4.0.
    return ScreenUtil.getScreenWidth(context.getApplicationContext()) * 2.0f / width;
  }

  public static float getDoubleFitScale(Context context, String filePath) {
    return getWidthFitScale(context, filePath) * 2.0f;
  }

  /**
   * Returns the image subtype from the decoded MIME type (the part after "image/"), or "" if unknown.
   */
  public static String getImageType(String filePath) {

    // inJustDecodeBounds fills outMimeType without allocating pixels; a file the decoder cannot
    // read leaves it null.
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(filePath, options);
    String type1 = options.outMimeType;
    Log.d(TAG, "getImageTypeWithMime: type1 = " + type1);
    // substring(6) drops the six-character "image/" prefix, e.g. "image/jpeg" becomes "jpeg".
    String type2 = TextUtils.isEmpty(type1) ? "" : type1.substring(6);
    Log.d(TAG, "getImageTypeWithMime: type2 = " + type2);
    return type2;
  }

  /**
   * Returns {width, height}, swapped when the EXIF rotation is 90 or 270 degrees.
   */
  public static int[] getImageSize(String filePath) {
    if (filePath.isEmpty()) return new int[]{0, 0};
    int width;
    int height;

    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    try {
      BitmapFactory.decodeFile(filePath, options);
    } catch (Exception e) {
      e.printStackTrace();
    }
    width = options.outWidth;
    height = options.outHeight;
    // The decoder reports -1 for both dimensions when it cannot read the header, which triggers
    // the EXIF fallback.
    boolean isOk = !(height == -1 || width == -1);

    if (!isOk) {
      try {
        ExifInterface exifInterface = new ExifInterface(filePath);
        // The defaults of 1 mean a readable EXIF block without these tags yields 1 x 1 and skips
        // the full decode; an IOException leaves -1 and falls through to it.
        height = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 1);
        width = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 1);
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    if (width <= 0 || height <= 0) {

      // Last resort: a full pixel decode, recycled as soon as its size is read; if it also fails,
      // the -1 or 0 values are returned.
      Bitmap bm0 = BitmapFactory.decodeFile(filePath);
      if (bm0 != null) {
        width = bm0.getWidth();
        height = bm0.getHeight();
        try {
          if (!bm0.isRecycled()) {
            bm0.recycle();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }

    int rotationDegrees = getRotationDegrees(filePath);

    // Dimensions are reported as displayed: a 4000 x 3000 file tagged 90 degrees returns {3000,
    // 4000}.
    return (rotationDegrees == 90 || rotationDegrees == 270) ? new int[]{height, width}
            : new int[]{width,
            height};
  }

  public static int readExifRotation(String path) {

    // Same mapping as getRotationDegrees, but only IOException is caught, so other exceptions
    // propagate.
    int rotation = 0;
    try {
      ExifInterface exifInterface = new ExifInterface(path);
      int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
              ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotation = 270;
          break;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return rotation;
  }

  public static boolean isWideImage(Context context, String filePath) {

    int[] size = getImageSize(filePath);

    boolean a = size[0] > 0;

    boolean b = size[1] > 0;

    boolean c = size[0] > size[1];

    // Wide means at least twice as wide as tall, e.g. 2000 x 1000 passes and 1900 x 1000 does not.
    boolean d = (size[0] / (float) size[1]) >= 2;

    return a && b && c && d;
  }

  public static boolean isTallImage(Context context, String filePath) {

    int[] size = getImageSize(filePath);

    boolean a = size[0] > 0;

    boolean b = size[1] > 0;

    boolean c = size[1] > size[0];

    // The height-to-width ratio must exceed the screen's by at least 0.1: on a 1080 x 2340 screen
    // (about 2.17) the threshold is about 2.27, so 1000 x 2500 qualifies.
    boolean d = size[1] / (float) size[0] >= (ScreenUtil.getScreenAspectRatio(
            context.getApplicationContext()) + 0.1f);

    return a && b && c && d;
  }

  public static boolean isNarrowerThanScreen(Context context, String filePath) {

    int[] imageSize = getImageSize(filePath);

    int screenWidth = ScreenUtil.getScreenWidth(context.getApplicationContext());

    return imageSize[0] < screenWidth;
  }

  public static Bitmap loadScaledBitmap(String filePath, int rotationDegrees) {
    boolean isOk = true;
    Bitmap bm;
    BitmapFactory.Options opts = new BitmapFactory.Options();
    opts.inJustDecodeBounds = true;
    bm = BitmapFactory.decodeFile(filePath, opts);
    opts.inJustDecodeBounds = false;
    // A sample size of 1 decodes at full resolution; RGB_565 uses two bytes per pixel with no
    // alpha.
    float scale = (float) 1;
    opts.inSampleSize = (int) scale;
    opts.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
    opts.inDither = false; /* Disable Dithering mode */
    opts.inPurgeable = true;
    opts.inInputShareable = true; /* Tell to gc that whether it needs free memory, the Bitmap can be cleared */
    if (bm != null && !bm.isRecycled()) { // 如果没有回收
      bm.recycle();
    }
    try {
      bm = BitmapFactory.decodeFile(filePath, opts);
      // isOk turns false only when the decode returns without throwing; after a caught error it
      // stays true and one more decode follows the gc request, where a second OutOfMemoryError is
      // not caught.
      isOk = false;
    } catch (OutOfMemoryError e) {
      if (bm != null && !bm.isRecycled()) {
        bm.recycle();
      }
      Runtime.getRuntime().gc();
    } catch (Exception e) {
      Runtime.getRuntime().gc();
    }
    if (isOk) {
      try {
        bm = BitmapFactory.decodeFile(filePath, opts);
      } catch (Exception e) {
        opts.inPreferredConfig = android.graphics.Bitmap.Config.RGB_565;
        bm = BitmapFactory.decodeFile(filePath, opts);
      }
    }
    if (bm != null) {
      // A 90-degree input is rotated by 270, and every other value is passed unchanged.
      bm = rotateBitmap(bm, rotationDegrees == 90 ? (rotationDegrees + 180) : rotationDegrees);
      // The target height keeps the aspect ratio at width 1080, e.g. 2160 x 1440 gives 1440 * 1080
      // / 2160 = 720; narrower bitmaps keep their size.
      int h = bm.getHeight() * 1080 / bm.getWidth();

      if (bm.getWidth() >= 1080) {
        bm = scaleBitmap(bm, 1080, h);
      }
    }
    return bm;
  }

  public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
    int width = origin.getWidth();
    int height = origin.getHeight();
    // Independent x and y factors, so a new size with a different aspect ratio stretches the
    // image; origin is not recycled.
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    return newBM;
  }

  public static Bitmap rotateBitmap(Bitmap origin, int alpha) {
    Matrix matrix = new Matrix();
    matrix.postRotate(alpha);

    Bitmap newBM = null;
    try {
      // An OutOfMemoryError leaves newBM null, so origin is returned unchanged.
      newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
    }
    if (newBM == null) {
      newBM = origin;
    }
    // When a new bitmap was made, origin is recycled and callers must use only the result;
    // createBitmap can return origin itself for an identity matrix, which is then kept.
    if (origin != newBM) {
      origin.recycle();
    }
    return newBM;
  }
}
