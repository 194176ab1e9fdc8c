/*
 * Binds LobbyAcitivty's back button, title bar and content container to their layout views through
 * ButterKnife, and nulls them again on unbind. No listeners are attached here, so unbind only
 * clears the three fields, and a second call throws.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class LobbyAcitivty_ViewBinding implements Unbinder {
  public LobbyAcitivty target;

  @UiThread
  public LobbyAcitivty_ViewBinding(LobbyAcitivty target) {
    // Uses the window's decor view as root, so the content view must be set first, or the rl_back
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LobbyAcitivty_ViewBinding(LobbyAcitivty target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LobbyAcitivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rlTitle = null;
    target.flContent = null;
  }
}
