/*
 * Ties each view field of TaskPreviewActivity to a view in the layout and clears those fields
 * again. ButterKnife.bind(this) in the activity finds this class by its name and runs the
 * one-argument constructor, which searches the window's decor view. Each lookup uses
 * Utils.findRequiredViewAsType, which throws when the id is missing or the view has another type,
 * so the layout must contain every listed id. unbind nulls the same fields, and the guard at its
 * start allows it to run only once per binding.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class  TaskPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks a binding that has already been cleared.
   */
  public TaskPreviewActivity target;

  @UiThread
  public TaskPreviewActivity_ViewBinding(TaskPreviewActivity target) {
    // Using the decor view as the search root covers the whole window, so the activity's content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskPreviewActivity_ViewBinding(TaskPreviewActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the exception that is thrown when the view is missing or
    // is of the wrong class.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvShebei = Utils.findRequiredViewAsType(source, R.id.tv_shebei, "field 'tvShebei'", TextView.class);
    target.tvSysl = Utils.findRequiredViewAsType(source, R.id.tv_sysl, "field 'tvSysl'", TextView.class);
    target.tvWcsl = Utils.findRequiredViewAsType(source, R.id.tv_wcsl, "field 'tvWcsl'", TextView.class);
    target.tvZdsj = Utils.findRequiredViewAsType(source, R.id.tv_zdsj, "field 'tvZdsj'", TextView.class);
    target.tvShsj = Utils.findRequiredViewAsType(source, R.id.tv_shsj, "field 'tvShsj'", TextView.class);
    target.tvMiaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    target.rvRenwu = Utils.findRequiredViewAsType(source, R.id.rv_renwu, "field 'rvRenwu'", RecyclerView.class);
    target.llRenwuOperation = Utils.findRequiredViewAsType(source, R.id.ll_renwu_operation, "field 'llRenwuOperation'", LinearLayout.class);
    target.tvRjys = Utils.findRequiredViewAsType(source, R.id.tv_rjys, "field 'tvRjys'", TextView.class);
    target.tvWcrs = Utils.findRequiredViewAsType(source, R.id.tv_wcrs, "field 'tvWcrs'", TextView.class);
    target.tvPjsh = Utils.findRequiredViewAsType(source, R.id.tv_pjsh, "field 'tvPjsh'", TextView.class);
    target.tvZtgl = Utils.findRequiredViewAsType(source, R.id.tv_ztgl, "field 'tvZtgl'", TextView.class);
    target.tvSyme = Utils.findRequiredViewAsType(source, R.id.tv_syme, "field 'tvSyme'", TextView.class);
    target.tvZdsj1 = Utils.findRequiredViewAsType(source, R.id.tv_zdsj1, "field 'tvZdsj1'", TextView.class);
    target.tvShsj1 = Utils.findRequiredViewAsType(source, R.id.tv_shsj1, "field 'tvShsj1'", TextView.class);
    target.ivTaskShare = Utils.findRequiredViewAsType(source, R.id.iv_task_share, "field 'ivTaskShare'", ImageView.class);
    target.llTaskinfo = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo, "field 'llTaskinfo'", LinearLayout.class);
    target.llTaskinfoNew = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo_new, "field 'llTaskinfoNew'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskPreviewActivity target = this.target;
    // A second unbind hits this check and throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so none of them can be
    // used after unbinding.
    target.rlBack = null;
    target.rlMore = null;
    target.rlTitle = null;
    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvShebei = null;
    target.tvSysl = null;
    target.tvWcsl = null;
    target.tvZdsj = null;
    target.tvShsj = null;
    target.tvMiaoshu = null;
    target.rvRenwu = null;
    target.llRenwuOperation = null;
    target.tvRjys = null;
    target.tvWcrs = null;
    target.tvPjsh = null;
    target.tvZtgl = null;
    target.tvSyme = null;
    target.tvZdsj1 = null;
    target.tvShsj1 = null;
    target.ivTaskShare = null;
    target.llTaskinfo = null;
    target.llTaskinfoNew = null;
  }
}
