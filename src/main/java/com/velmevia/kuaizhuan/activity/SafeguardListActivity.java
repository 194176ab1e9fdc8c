/*
 * Loads paged report entries from the "weiquan" endpoint, ten per page, filtered by a type of "1"
 * or "2" chosen through two tab views. pageIndex and type are shared by the tab clicks,
 * pull-to-refresh, load-more and the request callbacks. A reply for page 0 replaces the adapter,
 * while later pages are appended to it. A failed or rejected reply rolls pageIndex back, so the
 * next load-more asks for the same page again. Tapping an entry opens OpinionActivity with that
 * entry's jid.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.ReportListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.SafeguardBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * 维权
 **/
public class SafeguardListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.tv_wdjb)
    TextView tvWdjb;
    @BindView(R.id.tv_wbjb)
    TextView tvWbjb;
    /**
     * Pull-to-refresh container. The scroll listener enables it only while the list sits at its
     * top.
     */
    @BindView(R.id.refreshLayout)
    JRefreshLayout refreshLayoutWork;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jbwq_list;
    }

    /**
     * Created in initEvent; the tab click handlers call show() on it directly.
     */
    public Dialog loadingDialog;
    public SakuraLinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Selects type "2": recolours both tabs, restarts at page 0 so the reply replaces the
        // list, and shows the dialog while loading.
        tvWbjb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvWbjb.setTextColor(getResources().getColor(R.color.colorAccent));
                tvWdjb.setTextColor(getResources().getColor(R.color.text333));
                type = "2";
                pageIndex = 0;
                loadingDialog.show();
                loadSafeguards();
            }
        });

        // Selects type "1", the default, with the same reset to page 0 as the other tab.
        tvWdjb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvWbjb.setTextColor(getResources().getColor(R.color.text333));
                tvWdjb.setTextColor(getResources().getColor(R.color.colorAccent));
                type = "1";
                pageIndex = 0;
                loadingDialog.show();
                loadSafeguards();
            }
        });

        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // Refresh reloads page 0 of the current type without showing the loading dialog.
                pageIndex = 0;
                loadSafeguards();
            }
        });

        rvMsgListList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Refresh is allowed only when the first attached child's top is at or below the
                // list's top edge. For example, a first row scrolled 30px off screen has top -30,
                // which disables refresh. An empty list counts as 0 and keeps refresh on.
                int topRowVerticalPosition;
                if (recyclerView == null || recyclerView.getChildCount() == 0) {
                    topRowVerticalPosition = 0;
                } else {
                    View topChild = recyclerView.getChildAt(0);
                    topRowVerticalPosition = topChild.getTop();
                }
                refreshLayoutWork.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; the callbacks undo this on failure.
                pageIndex++;
                loadSafeguards();
            }
        });
    }

    @Override
    public void initEvent() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }

        // Offline, only a toast is shown and nothing is loaded.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadSafeguards();
        } else EasyToast.showShort(context, R.string.Networkexception);
    }

    public ReportListAdapter adapter;
    /**
     * Zero-based page number sent as "pageindex"; 0 means the first page.
     */
    public int pageIndex = 0;
    /**
     * Sent as "type"; "1" matches the initially highlighted tvWdjb tab and "2" the tvWbjb tab.
     */
    public String type = "1";

    private void loadSafeguards() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        // Page size is fixed at 10, the same value passed to setFooterViewStatus below.
        params.put("pagesize", "10");
        params.put("type", type);
        params.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "weiquan", "weiquan",
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String JsonData) {
                        try {
                            // The dialog, refresh indicator and footer state are all reset before
                            // parsing, so the UI settles even if parsing throws.
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(true);
                            rvMsgListList.clearFootViewStatus();
                            Gson gson = new Gson();
                            SafeguardBean safeguardBean = gson.fromJson(JsonData, SafeguardBean.class);
                            if (safeguardBean.getCode() == 0) {
                                // A null data list counts as zero items for the footer call.
                                int size = 0;
                                if (safeguardBean.getData() != null) {
                                    size = safeguardBean.getData().size();
                                }

                                // Page 0 builds a new adapter; any later page, e.g. pageIndex 2,
                                // appends its items to the existing one.
                                if (pageIndex == 0) {
                                    adapter = new ReportListAdapter(safeguardBean.getData(), mContext);
                                    rvMsgListList.setAdapter(adapter);
                                } else {
                                    adapter.addItems((ArrayList) safeguardBean.getData());
                                }

                                // Passes the page number, this page's item count and the page size
                                // of 10 to the list's footer handling.
                                rvMsgListList.setFooterViewStatus(pageIndex, size, "", 10);
                                // The listener is set again on every successful reply. It reads
                                // the adapter field at click time, so it always uses the current
                                // adapter.
                                rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (adapter.getItems().size() == 0) return;

                                        // Positions at or past the item count are ignored, so only
                                        // real entries open a detail screen.
                                        if (position < adapter.getItems().size()) {
                                            startActivity(new Intent(mContext, OpinionActivity.class)
                                                    .putExtra("jid", adapter.getItems().get(position).getJid()));
                                        }
                                    }
                                });
                            } else {
                                // A non-zero code shows the server's message, and pageIndex is
                                // stepped back unless it is already 0.
                                EasyToast.showShort(mContext, safeguardBean.getMsg());
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                            }

                        } catch (Exception e) {
                            // Parse or view failures show a generic error toast.
                            EasyToast.showShort(mContext, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        // Ends the refresh as unsuccessful, then rolls back pageIndex so the
                        // failed page is requested again next time.
                        refreshLayoutWork.refreshComplete(false);
                        rvMsgListList.clearFootViewStatus();
                        if (pageIndex > 0) {
                            pageIndex--;
                        }

                        error.printStackTrace();
                    }
                });
    }
}
