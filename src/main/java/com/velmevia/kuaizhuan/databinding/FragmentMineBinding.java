/*
 * Turns the fragment_mine layout into an object holding a typed reference to each of 56 identified
 * child views plus the root. Both inflate overloads inflate the layout and then pass its root to
 * bind. bind looks the children up one at a time and builds the binding only when every lookup
 * succeeds. On the first failed lookup it throws, naming that view's resource id. A caller
 * inflates or binds once, then reads the public final fields and getRoot() rather than calling
 * findViewById.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.flyco.tablayout.widget.MsgView;
import com.velmevia.kuaizhuan.R;

/**
 * bind constructs this class only after it has found every view, so a binding obtained from bind
 * or either inflate has no null field. Each field keeps pointing at the same view object for the
 * life of the binding.
 */
public final class FragmentMineBinding implements ViewBinding {

  /**
   * The top-level view of the layout, which bind casts to RelativeLayout. getRoot returns it, and
   * it is the view a host hands back as its content; all the other fields are descendants of it.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field has the same name as its type. Java reads the name as this field where an
   * expression is expected and as the type in declarations, so the two do not clash here or in
   * bind.
   */
  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final Button btAccount;

  @NonNull
  public final Button btAccount1;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivHeadMore;

  @NonNull
  public final ImageView ivIncomeHint;

  @NonNull
  public final ImageView ivSuperMemberIcon;

  @NonNull
  public final LinearLayout llAccount1;

  @NonNull
  public final LinearLayout llAccount2;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llMineHead;

  @NonNull
  public final LinearLayout llMineTab;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final NestedScrollView mineScroll;

  @NonNull
  public final LinearLayout mineTab1;

  @NonNull
  public final LinearLayout mineTab2;

  @NonNull
  public final LinearLayout mineTab3;

  @NonNull
  public final LinearLayout mineTab4;

  @NonNull
  public final LinearLayout mineTitleLl;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlKTHY;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvAccount1;

  @NonNull
  public final TextView tvAccount2;

  @NonNull
  public final TextView tvBanquan;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCjwt;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvGzsj;

  @NonNull
  public final TextView tvIsbao;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKfcontent;

  @NonNull
  public final TextView tvKfdh;

