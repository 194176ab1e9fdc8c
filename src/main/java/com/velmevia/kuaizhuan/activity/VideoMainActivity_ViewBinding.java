/*
 * Looks up the activity's view pager and tab layout in a root view and stores them in the
 * activity's fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as that root, so the activity's content must already be set when it runs.
 */
package com.velmevia.kuaizhuan.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;

public class VideoMainActivity_ViewBinding implements Unbinder {
  public VideoMainActivity activity;

  @UiThread
  public VideoMainActivity_ViewBinding(VideoMainActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoMainActivity_ViewBinding(VideoMainActivity activity, View source) {
    this.activity = activity;
    activity.viewpager = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'viewpager'", ViewPager2.class);
    activity.commontabLayout = Utils.findRequiredViewAsType(source, R.id.commontab_layout, "field 'commontabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoMainActivity activity = this.activity;
    // A second unbind call finds the activity reference already cleared and fails rather than
    // nulling the fields again.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.viewpager = null;
    activity.commontabLayout = null;
  }
}
