/*
 * Shows a paged list of task orders for one record id, filtered by a state code; both values come
 * from the launching Intent. initData sets the title from the state and wires two triggers to
 * requestList: pull-to-refresh resets the page to 0, and load-more increments it. initEvent fires
 * the first load behind a loading dialog. requestList posts a signed request for ten items; page 0
 * builds a fresh adapter while later pages append, and failures roll the page counter back.
 * Tapping an item records its position and bean so onActivityResult can patch just that row when
 * the detail screen returns OK.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import callback.ResponseCallback;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.VerifiedListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.VerifiedDetailBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

public class VerifiedListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    /**
     * Record id from the Intent's "id" extra; it is sent to the server as "rid" and forwarded to
     * the detail and chat screens.
     */
    public String id;
    /**
     * State code from the Intent, expected as "1" to "4"; it picks the title label, is sent to the
     * server, and decides which screen an item tap opens.
     */
    public String state;
    public Dialog loadingDialog;
    /**
     * Zero-based page index sent as "pageindex". A value of 0 means the response replaces the
     * list; any higher value means it is appended.
     */
    public int page = 0;
    public SakuraLinearLayoutManager layoutManager;
    /**
     * Set only for states "1" to "4". For any other state it stays null, and string concatenation
     * prints it as "null" in the title and footer text.
     */
    public String stateText;
    /**
     * Replaced on every page-0 success, while later pages call addItems on the existing instance,
     * so a load-more relies on an earlier page-0 success having created it.
     */
    public VerifiedListAdapter adapter;

    // 存储被点击的 bean 和位置，用于在回调中更新 UI
    public int position = -1;
    public VerifiedDetailBean.DataBean.JieDanBean selectedBean;
    /**
     * Request code for the detail screen; onActivityResult reacts only to this code combined with
     * RESULT_OK.
     */
    public static final int REQUEST_DETAIL = 10011;


    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        state = getIntent().getStringExtra("state");
        if ("1".equals(state)) {
            stateText = "待提交";
        } else if ("2".equals(state)) {
            stateText = "待审核";
        } else if ("3".equals(state)) {
            stateText = "已完成";
        } else if ("4".equals(state)) {
            stateText = "未通过";
        }
        tvTitle.setText(stateText + "任务列表");


        layoutManager = new SakuraLinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances the page before requesting. If the request fails or the server returns
                // a nonzero code, the callback decrements page again, so the next load-more
                // retries the same page.
                page++;
                requestList();
            }
        });

        //刷新
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // Resetting to 0 makes the success handler build a new adapter instead of
                // appending to the old one.
                page = 0;
                requestList();
            }
        });

        // 添加滚动监听器以处理滚动事件
        rvMsgListList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first attached child. It is 0 when there are no children, so
                // refresh stays enabled on an empty list.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh is enabled only while the first child's top is at or below the
                // list's top edge: a top of -40 after scrolling disables it, and 0 re-enables it.
                refreshLayoutWork.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wcpz_list;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for REQUEST_DETAIL counts, and it is treated as the tapped item
        // reaching state 3. The position and selectedBean used here are the ones the tap handler
        // recorded before launching the detail screen.
        if (resultCode == RESULT_OK && requestCode == REQUEST_DETAIL) {
            // 准确地找到被修改了的 item
            if (position != -1 && selectedBean != null) {
                // 手动更新这个 bean 的状态
                selectedBean.setState(3);

                // 只刷新这一个 item
                adapter.notifyItemChanged(position, selectedBean);
            }
        }
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused by later loads; both callback paths dismiss it.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(mContext);
        }
        // With no connection no request is sent and the dialog is not shown, so the list stays
        // empty until a pull-to-refresh triggers requestList.
        if (Utils.isConnected(mContext)) {
            loadingDialog.show();
            requestList();
        } else {
            EasyToast.showShort(mContext, R.string.Networkexception);
        }
    }

    private void requestList() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(page));
        // The same page size of 10 is passed to setFooterViewStatus together with the number of
        // items returned.
        map.put("pagesize", String.valueOf(10));
        map.put("state", state);
        map.put("rid", id);
        map.put("ver", "1");
        // Posts a signed request to the "getjiedan" endpoint. The callback receives either the raw
        // JSON in onSuccess or the Volley error in onError.
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "getjiedan", "getjiedan",
                map, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            // The loading UI is reset before parsing, so even a reply that fails
                            // to parse leaves the dialog, refresh header and footer cleared.
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(true);
                            rvMsgListList.clearFootViewStatus();
                            VerifiedDetailBean verifiedDetailBean = new Gson().fromJson(s, VerifiedDetailBean.class);
                            if (verifiedDetailBean.getCode() == 0) {
                                // size stays 0 when data or its list is missing, and it feeds the
                                // footer status below.
                                int size = 0;
                                if (verifiedDetailBean.getData() != null && verifiedDetailBean.getData().getJiedan() != null) {
                                    size = verifiedDetailBean.getData().getJiedan().size();
                                }
                                List<VerifiedDetailBean.DataBean.JieDanBean> dataList = null;
                                if (verifiedDetailBean.getData() != null) {
                                    dataList = verifiedDetailBean.getData().getJiedan();
                                }
                                // Page 0 builds a new adapter from dataList, which may be null;
                                // later pages append to the adapter created by the last page-0
                                // success.
                                if (page == 0) {
                                    adapter = new VerifiedListAdapter(dataList, id, state, context);
                                    rvMsgListList.setAdapter(adapter);
                                } else {
                                    adapter.addItems((ArrayList) dataList);
                                }
                                // Receives the page index, the returned count and the page size
                                // 10; the footer text is "没有" plus the state label plus "任务".
                                rvMsgListList.setFooterViewStatus(page, size, "没有" + stateText + "任务", 10);

                                // The click listener is reinstalled after every successful load.
                                // It reads the adapter field at click time, so it sees whichever
                                // list is current.
                                rvMsgListList.setOnItemClickListener(
                                        new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> parent, View
                                                    view, int position, long id) {
                                                if (adapter.getItemList().size() == 0) {
                                                    return;
                                                }
                                                // Positions at or past the item count are ignored;
                                                // with 10 items, for example, a click reported at
                                                // position 10 does nothing.
                                                if (position < adapter.getItemList().size()) {
                                                    VerifiedListActivity.this.position = position;
                                                    VerifiedListActivity.this.selectedBean = adapter.getItemList().get(position);
                                                    //去详情列表
                                                    if ("3".equals(state) || "4".equals(state)) {
                                                        // States "3" and "4" open the detail screen for a
                                                        // result, passing the item id as "jid". State "2"
                                                        // records the tap but opens nothing.
                                                        startActivityForResult(new Intent(context, VerifiedDetailActivity.class)
                                                                .putExtra("id", VerifiedListActivity.this.id)
                                                                .putExtra("state", VerifiedListActivity.this.state)
                                                                .putExtra("jid", String.valueOf(adapter.getItemList().get(position).getId())), REQUEST_DETAIL);
                                                    }
                                                    if ("1".equals(state)) {
                                                        // State "1" opens the chat screen without expecting
                                                        // a result, passing the record id as "fid" and type
                                                        // "0".
                                                        startActivity(new Intent(context, ChatActivity.class)
                                                                .putExtra("fid", VerifiedListActivity.this.id)
                                                                .putExtra("jid", String.valueOf(adapter.getItemList().get(position).getId())) //接单的id
                                                                .putExtra("type", "0"));
                                                    }
                                                }
                                            }
                                        }
                                );
                            } else {
                                // A nonzero code shows the server's msg and rolls the page back.
                                // For example, if page 3 fails, page returns to 2, and the next
                                // load-more asks for 3 again.
                                EasyToast.showShort(context, verifiedDetailBean.getMsg());
                                if (page > 0) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            // Parsing or binding errors surface as a generic internal-error toast
                            // and are logged.
                            EasyToast.showShort(context, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        loadingDialog.dismiss();
                        // Passing false here, where the success path passes true, tells the
                        // refresh layout that the refresh did not succeed.
                        refreshLayoutWork.refreshComplete(false);
                        rvMsgListList.clearFootViewStatus();
                        if (page > 0) {
                            page--;
                        }
                        volleyError.printStackTrace();
                    }
                });
    }
}
