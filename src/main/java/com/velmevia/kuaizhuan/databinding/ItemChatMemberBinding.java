/*
 * Wraps the chat member row layout and keeps direct references to its avatar image and three text
 * views, so callers need no repeated lookups. Both inflate overloads end in bind. bind checks that
 * each required child exists, then either returns a populated binding or throws naming the first
 * absent id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class ItemChatMemberBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same LinearLayout as rootView, because bind passes the one root for both parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SimpleDraweeView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userType;

  @NonNull
  public final TextView userUid;

  public ItemChatMemberBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull SimpleDraweeView userImage, @NonNull TextView userName, @NonNull TextView userType,
      @NonNull TextView userUid) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.userImage = userImage;
    this.userName = userName;
    this.userType = userType;
    this.userUid = userUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. The view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMemberBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the inflated or given root is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    // id holds the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the failing lookup and skips
    // the return. For example, if tv_user_type is absent, userImage and userName are found, id
    // ends as R.id.tv_user_type, and the throw below reports it.
    missingId: {
      id = R.id.sdv_user_image;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.tv_user_uid;
      TextView userUid = ViewBindings.findChildViewById(rootView, id);
      if (userUid == null) {
        break missingId;
      }

      return new ItemChatMemberBinding(root, root, userImage, userName, userType,
          userUid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
