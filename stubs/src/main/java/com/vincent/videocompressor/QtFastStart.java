// Stand-in for the VideoCompressor library's QtFastStart (moves an MP4's index to the front):
// nothing is rewritten here; false tells the caller the source is to be used as it is.
package com.vincent.videocompressor;

import java.io.File;

public class QtFastStart {

    public static boolean fastStart(File in, File out) {
        return false;
    }
}
