package com.library.libcommon.view.imagevp.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.lhkw_2;

import com.library.libcommon.R;
import com.library.libcommon.view.imagevp.fragment.base.BaseFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;
import com.library.libcommon.view.imagevp.view.CustomVideoPlay;

import loader.ImageLoader;

import player.VideoMediaEngine;

/**
 * Plays one video model. Playback starts on first visibility rather than in initView, so pages the
 * pager keeps offscreen do not start playing.
 */
public class VideoFragment extends BaseFragment {

    public CustomVideoPlay videoPlayer;
    public ImageVpModel model;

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
        // Runs each time this page stops being visible, for example after swiping to another page.
        lhkw_2.dfxkcw();
    }

    @Override
    public void initView(View rootView) {
        // Uses the same argument key that newInstance writes.
        model = (ImageVpModel) getArguments().getParcelable("ImageVpModel");
        videoPlayer = (CustomVideoPlay) rootView.findViewById(R.id.videoplayer);
        lhkw_2.cnocu = false;
        videoPlayer.cxvu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // The cover is loaded only when the path is non-empty. Otherwise the cover view keeps its
        // layout default.
        if (!TextUtils.isEmpty(model.getCover())) {
            ImageLoader.with(this).asBitmap().load(model.getCover()).into(videoPlayer.ykmfbrx);
        }
    }

    @Override
    public void onFirstVisible() {
        super.onFirstVisible();
        //开启播放
        if (model.getType() == ImageVpType.LocalVideo) {
            videoPlayer.wedx(model.getPath(), "", 0, VideoMediaEngine.class);
        } else {
            videoPlayer.wedx(model.getPath(), "", 0, VideoMediaEngine.class);
        }
        // Runs after wedx has received the path.
        videoPlayer.qvebk.performClick();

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
