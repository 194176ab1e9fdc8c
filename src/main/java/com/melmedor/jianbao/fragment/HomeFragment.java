/*
 * Runs the home screen: a city selector, an auto-playing image banner, a swipeable grid of icon
 * shortcuts and a paged job list under a collapsing app bar. createContentView binds every view
 * field, and setupViews then styles the header and wires the banner, icon pager and list, so
 * binding must come first. Two POST requests feed the screen: loadBanner fills the image banner
 * and splits the icons into pages of spanCount, and loadJobs fetches jobs 50 at a time, either
 * replacing the list (refresh) or appending to it. pageIndex is the paging state shared between
 * refresh and load-more. A city chosen in the area picker, or accepted in the prompt after login,
 * is saved to UserPrefs, triggers a refresh and posts SwitchCityEvent.
 */
package com.melmedor.jianbao.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.JbApp;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobAreaSelectActivity;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.activity.JobGroupActivity;
import com.melmedor.jianbao.activity.JobWebActivity;
import com.melmedor.jianbao.adapter.BannerAdapter;
import com.melmedor.jianbao.adapter.HomeClassAdapter;
import com.melmedor.jianbao.adapter.JobListAdapter;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.HomeBean;
import com.melmedor.jianbao.bean.HomeClassPageBean;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.JobListBean;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.view.arcLayout.ArcLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.indicator.IndicatorView;

