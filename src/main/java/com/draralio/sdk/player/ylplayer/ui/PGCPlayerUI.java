// Part of the stand-in for the feed SDK's player (a video renderer): no picture, the state in words.
package com.draralio.sdk.player.ylplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draralio.sdk.data.entity.MediaInfo;
import com.draralio.sdk.player.ylplayer.PlayerState;
import com.draralio.sdk.player.ylplayer.engine.IYLPlayerEngine;
import com.draralio.sdk.ui.R;

/** The player's controller view over the video: it shows the player's state; its item UI takes taps. */
public class PGCPlayerUI {
    /**
     * Set this before the first getView; it is attached only when the view is created.
     */
    private TouchPlayerUI itemUI;
    private TextView view;

    public PGCPlayerUI itemUI(TouchPlayerUI itemUI) {
        this.itemUI = itemUI;
        return this;
    }

    /**
     * Builds the view once and reuses it for every play, so the engine and tap handling bound at
     * the first call stay in place for later plays. The id lets the view be found inside the
     * container.
     */
    public TextView getView(Context context, IYLPlayerEngine engine, MediaInfo info) {
        if (view == null) {
            view = new TextView(context);
            view.setId(R.id.yl_player_controller);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setBackgroundColor(Color.BLACK);
            if (itemUI != null) itemUI.attach(view, engine);
        }
        return view;
    }

    /**
     * Does nothing before the view exists. IDLE, STOPPED and any other unlisted state clear the
     * text.
     */
    public void onStateChanged(PlayerState state) {
        if (view == null) return;
        switch (state) {
            case PREPARING: view.setText("加载中"); break;
            case PLAYING: view.setText("播放中"); break;
            case PAUSED: view.setText("已暂停"); break;
            case COMPLETE: view.setText("播放完成"); break;
            default: view.setText("");
        }
    }

    /**
     * Keeps the view for reuse and only takes it out of its parent.
     */
    public void detach() {
        if (view != null && view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
