/*
 * All the work happens in the constructor: one path is scanned with no MIME type, and the
 * listener, which must not be null, is called when the scan completes.
 */
package app.imageutil;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Scans one saved file into the media store, so that galleries show it.
 */
public class MediaScanner {
    public interface ScanFinishListener {
        void onScanFinish();
    }

    public MediaScanner(Context context, String path, ScanFinishListener listener) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null,
                (scannedPath, uri) -> listener.onScanFinish());
    }
}
