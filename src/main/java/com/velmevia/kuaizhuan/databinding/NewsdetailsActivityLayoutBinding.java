/*
 * Binds the view tree of newsdetails_activity_layout, holding its LinearLayout root with a
 * LollipopFixedWebView, back and close FrameLayouts, a share row with two TextViews, a title and a
 * ProgressBar. Callers inflate through one of the overloads or call bind on an existing view;
 * either way bind resolves all eight children by ID once and the constructor stores them as final
 * fields.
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

public final class NewsdetailsActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LollipopFixedWebView forumContext;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlClose;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgressbar;

  public NewsdetailsActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LollipopFixedWebView forumContext, @NonNull FrameLayout rlBack,
      @NonNull FrameLayout rlClose, @NonNull LinearLayout shareLl, @NonNull TextView sharePyq,
      @NonNull TextView shareWx, @NonNull TextView tvTitle, @NonNull ProgressBar webProgressbar) {
    this.rootView = rootView;
    this.forumContext = forumContext;
    this.rlBack = rlBack;
    this.rlClose = rlClose;
    this.shareLl = shareLl;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
    this.tvTitle = tvTitle;
    this.webProgressbar = webProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsdetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsdetailsActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches; parent only provides layout params, and addView attaches
    // afterwards when asked, so attachToParent true requires a non-null parent or a
    // NullPointerException is thrown.
    View root = inflater.inflate(R.layout.newsdetails_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsdetailsActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in the order written and id is overwritten before each, so a break leaves
    // id naming the first missing view; e.g. a layout lacking both share_wx and web_progressbar
    // reports share_wx, since it is checked first.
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

      id = R.id.rl_close;
      FrameLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.share_pyq;
      TextView sharePyq = ViewBindings.findChildViewById(rootView, id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.share_wx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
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

      // The root is cast to LinearLayout only after all eight children are found, so a root of
      // another type throws ClassCastException here rather than at a lookup.
      return new NewsdetailsActivityLayoutBinding((LinearLayout) rootView, forumContext, rlBack,
          rlClose, shareLl, sharePyq, shareWx, tvTitle, webProgressbar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
