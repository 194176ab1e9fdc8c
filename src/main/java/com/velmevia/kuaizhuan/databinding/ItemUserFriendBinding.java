/*
 * Exposes the views of the item_user_friend layout as typed fields: a SimpleDraweeView, a Button,
 * the root LinearLayout twice (as rootView and as layout) and two TextViews. inflate produces the
 * view tree and passes it to bind. bind returns the binding only if every looked-up child is
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemUserFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView SimpleDraweeView;

  @NonNull
  public final Button btnGuanzhu;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  public ItemUserFriendBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView SimpleDraweeView, @NonNull Button btnGuanzhu,
      @NonNull LinearLayout layout, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.SimpleDraweeView = SimpleDraweeView;
    this.btnGuanzhu = btnGuanzhu;
    this.layout = layout;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent's layout params apply to it. With
    // attachToParent true, parent must be non-null, since the root is then added through
    // parent.addView.
    View root = inflater.inflate(R.layout.item_user_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SimpleDraweeView;
      SimpleDraweeView SimpleDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (SimpleDraweeView == null) {
        break missingId;
      }

      id = R.id.btn_guanzhu;
      Button btnGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (btnGuanzhu == null) {
        break missingId;
      }

      // The cast sits between lookups but only reinterprets the root, so it performs no search. A
      // root that is not a LinearLayout fails here with ClassCastException, after the first two
      // ids have already been found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemUserFriendBinding((LinearLayout) rootView, SimpleDraweeView, btnGuanzhu,
          layout, tvName, tvTime);
    }
    // If, for example, btn_guanzhu is missing, id still holds R.id.btn_guanzhu after the
    // SimpleDraweeView lookup succeeded. tv_name and tv_time are never searched, and the message
    // names btn_guanzhu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
