/*
 * Supplies the pages of a looping RollPagerView carousel from a list of banner entries. The loop
 * adapter asks getRealCount for the number of distinct pages and calls getView for each page.
 * getView inflates a fresh image layout, gives its drawee rounded corners, and loads the banner
 * picture through ApiUrls.resolveUrl.
 */
package com.melmedor.jianbao.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.HomeBean;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiUrls;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

public class BannerAdapter extends LoopPagerAdapter {
    /**
     * Starts as an empty list, so getRealCount returns zero when only the one-argument constructor
     * is used; the two-argument constructor replaces it with the caller's list.
     */
    public List<HomeBean.BannerDTO> banners = new ArrayList<>();


    public BannerAdapter(RollPagerView paramRollPagerView) {
        super( paramRollPagerView);

    }

    public BannerAdapter(RollPagerView paramRollPagerView, List<HomeBean.BannerDTO> banners) {
        super(paramRollPagerView);
        this.banners = banners;
    }

    @Override
    public int getRealCount() {
        return banners.size();
    }

    @Override
    public View getView(ViewGroup paramViewGroup, int paramInt) {
        View view = View.inflate(paramViewGroup.getContext(), R.layout.jb_layout_banner_img, null);
       SimpleDraweeView iv = (SimpleDraweeView) view.findViewById(R.id.SimpleDraweeView);

        // Any exception while building the rounded hierarchy or loading the picture is only
        // printed, and the inflated page is still returned without an image.
        try {
            RoundingParams params = new RoundingParams();
            params.setCornersRadius(20);
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(iv.getContext().getResources())
                    .build();
            hierarchy.setRoundingParams(params);
            iv.setHierarchy(hierarchy);
            iv.setImageURI(ApiUrls.resolveUrl(banners.get(paramInt).getPic()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


}
