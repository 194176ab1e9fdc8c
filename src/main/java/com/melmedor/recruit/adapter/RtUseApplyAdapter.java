/*
 * Binds usage-package records to rows with a count, unit price, total, remaining amount, date and
 * consumption state.
 */
package com.melmedor.recruit.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.bean.RtApplyListBean;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.MathUtils;

public class RtUseApplyAdapter extends BaseQuickAdapter<RtApplyListBean.ListBean, BaseViewHolder> {


    public RtUseApplyAdapter() {

        super(R.layout.rt_item_use_apply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RtApplyListBean.ListBean item) {

        helper.setText(R.id.tv_fs, item.getNum() + "");
        helper.setText(R.id.tv_dj, item.getPrice() + "");
        // The total comes from MathUtils.getBigDecimalMultiply applied to the count as a string,
        // the price and 2, then turned into text.
        helper.setText(R.id.tv_zje, MathUtils.getBigDecimalMultiply(item.getNum() + "", item.getPrice(), 2) + "");
        helper.setText(R.id.tv_sysl, item.getLast_num() + "");
        // addtime is in seconds and is scaled to milliseconds for DateUtils.
        helper.setText(R.id.tv_riqi, DateUtils.getMm(item.getAddtime()*1000L));

        // State 1 shows red "consumed", state 2 shows green "being consumed", and any other value
        // shows blue "not consumed".
        if (item.getState()==1){
            helper.setTextColor(R.id.tv_xhzt,mContext.getResources().getColor(R.color.example_2_red));
            helper.setText(R.id.tv_xhzt,"已消耗");
        }else if (item.getState()==2){
            helper.setTextColor(R.id.tv_xhzt,mContext.getResources().getColor(R.color.green_700));
            helper.setText(R.id.tv_xhzt,"消耗中");
        }else {
            helper.setTextColor(R.id.tv_xhzt,mContext.getResources().getColor(R.color.example_3_blue));
            helper.setText(R.id.tv_xhzt,"未消耗");
        }
    }
}
