/*
 * Gives typed access to the views of the rt_activity_user_resume layout. Its root is a
 * LinearLayout that holds a FrameLayout with a SimpleDraweeView, two row layouts, an included
 * title bar and a set of TextViews. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind resolves each child by id in a fixed order and either
 * returns a binding that holds all of them or throws, naming the first id it did not find. The
 * fields are final references into that one tree.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;

public final class RtActivityUserResumeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  /**
   * A Fresco image view; the view under iv_mine_head must be of this class, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivMineHead;

  @NonNull
  public final LinearLayout llResumeStudyrecord;

  @NonNull
  public final LinearLayout llResumeWork;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout rtActivityUserResume;

  /**
   * Nested binding for the included title layout; the title's children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final JbIncludeTitleBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthdate;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMyname;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudyrecord;

  @NonNull
  public final TextView tvWorkdate;

  /**
   * Stores each reference unchecked; only bind ensures that none of them is null.
   */
  public RtActivityUserResumeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull SimpleDraweeView ivMineHead, @NonNull LinearLayout llResumeStudyrecord,
      @NonNull LinearLayout llResumeWork, @NonNull LinearLayout rtActivityUserResume,
      @NonNull JbIncludeTitleBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBirthdate, @NonNull TextView tvCareer, @NonNull TextView tvMajor,
      @NonNull TextView tvMyname, @NonNull TextView tvOccupation, @NonNull TextView tvPhone,
      @NonNull TextView tvSchool, @NonNull TextView tvSex, @NonNull TextView tvStudyrecord,
      @NonNull TextView tvWorkdate) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivMineHead = ivMineHead;
    this.llResumeStudyrecord = llResumeStudyrecord;
    this.llResumeWork = llResumeWork;
    this.rtActivityUserResume = rtActivityUserResume;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthdate = tvBirthdate;
    this.tvCareer = tvCareer;
    this.tvMajor = tvMajor;
    this.tvMyname = tvMyname;
    this.tvOccupation = tvOccupation;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvSex = tvSex;
    this.tvStudyrecord = tvStudyrecord;
    this.tvWorkdate = tvWorkdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtActivityUserResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static RtActivityUserResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, because that would return parent instead of
    // the inflated root. parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.rt_activity_user_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing id in lookup order is the one reported. For example, if fl_head and
   * tv_workdate are both absent, the message names fl_head, because it is checked first and
   * tv_workdate last.
   */
  @NonNull
  public static RtActivityUserResumeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child.
    int id;
    missingId: {
      id = R.id.fl_head;
      // findChildViewById searches below rootView, not rootView itself. A view of the wrong class
      // under this id fails with ClassCastException, not with the missing-id message.
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      SimpleDraweeView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_resume_studyrecord;
      LinearLayout llResumeStudyrecord = ViewBindings.findChildViewById(rootView, id);
      if (llResumeStudyrecord == null) {
        break missingId;
      }

      id = R.id.ll_resume_work;
      LinearLayout llResumeWork = ViewBindings.findChildViewById(rootView, id);
      if (llResumeWork == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the four lookups
      // above have passed.
      LinearLayout rtActivityUserResume = (LinearLayout) rootView;

      id = R.id.toolbar;
      // Looked up as a plain View because it roots an included layout that
      // JbIncludeTitleBinding.bind then wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      JbIncludeTitleBinding binding_toolbar = JbIncludeTitleBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthdate;
      TextView tvBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdate == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_major;
      TextView tvMajor = ViewBindings.findChildViewById(rootView, id);
      if (tvMajor == null) {
        break missingId;
      }

      id = R.id.tv_myname;
      TextView tvMyname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyname == null) {
        break missingId;
      }

      id = R.id.tv_occupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_studyrecord;
      TextView tvStudyrecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyrecord == null) {
        break missingId;
      }

      id = R.id.tv_workdate;
      TextView tvWorkdate = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkdate == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; rootView fills both the root and the
      // rtActivityUserResume slots.
      return new RtActivityUserResumeBinding((LinearLayout) rootView, flHead, ivMineHead,
          llResumeStudyrecord, llResumeWork, rtActivityUserResume, binding_toolbar, tvAddress,
          tvBirthdate, tvCareer, tvMajor, tvMyname, tvOccupation, tvPhone, tvSchool, tvSex,
          tvStudyrecord, tvWorkdate);
    }
    // id holds the value set just before the failing lookup; getResourceName gives it a readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view thus fails at bind time, with its id named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
