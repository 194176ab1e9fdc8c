/*
 * Declares callbacks for the stages of an image load (available, set, intermediate failure, final
 * failure, progress, reset) on top of DrawableProvider's getDrawable().
 */
package app.image;

import android.graphics.drawable.Drawable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ImageLoadListener extends DrawableProvider {
  void onImageAvailable(Drawable drawable, float processBar, boolean isAnimated);

  void onImageSet(Drawable drawable);

  void onIntermediateFailure(Throwable t);

  void onFailure(Throwable t);

  void onProgressUpdate(float progress, boolean isAnimated);

  void reset();
}
