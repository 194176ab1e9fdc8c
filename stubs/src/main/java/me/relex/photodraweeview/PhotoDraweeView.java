// Stand-in for the zoomable drawee view library: a Fresco SimpleDraweeView that takes the image
// size and reports taps; pinch zoom is left out.
package me.relex.photodraweeview;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    private OnViewTapListener tapListener;

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (tapListener != null) {
                // x and y are always the view's centre; the library passes the point tapped.
                tapListener.onViewTap(v, v.getWidth() / 2f, v.getHeight() / 2f);
            }
        });
    }

    public void update(int imageInfoWidth, int imageInfoHeight) {
        if (imageInfoWidth > 0 && imageInfoHeight > 0) {
            setAspectRatio((float) imageInfoWidth / imageInfoHeight);
        }
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        tapListener = listener;
    }
}
