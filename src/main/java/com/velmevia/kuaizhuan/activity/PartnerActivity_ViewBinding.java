/*
 * Connects PartnerActivity's view fields to the inflated layout and forwards clicks on four views
 * to its onViewClicked. The constructor finds each id under the source view and casts it to the
 * field's type. For the back button, the submit button and the two amount rows, it also installs a
 * debouncing click listener and keeps the view. unbind later uses those kept views to clear every
 * field and listener, and a second call throws.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmevia.kuaizhuan.R;

public class PartnerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already released.
   */
  public PartnerActivity target;

  /**
   * Kept only so unbind can detach the listener installed on this view.
   */
  public View viewRlBack;

  public View viewBtnSubmit;

  public View viewLlYjs;

  public View viewLlDjs;

  @UiThread
  public PartnerActivity_ViewBinding(PartnerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartnerActivity_ViewBinding(final PartnerActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description naming the field and
    // method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", FrameLayout.class);
    viewRlBack = view;
    // The anonymous listener captures target and calls onViewClicked from doClick. The debouncing
    // base class drops repeat clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_Title, "field 'tvTitle'", TextView.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llApply = Utils.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.tvYjsJe = Utils.findRequiredViewAsType(source, R.id.tv_yjs_je, "field 'tvYjsJe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjs, "field 'llYjs' and method 'onViewClicked'");
    target.llYjs = Utils.castView(view, R.id.ll_yjs, "field 'llYjs'", LinearLayout.class);
    viewLlYjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDjsJe = Utils.findRequiredViewAsType(source, R.id.tv_djs_je, "field 'tvDjsJe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_djs, "field 'llDjs' and method 'onViewClicked'");
    target.llDjs = Utils.castView(view, R.id.ll_djs, "field 'llDjs'", LinearLayout.class);
    viewLlDjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPartner = Utils.findRequiredViewAsType(source, R.id.ll_partner, "field 'llPartner'", LinearLayout.class);
    target.tvPartnerLevel = Utils.findRequiredViewAsType(source, R.id.tv_partner_level, "field 'tvPartnerLevel'", TextView.class);
    target.tvInviteRules = Utils.findRequiredViewAsType(source, R.id.tv_invite_rules, "field 'tvInviteRules'", TextView.class);
    target.llPass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'nsvContent'", NestedScrollView.class);
    target.tvMaxAward = Utils.findRequiredViewAsType(source, R.id.tv_max_award, "field 'tvMaxAward'", TextView.class);
    target.tvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    target.llNextLevel = Utils.findRequiredViewAsType(source, R.id.ll_next_level, "field 'llNextLevel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerActivity target = this.target;
    // Stops a second unbind from reaching the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails at the guard above.
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvRule = null;
    target.etName = null;
    target.etPhone = null;
    target.etWx = null;
    target.tvHint = null;
    target.btnSubmit = null;
    target.llApply = null;
    target.tvYjsJe = null;
    target.llYjs = null;
    target.tvDjsJe = null;
    target.llDjs = null;
    target.llPartner = null;
    target.tvPartnerLevel = null;
    target.tvInviteRules = null;
    target.llPass = null;
    target.nsvContent = null;
    target.tvMaxAward = null;
    target.tvNextLevel = null;
    target.llNextLevel = null;

    // Removing the listeners drops their captured reference to the activity from the views.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewLlYjs.setOnClickListener(null);
    viewLlYjs = null;
    viewLlDjs.setOnClickListener(null);
    viewLlDjs = null;
  }
}
