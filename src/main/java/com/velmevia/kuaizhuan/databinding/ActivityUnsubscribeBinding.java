/*
 * Holds typed references to five views of the activity_unsubscribe layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind looks up btn_commit, cb_check, iv_ub, rl_back and tv_xieyi in that order, throwing on
 * the first one missing and otherwise returning a binding that holds all five.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  /**
   * Bound to R.id.cb_check; the layout entry must be a CheckBox or subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ubImage;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final TextView xieyiText;

  public ActivityUnsubscribeBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
      @NonNull CheckBox checkBox, @NonNull ImageView ubImage, @NonNull FrameLayout backLayout,
      @NonNull TextView xieyiText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.checkBox = checkBox;
    this.ubImage = ubImage;
    this.backLayout = backLayout;
    this.xieyiText = xieyiText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so inflate returns the layout root, not parent; the root still
    // gets LayoutParams built from parent when one is given.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // If btn_commit and cb_check are found but iv_ub is not, the break leaves id as R.id.iv_ub,
    // the rl_back and tv_xieyi lookups never run, and the message names iv_ub.
    missingId: {
      id = R.id.btn_commit;
      Button commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_ub;
      ImageView ubImage = ViewBindings.findChildViewById(rootView, id);
      if (ubImage == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView xieyiText = ViewBindings.findChildViewById(rootView, id);
      if (xieyiText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityUnsubscribeBinding((LinearLayout) rootView, commitButton, checkBox,
          ubImage, backLayout, xieyiText);
    }
    // Maps the numeric id to its resource name, of the form package:id/entry, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
