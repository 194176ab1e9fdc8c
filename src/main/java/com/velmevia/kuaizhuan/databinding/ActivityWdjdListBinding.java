/*
 * Holds typed references to the views of the activity_wdjd_list layout: a LinearLayout root with a
 * CommonTabLayout, a ClassicalRefreshLayout, a SakuraRecycleView, two containers and two
 * TextViews. The inflate methods create the view tree and hand its root to bind. bind finds each
 * required view by id and builds the holder with final fields. When any view is missing, bind
 * throws a NullPointerException carrying that id's resource name, so callers never receive a
 * partly filled binding.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityWdjdListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final ClassicalRefreshLayout refreshLayoutWork;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final SakuraRecycleView rvMsgListList;

  @NonNull
  public final TextView tvMsgFlag;

  @NonNull
  public final TextView tvTitle;

  public ActivityWdjdListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout,
      @NonNull ClassicalRefreshLayout refreshLayoutWork, @NonNull FrameLayout rlBack,
      @NonNull RelativeLayout rlMore, @NonNull SakuraRecycleView rvMsgListList,
      @NonNull TextView tvMsgFlag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.refreshLayoutWork = refreshLayoutWork;
    this.rlBack = rlBack;
    this.rlMore = rlMore;
    this.rvMsgListList = rvMsgListList;
    this.tvMsgFlag = tvMsgFlag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWdjdListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container; use
    // the other overload when the root will live inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWdjdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, and attaching is done separately
    // below, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_wdjd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWdjdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Seven lookups run in a fixed order inside this labeled block. Any null breaks out at once,
    // leaving id set to the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.commontab_layout;
      // The found view is assigned to a CommonTabLayout local; a view with this id but another
      // class throws ClassCastException here instead of being reported as missing.
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout_work;
      ClassicalRefreshLayout refreshLayoutWork = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWork == null) {
        break missingId;
      }

      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView rvMsgListList = ViewBindings.findChildViewById(rootView, id);
      if (rvMsgListList == null) {
        break missingId;
      }

      id = R.id.tv_msg_flag;
      TextView tvMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgFlag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast expects the layout's top view to be that type. Arguments must match
      // the constructor's order, because swapping the two TextViews would compile but bind the
      // wrong views.
      return new ActivityWdjdListBinding((LinearLayout) rootView, commontabLayout,
          refreshLayoutWork, rlBack, rlMore, rvMsgListList, tvMsgFlag, tvTitle);
    }
    // Only the break path reaches here. For example, if rl_more is absent, the four earlier
    // lookups succeed and the message ends in a name of the form package:id/rl_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
