/*
 * Lists money-log records page by page for the bill type passed to newInstance. The type travels
 * in the arguments, is read back in onCreate and is sent with every request. ButterKnife binds
 * rv_list and refreshLayoutWork in onCreateView and clears them in onDestroyView. Pull-to-refresh
 * resets to page 0 and goes through lazyLoad, while load-more bumps pageIndex and calls
 * loadRecords directly. Page 0 installs a new adapter, later pages append to it, and a failed page
 * is rolled back so that it is asked for again.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.WithdrawDepositListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.WithdrawRecordBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class RewardBillRewordFragment extends BaseLazyFragment {
    public Unbinder unbinder;
    @BindView(R.id.rv_list)
    SakuraRecycleView rv_list;
    public WithdrawDepositListAdapter adapter;
    public SakuraLinearLayoutManager layoutManager;
    public Dialog loadingDialog;
    /**
     * Zero-based page sent as "pageindex". It is raised before a load-more request and lowered
     * again when that request fails.
     */
    public int pageIndex = 0;
    public int billType;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;

    /**
     * Stores the type in the arguments, which onCreate reads back with getInt.
     */
    public static RewardBillRewordFragment newInstance(int type) {
        RewardBillRewordFragment fragment = new RewardBillRewordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        // The dialog is built once and reused; refreshes also come through here, so each one shows
        // it again.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // With no connection only a toast is shown and no request is sent.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadRecords();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reward_bill_reword, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billType = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view, and binding runs on it so the @BindView fields are set
        // by the time this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, both bound fields are null, which the error callback checks for.
        unbinder.unbind();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void setupViews() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setItemAnimator(new DefaultItemAnimator());
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout jRefreshLayout) {
                // Starting again from page 0 makes the success path replace the adapter instead of
                // appending.
                pageIndex = 0;
                lazyLoad();
            }
        });
        rv_list.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more skips the dialog and the connection check and asks for the next page
                // at once.
                pageIndex++;
                loadRecords();
            }
        });

    }

    /**
     * Posts a signed "moneylog" request for page pageIndex with 10 rows and the stored bill type.
     */
    private void loadRecords() {
        HashMap<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("pageindex", String.valueOf(pageIndex));
        paramsMap.put("pagesize", String.valueOf(10));
        paramsMap.put("type", "" + billType);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl
                        + "moneylog",
                "moneylog", paramsMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // Dialog, refresh spinner and footer are reset first so they end even
                            // if parsing below throws.
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(true);
                            rv_list.clearFootViewStatus();
                            WithdrawRecordBean bean = new Gson().fromJson(data, WithdrawRecordBean.class);
                            if (bean.getCode() == 0) {
                                // Row count falls back to 0 when data or its list is null, and it
                                // feeds the footer status below.
                                int itemCount = bean.getData() == null ? 0 : bean.getData().getMlist() == null ?
                                        0 : bean.getData().getMlist().size();

                                if (pageIndex == 0) {
                                    adapter = new WithdrawDepositListAdapter(bean.getData().getMlist(), context, "" + billType);
                                    rv_list.setAdapter(adapter);
                                } else {
                                    adapter.addItems((ArrayList) bean.getData().getMlist());
                                }
                                // Uses the same page size of 10 as the request, together with this
                                // page's row count.
                                rv_list.setFooterViewStatus(pageIndex, itemCount, "没有更多内容", 10);
                            } else {
                                EasyToast.showShort(context, bean.getMsg());
                                // A non-zero code rolls back a later page too: a rejected page 3
                                // leaves pageIndex at 2.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // A failed later page is asked for again on the next load-more.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        // refreshLayoutWork is null once onDestroyView has unbound, so the dismiss
                        // and view updates are skipped in that case.
                        if (refreshLayoutWork != null) {
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(false);
                            rv_list.clearFootViewStatus();
                        }
                    }
                });
    }
}
