/*
 * Shows a paged list of either system notices or personal messages, chosen by the "type" intent
 * extra, with pull-to-refresh and load-more. initData binds the views and reads the extras,
 * initListener wires the refresh layout and creates the adapter, and initEvent shows a loading
 * dialog and fires the first request when the device is online. Refresh and load-more both go
 * through requestMessages, which keeps the next page number in pageIndex and a readTime taken from
 * the first successful page. After each successful first-page load, sendReceipt posts a receipt
 * for msgName. The response handlers use adapter without a null check, so initListener needs to
 * have run before any request completes.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.adapter.SystemMsgListAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.SystemMsgBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.veldalix.UserPrefs;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class JobSystemMessageListActivity extends JbBaseActivity {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public ImageView toolbarLeftImage;
    public TextView toolbarLeftText;
    public TextView toolbarTitle;
    public ImageView toolbarRightImage;
    public TextView toolbarRightText;
    public Toolbar toolbar;
    public SystemMsgListAdapter adapter;
    /**
     * pageIndex is the next page that load-more asks for. For example, with pageSize 20, a refresh
     * requests page 0 and sets pageIndex to 1; a load-more returning 20 items moves it to 2, while
     * one returning fewer ends load-more and leaves it unchanged.
     */
    public int pageIndex = 0, pageSize = 20;
    /**
     * readTime is captured once from a refresh reply and sent only with load-more requests;
     * msgType picks the endpoint and title, and msgName is what the receipt reports.
     */
    public String readTime, msgType, msgName;
    public Dialog loadingDialog;

    /**
     * isMore false reloads from page 0 and scrolls to the top, whatever pageIndex holds; isMore
     * true asks for page pageIndex and appends the result.
     */
    private void requestMessages(boolean isMore) {
        int requestIndex = pageIndex;
        if (!isMore) {
            requestIndex = 0;
            if (recyclerView != null) {
                recyclerView.scrollToPosition(0);
            }
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pageSize));
        params.put("uid", UserPrefs.getInstance().getUserId());
        params.put("type", msgType);
        // A refresh never sends readtime, and a load-more sends it only once a value has been
        // captured.
        if (isMore && !TextUtils.isEmpty(readTime)) {
            params.put("readtime", readTime);
        }
        String url;
        String tag;
        // Only the exact type "notice" uses the notice endpoint; any other value, including a
        // missing extra (null), uses the xiaoxi endpoint.
        if ("notice".equals(msgType)) {
            url = ApiUrls.appUrl + "notice";
            tag = "notice";
        } else {
            url = ApiUrls.appUrl + "xiaoxi";
            tag = "xiaoxi";
        }
        ApiRequests.postWithRetry(context, url, tag, params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    SystemMsgBean baseBean = new Gson().fromJson(response, SystemMsgBean.class);
                    // Code 0 is success. Any other code shows the server message and ends
                    // whichever loading state (refresh or load-more) started this request.
                    if (baseBean.getCode() == 0) {
                        // A success without data ends the current loading state but leaves the
                        // list and pageIndex as they were.
                        if (baseBean.getData() == null) {
                            if (isMore) {
                                adapter.loadMoreEnd();
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                            return;
                        }
                        if (isMore) {
                            // A short page means there are no more pages. Only a full page
                            // advances pageIndex, and the items are appended in both cases.
                            if (baseBean.getData().getXiaoxi().size() < pageSize) {
                                adapter.loadMoreEnd();
                            } else {
                                pageIndex++;
                                adapter.loadMoreComplete();
                            }
                            adapter.addData(baseBean.getData().getXiaoxi());
                        } else {
                            // The refresh fetched page 0, so the next load-more asks for page 1.
                            pageIndex = 1;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            adapter.setNewData(baseBean.getData().getXiaoxi());
                            //判断是否隐藏Load more按钮
                            adapter.disableLoadMoreIfNotFullPage();
                            // readTime is set only while it is still null, so later refreshes keep
                            // the first value for the life of this activity.
                            if (readTime == null) {
                                if (baseBean.getData() != null && baseBean.getData().getReadtime() != null) {
                                    readTime = baseBean.getData().getReadtime();
                                }
                            }
                            // The receipt goes out after every refresh that returns data, but
                            // never after a load-more.
                            sendReceipt();
                        }
                    } else {
                        EasyToast.showShort(mContext, baseBean.getMsg());
                        if (isMore && adapter != null) {
                            adapter.loadMoreFail();
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Parsing failures and missing fields, such as a null list, end up here and
                    // close the loading state the same way a server error does. The loading dialog
                    // has already been dismissed before parsing.
                    if (isMore && adapter != null) {
                        adapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // A network failure on load-more marks it failed so the adapter can offer a
                    // retry; a failed refresh just stops the spinner.
                    if (isMore) {
                        adapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);

        toolbarLeftImage = view.findViewById(R.id.toolbar_image_left);
        toolbarLeftText = view.findViewById(R.id.toolbar_tv_left);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        toolbarRightImage = view.findViewById(R.id.toolbar_image_right);
        toolbarRightText = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestMessages(false);
            }
        });
        // The adapter is created here rather than at declaration, which is why requests must not
        // finish before this method has run.
        adapter = new SystemMsgListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        // The empty layout replaces the list when there are no items, and setHeaderAndEmpty keeps
        // any header visible alongside it.
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more runs only while the refresh layout exists and is not in its Refreshing
                // state. Otherwise load-more is marked ended at once.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    requestMessages(true);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            }
        });
    }

    //发送消息回执
    public final void sendReceipt() {
        // Only msgname is posted. Success or failure does not change the screen; errors are only
        // printed.
        Map<String, String> params = new HashMap<>(1);
        params.put("msgname", msgName);
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "sendmessagereceipt", "sendmessagereceipt", params, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String response) {
                try {
                    BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                    baseBean.getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_system_msg_list;
    }

    @Override
    public void initData() {
        // Views are looked up from the window's decor view, so they must be bound before the title
        // is set below.
        initViews(getWindow().getDecorView());
        msgType = getIntent().getStringExtra("type");
        msgName = getIntent().getStringExtra("msgname");
        if ("notice".equals(msgType)) {
            toolbarTitle.setText("系统公告");
        } else {
            toolbarTitle.setText("我的消息");
        }
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused. When offline, only a toast is shown and no
        // request is sent, so the list stays empty until the user pulls to refresh.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            requestMessages(false);
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }

    }
}
