/*
 * Binds the fourteen views of a top-slot row to RecommendTopListAdapter.ViewHolder, and later
 * releases them. It covers the same eleven task-row views as the plain recommend row, plus
 * item_info, item_empty and item_start_time, which the adapter toggles between an advert layout
 * and an empty-slot layout. The constructor resolves each view by id and type from source. unbind
 * nulls all fourteen fields and the stored holder, so a binding may be cleared only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RecommendTopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and the null check in unbind relies on that.
   */
  public RecommendTopListAdapter.ViewHolder target;

  @UiThread
  public RecommendTopListAdapter$ViewHolder_ViewBinding(RecommendTopListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If any listed id is missing from source, or is bound to a view of another class,
    // findRequiredViewAsType throws with the quoted field name. The layout must therefore contain
    // every id listed here.
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgBao = Utils.findRequiredViewAsType(source, R.id.tv_bao, "field 'imgBao'", TextView.class);
    target.ivSuperMemberIcon = Utils.findRequiredViewAsType(source, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
    target.imgDing = Utils.findRequiredViewAsType(source, R.id.tv_ding, "field 'imgDing'", TextView.class);
    target.imgTui = Utils.findRequiredViewAsType(source, R.id.tv_tui, "field 'imgTui'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvRenwuName = Utils.findRequiredViewAsType(source, R.id.tv_renwu_name, "field 'tvRenwuName'", TextView.class);
    target.tvRenwuYwc = Utils.findRequiredViewAsType(source, R.id.tv_renwu_ywc, "field 'tvRenwuYwc'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
    // These three ids belong to the row's two alternate layouts. All of them must exist in the
    // inflated layout, even though only one layout is visible at a time.
    target.item_info = Utils.findRequiredViewAsType(source, R.id.item_info, "field 'item_info'", RelativeLayout.class);
    target.item_empty = Utils.findRequiredViewAsType(source, R.id.item_empty, "field 'item_empty'", LinearLayout.class);
    target.item_start_time = Utils.findRequiredViewAsType(source, R.id.item_start_time, "field 'item_start_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendTopListAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SimpleDraweeView = null;
    target.tvTitle = null;
    target.imgBao = null;
    target.ivSuperMemberIcon = null;
    target.imgDing = null;
    target.imgTui = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvRenwuName = null;
    target.tvRenwuYwc = null;
    target.flItem = null;
    // The alternate-layout views are cleared like the others, so the holder keeps no reference to
    // any row view.
    target.item_info = null;
    target.item_empty = null;
    target.item_start_time = null;
  }
}
