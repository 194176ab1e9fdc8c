/*
 * Declares a fluent builder whose setters return the builder so calls chain, finishing with
 * build() to produce an ImageController.
 */
package app.image;

import android.net.Uri;

import javax.annotation.Nullable;

public interface ImageControllerBuilder {

    ImageControllerBuilder setUri(Uri uri);

    ImageControllerBuilder setTag(@Nullable String tag);

    ImageControllerBuilder setController(@Nullable ImageController currentController);

    ImageControllerBuilder setCallerContext(Object callerContext);

    ImageController build();
}
