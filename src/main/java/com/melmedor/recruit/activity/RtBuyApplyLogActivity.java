/*
 * Shows a paged list of apply records for one job, fetched from the jobinfo/applyList endpoint
 * with the job id taken from the launching intent. initData takes the list and refresh views from
 * the binding and shows a loading dialog. initListener sets up pull-to-refresh and the adapter's
 * load-more. initEvent fires the first page request. Both refresh and load-more go through
 * requestApplyList, whose reply handler dismisses the dialog, replaces or appends rows, and
 * settles the refresh or load-more state. pageIndex is the state shared between these calls: it
 * holds the next page a load-more asks for.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.RtApplyListBean;
import com.melmedor.jianbao.databinding.RtActivityBuyApplyLogBinding;
import com.melmedor.recruit.adapter.RtUseApplyAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RtBuyApplyLogActivity extends JbBaseActivity {
    public RtActivityBuyApplyLogBinding binding;

    /**
     * Next page number a load-more request sends; it starts at 0, becomes 1 after each successful
     * refresh, and grows only when a full page arrives.
     */
    public int pageIndex = 0;
    /**
     * Sent as pagesize and also used as the full-page test: a load-more reply with fewer than 20
     * rows is taken as the last page.
     */
    public int pageSize = 20;
    public RecyclerView recyclerView;
    public RtUseApplyAdapter adapter;
    public Dialog loadingDialog;
    public String jobId;
    public SmartRefreshLayout refreshLayout;

    /**
     * Uses recyclerView and refreshLayout, so initData must assign them from binding before this
     * runs.
     */
    @Override
    public void initListener() {

        // 设置刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh always reloads from page 0 and replaces the rows already shown.
                requestApplyList(false); // 刷新数据

            }
        });

        adapter = new RtUseApplyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 检查RefreshLayout的状态，并在适当的情况下触发加载更多
                SmartRefreshLayout refreshLayout = RtBuyApplyLogActivity.this.refreshLayout;
                // Load-more is refused while the refresh layout reports Refreshing, so no page
                // request starts while it is in that state.
                if (refreshLayout == null || refreshLayout.getState() == RefreshState.Refreshing) {
                    // RefreshLayout为空或正在加载，不触发加载更多
                    adapter.loadMoreEnd();
                } else {
                    // RefreshLayout未在加载，触发加载更多
                    requestApplyList(true);
                }
            }
        }, recyclerView);
    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("报名单购买和消费详情");

        // Sent as the jobid parameter of every page request, both refresh and load-more.
        jobId = getIntent().getStringExtra("jobid");

        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        loadingDialog = Utils.showLoadingDialog(context);

    }

    @Override
    public View createLayoutView() {
        binding = RtActivityBuyApplyLogBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        requestApplyList(false);

    }

    /**
     * Refresh sends page 0 and, once it succeeds, sets pageIndex to 1. Each full
     * load-more page of 20 rows advances it by one. A shorter page ends loading and leaves it
     * unchanged.
     */
    private void requestApplyList(boolean isLoadMore) {
        // Refresh ignores pageIndex and always asks for page 0; load-more sends the stored index,
        // for example 1 right after a refresh.
        int requestIndex = pageIndex;
        if (!isLoadMore) {
            requestIndex = 0;
        }

        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pageSize));
        params.put("jobid", jobId);

        String url = ApiUrls.baseUrl + "jobinfo/applyList";

        ApiRequests.postWithRetry(context, url, "jobinfo/applyList", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String jsonStr) {
                        try {
                            // The dialog is closed before parsing, so it goes away even when the
                            // body fails to parse.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            RtApplyListBean bean = gson.fromJson(jsonStr, RtApplyListBean.class);
                            // Code 0 marks success; any other code shows the server message and
                            // settles the spinner without touching the list.
                            if (bean.getCode() == 0) {
                                // A null list is treated as no more data; on refresh the rows
                                // already shown stay in place because setNewData is never reached.
                                if (bean.getData().getList() == null) {
                                    if (isLoadMore) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        if(refreshLayout!=null) refreshLayout.finishRefresh();
                                    }
                                    return;
                                }

                                if (isLoadMore) {

                                    if (bean.getData().getList().size() < pageSize) {
                                        // 没数据了
                                        adapter.loadMoreEnd();
                                    } else {
                                        // Advanced only after a full page: after a refresh,
                                        // load-more sends 1, and 20 rows bring pageIndex to 2, so
                                        // the next load-more asks for page 2.
                                        pageIndex++;
                                        adapter.loadMoreComplete();
                                    }

                                    // Rows are appended even on a short last page, so they still
                                    // appear after loadMoreEnd.
                                    adapter.addData(bean.getData().getList());
                                } else {
                                    // Page 0 has just been loaded, so the next load-more asks for
                                    // page 1.
                                    pageIndex = 1;
                                    if(refreshLayout!=null) refreshLayout.finishRefresh();
                                    adapter.setNewData(bean.getData().getList());
                                    // Turns load-more off when the first page does not fill the
                                    // visible list, so a short first page does not trigger an
                                    // extra request.
                                    adapter.disableLoadMoreIfNotFullPage();
                                }
                            } else {
                                EasyToast.showShort(mContext, bean.getMsg());

                                if (isLoadMore && adapter != null) {
                                    adapter.loadMoreFail();
                                } else {
                                    if(refreshLayout!=null) refreshLayout.finishRefresh();
                                }

                            }

                        } catch (Exception e) {
                            // Parse failures, such as malformed JSON or a missing data object,
                            // settle the spinner the same way a server error code does.
                            if (isLoadMore && adapter != null) {
                                adapter.loadMoreFail();
                            } else {
                                if(refreshLayout!=null)refreshLayout.finishRefresh();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            // Network errors settle the same state as a failed reply; pageIndex is
                            // left unchanged, so a retried load-more asks for the same page again.
                            if (isLoadMore) {
                                adapter.loadMoreFail();
                            } else {
                                if(refreshLayout!=null) refreshLayout.finishRefresh();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

}
