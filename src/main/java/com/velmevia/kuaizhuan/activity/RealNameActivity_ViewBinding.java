/*
 * Looks up RealNameActivity's views by id under a root view, stores them in the activity's fields,
 * and sends clicks on six views to the activity's single onViewClicked(View) handler. The handler
 * receives the clicked view, so it can tell the sources apart by id. The binding must be built
 * after the activity's layout is in place, because each lookup requires its id to exist. unbind()
 * undoes the work by nulling the activity's fields and detaching every listener. It can run only
 * once, because it clears target and then refuses a second call.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is how a repeated unbind()
   * is detected.
   */
  public RealNameActivity target;

  /**
   * Holds a clickable view only so unbind() can later remove its listener. rlBackView, rlRightView
   * and btnNextView are the same objects stored in the activity's rlBack, rlRight and btnNext
   * fields.
   */
  public View rlBackView;

  public View rlRightView;

  public View btnNextView;

  /**
   * The three step buttons get no field on the activity, so these references are the only way
   * unbind() can reach them to clear their listeners.
   */
  public View btStepTouxiangView;

  public View btStepRenxiangView;

  public View btStepGuohuiView;

  @UiThread
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // missing. castView then checks that the view is a FrameLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    rlBackView = view;
    // Each listener passes the clicked view through to the handler. ButterKnife's debouncing base
    // class drops clicks that arrive before its re-enable has run on the main thread, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", FrameLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvStepNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_step_number_1, "field 'tvStepNumber1'", TextView.class);
    // Both step lines are bound as plain View, so no type check is made for them.
    target.tvStepLine1 = Utils.findRequiredView(source, R.id.tv_step_line_1, "field 'tvStepLine1'");
    target.tvStepNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_step_number_2, "field 'tvStepNumber2'", TextView.class);
    target.tvStepLine2 = Utils.findRequiredView(source, R.id.tv_step_line_2, "field 'tvStepLine2'");
    target.tvStepNumber3 = Utils.findRequiredViewAsType(source, R.id.tv_step_number_3, "field 'tvStepNumber3'", TextView.class);
    target.tvStepTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_step_title_1, "field 'tvStepTitle1'", TextView.class);
    target.tvStepTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_step_title_2, "field 'tvStepTitle2'", TextView.class);
    target.tvStepTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_step_title_3, "field 'tvStepTitle3'", TextView.class);
    target.ivStep1 = Utils.findRequiredViewAsType(source, R.id.iv_step_1, "field 'ivStep1'", SimpleDraweeView.class);
    target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
    target.ivStepZ = Utils.findRequiredViewAsType(source, R.id.iv_step_z, "field 'ivStepZ'", SimpleDraweeView.class);
    target.ivStepF = Utils.findRequiredViewAsType(source, R.id.iv_step_f, "field 'ivStepF'", SimpleDraweeView.class);
    target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);
    target.ivStep3 = Utils.findRequiredViewAsType(source, R.id.iv_step_3, "field 'ivStep3'", SimpleDraweeView.class);
    target.tvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_step_3, "field 'tvStep3'", TextView.class);
    target.llStep3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'llStep3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached to this view; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.bt_step_touxiang, "method 'onViewClicked'");
    btStepTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_renxiang, "method 'onViewClicked'");
    btStepRenxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_step_guohui, "method 'onViewClicked'");
    btStepGuohuiView = view;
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
    RealNameActivity target = this.target;
    // A second call fails fast here instead of trying to clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rlRight = null;
    target.rlTitle = null;
    target.tvStepNumber1 = null;
    target.tvStepLine1 = null;
    target.tvStepNumber2 = null;
    target.tvStepLine2 = null;
    target.tvStepNumber3 = null;
    target.tvStepTitle1 = null;
    target.tvStepTitle2 = null;
    target.tvStepTitle3 = null;
    target.ivStep1 = null;
    target.llStep1 = null;
    target.ivStepZ = null;
    target.ivStepF = null;
    target.llStep2 = null;
    target.ivStep3 = null;
    target.tvStep3 = null;
    target.llStep3 = null;
    target.btnNext = null;

    // Listener removal starts only after all fields are nulled. Each anonymous listener captures
    // the activity, so detaching them stops the views from keeping it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btStepTouxiangView.setOnClickListener(null);
    btStepTouxiangView = null;
    btStepRenxiangView.setOnClickListener(null);
    btStepRenxiangView = null;
    btStepGuohuiView.setOnClickListener(null);
    btStepGuohuiView = null;
  }
}
