// Stand-in for the crash-reporting SDK: nothing is reported from here.
package com.umeng.umcrash;

public class UMCrash {
    public static void generateCustomLog(Throwable throwable, String type) {
    }
}
