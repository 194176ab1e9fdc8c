/*
 * Shows a tabbed, paged list of reward records from the server's dailyclockin/getrewardlist
 * endpoint, with three summary totals above it. Every load goes through requestRewardList, which
 * sends the shared pageIndex and state fields. A tab switch or a pull-to-refresh sets pageIndex
 * back to 0, load-more raises it by one, and the first load in initEvent uses its starting value
 * of 0. The response handler fills the totals, then either replaces the adapter's items (page 0)
 * or appends them, and updates the list footer. The loading dialog is created in initData, so that
 * must run before initEvent or onTabSelect calls show() on it.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RedPacketListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.RedPackRewardBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own tab listener; initData registers this instance with the tab layout.
 */
public class RedPacketRewardActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontab_layout;
    @BindView(R.id.rv_msg_list)
    SakuraRecycleView rvMsgList;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    @BindView(R.id.reward_all_pay)
    TextView rewardAllPay;
    @BindView(R.id.reward_all_award)
    TextView rewardAllAward;
    @BindView(R.id.reward_all_success)
    TextView rewardAllSuccess;
    public LinearLayoutManager layoutManager;
    public Dialog loadingDialog;
    public RedPacketListAdapter adapter;

    /**
     * Zero-based page sent as pageindex. Page 0 replaces the adapter contents and any higher page
     * appends to them.
     */
    public int pageIndex = 0;

    /**
     * The position of each title is the tab position that onTabSelect turns into the state value.
     */
    public String[] tabTitles = new String[]{"参与记录", "打卡记录", "红包记录"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();

    /**
     * Record category sent as the state parameter: "0", "1" or "2", matching the selected tab
     * position.
     */
    public String state = "0";

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_packet_reward;
    }

    @Override
    public void initListener() {
        rvMsgList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Stays 0 when the list has no children, so an empty list counts as scrolled to
                // the top.
                int firstItemTop = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstItemTop = recyclerView.getChildAt(0).getTop();
                }
                // Enabled only while the first visible child's top is at or below the list's top
                // edge. For example, a first child at top -40 after scrolling down gives false,
                // and one at top 0 gives true.
                rvMsgList.setEnabled(firstItemTop >= 0);
            }
        });

        rvMsgList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page before requesting it. If the server then rejects the
                // request, onSuccess steps pageIndex back so a later load-more asks for the same
                // page again.
                pageIndex = pageIndex + 1;
                requestRewardList();
            }
        });
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshView) {
                // Pull-to-refresh restarts at page 0, so the response replaces the list instead of
                // appending to it.
                pageIndex = 0;
                requestRewardList();
            }
        });
    }

    @Override
    public void initData() {
        // Builds one tab per title with no icons (both icon ids are 0), keeping the titles' order.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        commontab_layout.setTabData(tabEntities);
        commontab_layout.setOnTabSelectListener(this);
        // Created once here and reused for every later load; onDestroy dismisses it and drops the
        // reference.
        loadingDialog = Utils.showLoadingDialog(context);
        layoutManager = new LinearLayoutManager(this);
        adapter = new RedPacketListAdapter(this);
        rvMsgList.setLayoutManager(layoutManager);
        rvMsgList.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        loadingDialog.show();
        requestRewardList();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    /**
     * CommonTabLayout点击事件
     */
    @Override
    public void onTabSelect(int position) {
        // Resetting the page makes the new category's first page replace the previous tab's items.
        pageIndex = 0;
        if (position == 0) {
            state = "0";
        } else if (position == 1) {
            state = "1";
        } else {
            // Position 2, and any position above it, maps to state "2".
            state = "2";
        }
        loadingDialog.show();
        requestRewardList();
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * 请求奖励列表
     */
    private void requestRewardList() {
        // Page size is fixed at 10, the same value passed to setFooterViewStatus in the response
        // handler.
        HashMap<String, String> params = new HashMap<>(2);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(10));
        params.put("state", state);

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "dailyclockin/getrewardlist", "getrewardlist", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String string) {
                try {
                    // Stops the dialog, the refresh indicator and the footer state before parsing,
                    // so they also end when the parse or a later step throws.
                    loadingDialog.dismiss();
                    refreshLayout.refreshComplete(true);
                    rvMsgList.clearFootViewStatus();
                    RedPackRewardBean redPackRewardBean = new Gson().fromJson(string, RedPackRewardBean.class);
                    // A code of 0 means success. Any other code shows the server's msg as a toast.
                    if (redPackRewardBean.getCode() == 0) {
                        // Totals are shown with unit suffixes appended: the two money sums with
                        // "元" and the day count with "天".
                        rewardAllPay.setText(redPackRewardBean.getData().getMydata().getSummoney() + "元");
                        rewardAllAward.setText(redPackRewardBean.getData().getMydata().getSumreward() + "元");
                        rewardAllSuccess.setText(redPackRewardBean.getData().getMydata().getCountday() + "天");

                        // Counts the items on this page, using 0 when data or its list is null.
                        int totalSize = redPackRewardBean.getData() == null || redPackRewardBean.getData().getList()
                                == null ? 0 : redPackRewardBean.getData().getList().size();
                        if (redPackRewardBean.getData().getList() != null) {
                            if (pageIndex == 0) {
                                // Page 0 replaces the existing items, and later pages are appended
                                // to them.
                                adapter.setItems(redPackRewardBean.getData().getList());
                            } else {
                                adapter.addItems(redPackRewardBean.getData().getList());
                            }
                        }
                        // Receives the page index, the item count on this page and the page size
                        // of 10, along with the placeholder text for an empty list.
                        rvMsgList.setFooterViewStatus(pageIndex, totalSize, "暂无数据", 10);
                    } else {
                        EasyToast.showShort(context, redPackRewardBean.getMsg());
                        // Undoes the increment from load-more. For example, a failed request for
                        // page 3 sets pageIndex back to 2, and a failure on page 0 leaves it at 0.
                        if (pageIndex > 0) {
                            pageIndex = pageIndex - 1;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A network failure leaves pageIndex as it was and ends the refresh with a false
                // result.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                refreshLayout.refreshComplete(false);
                volleyError.printStackTrace();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before dropping the reference.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
