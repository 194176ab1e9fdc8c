/*
 * Holds typed references to ten child views of the activity_seal_account layout. The LinearLayout
 * root contains a back FrameLayout, a RelativeLayout, seven TextViews and a plain View. Either
 * inflate overload creates the tree and hands it to bind. bind resolves the ids in a fixed order
 * and either returns a holder with every field set or throws for the first missing id.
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

import com.velmevia.kuaizhuan.R;

public final class ActivitySealAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLx;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTs;

  @NonNull
  public final TextView tvYy;

  @NonNull
  public final TextView tvZh;

  @NonNull
  public final View view;

  /**
   * The fields are public and final, so the references set here stay fixed for the life of the
   * holder. Nothing in this constructor checks them for null; bind does that before calling it.
   */
  public ActivitySealAccountBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEndTime, @NonNull TextView tvLx,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitle, @NonNull TextView tvTs,
      @NonNull TextView tvYy, @NonNull TextView tvZh, @NonNull View view) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvEndTime = tvEndTime;
    this.tvLx = tvLx;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTs = tvTs;
    this.tvYy = tvYy;
    this.tvZh = tvZh;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySealAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySealAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the inflater still uses the parent to
    // create the root's layout params; addView below then attaches the root when asked.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seal_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySealAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      // The lookup is generic, so the result is cast to TextView on assignment; a view of another
      // type under this id throws ClassCastException instead of leaving the block.
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_lx;
      TextView tvLx = ViewBindings.findChildViewById(rootView, id);
      if (tvLx == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // This lookup uses the id tv_Title with a capital T, a separate resource from any tv_title,
      // and stores the view in tvTitle.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ts;
      TextView tvTs = ViewBindings.findChildViewById(rootView, id);
      if (tvTs == null) {
        break missingId;
      }

      id = R.id.tv_yy;
      TextView tvYy = ViewBindings.findChildViewById(rootView, id);
      if (tvYy == null) {
        break missingId;
      }

      id = R.id.tv_zh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Typed as plain View, so any view type carrying this id is accepted here, unlike the typed
      // lookups above.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups return non-null. The cast throws
      // ClassCastException if the root passed in is not a LinearLayout.
      return new ActivitySealAccountBinding((LinearLayout) rootView, rlBack, rlTitle, tvEndTime,
          tvLx, tvStartTime, tvTitle, tvTs, tvYy, tvZh, view);
    }
    // Example: if rl_back, rl_title and tv_end_time resolve but tv_lx does not, id is R.id.tv_lx
    // when the block is left. getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
