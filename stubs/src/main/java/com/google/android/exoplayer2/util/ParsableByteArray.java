// Stand-in for ExoPlayer (the video player, not served by Maven Central): a byte array read from a
// position. Nothing reads one here.
package com.google.android.exoplayer2.util;

public final class ParsableByteArray {
}
