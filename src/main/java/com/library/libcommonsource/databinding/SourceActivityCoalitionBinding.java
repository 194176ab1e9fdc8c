/*
 * Binds the source_activity_coalition layout: inflate builds the view tree and hands it to bind,
 * which looks up thirteen child views by id and stores them, with the LinearLayout root, in final
 * fields for the screen to use. A missing child stops the lookup and throws a NullPointerException
 * naming that id, so the layout and this class must keep the same ids and view types.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommonsource.R;

public final class SourceActivityCoalitionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFymx;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmit1;

  @NonNull
  public final Button btnSubmit2;

  @NonNull
  public final Button btnSubmit3;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView tvLmrs;

  @NonNull
  public final TextView tvMaxAward;

  @NonNull
  public final TextView tvMaxAwardRedPacket;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvWcds;

  @NonNull
  public final TextView tvWdfy;

  @NonNull
  public final TextView tvZdje;

  /**
   * Takes views that bind has already found; calling it directly skips the missing-view checks.
   */
  public SourceActivityCoalitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnFymx,
      @NonNull Button btnSubmit, @NonNull Button btnSubmit1, @NonNull Button btnSubmit2,
      @NonNull Button btnSubmit3, @NonNull NestedScrollView nsvContent, @NonNull TextView tvLmrs,
      @NonNull TextView tvMaxAward, @NonNull TextView tvMaxAwardRedPacket,
      @NonNull TextView tvRules, @NonNull TextView tvWcds, @NonNull TextView tvWdfy,
      @NonNull TextView tvZdje) {
    this.rootView = rootView;
    this.btnFymx = btnFymx;
    this.btnSubmit = btnSubmit;
    this.btnSubmit1 = btnSubmit1;
    this.btnSubmit2 = btnSubmit2;
    this.btnSubmit3 = btnSubmit3;
    this.nsvContent = nsvContent;
    this.tvLmrs = tvLmrs;
    this.tvMaxAward = tvMaxAward;
    this.tvMaxAwardRedPacket = tvMaxAwardRedPacket;
    this.tvRules = tvRules;
    this.tvWcds = tvWcds;
    this.tvWdfy = tvWdfy;
    this.tvZdje = tvZdje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceActivityCoalitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceActivityCoalitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent still supplies
    // layout params, then adds the view by hand; a null parent with attachToParent true fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.source_activity_coalition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceActivityCoalitionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in a fixed order and stop at the first miss, so with both btn_submit and
      // tv_rules absent the exception names btn_submit only.
      id = R.id.btn_fymx;
      // findChildViewById searches only the root's descendants, so a view whose id sits on the
      // root itself is not found here.
      Button btnFymx = ViewBindings.findChildViewById(rootView, id);
      if (btnFymx == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_submit1;
      Button btnSubmit1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit1 == null) {
        break missingId;
      }

      id = R.id.btn_submit2;
      Button btnSubmit2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit2 == null) {
        break missingId;
      }

      id = R.id.btn_submit3;
      Button btnSubmit3 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit3 == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.tv_lmrs;
      TextView tvLmrs = ViewBindings.findChildViewById(rootView, id);
      if (tvLmrs == null) {
        break missingId;
      }

      id = R.id.tv_max_award;
      TextView tvMaxAward = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAward == null) {
        break missingId;
      }

      id = R.id.tv_max_award_red_packet;
      TextView tvMaxAwardRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAwardRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_wcds;
      TextView tvWcds = ViewBindings.findChildViewById(rootView, id);
      if (tvWcds == null) {
        break missingId;
      }

      id = R.id.tv_wdfy;
      TextView tvWdfy = ViewBindings.findChildViewById(rootView, id);
      if (tvWdfy == null) {
        break missingId;
      }

      id = R.id.tv_zdje;
      TextView tvZdje = ViewBindings.findChildViewById(rootView, id);
      if (tvZdje == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new SourceActivityCoalitionBinding((LinearLayout) rootView, btnFymx, btnSubmit,
          btnSubmit1, btnSubmit2, btnSubmit3, nsvContent, tvLmrs, tvMaxAward, tvMaxAwardRedPacket,
          tvRules, tvWcds, tvWdfy, tvZdje);
    }
    // getResourceName gives the full package:id/name form, so a missing btn_submit2 yields a
    // message ending in "id/btn_submit2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
