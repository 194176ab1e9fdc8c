/*
 * Binds the item_wanchengpingzheng layout: a LinearLayout root, also stored as layout, five
 * TextViews and a SimpleDraweeView, all found by ids beginning with tv_task_. Field names differ
 * from the ids; for example, report holds tv_task_jubao and userImage holds tv_task_user_image.
 * inflate always passes the new tree to bind, which either returns a complete binding or throws a
 * NullPointerException naming the first id not found.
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

public final class ItemWanchengpingzhengBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView otherTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView user;

  @NonNull
  public final SimpleDraweeView userImage;

  public ItemWanchengpingzhengBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView createTime, @NonNull TextView report,
      @NonNull TextView otherTime, @NonNull TextView status, @NonNull TextView user,
      @NonNull SimpleDraweeView userImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.createTime = createTime;
    this.report = report;
    this.otherTime = otherTime;
    this.status = status;
    this.user = user;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWanchengpingzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWanchengpingzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so parent's layout params are applied
    // without adding the view. The explicit addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_wanchengpingzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWanchengpingzhengBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked. The result is the same object as rootView.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    // Each step records its id in id before searching and breaks out on null. Reaching the return
    // therefore means all six children were found.
    missingId: {
      id = R.id.tv_task_create_time;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.tv_task_jubao;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_task_other_time;
      TextView otherTime = ViewBindings.findChildViewById(rootView, id);
      if (otherTime == null) {
        break missingId;
      }

      id = R.id.tv_task_status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_task_user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      id = R.id.tv_task_user_image;
      SimpleDraweeView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ItemWanchengpingzhengBinding((LinearLayout) rootView, layout, createTime, report,
          otherTime, status, user, userImage);
    }
    // Worked case: if tv_task_status is missing, the three earlier lookups succeed and the break
    // leaves id at R.id.tv_task_status. tv_task_user and tv_task_user_image are never searched,
    // and the message names tv_task_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
