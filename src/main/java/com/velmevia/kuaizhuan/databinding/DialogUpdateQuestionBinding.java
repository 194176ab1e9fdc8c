/*
 * Gives callers typed access to the cancel, copy and open-browser controls of the
 * dialog_update_question layout. inflate builds the view tree and hands it to bind, which checks
 * the three children in order and throws with the first missing ID's resource name, so a returned
 * binding always has all three set.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class DialogUpdateQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final Button openBrowserButton;

  public DialogUpdateQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull Button copyButton,
      @NonNull Button openBrowserButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.copyButton = copyButton;
    this.openBrowserButton = openBrowserButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout params; with
    // attachToParent true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_update_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateQuestionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error below.
    int id;
    // A failed lookup breaks out of this labelled block to the error path below; only the return
    // inside it skips that path.
    missingId: {
      id = R.id.btn_canle;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.btn_open_browser;
      Button openBrowserButton = ViewBindings.findChildViewById(rootView, id);
      if (openBrowserButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogUpdateQuestionBinding((LinearLayout) rootView, cancelButton, copyButton,
          openBrowserButton);
    }
    // Example: if btn_copy is the first missing view, id still holds R.id.btn_copy and the message
    // ends with its name in package:id/btn_copy form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
