/*
 * Shows one paged list of the user's job applications, filtered by the application state passed in
 * through newInstance. The hosting base class drives the lifecycle: createView inflates and binds
 * the views, initView wires up pull-to-refresh, load-more and item clicks, and lazyLoad starts the
 * first refresh, so lazyLoad needs both to have run. Refresh and load-more both go through
 * requestJobList, which posts the page request. Its response and error handlers update pageIndex,
 * replace or append the adapter's items, and close whichever loading indicator started the call.
 */
package com.melmedor.jianbao.fragment;

import android.app.Dialog;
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
import com.melmedor.jianbao.adapter.MyJobListAdapter;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.JobApplyListBean;
import com.melmedor.jianbao.bean.JobBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

/**
 * Describe: 我的职位列表子Fragment
 */
public class MyJobListItemFragment extends JbBaseFragment {

    /**
     * Holds the list items; it is created in initView, so it is null until that runs.
     */
    public MyJobListAdapter jobListAdapter;
    /**
     * Bundle key under which newInstance stores the state filter that onCreate reads back.
     */
    public static final String ARG_STATE = "state";
    /**
     * State filter sent with each request; 0 is sent as "all" and any other value as its number.
     * It stays 0 when the fragment has no arguments.
     */
    public int state;
    /**
     * Index of the next page that load-more will request; a successful refresh sets it to 1, and
     * it goes up by one only after a full page arrives.
     */
    public int pageIndex = 0;
    /**
     * Page size sent to the server, and also the count that decides whether more pages may exist.
     */
    public int pageSize = 20;

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Created on the first lazyLoad and dismissed only by the request handlers.
     */
    public Dialog loadingDialog;

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    /**
     * Factory that stores the state in the arguments bundle, so the filter comes back from the
     * arguments when the fragment is recreated.
     */
    public static MyJobListItemFragment newInstance(int state) {
        MyJobListItemFragment fragment = new MyJobListItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATE, state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            state = getArguments().getInt(ARG_STATE);
        }
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // The dialog is created once and reused on later lazyLoad calls.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            // Starts the refresh layout's refresh, which triggers the OnRefreshListener set in
            // initView and so a first-page request. Without a connection no request is sent and
            // only a toast is shown.
            refreshLayout.autoRefresh(1, 1, 0.0F, false);
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.jb_fragment_my_job_list_item, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void initView() {
        // A pull-to-refresh always asks for the first page, which resets pageIndex once it loads.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                requestJobList(false);
            }
        });
        jobListAdapter = new MyJobListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobListAdapter.bindToRecyclerView(recyclerView);
        jobListAdapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        // Keeps the header visible together with the empty view when the list has no items.
        jobListAdapter.setHeaderAndEmpty(true);
        jobListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While the refresh layout reports Refreshing, or is gone, paging is not started
                // and the adapter is told there is no more data.
                if (refreshLayout == null || refreshLayout.getState() == RefreshState.Refreshing) {
                    jobListAdapter.loadMoreEnd();
                } else {
                    requestJobList(true);
                }
            }
        }, recyclerView);
        jobListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts the tapped item to JobBean and passes its job id to the detail screen
                // under the "jobid" key. CLEAR_TOP with SINGLE_TOP reuses a detail activity that
                // is already on the stack instead of stacking another one.
                JobBean jobBean = (JobBean) adapter.getData().get(position);
                startActivity(new Intent(context, JobDetailActivity.class)
                        .putExtra("jobid", jobBean.getJob_id())
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    /**
     * Sends one page request. isLoadMore chooses the page and which indicator the handlers close:
     * the load-more footer for true, the refresh header for false.
     */
    private void requestJobList(final boolean isLoadMore) {
        // A refresh always asks for page 0, and a load-more asks for the stored pageIndex.
        int requestIndex = pageIndex;
        if (!isLoadMore) {
            requestIndex = 0;
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pageSize));
        if (state == 0) {//0表示全部
            params.put("state", "all");
        } else {
            params.put("state", String.valueOf(state));
        }
        // Posts with retry; the endpoint path is given once inside the full URL and once more as a
        // separate argument.
        ApiRequests.postWithRetry(context,
                ApiUrls.baseUrl + "job/applyJobList","job/applyJobList", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // If parsing fails, or yields null so that getCode throws, control
                            // goes to the catch block below.
                            JobApplyListBean listBean = new Gson().fromJson(response, JobApplyListBean.class);
                            // Code 0 means success. Any other code shows the server's message and
                            // fails or finishes the pending indicator.
                            if (listBean.getCode() == 0) {
                                // A success with no data list leaves the shown items untouched and
                                // only stops the indicator.
                                if (listBean.getData() == null) {
                                    if (isLoadMore) {
                                        jobListAdapter.loadMoreEnd();
                                    } else {
                                        if (refreshLayout != null) {
                                            refreshLayout.finishRefresh();
                                        }
                                    }
                                    return;
                                }
                                if (isLoadMore) {
                                    // Example with pageSize 20, after a refresh has set pageIndex
                                    // to 1: a load-more that receives 20 items raises pageIndex to
                                    // 2 and keeps load-more open. A later one that receives 7
                                    // items ends load-more and leaves pageIndex at 2. The items
                                    // are appended in both cases.
                                    if (listBean.getData().size() < pageSize) {
                                        jobListAdapter.loadMoreEnd();
                                    } else {
                                        pageIndex++;
                                        jobListAdapter.loadMoreComplete();
                                    }
                                    jobListAdapter.addData(listBean.getData());
                                } else {
                                    // A refresh replaces the whole list, so the next load-more
                                    // must ask for page 1.
                                    pageIndex = 1;
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                    jobListAdapter.setNewData(listBean.getData());
                                    // Turns load-more off when the new items do not fill the
                                    // visible list, so a short first page does not trigger a
                                    // load-more.
                                    jobListAdapter.disableLoadMoreIfNotFullPage();
                                }
                            } else {
                                EasyToast.showShort(context, listBean.getMsg());
                                if (isLoadMore && jobListAdapter != null) {
                                    jobListAdapter.loadMoreFail();
                                } else {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }

                            }
                        } catch (Exception e) {
                            // Whatever fails while handling the response, the pending indicator is
                            // still stopped, so the list can be refreshed or paged again.
                            if (isLoadMore && jobListAdapter != null) {
                                jobListAdapter.loadMoreFail();
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void handleError(VolleyError e) {
                        // A network or server error takes the same indicator-closing path as a
                        // failed response, and the list keeps its current items.
                        e.printStackTrace();
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (isLoadMore) {
                                // pageIndex is unchanged here, so a later load-more asks for the
                                // same page again.
                                jobListAdapter.loadMoreFail();
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                });
    }

}
