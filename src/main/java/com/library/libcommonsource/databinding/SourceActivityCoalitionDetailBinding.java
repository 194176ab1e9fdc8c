/*
 * Binds the source_activity_coalition_detail layout, whose LinearLayout root must contain one
 * TextView with id tv_rules; inflate creates the views and passes them to bind, which throws a
 * NullPointerException naming tv_rules if it is missing.
 */
package com.library.libcommonsource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommonsource.R;

public final class SourceActivityCoalitionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvRules;

  public SourceActivityCoalitionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRules) {
    this.rootView = rootView;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceActivityCoalitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceActivityCoalitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply; addView then attaches
    // it, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.source_activity_coalition_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceActivityCoalitionDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break when the view is missing, with id still holding that
    // resource id for the error message below.
    missingId: {
      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      return new SourceActivityCoalitionDetailBinding((LinearLayout) rootView, tvRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
