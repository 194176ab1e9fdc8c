/*
 * Connects SignInAuditFragment's fields to the views in its layout and routes the three buttons to
 * its click handler. The constructor looks up each ID in the source view and stores it in the
 * matching fragment field, failing at once if a view is missing or has the wrong type. unbind
 * later nulls those same fields and removes the listeners. It may run only once per binding, and a
 * second call throws.
 */
package com.velmevia.kuaizhuan.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class SignInAuditFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks this binding as already released.
   */
  public SignInAuditFragment target;

  /**
   * The button views are kept separately from the fragment fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  public View btSignin1View;

  public View btSignin2View;

  public View btSignin3View;

  @UiThread
  public SignInAuditFragment_ViewBinding(final SignInAuditFragment target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSigninHint = Utils.findRequiredViewAsType(source, R.id.tv_signin_hint, "field 'tvSigninHint'", TextView.class);
    View view;
    // Lookup and type check are split here so the plain View can also receive the click listener.
    view = Utils.findRequiredView(source, R.id.bt_signin1, "field 'btSignin1' and method 'onViewClicked'");
    target.btSignin1 = Utils.castView(view, R.id.bt_signin1, "field 'btSignin1'", Button.class);
    btSignin1View = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onViewClicked,
    // where the view ID selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDayCoin1 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin1, "field 'tvDayCoin1'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tvDay1'", TextView.class);
    target.llDay1 = Utils.findRequiredViewAsType(source, R.id.ll_day1, "field 'llDay1'", LinearLayout.class);
    target.tvDayCoin2 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin2, "field 'tvDayCoin2'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tvDay2'", TextView.class);
    target.llDay2 = Utils.findRequiredViewAsType(source, R.id.ll_day2, "field 'llDay2'", LinearLayout.class);
    target.tvDayCoin3 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin3, "field 'tvDayCoin3'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tvDay3'", TextView.class);
    target.llDay3 = Utils.findRequiredViewAsType(source, R.id.ll_day3, "field 'llDay3'", LinearLayout.class);
    target.tvDayCoin4 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin4, "field 'tvDayCoin4'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tvDay4'", TextView.class);
    target.llDay4 = Utils.findRequiredViewAsType(source, R.id.ll_day4, "field 'llDay4'", LinearLayout.class);
    target.tvDayCoin5 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin5, "field 'tvDayCoin5'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tvDay5'", TextView.class);
    target.llDay5 = Utils.findRequiredViewAsType(source, R.id.ll_day5, "field 'llDay5'", LinearLayout.class);
    target.tvDayCoin6 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin6, "field 'tvDayCoin6'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tvDay6'", TextView.class);
    target.llDay6 = Utils.findRequiredViewAsType(source, R.id.ll_day6, "field 'llDay6'", LinearLayout.class);
    target.tvDayCoin7 = Utils.findRequiredViewAsType(source, R.id.tv_day_coin7, "field 'tvDayCoin7'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tvDay7'", TextView.class);
    target.llDay7 = Utils.findRequiredViewAsType(source, R.id.ll_day7, "field 'llDay7'", LinearLayout.class);
    target.tvVideoNum = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tvVideoNum'", TextView.class);
    target.llVideo1 = Utils.findRequiredViewAsType(source, R.id.ll_video1, "field 'llVideo1'", LinearLayout.class);
    target.llVideo2 = Utils.findRequiredViewAsType(source, R.id.ll_video2, "field 'llVideo2'", LinearLayout.class);
    target.llVideo3 = Utils.findRequiredViewAsType(source, R.id.ll_video3, "field 'llVideo3'", LinearLayout.class);
    target.llVideo4 = Utils.findRequiredViewAsType(source, R.id.ll_video4, "field 'llVideo4'", LinearLayout.class);
    target.llVideo5 = Utils.findRequiredViewAsType(source, R.id.ll_video5, "field 'llVideo5'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_signin2, "field 'btSignin2' and method 'onViewClicked'");
    target.btSignin2 = Utils.castView(view, R.id.bt_signin2, "field 'btSignin2'", Button.class);
    btSignin2View = view;
    // Same forwarding as the first button; onViewClicked tells the buttons apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_signin3, "field 'btSignin3' and method 'onViewClicked'");
    target.btSignin3 = Utils.castView(view, R.id.bt_signin3, "field 'btSignin3'", Button.class);
    btSignin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llInvite1 = Utils.findRequiredViewAsType(source, R.id.ll_invite1, "field 'llInvite1'", LinearLayout.class);
    target.llInvite2 = Utils.findRequiredViewAsType(source, R.id.ll_invite2, "field 'llInvite2'", LinearLayout.class);
    target.llInvite3 = Utils.findRequiredViewAsType(source, R.id.ll_invite3, "field 'llInvite3'", LinearLayout.class);
    target.llInvite4 = Utils.findRequiredViewAsType(source, R.id.ll_invite4, "field 'llInvite4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInAuditFragment target = this.target;
    // Reaching this with target null means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above still trips if a later step throws.
    this.target = null;

    target.rlTitle = null;
    target.tvSigninHint = null;
    target.btSignin1 = null;
    target.tvDayCoin1 = null;
    target.tvDay1 = null;
    target.llDay1 = null;
    target.tvDayCoin2 = null;
    target.tvDay2 = null;
    target.llDay2 = null;
    target.tvDayCoin3 = null;
    target.tvDay3 = null;
    target.llDay3 = null;
    target.tvDayCoin4 = null;
    target.tvDay4 = null;
    target.llDay4 = null;
    target.tvDayCoin5 = null;
    target.tvDay5 = null;
    target.llDay5 = null;
    target.tvDayCoin6 = null;
    target.tvDay6 = null;
    target.llDay6 = null;
    target.tvDayCoin7 = null;
    target.tvDay7 = null;
    target.llDay7 = null;
    target.tvVideoNum = null;
    target.llVideo1 = null;
    target.llVideo2 = null;
    target.llVideo3 = null;
    target.llVideo4 = null;
    target.llVideo5 = null;
    target.btSignin2 = null;
    target.btSignin3 = null;
    target.llInvite1 = null;
    target.llInvite2 = null;
    target.llInvite3 = null;
    target.llInvite4 = null;

    // The anonymous listeners capture the fragment, so removing them stops the detached buttons
    // from holding a reference to it.
    btSignin1View.setOnClickListener(null);
    btSignin1View = null;
    btSignin2View.setOnClickListener(null);
    btSignin2View = null;
    btSignin3View.setOnClickListener(null);
    btSignin3View = null;
  }
}
