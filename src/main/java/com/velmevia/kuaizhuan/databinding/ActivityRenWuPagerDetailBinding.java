/*
 * Binds the detail pager layout's views to typed final fields: a back control, a more control, a
 * title bar and a ViewPager2, all under a LinearLayout root. Both inflate methods inflate the
 * layout and pass its root to bind, which finds the four children by id and passes them to the
 * constructor. bind either returns a complete binding or throws, naming the first child it could
 * not find.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velmevia.kuaizhuan.R;

public final class ActivityRenWuPagerDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to LinearLayout after its four children are found; a root
   * of another type fails at that cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final FrameLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores the views it is given and checks none of them; bind fills it with views found
   * under one root.
   */
  public ActivityRenWuPagerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rlBack, @NonNull FrameLayout rlMore, @NonNull RelativeLayout rlTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.rlBack = rlBack;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenWuPagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent and attachToParent false, as the one-argument form passes, the layout is
   * inflated with no parent layout params and added nowhere.
   */
  @NonNull
  public static ActivityRenWuPagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root for bind; when attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_ren_wu_pager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenWuPagerDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child view can be reported below.
    int id;
    // A null lookup breaks out with id still holding the id that failed. For example, if rl_more
    // is absent, rl_back is found, id becomes R.id.rl_more, and the rl_title and viewpager lookups
    // are skipped.
    missingId: {
      id = R.id.rl_back;
      FrameLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_more;
      FrameLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view, so a binding never holds a null pager
      // or header view.
      return new ActivityRenWuPagerDetailBinding((LinearLayout) rootView, rlBack, rlMore, rlTitle,
          viewpager);
    }
    // Turns the numeric id left by the break into its resource name; if several views are missing,
    // only the first one in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
