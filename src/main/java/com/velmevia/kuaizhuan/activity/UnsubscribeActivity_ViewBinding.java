/*
 * Ties UnsubscribeActivity's view fields to the layout and routes clicks to its onViewClicked.
 * Views that only need a field are found with findRequiredViewAsType. For rl_back, tv_xieyi and
 * btn_commit, the view is found, cast, stored in this binding and given a
 * DebouncingOnClickListener. ButterKnife's DebouncingOnClickListener ignores a second click that
 * arrives before the first has been handled. unbind runs once: it nulls the activity's fields and
 * removes the three listeners.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class UnsubscribeActivity_ViewBinding implements Unbinder {
  public UnsubscribeActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  public View rlBackView;

  public View xieyiView;

  public View commitView;

  @UiThread
  public UnsubscribeActivity_ViewBinding(UnsubscribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnsubscribeActivity_ViewBinding(final UnsubscribeActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate steps because the same view is needed once as a typed
    // field and once as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onViewClicked'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivUb = Utils.findRequiredViewAsType(source, R.id.iv_ub, "field 'ivUb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsubscribeActivity target = this.target;
    // A second unbind throws here because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.cbCheck = null;
    target.tvXieyi = null;
    target.btnCommit = null;
    target.ivUb = null;

    // Removing the listeners stops the views from calling onViewClicked on an activity whose
    // fields are now null.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