import app.api.ApiRequests;
import app.api.BaseResponseHandler;
import app.api.ApiUrls;
import com.jude.rollviewpager.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.dialog.CommonDialog;
import login.LoginEvent;
import event.SwitchCityEvent;
import app.storage.LoginRouter;
import media.MediaLauncher;
import app.veldalix.UserPrefs;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends JbBaseFragment {

    /**
     * Page number the next load-more request asks for. A successful refresh loads page 0 and sets
     * this to 1, and each full appended page adds one.
     */
    public int pageIndex = 0;
    public RecyclerView recyclerView;
    public JobListAdapter jobAdapter;
    /**
     * Banner list from the latest loadBanner response. The banner click handler indexes into it by
     * position, so it has to match the data given to the current BannerAdapter.
     */
    public List<HomeBean.BannerDTO> banners;
    public RollPagerView bannerView;
    public TextView selectCityText;
    public ImageView selectCityIcon;
    public View selectView;
    public SmartRefreshLayout refreshLayout;
    public ClassicsHeader classHeader;
    public BannerViewPager classBannerView;
    public IndicatorView indicatorView;
    /**
     * Serves both as the grid column count inside each icon page and as the number of icons per
     * page, so each page is one row. For example, 10 icons give pages of 4, 4 and 2.
     */
    public int spanCount = 4;
    public TextView safetyText;
    public TextView hotText;

    public AppBarLayout appBarLayout;

    public ArcLayout arcLayout;

    public ImageView leftImage;
    public TextView leftTextView;
    public LinearLayout selectLayout;
    public TextView titleView;
    public TextView rightTextView;
    public ImageView toolbarRightImage;
    public ImageView exitImage;
    public LinearLayout rightLayout;
    public Toolbar toolbar;
    public SimpleDraweeView bannerBackground;

    public CollapsingToolbarLayout collapsingToolbar;

    public SlidingTabLayout tabLayout;


    /**
     * Resolves every view by id. Later methods use these fields without null checks, apart from
     * the banner pause and resume, so this has to run before setupViews. selectLayout and
     * selectView both resolve to the same ll_select view.
     */
    private void bindViews(View rootView) {

        leftImage = rootView.findViewById(R.id.toolbar_image_left);
        leftTextView = rootView.findViewById(R.id.toolbar_tv_left);
        selectCityText = rootView.findViewById(R.id.tv_home_select_city);
        selectCityIcon = rootView.findViewById(R.id.iv_home_select_city);
        selectLayout = rootView.findViewById(R.id.ll_select);
        titleView = rootView.findViewById(R.id.toolbar_title);
        rightTextView = rootView.findViewById(R.id.toolbar_tv_right);
        toolbarRightImage = rootView.findViewById(R.id.toolbar_image_right);
        exitImage = rootView.findViewById(R.id.toolbar_image_exit);
        rightLayout = rootView.findViewById(R.id.toolbar_ll_right);
        toolbar = rootView.findViewById(R.id.toolbar);
        bannerBackground = rootView.findViewById(R.id.home_banner_bg);
        bannerView = rootView.findViewById(R.id.home_banner);
        classBannerView = rootView.findViewById(R.id.class_banner_view);
        indicatorView = rootView.findViewById(R.id.indicator_view);
        safetyText = rootView.findViewById(R.id.tv_anquan);
        hotText = rootView.findViewById(R.id.tv_hot);

        collapsingToolbar = rootView.findViewById(R.id.collapsingToolbarLayout);
        tabLayout = rootView.findViewById(R.id.slide_tab);
        appBarLayout = rootView.findViewById(R.id.appbarlayout);
        recyclerView = rootView.findViewById(R.id.home_recycler);
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        arcLayout = rootView.findViewById(R.id.banner_layout);
        classHeader = rootView.findViewById(R.id.class_header);
        selectView = rootView.findViewById(R.id.ll_select);
        selectView.setOnClickListener(v -> onSelectViewClick(v));
    }


    /**
     * Sends the city selector click through the shared id-based onClick dispatcher.
     */
    private void onSelectViewClick(View view) {
        onClick(view);
    }

    /**
     * Opens the area picker with request code 100. onActivityResult only acts on this same code.
     */
    private void onClick(View view) {
        if (view.getId() == R.id.ll_select) {
            startActivityForResult(new Intent(getActivity(), JobAreaSelectActivity.class), 100);
        }
    }

    /**
     * Sets up the icon pager as a manually swiped pager that does not loop, with indicator sizes
     * converted from dp to pixels. It starts with no pages; loadBanner supplies them later through
     * refreshData.
     */
    public final void initClassBanner() {
        classBannerView.setIndicatorView(indicatorView)
                .setIndicatorSliderColor(getResources().getColor(R.color.textbbb),
                        getResources().getColor(R.color.jb_colorAccent))
                .setIndicatorStyle(4)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderWidth(DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 12))
                .setIndicatorSliderGap(DensityUtils.dp2px(context, 4))
                .setIndicatorHeight(DensityUtils.dp2px(context, 4)).setPageMargin(0).setRevealWidth(0).setAutoPlay(false).setCanLoop(false).setAdapter(new BaseBannerAdapter<HomeClassPageBean>() {
                    @Override
                    public void bindData(BaseViewHolder holder, HomeClassPageBean data, int position, int pageSize) {


                        // Each page bind builds a new grid layout manager and a new adapter for
                        // that page's own RecyclerView.
                        RecyclerView recyclerView = (RecyclerView) holder.findViewById(R.id.recyclerview);
                        recyclerView.setHasFixedSize(true);
                        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        recyclerView.setLayoutManager(layoutManager);
                        HomeClassAdapter adapter = new HomeClassAdapter();
                        adapter.setNewData(data.getData());
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // position is relative to this page's adapter, which holds at most
                                // spanCount icons, not to the full icon list.
                                HomeBean.IconDTO iconDTO = (HomeBean.IconDTO) adapter.getData().get(position);

                                // An icon with allowguestaccess 0 needs a signed-in user. A guest
                                // is sent to login and the click goes no further.
                                if (iconDTO.getAllowguestaccess() == 0 && !UserPrefs.getInstance().isLoggedIn()) {
                                    LoginRouter.getInstance().navigateToLogin();
                                    return;
                                }

                                // Dispatches on icon type: 1 opens a link, 2 opens a job group, 3
                                // plays a video. Any other type shows a toast saying this version
                                // does not support it.
                                switch (iconDTO.getType()) {
                                    case 1:
                                        try {
                                            // iswebview 1 opens the URL in the in-app
                                            // JobWebActivity, passing its title and window
                                            // options. Otherwise an implicit VIEW intent hands the
                                            // URL to an external app. Exceptions here, such as no
                                            // app being able to handle the URI, are caught and
                                            // printed.
                                            if (iconDTO.getIswebview() == 1) {
                                                startActivity(new Intent(context, JobWebActivity.class)
                                                        .putExtra("url", iconDTO.getDetail())
                                                        .putExtra("title", iconDTO.getName())
                                                        .putExtra("allowCloseWindow", iconDTO.getAllowclosewindow())
                                                        .putExtra("usePageTitle", iconDTO.getUsepagetitle()));
                                            } else {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                                intent.setData(Uri.parse(iconDTO.getDetail()));
                                                startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 2:
                                        // JobGroupActivity
                                        startActivity(new Intent(context, JobGroupActivity.class).putExtra("title", iconDTO.getName()).putExtra("classid", iconDTO.getClassid()).putExtra("classtype", iconDTO.getClasstype()));
                                        break;
                                    case 3:
                                        // The video is started only when the icon carries a
                                        // non-empty detail URL.
                                        if (!TextUtils.isEmpty(iconDTO.getDetail())) {
                                            MediaLauncher.playVideo(getActivity(), iconDTO.getDetail(), null);
                                        }
                                        break;
                                    default:
                                        EasyToast.show(JbApp.instance2, "该版本暂不支持，请检查新版本");
                                        break;
                                }
                            }
                        });
                        recyclerView.setAdapter(adapter);
                    }

                    @Override
                    public int getLayoutId(int viewType) {
                        // Every page inflates the same layout, which must contain the recyclerview
                        // id that bindData looks up.
                        return R.layout.jb_layout_item_recyclerview;
                    }
                }).create();
    }

    /**
     * Sets up the job list. Pull-to-refresh reloads both the banners and the first job page. The
     * adapter is bound to the RecyclerView before the empty view and load-more listener are
     * attached, because both are given the same RecyclerView.
     */
    public final void initJobList() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBanner();
                loadJobs(false);
            }
        });
        jobAdapter = new JobListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobAdapter.bindToRecyclerView(recyclerView);
        jobAdapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        // Lets the adapter's header stay visible while the empty-data view is shown.
        jobAdapter.setHeaderAndEmpty(true);
        jobAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While the refresh layout reports Refreshing, paging is ended rather than sending
                // a second request alongside the refresh.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadJobs(true);
                } else {
                    jobAdapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked job from the adapter's current data, so the position matches
                // whatever setNewData or addData last supplied.
                JobBean jobBean = (JobBean) adapter.getData().get(position);
                // With CLEAR_TOP plus SINGLE_TOP, if JobDetailActivity is already in the task, the
                // activities above it are cleared and that instance receives the new job id
                // instead of a second copy being stacked.
                startActivity(new Intent(context, JobDetailActivity.class).putExtra("jobid", jobBean.getId())
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }


    /**
     * Runs on the main thread for every login event. After a login it may offer to switch to the
     * located city, and for both login and logout it reloads the banners and the first job page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        if (event.isLogin()) {
            // Prompts only when locatedCity is non-empty and differs from the stored location.
            if (!TextUtils.isEmpty(UserPrefs.locatedCity) && !UserPrefs.locatedCity.equals(UserPrefs.getInstance().getLocation())) {
                String msg = "定位到您在" + UserPrefs.locatedCity + "，是否切换？";
                // Confirming saves the located city as the location, updates the selector text and
                // triggers a refresh. Cancelling only closes the dialog.
                CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, msg, new CommonDialog.ClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (!confirm) {
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                            try {
                                UserPrefs.getInstance().setLocation(UserPrefs.locatedCity);
                                selectCityText.setText(UserPrefs.locatedCity);
                                // autoRefresh(0) starts the refresh layout at once, which fires
                                // the refresh listener and reloads the banners and jobs for the
                                // new city.
                                refreshLayout.autoRefresh(0);
                                // Clearing locatedCity after switching makes the isEmpty check
                                // above skip the prompt on later login events.
                                UserPrefs.locatedCity = "";

                                // Tells other subscribers that the city has changed.
                                EventBus.getDefault().post(new SwitchCityEvent());
                            } catch (Exception e) {
                            }
                        }
                    }
                });
                commonDialog.setTitleText("温馨提示").setCancelText("取消").setSubmitText("切换").show();
            }
        }
        // This reload runs straight away, before the dialog is answered, so a confirmed switch
        // loads the data a second time.
        loadBanner();
        loadJobs(false);
    }

    @Override
    public void autoRefresh() {
        loadBanner();
        loadJobs(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the parent, then binds fields here so that they exist
        // before setupViews runs.
        View view = inflater.inflate(R.layout.jb_fragment_home, parent, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the picker (request 100). A null data intent throws
        // inside the try and is swallowed, leaving the stored location and the selector text as
        // they were.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            try {
                String cityName = data.getStringExtra("name");
                UserPrefs.getInstance().setLocation(cityName);
                selectCityText.setText(cityName);
                // Refreshes through the refresh layout so the user sees the spinner while data for
                // the new city loads.
                refreshLayout.autoRefresh(0);
                EventBus.getDefault().post(new SwitchCityEvent());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner autoplay while the fragment is paused. The null check covers calls made
        // before any view has been bound.
        if (bannerView != null) {
            bannerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts banner autoplay when the fragment comes back to the foreground.
        if (bannerView != null) {
            bannerView.resume();
        }
    }


    public void countBanners(int exeCount) {
        try {
            if (banners != null) {
                int totalCnt = banners.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts an empty parameter map to job/banner. On code 0 it replaces the banner adapter and
     * rebuilds the icon pages. For any other code it shows the server message, and network errors
     * are only printed.
     */
    public final void loadBanner() {
        HashMap<String, String> params = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/banner", "job/banner", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String result) {
                try {
                    HomeBean bean = new Gson().fromJson(result, HomeBean.class);
                    if (bean.getCode() == 0) {
                        banners = bean.getData().getBanner();
                        // A new adapter is created on each load so the rolling pager picks up the
                        // new banner list.
                        bannerView.setAdapter(new BannerAdapter(bannerView, banners));

                        // A null or empty icon list leaves the existing icon pages and the
                        // indicator visibility untouched.
                        if (bean.getData().getIcon() != null && bean.getData().getIcon().size() > 0) {
                            // The float cast avoids integer division. With 10 icons, 10/4 = 2.5
                            // and ceil gives 3 pages, so the indicator is shown. With 3 icons,
                            // ceil(0.75) = 1, so it is hidden. Without the cast, 10/4 would give
                            // 2.
                            double pageCount = Math.ceil((float) bean.getData().getIcon().size() / spanCount);
                            if (pageCount > 1) {
                                indicatorView.setVisibility(View.VISIBLE);
                            } else {
                                indicatorView.setVisibility(View.GONE);
                            }
                            List<HomeClassPageBean> pageBeans = new ArrayList<>();

                            List<List<HomeBean.IconDTO>> splitIcons = new ArrayList<>();
                            // Cuts the icon list into spanCount-sized subList views. For 10 icons
                            // this gives [0,4), [4,8) and [8,10), with Math.min stopping the last
                            // range at the list size.
                            for (int i = 0; i < bean.getData().getIcon().size(); i += spanCount)
                                splitIcons.add(bean.getData().getIcon().subList(i, Math.min(i + spanCount, bean.getData().getIcon().size())));
                            for (List<HomeBean.IconDTO> iconChunk : splitIcons) {
                                HomeClassPageBean pageBean = new HomeClassPageBean();
                                pageBean.setData(iconChunk);
                                pageBeans.add(pageBean);
                            }
                            // Replaces all pages of the icon pager with the newly chunked pages.
                            classBannerView.refreshData(pageBeans);
                        }
                        countBanners(0);
                    } else {
                        EasyToast.showShort(context, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void setupViews() {

        // The alternate package shows a branded title and the arc background, uses the accent
        // colour for the refresh header, and pulls the icon pager up 30dp to overlap the arc.
        // Otherwise the title is plain, the arc is hidden, the header is white and there is a 10dp
        // gap. The cast requires the pager's parent to be a LinearLayout.
        if (UserPrefs.useAltPackage) {
            String appName = getString(R.string.app_name);
            String titleString = "靠谱兼职，找" + appName;
            titleView.setText(titleString);
            arcLayout.setVisibility(View.VISIBLE);
            classHeader.setPrimaryColorId(R.color.jb_colorAccent);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) classBannerView.getLayoutParams();
            layoutParams.topMargin = -DensityUtils.dp2px(context, 30);
        } else {
            titleView.setText("首页");
            arcLayout.setVisibility(View.GONE);
            classHeader.setPrimaryColorId(R.color.white);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) classBannerView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(context, 10);
        }

        // Shows the saved location in the city selector.
        selectCityText.setText(UserPrefs.getInstance().getLocation());

        // initJobList must run before any loadJobs call, because it creates jobAdapter and sets up
        // the refresh listener that loads rely on.
        initBannerView();

        initClassBanner();

        initJobList();
    }

    /**
     * Removes the page hint view and sets auto-play to advance every 3000 ms. The click handler
     * reads from banners, which loadBanner fills.
     */
    public final void initBannerView() {
        bannerView.setHintView(null);
        bannerView.setPlayDelay(3000);
        bannerView.getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (banners != null) {
                    banners.size();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Type 0 opens the banner's href in JobWebActivity when it is non-empty. Type 1 opens the
        // job detail for hrefid. Other types do nothing. A null banners list or an out-of-range
        // position throws and is caught and printed.
        bannerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                try {
                    HomeBean.BannerDTO bannerDTO = banners.get(position);
                    if (bannerDTO.getType() == 0) {
                        // 超链接
                        if (!TextUtils.isEmpty(bannerDTO.getHref())) {
                            startActivity(new Intent(context, JobWebActivity.class).putExtra("url", bannerDTO.getHref()));
                        }
                    } else if (bannerDTO.getType() == 1) {
                        // 跳转内部jobid
                        startActivity(new Intent(context, JobDetailActivity.class).putExtra("jobid", bannerDTO.getHrefid())
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * When append is false this is a refresh. It requests page 0, scrolls the list to the top and
     * fully expands the app bar so the header is visible again. When append is true it requests
     * pageIndex.
     */
    private void loadJobs(boolean append) {

        int requestIndex = pageIndex;
        if (!append) {
            requestIndex = 0;
            recyclerView.scrollToPosition(0);

            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            CoordinatorLayout.Behavior behavior = lp.getBehavior();

            if (behavior instanceof AppBarLayout.Behavior) {
                AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
                // A non-zero offset means the app bar is at least partly collapsed, and setting it
                // to 0 expands it fully.
                int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
                if (topAndBottomOffset != 0) {
                    appBarLayoutBehavior.setTopAndBottomOffset(0);
                }
            }
        }

        // Any page shorter than this size is treated as the last page.
        int pagesize = 50;

        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pagesize));
        // The classid, classtype and listtype filters are fixed values sent with every request.
        String classid = "1";
        params.put("classid", classid);
        params.put("classtype", "9");
        params.put("listtype", "1");

        // The handler keeps the append flag, and every outcome path either ends load-more or
        // finishes the refresh, so neither spinner is left running.
        ApiRequests.postWithRetry(getContext(), ApiUrls.baseUrl + "job/jobList", "job/jobList", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String result) {
                try {
                    JobListBean bean = new Gson().fromJson(result, JobListBean.class);
                    if (bean.getCode() == 0) {
                        // A successful response with no data ends paging on append, or stops the
                        // refresh spinner.
                        if (bean.getData() == null) {
                            if (append) jobAdapter.loadMoreEnd();
                            else {
                                if (refreshLayout != null)
                                    refreshLayout.finishRefresh();
                            }
                            return;
                        }
                        if (append) {
                            // For example, right after a refresh pageIndex is 1 and load-more asks
                            // for page 1. If it returns 50 jobs, pageIndex becomes 2 and paging
                            // continues. If it returns 30, paging ends and pageIndex stays at 1.
                            if (bean.getData().getList().size() < pagesize) {
                                jobAdapter.loadMoreEnd();
                            } else {
                                pageIndex++;
                                jobAdapter.loadMoreComplete();
                            }
                            jobAdapter.addData(bean.getData().getList());
                        } else {
                            // The refresh loaded page 0, so the next load-more asks for page 1.
                            pageIndex = 1;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            jobAdapter.setNewData(bean.getData().getList());
                            // Turns load-more off when the first page is too short to fill the
                            // screen, so no page request fires straight away.
                            jobAdapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        // For a non-zero code the server message is shown. Load-more is marked
                        // failed so the user can retry, or the refresh spinner is stopped.
                        EasyToast.showShort(context, bean.getMsg());
                        if (append && jobAdapter != null) {
                            jobAdapter.loadMoreFail();
                        } else {
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is handled like a server error, but without a toast.
                    if (append && jobAdapter != null) {
                        jobAdapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                // A network error also gets no toast. It marks load-more as failed or stops the
                // refresh, just as a parse failure does.
                error.printStackTrace();
                if (append) {
                    jobAdapter.loadMoreFail();
                } else {
                    if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                }
            }
        });
    }
}
