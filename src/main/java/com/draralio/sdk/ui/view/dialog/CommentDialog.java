package com.draralio.sdk.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.FragmentManager;

import com.draralio.sdk.data.entity.CommentList;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLDataRequest;

import java.util.HashMap;
import java.util.Map;

/** A video's comments, as the content server lists them, one a line under the writer's name. */
public class CommentDialog {
    private final Activity activity;
    private final String videoId;
    private final int commentType;

    /**
     * Only the activity, the video id and the comment type are kept; they are all that show uses.
     */
    public CommentDialog(Activity activity, FragmentManager fragmentManager, String videoId, int commentType, int from) {
        this.activity = activity;
        this.videoId = videoId;
        this.commentType = commentType;
    }

    /**
     * Each call opens a new dialog and makes a new request; nothing is cached between calls.
     */
    public void show() {
        // The dialog shows "加载中..." straight away, and the callback later replaces that text. The
        // button has no listener, so a tap just closes the dialog.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("评论").setMessage("加载中...")
                .setPositiveButton("确定", null).show();
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("type", String.valueOf(commentType));
        YLDataRequest.request(Urls.getCommonUrl() + Path.COMMENT_LIST, params, new YLCallBack<CommentList>() {
            @Override
            public void onSuccess(CommentList data) {
                StringBuilder text = new StringBuilder();
                if (data.getData() != null) {
                    for (CommentList.Comment c : data.getData()) {
                        // Each comment becomes one "nickname：content" line. For example, two
                        // comments give "A：x\nB：y\n", and trim drops the last newline.
                        text.append(c.nickname).append("：").append(c.content).append('\n');
                    }
                }
                // A null list and an empty list both end with an empty builder and show "暂无评论".
                dialog.setMessage(text.length() == 0 ? "暂无评论" : text.toString().trim());
            }

            @Override
            public void onError(int errCode, String errTip, String message) {
                // On failure the loading text gives way to the server's message.
                dialog.setMessage(message);
            }
        });
    }
}
