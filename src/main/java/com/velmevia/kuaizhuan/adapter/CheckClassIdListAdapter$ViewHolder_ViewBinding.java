/*
 * Finds the check box and frame of a class-id row by id and stores them in a
 * CheckClassIdListAdapter.ViewHolder, clearing both again on unbind, which may run only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class CheckClassIdListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CheckClassIdListAdapter.ViewHolder target;

  /**
   * Throws, naming the field, if item_check_classid lacks either id or holds a view of another
   * type.
   */
  @UiThread
  public CheckClassIdListAdapter$ViewHolder_ViewBinding(CheckClassIdListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvClassid = Utils.findRequiredViewAsType(source, R.id.tv_classid, "field 'tvClassid'", CheckBox.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the target first makes a second unbind fail fast at the check above.
    CheckClassIdListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassid = null;
    target.flItem = null;
  }
}
