// Stand-in for ExoPlayer (the video player, not served by Maven Central): reads bytes from a
// source. Nothing reads one here.
package com.google.android.exoplayer2.upstream;

public interface DataReader {
}
