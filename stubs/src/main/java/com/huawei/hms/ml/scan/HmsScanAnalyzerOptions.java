// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): what to look
// for in a picture (code types, photo mode).
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    public int types;
    public boolean photoMode;

    public static class Creator {
        private final HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions();

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            options.types = type;
            for (int t : moreTypes) {
                options.types |= t;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            options.photoMode = photoMode;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return options;
        }
    }
}
