/*
 * Gives typed access to the views of the activity_partner layout: three EditText inputs, a submit
 * button, a NestedScrollView, several LinearLayout groups and a run of TextViews. Callers either
 * inflate the layout through an inflate overload or hand an existing root to bind. Both paths meet
 * in bind, which resolves every child by ID in a fixed order and throws on the first one it cannot
 * find. Only when all twenty-one are present does it build the binding, so a caller never sees a
 * partly filled instance.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityPartnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etWx;

  @NonNull
  public final LinearLayout llApply;

  @NonNull
  public final LinearLayout llDjs;

  @NonNull
  public final LinearLayout llNextLevel;

  @NonNull
  public final LinearLayout llPartner;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llYjs;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvDjsJe;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInviteRules;

  @NonNull
  public final TextView tvMaxAward;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvPartnerLevel;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvYjsJe;

  /**
   * Arguments are positional and many share a type, so the order must match the call in bind
   * exactly. Swapping tvRule and titleText, both TextView, would still compile but leave each
   * field pointing at the other view.
   */
  public ActivityPartnerBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etWx,
      @NonNull LinearLayout llApply, @NonNull LinearLayout llDjs,
      @NonNull LinearLayout llNextLevel, @NonNull LinearLayout llPartner,
      @NonNull LinearLayout llPass, @NonNull LinearLayout llYjs,
      @NonNull NestedScrollView nsvContent, @NonNull FrameLayout rlBack,
      @NonNull TextView tvDjsJe, @NonNull TextView tvHint, @NonNull TextView tvInviteRules,
      @NonNull TextView tvMaxAward, @NonNull TextView tvNextLevel,
      @NonNull TextView tvPartnerLevel, @NonNull TextView tvRule, @NonNull TextView titleText,
      @NonNull TextView tvYjsJe) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etWx = etWx;
    this.llApply = llApply;
    this.llDjs = llDjs;
    this.llNextLevel = llNextLevel;
    this.llPartner = llPartner;
    this.llPass = llPass;
    this.llYjs = llYjs;
    this.nsvContent = nsvContent;
    this.rlBack = rlBack;
    this.tvDjsJe = tvDjsJe;
    this.tvHint = tvHint;
    this.tvInviteRules = tvInviteRules;
    this.tvMaxAward = tvMaxAward;
    this.tvNextLevel = tvNextLevel;
    this.tvPartnerLevel = tvPartnerLevel;
    this.tvRule = tvRule;
    this.titleText = titleText;
    this.tvYjsJe = tvYjsJe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which suits a root that will be installed
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce matching layout params;
    // attachment is left to the addView call so that bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.activity_partner, parent, false);
    // When true, parent is dereferenced here, so callers asking for attachment must supply a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once a break leaves the block, it holds the ID whose
    // view was missing.
    int id;
    // Breaking out of this label skips the constructor call and falls through to the error path,
    // avoiding a separate failure branch for each of the twenty-one views.
    missingId: {
      id = R.id.btn_submit;
      // ViewBindings.findChildViewById searches only the children of rootView, so a view whose ID
      // matches the root itself is not returned here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_wx;
      EditText etWx = ViewBindings.findChildViewById(rootView, id);
      if (etWx == null) {
        break missingId;
      }

      id = R.id.ll_apply;
      LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
      if (llApply == null) {
        break missingId;
      }

      id = R.id.ll_djs;
      LinearLayout llDjs = ViewBindings.findChildViewById(rootView, id);
      if (llDjs == null) {
        break missingId;
      }

      id = R.id.ll_next_level;
      LinearLayout llNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (llNextLevel == null) {
        break missingId;
      }

      id = R.id.ll_partner;
      LinearLayout llPartner = ViewBindings.findChildViewById(rootView, id);
      if (llPartner == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.ll_yjs;
      LinearLayout llYjs = ViewBindings.findChildViewById(rootView, id);
      if (llYjs == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      // rl_back is the same resource ID constant that the other-task and pay bindings look up, so
      // each of these layouts carries a view with this ID.
      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_djs_je;
      TextView tvDjsJe = ViewBindings.findChildViewById(rootView, id);
      if (tvDjsJe == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_invite_rules;
      TextView tvInviteRules = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRules == null) {
        break missingId;
      }

      id = R.id.tv_max_award;
      TextView tvMaxAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAward == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.tv_partner_level;
      TextView tvPartnerLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPartnerLevel == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // tv_Title, with its capital T, is the ID behind the titleText field here just as in the
      // other-task binding; the field name follows that mapping rather than the ID spelling.
      id = R.id.tv_Title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_yjs_je;
      TextView tvYjsJe = ViewBindings.findChildViewById(rootView, id);
      if (tvYjsJe == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups returned non-null; the cast then requires the
      // layout root to be a LinearLayout or it throws ClassCastException.
      return new ActivityPartnerBinding((LinearLayout) rootView, btnSubmit, etName, etPhone, etWx,
          llApply, llDjs, llNextLevel, llPartner, llPass, llYjs, nsvContent, rlBack, tvDjsJe,
          tvHint, tvInviteRules, tvMaxAward, tvNextLevel, tvPartnerLevel, tvRule, titleText,
          tvYjsJe);
    }
    // getResourceName resolves the stored numeric ID to its resource name so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of bind get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
