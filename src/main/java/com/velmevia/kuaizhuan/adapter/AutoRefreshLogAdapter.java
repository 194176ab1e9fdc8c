/*
 * Binds refresh-log entries to rows of R.layout.item_auto_refresh_log, writing the handled time
 * and money and styling the state line by whether the refresh succeeded.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.AutoRefreshLogBean;

public class AutoRefreshLogAdapter
    extends BaseQuickAdapter<AutoRefreshLogBean.DataBean, AutoRefreshLogAdapter.ViewHolder> {

  public AutoRefreshLogAdapter() {
    super(R.layout.item_auto_refresh_log);
  }

  @Override public void convert(@NonNull ViewHolder helper, AutoRefreshLogBean.DataBean item) {

    helper.setText(R.id.item_time,item.getHandletime());
    helper.setText(R.id.item_money,item.getMoney());
    // State 1 is success: green text and no icon. Any other state is failure: red text, a leading
    // icon, and a child click on the state view. Clearing the icon in the success branch matters
    // because rows are recycled, and a row that last showed a failure would otherwise keep its
    // icon.
    if(item.getState()==1){
      helper.setText(R.id.item_state,"刷新成功");
      helper.setTextColor(R.id.item_state,mContext.getResources().getColor(R.color.green_700));
      helper.itemState.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);

    }else {
      helper.setText(R.id.item_state,"刷新失败");
      helper.setTextColor(R.id.item_state,mContext.getResources().getColor(R.color.textred));
      helper.itemState.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.shuoming,0,0,0);
      helper.addOnClickListener(R.id.item_state);

    }

  }

  public static class ViewHolder extends BaseViewHolder {
    @BindView(R.id.item_money) TextView itemMoney;
    @BindView(R.id.item_time) TextView itemTime;
    @BindView(R.id.item_state) TextView itemState;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
