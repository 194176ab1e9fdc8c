/*
 * Binds the item_black_list layout to public final fields: a LinearLayout root whose seven
 * required children are six TextViews and one Fresco SimpleDraweeView. Instances come from
 * inflate, which builds and optionally attaches the tree before calling bind, or from bind on an
 * existing root. bind resolves the children in a fixed order and throws on the first id it cannot
 * find, so no binding it returns holds a missing view.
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

public final class ItemBlackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemBlackCause;

  @NonNull
  public final TextView itemBlackPenalty;

  @NonNull
  public final TextView itemBlackPenalty1;

  @NonNull
  public final TextView itemBlackTime;

  @NonNull
  public final SimpleDraweeView itemUserHead;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserUid;

  /**
   * Stores all seven children plus the root unchecked. The null checks live in bind, which is the
   * only caller here.
   */
  public ItemBlackListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBlackCause,
      @NonNull TextView itemBlackPenalty, @NonNull TextView itemBlackPenalty1,
      @NonNull TextView itemBlackTime, @NonNull SimpleDraweeView itemUserHead,
      @NonNull TextView itemUserName, @NonNull TextView itemUserUid) {
    this.rootView = rootView;
    this.itemBlackCause = itemBlackCause;
    this.itemBlackPenalty = itemBlackPenalty;
    this.itemBlackPenalty1 = itemBlackPenalty1;
    this.itemBlackTime = itemBlackTime;
    this.itemUserHead = itemUserHead;
    this.itemUserName = itemUserName;
    this.itemUserUid = itemUserUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing child throws after the root has already joined parent.
    return bind(root);
  }

  @NonNull
  public static ItemBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_black_cause;
      TextView itemBlackCause = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackCause == null) {
        break missingId;
      }

      id = R.id.item_black_penalty;
      TextView itemBlackPenalty = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackPenalty == null) {
        break missingId;
      }

      id = R.id.item_black_penalty1;
      TextView itemBlackPenalty1 = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackPenalty1 == null) {
        break missingId;
      }

      id = R.id.item_black_time;
      TextView itemBlackTime = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackTime == null) {
        break missingId;
      }

      id = R.id.item_user_head;
      // The generic lookup assumes a SimpleDraweeView. Another view class under item_user_head
      // would raise a ClassCastException at this assignment rather than the missing-view
      // exception.
      SimpleDraweeView itemUserHead = ViewBindings.findChildViewById(rootView, id);
      if (itemUserHead == null) {
        break missingId;
      }

      id = R.id.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.item_user_uid;
      TextView itemUserUid = ViewBindings.findChildViewById(rootView, id);
      if (itemUserUid == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a LinearLayout is only
      // detected once all seven children exist.
      return new ItemBlackListBinding((LinearLayout) rootView, itemBlackCause, itemBlackPenalty,
          itemBlackPenalty1, itemBlackTime, itemUserHead, itemUserName, itemUserUid);
    }
    // For example, if item_user_name is absent, the five lookups before it succeeded, id holds
    // R.id.item_user_name, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
