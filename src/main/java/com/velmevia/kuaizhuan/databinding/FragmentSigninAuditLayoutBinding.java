/*
 * Binds layout fragment_signin_audit_layout, whose root is a LinearLayout, to 36 typed child-view
 * fields: three buttons, seven day layouts, four invite layouts, five video layouts, a title
 * RelativeLayout, seven day texts, seven coin texts and two more texts. inflate loads the layout
 * and passes the root to bind, which looks each child up in field order and stops at the first one
 * that is absent. On success the constructor stores every view. On failure bind throws
 * NullPointerException carrying that view's resource name.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class FragmentSigninAuditLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The three buttons come from R.id.bt_signin1 to bt_signin3, matched by number, and are the
   * first views bind checks, so a layout lacking any of them fails before anything else is looked
   * up.
   */
  @NonNull
  public final Button signinButton1;

  @NonNull
  public final Button signinButton2;

  @NonNull
  public final Button signinButton3;

  /**
   * Seven LinearLayouts found by R.id.ll_day1 through ll_day7; each dayNLayout pairs with the id
   * ending in the same N.
   */
  @NonNull
  public final LinearLayout day1Layout;

  @NonNull
  public final LinearLayout day2Layout;

  @NonNull
  public final LinearLayout day3Layout;

  @NonNull
  public final LinearLayout day4Layout;

  @NonNull
  public final LinearLayout day5Layout;

  @NonNull
  public final LinearLayout day6Layout;

  @NonNull
  public final LinearLayout day7Layout;

  /**
   * Four layouts from ll_invite1 to ll_invite4, checked after all seven day layouts.
   */
  @NonNull
  public final LinearLayout invite1Layout;

  @NonNull
  public final LinearLayout invite2Layout;

  @NonNull
  public final LinearLayout invite3Layout;

  @NonNull
  public final LinearLayout invite4Layout;

  /**
   * Five layouts from ll_video1 to ll_video5; each of the five ids must exist in the layout or
   * bind throws.
   */
  @NonNull
  public final LinearLayout video1Layout;

  @NonNull
  public final LinearLayout video2Layout;

  @NonNull
  public final LinearLayout video3Layout;

  @NonNull
  public final LinearLayout video4Layout;

  @NonNull
  public final LinearLayout video5Layout;

  /**
   * The only RelativeLayout field; bind looks it up by R.id.rl_title right after the video
   * layouts.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Seven TextViews from R.id.tv_day1 to tv_day7, found by their own ids separately from the
   * dayNLayout fields above.
   */
  @NonNull
  public final TextView day1Text;

  @NonNull
  public final TextView day2Text;

  @NonNull
  public final TextView day3Text;

  @NonNull
  public final TextView day4Text;

  @NonNull
  public final TextView day5Text;

  @NonNull
  public final TextView day6Text;

  @NonNull
  public final TextView day7Text;

  /**
   * The number sits at the end of the id but in the middle of the field name: day3CoinText is
   * bound from R.id.tv_day_coin3, and likewise for 1 to 7.
   */
  @NonNull
  public final TextView day1CoinText;

  @NonNull
  public final TextView day2CoinText;

  @NonNull
  public final TextView day3CoinText;

  @NonNull
  public final TextView day4CoinText;

  @NonNull
  public final TextView day5CoinText;

  @NonNull
  public final TextView day6CoinText;

  @NonNull
  public final TextView day7CoinText;

  /**
   * The last two lookups in bind are tv_signin_hint and then tv_video_num, so a missing
   * tv_video_num is reported only when all 35 earlier views exist.
   */
  @NonNull
  public final TextView signinHintText;

  @NonNull
  public final TextView videoNumText;

  public FragmentSigninAuditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button signinButton1, @NonNull Button signinButton2, @NonNull Button signinButton3,
      @NonNull LinearLayout day1Layout, @NonNull LinearLayout day2Layout,
      @NonNull LinearLayout day3Layout, @NonNull LinearLayout day4Layout,
      @NonNull LinearLayout day5Layout, @NonNull LinearLayout day6Layout,
      @NonNull LinearLayout day7Layout, @NonNull LinearLayout invite1Layout,
      @NonNull LinearLayout invite2Layout, @NonNull LinearLayout invite3Layout,
      @NonNull LinearLayout invite4Layout, @NonNull LinearLayout video1Layout,
      @NonNull LinearLayout video2Layout, @NonNull LinearLayout video3Layout,
      @NonNull LinearLayout video4Layout, @NonNull LinearLayout video5Layout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView day1Text, @NonNull TextView day2Text,
      @NonNull TextView day3Text, @NonNull TextView day4Text, @NonNull TextView day5Text,
      @NonNull TextView day6Text, @NonNull TextView day7Text, @NonNull TextView day1CoinText,
      @NonNull TextView day2CoinText, @NonNull TextView day3CoinText, @NonNull TextView day4CoinText,
      @NonNull TextView day5CoinText, @NonNull TextView day6CoinText, @NonNull TextView day7CoinText,
      @NonNull TextView signinHintText, @NonNull TextView videoNumText) {
    this.rootView = rootView;
    this.signinButton1 = signinButton1;
    this.signinButton2 = signinButton2;
    this.signinButton3 = signinButton3;
    this.day1Layout = day1Layout;
    this.day2Layout = day2Layout;
    this.day3Layout = day3Layout;
    this.day4Layout = day4Layout;
    this.day5Layout = day5Layout;
    this.day6Layout = day6Layout;
    this.day7Layout = day7Layout;
    this.invite1Layout = invite1Layout;
    this.invite2Layout = invite2Layout;
    this.invite3Layout = invite3Layout;
    this.invite4Layout = invite4Layout;
    this.video1Layout = video1Layout;
    this.video2Layout = video2Layout;
    this.video3Layout = video3Layout;
    this.video4Layout = video4Layout;
    this.video5Layout = video5Layout;
    this.titleLayout = titleLayout;
    this.day1Text = day1Text;
    this.day2Text = day2Text;
    this.day3Text = day3Text;
    this.day4Text = day4Text;
    this.day5Text = day5Text;
    this.day6Text = day6Text;
    this.day7Text = day7Text;
    this.day1CoinText = day1CoinText;
    this.day2CoinText = day2CoinText;
    this.day3CoinText = day3CoinText;
    this.day4CoinText = day4CoinText;
    this.day5CoinText = day5CoinText;
    this.day6CoinText = day6CoinText;
    this.day7CoinText = day7CoinText;
    this.signinHintText = signinHintText;
    this.videoNumText = videoNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate: with a null parent the root takes no layout parameters from
   * a parent and is added nowhere.
   */
  @NonNull
  public static FragmentSigninAuditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninAuditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so LayoutInflater returns the layout's own root rather
    // than the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_signin_audit_layout, parent, false);
    // Attaching is done here instead; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View but needs a LinearLayout root holding all 36 ids below; the lookups run in
   * field order, and the result is either a complete binding or an exception, never a partial one.
   */
  @NonNull
  public static FragmentSigninAuditLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is set before each search, its value
    // after a break is exactly the id that came back null.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, while the success
    // path returns from inside, so that code runs only for a missing view.
    missingId: {
      id = R.id.bt_signin1;
      Button signinButton1 = ViewBindings.findChildViewById(rootView, R.id.bt_signin1);
      if (signinButton1 == null) {
        break missingId;
      }

      id = R.id.bt_signin2;
      Button signinButton2 = ViewBindings.findChildViewById(rootView, R.id.bt_signin2);
      if (signinButton2 == null) {
        break missingId;
      }

      id = R.id.bt_signin3;
      Button signinButton3 = ViewBindings.findChildViewById(rootView, R.id.bt_signin3);
      if (signinButton3 == null) {
        break missingId;
      }

      // Example: if ll_day4 is absent, the buttons and ll_day1 to ll_day3 have been found, id
      // holds R.id.ll_day4, and the break skips every later lookup.
      id = R.id.ll_day1;
      LinearLayout day1Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day1);
      if (day1Layout == null) {
        break missingId;
      }

      id = R.id.ll_day2;
      LinearLayout day2Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day2);
      if (day2Layout == null) {
        break missingId;
      }

      id = R.id.ll_day3;
      LinearLayout day3Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day3);
      if (day3Layout == null) {
        break missingId;
      }

      id = R.id.ll_day4;
      LinearLayout day4Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day4);
      if (day4Layout == null) {
        break missingId;
      }

      id = R.id.ll_day5;
      LinearLayout day5Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day5);
      if (day5Layout == null) {
        break missingId;
      }

      id = R.id.ll_day6;
      LinearLayout day6Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day6);
      if (day6Layout == null) {
        break missingId;
      }

      id = R.id.ll_day7;
      LinearLayout day7Layout = ViewBindings.findChildViewById(rootView, R.id.ll_day7);
      if (day7Layout == null) {
        break missingId;
      }

      id = R.id.ll_invite1;
      LinearLayout invite1Layout = ViewBindings.findChildViewById(rootView, R.id.ll_invite1);
      if (invite1Layout == null) {
        break missingId;
      }

      id = R.id.ll_invite2;
      LinearLayout invite2Layout = ViewBindings.findChildViewById(rootView, R.id.ll_invite2);
      if (invite2Layout == null) {
        break missingId;
      }

      id = R.id.ll_invite3;
      LinearLayout invite3Layout = ViewBindings.findChildViewById(rootView, R.id.ll_invite3);
      if (invite3Layout == null) {
        break missingId;
      }

      id = R.id.ll_invite4;
      LinearLayout invite4Layout = ViewBindings.findChildViewById(rootView, R.id.ll_invite4);
      if (invite4Layout == null) {
        break missingId;
      }

      id = R.id.ll_video1;
      LinearLayout video1Layout = ViewBindings.findChildViewById(rootView, R.id.ll_video1);
      if (video1Layout == null) {
        break missingId;
      }

      id = R.id.ll_video2;
      LinearLayout video2Layout = ViewBindings.findChildViewById(rootView, R.id.ll_video2);
      if (video2Layout == null) {
        break missingId;
      }

      id = R.id.ll_video3;
      LinearLayout video3Layout = ViewBindings.findChildViewById(rootView, R.id.ll_video3);
      if (video3Layout == null) {
        break missingId;
      }

      id = R.id.ll_video4;
      LinearLayout video4Layout = ViewBindings.findChildViewById(rootView, R.id.ll_video4);
      if (video4Layout == null) {
        break missingId;
      }

      id = R.id.ll_video5;
      LinearLayout video5Layout = ViewBindings.findChildViewById(rootView, R.id.ll_video5);
      if (video5Layout == null) {
        break missingId;
      }

      // findChildViewById returns the found view typed to the local variable, so an id present on
      // a view of another type would throw ClassCastException at this assignment rather than the
      // NullPointerException below.
      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.rl_title);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView day1Text = ViewBindings.findChildViewById(rootView, R.id.tv_day1);
      if (day1Text == null) {
        break missingId;
      }

      id = R.id.tv_day2;
      TextView day2Text = ViewBindings.findChildViewById(rootView, R.id.tv_day2);
      if (day2Text == null) {
        break missingId;
      }

      id = R.id.tv_day3;
      TextView day3Text = ViewBindings.findChildViewById(rootView, R.id.tv_day3);
      if (day3Text == null) {
        break missingId;
      }

      id = R.id.tv_day4;
      TextView day4Text = ViewBindings.findChildViewById(rootView, R.id.tv_day4);
      if (day4Text == null) {
        break missingId;
      }

      id = R.id.tv_day5;
      TextView day5Text = ViewBindings.findChildViewById(rootView, R.id.tv_day5);
      if (day5Text == null) {
        break missingId;
      }

      id = R.id.tv_day6;
      TextView day6Text = ViewBindings.findChildViewById(rootView, R.id.tv_day6);
      if (day6Text == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView day7Text = ViewBindings.findChildViewById(rootView, R.id.tv_day7);
      if (day7Text == null) {
        break missingId;
      }

      id = R.id.tv_day_coin1;
      TextView day1CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin1);
      if (day1CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin2;
      TextView day2CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin2);
      if (day2CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin3;
      TextView day3CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin3);
      if (day3CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin4;
      TextView day4CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin4);
      if (day4CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin5;
      TextView day5CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin5);
      if (day5CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin6;
      TextView day6CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin6);
      if (day6CoinText == null) {
        break missingId;
      }

      id = R.id.tv_day_coin7;
      TextView day7CoinText = ViewBindings.findChildViewById(rootView, R.id.tv_day_coin7);
      if (day7CoinText == null) {
        break missingId;
      }

      id = R.id.tv_signin_hint;
      TextView signinHintText = ViewBindings.findChildViewById(rootView, R.id.tv_signin_hint);
      if (signinHintText == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 36 children were found.
      id = R.id.tv_video_num;
      TextView videoNumText = ViewBindings.findChildViewById(rootView, R.id.tv_video_num);
      if (videoNumText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, so a root of another type that holds every id
      // throws ClassCastException here. Many neighbouring parameters share a type, so a swapped
      // argument would still compile; the order must follow the constructor exactly.
      return new FragmentSigninAuditLayoutBinding((LinearLayout) rootView, signinButton1,
          signinButton2, signinButton3, day1Layout, day2Layout, day3Layout, day4Layout, day5Layout,
          day6Layout, day7Layout, invite1Layout, invite2Layout, invite3Layout, invite4Layout,
          video1Layout, video2Layout, video3Layout, video4Layout, video5Layout, titleLayout,
          day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text, day1CoinText,
          day2CoinText, day3CoinText, day4CoinText, day5CoinText, day6CoinText, day7CoinText,
          signinHintText, videoNumText);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form that
    // getResourceName returns, for example ending in id/tv_day3 when tv_day3 was the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The local String can reuse the label's name because Java keeps labels and variables apart;
    // callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
