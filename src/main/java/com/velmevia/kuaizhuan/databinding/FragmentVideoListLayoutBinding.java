/*
 * Binds layout fragment_video_list_layout, a LinearLayout root holding one required FrameLayout
 * with id fl_parent. inflate loads the layout, and bind throws NullPointerException naming
 * fl_parent if that child is absent.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class FragmentVideoListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout parentLayout;

  public FragmentVideoListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout parentLayout) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, R.id.fl_parent);
      if (parentLayout == null) {
        // id is set only on this failing path, the only path that reaches the code after the
        // block, so it is always assigned when read there.
        id = R.id.fl_parent;
        break missingId;
      }

      // The LinearLayout cast is checked only after fl_parent is found, so a root of the wrong
      // type surfaces as ClassCastException instead.
      return new FragmentVideoListLayoutBinding((LinearLayout) rootView, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
