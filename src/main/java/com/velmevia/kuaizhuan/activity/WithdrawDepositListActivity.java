/*
 * Shows one page after another of account money records in a pull-to-refresh list that loads more
 * items as it is scrolled. The "type" intent extra sets both the title and which server log is
 * queried. initData wires up the list, the refresh and load-more listeners and the title, and
 * initEvent shows a loading dialog and starts the first fetch when the device is online.
 * requestRecords posts the page number, a page size of 10 and the type. Its callbacks build the
 * adapter on page 0 and append on later pages. The callbacks dismiss mLoadingDialog, so initEvent
 * must have created it before any request returns.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.WithdrawDepositListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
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

public class WithdrawDepositListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_tixian_title)
    TextView tvTixianTitle;
    @BindView(R.id.rv_txjl_list)
    SakuraRecycleView rvTxjlList;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    /**
     * Zero-based page number shared by refresh, load-more and the callbacks: refresh resets it to
     * 0, load-more raises it, and a failed later page lowers it again.
     */
    public int pageIndex = 0;
    public Dialog mLoadingDialog;
    /**
     * Expected to hold "1" to "8"; it picks the title and endpoint, is sent as the type parameter
     * and is handed to the adapter.
     */
    public String recordType;
    public WithdrawDepositListAdapter adapter;
    public SakuraLinearLayoutManager layoutManager;

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTxjlList.setLayoutManager(layoutManager);
        rvTxjlList.setItemAnimator(new DefaultItemAnimator());
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout view) {
                // Resetting to 0 makes the success branch build a new adapter instead of
                // appending, so a refresh replaces the whole list.
                pageIndex = 0;
                initEvent();
            }
        });
        recordType = getIntent().getStringExtra("type");
        // A missing or unknown type matches no branch and leaves the title as the layout set it.
        if ("1".equals(recordType)) {
            tvTixianTitle.setText("收入账单");
        } else if ("2".equals(recordType)) {
            tvTixianTitle.setText("悬赏账单");
        } else if ("3".equals(recordType)) {
            tvTixianTitle.setText("保证金账单");
        } else if ("4".equals(recordType)) {
            tvTixianTitle.setText("邀请收入账单");
        } else if ("5".equals(recordType)) {
            tvTixianTitle.setText("收入提现记录");
        } else if ("6".equals(recordType)) {
            tvTixianTitle.setText("悬赏提现记录");
        } else if ("7".equals(recordType)) {
            tvTixianTitle.setText("保证金提现记录");
        } else if ("8".equals(recordType)) {
            tvTixianTitle.setText("已结算记录");
        }
        rvTxjlList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The first visible child's top goes negative once the list has scrolled down, so
                // refresh is enabled only at the top of the list; with no children scrollY stays 0
                // and refresh stays enabled. Example: a top of -40 disables refresh, a top of 0
                // enables it.
                int scrollY = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    scrollY = recyclerView.getChildAt(0).getTop();
                }
                refreshLayoutWork.setEnabled(scrollY >= 0);
            }
        });
        //加载更多
        rvTxjlList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request; onError and a non-zero code lower it again so the
                // next load-more asks for the same page.
                pageIndex++;
                requestRecords();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixianjilu_list;
    }

    @Override
    public void initEvent() {
        if (null == mLoadingDialog) {
            mLoadingDialog = Utils.showLoadingDialog(context);
        }
        // Offline, only a toast is shown: no request is sent and the dialog stays hidden.
        if (Utils.isConnected(context)) {
            mLoadingDialog.show();
            requestRecords();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    private void requestRecords() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // The page size 10 must match the 10 passed to setFooterViewStatus below.
        params.put("pagesize", String.valueOf(10));
        params.put("type", recordType);

        String loadUrl;
        // Type "8" reads the settlement log under indexUrl; every other type reads moneylog under
        // appUrl.
        if ("8".equals(recordType)) {
            loadUrl = ServerUrls.indexUrl + "user/settlementlog";
        } else {
            loadUrl = ServerUrls.appUrl + "moneylog";
        }
        RequestFactory.createSignedPostWithRetry(context, loadUrl, "moneylog", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The dialog, refresh spinner and footer are reset before parsing, so they
                    // stop even if parsing throws.
                    mLoadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(true);
                    rvTxjlList.clearFootViewStatus();
                    Gson gson = new Gson();
                    WithdrawRecordBean resultBean = gson.fromJson(response, WithdrawRecordBean.class);
                    if (resultBean.getCode() == 0) {
                        // Counts 0 when data or its list is null.
                        int currentSize = resultBean.getData() != null && null != resultBean.getData().getMlist() ? resultBean.getData().getMlist().size() : 0;
                        //第一次加载，创建adapter
                        if (pageIndex == 0) {
                            // Page 0 installs a fresh adapter holding this page; later pages
                            // append to the existing adapter.
                            adapter = new WithdrawDepositListAdapter(resultBean.getData().getMlist(), mContext, recordType);
                            rvTxjlList.setAdapter(adapter);
                        } else {
                            //不是第一次，刷新adapter
                            adapter.addItems((ArrayList) resultBean.getData().getMlist());
                        }
                        // Passes the page number, the number of returned rows and the page size so
                        // the list can set its footer state.
                        rvTxjlList.setFooterViewStatus(pageIndex, currentSize, "", 10);
                    } else {
                        // A non-zero code shows the server's message; for example, a failed page 3
                        // sets pageIndex back to 2 so the next load-more requests page 3 again.
                        EasyToast.showShort(mContext, resultBean.getMsg());
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures are only logged; the UI was already reset above.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                mLoadingDialog.dismiss();
                // false reports a failed refresh to the refresh layout, unlike the true sent on
                // success.
                refreshLayoutWork.refreshComplete(false);
                rvTxjlList.clearFootViewStatus();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                volleyError.printStackTrace();
            }
        });
    }
}
