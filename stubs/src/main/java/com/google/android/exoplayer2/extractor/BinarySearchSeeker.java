// Stand-in for ExoPlayer (the video player, not served by Maven Central): seeking by binary search
// over timestamps. No media is played here.
package com.google.android.exoplayer2.extractor;

public abstract class BinarySearchSeeker {
    public interface TimestampSeeker {
    }
}
