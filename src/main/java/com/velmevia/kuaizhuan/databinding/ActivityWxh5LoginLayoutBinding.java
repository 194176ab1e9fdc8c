/*
 * Holds typed references to the views of the activity_wxh5_login_layout layout: a LinearLayout
 * root with a LollipopFixedWebView, a FrameLayout, a TextView and a ProgressBar. Both inflate
 * methods create the tree and pass its root to bind, which checks for each of the four views and
 * only then builds the holder. A missing view ends binding with a NullPointerException naming the
 * first absent id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;

public final class ActivityWxh5LoginLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView forumContext;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressbar;

  public ActivityWxh5LoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView forumContext, @NonNull FrameLayout rlBack,
      @NonNull TextView tvTitle, @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.forumContext = forumContext;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxh5LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxh5LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is always done by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wxh5_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxh5LoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id set to that view, so later lookups are skipped and
    // only one missing id is ever reported.
    missingId: {
      id = R.id.forum_context;
      LollipopFixedWebView forumContext = ViewBindings.findChildViewById(rootView, id);
      if (forumContext == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_progressbar;
      ProgressBar webProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown; a root that fails a lookup never reaches this point.
      return new ActivityWxh5LoginLayoutBinding((LinearLayout) rootView, forumContext, rlBack,
          tvTitle, webProgressbar);
    }
    // For example, if web_progressbar is absent after the other three were found, the message ends
    // in a name of the form package:id/web_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
