/*
 * Declares the contract for an image controller: attach and detach lifecycle, visibility, an
 * optional DrawableProvider hierarchy, touch handling, comparison with another controller,
 * animation access and a readable and writable content description.
 */
package app.image;

import android.graphics.drawable.Animatable;
import android.view.MotionEvent;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface ImageController {

  void onAttach();

  void onDetach();

  void setVisible(boolean visible);

  void setHierarchy(@Nullable DrawableProvider hierarchy);

  @Nullable DrawableProvider getHierarchy();

  boolean onTouchEvent(MotionEvent event);

  boolean isSameController(ImageController controller);

  Animatable getAnimatable();

  String getContentDescription();

  void setContentDescription(String contentDescription);

}
