/*
 * Binds the rt_item_use_apply layout: a LinearLayout root with six TextViews stored in tvDj, tvFs,
 * tvRiqi, tvSysl, tvXhzt and tvZje. inflate builds the view tree and delegates to bind. bind
 * checks the six ids one after another and either returns a binding holding all of them or throws
 * a NullPointerException naming the first missing id. The constructor stores its arguments without
 * checks, so code calling it directly must pass the right views itself.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class RtItemUseApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDj;

  @NonNull
  public final TextView tvFs;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvSysl;

  @NonNull
  public final TextView tvXhzt;

  @NonNull
  public final TextView tvZje;

  public RtItemUseApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDj,
      @NonNull TextView tvFs, @NonNull TextView tvRiqi, @NonNull TextView tvSysl,
      @NonNull TextView tvXhzt, @NonNull TextView tvZje) {
    this.rootView = rootView;
    this.tvDj = tvDj;
    this.tvFs = tvFs;
    this.tvRiqi = tvRiqi;
    this.tvSysl = tvSysl;
    this.tvXhzt = tvXhzt;
    this.tvZje = tvZje;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtItemUseApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is detached and must be added to a
    // parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtItemUseApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching goes through addView so the
    // return value stays the inflated item.
    View root = inflater.inflate(R.layout.rt_item_use_apply, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtItemUseApplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides which id the error names: with tv_fs and tv_zje both missing, tv_fs is
      // reported because it is checked first.
      id = R.id.tv_dj;
      TextView tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      TextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = ViewBindings.findChildViewById(rootView, id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_sysl;
      TextView tvSysl = ViewBindings.findChildViewById(rootView, id);
      if (tvSysl == null) {
        break missingId;
      }

      id = R.id.tv_xhzt;
      TextView tvXhzt = ViewBindings.findChildViewById(rootView, id);
      if (tvXhzt == null) {
        break missingId;
      }

      id = R.id.tv_zje;
      TextView tvZje = ViewBindings.findChildViewById(rootView, id);
      if (tvZje == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for any other root type.
      return new RtItemUseApplyBinding((LinearLayout) rootView, tvDj, tvFs, tvRiqi, tvSysl, tvXhzt,
          tvZje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed text with the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
