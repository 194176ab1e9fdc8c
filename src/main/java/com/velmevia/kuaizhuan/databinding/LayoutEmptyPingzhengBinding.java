/*
 * Binds the layout_empty_pingzheng layout: its root RelativeLayout, exposed twice, and one message
 * text view. The inflate overloads inflate the layout and pass the root to bind, which looks up
 * the text view and throws with its resource name if it is missing.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class LayoutEmptyPingzhengBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Refers to the root itself, not a child; bind fills it from the same cast as rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView emptyMessage;

  public LayoutEmptyPingzhengBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.layout = layout;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_pingzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPingzhengBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before any missing view is reported.
    RelativeLayout layout = (RelativeLayout) rootView;

    // A missing view breaks out with its id for the error message.
    int id;
    // With a single lookup, the only way to leave this block without returning is a missing
    // tv_empty_message, whose name then ends up in the exception.
    missingId: {
      id = R.id.tv_empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      return new LayoutEmptyPingzhengBinding((RelativeLayout) rootView, layout, emptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
