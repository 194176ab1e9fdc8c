/*
 * Binds the item_changjianwenti layout, a LinearLayout root holding an ImageView and two
 * TextViews. inflate builds the tree and passes the root to bind. bind casts the root, resolves
 * img_detail, tv_question_num and tv_title in that order, and throws naming the first one absent.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

public final class ItemChangjianwentiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns without validation; bind calls it only after every lookup is non-null.
   */
  public ItemChangjianwentiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull ImageView imgDetail,
      @NonNull TextView tvQuestionNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.imgDetail = imgDetail;
    this.tvQuestionNum = tvQuestionNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangjianwentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangjianwentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent supplies only layout params. Attaching needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.item_changjianwenti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangjianwentiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups, so a root of any other type fails with a ClassCastException
      // before any child is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so rootView and rootLayout end up identical.
      return new ItemChangjianwentiBinding((LinearLayout) rootView, rootLayout, imgDetail,
          tvQuestionNum, tvTitle);
    }
    // For example, when tv_question_num is missing, img_detail was found, id holds
    // R.id.tv_question_num, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
