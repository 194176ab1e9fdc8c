// Stand-in for the feed SDK's video player page (a renderer): it opens empty.
package com.draralio.sdk.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for the SDK's video page: its player is a renderer that is not part of this
 * build, so the page opens empty.
 */
public class VideoActivity extends Activity {

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoActivity.class).putExtra("video_id", videoId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
