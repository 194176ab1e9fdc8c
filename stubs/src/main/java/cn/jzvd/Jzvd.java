// Stand-in for the JiaoZi video player's base view. There is no decoder here: starting a video
// asks the media engine for its first frame and reports the state (playing, or error); nothing
// moves or sounds.
package cn.jzvd;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class Jzvd extends FrameLayout {
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_ERROR = 8;

    /** Whether playback positions are kept between plays; nothing is played here, so nothing is kept. */
    public static boolean SAVE_PROGRESS = true;
    /** The view that started last, released by {@link #releaseAllVideos()}. */
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_IDLE;
    public String url;
    public String title;
    public int screen;
    public Class<? extends JZMediaInterface> mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    public ImageView startButton;

    public Jzvd(Context context) {
        this(context, null);
    }

    /**
     * Adds only a start button, unlike JiaoZi's view, which inflates a layout of controls.
     */
    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        startButton.setOnClickListener(v -> startVideo());
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        this.url = url;
        this.title = title;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        state = STATE_NORMAL;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        CURRENT_JZVD = this;
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            onStateError();
            return;
        }
        state = STATE_PREPARING;
        startButton.setVisibility(View.GONE);
        mediaInterface.prepare();
    }

    /** Called by the engine on the main thread; the frame is null when it could not be read. */
    public void onPrepared(Bitmap firstFrame) {
        state = STATE_PLAYING;
    }

    public void onStateError() {
        state = STATE_ERROR;
        startButton.setVisibility(View.VISIBLE);
    }

    public void reset() {
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        state = STATE_NORMAL;
        startButton.setVisibility(View.VISIBLE);
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }
}
