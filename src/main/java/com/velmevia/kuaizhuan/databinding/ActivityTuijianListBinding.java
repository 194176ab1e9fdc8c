/*
 * Holds typed references to three views of the activity_tuijian_list layout, whose root must be a
 * RelativeLayout. The inflate overloads build the view tree and pass its root to bind, which looks
 * up rl_back, rv_msg_list_list and tv_title in that order. It throws on the first one absent and
 * otherwise returns a binding holding all three.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

public final class ActivityTuijianListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backLayout;

  /**
   * Bound to R.id.rv_msg_list_list and typed as SakuraRecycleView, so the layout entry with that
   * id must be of that class.
   */
  @NonNull
  public final SakuraRecycleView msgList;

  @NonNull
  public final TextView title;

  public ActivityTuijianListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backLayout, @NonNull SakuraRecycleView msgList, @NonNull TextView title) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.msgList = msgList;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTuijianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTuijianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that bind receives the layout root rather than parent;
    // attaching is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tuijian_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTuijianListBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_back;
      FrameLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rv_msg_list_list;
      SakuraRecycleView msgList = ViewBindings.findChildViewById(rootView, id);
      if (msgList == null) {
        break missingId;
      }

      // Lower-case tv_title here, a different id from the tv_Title looked up by the other
      // bindings.
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityTuijianListBinding((RelativeLayout) rootView, backLayout, msgList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
