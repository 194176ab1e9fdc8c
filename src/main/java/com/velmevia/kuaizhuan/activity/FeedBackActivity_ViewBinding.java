/*
 * Connects FeedBackActivity's annotated fields to the views with matching ids in a layout. With
 * one argument it searches the window's decor view; with two it searches the given view. Each
 * lookup is required, so a missing or wrongly typed view fails at bind time. unbind clears the
 * fields again.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.etContent = null;
    target.btnSubmit = null;
    target.etTitle = null;
    target.etTel = null;
    target.recyclerView = null;
  }
}
