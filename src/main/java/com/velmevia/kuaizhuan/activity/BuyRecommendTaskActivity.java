/*
 * Lists the user's own tasks from the "myfabu" endpoint with paging, pull-to-refresh and
 * load-more, and lets the user pick one. How a pick is handled depends on the "rid" extra read in
 * onCreate. Without it, the chosen task's title and id go back to the caller as the activity
 * result. With it, the user confirms, and replaceTask posts the pairing of that id with the chosen
 * task to "user/editadvert". pageIndex is shared by the scroll, refresh and request callbacks, and
 * it moves back one step when a load fails.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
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
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.BuyRecommendTaskListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.MyIssueBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class BuyRecommendTaskActivity extends BaseActivity {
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
    public Dialog loadingDialog;
    public LinearLayoutManager layoutManager;
    public BuyRecommendTaskListAdapter adapter;
    public int pageIndex = 0;
    /**
     * Read from the "rid" extra; null or empty puts the screen in pick-and-return mode, otherwise
     * taps replace this record's task.
     */
    public String recommendId;

    @Override
    public void initListener() {
        rvMsgList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top of the first visible child, taken as 0 for a null or empty list. The refresh
                // layout is enabled only when this value is 0 or more, which means the list is
                // scrolled to its top.
                int v = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refreshLayout.setEnabled(v >= 0);
            }
        });

        rvMsgList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so that requestRecommendList fetches the next page; a
                // failed load lowers it again.
                pageIndex++;
                requestRecommendList();
            }
        });

        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                pageIndex = 0;
                requestRecommendList();
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new BuyRecommendTaskListAdapter(this);

        rvMsgList.setLayoutManager(layoutManager);
        rvMsgList.setAdapter(adapter);
    }

    /**
     * Posts the page request with the fixed filters below and the session's user id. On success it
     * fills the adapter and re-attaches the item-click handler.
     */
    private void requestRecommendList() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(10));
        // The "type" and "recommend" values are fixed for this screen and sent on every page.
        map.put("type", "1");
        map.put("recommend", "2");
        map.put("uid", UserSession.getInstance().getUserId());
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "myfabu", "myfabu",
                map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // If onDestroy has already cleared loadingDialog, this call throws,
                            // and the catch below skips the rest of the update.
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(true);
                            rvMsgList.clearFootViewStatus();
                            MyIssueBean bean = new Gson().fromJson(response, MyIssueBean.class);
                            if (bean.getCode() == 0) {
                                // A null data list counts as zero rows for the footer.
                                int count = (bean.getData() == null) ? 0 : bean.getData().size();

                                // Page 0 replaces the rows, so a refresh drops what was loaded
                                // before; later pages are appended.
                                if (pageIndex == 0) {
                                    adapter.replaceItems(bean.getData());
                                } else {
                                    adapter.addItems(bean.getData());
                                }

                                rvMsgList.setFooterViewStatus(pageIndex, count,
                                        "你还没有相关任务", 10);

                                // Set again after each successful load; the handler reads the
                                // adapter's items at tap time, so it always sees the latest rows.
                                rvMsgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                        // Ignores taps on an empty list or at a position past the
                                        // last item, such as a footer row.
                                        if (adapter.getItems().size() == 0
                                                || position >= adapter.getItems().size()) {
                                            return;
                                        }
                                        // without a recommend id the chosen task is returned to the caller
                                        if (TextUtils.isEmpty(recommendId)) {
                                            Intent intent = new Intent();
                                            intent.putExtra("taskName", adapter.getItems()
                                                    .get(position).getTitle());
                                            intent.putExtra("taskId", adapter.getItems()
                                                    .get(position).getId());
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        } else {
                                            // Replacement asks for confirmation first; a cancelled
                                            // dialog only closes itself.
                                            CommomDialog replaceDialog = new CommomDialog(context
                                                    , R.style.dialog, "您确定要置换此任务吗？"
                                                    , new CommomDialog.OnCloseListener() {
                                                @Override
                                                public void onClick(Dialog dialog, boolean confirm) {
                                                    dialog.dismiss();
                                                    if (confirm) {//推荐置换
                                                        replaceTask(adapter.getItems()
                                                                .get(position).getId());
                                                    }
                                                }
                                            });
                                            replaceDialog.setTitle("提示").show();
                                        }
                                    }
                                });

                            } else {
                                // Rolls back the load-more step so that the next attempt requests
                                // the same page again.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                                EasyToast.showShort(context, bean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The rollback happens before the null check, so it applies even after the
                        // views are unbound.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        // The header, footer and dialog are reset only while refreshLayout is still bound.
                        if (refreshLayout != null) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            refreshLayout.refreshComplete(false);
                            rvMsgList.clearFootViewStatus();
                        }
                        error.printStackTrace();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_recommend_task;
    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views here and then reads the "rid" extra that decides what a tap on an item
        // does.
        ButterKnife.bind(this);
        this.recommendId = getIntent().getStringExtra("rid");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before dropping the reference, so its window
        // does not outlive the activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void initEvent() {
        // The first load runs behind the loading dialog, which later requests and replaceTask
        // reuse.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        requestRecommendList();
    }

    /**
     * 编辑推荐任务id
     */
    public final void replaceTask(String taskId) {
        // Reuses the dialog created in initEvent. The request pairs "id" (recommendId) with "fid"
        // (the chosen task id).
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(1);
        map.put("id", recommendId);
        map.put("fid", taskId);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/editadvert",
                "editadvert", map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                            // The server's message is shown whatever the code; only code 0 closes
                            // the screen.
                            EasyToast.showShort(context, bean.getMsg());
                            if (bean.getCode() == 0) {//成功，关闭页面
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // On a network error only the dialog is closed; the screen stays open so
                        // the user can pick again.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        error.printStackTrace();
                    }
                });
    }
}
