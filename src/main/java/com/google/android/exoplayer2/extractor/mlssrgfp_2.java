package com.google.android.exoplayer2.extractor;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/** Util for calling {@link TrackOutput#sampleData(DataReader, int, boolean)}. */
public final class mlssrgfp_2 {

    /**
     * Calls {@link TrackOutput#sampleData(DataReader, int, boolean, int)} with {@code
     * TrackOutput#SAMPLE_DATA_PART_MAIN}.
     */
    public static int lhkw(
            TrackOutput trackOutput, DataReader input, int length, boolean allowEndOfInput)
            throws IOException {
        // The length is an upper bound. The result is the number of bytes written, or
        // C.RESULT_END_OF_INPUT when end of input is allowed and reached.
        return trackOutput.sampleData(input, length, allowEndOfInput, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }

    /**
     * Calls {@link TrackOutput#sampleData(ParsableByteArray, int, int)} with {@code
     * TrackOutput#SAMPLE_DATA_PART_MAIN}.
     */
    public static void xnenqu(
            TrackOutput trackOutput, ParsableByteArray buffer, int length) {
        // At least length bytes must remain after the buffer's position, and they are consumed.
        trackOutput.sampleData(buffer, length, TrackOutput.SAMPLE_DATA_PART_MAIN);
    }
}
