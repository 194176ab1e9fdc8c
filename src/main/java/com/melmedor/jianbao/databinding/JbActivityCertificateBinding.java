/*
 * Holds typed references to the views of jb_activity_certificate: two ImageViews, a plain View and
 * the LinearLayout root. inflate builds the layout and passes its root to bind. bind looks up the
 * three children in a fixed order and either constructs the binding or throws a
 * NullPointerException carrying the resource name of the first ID it could not find.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class JbActivityCertificateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRcxkz;

  @NonNull
  public final ImageView ivYyzz;

  /**
   * Typed as plain View, so callers get no subtype methods on it without a cast.
   */
  @NonNull
  public final View view;

  public JbActivityCertificateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRcxkz,
      @NonNull ImageView ivYyzz, @NonNull View view) {
    this.rootView = rootView;
    this.ivRcxkz = ivRcxkz;
    this.ivYyzz = ivYyzz;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and the attach branch below
    // is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbActivityCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jb_activity_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbActivityCertificateBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below on the first missing view.
    int id;
    missingId: {
      // If iv_rcxkz exists but iv_yyzz does not, id is R.id.iv_yyzz when the break runs, so the
      // message names iv_yyzz and the lookup for view is never tried.
      id = R.id.iv_rcxkz;
      ImageView ivRcxkz = ViewBindings.findChildViewById(rootView, id);
      if (ivRcxkz == null) {
        break missingId;
      }

      id = R.id.iv_yyzz;
      ImageView ivYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivYyzz == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Construction happens only when every lookup returned a view, which is what keeps the
      // @NonNull fields true.
      return new JbActivityCertificateBinding((LinearLayout) rootView, ivRcxkz, ivYyzz, view);
    }
    // Reached only through a break, since the labeled block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
