/*
 * Connects each MyIssueListAdapter.ViewHolder field to its view in a row layout, and disconnects
 * them again. The constructor finds every field's view by id under the row's root and assigns it
 * to the holder, and unbind clears those same fields and the holder reference. ButterKnife.bind in
 * ViewHolder's constructor locates this class by the holder's class name, so the ids here must
 * stay in step with the @BindView fields.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class MyIssueListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  public MyIssueListAdapter.ViewHolder holder;

  @UiThread
  public MyIssueListAdapter$ViewHolder_ViewBinding(MyIssueListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view is not of the given class. A layout change that drops one of
    // these ids therefore fails as soon as the row is created.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    holder.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    holder.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    holder.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    holder.tvWanchengshu = Utils.findRequiredViewAsType(source, R.id.tv_wanchengshu, "field 'tvWanchengshu'", TextView.class);
    holder.tvJiedanInfo = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_info, "field 'tvJiedanInfo'", TextView.class);
    holder.tvSH = Utils.findRequiredViewAsType(source, R.id.tv_SH, "field 'tvSH'", TextView.class);
    holder.tvZD = Utils.findRequiredViewAsType(source, R.id.tv_ZD, "field 'tvZD'", TextView.class);
    holder.tvTJ = Utils.findRequiredViewAsType(source, R.id.tv_TJ, "field 'tvTJ'", TextView.class);
    holder.tvSX = Utils.findRequiredViewAsType(source, R.id.tv_SX, "field 'tvSX'", TextView.class);
    holder.tvGL = Utils.findRequiredViewAsType(source, R.id.tv_GL, "field 'tvGL'", TextView.class);
    holder.tvXJ = Utils.findRequiredViewAsType(source, R.id.tv_XJ, "field 'tvXJ'", TextView.class);
    // The three flag fields are TextViews bound to tv_bao, tv_ding and tv_tui; these ids do not
    // follow the field names, so renaming either side needs both changed here.
    holder.ivBaoFlag = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'ivBaoFlag'", TextView.class);
    holder.ivDingFlag = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'ivDingFlag'", TextView.class);
    holder.ivTuiFlag = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'ivTuiFlag'", TextView.class);
    holder.tvCXTJ = Utils.findRequiredViewAsType(source, R.id.tv_CXTJ, "field 'tvCXTJ'", TextView.class);
    holder.llCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    holder.tvYijianContent = Utils.findRequiredViewAsType(source, R.id.tv_yijian_content, "field 'tvYijianContent'", TextView.class);
    // flItem is looked up as a LinearLayout, so fl_item must be a LinearLayout in the row layout.
    holder.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    holder.sdvTaskIcon = Utils.findRequiredViewAsType(source, R.id.sdv_task_icon, "field 'sdvTaskIcon'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIssueListAdapter.ViewHolder holder = this.holder;
    // A second call to unbind throws instead of doing nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tvType = null;
    holder.tvRenwuName = null;
    holder.tvFabuTime = null;
    holder.tvMoney = null;
    holder.tvWanchengshu = null;
    holder.tvJiedanInfo = null;
    holder.tvSH = null;
    holder.tvZD = null;
    holder.tvTJ = null;
    holder.tvSX = null;
    holder.tvGL = null;
    holder.tvXJ = null;
    holder.ivBaoFlag = null;
    holder.ivDingFlag = null;
    holder.ivTuiFlag = null;
    holder.tvCXTJ = null;
    holder.llCaozuo = null;
    holder.tvYijianContent = null;
    holder.flItem = null;
    holder.sdvTaskIcon = null;
  }
}
