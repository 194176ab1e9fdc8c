/*
 * Holds typed references to eight views of the activity_user_bind_wx layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each id in a fixed order and returns a binding holding all eight, or throws naming the first one
 * absent. One of the views is a SimpleDraweeView, so the layout must declare that class for its
 * sdw_wx_img entry.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityUserBindWxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Bound to R.id.sdw_wx_img; a layout entry of any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView wxImage;

  @NonNull
  public final TextView bindTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView wxName;

  /**
   * Bound to R.id.view and typed as plain View, so any element with that id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  public ActivityUserBindWxBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull FrameLayout backLayout, @NonNull RelativeLayout titleLayout,
      @NonNull SimpleDraweeView wxImage, @NonNull TextView bindTitle, @NonNull TextView title,
      @NonNull TextView wxName, @NonNull View divider) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.backLayout = backLayout;
    this.titleLayout = titleLayout;
    this.wxImage = wxImage;
    this.bindTitle = bindTitle;
    this.title = title;
    this.wxName = wxName;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that bind receives the layout root rather than parent;
    // parent is used only for the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_bind_wx, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBindWxBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // If bt_confirm, rl_back and rl_title are found but sdw_wx_img is not, id is left as
    // R.id.sdw_wx_img, the four later lookups never run, and the message names sdw_wx_img.
    missingId: {
      id = R.id.bt_confirm;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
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

      id = R.id.sdw_wx_img;
      SimpleDraweeView wxImage = ViewBindings.findChildViewById(rootView, id);
      if (wxImage == null) {
        break missingId;
      }

      id = R.id.tv_bind_title;
      TextView bindTitle = ViewBindings.findChildViewById(rootView, id);
      if (bindTitle == null) {
        break missingId;
      }

      // Capital T in tv_Title; resource ids are case-sensitive.
      id = R.id.tv_Title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView wxName = ViewBindings.findChildViewById(rootView, id);
      if (wxName == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityUserBindWxBinding((LinearLayout) rootView, confirmButton, backLayout,
          titleLayout, wxImage, bindTitle, title, wxName, divider);
    }
    // Maps the numeric id to its resource name, package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
