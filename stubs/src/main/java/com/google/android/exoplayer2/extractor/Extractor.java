// Stand-in for ExoPlayer (the video player, not served by Maven Central): a media extractor. No
// media is played here, so it has no members.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
