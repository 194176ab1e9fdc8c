/*
 * Fills the twenty-one view fields of a BuyRecommendTaskListAdapter.ViewHolder from its item view
 * and clears them on unbind. The lookups cover the row's texts, its action and tag labels, the
 * operations row, the root row and the task icon. The adapter's onBindViewHolder relies on all of
 * them being set.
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

public class BuyRecommendTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BuyRecommendTaskListAdapter.ViewHolder target;

  @UiThread public BuyRecommendTaskListAdapter$ViewHolder_ViewBinding(BuyRecommendTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has another type; the
    // quoted text names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWanchengshu = Utils.findRequiredViewAsType(source, R.id.tv_wanchengshu, "field 'tvWanchengshu'", TextView.class);
    target.tvJiedanInfo = Utils.findRequiredViewAsType(source, R.id.tv_jiedan_info, "field 'tvJiedanInfo'", TextView.class);
    target.tvSH = Utils.findRequiredViewAsType(source, R.id.tv_SH, "field 'tvSH'", TextView.class);
    target.tvZD = Utils.findRequiredViewAsType(source, R.id.tv_ZD, "field 'tvZD'", TextView.class);
    target.tvTJ = Utils.findRequiredViewAsType(source, R.id.tv_TJ, "field 'tvTJ'", TextView.class);
    target.tvSX = Utils.findRequiredViewAsType(source, R.id.tv_SX, "field 'tvSX'", TextView.class);
    target.tvGL = Utils.findRequiredViewAsType(source, R.id.tv_GL, "field 'tvGL'", TextView.class);
    target.tvXJ = Utils.findRequiredViewAsType(source, R.id.tv_XJ, "field 'tvXJ'", TextView.class);
    // The fields named with iv are still TextViews and come from the tv_bao, tv_ding and tv_tui
    // ids; renaming either side must keep this pairing.
    target.ivBaoFlag = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'ivBaoFlag'", TextView.class);
    target.ivDingFlag = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'ivDingFlag'", TextView.class);
    target.ivTuiFlag = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'ivTuiFlag'", TextView.class);
    target.tvCXTJ = Utils.findRequiredViewAsType(source, R.id.tv_CXTJ, "field 'tvCXTJ'", TextView.class);
    // llCaozuo and flItem are looked up as LinearLayouts, so a layout that turns either into
    // another ViewGroup type makes this lookup throw.
    target.llCaozuo = Utils.findRequiredViewAsType(source, R.id.ll_caozuo, "field 'llCaozuo'", LinearLayout.class);
    target.tvYijianContent = Utils.findRequiredViewAsType(source, R.id.tv_yijian_content, "field 'tvYijianContent'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.sdvTaskIcon = Utils.findRequiredViewAsType(source, R.id.sdv_task_icon, "field 'sdvTaskIcon'", SimpleDraweeView.class);
  }

  @Override @CallSuper public void unbind() {
    BuyRecommendTaskListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the twenty-one fields is nulled so the holder keeps no views after unbind; a
    // field added to the holder needs a line both here and in the constructor.
    target.tvTitle = null;
    target.tvType = null;
    target.tvRenwuName = null;
    target.tvFabuTime = null;
    target.tvMoney = null;
    target.tvWanchengshu = null;
    target.tvJiedanInfo = null;
    target.tvSH = null;
    target.tvZD = null;
    target.tvTJ = null;
    target.tvSX = null;
    target.tvGL = null;
    target.tvXJ = null;
    target.ivBaoFlag = null;
    target.ivDingFlag = null;
    target.ivTuiFlag = null;
    target.tvCXTJ = null;
    target.llCaozuo = null;
    target.tvYijianContent = null;
    target.flItem = null;
    target.sdvTaskIcon = null;
  }
}
