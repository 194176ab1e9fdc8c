/*
 * Supplies one pager fragment per model, choosing the fragment kind from the model's type. As a
 * FragmentStatePagerAdapter it can destroy pages far from the current one with their state saved,
 * and it recreates them through getItem.
 */
package com.library.libcommon.view.imagevp.adapter;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.library.libcommon.view.imagevp.fragment.ImageFragment;
import com.library.libcommon.view.imagevp.fragment.VideoFragment;
import com.library.libcommon.view.imagevp.model.ImageVpModel;
import com.library.libcommon.view.imagevp.model.ImageVpType;

import java.util.List;

public class ImageVideoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference, so getCount reads the list's current size on each call.
     */
    public List<ImageVpModel> imageModels;

    public ImageVideoPagerAdapter(FragmentManager fm, List<ImageVpModel> imageModels) {
        super(fm);
        this.imageModels = imageModels;
    }

    @Override
    public int getCount() {
        return imageModels.size();
    }

    @Override
    public Fragment getItem(int position) {
        // LocalImage and NetImage go to ImageFragment; every other type, such as LocalVideo, falls
        // through to VideoFragment.
        if (imageModels.get(position).getType() == ImageVpType.LocalImage || imageModels.get(position).getType() == ImageVpType.NetImage) {
            //加载大图
            Log.v("image", position + "");
            return ImageFragment.newInstance(imageModels.get(position));
        } else {
            Log.v("video", position + "");
            //加载视频
            return VideoFragment.newInstance(imageModels.get(position));
        }
    }
}
