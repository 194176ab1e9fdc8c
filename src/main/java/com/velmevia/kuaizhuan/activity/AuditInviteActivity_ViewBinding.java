/*
 * Connects an AuditInviteActivity's fields to views in its layout and later releases them. The
 * one-argument constructor searches the activity's whole window and passes that root to the
 * two-argument constructor. That constructor finds each view by id, checks its type and stores it
 * on the target. unbind() clears the stored target first and then nulls every field, so the fields
 * are only usable between construction and unbind.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class AuditInviteActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; null means unbind() has already run.
   */
  public AuditInviteActivity target;

  @UiThread
  public AuditInviteActivity_ViewBinding(AuditInviteActivity target) {
    // The decor view is the root of the whole window, so the lookups only succeed once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditInviteActivity_ViewBinding(AuditInviteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a FrameLayout; the
    // quoted field name goes into that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.llQqkj = Utils.findRequiredViewAsType(source, R.id.ll_qqkj, "field 'llQqkj'", LinearLayout.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llWxpyq = Utils.findRequiredViewAsType(source, R.id.ll_wxpyq, "field 'llWxpyq'", LinearLayout.class);
    target.tvLianjie = Utils.findRequiredViewAsType(source, R.id.tv_lianjie, "field 'tvLianjie'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvBytc = Utils.findRequiredViewAsType(source, R.id.tv_bytc, "field 'tvBytc'", TextView.class);
    target.tvLjhy = Utils.findRequiredViewAsType(source, R.id.tv_ljhy, "field 'tvLjhy'", TextView.class);
    target.llBytc = Utils.findRequiredViewAsType(source, R.id.ll_bytc, "field 'llBytc'", LinearLayout.class);
    target.llWdxj = Utils.findRequiredViewAsType(source, R.id.ll_wdxj, "field 'llWdxj'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditInviteActivity target = this.target;
    // A second unbind() fails here instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.llQq = null;
    target.llQqkj = null;
    target.llWx = null;
    target.llWxpyq = null;
    target.tvLianjie = null;
    target.tvCopy = null;
    target.tvBytc = null;
    target.tvLjhy = null;
    target.llBytc = null;
    target.llWdxj = null;
  }
}
