/*
 * Binds the ye_cz layout: a FrameLayout root with a cancel ImageView, a money EditText and a
 * submit TextView. bind resolves cancel_cz, et_cz_money and submit_cz in that order and throws
 * naming the first one missing. container is not looked up; it is the root itself. A holder from
 * bind therefore exists only when all three children are present.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class YeCzBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView cancelCz;

  @NonNull
  public final EditText moneyInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView submitButton;

  public YeCzBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelCz,
      @NonNull EditText moneyInput, @NonNull FrameLayout container,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.cancelCz = cancelCz;
    this.moneyInput = moneyInput;
    this.container = container;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YeCzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YeCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for the explicit addView.
    View root = inflater.inflate(R.layout.ye_cz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YeCzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_cz;
      ImageView cancelCz = ViewBindings.findChildViewById(rootView, id);
      if (cancelCz == null) {
        break missingId;
      }

      id = R.id.et_cz_money;
      EditText moneyInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyInput == null) {
        break missingId;
      }

      // container is the root cast again, so in holders from bind it is the same view as rootView.
      // It sits between two lookups but cannot fail on a missing id, only with ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      // submit_cz is checked last, so a layout lacking both et_cz_money and submit_cz reports
      // et_cz_money.
      id = R.id.submit_cz;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new YeCzBinding((FrameLayout) rootView, cancelCz, moneyInput, container,
          submitButton);
    }
    // Turns the last stored id into its resource name; for example, a missing cancel_cz yields a
    // message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
