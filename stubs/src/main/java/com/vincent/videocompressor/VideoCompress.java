// Stand-in for the VideoCompressor library (com.vincent.videocompressor, served from no Maven
// repository): its MediaCodec transcoder can't run here, so every compression reports failure at
// once and the callers send the original video.
package com.vincent.videocompressor;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    /**
     * Returns nothing, where the library hands back the compression task it started.
     */
    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        listener.onStart();
        listener.onFail();
    }
}
