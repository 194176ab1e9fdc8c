/*
 * Times one image request: onSubmit stores startTime, onFinalImageSet stores finishTime and hands
 * their difference to the optional callback; a later request overwrites both fields.
 */
package app.imageload;

import android.graphics.drawable.Animatable;

import javax.annotation.Nullable;

import com.facebook.drawee.controller.BaseControllerListener;

/**
 * Measures the time between submitting an image request and the final image being set.
 */
public class LoadTimeListener extends BaseControllerListener {
  public @Nullable
  LoadTimeCallback listener;
  /**
   * Stays -1 until onSubmit runs, so a final image arriving first would report finishTime + 1.
   */
  public long startTime = -1L;
  public long finishTime = -1L;

  public LoadTimeListener(@Nullable LoadTimeCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onFinalImageSet(String id, @Nullable Object imageInfo,
                              @Nullable Animatable animatable) {
    this.finishTime = System.currentTimeMillis();
    if (this.listener != null) {
      this.listener.onLoadTime(this.finishTime - this.startTime);
    }
  }

  @Override
  public void onSubmit(String id, Object callerContext) {
    this.startTime = System.currentTimeMillis();
  }
}
