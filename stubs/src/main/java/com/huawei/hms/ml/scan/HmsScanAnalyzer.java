// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): its analyser;
// without the kit it finds no code in any frame.
package com.huawei.hms.ml.scan;

import android.content.Context;
import android.util.SparseArray;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;

import java.util.ArrayList;
import java.util.List;

public class HmsScanAnalyzer {

    public SparseArray<HmsScan> analyseFrame(MLFrame frame) {
        return new SparseArray<>();
    }

    public Task<List<HmsScan>> analyzInAsyn(MLFrame frame) {
        return new Task<List<HmsScan>>(new ArrayList<HmsScan>(), null);
    }

    public static class Creator {
        public Creator(Context context) {
        }

        public Creator setHmsScanTypes(int types) {
            // The types are dropped here; the kit's analyser looks only for the types given.
            return this;
        }

        public HmsScanAnalyzer create() {
            return new HmsScanAnalyzer();
        }
    }
}
