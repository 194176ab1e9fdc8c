// Stand-in for the Huawei scan kit (HMS ScanKit, a device service not on this machine): the error of
// making a code image.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
