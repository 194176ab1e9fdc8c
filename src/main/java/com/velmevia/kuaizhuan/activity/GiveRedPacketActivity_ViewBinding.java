/*
 * A view binder that fills GiveRedPacketActivity's annotated view fields from a layout root and
 * connects the four clickable views to its onViewClicked. It holds the target and those four views
 * so that unbind can null the fields, remove the click listeners and release them.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class GiveRedPacketActivity_ViewBinding implements Unbinder {
  private GiveRedPacketActivity target;

  private View backView;
  private View giveRpButView;
  private View rlXsView;
  private View rlSrView;

  @UiThread
  public GiveRedPacketActivity_ViewBinding(GiveRedPacketActivity target) {
    // Uses the window's decor view as the root, so every ID is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiveRedPacketActivity_ViewBinding(final GiveRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup needs the view to exist, and the description string names the field and method
    // for the error when it doesn't.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    // Kept only so unbind can later take its click listener off again.
    backView = view;
    // Clicks are sent through a debouncing listener, so a fast double tap on the send button
    // doesn't hit onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rpEt = Utils.findRequiredViewAsType(source, R.id.rp_et, "field 'rpEt'", EditText.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
    target.showRpTv = Utils.findRequiredViewAsType(source, R.id.show_rp_tv, "field 'showRpTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.give_rp_but, "field 'giveRpBut' and method 'onViewClicked'");
    target.giveRpBut = Utils.castView(view, R.id.give_rp_but, "field 'giveRpBut'", Button.class);
    giveRpButView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.markEt = Utils.findRequiredViewAsType(source, R.id.mark_et, "field 'markEt'", EditText.class);
    target.svHeader = Utils.findRequiredViewAsType(source, R.id.sv_header, "field 'svHeader'", SimpleDraweeView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserUid = Utils.findRequiredViewAsType(source, R.id.tv_user_uid, "field 'tvUserUid'", TextView.class);
    target.cbXs = Utils.findRequiredViewAsType(source, R.id.cb_xs, "field 'cbXs'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_xs, "field 'rlXs' and method 'onViewClicked'");
    target.rlXs = Utils.castView(view, R.id.rl_xs, "field 'rlXs'", LinearLayout.class);
    rlXsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbSr = Utils.findRequiredViewAsType(source, R.id.cb_sr, "field 'cbSr'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_sr, "field 'rlSr' and method 'onViewClicked'");
    target.rlSr = Utils.castView(view, R.id.rl_sr, "field 'rlSr'", LinearLayout.class);
    rlSrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiveRedPacketActivity target = this.target;
    // A second unbind fails at once, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rpEt = null;
    target.feeTv = null;
    target.showRpTv = null;
    target.giveRpBut = null;
    target.markEt = null;
    target.svHeader = null;
    target.tvUserName = null;
    target.tvUserUid = null;
    target.cbXs = null;
    target.rlXs = null;
    target.cbSr = null;
    target.rlSr = null;

    // Removing the listeners drops the anonymous classes that refer to target, so the views no
    // longer keep the activity alive.
    backView.setOnClickListener(null);
    backView = null;
    giveRpButView.setOnClickListener(null);
    giveRpButView = null;
    rlXsView.setOnClickListener(null);
    rlXsView = null;
    rlSrView.setOnClickListener(null);
    rlSrView = null;
  }
}
