/*
 * Binds the dialog_loading_layout layout: a RelativeLayout root with one TextView,
 * reg_req_code_gif_view, held as regReqCodeGifView. inflate creates the tree and bind looks up
 * that child. If it is absent, bind throws a NullPointerException with its resource name.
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

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView regReqCodeGifView;

  /**
   * Holds the two views as given; bind is the path that ties both to the same inflated layout.
   */
  public DialogLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView regReqCodeGifView) {
    this.rootView = rootView;
    this.regReqCodeGifView = regReqCodeGifView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for parent without
    // attaching it, so bind gets the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so that a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.reg_req_code_gif_view;
      TextView regReqCodeGifView = ViewBindings.findChildViewById(rootView, id);
      if (regReqCodeGifView == null) {
        break missingId;
      }

      // The root is cast only after the lookup, so a missing child is reported before a wrong root
      // type would be.
      return new DialogLoadingLayoutBinding((RelativeLayout) rootView, regReqCodeGifView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
