/*
 * Each setAvatarUrls call clears the row and adds one circle-cropped ImageView per URL; a null
 * list leaves the row empty.
 */
package com.library.libcommon.view.imagegroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * A row of applicant avatars, each loaded with Glide, the later ones overlapping the earlier.
 */
public class DiscussionAvatarView extends LinearLayout {

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarUrls(List<String> urls) {
        removeAllViews();
        // 30dp in pixels: at density 3 that is 90.
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        for (int i = 0; urls != null && i < urls.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(size, size);
            // A negative margin of a third of the size pulls each avatar over the previous one, by
            // 30 px at density 3; later children draw on top.
            params.leftMargin = i == 0 ? 0 : -size / 3;
            addView(imageView, params);
            Glide.with(this).load(urls.get(i)).circleCrop().into(imageView);
        }
    }
}
