/*
 * Holds typed references to the views of the activity_xuanshangguanli layout, whose root is a
 * LinearLayout. Both inflate methods build the layout from its resource and hand the root to bind.
 * bind looks up 26 child ids in a fixed order and constructs the object only when every lookup has
 * returned a view. The first absent id ends the search and is reported by its resource name in a
 * NullPointerException. All fields are final, so an instance stays tied to the one view tree it
 * was bound from, and a new tree needs a new bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityXuanshangguanliBinding implements ViewBinding {
  /**
   * The same view that bind received, narrowed to LinearLayout; getRoot hands it out so callers
   * get the layout's top view without a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field shares its name with its type. Inside this class, a bare SimpleDraweeView in a
   * place that could mean either a variable or a type resolves to the field, so reaching static
   * members of the type here needs the fully qualified class name.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivRewardHint;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final LinearLayout llFabu;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlRewardTitle;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvBzjCz;

  @NonNull
  public final TextView tvBzjTk;

  @NonNull
  public final TextView tvIsbao;

  @NonNull
  public final TextView tvMsgFlag;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYue;

  @NonNull
  public final TextView tvYueMx;

  @NonNull
  public final TextView tvYueTx;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores each reference as given and checks nothing itself; bind proves all 26 views exist
   * before calling this, so code that calls the constructor directly takes on that duty.
   */
  public ActivityXuanshangguanliBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull CommonTabLayout commontabLayout,
      @NonNull FrameLayout flHead, @NonNull ImageView ivRewardHint,
      @NonNull ImageView ivSuperMemberIcon, @NonNull LinearLayout llFabu,
      @NonNull LinearLayout llUid, @NonNull LinearLayout llUser, @NonNull FrameLayout rlBack,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlRewardTitle, @NonNull TextView tvBzj, @NonNull TextView tvBzjCz,
      @NonNull TextView tvBzjTk, @NonNull TextView tvIsbao, @NonNull TextView tvMsgFlag,
      @NonNull TextView tvRewardTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserId,
      @NonNull TextView tvUserVip, @NonNull TextView tvUsername, @NonNull TextView tvYue,
      @NonNull TextView tvYueMx, @NonNull TextView tvYueTx, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.commontabLayout = commontabLayout;
    this.flHead = flHead;
    this.ivRewardHint = ivRewardHint;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.llFabu = llFabu;
    this.llUid = llUid;
    this.llUser = llUser;
    this.rlBack = rlBack;
    this.rlHead = rlHead;
    this.rlMore = rlMore;
    this.rlRewardTitle = rlRewardTitle;
    this.tvBzj = tvBzj;
    this.tvBzjCz = tvBzjCz;
    this.tvBzjTk = tvBzjTk;
    this.tvIsbao = tvIsbao;
    this.tvMsgFlag = tvMsgFlag;
    this.tvRewardTitle = tvRewardTitle;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.tvUserVip = tvUserVip;
    this.tvUsername = tvUsername;
    this.tvYue = tvYue;
    this.tvYueMx = tvYueMx;
    this.tvYueTx = tvYueTx;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuanshangguanliBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params derived from a parent and nothing
    // is attached, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuanshangguanliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return parent
    // instead of the inflated view, and bind needs the layout's own LinearLayout root; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_xuanshangguanli, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the return value the inflated root; parent must be non-null
      // whenever attachToParent is true, or this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuanshangguanliBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error below.
    int id;
    missingId: {
      // The order of these lookups fixes which id the error names when several are absent: if both
      // ll_uid and tv_yue are missing, ll_uid is checked first and is the one reported.
      id = R.id.SimpleDraweeView;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // of another class fails with ClassCastException at this assignment rather than breaking out
      // of the block.
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_reward_hint;
      ImageView ivRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardHint == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      id = R.id.ll_fabu;
      LinearLayout llFabu = ViewBindings.findChildViewById(rootView, id);
      if (llFabu == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_reward_title;
      RelativeLayout rlRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_bzj_cz;
      TextView tvBzjCz = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjCz == null) {
        break missingId;
      }

      id = R.id.tv_bzj_tk;
      TextView tvBzjTk = ViewBindings.findChildViewById(rootView, id);
      if (tvBzjTk == null) {
        break missingId;
      }

      id = R.id.tv_isbao;
      TextView tvIsbao = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbao == null) {
        break missingId;
      }

      id = R.id.tv_msg_flag;
      TextView tvMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = ViewBindings.findChildViewById(rootView, id);
      if (tvYue == null) {
        break missingId;
      }

      id = R.id.tv_yue_mx;
      TextView tvYueMx = ViewBindings.findChildViewById(rootView, id);
      if (tvYueMx == null) {
        break missingId;
      }

      id = R.id.tv_yue_tx;
      TextView tvYueTx = ViewBindings.findChildViewById(rootView, id);
      if (tvYueTx == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed; the cast throws ClassCastException if bind is
      // given a view that is not a LinearLayout.
      return new ActivityXuanshangguanliBinding((LinearLayout) rootView, SimpleDraweeView,
          commontabLayout, flHead, ivRewardHint, ivSuperMemberIcon, llFabu, llUid, llUser, rlBack,
          rlHead, rlMore, rlRewardTitle, tvBzj, tvBzjCz, tvBzjTk, tvIsbao, tvMsgFlag,
          tvRewardTitle, tvTitle, tvUserId, tvUserVip, tvUsername, tvYue, tvYueMx, tvYueTx,
          viewpager);
    }
    // id still holds the value set just before the failed lookup, so getResourceName yields the
    // full name of that view, for example one ending in id/tv_yue_tx when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
