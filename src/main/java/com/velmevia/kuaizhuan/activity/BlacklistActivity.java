/*
 * Shows the user's punish records as a paged list that grows by pull-to-refresh and load-more.
 * initData attaches a layout manager and adapter to the list, initListener wires the scroll,
 * load-more and refresh callbacks, and initEvent shows a loading dialog and requests the first
 * page. Every load goes through requestPunishList, which reads the shared pageIndex. Its callback
 * replaces the adapter's items for page 0 and appends them for later pages. When a request fails,
 * it moves pageIndex back one step.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.BlackListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BlackListBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class BlacklistActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_msg_list)
    SakuraRecycleView rvMsgList;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    /**
     * Created in initEvent; the success callback dismisses it without a null check, so it must
     * exist before any response arrives.
     */
    public Dialog loadingDialog;
    public LinearLayoutManager layoutManager;
    public BlackListAdapter adapter;
    /**
     * Zero-based page number sent as "pageindex". Refresh sets it to 0 and load-more raises it
     * before requesting. A failed load lowers it again, but never below 0.
     */
    public int pageIndex = 0;

    @Override
    public void initListener() {
        rvMsgList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top of the first visible child; a null or empty list counts as 0. A value of 0
                // or more means the list is at its top edge, and that is the only case where the
                // list stays enabled.
                int v = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                rvMsgList.setEnabled(v >= 0);
            }
        });

        rvMsgList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before the request so that requestPunishList asks for the next page;
                // with pages 0 and 1 shown, this asks for page 2.
                pageIndex++;
                requestPunishList();
            }
        });

        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                pageIndex = 0;
                requestPunishList();
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new BlackListAdapter(this);

        rvMsgList.setLayoutManager(layoutManager);
        rvMsgList.setAdapter(adapter);
    }

    /**
     * Posts a signed request with the current pageIndex and a fixed page size of 10, then applies
     * the answer to the adapter and footer on success or error.
     */
    public final void requestPunishList() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(10));
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "punish", "punish",
                map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The dialog, refresh header and footer are reset before parsing, so
                            // they stop even when the server returns a non-zero code.
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(true);
                            rvMsgList.clearFootViewStatus();
                            BlackListBean bean = new Gson().fromJson(response, BlackListBean.class);
                            if (bean.getCode() == 0) {
                                // A missing data object counts as zero rows, so the footer still
                                // gets a count on an empty answer.
                                int count = (bean.getData() == null) ? 0 : bean.getData().getPunish().size();

                                if(bean.getData()!=null) {
                                    // Page 0 replaces the list, so a refresh drops older rows; any
                                    // later page is appended.
                                    if (pageIndex == 0) {
                                        adapter.replaceItems(bean.getData().getPunish());
                                    } else {
                                        adapter.addItems(bean.getData().getPunish());
                                    }
                                }

                                // The page size of 10 passed here matches the "pagesize" sent in
                                // the request, together with this page's row count and the
                                // empty-list text.
                                rvMsgList.setFooterViewStatus(pageIndex, count,
                                        "暂无数据", 10);

                            } else {
                                // Rolls back the load-more step so the same page is asked for next
                                // time: a failed page 3 sets pageIndex to 2, and the next
                                // load-more requests 3 again.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                EasyToast.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing list ends here, leaving the adapter and
                            // pageIndex as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The refresh header is completed only when the dialog exists, because
                        // both resets sit inside this check.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(false);
                        }
                        rvMsgList.clearFootViewStatus();
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        // Runs the first load behind a blocking dialog; the callback writes to adapter, which
        // initData creates.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        requestPunishList();
    }
}
