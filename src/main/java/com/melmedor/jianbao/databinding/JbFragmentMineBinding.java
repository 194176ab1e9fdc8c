/*
 * Holds typed references to the views of the jb_fragment_mine layout, so callers reach them as
 * fields instead of repeated lookups. Both inflate overloads create the layout from
 * R.layout.jb_fragment_mine and pass its root to bind. bind looks up each of the 23 child views by
 * id in a fixed order and builds the instance. bind can also be called directly on a root that was
 * already inflated. The constructor fills every field once and nothing reassigns them, so bind
 * either returns a fully filled binding or throws.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.melmedor.jianbao.R;

public final class JbFragmentMineBinding implements ViewBinding {
  /**
   * Root of the layout, the same view passed to bind and the value getRoot returns. bind casts it,
   * so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeadMore;

  /**
   * Declared as Fresco's SimpleDraweeView. bind assigns its lookup result to this type, so the
   * view with this id in the layout must be one.
   */
  @NonNull
  public final SimpleDraweeView ivMineHead;

  @NonNull
  public final LinearLayout llBmjl;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llShezhi;

  @NonNull
  public final LinearLayout llWdsc;

  @NonNull
  public final LinearLayout llWyzr;

  @NonNull
  public final LinearLayout llYhxy;

  @NonNull
  public final LinearLayout llYszc;

  @NonNull
  public final RelativeLayout rlMineHead;

  @NonNull
  public final RelativeLayout rlMineResume;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBanquan;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final TextView tvGzsj;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKfcontent;

  @NonNull
  public final TextView tvKfdh;

  @NonNull
  public final TextView tvMineDesc;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvResumeDesc;

  @NonNull
  public final TextView tvResumeTitle;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View viewTop;

  /**
   * Stores each reference as given, with no checks of its own. Going through bind is what
   * guarantees that none of them is null.
   */
  public JbFragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeadMore,
      @NonNull SimpleDraweeView ivMineHead, @NonNull LinearLayout llBmjl,
      @NonNull LinearLayout llContacts, @NonNull LinearLayout llShezhi, @NonNull LinearLayout llWdsc,
      @NonNull LinearLayout llWyzr, @NonNull LinearLayout llYhxy, @NonNull LinearLayout llYszc,
      @NonNull RelativeLayout rlMineHead, @NonNull RelativeLayout rlMineResume,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBanquan, @NonNull TextView tvBeian,
      @NonNull TextView tvGzsj, @NonNull TextView tvKf, @NonNull TextView tvKfcontent,
      @NonNull TextView tvKfdh, @NonNull TextView tvMineDesc, @NonNull TextView tvMineName,
      @NonNull TextView tvResumeDesc, @NonNull TextView tvResumeTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ivHeadMore = ivHeadMore;
    this.ivMineHead = ivMineHead;
    this.llBmjl = llBmjl;
    this.llContacts = llContacts;
    this.llShezhi = llShezhi;
    this.llWdsc = llWdsc;
    this.llWyzr = llWyzr;
    this.llYhxy = llYhxy;
    this.llYszc = llYszc;
    this.rlMineHead = rlMineHead;
    this.rlMineResume = rlMineResume;
    this.scrollView = scrollView;
    this.tvBanquan = tvBanquan;
    this.tvBeian = tvBeian;
    this.tvGzsj = tvGzsj;
    this.tvKf = tvKf;
    this.tvKfcontent = tvKfcontent;
    this.tvKfdh = tvKfdh;
    this.tvMineDesc = tvMineDesc;
    this.tvMineName = tvMineName;
    this.tvResumeDesc = tvResumeDesc;
    this.tvResumeTitle = tvResumeTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JbFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params resolved against a container, and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only serves to build the root's layout params,
    // and attaching is done separately below, so inflate returns the inflated view itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.jb_fragment_mine, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind works on the same subtree whether or not it was just attached.
    return bind(root);
  }

  @NonNull
  public static JbFragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each search is what carries the failed id out: a break skips the return
    // and falls through with id still set to the lookup that came back null. Because the checks
    // run in this fixed order, only the first absent view is reported.
    missingId: {
      id = R.id.iv_head_more;
      // The generic result is cast to the variable's type at this assignment. A view with this id
      // but of another class therefore fails with ClassCastException, not with the missing-view
      // error.
      ImageView ivHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMore == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      SimpleDraweeView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_bmjl;
      LinearLayout llBmjl = ViewBindings.findChildViewById(rootView, id);
      if (llBmjl == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_shezhi;
      LinearLayout llShezhi = ViewBindings.findChildViewById(rootView, id);
      if (llShezhi == null) {
        break missingId;
      }

      id = R.id.ll_wdsc;
      LinearLayout llWdsc = ViewBindings.findChildViewById(rootView, id);
      if (llWdsc == null) {
        break missingId;
      }

      id = R.id.ll_wyzr;
      LinearLayout llWyzr = ViewBindings.findChildViewById(rootView, id);
      if (llWyzr == null) {
        break missingId;
      }

      id = R.id.ll_yhxy;
      LinearLayout llYhxy = ViewBindings.findChildViewById(rootView, id);
      if (llYhxy == null) {
        break missingId;
      }

      id = R.id.ll_yszc;
      LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
      if (llYszc == null) {
        break missingId;
      }

      id = R.id.rl_mine_head;
      RelativeLayout rlMineHead = ViewBindings.findChildViewById(rootView, id);
      if (rlMineHead == null) {
        break missingId;
      }

      id = R.id.rl_mine_resume;
      RelativeLayout rlMineResume = ViewBindings.findChildViewById(rootView, id);
      if (rlMineResume == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_gzsj;
      TextView tvGzsj = ViewBindings.findChildViewById(rootView, id);
      if (tvGzsj == null) {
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

      id = R.id.tv_mine_desc;
      TextView tvMineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_resume_desc;
      TextView tvResumeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeDesc == null) {
        break missingId;
      }

      id = R.id.tv_resume_title;
      TextView tvResumeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResumeTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new JbFragmentMineBinding((RelativeLayout) rootView, ivHeadMore, ivMineHead, llBmjl,
          llContacts, llShezhi, llWdsc, llWyzr, llYhxy, llYszc, rlMineHead, rlMineResume, scrollView,
          tvBanquan, tvBeian, tvGzsj, tvKf, tvKfcontent, tvKfdh, tvMineDesc, tvMineName,
          tvResumeDesc, tvResumeTitle, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // tv_beian is absent, the message ends with a name of the form <package>:id/tv_beian.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
