/*
 * Binds the views of the activity_message_layout layout to typed final fields, so callers can
 * reach them without looking each one up. Both inflate overloads build the layout and pass its
 * root to bind. bind searches below that root for twenty-two required views by ID. If any one is
 * absent, it throws before creating a binding. Otherwise it hands the root and every found view to
 * the constructor, and getRoot later returns that same root.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMessageLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. bind casts the view it receives to RelativeLayout only after
   * every child lookup has succeeded. A layout whose top element has another type therefore fails
   * at that cast with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final LinearLayout creditLayout;

  @NonNull
  public final LinearLayout realnameLayout;

  /**
   * Typed as plain View, so a view of any class carrying ll_smrz_view satisfies the lookup.
   * Callers get only View methods unless they cast.
   */
  @NonNull
  public final View smrzView;

  @NonNull
  public final LinearLayout weixinInfoLayout;

  @NonNull
  public final LinearLayout changeNameLayout;

  @NonNull
  public final FrameLayout backLayout;

  @NonNull
  public final LinearLayout changeAvatarLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SimpleDraweeView wxImage;

  @NonNull
  public final TextView aliTitleText;

  @NonNull
  public final TextView bindAlipayText;

  @NonNull
  public final TextView bindWxText;

  @NonNull
  public final TextView changeHeadText;

  @NonNull
  public final TextView creditLevelText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView realnameStateText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wxTitleText;

  /**
   * Plain View like smrzView: the view with v_credit_line can be any view class.
   */
  @NonNull
  public final View creditLineView;

  /**
   * Stores the references exactly as given and checks nothing. The non-null promise of every field
   * rests on bind, which calls this only after each lookup has returned a view.
   */
  public ActivityMessageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull LinearLayout creditLayout,
      @NonNull LinearLayout realnameLayout, @NonNull View smrzView,
      @NonNull LinearLayout weixinInfoLayout, @NonNull LinearLayout changeNameLayout,
      @NonNull FrameLayout backLayout, @NonNull LinearLayout changeAvatarLayout,
      @NonNull RelativeLayout titleLayout, @NonNull SimpleDraweeView wxImage,
      @NonNull TextView aliTitleText, @NonNull TextView bindAlipayText,
      @NonNull TextView bindWxText, @NonNull TextView changeHeadText,
      @NonNull TextView creditLevelText, @NonNull TextView mobileText, @NonNull TextView nameText,
      @NonNull TextView realnameStateText, @NonNull TextView submitText,
      @NonNull TextView titleText, @NonNull TextView wxTitleText, @NonNull View creditLineView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.creditLayout = creditLayout;
    this.realnameLayout = realnameLayout;
    this.smrzView = smrzView;
    this.weixinInfoLayout = weixinInfoLayout;
    this.changeNameLayout = changeNameLayout;
    this.backLayout = backLayout;
    this.changeAvatarLayout = changeAvatarLayout;
    this.titleLayout = titleLayout;
    this.wxImage = wxImage;
    this.aliTitleText = aliTitleText;
    this.bindAlipayText = bindAlipayText;
    this.bindWxText = bindWxText;
    this.changeHeadText = changeHeadText;
    this.creditLevelText = creditLevelText;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.realnameStateText = realnameStateText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.wxTitleText = wxTitleText;
    this.creditLineView = creditLineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view that bind received, so every other field lies somewhere below it.
    return rootView;
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for. With true, inflate would return
    // the parent rather than this layout's own root, which bind needs. The parent still supplies
    // LayoutParams here. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a failed lookup throws while the view is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block, skipping the return, and falls to the error path below. At
    // that point id still holds the ID just tried.
    missingId: {
      // The order of lookups decides which ID is reported when several are absent. If both
      // ll_credit and tv_mobile are missing, the message names ll_credit, since it is tried first.
      // SimpleDraweeView here is a resource ID name, not the class.
      id = R.id.SimpleDraweeView;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout creditLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLayout == null) {
        break missingId;
      }

      id = R.id.ll_realname;
      LinearLayout realnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realnameLayout == null) {
        break missingId;
      }

      id = R.id.ll_smrz_view;
      View smrzView = ViewBindings.findChildViewById(rootView, id);
      if (smrzView == null) {
        break missingId;
      }

      id = R.id.ll_weixin_info;
      LinearLayout weixinInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (weixinInfoLayout == null) {
        break missingId;
      }

      id = R.id.r_change_name;
      LinearLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeNameLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rl_change_touxiang;
      LinearLayout changeAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAvatarLayout == null) {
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

      id = R.id.tv_ali_title;
      TextView aliTitleText = ViewBindings.findChildViewById(rootView, id);
      if (aliTitleText == null) {
        break missingId;
      }

      id = R.id.tv_bind_alipay;
      TextView bindAlipayText = ViewBindings.findChildViewById(rootView, id);
      if (bindAlipayText == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView bindWxText = ViewBindings.findChildViewById(rootView, id);
      if (bindWxText == null) {
        break missingId;
      }

      id = R.id.tv_change_head;
      TextView changeHeadText = ViewBindings.findChildViewById(rootView, id);
      if (changeHeadText == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView creditLevelText = ViewBindings.findChildViewById(rootView, id);
      if (creditLevelText == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_realname_state;
      TextView realnameStateText = ViewBindings.findChildViewById(rootView, id);
      if (realnameStateText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so tv_Title is its own ID, distinct from any tv_title.
      // The view in this layout must carry exactly this spelling.
      id = R.id.tv_Title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView wxTitleText = ViewBindings.findChildViewById(rootView, id);
      if (wxTitleText == null) {
        break missingId;
      }

      id = R.id.v_credit_line;
      View creditLineView = ViewBindings.findChildViewById(rootView, id);
      if (creditLineView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ActivityMessageLayoutBinding((RelativeLayout) rootView, avatarImage, creditLayout,
          realnameLayout, smrzView, weixinInfoLayout, changeNameLayout, backLayout,
          changeAvatarLayout, titleLayout, wxImage, aliTitleText, bindAlipayText, bindWxText,
          changeHeadText, creditLevelText, mobileText, nameText, realnameStateText, submitText,
          titleText, wxTitleText, creditLineView);
    }
    // getResourceName returns the full package:type/entry form. A missing tv_mobile therefore
    // yields a message ending in :id/tv_mobile, preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means no caller ever holds a binding with an
    // absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
