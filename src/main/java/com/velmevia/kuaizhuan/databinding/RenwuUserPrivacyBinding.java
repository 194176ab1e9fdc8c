/*
 * Inflates the renwu_user_privacy layout, or wraps a copy that is already inflated, and exposes
 * its FrameLayout root, two Buttons and three TextViews as final typed fields. Both inflate
 * overloads end in bind. bind looks up each child by ID once and passes the results to the
 * constructor, so a finished binding holds no null view. If a layout lacks any of the five IDs,
 * bind fails with a NullPointerException that names the first missing ID.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class RenwuUserPrivacyBinding implements ViewBinding {
  /**
   * The inflated root view. bind casts the view it is given to FrameLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnAgreePrivacy;

  @NonNull
  public final Button btnDisagreePrivacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUserPrivacyStatement;

  @NonNull
  public final TextView tvUserServiceStatement;

  public RenwuUserPrivacyBinding(@NonNull FrameLayout rootView, @NonNull Button btnAgreePrivacy,
      @NonNull Button btnDisagreePrivacy, @NonNull TextView title,
      @NonNull TextView tvUserPrivacyStatement, @NonNull TextView tvUserServiceStatement) {
    this.rootView = rootView;
    this.btnAgreePrivacy = btnAgreePrivacy;
    this.btnDisagreePrivacy = btnDisagreePrivacy;
    this.title = title;
    this.tvUserPrivacyStatement = tvUserPrivacyStatement;
    this.tvUserServiceStatement = tvUserServiceStatement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenwuUserPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params,
    // so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenwuUserPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root gets matching
    // layout params, and the view is added by hand below. Passing attachToParent as true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.renwu_user_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenwuUserPrivacyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found. findChildViewById searches beneath rootView and does not
    // match the root itself.
    missingId: {
      id = R.id.btn_agree_privacy;
      Button btnAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.btn_disagree_privacy;
      Button btnDisagreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnDisagreePrivacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_user_privacy_statement;
      TextView tvUserPrivacyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyStatement == null) {
        break missingId;
      }

      id = R.id.tv_user_service_statement;
      TextView tvUserServiceStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserServiceStatement == null) {
        break missingId;
      }

      return new RenwuUserPrivacyBinding((FrameLayout) rootView, btnAgreePrivacy,
          btnDisagreePrivacy, title, tvUserPrivacyStatement, tvUserServiceStatement);
    }
    // getResourceName returns the full resource name. For example, if only the title view is
    // absent, the message ends with id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
