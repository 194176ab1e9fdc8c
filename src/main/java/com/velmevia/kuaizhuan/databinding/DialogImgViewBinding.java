/*
 * Binds the dialog_img_view layout. Its RelativeLayout root is exposed both as rootView and as
 * layout, and its child img_photoview is a PhotoDraweeView held as photoView. inflate creates the
 * tree and passes its root to bind, which performs the single lookup.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class DialogImgViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final PhotoDraweeView photoView;

  public DialogImgViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull PhotoDraweeView photoView) {
    this.rootView = rootView;
    this.layout = layout;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgViewBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than with the missing-view NullPointerException.
    RelativeLayout layout = (RelativeLayout) rootView;

    // id holds the view being looked up, so that a missing one can be named in the exception.
    int id;
    missingId: {
      // The field is named photoView but the id is img_photoview, so renaming either side must
      // keep this lookup in step.
      id = R.id.img_photoview;
      PhotoDraweeView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      return new DialogImgViewBinding((RelativeLayout) rootView, layout, photoView);
    }
    // Only img_photoview can be missing here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
