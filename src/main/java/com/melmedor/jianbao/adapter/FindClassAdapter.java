/*
 * Renders class filter entries as labelled chips. Entries marked checked get the accent text
 * colour and the selected background, and the rest get the plain text colour and background.
 */
package com.melmedor.jianbao.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.FindClassListBean;

public class FindClassAdapter extends BaseQuickAdapter<FindClassListBean.ClassDTO, BaseViewHolder> {

    public FindClassAdapter() {
        super(R.layout.jb_layout_find_class_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FindClassListBean.ClassDTO classDTO) {
        holder.setText(R.id.tv_class, classDTO.getName());
        // Both branches set the colour and the background, so a recycled row never keeps the
        // highlight of the entry it showed before.
        if (classDTO.isCheck()) {
            holder.setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.jb_colorAccent));
            holder.setBackgroundRes(R.id.tv_class, R.drawable.jb_bg_find_class_select_item);
        } else {
            holder.setTextColor(R.id.tv_class, mContext.getResources().getColor(R.color.text333));
            holder.setBackgroundRes(R.id.tv_class, R.drawable.jb_bg_find_class_item);
        }
    }

}
