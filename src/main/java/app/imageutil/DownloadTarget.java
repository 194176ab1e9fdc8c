/*
 * Gives Glide's CustomTarget empty implementations of its two abstract callbacks, so a caller
 * overrides only what it needs; with no size passed, CustomTarget loads at the original image
 * size.
 */
package app.imageutil;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target whose callbacks do nothing unless a subclass overrides them.
 */
public class DownloadTarget<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
