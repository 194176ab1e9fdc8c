/*
 * Declares a single-method interface that hands out a Drawable on request.
 */
package app.image;

import android.graphics.drawable.Drawable;

import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public interface DrawableProvider {

  Drawable getDrawable();

}
