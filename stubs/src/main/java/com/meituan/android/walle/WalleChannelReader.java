// Stand-in for the channel reader: a channel is written into a signed apk's signing block, and
// the program run here has no such apk, so the default is the answer.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
