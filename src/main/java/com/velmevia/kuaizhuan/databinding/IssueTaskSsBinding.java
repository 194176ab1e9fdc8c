/*
 * Holds typed references to the views of the issue_task_ss layout, so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind. bind resolves
 * eight required children by id in a fixed order, casts the root to FrameLayout, and fills the
 * final fields once. If a child is missing, bind throws instead of returning a partly filled
 * object.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;

public final class IssueTaskSsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelSjjt;

  @NonNull
  public final EditText etContentSjjt;

  /**
   * Refers to the same FrameLayout object as rootView, because bind fills both from one cast of
   * the root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ImageView ivUploadImageRemove;

  @NonNull
  public final LinearLayout llCheckImgSjjt;

  @NonNull
  public final SimpleDraweeView sdwUploadImage;

  @NonNull
  public final TextView submitSjjt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUploadImagePath;

  /**
   * Assigns the views as given, with no lookup or null check. bind calls it only after every
   * lookup has succeeded.
   */
  public IssueTaskSsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelSjjt,
      @NonNull EditText etContentSjjt, @NonNull FrameLayout rootLayout,
      @NonNull ImageView ivUploadImageRemove, @NonNull LinearLayout llCheckImgSjjt,
      @NonNull SimpleDraweeView sdwUploadImage, @NonNull TextView submitSjjt,
      @NonNull TextView title, @NonNull TextView tvUploadImagePath) {
    this.rootView = rootView;
    this.cancelSjjt = cancelSjjt;
    this.etContentSjjt = etContentSjjt;
    this.rootLayout = rootLayout;
    this.ivUploadImageRemove = ivUploadImageRemove;
    this.llCheckImgSjjt = llCheckImgSjjt;
    this.sdwUploadImage = sdwUploadImage;
    this.submitSjjt = submitSjjt;
    this.title = title;
    this.tvUploadImagePath = tvUploadImagePath;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent, so the root is not attached anywhere
   * and no container supplies its layout params.
   */
  @NonNull
  public static IssueTaskSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueTaskSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params here and attaching
    // happens explicitly below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.issue_task_ss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so when a required child is missing the exception is thrown with
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static IssueTaskSsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_sjjt;
      TextView cancelSjjt = ViewBindings.findChildViewById(rootView, id);
      if (cancelSjjt == null) {
        break missingId;
      }

      id = R.id.et_content_sjjt;
      EditText etContentSjjt = ViewBindings.findChildViewById(rootView, id);
      if (etContentSjjt == null) {
        break missingId;
      }

      // This cast comes after the first two lookups. A root that is not a FrameLayout fails here
      // with a ClassCastException only when cancel_sjjt and et_content_sjjt were both found;
      // otherwise the missing-view exception comes first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.iv_upload_image_remove;
      ImageView ivUploadImageRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImageRemove == null) {
        break missingId;
      }

      id = R.id.ll_check_img_sjjt;
      LinearLayout llCheckImgSjjt = ViewBindings.findChildViewById(rootView, id);
      if (llCheckImgSjjt == null) {
        break missingId;
      }

      id = R.id.sdw_upload_image;
      SimpleDraweeView sdwUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (sdwUploadImage == null) {
        break missingId;
      }

      id = R.id.submit_sjjt;
      TextView submitSjjt = ViewBindings.findChildViewById(rootView, id);
      if (submitSjjt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_upload_image_path;
      TextView tvUploadImagePath = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImagePath == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside rootLayout, so both fields hold the same
      // object.
      return new IssueTaskSsBinding((FrameLayout) rootView, cancelSjjt, etContentSjjt, rootLayout,
          ivUploadImageRemove, llCheckImgSjjt, sdwUploadImage, submitSjjt, title,
          tvUploadImagePath);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // sdw_upload_image is absent, the four earlier lookups passed and the message ends with that
    // id's resource name in package:id/sdw_upload_image form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
