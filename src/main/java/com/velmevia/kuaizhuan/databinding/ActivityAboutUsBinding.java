/*
 * Binds the activity_about_us layout to 14 typed fields plus its LinearLayout root: eight
 * LinearLayout rows, a FrameLayout back container, three SwitchCompat toggles and two TextViews.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves each id,
 * then either calls the constructor with all the views or throws, naming the first id it could not
 * find. Field names here do not follow the id names; for example, ll_exit_system becomes
 * exitSystemLayout and rl_back becomes backButton.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

/**
 * Immutable after construction: each field is final and non-null, and a new instance comes from
 * every inflate or bind call.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout exitSystemLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout qsnLayout;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final LinearLayout unsubscribeLayout;

  @NonNull
  public final LinearLayout userDeclareLayout;

  @NonNull
  public final LinearLayout userPrivateLayout;

  @NonNull
  public final LinearLayout versionCheckLayout;

  /**
   * Bound from R.id.rl_back and declared as FrameLayout, so the element under that id has to be a
   * FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final SwitchCompat messageSwitch;

  @NonNull
  public final SwitchCompat qsnSwitch;

  @NonNull
  public final SwitchCompat recommendSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionNameText;

  /**
   * Takes the views in the same order bind finds them; it does no lookups or null checks itself.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exitSystemLayout, @NonNull LinearLayout messageLayout,
      @NonNull LinearLayout qsnLayout, @NonNull LinearLayout recommendLayout,
      @NonNull LinearLayout unsubscribeLayout, @NonNull LinearLayout userDeclareLayout,
      @NonNull LinearLayout userPrivateLayout, @NonNull LinearLayout versionCheckLayout,
      @NonNull FrameLayout backButton, @NonNull SwitchCompat messageSwitch,
      @NonNull SwitchCompat qsnSwitch, @NonNull SwitchCompat recommendSwitch,
      @NonNull TextView titleText, @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.exitSystemLayout = exitSystemLayout;
    this.messageLayout = messageLayout;
    this.qsnLayout = qsnLayout;
    this.recommendLayout = recommendLayout;
    this.unsubscribeLayout = unsubscribeLayout;
    this.userDeclareLayout = userDeclareLayout;
    this.userPrivateLayout = userPrivateLayout;
    this.versionCheckLayout = versionCheckLayout;
    this.backButton = backButton;
    this.messageSwitch = messageSwitch;
    this.qsnSwitch = qsnSwitch;
    this.recommendSwitch = recommendSwitch;
    this.titleText = titleText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; adding the view is done explicitly below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each of the 14 ids under rootView in turn and stops at the first null result.
   */
  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For instance, if sw_qsn is missing, id equals R.id.sw_qsn at the break. The error names
    // sw_qsn even if sw_recommend or later ids are missing too, because lookups stop at the first
    // failure.
    missingId: {
      id = R.id.ll_exit_system;
      LinearLayout exitSystemLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitSystemLayout == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.ll_qsn;
      LinearLayout qsnLayout = ViewBindings.findChildViewById(rootView, id);
      if (qsnLayout == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.ll_unsubscribe;
      LinearLayout unsubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_declare;
      LinearLayout userDeclareLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDeclareLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_private;
      LinearLayout userPrivateLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPrivateLayout == null) {
        break missingId;
      }

      id = R.id.ll_version_check;
      LinearLayout versionCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionCheckLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.sw_message;
      SwitchCompat messageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (messageSwitch == null) {
        break missingId;
      }

      id = R.id.sw_qsn;
      SwitchCompat qsnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (qsnSwitch == null) {
        break missingId;
      }

      id = R.id.sw_recommend;
      SwitchCompat recommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recommendSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // Reached only when all lookups found their view; the cast fails if the root is not a
      // LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, exitSystemLayout, messageLayout,
          qsnLayout, recommendLayout, unsubscribeLayout, userDeclareLayout, userPrivateLayout,
          versionCheckLayout, backButton, messageSwitch, qsnSwitch, recommendSwitch, titleText,
          versionNameText);
    }
    // Converts the failing id to its full resource name so the exception text identifies the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
