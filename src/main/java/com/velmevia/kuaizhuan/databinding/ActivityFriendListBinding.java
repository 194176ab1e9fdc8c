/*
 * Binds the four views of the activity_friend_list layout, a tab strip, a back control, a title
 * and a ViewPager, under a LinearLayout root. inflate creates the layout and passes it to bind,
 * which looks the ids up in order and calls the constructor only when all four are found.
 * Otherwise it throws, naming the first missing id.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found in bind under R.id.commontab_layout.
   */
  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the given views unchecked; non-null fields are guaranteed only when the object comes
   * from bind.
   */
  public ActivityFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull FrameLayout rlBack,
      @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.rlBack = rlBack;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens solely through
   * the addView call, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, so a null result leaves the block with id naming the absent
   * view. For example, if viewpager is the only one missing, all three earlier lookups succeed and
   * the message names viewpager.
   */
  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityFriendListBinding((LinearLayout) rootView, commontabLayout, rlBack,
          tvTitle, viewpager);
    }
    // Reached only when a lookup broke out of the block; the full resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
