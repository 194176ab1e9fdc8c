/*
 * Connects a TaskDetailFragment to the views of its inflated layout and later releases them,
 * following ButterKnife's Unbinder contract. The constructor looks up sixteen views by resource id
 * and writes each one straight into a field of the fragment. unbind clears the same fields so the
 * fragment keeps no view references once its view is gone. unbind must come after the constructor
 * and may run only once.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.Button;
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

public class TaskDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; once it is null, the binding counts as cleared.
   */
  public TaskDetailFragment fragment;

  @UiThread
  public TaskDetailFragment_ViewBinding(TaskDetailFragment fragment, View view) {
    this.fragment = fragment;
    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the layout or the view has a different class. So the layout must hold all sixteen ids
    // with these exact types; for example, tvSubmit must be a Button and tvChat a LinearLayout.
    fragment.rlHead = Utils.findRequiredViewAsType(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    fragment.SimpleDraweeView = Utils.findRequiredViewAsType(view, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    fragment.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    fragment.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
    fragment.tvShebei = Utils.findRequiredViewAsType(view, R.id.tv_shebei, "field 'tvShebei'", TextView.class);
    fragment.tvSysl = Utils.findRequiredViewAsType(view, R.id.tv_sysl, "field 'tvSysl'", TextView.class);
    fragment.tvWcsl = Utils.findRequiredViewAsType(view, R.id.tv_wcsl, "field 'tvWcsl'", TextView.class);
    fragment.tvZdsj = Utils.findRequiredViewAsType(view, R.id.tv_zdsj, "field 'tvZdsj'", TextView.class);
    fragment.tvRepeatNum = Utils.findRequiredViewAsType(view, R.id.tv_repeatnum, "field 'tvRepeatNum'", TextView.class);
    fragment.tvShsj = Utils.findRequiredViewAsType(view, R.id.tv_shsj, "field 'tvShsj'", TextView.class);
    fragment.tvMiaoshu = Utils.findRequiredViewAsType(view, R.id.tv_miaoshu, "field 'tvMiaoshu'", TextView.class);
    fragment.rvRenwu = Utils.findRequiredViewAsType(view, R.id.rv_renwu, "field 'rvRenwu'", RecyclerView.class);
    fragment.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'tvSubmit'", Button.class);
    fragment.tvChat = Utils.findRequiredViewAsType(view, R.id.tv_chat, "field 'tvChat'", LinearLayout.class);
    fragment.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    fragment.ivSuperMemberIcon = Utils.findRequiredViewAsType(view, R.id.iv_super_member_icon, "field 'ivSuperMemberIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.fragment before clearing the views means a second unbind
    // call hits the exception below instead of clearing the fields again.
    TaskDetailFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.rlHead = null;
      fragment.SimpleDraweeView = null;
      fragment.tvPrice = null;
      fragment.tvType = null;
      fragment.tvShebei = null;
      fragment.tvSysl = null;
      fragment.tvWcsl = null;
      fragment.tvZdsj = null;
      fragment.tvRepeatNum = null;
      fragment.tvShsj = null;
      fragment.tvMiaoshu = null;
      fragment.rvRenwu = null;
      fragment.tvSubmit = null;
      fragment.tvChat = null;
      fragment.tvTitle = null;
      fragment.ivSuperMemberIcon = null;
    }
  }
}
