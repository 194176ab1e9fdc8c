/*
 * Wraps the layout R.layout.jb_layout_line1, which has no child references. bind only checks for
 * null and stores the root as a plain View.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmedor.jianbao.R;

public final class JbLayoutLine1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public JbLayoutLine1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JbLayoutLine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbLayoutLine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand when asked, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.jb_layout_line1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JbLayoutLine1Binding bind(@NonNull View rootView) {
    // The explicit null check is needed because there are no child lookups that would otherwise
    // touch rootView before it is stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JbLayoutLine1Binding(rootView);
  }
}
