/*
 * Binds ChatMemberActivity's back button and member list fields to views found by id under a root
 * view, which is the window's decor view by default, and clears them again in unbind. Each lookup
 * throws if the id is missing or the view has another type. No listeners are attached here, so
 * unbind only nulls the two fields, and a second call throws.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public class ChatMemberActivity_ViewBinding implements Unbinder {
  public ChatMemberActivity target;

  @UiThread
  public ChatMemberActivity_ViewBinding(ChatMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatMemberActivity_ViewBinding(ChatMemberActivity target, View source) {
    this.target = target;

    target.flBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'flBack'", FrameLayout.class);
    // The cast fails unless the layout uses SakuraRecycleView for this id.
    target.rvMsgListList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list_list, "field 'rvMsgListList'", SakuraRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMemberActivity target = this.target;
    // This check makes unbind one-shot, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flBack = null;
    target.rvMsgListList = null;
  }
}
