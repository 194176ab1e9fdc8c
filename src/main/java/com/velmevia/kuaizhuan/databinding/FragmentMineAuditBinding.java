/*
 * Binds the fragment_mine_audit layout: a RelativeLayout root and 39 child views, mostly TextViews
 * plus image, layout and scroll containers, each exposed as a final typed field. inflate builds
 * the tree, optionally attaches it to a parent, and then always calls bind. bind looks the 39 IDs
 * up one by one in a fixed order and, at the first that is absent, turns that ID into its resource
 * name and throws; otherwise it passes all views to the constructor in one call. A returned
 * binding therefore has every field filled, and none of them changes after construction.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class FragmentMineAuditBinding implements ViewBinding {
  /**
   * Root of the fragment_mine_audit tree, returned by getRoot; bind fills it by casting the
   * supplied view to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView aboutText;

  /**
   * Typed as SimpleDraweeView rather than ImageView, so the view under its ID must be that class
   * or the lookup in bind fails on the cast.
   */
  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView balanceDetailText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView balanceWithdrawText;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final TextView faqText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final FrameLayout headFrame;

  @NonNull
  public final ImageView headMoreIcon;

  @NonNull
  public final TextView homeNoticeText;

  @NonNull
  public final TextView icpText;

  @NonNull
  public final TextView inviteFriendText;

  @NonNull
  public final TextView isBaoText;

  @NonNull
  public final RelativeLayout kthyLayout;

  @NonNull
  public final LinearLayout mineHeadLayout;

  @NonNull
  public final TextView myMessageText;

  @NonNull
  public final TextView myMethodText;

  @NonNull
  public final TextView myProgressText;

  @NonNull
  public final TextView newMsgFlagText;

  /**
   * Declared as NestedScrollView; a plain ScrollView under the same ID would fail the cast in
   * bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView salesManageText;

  @NonNull
  public final TextView serviceContentText;

  @NonNull
  public final TextView servicePhoneText;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView superMemberIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userDeclareText;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView userPrivacyText;

  @NonNull
  public final TextView userVipText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final TextView withdrawAmountText;

  @NonNull
  public final TextView withdrawRecordText;

  @NonNull
  public final TextView withdrawRulesText;

  @NonNull
  public final TextView workTimeText;

  /**
   * Parameters run in a different order from the field declarations, and most share the TextView
   * type, so swapping two arguments still compiles but wires the wrong views; the call in bind
   * must follow this order exactly.
   */
  public FragmentMineAuditBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull FrameLayout headFrame,
      @NonNull ImageView headMoreIcon, @NonNull ImageView superMemberIcon,
      @NonNull LinearLayout mineHeadLayout, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout titleLayout, @NonNull RelativeLayout kthyLayout,
      @NonNull RelativeLayout userLayout, @NonNull TextView aboutText,
      @NonNull TextView copyrightText, @NonNull TextView icpText, @NonNull TextView blackText,
      @NonNull TextView faqText, @NonNull TextView workTimeText, @NonNull TextView isBaoText,
      @NonNull TextView serviceText, @NonNull TextView serviceContentText,
      @NonNull TextView servicePhoneText, @NonNull TextView newMsgFlagText,
      @NonNull TextView homeNoticeText, @NonNull TextView titleText,
      @NonNull TextView withdrawRulesText, @NonNull TextView withdrawRecordText,
      @NonNull TextView withdrawAmountText, @NonNull TextView userDeclareText,
      @NonNull TextView userIdText, @NonNull TextView userPrivacyText,
      @NonNull TextView userVipText, @NonNull TextView usernameText,
      @NonNull TextView myMethodText, @NonNull TextView myProgressText,
      @NonNull TextView myMessageText, @NonNull TextView salesManageText,
      @NonNull TextView feedbackText, @NonNull TextView inviteFriendText,
      @NonNull TextView balanceText, @NonNull TextView balanceDetailText,
      @NonNull TextView balanceWithdrawText) {
    // Each field is final and set once here, so a binding keeps the views it was built with for as
    // long as it exists.
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.avatarImage = avatarImage;
    this.balanceDetailText = balanceDetailText;
    this.balanceText = balanceText;
    this.balanceWithdrawText = balanceWithdrawText;
    this.blackText = blackText;
    this.copyrightText = copyrightText;
    this.faqText = faqText;
    this.feedbackText = feedbackText;
    this.headFrame = headFrame;
    this.headMoreIcon = headMoreIcon;
    this.homeNoticeText = homeNoticeText;
    this.icpText = icpText;
    this.inviteFriendText = inviteFriendText;
    this.isBaoText = isBaoText;
    this.kthyLayout = kthyLayout;
    this.mineHeadLayout = mineHeadLayout;
    this.myMessageText = myMessageText;
    this.myMethodText = myMethodText;
    this.myProgressText = myProgressText;
    this.newMsgFlagText = newMsgFlagText;
    this.scrollView = scrollView;
    this.salesManageText = salesManageText;
    this.serviceContentText = serviceContentText;
    this.servicePhoneText = servicePhoneText;
    this.serviceText = serviceText;
    this.superMemberIcon = superMemberIcon;
    this.titleText = titleText;
    this.titleLayout = titleLayout;
    this.userLayout = userLayout;
    this.userDeclareText = userDeclareText;
    this.userIdText = userIdText;
    this.userPrivacyText = userPrivacyText;
    this.userVipText = userVipText;
    this.usernameText = usernameText;
    this.withdrawAmountText = withdrawAmountText;
    this.withdrawRecordText = withdrawRecordText;
    this.withdrawRulesText = withdrawRulesText;
    this.workTimeText = workTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout passed to the constructor, that is, the view given to bind
    // or produced by inflate.
    return rootView;
  }

  @NonNull
  public static FragmentMineAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is left unattached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching in this method's hands; when attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout missing a required ID throws only after the view
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineAuditBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error below.
    int id;
    // Adding a view needs a field, a constructor parameter and assignment, a lookup here with its
    // null check, and a matching argument in the return below; without the null check a null would
    // reach a @NonNull field.
    missingId: {
      // Checks run in this fixed order and stop at the first absent view, so with several IDs
      // missing the error names only the earliest, starting here with R.id.SimpleDraweeView.
      id = R.id.SimpleDraweeView;
      // The generic result takes the variable's type, so a view under this ID of another class
      // throws ClassCastException instead of returning null.
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // findChildViewById searches within rootView's children, so views nested in containers such
      // as fl_head or mine_scroll are found too, while the root itself is never matched.
      id = R.id.fl_head;
      FrameLayout headFrame = ViewBindings.findChildViewById(rootView, id);
      if (headFrame == null) {
        break missingId;
      }

      id = R.id.iv_head_more;
      ImageView headMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (headMoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView superMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (superMemberIcon == null) {
        break missingId;
      }

      id = R.id.ll_mine_head;
      LinearLayout mineHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadLayout == null) {
        break missingId;
      }

      id = R.id.mine_scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mine_title_ll;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rl_KTHY is spelled with capitals; resource IDs are case-sensitive, so the layout must use
      // exactly this spelling.
      id = R.id.rl_KTHY;
      RelativeLayout kthyLayout = ViewBindings.findChildViewById(rootView, id);
      if (kthyLayout == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.tv_banquan;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView icpText = ViewBindings.findChildViewById(rootView, id);
      if (icpText == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.tv_cjwt;
      TextView faqText = ViewBindings.findChildViewById(rootView, id);
      if (faqText == null) {
        break missingId;
      }

      id = R.id.tv_gzsj;
      TextView workTimeText = ViewBindings.findChildViewById(rootView, id);
      if (workTimeText == null) {
        break missingId;
      }

      id = R.id.tv_isbao;
      TextView isBaoText = ViewBindings.findChildViewById(rootView, id);
      if (isBaoText == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      id = R.id.tv_kfcontent;
      TextView serviceContentText = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentText == null) {
        break missingId;
      }

      id = R.id.tv_kfdh;
      TextView servicePhoneText = ViewBindings.findChildViewById(rootView, id);
      if (servicePhoneText == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_flag;
      TextView newMsgFlagText = ViewBindings.findChildViewById(rootView, id);
      if (newMsgFlagText == null) {
        break missingId;
      }

      id = R.id.tv_sygg;
      TextView homeNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (homeNoticeText == null) {
        break missingId;
      }

      // The same case-sensitivity applies to tv_Title and, further on, tv_XSGL.
      id = R.id.tv_Title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_tx_gz;
      TextView withdrawRulesText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRulesText == null) {
        break missingId;
      }

      id = R.id.tv_tx_mx;
      TextView withdrawRecordText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordText == null) {
        break missingId;
      }

      id = R.id.tv_txe;
      TextView withdrawAmountText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountText == null) {
        break missingId;
      }

      id = R.id.tv_user_declare;
      TextView userDeclareText = ViewBindings.findChildViewById(rootView, id);
      if (userDeclareText == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.tv_user_private;
      TextView userPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (userPrivacyText == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView userVipText = ViewBindings.findChildViewById(rootView, id);
      if (userVipText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.tv_wdfs;
      TextView myMethodText = ViewBindings.findChildViewById(rootView, id);
      if (myMethodText == null) {
        break missingId;
      }

      id = R.id.tv_wdjd;
      TextView myProgressText = ViewBindings.findChildViewById(rootView, id);
      if (myProgressText == null) {
        break missingId;
      }

      id = R.id.tv_wdxx;
      TextView myMessageText = ViewBindings.findChildViewById(rootView, id);
      if (myMessageText == null) {
        break missingId;
      }

      id = R.id.tv_XSGL;
      TextView salesManageText = ViewBindings.findChildViewById(rootView, id);
      if (salesManageText == null) {
        break missingId;
      }

      id = R.id.tv_yjfk;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.tv_yqhy;
      TextView inviteFriendText = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendText == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tv_yue_mx;
      TextView balanceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailText == null) {
        break missingId;
      }

      id = R.id.tv_yue_tx;
      TextView balanceWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (balanceWithdrawText == null) {
        break missingId;
      }

      // Argument order here follows the constructor's parameter list, not the lookup order above
      // or the field order; the cast also requires the root to be a RelativeLayout.
      return new FragmentMineAuditBinding((RelativeLayout) rootView, avatarImage, headFrame,
          headMoreIcon, superMemberIcon, mineHeadLayout, scrollView, titleLayout, kthyLayout,
          userLayout, aboutText, copyrightText, icpText, blackText, faqText, workTimeText,
          isBaoText, serviceText, serviceContentText, servicePhoneText, newMsgFlagText,
          homeNoticeText, titleText, withdrawRulesText, withdrawRecordText, withdrawAmountText,
          userDeclareText, userIdText, userPrivacyText, userVipText, usernameText, myMethodText,
          myProgressText, myMessageText, salesManageText, feedbackText, inviteFriendText,
          balanceText, balanceDetailText, balanceWithdrawText);
    }
    // Example: if tv_user_id is the first missing view, the block exits with id equal to
    // R.id.tv_user_id, getResourceName yields package:id/tv_user_id, and that string is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that once bind returns, callers can rely on every
    // one of the 39 fields being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
