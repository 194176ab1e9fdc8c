/*
 * Shows the home screen as one vertical RecyclerView whose adapter has a header and a footer. The
 * header holds a banner carousel or a two-column recommend grid, a horizontal icon row and a
 * notice flipper; the footer holds the task list. lazyLoad, pull-to-refresh or a LoginChangeEvent
 * resets pageIndex to 0 and calls loadIndexData. Page 0 replaces the grid and the tasks and then
 * calls loadBanner, while later pages append tasks. pageIndex is shared with the callbacks: it
 * picks which refresh indicator to finish and is rolled back after a failed load-more.
 * setupListeners builds the header and footer first, because the listeners use views copied out of
 * them.
 */
package com.velmevia.kuaizhuan.fragment;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterViewFlipper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.event.LoginChangeEvent;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.ClockInActivity;
import com.velmevia.kuaizhuan.activity.DayWelfareActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.InviteActivity;
import com.velmevia.kuaizhuan.activity.IssueTaskActivity;
import com.velmevia.kuaizhuan.activity.MainActivity;
import com.velmevia.kuaizhuan.activity.OtherTaskActivity;
import com.velmevia.kuaizhuan.activity.SearchRenWuLisActivity;
import com.velmevia.kuaizhuan.activity.ShieldDetailActivity;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.adapter.AnnouncementAdapter;
import com.velmevia.kuaizhuan.adapter.HomeAdapter;
import com.velmevia.kuaizhuan.adapter.HomeGameAdapter;
import com.velmevia.kuaizhuan.adapter.HomeListAdapter1;
import com.velmevia.kuaizhuan.adapter.LoopAdapter;
import com.velmevia.kuaizhuan.adapter.RecommendListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.GetBannerBean;
import com.velmevia.kuaizhuan.bean.IndexDataBean;
import com.velmevia.kuaizhuan.view.decoration.GridItemDecoration;
import com.velmevia.kuaizhuan.view.decoration.divider.PaintDivider;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import com.alibaba.android.arouter.launcher.ARouter;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import slebjg.EncodedStrings;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import routecheck.RouteChecker;

import media.MediaLauncher;

import com.jude.rollviewpager.hintview.IconHintView;

import callback.ResponseCallback;

public class HomeFragment extends BaseLazyFragment {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; unbinding it
     * twice throws IllegalStateException.
     */
    public Unbinder unbinder;

