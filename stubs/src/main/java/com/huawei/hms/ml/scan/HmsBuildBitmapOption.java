// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): the look of a
// code image to make (margin and colours).
package com.huawei.hms.ml.scan;

public class HmsBuildBitmapOption {
    public int margin, color, backgroundColor;

    public static class Creator {
        private final HmsBuildBitmapOption option = new HmsBuildBitmapOption();

        public Creator setBitmapMargin(int margin) {
            option.margin = margin;
            return this;
        }

        public Creator setBitmapColor(int color) {
            option.color = color;
            return this;
        }

        public Creator setBitmapBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return option;
        }
    }
}
