/*
 * Plays one video page of the pager through a Jzvd player. initView reads the model, binds the
 * player, wires its back button to close the activity and loads an optional cover into the poster
 * image. The player is only set up and started in onFirstVisible, not in initView. onInvisible
 * releases all Jzvd videos.
 */
package com.library.libcommon.view.imagevp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.library.libcommon.R;
import com.library.libcommon.view.imagevp.fragment.base.BaseFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;
import com.library.libcommon.view.imagevp.view.CustomVideoPlay;

import com.bumptech.glide.Glide;

import cn.jzvd.JZMediaSystem;

public class VideoFragment extends BaseFragment {

    public CustomVideoPlay videoPlayer;
    public ImageVpModel model;

    /**
     * Uses the same "ImageVpModel" argument key as ImageFragment, and initView reads it back with
     * it.
     */
    public static VideoFragment newInstance(ImageVpModel model) {
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ImageVpModel", model);
        videoFragment.setArguments(bundle);

        return videoFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_vp_item_video;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // releaseAllVideos is static, so it stops every Jzvd player in the process, not only this
        // page's one.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void initView(View rootView) {
        model = (ImageVpModel) getArguments().getParcelable("ImageVpModel");
        videoPlayer = (CustomVideoPlay) rootView.findViewById(R.id.videoplayer);
        // SAVE_PROGRESS is a static flag, so turning it off affects every Jzvd player, which then
        // do not resume from a saved position.
        Jzvd.SAVE_PROGRESS = false;
        videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // The cover is optional; an empty or null cover leaves the poster image untouched.
        if (!TextUtils.isEmpty(model.getCover())) {
            Glide.with(this).asBitmap().load(model.getCover()).into(videoPlayer.posterImageView);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        //开启播放
        if (model.getType() == ImageVpType.LocalVideo) {
            // The path goes to the player as is, with an empty title, 0 as the third argument and
            // JZMediaSystem as the playback engine.
            videoPlayer.setUp(model.getPath(), "", 0, JZMediaSystem.class);
        } else {
            videoPlayer.setUp(model.getPath(), "", 0, JZMediaSystem.class);
        }
        // Runs after setUp has received the path.
        videoPlayer.startButton.performClick();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    public boolean isContentUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        } else {
            return uri.startsWith("content://");
        }
    }
}
