/*
 * Looks up the seven views of a BlackListAdapter.ViewHolder, the avatar as a SimpleDraweeView and
 * six TextViews, and nulls them again on unbind, which may run only once.
 */
package com.velmevia.kuaizhuan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class BlackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public BlackListAdapter.ViewHolder target;

  @UiThread public BlackListAdapter$ViewHolder_ViewBinding(BlackListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if the id is absent from source or the found view is not of the given
    // class, and the quoted text names the field in the message. A change to
    // R.layout.item_black_list that drops one of these ids therefore fails as soon as a row holder
    // is created.
    target.itemUserHead = Utils.findRequiredViewAsType(source, R.id.item_user_head, "field 'itemUserHead'", SimpleDraweeView.class);
    target.itemUserName = Utils.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.itemUserUid = Utils.findRequiredViewAsType(source, R.id.item_user_uid, "field 'itemUserUid'", TextView.class);
    target.itemBlackTime = Utils.findRequiredViewAsType(source, R.id.item_black_time, "field 'itemBlackTime'", TextView.class);
    target.itemBlackCause = Utils.findRequiredViewAsType(source, R.id.item_black_cause, "field 'itemBlackCause'", TextView.class);
    target.itemBlackPenalty = Utils.findRequiredViewAsType(source, R.id.item_black_penalty, "field 'itemBlackPenalty'", TextView.class);
    target.itemBlackPenalty1 = Utils.findRequiredViewAsType(source, R.id.item_black_penalty1, "field 'itemBlackPenalty1'", TextView.class);
  }

  @Override @CallSuper public void unbind() {
    BlackListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice; afterwards the
    // holder keeps no references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUserHead = null;
    target.itemUserName = null;
    target.itemUserUid = null;
    target.itemBlackTime = null;
    target.itemBlackCause = null;
    target.itemBlackPenalty = null;
    target.itemBlackPenalty1 = null;
  }
}
