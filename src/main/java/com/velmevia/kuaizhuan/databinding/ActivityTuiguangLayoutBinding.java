/*
 * Holds typed references to the views of the activity_tuiguang_layout layout, whose root must be a
 * LinearLayout. The inflate overloads build the view tree from that layout and pass its root to
 * bind. bind looks up sixteen child views by id in a fixed order and either returns a binding
 * holding all of them or throws on the first one that is absent. Callers then reach the views
 * through the final fields, and getRoot hands back the root view itself.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ActivityTuiguangLayoutBinding implements ViewBinding {
  /**
   * The same view object that bind received, cast to LinearLayout; unlike the other fields it is
   * not looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ljhyLayout;

  @NonNull
  public final LinearLayout ljtcLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView bytcText;

  /**
   * Bound to R.id.tv_gonggao but typed as AdapterViewFlipper, so the layout entry with that id
   * must be of that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AdapterViewFlipper gonggaoFlipper;

  @NonNull
  public final TextView inviteImageButton;

  @NonNull
  public final TextView inviteLevel;

  @NonNull
  public final TextView inviteRules;

  @NonNull
  public final TextView inviteShareButton;

  @NonNull
  public final TextView ljhyText;

  @NonNull
  public final TextView maxAward;

  @NonNull
  public final TextView maxAwardRedPacket;

  @NonNull
  public final TextView maxProfit;

  /**
   * Bound to R.id.tv_Title with a capital T; resource ids are case-sensitive, so an entry named
   * tv_title would not match.
   */
  @NonNull
  public final TextView title;

  /**
   * Only stores the given views and checks none of them; bind is the path that checks each one for
   * null before calling this.
   */
  public ActivityTuiguangLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ljhyLayout, @NonNull LinearLayout ljtcLayout,
      @NonNull FrameLayout backLayout, @NonNull LinearLayout inviteLayout,
      @NonNull RelativeLayout rightLayout, @NonNull TextView bytcText,
      @NonNull AdapterViewFlipper gonggaoFlipper, @NonNull TextView inviteImageButton,
      @NonNull TextView inviteLevel, @NonNull TextView inviteRules,
      @NonNull TextView inviteShareButton, @NonNull TextView ljhyText, @NonNull TextView maxAward,
      @NonNull TextView maxAwardRedPacket, @NonNull TextView maxProfit, @NonNull TextView title) {
    this.rootView = rootView;
    this.ljhyLayout = ljhyLayout;
    this.ljtcLayout = ljtcLayout;
    this.backLayout = backLayout;
    this.inviteLayout = inviteLayout;
    this.rightLayout = rightLayout;
    this.bytcText = bytcText;
    this.gonggaoFlipper = gonggaoFlipper;
    this.inviteImageButton = inviteImageButton;
    this.inviteLevel = inviteLevel;
    this.inviteRules = inviteRules;
    this.inviteShareButton = inviteShareButton;
    this.ljhyText = ljhyText;
    this.maxAward = maxAward;
    this.maxAwardRedPacket = maxAwardRedPacket;
    this.maxProfit = maxProfit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityTuiguangLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuiguangLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's
    // LayoutParams from parent without adding it; with true, inflate would return parent instead
    // of the layout root, and bind would run on the wrong view.
    View root = inflater.inflate(R.layout.activity_tuiguang_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuiguangLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order: if ll_ljhy is found but ll_ljtc is not, the break leaves id as
    // R.id.ll_ljtc, the remaining fourteen lookups never run, and the error names ll_ljtc.
    missingId: {
      id = R.id.ll_ljhy;
      LinearLayout ljhyLayout = ViewBindings.findChildViewById(rootView, id);
      if (ljhyLayout == null) {
        break missingId;
      }

      id = R.id.ll_ljtc;
      LinearLayout ljtcLayout = ViewBindings.findChildViewById(rootView, id);
      if (ljtcLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      LinearLayout inviteLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_bytc;
      TextView bytcText = ViewBindings.findChildViewById(rootView, id);
      if (bytcText == null) {
        break missingId;
      }

      id = R.id.tv_gonggao;
      AdapterViewFlipper gonggaoFlipper = ViewBindings.findChildViewById(rootView, id);
      if (gonggaoFlipper == null) {
        break missingId;
      }

      id = R.id.tv_invite_image_button;
      TextView inviteImageButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteImageButton == null) {
        break missingId;
      }

      id = R.id.tv_invite_level;
      TextView inviteLevel = ViewBindings.findChildViewById(rootView, id);
      if (inviteLevel == null) {
        break missingId;
      }

      id = R.id.tv_invite_rules;
      TextView inviteRules = ViewBindings.findChildViewById(rootView, id);
      if (inviteRules == null) {
        break missingId;
      }

      id = R.id.tv_invite_share_button;
      TextView inviteShareButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareButton == null) {
        break missingId;
      }

      id = R.id.tv_ljhy;
      TextView ljhyText = ViewBindings.findChildViewById(rootView, id);
      if (ljhyText == null) {
        break missingId;
      }

      id = R.id.tv_max_award;
      TextView maxAward = ViewBindings.findChildViewById(rootView, id);
      if (maxAward == null) {
        break missingId;
      }

      id = R.id.tv_max_award_red_packet;
      TextView maxAwardRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (maxAwardRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_max_profit;
      TextView maxProfit = ViewBindings.findChildViewById(rootView, id);
      if (maxProfit == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast requires the layout's root
      // element to be a LinearLayout.
      return new ActivityTuiguangLayoutBinding((LinearLayout) rootView, ljhyLayout, ljtcLayout,
          backLayout, inviteLayout, rightLayout, bytcText, gonggaoFlipper, inviteImageButton,
          inviteLevel, inviteRules, inviteShareButton, ljhyText, maxAward, maxAwardRedPacket,
          maxProfit, title);
    }
    // Turns the numeric id back into its resource name, of the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
