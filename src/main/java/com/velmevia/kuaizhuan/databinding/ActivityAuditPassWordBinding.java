/*
 * Wraps the view tree of the activity_audit_pass_word layout so callers reach its views through
 * typed final fields instead of repeated id lookups. Both inflate overloads build the tree and
 * hand its root to bind. bind finds each required child by id and binds the included title bar
 * through that bar's own binding class. It then either returns a filled instance or throws, naming
 * the first id it could not find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommonsource.databinding.SourceLayoutIncludeTitleBinding;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.splitedit.SplitEditTextView;

public final class ActivityAuditPassWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cleanPwdLayout;

  @NonNull
  public final LinearLayout setPwdLayout;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SplitEditTextView splitEditText;

  /**
   * Holds a binding object rather than a view; that binding's root is the view found under the
   * toolbar id.
   */
  @NonNull
  public final SourceLayoutIncludeTitleBinding titleBar;

  @NonNull
  public final TextView hintText;

  public ActivityAuditPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cleanPwdLayout, @NonNull LinearLayout setPwdLayout,
      @NonNull LinearLayout container, @NonNull SplitEditTextView splitEditText,
      @NonNull SourceLayoutIncludeTitleBinding titleBar, @NonNull TextView hintText) {
    this.rootView = rootView;
    this.cleanPwdLayout = cleanPwdLayout;
    this.setPwdLayout = setPwdLayout;
    this.container = container;
    this.splitEditText = splitEditText;
    this.titleBar = titleBar;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only supplies layout parameters.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audit_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditPassWordBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_clean_pwd;
      LinearLayout cleanPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cleanPwdLayout == null) {
        break missingId;
      }

      id = R.id.ll_set_pwd;
      LinearLayout setPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPwdLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated. A root that is not a LinearLayout fails with
      // ClassCastException at this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.split_tv;
      SplitEditTextView splitEditText = ViewBindings.findChildViewById(rootView, id);
      if (splitEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included layout runs that class's own lookups before tv_hint is checked.
      SourceLayoutIncludeTitleBinding binding_titleBar = SourceLayoutIncludeTitleBinding.bind(titleBar);

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      return new ActivityAuditPassWordBinding((LinearLayout) rootView, cleanPwdLayout, setPwdLayout,
          container, splitEditText, binding_titleBar, hintText);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if only
    // ll_set_pwd is absent, the message ends with id/ll_set_pwd. Lookups after the first failure
    // are never run, so further missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
