/*
 * Shows the user's saved jobs in a paged list with pull-to-refresh and load-more, opens a job's
 * detail screen on a row tap, and removes a job from the saved list through a row's child view.
 * loadCollectionList drives both list paths. A reload asks for page 0 and replaces the rows, while
 * a load-more asks for pageIndex and appends; each response closes whichever indicator started it.
 * pageIndex is the cursor shared between those calls: it is set to 1 after a reload and advanced
 * only when a full page comes back. cancelCollection drops the row locally on success instead of
 * reloading.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.melmedor.jianbao.adapter.JobCollectAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.JobCollectListBean;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

public class JobCollectActivity extends JbBaseActivity {

    public ImageView leftImage, rightImage;
    public TextView leftText, titleText, rightText;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public JobCollectAdapter adapter;
    public Dialog loadingDialog;
    /**
     * Index of the next page a load-more requests; pages start at 0, which only a reload fetches.
     * Example: after a reload pageIndex is 1, a load-more returning 20 rows moves it to 2, and one
     * returning 7 rows leaves it at 1 and ends load-more.
     */
    public int pageIndex = 0;
    /**
     * Rows requested per page; a load-more result shorter than this is taken as the last page.
     */
    public int pageSize = 20;

    @Override
    public void initData() {
        // Views are looked up from the whole decor view, so the toolbar and list ids must exist in
        // the layout returned by getLayoutId.
        bindViews(getWindow().getDecorView());
        titleText.setText("我的收藏");
    }


    @Override
    public void initEvent() {
        // The dialog is created once and kept; cancelCollection and every response handler reuse
        // it, and cancelCollection calls show on it without a null check.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Without a connection no request is sent, and the list stays empty until a
        // pull-to-refresh.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadCollectionList(false);
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull reload doesn't show loadingDialog; the refresh header is its indicator,
                // and every branch of the handler closes it with finishRefresh.
                loadCollectionList(false);
            }
        });

        // The response handlers of loadCollectionList and cancelCollection dereference this
        // adapter.
        adapter = new JobCollectAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While refreshLayout reports Refreshing, no page request is sent and load-more is
                // ended instead, which keeps a reload and an append from running together.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadCollectionList(true);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean jobBean = (JobBean) adapter.getData().get(position);
                // CLEAR_TOP with SINGLE_TOP reuses an existing JobDetailActivity in the task,
                // clearing activities above it and delivering this intent to it, instead of
                // stacking a second copy.
                startActivity(new Intent(context, JobDetailActivity.class)
                        .putExtra("jobid", jobBean.getJob_id())
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });

        // Any child view the adapter registers for clicks removes the job; the position is passed
        // on so the row can be dropped once the server confirms.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                JobBean jobBean = (JobBean) adapter.getData().get(position);
                cancelCollection(position, jobBean.getJob_id());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_job_collect;
    }

    // Sends the collection request for the job; on success the item is removed from the list.
    public final void cancelCollection(int position, String jobId) {
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>(1);
        map.put("jobid", jobId);
        map.put("type", "0");
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/collection", "job/collection", map,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            EasyToast.showShort(context, baseBean.getMsg());
                            // Success is code 0; any other code only shows the server message, and
                            // the row stays.
                            if (baseBean.getCode() == 0) {
                                adapter.remove(position);
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // A network failure only closes the dialog; no toast is shown and the row
                        // stays.
                        error.printStackTrace();
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });
    }

    // loadMore appends the next page; otherwise the list is reloaded from the first page.
    public final void loadCollectionList(boolean loadMore) {
        // A reload always sends pageindex 0 whatever pageIndex holds, while a load-more sends
        // pageIndex as it is; only the success handler moves it.
        int requestIndex = pageIndex;
        if (!loadMore) {
            requestIndex = 0;
        }
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(requestIndex));
        map.put("pagesize", String.valueOf(pageSize));

        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/collectionList", "job/collectionList", map,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            // The dialog is closed before parsing, so it is gone even if parsing
                            // throws below.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            JobCollectListBean collectListBean = new Gson().fromJson(response, JobCollectListBean.class);
                            if (collectListBean.getCode() == 0) {
                                // A success with no data ends the current indicator and returns
                                // without touching the rows or pageIndex, so a reload in this case
                                // leaves the old list on screen.
                                if (collectListBean.getData() == null) {
                                    if (loadMore) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        if (refreshLayout != null) {
                                            refreshLayout.finishRefresh();
                                        }
                                    }
                                    return;
                                }

                                if (loadMore) {
                                    // A short page (fewer than pageSize rows, zero included) marks
                                    // the end without advancing pageIndex. A full page advances
                                    // it. The rows are appended in both cases.
                                    if (collectListBean.getData().getList().size() < pageSize) {
                                        adapter.loadMoreEnd();
                                    } else {
                                        pageIndex++;
                                        adapter.loadMoreComplete();
                                    }
                                    adapter.addData(collectListBean.getData().getList());
                                } else {
                                    // After a reload page 0 is on screen, so the next load-more
                                    // asks for page 1.
                                    pageIndex = 1;
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                    adapter.setNewData(collectListBean.getData().getList());
                                    // Turns load-more off when the first page doesn't fill the
                                    // list, so a short first page isn't followed by a request for
                                    // page 1.
                                    adapter.disableLoadMoreIfNotFullPage();
                                }
                            } else {
                                EasyToast.showShort(context, collectListBean.getMsg());
                                // A load-more failure lets the adapter offer a retry. A failed
                                // reload only calls finishRefresh.
                                if (loadMore && adapter != null) {
                                    adapter.loadMoreFail();
                                } else {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any exception from parsing or from a null list lands here and is
                            // handled like a server error for the indicator, but no message is
                            // shown.
                            if (loadMore && adapter != null) {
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
                            // A network error closes the indicator that started the request; a
                            // failed load-more leaves pageIndex unchanged, so a retry asks for the
                            // same page.
                            if (loadMore) {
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

    private void bindViews(View decorView) {
        leftImage = decorView.findViewById(R.id.toolbar_image_left);
        leftText = decorView.findViewById(R.id.toolbar_tv_left);
        titleText = decorView.findViewById(R.id.toolbar_title);
        rightImage = decorView.findViewById(R.id.toolbar_image_right);
        rightText = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);

        recyclerView = decorView.findViewById(R.id.recyclerView);
        refreshLayout = decorView.findViewById(R.id.refreshLayout);
    }
}
