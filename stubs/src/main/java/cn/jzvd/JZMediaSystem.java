// Stand-in for the JiaoZi video player's platform engine: reads the video's first frame with
// MediaMetadataRetriever off the main thread and hands it to the view; it plays nothing.
package cn.jzvd;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class JZMediaSystem extends JZMediaInterface {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean released;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        final String url = jzvd.url;
        new Thread(() -> {
            Bitmap frame = null;
            boolean readable = true;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (url.startsWith("http")) {
                    retriever.setDataSource(url, new HashMap<>());
                } else if (url.startsWith("content://") || url.startsWith("file://")) {
                    retriever.setDataSource(jzvd.getContext(), Uri.parse(url));
                } else {
                    retriever.setDataSource(url);
                }
                frame = retriever.getFrameAtTime(0);
            } catch (RuntimeException e) {
                readable = false;
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            final Bitmap firstFrame = frame;
            final boolean ok = readable;
            mainHandler.post(() -> {
                if (released) {
                    return;
                }
                if (ok) {
                    jzvd.onPrepared(firstFrame);
                } else {
                    jzvd.onStateError();
                }
            });
        }, "JZMediaSystem").start();
    }

    @Override
    public void release() {
        // Only drops a pending answer, unlike JiaoZi's engine, which releases its player.
        released = true;
    }
}
