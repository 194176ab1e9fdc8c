/*
 * Holds typed references to the root LinearLayout, the CommonTabLayout and the ViewPager2 of the
 * activity_video_main layout. Either inflate overload creates the layout and passes its root to
 * bind, which looks up both children by id and throws if either is missing, so a constructed
 * binding never has a null field.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public final class ActivityVideoMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout commontabLayout;

  @NonNull
  public final ViewPager2 flContent;

  public ActivityVideoMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout commontabLayout, @NonNull ViewPager2 flContent) {
    this.rootView = rootView;
    this.commontabLayout = commontabLayout;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching is done by the addView call below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commontab_layout;
      CommonTabLayout commontabLayout = ViewBindings.findChildViewById(rootView, id);
      if (commontabLayout == null) {
        break missingId;
      }

      id = R.id.fl_content;
      ViewPager2 flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      return new ActivityVideoMainBinding((LinearLayout) rootView, commontabLayout, flContent);
    }
    // The id variable still holds the lookup that failed, so if fl_content is absent the message
    // ends in a name of the form <package>:id/fl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
