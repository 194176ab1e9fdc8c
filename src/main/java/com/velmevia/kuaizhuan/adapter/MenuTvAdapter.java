/*
 * Lists menu entries with layout item_menu_rv, setting each row's title and showing tv_msg_flag
 * only when the entry's isnew value is 1.
 */
package com.velmevia.kuaizhuan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.UserInfoBean;

public class MenuTvAdapter extends BaseQuickAdapter<UserInfoBean.DataBean.Menu, BaseViewHolder> {

    public MenuTvAdapter() {
        super(R.layout.item_menu_rv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserInfoBean.DataBean.Menu item) {
        helper.setText(R.id.item_tv, item.getTitle());
        // Every value other than 1 hides the flag. Both branches set it, so a recycled row never
        // keeps a stale flag.
        if (item.getIsnew()==1) {
            helper.setVisible(R.id.tv_msg_flag, true);
        } else {
            helper.setVisible(R.id.tv_msg_flag, false);
        }

    }


}
