/*
 * Binds home-screen icon entries to item views, and each view shows the entry name and an image
 * loaded from the icon path after ApiUrls resolves it.
 */
package com.melmedor.jianbao.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.HomeBean;

import app.api.ApiUrls;

public class HomeClassAdapter extends BaseQuickAdapter<HomeBean.IconDTO, BaseViewHolder> {

    public HomeClassAdapter() {
        super(R.layout.jb_layout_home_class_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, HomeBean.IconDTO iconDTO) {
        holder.setText(R.id.tv_class, iconDTO.getName());
        SimpleDraweeView sdi = holder.getView(R.id.SimpleDraweeView);
        // A failure while resolving or loading the icon is only printed, so the name is still
        // shown and the image view is left unchanged.
        try {
        sdi.setImageURI(ApiUrls.resolveUrl(iconDTO.getIcon()));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
