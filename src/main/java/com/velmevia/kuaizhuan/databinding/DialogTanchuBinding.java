/*
 * Binds the dialog_tanchu layout, a LinearLayout root with content and title text views. The root
 * is exposed twice, as rootView and as layout. inflate creates the tree, and bind resolves content
 * and then title, throwing a NullPointerException that names the first one not found.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class DialogTanchuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  public DialogTanchuBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTanchuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTanchuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. If attachToParent is true, a
    // non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.dialog_tanchu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTanchuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so that a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // layout is the root itself rather than a found child, because findChildViewById only
      // searches beneath the root. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogTanchuBinding((LinearLayout) rootView, content, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