    /**
     * Set to the host activity in createContentView, then used for intents, layout managers,
     * requests and toasts.
     */
    public Context hostContext;

    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;
    @BindView(R.id.classics_footer)
    ClassicsFooter classics_footer;
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_homelist)
    RecyclerView rvHomelist;
    public HomeAdapter homeAdapter;
    /**
     * Zero-based page sent as pageindex. 0 means a refresh that replaces content, and higher
     * values append. It is incremented on load-more and decremented again when that load fails, so
     * the next load-more asks for the same page.
     */
    public int pageIndex = 0;
    /**
     * A page that returns fewer raw task items than this ends paging; for example, 30 < 50 sets
     * the no-more-data state.
     */
    public static final int PAGE_SIZE = 50;
    /**
     * Written into the footer title when paging ends. The footer click listener compares against
     * it to switch to tab 1, so both rely on this one value. initRecyclerView replaces it in
     * shielded mode.
     */
    public String viewMoreText = "查看更多悬赏";
    @BindView(R.id.home_title_ll)
    LinearLayout homeTitleLl;


    /**
     * Header views. All of them are null until initHeader inflates the header and copies them out
     * of viewHolder.
     */
    public View headerView;
    public ViewHolder viewHolder;
    public RollPagerView bannerView;

    public RecommendListAdapter recommendAdapter;
    public HomeGameAdapter gameAdapter;
    public GridLayoutManager recommendLayoutManager;
    public RecyclerView recommendRv;
    public RecyclerView headerGameRv;
    public View headerGameLine;
    public AdapterViewFlipper noticeFlipper;
    public AnnouncementAdapter noticeAdapter;
    public TextView moreTv;
    public TextView moreTitleTv;
    public RelativeLayout noticeLayout;
    /**
     * Height given to home_view: the measured recommend grid height plus 30dp, computed after
     * layout in loadIndexData.
     */
    public int viewHeight;

    /**
     * Footer views, assigned in initTaskFooter; taskAdapter holds the paged task items.
     */
    public View footerView;
    public TaskViewHolder taskViewHolder;
    public RecyclerView taskRecyclerView;
    public HomeListAdapter1 taskAdapter;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.home_view)
    View home_view;

    @Override
    public void setupViews() {
        // setupListeners also builds the RecyclerView, header and footer, so all view setup starts
        // here.
        setupListeners();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView returns the inflated content view. ButterKnife binds the @BindView
        // fields against it, so those fields are usable only after this line.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Caches the activity for later use. The layout is inflated with attachToRoot false, so
        // the container only supplies layout params.
        hostContext = getActivity();
        return inflater.inflate(R.layout.home_fragment_layout, container, false);

    }

    /**
     * Delivered on the main thread, so reloading the first page can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginChangeEvent loginChangeEvent) {
        lazyLoad();

    }

    @Override
    public void lazyLoad() {
        // Without a connection nothing is requested and pageIndex keeps its value; only a toast is
        // shown.
        if (Utils.isConnected(hostContext)) {
            pageIndex = 0;
            loadIndexData();
        } else {
            EasyToast.showShort(hostContext, getResources().getString(R.string.Networkexception));
        }
    }

    @Override
    public void initData() {

    }

    /**
     * initRecyclerView must run before the listeners below, because it creates moreTv and the
     * other header views they use.
     */
    private void setupListeners() {
        //初始化recylerView
        initRecyclerView();
        llSearch.setOnClickListener(v -> startActivity(new Intent(hostContext, SearchRenWuLisActivity.class)));

        // Guests are sent through LoginRedirector.logout() instead of reaching the issue-task
        // screen.
        imgEdit.setOnClickListener(v -> {
            if (!UserSession.getInstance().isLoggedIn()) {
                LoginRedirector.getInstance().logout();
                return;
            }
            startActivity(new Intent(hostContext, IssueTaskActivity.class));
        });

        // Default action of the more link. loadIndexData may replace this listener with a
        // quality-task request.
        moreTv.setOnClickListener(v -> {
            ((MainActivity) getActivity()).setCurrentTabIndex(1);
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the no-more-data state that a short page set, so load-more works again
                // after refreshing.
                refreshlayout.resetNoMoreData();
                pageIndex = 0;
                loadIndexData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Advances before requesting; the callbacks undo this if the request fails.
                pageIndex++;
                loadIndexData();
            }

        });
    }

    /**
     * Header and footer are built first because homeAdapter needs both views. homeAdapter gets
     * only these two views here; the actual lists live inside them.
     */
    private void initRecyclerView() {
        initHeader();
        initTaskFooter();
        rvHomelist.setLayoutManager(new LinearLayoutManager(hostContext));
        homeAdapter = new HomeAdapter();
        homeAdapter.addHeaderView(headerView);
        homeAdapter.addFooterView(footerView);
        rvHomelist.setAdapter(homeAdapter);

        // Zero durations and disabled change animations make header and footer updates appear
        // without animation.
        rvHomelist.getItemAnimator().setAddDuration(0);
        rvHomelist.getItemAnimator().setChangeDuration(0);
        rvHomelist.getItemAnimator().setMoveDuration(0);
        rvHomelist.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) rvHomelist.getItemAnimator()).setSupportsChangeAnimations(false);

        // Tapping the footer switches to tab 1 only when its title equals viewMoreText, which
        // holds after paging has ended. Any lookup or cast failure is swallowed.
        classics_footer.setOnClickListener(v -> {
            try {
                TextView textView = classics_footer.findViewById(R.id.srl_classics_title);
                if (textView.getText().equals(viewMoreText))
                    ((MainActivity) getActivity()).setCurrentTabIndex(1);
            } catch (Exception e) {
            }

        });
        // When App.instance.isShielded() is true, this shows the title bar, hides the notice bar
        // and edit button, and relabels the more link. It also changes viewMoreText, so the footer
        // text and its click check stay in step.
        if (App.instance.isShielded()) {
            llTitle.setVisibility(View.VISIBLE);
            noticeLayout.setVisibility(View.GONE);
            imgEdit.setVisibility(View.GONE);
            moreTv.setText("更多优惠>");
            moreTitleTv.setText("省钱购买");
            viewMoreText = "查看更多";
        } else {
            llTitle.setVisibility(View.GONE);
        }

    }


    //banner数据
    public final void loadBanner() {
        // Request parameters identifying the user and the device.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("device_id", DeviceUtils.getDeviceId(hostContext));
        params.put("imei", DeviceUtils.getImei(hostContext));
        params.put("ooaa_id", CommonBaseApp.getEncodedOaid());
        params.put("build_version", Build.VERSION.RELEASE);
        params.put("build_model", Build.MODEL);

        // app_accept_plugin is sent only when RouteChecker finds the route that icon type 7 opens.
        if (RouteChecker.hasRoute(getActivity(), "/jianzhi/JobMainActivity")) {
            params.put("app_accept_plugin", "veldalix");
        }
        // Posts a signed request with retry to the banner endpoint; the response fills the
        // carousel, the icon row and the notices.
        RequestFactory.createSignedPostWithRetry(hostContext, ServerUrls.appUrl + "banner", "banner", params, new ResponseCallback(hostContext) {
            @Override
            public void onSuccess(String response) {
                try {

                    GetBannerBean getBannerBean = new Gson().fromJson(response, GetBannerBean.class);
                    // A non-zero code leaves the header as it was; parse failures are only printed
                    // below.
                    if (getBannerBean.getCode() == 0) {
                        //没有推荐数据才显示
                        if (recommendAdapter == null || recommendAdapter.getItemList().size() == 0) {
                            // Banner mode hides the recommend grid and its home_view backdrop and
                            // removes the notice bar's side margins. This is the reverse of what
                            // loadIndexData does when recommend items arrive.
                            if (getBannerBean.getData().getBanner() != null && getBannerBean.getData().getBanner().size() > 0) {
                                recommendRv.setVisibility(View.GONE);
                                bannerView.setVisibility(View.VISIBLE);
                                home_view.setVisibility(View.GONE);
                                LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) noticeLayout.getLayoutParams();
                                linearLayout.leftMargin = 0;
                                linearLayout.rightMargin = 0;
                                noticeLayout.setLayoutParams(linearLayout);
                                bannerView.setHintView(new IconHintView(
                                        mContext, R.drawable.shape_selected, R.drawable.shape_noraml,
                                        DensityUtils.dp2px(mContext, mContext.getResources().
                                                getDimension(R.dimen.x7))));
                                // The carousel advances every 3000 ms.
                                bannerView.setPlayDelay(3000);
                                //给bannerView设置适配器
                                ArrayList<String> urls = new ArrayList<>();
                                // Collects each banner's picture URL, in order, for LoopAdapter.
                                for (int i = 0; i < getBannerBean.getData().getBanner().size(); i++) {
                                    urls.add(getBannerBean.getData().getBanner().get(i).getPic());

                                }
                                LoopAdapter adapter = new LoopAdapter(bannerView, urls);
                                bannerView.setAdapter(adapter);
                            } else {
                                bannerView.setVisibility(View.GONE);

                            }

                        }


                        // The icon row's divider line follows the bannericon list. Passing null
                        // clears the adapter when no icons arrive.
                        if (getBannerBean.getData().getBannericon() != null && getBannerBean.getData().getBannericon().size() > 0) {
                            headerGameLine.setVisibility(View.VISIBLE);
                            gameAdapter.setNewData(getBannerBean.getData().getBannericon());
                        } else {
                            headerGameLine.setVisibility(View.GONE);
                            gameAdapter.setNewData(null);
                        }


                        // The flipper is emptied and given a fresh adapter on every load, so
                        // notices from the previous load do not remain.
                        noticeFlipper.removeAllViewsInLayout();
                        noticeAdapter = new AnnouncementAdapter(mContext);
                        noticeAdapter.setItems(getBannerBean.getData().getGonggao());
                        noticeFlipper.setAdapter(noticeAdapter);

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();

            }
        });
    }


    /**
     * Requests the index page named by pageIndex. The callbacks read the field again on return to
     * choose between refresh and load-more handling.
     */
    private void loadIndexData() {
        HashMap<String, String> params = new HashMap<>(1);
        // pageindex and pagesize drive server paging, with PAGE_SIZE items per page.
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("tuijian", "1");
        params.put("uid", UserSession.getInstance().getUserId());

        RequestFactory.createSignedPostWithRetry(hostContext, ServerUrls.appUrl + "index2data", "index2data", params, new ResponseCallback(hostContext) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The indicator is finished before parsing, so it stops even when the body is
                    // malformed or the code is non-zero.
                    if (pageIndex == 0)
                        refreshLayout.finishRefresh(true);
                    else
                        refreshLayout.finishLoadMore(true);
                    IndexDataBean indexDataBean = new Gson().fromJson(response, IndexDataBean.class);
                    if (indexDataBean.getCode() == 0) {

                        // The title is empty when data is null, and an empty title leaves the more
                        // link unchanged.
                        String title = indexDataBean.getData() == null ? "" : indexDataBean.getData().getListmoretitle();

                        // The "more" link is relabelled and pointed at the task page only when
                        // EncodedStrings.indexQuality is non-zero and the title is non-empty.
                        // Otherwise it keeps switching to tab 1.
                        if (EncodedStrings.indexQuality != 0) {
                            if (!TextUtils.isEmpty(title)) {
                                moreTv.setText(title + " >");
                                moreTv.setOnClickListener(v -> {
                                    ((MainActivity) getActivity()).requestQualityTask(false, "1");
                                });
                            }
                        }

                        // listMore is the raw task count, taken before the even-count trimming
                        // below. The end-of-paging test at the bottom therefore uses the server's
                        // count.
                        int listMore = indexDataBean.getData() == null || indexDataBean.getData().getRenwu() == null ? 0 : indexDataBean.getData().getRenwu().size();
                        // First page: replace the recommend grid and the task list.
                        if (pageIndex == 0) {
                            if (indexDataBean.getData().getAdvert() != null && indexDataBean.getData().getAdvert().size() > 0) {
                                // Recommend mode hides the carousel, shows the grid and home_view,
                                // and insets the notice bar by x10 on each side.
                                bannerView.setVisibility(View.GONE);
                                recommendRv.setVisibility(View.VISIBLE);
                                home_view.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) noticeLayout.getLayoutParams();
                                linearLayout.leftMargin = (int) getResources().getDimension(R.dimen.x10);
                                linearLayout.rightMargin = (int) getResources().getDimension(R.dimen.x10);
                                noticeLayout.setLayoutParams(linearLayout);
                                // 保持两列网格的条目数为偶数
                                if (listMore > 0) {
                                    // Example: with 3 adverts and 6 tasks, the first task moves
                                    // into adverts, giving 4 adverts and 5 tasks.
                                    if (indexDataBean.getData().getAdvert().size() % 2 == 1) {
                                        indexDataBean.getData().getAdvert().add(indexDataBean.getData().getRenwu().get(0));
                                        indexDataBean.getData().getRenwu().remove(0);
                                    }
                                }

                                // Continuing the example, 5 tasks is odd, so the last one is
                                // dropped and 4 remain, filling two-column rows exactly.
                                if (indexDataBean.getData().getRenwu().size() > 0) {
                                    if (indexDataBean.getData().getRenwu().size() % 2 == 1) {
                                        indexDataBean.getData().getRenwu().remove(indexDataBean.getData().getRenwu().size() - 1);
                                    }
                                }
                                recommendAdapter.setItems(indexDataBean.getData().getAdvert());
                                // Posted so it runs after layout, when the grid's measured height
                                // reflects the new items.
                                recommendRv.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (recommendRv != null) {
                                            viewHeight = recommendRv.getMeasuredHeight() + DensityUtils.dp2px(mContext, 30);
                                            RelativeLayout.LayoutParams linearParams =
                                                    (RelativeLayout.LayoutParams) home_view.getLayoutParams();
                                            linearParams.height = viewHeight;
                                            home_view.setLayoutParams(linearParams);
                                        }
                                    }
                                });
                            } else {
                                // With no adverts the grid is emptied, which lets loadBanner show
                                // the carousel instead.
                                recommendAdapter.getItemList().clear();
                                recommendAdapter.notifyDataSetChanged();
                            }
                            taskAdapter.setNewData(indexDataBean.getData().getRenwu());
                            // Called after the recommend grid is set, because loadBanner shows the
                            // carousel only when the grid has no items.
                            loadBanner();
                        } else {
                            // On a later page an odd count drops its last task (7 becomes 6)
                            // before the rest is appended; an empty page appends nothing.
                            if (listMore > 0) {
                                if (listMore % 2 == 1) {
                                    indexDataBean.getData().getRenwu().remove(listMore - 1);
                                }
                                taskAdapter.addData(indexDataBean.getData().getRenwu());
                            }
                        }

                        // Fewer than PAGE_SIZE raw items means the server has no more. Load-more
                        // is disabled and the footer shows viewMoreText, which makes the footer
                        // tappable.
                        if (listMore < PAGE_SIZE) {
                            refreshLayout.setNoMoreData(true);
                            TextView textView = classics_footer.findViewById(R.id.srl_classics_title);
                            textView.setText(viewMoreText);
                        }
                    } else {
                        // The server's message is shown, and pageIndex is not rolled back on this
                        // path.
                        EasyToast.showShort(context, indexDataBean.getMsg());
                    }
                } catch (Exception e) {
                    // On a parsing or UI failure, stop the indicator and undo the load-more
                    // increment so the same page is requested next time. For example, a failed
                    // page 2 returns pageIndex to 1.
                    if (refreshLayout != null) {
                        if (pageIndex == 0)
                            refreshLayout.finishRefresh(true);
                        else
                            refreshLayout.finishLoadMore(true);

                    }

                    if (pageIndex > 0)
                        pageIndex--;
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network failure is handled like a parse failure: the indicator is finished and
                // any load-more increment is undone, while page 0 stays 0.
                if (refreshLayout != null) {
                    if (pageIndex == 0)
                        refreshLayout.finishRefresh(true);
                    else
                        refreshLayout.finishLoadMore(true);
                }
                if (pageIndex > 0)
                    pageIndex--;
                error.printStackTrace();
            }
        });
    }

    /**
     * Holds the header views. ButterKnife's generated binding fills these fields from the inflated
     * header in the constructor.
     */
    public static class ViewHolder {
        @BindView(R.id.RollPagerView)
        RollPagerView RollPagerView;
        @BindView(R.id.rv_recommend)
        RecyclerView rvRecommend;
        @BindView(R.id.header_game_rv)
        RecyclerView header_game_rv;
        @BindView(R.id.header_game_line)
        View header_game_line;
        @BindView(R.id.SimpleDraweeView)
        SimpleDraweeView SimpleDraweeView;
        @BindView(R.id.tv_gonggao)
        AdapterViewFlipper tvGonggao;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.tv_more_title)
        TextView tvMoreTitle;
        @BindView(R.id.notice_rl)
        RelativeLayout notice_rl;


        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Inflates the header with rvHomelist's parent for layout params but without attaching it,
     * then copies its views into fields. It also prepares the icon row, the notice animations and
     * the recommend grid. rvHomelist must already be bound.
     */
    public final void initHeader() {
        headerView = LayoutInflater.from(mContext).inflate(R.layout.home_head_layout, (ViewGroup) rvHomelist.getParent(), false);
        viewHolder = new ViewHolder(headerView);
        bannerView = viewHolder.RollPagerView;
        recommendRv = viewHolder.rvRecommend;
        headerGameRv = viewHolder.header_game_rv;
        headerGameLine = viewHolder.header_game_line;
        noticeFlipper = viewHolder.tvGonggao;
        moreTv = viewHolder.tvMore;
        moreTitleTv = viewHolder.tvMoreTitle;
        noticeLayout = viewHolder.notice_rl;
        // Icons scroll horizontally in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headerGameRv.setLayoutManager(linearLayoutManager);
        gameAdapter = new HomeGameAdapter();

        headerGameRv.setAdapter(gameAdapter);
        // Each icon carries a Column whose type selects the action.
        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            GetBannerBean.DataBean.Column column = (GetBannerBean.DataBean.Column) adapter.getData().get(position);
            // Columns with allowguestaccess 0 require login; guests go through logout() and
            // nothing opens.
            if (column.getAllowguestaccess() == 0) {
                if (!UserSession.getInstance().isLoggedIn()) {

                    LoginRedirector.getInstance().logout();
                    return;

                }
            }
            switch (column.getType()) {
                case 1:
                    // startActivity throws ActivityNotFoundException when nothing handles the URL;
                    // this is caught and printed.
                    try {
                        // iswebview 1 opens the detail URL in H5Activity with its window options;
                        // otherwise an ACTION_VIEW intent hands the URL to a browser.
                        if (column.getIswebview() == 1) {
                            startActivity(new Intent(hostContext, H5Activity.class)
                                    .putExtra("url", column.getDetail())
                                    .putExtra("title", column.getName())
                                    .putExtra("allowCloseWindow", column.getAllowclosewindow())
                                    .putExtra("usePageTitle", column.getUsepagetitle())
                            );
                        } else {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW);
                            intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                            Uri uri = Uri.parse(column.getDetail());
                            intent2.setData(uri);
                            startActivity(intent2);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;
                case 2:
                    // detail is passed as the task type. callboard is added only for a non-empty
                    // notice list, and tabdata only when present.
                    Intent intent = new Intent(hostContext, OtherTaskActivity.class);
                    intent.putExtra("type", column.getDetail());
                    intent.putExtra("name", column.getName());
                    intent.putExtra("explain", column.getExplain());
                    if (column.getGonggaolist() != null && column.getGonggaolist().size() > 0) {
                        intent.putExtra("callboard", (Serializable) column.getGonggaolist());
                    }

                    if (column.getTabdata() != null) {
                        intent.putExtra("tabdata", column.getTabdata());
                    }

                    startActivity(intent);

                    break;
                case 3:
                    startActivity(new Intent(hostContext, InviteActivity.class));
                    break;
                case 4:
                    // Type 4 plays detail as a video and does nothing when detail is empty.
                    if (!TextUtils.isEmpty(column.getDetail())) {
                        MediaLauncher.playVideo(getActivity(), column.getDetail(), null);
                    }
                    break;
                case 5:
                    startActivity(new Intent(hostContext, DayWelfareActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(hostContext, ClockInActivity.class));
                    break;

                case 7:
                    // Type 7 opens the route through ARouter.
                    ARouter.getInstance().build("/jianzhi/JobMainActivity").navigation(getActivity());
                    break;
                default:
                    // Unknown types only show a toast, so newer column types do not crash this
                    // screen.
                    EasyToast.show(App.instance, "该版本暂不支持，请检查新版本");
                    break;
            }

        });

        // The in animation: each notice rises from 25dp below while fading in over 1 s.
        ObjectAnimator inAnimator = ObjectAnimator.ofPropertyValuesHolder("in",
                PropertyValuesHolder.ofFloat("translationY", DensityUtils.dp2px(mContext, 25), 0),
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f)).setDuration(1000);
        inAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        noticeFlipper.setInAnimation(inAnimator);
        // The out animation mirrors the in animation: the old notice moves 25dp up and fades out
        // over the same second.
        ObjectAnimator outAnimator = ObjectAnimator.ofPropertyValuesHolder("out",
                PropertyValuesHolder.ofFloat("translationY", 0, -DensityUtils.dp2px(mContext, 25)),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)).setDuration(1000);
        outAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        noticeFlipper.setOutAnimation(outAnimator);

        // Recommend items are laid out in two columns, which is why loadIndexData trims its lists
        // to even lengths.
        recommendLayoutManager = new GridLayoutManager(mContext, 2);
        recommendRv.setLayoutManager(recommendLayoutManager);
        // The dashed grid decoration is added only when none exists, so it is not drawn twice.
        if (recommendRv.getItemDecorationCount() == 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#55616161"));
            paint.setStyle(Paint.Style.STROKE);//不填充
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);  //线的宽度
            // Dashes are 6 px on and 6 px off with a 1 px stroke, drawn around each item.
            paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));

            GridItemDecoration decoration = new GridItemDecoration
                    .Builder(hostContext)
                    .drawInsideEachOfItem(true)
                    .columnDivider(new PaintDivider(paint))
                    .rowDivider(new PaintDivider(paint))
                    .build();
            recommendRv.addItemDecoration(decoration);
        }
        // The grid does not scroll by itself or take focus; the outer list does the scrolling.
        recommendRv.setNestedScrollingEnabled(false);
        recommendRv.setHasFixedSize(true);
        recommendRv.setFocusable(false);
        recommendAdapter = new RecommendListAdapter(hostContext);
        recommendRv.setAdapter(recommendAdapter);


    }

    /**
     * Holds the footer's task RecyclerView, bound by ButterKnife in the constructor.
     */
    public static class TaskViewHolder {
        @BindView(R.id.rv_tasklist)
        RecyclerView rvTasklist;

        public TaskViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Inflates the footer and sets up the task list. Shielded mode uses one column without
     * decoration; otherwise it uses a two-column grid with dashed dividers between items.
     */
    public final void initTaskFooter() {
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_footer, (ViewGroup) rvHomelist.getParent(), false);
        taskViewHolder = new TaskViewHolder(footerView);
        taskRecyclerView = taskViewHolder.rvTasklist;
        taskAdapter = new HomeListAdapter1();

        if (App.instance.isShielded()) {
            taskRecyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        } else {
            taskRecyclerView.setLayoutManager(new GridLayoutManager(hostContext, 2));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.parseColor("#55616161"));
            paint.setStyle(Paint.Style.STROKE);//不填充
            paint.setAntiAlias(true);
            paint.setStrokeWidth(1);  //线的宽度
            paint.setPathEffect(new DashPathEffect(new float[]{6, 6}, 0));

            // Unlike the recommend grid, dividers here are drawn only between items and not over
            // the top edge.
            GridItemDecoration decoration = new GridItemDecoration
                    .Builder(hostContext)
                    .drawInsideEachOfItem(false)
                    .drawOverTop(false)
                    .columnDivider(new PaintDivider(paint))
                    .rowDivider(new PaintDivider(paint))
                    .build();
            taskRecyclerView.addItemDecoration(decoration);
        }

        taskRecyclerView.setNestedScrollingEnabled(false);
        taskRecyclerView.setFocusable(false);
        taskRecyclerView.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against clicks on an empty list or a position beyond its end.
            if (taskAdapter.getData().size() == 0)
                return;
            if (position < taskAdapter.getData().size()) {
                // channeltype 1 or 2 opens ShieldDetailActivity with the id; any other value opens
                // TaskDetailActivity with the id and source.
                if (taskAdapter.getData().get(position).getChanneltype() == 1 || taskAdapter.getData().get(position).getChanneltype() == 2) {
                    startActivity(new Intent(hostContext, ShieldDetailActivity.class).putExtra("id", taskAdapter.getData().get(position).getId()));

                } else {
                    startActivity(new Intent(hostContext, TaskDetailActivity.class)
                            .putExtra("id", taskAdapter.getData().get(position).getId())
                            .putExtra("source", taskAdapter.getData().get(position).getSource()));
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases only the @BindView fields; the header and footer views held in plain fields are
        // not cleared here.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
