// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): one code found
// in a picture, with the text it holds.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
