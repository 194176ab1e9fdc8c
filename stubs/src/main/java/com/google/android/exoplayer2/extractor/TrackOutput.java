// Stand-in for ExoPlayer (the video player, not served by Maven Central): receives a track's
// sample data.
package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public interface TrackOutput {
    int SAMPLE_DATA_PART_MAIN = 0;

    int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException;

    void sampleData(ParsableByteArray data, int length, int sampleDataPart);
}
