/*
 * Shows the user's money log as a paged list from the app/moneylog endpoint, with pull-to-refresh
 * and load-more on scroll. initData takes the list and refresh views from the binding and shows a
 * loading dialog. initListener attaches the refresh and load-more listeners, and initEvent
 * requests the first page. Every request goes through requestBillList, which posts the page index
 * and size. On reply it dismisses the dialog and then either replaces the rows on refresh or
 * appends them on load-more. pageIndex carries the next page number between these calls and is
 * changed only inside the reply handler.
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
import com.melmedor.jianbao.bean.RtBillListBean;
import com.melmedor.jianbao.databinding.JbActivityCompanyBillBinding;
import com.melmedor.recruit.adapter.RtBillListAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RtCompanyBillActivity extends JbBaseActivity {
    public JbActivityCompanyBillBinding binding;

    /**
     * Page the next load-more will request; after a refresh and three full load-more pages it is
     * 4, with 80 rows shown.
     */
    public int pageIndex = 0;
    /**
     * Used both as the requested page size and as the threshold for deciding whether more pages
     * exist.
     */
    public int pageSize = 20;
    public RecyclerView recyclerView;
    public RtBillListAdapter adapter;
    public Dialog loadingDialog;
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
                // Refresh discards the paging position and reloads page 0 into a fresh list.
                requestBillList(false); // 刷新数据

            }
        });

        adapter = new RtBillListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // 检查RefreshLayout的状态，并在适当的情况下触发加载更多
                SmartRefreshLayout refreshLayout = RtCompanyBillActivity.this.refreshLayout;
                // Load-more is refused while the refresh layout reports Refreshing, so no page
                // request starts while it is in that state.
                if (refreshLayout == null || refreshLayout.getState() == RefreshState.Refreshing) {
                    // RefreshLayout为空或正在加载，不触发加载更多
                    adapter.loadMoreEnd();
                } else {
                    // RefreshLayout未在加载，触发加载更多
                    requestBillList(true);
                }
            }
        }, recyclerView);
    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("我的账单");

        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;

        // Closed by the first reply or network error that requestBillList handles.
        loadingDialog = Utils.showLoadingDialog(context);

    }

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyBillBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initEvent() {
        requestBillList(false);

    }

    /**
     * Refresh sends page 0 and, once it succeeds, sets pageIndex to 1. A full load-more
     * page of 20 rows sends 1 and advances it to 2. A page of 7 rows ends loading and leaves it at
     * 1.
     */
    private void requestBillList(boolean isLoadMore) {
        // A refresh sends 0 whatever pageIndex holds; only load-more uses the stored value.
        int requestIndex = pageIndex;
        if (!isLoadMore) {
            requestIndex = 0;
        }

        HashMap<String, String> params = new HashMap<>(1);
        // Only paging parameters are sent; unlike a per-job list, this request carries no filter.
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pageSize));

        String url = ApiUrls.baseUrl + "app/moneylog";

        ApiRequests.postWithRetry(context, url, "app/moneylog", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String jsonStr) {
                        try {
                            // Dismissed before parsing so a bad body cannot leave the dialog on
                            // screen.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            RtBillListBean bean = gson.fromJson(jsonStr, RtBillListBean.class);
                            // A non-zero code leaves the rows and pageIndex as they were and only
                            // shows the server's message.
                            if (bean.getCode() == 0) {
                                // A null mlist ends load-more, or ends the refresh with the old
                                // rows kept, since neither addData nor setNewData runs.
                                if (bean.getData().getMlist() == null) {
                                    if (isLoadMore) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        if(refreshLayout!=null) refreshLayout.finishRefresh();
                                    }
                                    return;
                                }

                                if (isLoadMore) {

                                    if (bean.getData().getMlist().size() < pageSize) {
                                        // 没数据了
                                        adapter.loadMoreEnd();
                                    } else {
                                        // Incremented only when 20 rows arrive; a failed or short
                                        // page leaves it unchanged, so a retry asks for the same
                                        // page.
                                        pageIndex++;
                                        adapter.loadMoreComplete();
                                    }

                                    // Short last pages are still appended after loadMoreEnd, so no
                                    // fetched rows are lost.
                                    adapter.addData(bean.getData().getMlist());
                                } else {
                                    // Page 0 is now loaded, so the next load-more continues from
                                    // page 1.
                                    pageIndex = 1;
                                    if(refreshLayout!=null) refreshLayout.finishRefresh();
                                    adapter.setNewData(bean.getData().getMlist());
                                    // If page 0 does not fill the screen, load-more is switched
                                    // off so scrolling cannot ask for a page that is not there.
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
                            // Covers Gson parse errors and a missing data object, settling the
                            // same state a server error would.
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
                            // Without this, a failed network call would leave the refresh header
                            // spinning or the load-more footer stuck loading.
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
