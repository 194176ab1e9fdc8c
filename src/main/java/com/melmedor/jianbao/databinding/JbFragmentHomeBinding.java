/*
 * Turns the jb_fragment_home layout into one object that holds typed references to its root
 * LinearLayout and 24 child views with ids. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up each view by id in a fixed order, hands them all to the constructor,
 * and throws if any is absent. After that the fields never change, so a caller reads views
 * straight from the fields instead of calling findViewById.
 */
package com.melmedor.jianbao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jude.rollviewpager.RollPagerView;
import com.library.libcommon.view.arcLayout.ArcLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class JbFragmentHomeBinding implements ViewBinding {
  /**
   * The root of the layout, also returned by getRoot. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ArcLayout bannerLayout;

  @NonNull
  public final BannerViewPager classBannerView;

  @NonNull
  public final ClassicsHeader classHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RollPagerView homeBanner;

  @NonNull
  public final SimpleDraweeView homeBannerBg;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivHomeSelectCity;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Unlike the two job-company bindings, where the root itself is the refresh layout, this refresh
   * layout is a descendant found by its own id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout slideTab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageExit;

  @NonNull
  public final ImageView toolbarImageLeft;

  @NonNull
  public final ImageView toolbarImageRight;

  @NonNull
  public final LinearLayout toolbarLlRight;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView toolbarTvLeft;

  @NonNull
  public final TextView toolbarTvRight;

  @NonNull
  public final TextView tvAnquan;

  @NonNull
  public final TextView tvHomeSelectCity;

  @NonNull
  public final TextView tvHot;

  /**
   * Only stores the arguments and performs no lookup or check. The guarantee that every argument
   * came from the same layout comes from bind, the path that normally calls this constructor.
   */
  public JbFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ArcLayout bannerLayout, @NonNull BannerViewPager classBannerView,
      @NonNull ClassicsHeader classHeader, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RollPagerView homeBanner, @NonNull SimpleDraweeView homeBannerBg,
      @NonNull RecyclerView homeRecycler, @NonNull IndicatorView indicatorView,
      @NonNull ImageView ivHomeSelectCity, @NonNull LinearLayout llSelect,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SlidingTabLayout slideTab,
      @NonNull Toolbar toolbar, @NonNull ImageView toolbarImageExit,
      @NonNull ImageView toolbarImageLeft, @NonNull ImageView toolbarImageRight,
      @NonNull LinearLayout toolbarLlRight, @NonNull TextView toolbarTitle,
      @NonNull TextView toolbarTvLeft, @NonNull TextView toolbarTvRight, @NonNull TextView tvAnquan,
      @NonNull TextView tvHomeSelectCity, @NonNull TextView tvHot) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.classBannerView = classBannerView;
    this.classHeader = classHeader;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.homeBanner = homeBanner;
    this.homeBannerBg = homeBannerBg;
    this.homeRecycler = homeRecycler;
    this.indicatorView = indicatorView;
    this.ivHomeSelectCity = ivHomeSelectCity;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.slideTab = slideTab;
    this.toolbar = toolbar;
    this.toolbarImageExit = toolbarImageExit;
    this.toolbarImageLeft = toolbarImageLeft;
    this.toolbarImageRight = toolbarImageRight;
    this.toolbarLlRight = toolbarLlRight;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTvLeft = toolbarTvLeft;
    this.toolbarTvRight = toolbarTvRight;
    this.tvAnquan = tvAnquan;
    this.tvHomeSelectCity = tvHomeSelectCity;
    this.tvHot = tvHot;
  }

  /**
   * Returns the LinearLayout root, narrowing the View return type of the ViewBinding interface so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent. Add
   * it to a container yourself afterwards.
   */
  @NonNull
  public static JbFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JbFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in only so the inflater can build layout params for the root;
    // attachToRoot is always false here. Attaching is done separately below, so bind always
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.jb_fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required id under rootView in the order of the fields and builds the binding only
   * if all 24 views are present. The cost is one id lookup per view. Call it once per inflated
   * root and keep the result rather than calling it again.
   */
  @NonNull
  public static JbFragmentHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the return,
    // so the only way to finish normally is to reach the constructor call. Because lookups stop at
    // the first null, the error names only the first missing id even when several are missing.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner_layout;
      ArcLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.class_banner_view;
      BannerViewPager classBannerView = ViewBindings.findChildViewById(rootView, id);
      if (classBannerView == null) {
        break missingId;
      }

      id = R.id.class_header;
      ClassicsHeader classHeader = ViewBindings.findChildViewById(rootView, id);
      if (classHeader == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.home_banner;
      RollPagerView homeBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeBanner == null) {
        break missingId;
      }

      id = R.id.home_banner_bg;
      SimpleDraweeView homeBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerBg == null) {
        break missingId;
      }

      id = R.id.home_recycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_home_select_city;
      ImageView ivHomeSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSelectCity == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.slide_tab;
      SlidingTabLayout slideTab = ViewBindings.findChildViewById(rootView, id);
      if (slideTab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_image_exit;
      ImageView toolbarImageExit = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageExit == null) {
        break missingId;
      }

      id = R.id.toolbar_image_left;
      ImageView toolbarImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_image_right;
      ImageView toolbarImageRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImageRight == null) {
        break missingId;
      }

      id = R.id.toolbar_ll_right;
      LinearLayout toolbarLlRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLlRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_left;
      TextView toolbarTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_tv_right;
      TextView toolbarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvRight == null) {
        break missingId;
      }

      id = R.id.tv_anquan;
      TextView tvAnquan = ViewBindings.findChildViewById(rootView, id);
      if (tvAnquan == null) {
        break missingId;
      }

      id = R.id.tv_home_select_city;
      TextView tvHomeSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      // Reached only after all 24 lookups have returned non-null. The argument order must match
      // the constructor's parameter order, because several neighbouring parameters share a type
      // (for example five TextViews in a row) and a swap would still compile.
      return new JbFragmentHomeBinding((LinearLayout) rootView, appBarLayout, bannerLayout,
          classBannerView, classHeader, collapsingToolbarLayout, homeBanner, homeBannerBg,
          homeRecycler, indicatorView, ivHomeSelectCity, llSelect, refreshLayout, slideTab, toolbar,
          toolbarImageExit, toolbarImageLeft, toolbarImageRight, toolbarLlRight, toolbarTitle,
          toolbarTvLeft, toolbarTvRight, tvAnquan, tvHomeSelectCity, tvHot);
    }
    // id still holds the id that failed, so its resource name goes into the message.
    // getResourceName gives the form package:type/entry. For example, if toolbar is absent, id is
    // R.id.toolbar and the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
