/*
 * Binds auto-refresh entries to rows of R.layout.item_auto_refresh. convert writes the name,
 * builds the repeat line with formatInterval, and sets the start button's label and colour from
 * the item's state. It also registers that button as a child click target, so the hosting screen
 * can react to presses.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.AutoRefreshBean;

public class AutoRefreshAdapter
    extends BaseQuickAdapter<AutoRefreshBean.DataBean, AutoRefreshAdapter.ViewHolder> {

  public AutoRefreshAdapter() {
    super(R.layout.item_auto_refresh);
  }

  @Override public void convert(@NonNull ViewHolder helper, AutoRefreshBean.DataBean item) {
    helper.setText(R.id.item_title,item.getName());
    // Isrepeat 0 reads as "once, no repeat"; any other value reads as daily repeat.
    if(item.getIsrepeat()==0) {
      helper.setText(R.id.item_repeated,
          formatInterval(item.getInterval()) + "一次，不重复");
    }else {
      helper.setText(R.id.item_repeated,
          formatInterval(item.getInterval()) + "一次，每天重复");

    }

    Button itemStart = helper.getView(R.id.item_start);
    // State 0 shows the start label on green; any other value shows stop on red.
    if(item.getState()==0){
      itemStart.setText("开始");
      itemStart.setBackgroundResource(R.drawable.bg_corner_green);

    }else {
      itemStart.setText("停止");
      itemStart.setBackgroundResource(R.drawable.bg_corner_red);
    }
    helper.addOnClickListener(R.id.item_start);
  }

  public final String formatInterval(int seconds){
    // Integer division truncates each unit: 5400 seconds gives minute 90 and hour 1, so "1小时".
    // 86400 gives "1天", and anything under 60 gives "0分钟".
    int minute = seconds / 60;
    int hour = minute / 60;
    int day = hour / 24;
    if (minute < 60) {
      return minute + "分钟";
    } else if (hour < 24) {
      return hour+"小时";
    } else {
      return day + "天";
    }
  }

  public class ViewHolder extends BaseViewHolder {
    @BindView(R.id.item_title) TextView itemTitle;
    @BindView(R.id.item_repeated) TextView itemRepeated;
    @BindView(R.id.item_start) Button itemStart;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }
}
