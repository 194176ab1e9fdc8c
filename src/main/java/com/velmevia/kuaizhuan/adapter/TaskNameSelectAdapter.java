/*
 * Renders task-name rows with at most one highlighted row: each row shows the item's xiangmu text,
 * red when its layout position equals selectedPosition and black otherwise. setSelectedPosition
 * moves the highlight by rebinding every row, so the previous row turns black again.
 */
package com.velmevia.kuaizhuan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TaskNameBean;

public class TaskNameSelectAdapter extends BaseQuickAdapter<TaskNameBean.DataBean, BaseViewHolder> {

    /**
     * -1 means no row is highlighted; any other value is compared with each row's layout position
     * during convert.
     */
    public int selectedPosition =-1;  //选中的位置

    public TaskNameSelectAdapter() {
        super(R.layout.layout_item_taskname);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TaskNameBean.DataBean item) {
        helper.setText(R.id.tv_item,item.getXiangmu());
        if(selectedPosition!=-1 && selectedPosition==helper.getLayoutPosition()){
            helper.setTextColor(R.id.tv_item,mContext.getResources().getColor(R.color.example_2_red));//修改颜色
        }else{
            helper.setTextColor(R.id.tv_item,mContext.getResources().getColor(R.color.black));//修改颜色
        }
    }
    //设置选择位置
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
