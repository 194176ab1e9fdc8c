/*
 * Binds the rt_time_chosse_dialog layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. inflate creates the tree and passes it to bind, which resolves both
 * children by id. bind returns a binding, or throws naming the first view it could not find.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmedor.jianbao.R;

public final class RtTimeChosseDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerTime;

  @NonNull
  public final TextView textTime;

  public RtTimeChosseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerTime, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.recyclerTime = recyclerTime;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtTimeChosseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtTimeChosseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind; attaching
    // happens explicitly afterwards.
    View root = inflater.inflate(R.layout.rt_time_chosse_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtTimeChosseDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.recycler_time;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; the cast throws ClassCastException otherwise.
      return new RtTimeChosseDialogBinding((LinearLayout) rootView, recyclerTime, textTime);
    }
    // Reached only by a break, with id left at the lookup that failed. recycler_time is checked
    // first, so if both views are absent the message names recycler_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
