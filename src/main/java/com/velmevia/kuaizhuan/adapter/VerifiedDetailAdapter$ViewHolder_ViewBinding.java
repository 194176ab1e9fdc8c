/*
 * Wires the views of a VerifiedDetailAdapter.ViewHolder to their layout children and clears those
 * references again. The constructor looks up each of the seven views by id in the given source
 * view, casts it to the field's type and stores it on the holder. unbind then nulls the same
 * fields and drops the target, so each binding can be unbound only once.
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

public class VerifiedDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; unbind sets this to null, and that is how a repeated unbind is
   * detected.
   */
  public VerifiedDetailAdapter.ViewHolder target;

  @UiThread
  public VerifiedDetailAdapter$ViewHolder_ViewBinding(VerifiedDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted field name appears in that error message.
    target.tvCartnum = Utils.findRequiredViewAsType(source, R.id.tv_Cartnum, "field 'tvCartnum'", TextView.class);
    target.tvRenwuType = Utils.findRequiredViewAsType(source, R.id.tv_renwu_type, "field 'tvRenwuType'", TextView.class);
    target.tvRenwuContent = Utils.findRequiredViewAsType(source, R.id.tv_renwu_content, "field 'tvRenwuContent'", TextView.class);
    target.SimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.SimpleDraweeView, "field 'SimpleDraweeView'", SimpleDraweeView.class);
    target.flItem = Utils.findRequiredViewAsType(source, R.id.fl_item, "field 'flItem'", LinearLayout.class);
    target.etEdit = Utils.findRequiredViewAsType(source, R.id.et_edit, "field 'etEdit'", EditText.class);
    target.tv_renwu_submitpicmsg = Utils.findRequiredViewAsType(source, R.id.tv_renwu_submitpicmsg, "field 'tv_renwu_submitpicmsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifiedDetailAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartnum = null;
    target.tvRenwuType = null;
    target.tvRenwuContent = null;
    target.SimpleDraweeView = null;
    target.flItem = null;
    target.etEdit = null;
    target.tv_renwu_submitpicmsg = null;
  }
}
