/*
 * Binds the view_item_chat_tips layout: a LinearLayout root and the TextView with id
 * tv_group_chat_tips, exposed as groupChatTips. Both inflate overloads end in bind, which returns
 * a holder only when that TextView is found and otherwise throws naming the id.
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

public final class ViewItemChatTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView groupChatTips;

  public ViewItemChatTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupChatTips) {
    this.rootView = rootView;
    this.groupChatTips = groupChatTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemChatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemChatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true the view is added
    // explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_item_chat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemChatTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name groupChatTips differs from the layout id tv_group_chat_tips; renaming the
      // id in the layout requires updating this lookup.
      id = R.id.tv_group_chat_tips;
      TextView groupChatTips = ViewBindings.findChildViewById(rootView, id);
      if (groupChatTips == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root throws ClassCastException.
      return new ViewItemChatTipsBinding((LinearLayout) rootView, groupChatTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
