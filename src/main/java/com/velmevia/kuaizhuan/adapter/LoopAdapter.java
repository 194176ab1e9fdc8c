/*
 * Feeds a RollPagerView banner with one image page per URL in imageUrls. getRealCount reports the
 * list size to the LoopPagerAdapter base class, and getView inflates a new image layout for each
 * page and loads the resolved URL into it.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.velmevia.kuaizhuan.R;

import java.util.ArrayList;
import java.util.List;

import network2.ServerUrls;

public class LoopAdapter extends LoopPagerAdapter {
    /**
     * Empty by default, so the one-argument constructor yields zero pages. The two-argument
     * constructor stores the caller's list itself.
     */
    public List<String> imageUrls = new ArrayList<>();

    public LoopAdapter(RollPagerView viewPager) {
        super(viewPager);
    }

    public LoopAdapter(RollPagerView viewPager, List<String> list) {
        super(viewPager);
        imageUrls = list;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View inflate = View.inflate(container.getContext(), R.layout.layout_img, null);
        SimpleDraweeView imageView = inflate.findViewById(R.id.SimpleDraweeView);
        // Any exception while loading, such as an index past the end, is printed, and the page is
        // still returned without an image.
        try {
            imageView.setImageURI(ServerUrls.resolveUrl(imageUrls.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflate;
    }

    @Override
    public int getRealCount() {
        return imageUrls.size();
    }
}
