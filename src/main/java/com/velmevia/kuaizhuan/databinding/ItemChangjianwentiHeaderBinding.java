/*
 * Binds the item_changjianwenti_header layout: a LinearLayout root with a nested LinearLayout
 * under ll_header and a TextView under tv_issue_header. Either inflate overload builds the tree
 * and calls bind. bind casts the root, then looks up the two children in that order and throws
 * naming the first missing one.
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

public final class ItemChangjianwentiHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one cast.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvIssueHeader;

  /**
   * Assigns as given; bind supplies only views it has already found.
   */
  public ItemChangjianwentiHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout llHeader,
      @NonNull TextView tvIssueHeader) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.llHeader = llHeader;
    this.tvIssueHeader = tvIssueHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangjianwentiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangjianwentiHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does. It requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_changjianwenti_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangjianwentiHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast precedes both lookups, so a root that is not a LinearLayout fails with a
      // ClassCastException first.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_issue_header;
      TextView tvIssueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueHeader == null) {
        break missingId;
      }

      return new ItemChangjianwentiHeaderBinding((LinearLayout) rootView, rootLayout, llHeader,
          tvIssueHeader);
    }
    // For example, if tv_issue_header is missing, ll_header was found, id holds
    // R.id.tv_issue_header, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
