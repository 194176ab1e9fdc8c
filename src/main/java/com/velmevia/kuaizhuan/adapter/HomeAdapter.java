/*
 * Adapter over String items using layout_home_item. convert binds no data, so every row shows the
 * layout exactly as inflated.
 */
package com.velmevia.kuaizhuan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;

public class HomeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.layout_home_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String item) {

    }
}
