/*
 * Shows a paged list of profit-log records for the current user, fetched by POST and filtered by a
 * type passed in through the fragment arguments. Pull-to-refresh calls loadRecords(false), which
 * requests page 0 and replaces the adapter's data. Scrolling to the end calls loadRecords(true),
 * which requests the page held in pageIndex and appends it. Both paths share pageIndex: a refresh
 * sets it to 1 and each full load-more page advances it by one. setupViews must run after
 * createContentView, since it uses the views bound there.
 */
package com.library.libcommonsource.fragment;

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
import com.google.gson.Gson;
import com.library.libcommon.base.CommonBaseFragment;
import com.library.libcommon.utils.EasyToast;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.library.libcommonsource.R;
import com.library.libcommonsource.adapter.CoalitionRecordAdapter;
import com.library.libcommonsource.bean.CoalitionRecordBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import loadmore.CustomLoadMoreView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brilaza.UserSession;

import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

public class CoalitionListFragment extends CommonBaseFragment {

    /**
     * Records per request; a response with fewer records than this is taken as the last page.
     */
    public static final int PAGE_SIZE = 30;
    public CoalitionRecordAdapter adapter;
    public ClassicsHeader classicsHeader;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * Next page index sent by load-more; it stays 0 until the first successful refresh sets it to
     * 1.
     */
    public int pageIndex = 0;
    public int recordType;

    /**
     * Stores the type under the "type" argument key, which setupViews reads back into recordType.
     */
    public static CoalitionListFragment newInstance(int type) {
        CoalitionListFragment fragment = new CoalitionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run before setupViews, which dereferences recyclerView and refreshLayout without null
     * checks.
     */
    private void bindViews(View view) {
        classicsHeader = view.findViewById(R.id.classics_header);
        recyclerView = view.findViewById(R.id.recyclerview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    @Override
    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.source_fragment_coalition_list, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        if (getArguments() != null) {
            // Without arguments recordType stays 0, and 0 is sent as the type parameter.
            recordType = getArguments().getInt("type");
        }
        // Setup RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Inflated against the RecyclerView's parent only for layout params and not attached; the
        // adapter shows it when its data is empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.common_item_empty_data, (ViewGroup) recyclerView.getParent(), false);
        adapter = new CoalitionRecordAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Only load more while the refresh layout is not refreshing
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadRecords(true);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        }, recyclerView);
        // Setup SmartRefreshLayout

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadRecords(false);
            }
        });
    }

    public final void loadRecords(final boolean isLoadMore) {
        // A refresh always asks for page 0 and scrolls back to the top, while load-more asks for
        // pageIndex.
        int requestIndex = pageIndex;
        if (!isLoadMore) {
            requestIndex = 0;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        // The capacity of 1 is only an initial size hint; the map grows to hold all four
        // parameters.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        params.put("type", String.valueOf(recordType));

        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.indexUrl + "user/profitlog", "profitlog", params, new ResponseCallback(mContext) {
            @Override
            public void onSuccess(String data) {
                try {
                    Gson gson = new Gson();
                    CoalitionRecordBean result = gson.fromJson(data, CoalitionRecordBean.class);
                    if (result.getCode() == 0) {
                        List<CoalitionRecordBean.MlistDTO> records;
                        if (result.getData() != null && result.getData().getMlist() != null) {
                            records = result.getData().getMlist();
                        } else {
                            records = new ArrayList<>();
                        }

                        if (isLoadMore) {
                            // Load more completed
                            if (records.size() < PAGE_SIZE) {
                                adapter.loadMoreEnd();
                            } else {
                                pageIndex++;
                                adapter.loadMoreComplete();
                            }
                            // The records are appended in both cases, after the footer state has
                            // been set.
                            adapter.addData(records);
                        } else {
                            // Refresh completed
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            if (records.size() < PAGE_SIZE) {
                                adapter.loadMoreEnd();
                            }
                            // Page 0 is now shown, so the next load-more requests page 1.
                            pageIndex = 1;
                            adapter.setNewData(records);
                            // Turns load-more off when the new records don't fill the list's
                            // visible area, so a short list doesn't trigger it.
                            adapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        // A non-zero code shows the server's message and ends whichever indicator
                        // started the request; pageIndex and the shown list stay as they were.
                        EasyToast.showShort(context, result.getMsg());
                        if (isLoadMore && adapter != null) {
                            adapter.loadMoreFail();
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A JSON parse failure, or a null result from empty data failing on getCode,
                    // is handled like a server error but without a toast.
                    e.printStackTrace();
                    if (isLoadMore && adapter != null) {
                        adapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // On a network failure the load-more footer shows its failed state or the refresh
                // stops spinning; pageIndex and the data are untouched.
                if (isLoadMore) {
                    adapter.loadMoreFail();
                } else {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
            }
        });
    }
}
