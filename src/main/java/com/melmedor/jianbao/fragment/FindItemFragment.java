/*
 * Shows a paged, pull-to-refresh list of jobs for one category, whose id and type arrive as
 * fragment arguments. A refresh requests page 0 and replaces the list; it starts when the fragment
 * becomes visible, when the user pulls, or on a city-switch or login event. Scrolling to the end
 * requests page pageIndex and appends the result. pageIndex is shared by both paths: a refresh
 * resets it to 1, and each full page loaded by scrolling advances it. Tapping a row opens the
 * job's detail screen.
 */
package com.melmedor.jianbao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.adapter.JobListAdapter;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.JobListBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

public class FindItemFragment extends JbBaseFragment {

    public static final String CLASS_ID_ARG = "classid";
    public static final String CLASS_TYPE_ARG = "classtype";
    public JobListAdapter adapter;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Index of the next page to request when loading more; only successful responses change it.
     */
    public int pageIndex = 0;
    public int pageSize = 20;
    /**
     * Defaults used when no arguments are set; newInstance always sets both.
     */
    public String classId = "1";
    public String classType = "";

    public static FindItemFragment newInstance(String id, String type) {
        FindItemFragment fragment = new FindItemFragment();
        Bundle args = new Bundle();
        args.putString(CLASS_ID_ARG, id);
        args.putString(CLASS_TYPE_ARG, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.jb_fragment_find_item, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A key missing from the arguments yields null here, replacing the default.
            classId = getArguments().getString(CLASS_ID_ARG);
            classType = getArguments().getString(CLASS_TYPE_ARG);
        }
    }

    private void bindViews(View rootView) {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新数据
                loadJobs(false);
            }
        });
        // 初始化控件
        adapter = new JobListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.bindToRecyclerView(recyclerView);
        // Shows the jb_item_empty_data layout while the adapter has no items; setHeaderAndEmpty
        // shows any header along with it.
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);
        // 加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While the refresh layout is in the Refreshing state, no page is requested. The
                // list is marked ended instead, so the two loads don't overlap.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadJobs(true);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        // 点击item
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean jobBean = (JobBean) adapter.getData().get(position);
                // CLEAR_TOP with SINGLE_TOP reuses an existing JobDetailActivity in the task and
                // clears the activities above it, instead of stacking another copy.
                startActivity(new Intent(mContext, JobDetailActivity.class).putExtra("jobid", jobBean.getId()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    private void loadJobs(boolean loadMore) {
        // The callback captures loadMore, so each response finishes the indicator that started it:
        // the load-more footer or the pull-to-refresh header.
        int requestIndex = pageIndex;
        if (!loadMore) {
            // A refresh always requests page 0 and jumps back to the top of the list.
            requestIndex = 0;
            if (recyclerView != null)
                recyclerView.scrollToPosition(0);
        }
        Map<String, String> args = new HashMap<>(1);
        args.put("pageindex", String.valueOf(requestIndex));
        args.put("pagesize", String.valueOf(pageSize));
        args.put("classid", classId);
        args.put("classtype", classType);
        ApiRequests.postWithRetry(getContext(), ApiUrls.baseUrl + "job/jobList", "job/jobList", args, new BaseResponseHandler(mContext) {
            @Override
            public void handleResponse(String responseString) {
                try {
                    JobListBean bean = new Gson().fromJson(responseString, JobListBean.class);
                    if (bean.getCode() == 0) {
                        if (bean.getData() == null) {
                            if (loadMore)
                                adapter.loadMoreEnd();
                            else if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                        } else if (loadMore) {
                            // A page shorter than pageSize is the last one. With pageSize 20, a
                            // response of 7 items ends loading and pageIndex stays the same. A
                            // response of 20 items advances pageIndex from 1 to 2, so the next
                            // request asks for page 2. The items are appended in both cases.
                            if (bean.getData().getList().size() < pageSize)
                                adapter.loadMoreEnd();
                            else {
                                pageIndex++;
                                adapter.loadMoreComplete();
                            }
                            adapter.addData(bean.getData().getList());
                        } else {
                            // After page 0 loads, the next load-more asks for page 1.
                            pageIndex = 1;
                            if (refreshLayout != null)
                                refreshLayout.finishRefresh();
                            adapter.setNewData(bean.getData().getList());
                            // If the new items don't fill the screen, load-more is turned off.
                            adapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        // A non-zero code shows the server message and stops whichever indicator
                        // is running, leaving the list and pageIndex unchanged.
                        EasyToast.showShort(context, bean.getMsg());
                        if (loadMore && adapter != null)
                            adapter.loadMoreFail();
                        else if (refreshLayout != null)
                            refreshLayout.finishRefresh();
                    }
                } catch (Exception e) {
                    // Parse failures and a null list land here, stopping the indicator without
                    // changing the list.
                    if (loadMore && adapter != null)
                        adapter.loadMoreFail();
                    else if (refreshLayout != null)
                        refreshLayout.finishRefresh();
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                if (loadMore)
                    adapter.loadMoreFail();
                else if (refreshLayout != null)
                    refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onVisible() {
        // Each time the page becomes visible it starts a refresh with minimal delay and duration.
        // Because animationOnly is false, the refresh listener runs and page 0 is reloaded.
        refreshLayout.autoRefresh(1, 1, 0.0f, false);
    }

    @Override
    public void onInvisible() {
    }

    /**
     * Delivered on the main thread because loadJobs touches views; a city switch reloads the list
     * from page 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void switchCityEvent(event.SwitchCityEvent event) {
        loadJobs(false);
    }

    /**
     * A login likewise reloads the list from page 0 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(login.LoginEvent event) {
        loadJobs(false);
    }
}