  /**
   * This field and tvWdjdMsgFlag, tvWdxxMsgFlag and tvXsglMsgFlag are the four MsgView fields.
   * Their names start with tv, but the layout element must still be a MsgView or a subclass of it,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MsgView tvLxkfMsgFlag;

  @NonNull
  public final TextView tvMineTab;

  @NonNull
  public final TextView tvSygg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAccount1;

  @NonNull
  public final TextView tvTitleAccount2;

  @NonNull
  public final TextView tvUserDeclare;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserPrivate;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWdfs;

  @NonNull
  public final TextView tvWdjd;

  @NonNull
  public final MsgView tvWdjdMsgFlag;

  @NonNull
  public final TextView tvWdxx;

  @NonNull
  public final MsgView tvWdxxMsgFlag;

  @NonNull
  public final TextView tvXSGL;

  @NonNull
  public final MsgView tvXsglMsgFlag;

  @NonNull
  public final TextView tvYjfk;

  @NonNull
  public final TextView tvYqhy;

  /**
   * Stores each argument as is, without checks. Many parameters share the type TextView, so
   * swapping two of them compiles cleanly but silently attaches the wrong view to a field. The
   * argument order in bind's return statement must match this list exactly.
   */
  public FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull Button btAccount,
      @NonNull Button btAccount1, @NonNull FrameLayout flHead, @NonNull ImageView ivHeadMore,
      @NonNull ImageView ivIncomeHint, @NonNull ImageView ivSuperMemberIcon,
      @NonNull LinearLayout llAccount1, @NonNull LinearLayout llAccount2,
      @NonNull LinearLayout llAppInfo, @NonNull LinearLayout llCredit,
      @NonNull LinearLayout llMineHead, @NonNull LinearLayout llMineTab, @NonNull LinearLayout llUid,
      @NonNull NestedScrollView mineScroll, @NonNull LinearLayout mineTab1,
      @NonNull LinearLayout mineTab2, @NonNull LinearLayout mineTab3,
      @NonNull LinearLayout mineTab4, @NonNull LinearLayout mineTitleLl,
      @NonNull RelativeLayout rlIncome, @NonNull RelativeLayout rlKTHY,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAbout, @NonNull TextView tvAccount1,
      @NonNull TextView tvAccount2, @NonNull TextView tvBanquan, @NonNull TextView tvBeian,
      @NonNull TextView tvBlack, @NonNull TextView tvCjwt, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvGzsj, @NonNull TextView tvIsbao, @NonNull TextView tvKf,
      @NonNull TextView tvKfcontent, @NonNull TextView tvKfdh, @NonNull MsgView tvLxkfMsgFlag,
      @NonNull TextView tvMineTab, @NonNull TextView tvSygg, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAccount1, @NonNull TextView tvTitleAccount2,
      @NonNull TextView tvUserDeclare, @NonNull TextView tvUserId, @NonNull TextView tvUserPrivate,
      @NonNull TextView tvUserVip, @NonNull TextView tvUsername, @NonNull TextView tvWdfs,
      @NonNull TextView tvWdjd, @NonNull MsgView tvWdjdMsgFlag, @NonNull TextView tvWdxx,
      @NonNull MsgView tvWdxxMsgFlag, @NonNull TextView tvXSGL, @NonNull MsgView tvXsglMsgFlag,
      @NonNull TextView tvYjfk, @NonNull TextView tvYqhy) {
    // The root is assigned along with the children so that getRoot and the child fields come from
    // the same inflated tree.
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.btAccount = btAccount;
    this.btAccount1 = btAccount1;
    this.flHead = flHead;
    this.ivHeadMore = ivHeadMore;
    this.ivIncomeHint = ivIncomeHint;
    this.ivSuperMemberIcon = ivSuperMemberIcon;
    this.llAccount1 = llAccount1;
    this.llAccount2 = llAccount2;
    this.llAppInfo = llAppInfo;
    this.llCredit = llCredit;
    this.llMineHead = llMineHead;
    this.llMineTab = llMineTab;
    this.llUid = llUid;
    this.mineScroll = mineScroll;
    this.mineTab1 = mineTab1;
    this.mineTab2 = mineTab2;
    this.mineTab3 = mineTab3;
    this.mineTab4 = mineTab4;
    this.mineTitleLl = mineTitleLl;
    this.rlIncome = rlIncome;
    this.rlKTHY = rlKTHY;
    this.rlUser = rlUser;
    this.tvAbout = tvAbout;
    this.tvAccount1 = tvAccount1;
    this.tvAccount2 = tvAccount2;
    this.tvBanquan = tvBanquan;
    this.tvBeian = tvBeian;
    this.tvBlack = tvBlack;
    this.tvCjwt = tvCjwt;
    this.tvCreditLevel = tvCreditLevel;
    this.tvGzsj = tvGzsj;
    this.tvIsbao = tvIsbao;
    this.tvKf = tvKf;
    this.tvKfcontent = tvKfcontent;
    this.tvKfdh = tvKfdh;
    this.tvLxkfMsgFlag = tvLxkfMsgFlag;
    this.tvMineTab = tvMineTab;
    this.tvSygg = tvSygg;
    this.tvTitle = tvTitle;
    this.tvTitleAccount1 = tvTitleAccount1;
    this.tvTitleAccount2 = tvTitleAccount2;
    this.tvUserDeclare = tvUserDeclare;
    this.tvUserId = tvUserId;
    this.tvUserPrivate = tvUserPrivate;
    this.tvUserVip = tvUserVip;
    this.tvUsername = tvUsername;
    this.tvWdfs = tvWdfs;
    this.tvWdjd = tvWdjd;
    this.tvWdjdMsgFlag = tvWdjdMsgFlag;
    this.tvWdxx = tvWdxx;
    this.tvWdxxMsgFlag = tvWdxxMsgFlag;
    this.tvXSGL = tvXSGL;
    this.tvXsglMsgFlag = tvXsglMsgFlag;
    this.tvYjfk = tvYjfk;
    this.tvYqhy = tvYqhy;
  }

  /**
   * Satisfies the ViewBinding contract and returns the same instance on every call, so a caller
   * can attach it once and compare against it later.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach. LayoutInflater then has no parent to build layout params
   * from, so the root's layout_ attributes in the XML are not applied until the caller adds the
   * view to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. With a non-null parent, LayoutInflater
    // still creates layout params for the root from that parent. With true it would return the
    // parent instead of the layout's root, and the RelativeLayout cast in bind would then get the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // view is added after inflation, which matches what attachToRoot true would have done, while
    // root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so they share bind's lookups, casts and failure message.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout, such as a view created elsewhere and
   * handed in later. rootView must be a RelativeLayout, because the return statement casts it; any
   * other type fails with a ClassCastException after all 56 lookups have succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // A labelled block: any break jumps straight past the return to the error path below. The
    // error path is reached only when a lookup returns null, because a successful run returns
    // inside the block.
    missingId: {
      id = R.id.SimpleDraweeView;
      // findChildViewById searches the views under rootView for the id. The generic result is cast
      // to the local variable's declared type at this assignment, so a view whose class does not
      // match throws a ClassCastException here, not the NullPointerException below.
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.bt_account;
      Button btAccount = ViewBindings.findChildViewById(rootView, id);
      if (btAccount == null) {
        break missingId;
      }

      id = R.id.bt_account1;
      Button btAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (btAccount1 == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_head_more;
      ImageView ivHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMore == null) {
        break missingId;
      }

      id = R.id.iv_income_hint;
      ImageView ivIncomeHint = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeHint == null) {
        break missingId;
      }

      id = R.id.iv_super_member_icon;
      ImageView ivSuperMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuperMemberIcon == null) {
        break missingId;
      }

      id = R.id.ll_account1;
      LinearLayout llAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (llAccount1 == null) {
        break missingId;
      }

      id = R.id.ll_account2;
      LinearLayout llAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (llAccount2 == null) {
        break missingId;
      }

      id = R.id.ll_app_info;
      LinearLayout llAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAppInfo == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      // The lookups are independent of one another. Their order only decides which missing view is
      // reported when more than one is absent, because the block stops at the first null.
      id = R.id.ll_mine_head;
      LinearLayout llMineHead = ViewBindings.findChildViewById(rootView, id);
      if (llMineHead == null) {
        break missingId;
      }

      id = R.id.ll_mine_tab;
      LinearLayout llMineTab = ViewBindings.findChildViewById(rootView, id);
      if (llMineTab == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = ViewBindings.findChildViewById(rootView, id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.mine_scroll;
      NestedScrollView mineScroll = ViewBindings.findChildViewById(rootView, id);
      if (mineScroll == null) {
        break missingId;
      }

      id = R.id.mine_tab1;
      LinearLayout mineTab1 = ViewBindings.findChildViewById(rootView, id);
      if (mineTab1 == null) {
        break missingId;
      }

      id = R.id.mine_tab2;
      LinearLayout mineTab2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTab2 == null) {
        break missingId;
      }

      id = R.id.mine_tab3;
      LinearLayout mineTab3 = ViewBindings.findChildViewById(rootView, id);
      if (mineTab3 == null) {
        break missingId;
      }

      id = R.id.mine_tab4;
      LinearLayout mineTab4 = ViewBindings.findChildViewById(rootView, id);
      if (mineTab4 == null) {
        break missingId;
      }

      id = R.id.mine_title_ll;
      LinearLayout mineTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (mineTitleLl == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_KTHY;
      RelativeLayout rlKTHY = ViewBindings.findChildViewById(rootView, id);
      if (rlKTHY == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_account1;
      TextView tvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_account2;
      TextView tvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_banquan;
      TextView tvBanquan = ViewBindings.findChildViewById(rootView, id);
      if (tvBanquan == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = ViewBindings.findChildViewById(rootView, id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cjwt;
      TextView tvCjwt = ViewBindings.findChildViewById(rootView, id);
      if (tvCjwt == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_gzsj;
      TextView tvGzsj = ViewBindings.findChildViewById(rootView, id);
      if (tvGzsj == null) {
        break missingId;
      }

      id = R.id.tv_isbao;
      TextView tvIsbao = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbao == null) {
        break missingId;
      }

      id = R.id.tv_kf;
      TextView tvKf = ViewBindings.findChildViewById(rootView, id);
      if (tvKf == null) {
        break missingId;
      }

      id = R.id.tv_kfcontent;
      TextView tvKfcontent = ViewBindings.findChildViewById(rootView, id);
      if (tvKfcontent == null) {
        break missingId;
      }

      id = R.id.tv_kfdh;
      TextView tvKfdh = ViewBindings.findChildViewById(rootView, id);
      if (tvKfdh == null) {
        break missingId;
      }

      // The first MsgView lookup. As with every step, a null result here stops the search, and
      // later ids such as tv_mine_tab are never tried.
      id = R.id.tv_lxkf_msg_flag;
      MsgView tvLxkfMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLxkfMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_mine_tab;
      TextView tvMineTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMineTab == null) {
        break missingId;
      }

      id = R.id.tv_sygg;
      TextView tvSygg = ViewBindings.findChildViewById(rootView, id);
      if (tvSygg == null) {
        break missingId;
      }

      // The id is tv_Title with a capital T, and R.id names are case sensitive. Renaming the id in
      // the layout to tv_title would need a matching change here, or this reference would no
      // longer compile.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_account1;
      TextView tvTitleAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount1 == null) {
        break missingId;
      }

      id = R.id.tv_title_account2;
      TextView tvTitleAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccount2 == null) {
        break missingId;
      }

      id = R.id.tv_user_declare;
      TextView tvUserDeclare = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDeclare == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_private;
      TextView tvUserPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivate == null) {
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

      id = R.id.tv_wdfs;
      TextView tvWdfs = ViewBindings.findChildViewById(rootView, id);
      if (tvWdfs == null) {
        break missingId;
      }

      id = R.id.tv_wdjd;
      TextView tvWdjd = ViewBindings.findChildViewById(rootView, id);
      if (tvWdjd == null) {
        break missingId;
      }

      id = R.id.tv_wdjd_msg_flag;
      MsgView tvWdjdMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvWdjdMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_wdxx;
      TextView tvWdxx = ViewBindings.findChildViewById(rootView, id);
      if (tvWdxx == null) {
        break missingId;
      }

      id = R.id.tv_wdxx_msg_flag;
      MsgView tvWdxxMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvWdxxMsgFlag == null) {
        break missingId;
      }

      // Field names follow the letter case of each id, so tv_XSGL becomes tvXSGL while
      // tv_xsgl_msg_flag becomes tvXsglMsgFlag. These two are separate ids that produce unrelated
      // fields.
      id = R.id.tv_XSGL;
      TextView tvXSGL = ViewBindings.findChildViewById(rootView, id);
      if (tvXSGL == null) {
        break missingId;
      }

      id = R.id.tv_xsgl_msg_flag;
      MsgView tvXsglMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvXsglMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_yjfk;
      TextView tvYjfk = ViewBindings.findChildViewById(rootView, id);
      if (tvYjfk == null) {
        break missingId;
      }

      // The last of the 56 lookups. Getting past this check means every required view was found.
      id = R.id.tv_yqhy;
      TextView tvYqhy = ViewBindings.findChildViewById(rootView, id);
      if (tvYqhy == null) {
        break missingId;
      }

      // The only success exit. rootView is cast only at this point, and the locals are passed in
      // the constructor's parameter order. If tv_kf is missing, for example, the first 33 lookups
      // succeed, the 34th breaks, and the remaining 22 are never attempted.
      return new FragmentMineBinding((RelativeLayout) rootView, SimpleDraweeView, btAccount,
          btAccount1, flHead, ivHeadMore, ivIncomeHint, ivSuperMemberIcon, llAccount1, llAccount2,
          llAppInfo, llCredit, llMineHead, llMineTab, llUid, mineScroll, mineTab1, mineTab2,
          mineTab3, mineTab4, mineTitleLl, rlIncome, rlKTHY, rlUser, tvAbout, tvAccount1, tvAccount2,
          tvBanquan, tvBeian, tvBlack, tvCjwt, tvCreditLevel, tvGzsj, tvIsbao, tvKf, tvKfcontent,
          tvKfdh, tvLxkfMsgFlag, tvMineTab, tvSygg, tvTitle, tvTitleAccount1, tvTitleAccount2,
          tvUserDeclare, tvUserId, tvUserPrivate, tvUserVip, tvUsername, tvWdfs, tvWdjd,
          tvWdjdMsgFlag, tvWdxx, tvWdxxMsgFlag, tvXSGL, tvXsglMsgFlag, tvYjfk, tvYqhy);
    }
    // Reached only through a break. getResourceName turns the number left in id back into its
    // package:type/entry form, such as <package>:id/tv_kf, so the message names the view instead
    // of a raw integer. A label and a local variable live in separate namespaces in Java, so this
    // String does not clash with the missingId label.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message carries the resource name. It
    // is thrown from bind, so with the inflate overloads it reaches whoever called inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
