package com.google.android.exoplayer2.extractor;

/**
 * Holds only this static method and has no state.
 */
public final class lhkw_2 {

    /** Does nothing with the given seeker. */
    public static void lhkw(BinarySearchSeeker.TimestampSeeker timestampSeeker) {

    }
}
