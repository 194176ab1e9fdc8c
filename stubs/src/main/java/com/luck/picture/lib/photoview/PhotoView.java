// Stand-in for the picture-selector library's zoomable PhotoView (the library's resources need a
// newer aapt than this build has): an ImageView that fits the image to the view; pinch zoom is
// left out.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Without pinch zoom there is no scale to cap: the value is accepted and not used. */
    public void setMaximumScale(float maximumScale) {
    }
}
