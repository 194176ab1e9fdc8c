/*
 * Pages through the list returned by user/blockuserlist, 30 rows at a time, and opens
 * UserDetailActivity for a clicked row. lazyLoad checks connectivity, then loads page 0 or shows a
 * network toast. Pull-to-refresh resets the page and load-more advances it, and both go through
 * loadBlockedUsers. Its callback replaces the adapter for page 0 and appends later pages, empties
 * the rows when page 0 returns nothing, and sets the footer from the page and the row count.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.UserDetailActivity;
import com.velmevia.kuaizhuan.adapter.UserShiledListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.ShiledListBean;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

/**
 * 屏蔽名单
 */
public class ShiledListFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_renwu)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.classics_footer)
    ClassicsFooter classics_footer;
    /**
     * Rows asked for per request; the footer status receives the same value.
     */
    public static final int PAGE_SIZE = 30;
    public Unbinder unbinder;

    /**
     * Made once in setupViews and dismissed by both request outcomes.
     */
    public Dialog loadingDialog;
    public UserShiledListAdapter adapter;
    /**
     * Zero-based page sent as pageindex. After the first load and two load-mores, the next request
     * asks for page 2.
     */
    public int pageIndex = 0;
    public LinearLayoutManager layoutManager;

    /**
     * No arguments are stored; the empty bundle only makes getArguments non-null.
     */
    public static ShiledListFragment newInstance() {
        ShiledListFragment fragment = new ShiledListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_detail, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void lazyLoad() {
        // The first load runs only when connected, and it starts at page 0. Otherwise a toast is
        // shown and nothing is requested until a refresh.
        if (Utils.isConnected(mContext)) {
            pageIndex = 0;
            loadBlockedUsers();
        } else {
            EasyToast.showShort(mContext, R.string.Networkexception);
        }
    }

    @Override
    public void setupViews() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(mContext);
        }
        /*RecyclerView*/

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 0, so the response replaces the adapter.
                pageIndex = 0;
                loadBlockedUsers();
            }
        });
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page, which onSuccess appends.
                pageIndex = pageIndex + 1;
                loadBlockedUsers();
            }
        });
    }

    @Override
    public void initListener() {
    }

    public final void loadBlockedUsers() {
        Map<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // Only the page and page size are sent, with no user id or type.
        params.put("pagesize", String.valueOf(PAGE_SIZE));
        // Posts a signed request to indexUrl + "user/blockuserlist" with the tag "blockuserlist".
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.indexUrl + "user/blockuserlist",
                "blockuserlist", params, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Dialog, spinner and footer are reset before parsing, so they clear
                            // even when parsing fails or the code is non-zero.
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(true);
                            rvMsgListList.clearFootViewStatus();
                            ShiledListBean shiledListBean = new Gson().fromJson(response, ShiledListBean.class);
                            if (shiledListBean.getCode() == 0) {
                                rvMsgListList.setVisibility(View.VISIBLE);
                                int size = 0;
                                // Null data or a null list inside it both count as zero rows.
                                if (shiledListBean.getData() != null && shiledListBean.getData().getList() != null) {
                                    size = shiledListBean.getData().getList().size();
                                }
                                // An empty later page leaves the adapter untouched. An empty page 0
                                // clears the rows a refresh replaces.
                                if (size > 0) {
                                    if (pageIndex == 0) {
                                        // A fresh adapter for each non-empty page 0 drops the rows
                                        // of earlier pages.
                                        adapter = new UserShiledListAdapter();
                                        rvMsgListList.setAdapter(adapter);
                                        adapter.setNewData(shiledListBean.getData().getList());
                                    } else {
                                        adapter.addData(shiledListBean.getData().getList());
                                    }
                                } else if (pageIndex == 0 && adapter != null) {
                                    adapter.setNewData(null);
                                }
                                // Set again on each code-0 response. It reads the adapter field at
                                // click time, ignores positions outside the data, and passes the
                                // row's fid as "id".
                                rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (adapter.getData().size() == 0) {
                                            return;
                                        }
                                        if (position >= adapter.getData().size()) {
                                            return;
                                        }
                                        startActivity(new Intent(mContext, UserDetailActivity.class).putExtra("id", adapter.getData().get(position).getFid()));
                                    }
                                });
                                // Footer status is chosen from the page, the rows just received, a
                                // fixed text and PAGE_SIZE.
                                rvMsgListList.setFooterViewStatus(pageIndex, size,
                                        "暂无屏蔽", PAGE_SIZE);
                            } else {
                                // A non-zero code hides the list.
                                rvMsgListList.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Parse or view exceptions are printed and dropped, and the list stays
                            // as it was.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The toast appears only when the dialog exists. The refresh is finished
                        // as failed.
                        refreshLayout.finishRefresh(false);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            EasyToast.showShort(mContext, getResources().getString(R.string.internal_error));
                        }
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
