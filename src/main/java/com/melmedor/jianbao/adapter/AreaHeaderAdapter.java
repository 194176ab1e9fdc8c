/*
 * Binds each CitiesBean into a row of the area item layout, and the row shows only the bean's area
 * name in its name text view.
 */
package com.melmedor.jianbao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.CitiesBean;

import androidx.annotation.NonNull;

public class AreaHeaderAdapter extends BaseQuickAdapter<CitiesBean, BaseViewHolder> {


    public AreaHeaderAdapter() {
        super(R.layout.jb_layout_area_rv_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CitiesBean bean) {
        holder.setText(R.id.tv_name,bean.getAreaName());
    }
}
