// Stand-in for the JiaoZi video player's standard view: the base stand-in with a poster (which
// shows the first frame once started) and a back button.
package cn.jzvd;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;
    public ImageView backButton;

    public JzvdStd(Context context) {
        this(context, null);
    }

    /**
     * Builds only a poster and a back button; JiaoZi's JzvdStd inflates a layout that holds
     * playback controls as well.
     */
    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        posterImageView = new ImageView(context);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(posterImageView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onPrepared(Bitmap firstFrame) {
        super.onPrepared(firstFrame);
        if (firstFrame != null) {
            posterImageView.setImageBitmap(firstFrame);
        }
    }
}
