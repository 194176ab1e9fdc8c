/*
 * Shows common phrase tips as a single-choice list of radio buttons. The caller stores the chosen
 * row through setSelectedPosition, and each bind checks only the button whose binding position
 * equals that index.
 */
package com.melmedor.jianbao.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.ChatMsgBean;

public class HuashuTextviewAdapter extends BaseQuickAdapter<ChatMsgBean.CommonphrasesBean, BaseViewHolder> {

    //当前选中的位置
    public int selectedPosition = -1;

    public HuashuTextviewAdapter() {
        super(R.layout.jb_layout_select_rg_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ChatMsgBean.CommonphrasesBean s) {
        RadioButton rb = holder.getView(R.id.item_rb);
        rb.setText(s.getTip());
        //为item选中状态赋值
        if (selectedPosition!=-1&&selectedPosition == holder.getBindingAdapterPosition()) {
            rb.setChecked(true);
        } else {
            rb.setChecked(false);
        }

    }

    /**
     * Only records the index, and -1 means nothing is selected. Rows already on screen keep their
     * old check state until the adapter is notified to rebind them.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
