/*
 * Reads EXIF data either through the content resolver or straight from a file path, chosen by the
 * string's scheme.
 */
package exif;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Opens the EXIF data of a picture given by a file path or a content: uri. */
public final class ExifHelper {
    public static ExifInterface fromPath(Context context, String path) throws IOException {
        if (path != null && path.startsWith("content://")) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                return new ExifInterface(in);
            }
        }
        // Any other string, null included, is passed on as a file path.
        return new ExifInterface(path);
    }
}
