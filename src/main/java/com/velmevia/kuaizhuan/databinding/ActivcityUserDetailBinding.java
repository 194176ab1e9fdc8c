/*
 * Holds typed references to the views of the activcity_user_detail layout: a LinearLayout root
 * plus 25 child views, each in a final field set once by the constructor. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every child by id in a fixed
 * order and calls the constructor only when all of them are found. If any view is absent, bind
 * throws a NullPointerException naming the first missing id instead of returning a partly filled
 * binding.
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

/**
 * Every view field is final and was checked for null before construction, so holders of an
 * instance can use any field directly. The references are never refreshed, so views added or
 * replaced later are not reflected here.
 */
public final class ActivcityUserDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind casts the incoming root to
   * LinearLayout, so the layout's root element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field has the same name as its type. Inside this class a bare SimpleDraweeView in an
   * expression means this field, while in a declaration it still names the type.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final FrameLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBao;

  @NonNull
  public final TextView tvBts;

  @NonNull
  public final TextView tvBzj;

  @NonNull
  public final TextView tvCjs;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvFrw;

  @NonNull
  public final TextView tvGaunzhuMe;

  @NonNull
  public final TextView tvJdrw;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only stores the references and does no lookups or checks of its own; bind is the path that
   * ensures each argument was found under the same root.
   */
  public ActivcityUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull CommonTabLayout commontabLayout,
      @NonNull FrameLayout flHead, @NonNull ImageView ivSuperMemberIcon,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llUid, @NonNull LinearLayout llUser,
      @NonNull FrameLayout rlBack, @NonNull RelativeLayout rlHead, @NonNull FrameLayout rlMore,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBao, @NonNull TextView tvBts,
      @NonNull TextView tvBzj, @NonNull TextView tvCjs, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvFrw, @NonNull TextView tvGaunzhuMe, @NonNull TextView tvJdrw,
      @NonNull TextView tvShield, @NonNull TextView tvSs, @NonNull TextView tvUserId,
      @NonNull TextView tvUserVip, @NonNull TextView tvUsername, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.commontabLayout = commontabLayout;
    this.flHead = flHead;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.llCredit = llCredit;
    this.llUid = llUid;
    this.llUser = llUser;
    this.rlBack = rlBack;
    this.rlHead = rlHead;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.tvBao = tvBao;
    this.tvBts = tvBts;
    this.tvBzj = tvBzj;
    this.tvCjs = tvCjs;
    this.tvCreditLevel = tvCreditLevel;
    this.tvFrw = tvFrw;
    this.tvGaunzhuMe = tvGaunzhuMe;
    this.tvJdrw = tvJdrw;
    this.tvShield = tvShield;
    this.tvSs = tvSs;
    this.tvUserId = tvUserId;
    this.tvUserVip = tvUserVip;
    this.tvUsername = tvUsername;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivcityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivcityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams suited to
    // that parent without adding the view; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activcity_user_detail, parent, false);
    // With attachToParent true the parent cannot be null, because addView is called on it
    // directly. bind runs after attaching, so the lookups see the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id among the views beneath rootView in the order written and builds the
   * binding only if every one is found. The order only decides which id the error reports when
   * several are missing.
   */
  @NonNull
  public static ActivcityUserDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if fl_head is absent, id already holds R.id.fl_head when the break runs, so the
    // message names fl_head. The two views found before it are discarded, and nothing after it is
    // looked up.
    missingId: {
      id = R.id.SimpleDraweeView;
      // findChildViewById returns the view cast to the type of the variable it is assigned to. A
      // type mismatch with the layout therefore surfaces as a ClassCastException at the
      // assignment, not as a missing id.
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

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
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
      FrameLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_bao;
      TextView tvBao = ViewBindings.findChildViewById(rootView, id);
      if (tvBao == null) {
        break missingId;
      }

      id = R.id.tv_bts;
      TextView tvBts = ViewBindings.findChildViewById(rootView, id);
      if (tvBts == null) {
        break missingId;
      }

      id = R.id.tv_bzj;
      TextView tvBzj = ViewBindings.findChildViewById(rootView, id);
      if (tvBzj == null) {
        break missingId;
      }

      id = R.id.tv_cjs;
      TextView tvCjs = ViewBindings.findChildViewById(rootView, id);
      if (tvCjs == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_frw;
      TextView tvFrw = ViewBindings.findChildViewById(rootView, id);
      if (tvFrw == null) {
        break missingId;
      }

      id = R.id.tv_gaunzhu_me;
      TextView tvGaunzhuMe = ViewBindings.findChildViewById(rootView, id);
      if (tvGaunzhuMe == null) {
        break missingId;
      }

      id = R.id.tv_jdrw;
      TextView tvJdrw = ViewBindings.findChildViewById(rootView, id);
      if (tvJdrw == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = ViewBindings.findChildViewById(rootView, id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = ViewBindings.findChildViewById(rootView, id);
      if (tvSs == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivcityUserDetailBinding((LinearLayout) rootView, SimpleDraweeView,
          commontabLayout, flHead, ivSuperMemberIcon, llCredit, llUid, llUser, rlBack, rlHead,
          rlMore, rlTitle, tvBao, tvBts, tvBzj, tvCjs, tvCreditLevel, tvFrw, tvGaunzhuMe, tvJdrw,
          tvShield, tvSs, tvUserId, tvUserVip, tvUsername, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
