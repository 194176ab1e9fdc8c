package com.draralio.sdk.ui.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import androidx.fragment.app.FragmentManager;

/** A video's comments. The content server keeps none, so the dialog says there are none yet. */
public class CommentDialog {
    private final Activity activity;

    public CommentDialog(Activity activity, FragmentManager fragmentManager, String videoId, int commentType, int from) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("评论").setMessage("暂无评论").setPositiveButton("确定", null).show();
    }
}
