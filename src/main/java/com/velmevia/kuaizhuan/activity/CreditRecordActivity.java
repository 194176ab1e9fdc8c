/*
 * Shows a paged list of credit records loaded from score/scorelist, ten rows per request.
 * pageIndex is the shared state. Pull-to-refresh resets it to 0 and reloads through initEvent, and
 * load-more increments it and calls requestScoreList directly. Page 0 replaces the adapter and
 * later pages append to it. A failed or rejected request steps pageIndex back, so the next
 * load-more asks for the same page again. The right header button opens an H5 page with the rules
 * URL taken from the launching intent.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.CreditRecordAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.CreditRecordBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * @desc: 积分明细
 */
public class CreditRecordActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    SakuraRecycleView recyclerView;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;

    /**
     * Taken from the intent's "url" extra. If it is null or empty, the rl_right click does
     * nothing.
     */
    public String url;
    public Dialog loadingDialog;
    public SakuraLinearLayoutManager layoutManager;
    public CreditRecordAdapter adapter;
    /**
     * Zero-based page number sent as "pageindex". For example, after a refresh and two successful
     * load-mores it is 2.
     */
    public int pageIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife searches the window's decor view, so the layout must already be in place
        // when this runs.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                // TextUtils.isEmpty is true for both null and "", so an intent without the extra
                // never opens the rules page.
                if (!TextUtils.isEmpty(url)) {
                    //跳转到积分规则界面
                    startActivity(new Intent(context, H5Activity.class)
                            .putExtra("url", url)
                            .putExtra("title", "积分规则"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // Resetting to 0 makes the response handler replace the adapter rather than append
                // to it.
                pageIndex = 0;
                initEvent();
            }
        });
        recyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The index is raised before the request. The error and non-zero-code paths lower
                // it again, so a failed page is not skipped.
                pageIndex++;
                requestScoreList();
            }
        });
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused on later refreshes.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Only the refresh path checks connectivity; load-more calls requestScoreList without this
        // check. When offline, the refresh is ended as failed and no request is sent, so pageIndex
        // stays as the refresh set it.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            requestScoreList();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
            refreshLayout.refreshComplete(false);
        }
    }

    private void requestScoreList() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        // The page size of 10 here matches the 10 passed to setFooterViewStatus below.
        map.put("pagesize", String.valueOf(10));
        RequestFactory.createSignedPostWithRetry(context,
                ServerUrls.indexUrl + "score/scorelist",
                "scorelist",map,
                new ResponseCallback(
                        context
                ) {
                    @Override
                    public void onError(VolleyError error) {
                        // refreshLayout becomes null once the binding's unbind has run, and then
                        // the UI updates are skipped.
                        if (refreshLayout != null) {
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(false);
                            recyclerView.clearFootViewStatus();
                        }
                        // Undoes the load-more increment. Page 0 is never pushed below zero.
                        // Example: a failed request for page 3 leaves pageIndex at 2.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        error.printStackTrace();
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The dialog and refresh state are cleared before parsing, so they end
                            // even if the parsing below throws.
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(true);
                            recyclerView.clearFootViewStatus();
                            CreditRecordBean creditRecordBean = new Gson().fromJson(response, CreditRecordBean.class);
                            if (creditRecordBean.getCode() == 0) {
                                // pageCount is how many rows came back. A null data list counts as
                                // 0.
                                int pageCount = 0;
                                if (creditRecordBean.getData() != null) {
                                    pageCount = creditRecordBean.getData().size();
                                }
                                if (pageIndex == 0) {
                                    // On page 0 a new adapter is built, which discards any rows
                                    // shown before.
                                    adapter = new CreditRecordAdapter(creditRecordBean.getData(), context);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    // Appending relies on the adapter that an earlier page-0
                                    // response created.
                                    adapter.appendData((ArrayList) creditRecordBean.getData());
                                }
                                // The footer state is derived from the page index and how many of
                                // the 10 requested rows arrived. For example, pageIndex 2 with 4
                                // rows.
                                recyclerView.setFooterViewStatus(pageIndex, pageCount, "", 10);
                            } else {
                                // The server rejected the request: the page step is undone and the
                                // server's message is shown.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                EasyToast.showShort(context, creditRecordBean.getMsg());
                            }

                        } catch (Exception e) {
                            // JSON or other errors are only logged. The list keeps whatever it
                            // showed before.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

}
