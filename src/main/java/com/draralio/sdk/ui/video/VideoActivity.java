/*
 * Builds the player engine in onCreate and asks for the video's details under the "video_id"
 * extra, which start puts in. When the answer arrives, the title is set and the engine plays into
 * the container. The engine follows the page's lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroy, so it must exist before any of these run, which is why
 * onCreate builds it first.
 */
package com.draralio.sdk.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.data.entity.MediaDetail;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLDataRequest;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayerEngine;
import com.draralio.sdk.player.ylplayer.engine.YLPlayerFactory;
import com.draralio.sdk.player.ylplayer.ui.PGCPlayerUI;
import com.draralio.sdk.player.ylplayer.ui.TouchPlayerUI;
import com.draralio.sdk.ui.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's video page: asks the content server for the video it is given and plays it on the
 * player, its title above.
 */
public class VideoActivity extends Activity {
    TextView title;
    ViewGroup container;
    IYLPlayerEngine playerEngine;

    public static void start(Context context, String videoId) {
        Intent intent = new Intent(context, VideoActivity.class).putExtra("video_id", videoId);
        // A context that is not an Activity, such as the application, can only start an activity
        // with FLAG_ACTIVITY_NEW_TASK; without the flag, startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yl_activity_video);
        title = findViewById(R.id.yl_video_title);
        container = findViewById(R.id.yl_video_container);
        // The engine is configured for this page only: it plays once rather than looping, and uses
        // the PGC controller with the touch UI inside it.
        playerEngine = YLPlayerFactory.createEngine(this)
                .setPage("PAGE_VIDEO")
                .videoLoop(false)
                .withController(new PGCPlayerUI().itemUI(new TouchPlayerUI()));
        Map<String, String> params = new HashMap<>();
        // Without the extra, a null video_id is put into the request parameters.
        params.put("video_id", getIntent().getStringExtra("video_id"));
        YLDataRequest.request(Urls.getCommonUrl() + Path.VIDEO_DETAIL, params, new YLCallBack<MediaDetail>() {
            @Override
            public void onSuccess(MediaDetail data) {
                // The answer can come after the page started closing; the isFinishing check keeps
                // it off a dying page. A reply with no data shows nothing.
                if (isFinishing() || data.getData() == null) return;
                title.setText(data.getData().getTitle());
                playerEngine.play(data.getData(), container, R.id.yl_video_container);
            }

            @Override
            public void onError(int errCode, String errTip, String message) {
                // On failure the server's message takes the title's place, and nothing is played.
                if (!isFinishing()) title.setText(message);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        playerEngine.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playerEngine.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        playerEngine.release();
    }
}
