/*
 * Holds typed references to eleven views of the activity_user_bind_alipay layout, whose root must
 * be a LinearLayout. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each id in a fixed order and either returns a binding holding all of them or throws
 * naming the first one absent. The fields are final and set once in the constructor, so a binding
 * always refers to the views of the tree it was built from.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityUserBindAlipayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * Bound to R.id.btn_getSMScode, whose case must match exactly; typed as TextView, so the entry
   * may be a TextView or any subclass such as Button.
   */
  @NonNull
  public final TextView getSmsCodeButton;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final LinearLayout verifyLayout;

  @NonNull
  public final LinearLayout yeczTipsLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView title;

  /**
   * Bound to R.id.view and typed as plain View, so any element with that id satisfies it; the
   * lookup fails only if the id is absent.
   */
  @NonNull
  public final View divider;

  /**
   * Only stores the given views and checks none of them; bind is the path that checks each one for
   * null first.
   */
  public ActivityUserBindAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView getSmsCodeButton,
      @NonNull EditText accountInput, @NonNull EditText nameInput,
      @NonNull EditText verifyCodeInput, @NonNull LinearLayout verifyLayout,
      @NonNull LinearLayout yeczTipsLayout, @NonNull FrameLayout backLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.getSmsCodeButton = getSmsCodeButton;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyLayout = verifyLayout;
    this.yeczTipsLayout = yeczTipsLayout;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout root rather than parent; the root
    // still takes LayoutParams built from parent when one is passed.
    View root = inflater.inflate(R.layout.activity_user_bind_alipay, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBindAlipayBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Order matters for the error: if bt_confirm, btn_getSMScode and et_account are found but
    // et_name is not, id is left as R.id.et_name, the seven later lookups never run, and the
    // message names et_name.
    missingId: {
      id = R.id.bt_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_getSMScode;
      TextView getSmsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (getSmsCodeButton == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.et_verifycode;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout verifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (verifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_yecz_tips;
      LinearLayout yeczTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (yeczTipsLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Capital T in tv_Title; an entry named tv_title would not match.
      id = R.id.tv_Title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityUserBindAlipayBinding((LinearLayout) rootView, confirmButton,
          getSmsCodeButton, accountInput, nameInput, verifyCodeInput, verifyLayout, yeczTipsLayout,
          backLayout, titleLayout, title, divider);
    }
    // Turns the numeric id into its resource name, package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
