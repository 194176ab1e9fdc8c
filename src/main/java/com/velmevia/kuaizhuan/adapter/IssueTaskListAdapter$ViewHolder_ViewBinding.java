/*
 * Connects the fields of IssueTaskListAdapter.ViewHolder to the views in one row and clears them
 * again. The constructor looks up each required view by id, checks its type and stores it in the
 * holder. unbind nulls the same fields and can succeed only once per binding.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class IssueTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; it is set to null by unbind, which marks the bindings
   * as cleared.
   */
  public IssueTaskListAdapter.ViewHolder target;

  @UiThread
  public IssueTaskListAdapter$ViewHolder_ViewBinding(IssueTaskListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row or the view has another
    // type; the quoted field name is used in that error's message.
    target.tvCartnum = Utils.findRequiredViewAsType(source, R.id.tv_Cartnum, "field 'tvCartnum'", TextView.class);
    target.tvRenwuType = Utils.findRequiredViewAsType(source, R.id.tv_renwu_type, "field 'tvRenwuType'", TextView.class);
    target.tvRenwuContent = Utils.findRequiredViewAsType(source, R.id.tv_renwu_content, "field 'tvRenwuContent'", TextView.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.tvStepEdit = Utils.findRequiredViewAsType(source, R.id.tv_step_edit, "field 'tvStepEdit'", TextView.class);
    target.tvStepDelete = Utils.findRequiredViewAsType(source, R.id.tv_step_delete, "field 'tvStepDelete'", TextView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IssueTaskListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartnum = null;
    target.tvRenwuType = null;
    target.tvRenwuContent = null;
    target.SimpleDraweeView = null;
    target.etEdit = null;
    target.tvStepEdit = null;
    target.tvStepDelete = null;
    target.flItem = null;
  }
}
