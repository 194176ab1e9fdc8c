// Stand-in for the crash-reporting SDK: nothing is reported from here.
package com.tencent.bugly.crashreport;

public class CrashReport {
    public static void setUserId(String userId) {
    }
}
