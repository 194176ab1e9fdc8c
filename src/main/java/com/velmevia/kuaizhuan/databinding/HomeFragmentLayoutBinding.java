/*
 * Binds the home_fragment_layout tree, rooted at a RelativeLayout, to typed fields. inflate builds
 * the tree and passes it to bind, which looks up twelve required children by ID in a fixed order
 * before calling the constructor. The SmartRefreshLayout, its classic header and footer, and the
 * RecyclerView are all separate descendants found by lookup, alongside the title, search and
 * header containers.
 */
package com.velmevia.kuaizhuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.libcommon.view.smartrefresh.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;

public final class HomeFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Declared as TextView, so the element behind et_search may be a TextView or any subclass of it.
   * The binding exposes only the TextView API.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final LinearLayout homeTitleLl;

  /**
   * Typed as a plain View, so bind accepts whatever view class carries home_view, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View homeView;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Found through the refreshLayout ID below the root, so it is a different object from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvHomelist;

  @NonNull
  public final TextView tvTitle;

  public HomeFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ClassicsFooter classicsFooter, @NonNull ClassicsHeader classicsHeader,
      @NonNull TextView etSearch, @NonNull FrameLayout flHeader, @NonNull LinearLayout homeTitleLl,
      @NonNull View homeView, @NonNull ImageView imgEdit, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvHomelist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.classicsFooter = classicsFooter;
    this.classicsHeader = classicsHeader;
    this.etSearch = etSearch;
    this.flHeader = flHeader;
    this.homeTitleLl = homeTitleLl;
    this.homeView = homeView;
    this.imgEdit = imgEdit;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvHomelist = rvHomelist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's root rather than the parent. When
    // attachToParent is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // findChildViewById searches all descendants of the root, so the footer and header are found
      // whether or not they are nested inside the refresh layout. Only the order of these checks
      // decides which missing ID is reported first.
      id = R.id.classics_footer;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = R.id.classics_header;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.home_title_ll;
      LinearLayout homeTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleLl == null) {
        break missingId;
      }

      id = R.id.home_view;
      View homeView = ViewBindings.findChildViewById(rootView, id);
      if (homeView == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The resource ID is spelled refreshLayout, matching the field, while the neighbouring IDs
      // use underscores. The lookup depends on that exact spelling in the layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_homelist;
      RecyclerView rvHomelist = ViewBindings.findChildViewById(rootView, id);
      if (rvHomelist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twelve lookups succeed. A root of
      // another type therefore raises ClassCastException instead of the missing-view message.
      return new HomeFragmentLayoutBinding((RelativeLayout) rootView, classicsFooter, classicsHeader,
          etSearch, flHeader, homeTitleLl, homeView, imgEdit, llSearch, llTitle, refreshLayout,
          rvHomelist, tvTitle);
    }
    // id keeps the value of the failed lookup. For example, if ll_search is absent, the block
    // exits before ll_title is tried and the message names ll_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
