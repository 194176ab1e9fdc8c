/*
 * Wraps the activity_give_red_packet layout so callers reach thirteen of its descendants through
 * typed final fields instead of repeated lookups. Callers get an instance from an inflate method,
 * which inflates the layout and hands the root to bind, or call bind on a root that is already
 * inflated. bind looks up each view by id and stops at the first one absent, so the constructor
 * runs only after all thirteen are found and a binding returned by bind never holds a null field.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ActivityGiveRedPacketBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the given root to LinearLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSr;

  @NonNull
  public final CheckBox cbXs;

  @NonNull
  public final TextView feeTv;

  @NonNull
  public final Button giveRpBut;

  @NonNull
  public final EditText markEt;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final LinearLayout rlSr;

  @NonNull
  public final LinearLayout rlXs;

  @NonNull
  public final EditText rpEt;

  @NonNull
  public final TextView showRpTv;

  /**
   * Fresco SimpleDraweeView, held under the same non-null rule as the plain widgets around it.
   */
  @NonNull
  public final SimpleDraweeView svHeader;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserUid;

  /**
   * Stores each reference as given, without checks; bind is the path that guarantees none of them
   * is null.
   */
  public ActivityGiveRedPacketBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSr,
      @NonNull CheckBox cbXs, @NonNull TextView feeTv, @NonNull Button giveRpBut,
      @NonNull EditText markEt, @NonNull FrameLayout rlBack, @NonNull LinearLayout rlSr,
      @NonNull LinearLayout rlXs, @NonNull EditText rpEt, @NonNull TextView showRpTv,
      @NonNull SimpleDraweeView svHeader, @NonNull TextView tvUserName,
      @NonNull TextView tvUserUid) {
    this.rootView = rootView;
    this.cbSr = cbSr;
    this.cbXs = cbXs;
    this.feeTv = feeTv;
    this.giveRpBut = giveRpBut;
    this.markEt = markEt;
    this.rlBack = rlBack;
    this.rlSr = rlSr;
    this.rlXs = rlXs;
    this.rpEt = rpEt;
    this.showRpTv = showRpTv;
    this.svHeader = svHeader;
    this.tvUserName = tvUserName;
    this.tvUserUid = tvUserUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call, the view to hand to setContentView or a parent.
    return rootView;
  }

  @NonNull
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiveRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false whatever the argument, so the inflated root itself comes back rather than the
    // parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_give_red_packet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiveRedPacketBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any null check breaks out of this labeled block, skipping the return and falling through to
    // the throw; id then still holds the id that failed.
    missingId: {
      id = R.id.cb_sr;
      CheckBox cbSr = ViewBindings.findChildViewById(rootView, id);
      if (cbSr == null) {
        break missingId;
      }

      id = R.id.cb_xs;
      CheckBox cbXs = ViewBindings.findChildViewById(rootView, id);
      if (cbXs == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      TextView feeTv = ViewBindings.findChildViewById(rootView, id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.give_rp_but;
      Button giveRpBut = ViewBindings.findChildViewById(rootView, id);
      if (giveRpBut == null) {
        break missingId;
      }

      id = R.id.mark_et;
      EditText markEt = ViewBindings.findChildViewById(rootView, id);
      if (markEt == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_sr;
      LinearLayout rlSr = ViewBindings.findChildViewById(rootView, id);
      if (rlSr == null) {
        break missingId;
      }

      id = R.id.rl_xs;
      LinearLayout rlXs = ViewBindings.findChildViewById(rootView, id);
      if (rlXs == null) {
        break missingId;
      }

      id = R.id.rp_et;
      EditText rpEt = ViewBindings.findChildViewById(rootView, id);
      if (rpEt == null) {
        break missingId;
      }

      id = R.id.show_rp_tv;
      TextView showRpTv = ViewBindings.findChildViewById(rootView, id);
      if (showRpTv == null) {
        break missingId;
      }

      id = R.id.sv_header;
      SimpleDraweeView svHeader = ViewBindings.findChildViewById(rootView, id);
      if (svHeader == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_uid;
      TextView tvUserUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserUid == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, in the order cb_sr through
      // tv_user_uid.
      return new ActivityGiveRedPacketBinding((LinearLayout) rootView, cbSr, cbXs, feeTv, giveRpBut,
          markEt, rlBack, rlSr, rlXs, rpEt, showRpTv, svHeader, tvUserName, tvUserUid);
    }
    // The label and this local can both be named missingId because Java keeps labels apart from
    // variables. Example: if cb_sr is found but cb_xs is not, id still equals R.id.cb_xs and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
