/*
 * Shows a paged list of jobs for one class, fetched from the server's job/jobList endpoint into a
 * RecyclerView. Pull-to-refresh reloads from page 0, and scrolling to the end appends further
 * pages. initData finds the views and reads the title, classid and classtype from the intent.
 * initListener wires the refresh layout and adapter and depends on those views already being
 * found. initEvent shows a loading dialog and fetches the first page when the device is connected.
 * loadJobs is the single fetch path: its callback updates pageIndex, the adapter's load-more state
 * and the refresh indicator, and tapping a row opens JobDetailActivity with that row's job id.
 */
package com.melmedor.jianbao.activity;

import android.app.Dialog;
import android.content.Intent;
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
import com.melmedor.jianbao.adapter.JobListAdapter;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.bean.JobBean;
import com.melmedor.jianbao.bean.JobListBean;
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

public class JobGroupActivity extends JbBaseActivity {
    public Toolbar toolbar;
    public ImageView leftImageView;
    public TextView leftTextView;
    public TextView titleTextView;
    public ImageView rightImageView;
    public TextView rightTextView;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    public String classId;
    public String classType;
    public String title;
    public Dialog loadingDialog;
    /**
     * Page to request on the next load-more. A reload sets it to 1 once page 0 arrives, and each
     * full appended page adds one. Example: after a reload it is 1; a 20-row page 1 makes it 2; a
     * 7-row page 2 leaves it at 2 and ends loading.
     */
    public int pageIndex = 0;
    /**
     * Sent with every request and compared with the returned list size to detect the last page.
     */
    public int pageSize = 20;

    public JobListAdapter jobAdapter;

    private void findViews(View view) {
        leftImageView = view.findViewById(R.id.toolbar_image_left);
        leftTextView = view.findViewById(R.id.toolbar_tv_left);
        titleTextView = view.findViewById(R.id.toolbar_title);
        rightImageView = view.findViewById(R.id.toolbar_image_right);
        rightTextView = view.findViewById(R.id.toolbar_tv_right);
        toolbar = view.findViewById(R.id.toolbar);

        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);

    }

    @Override
    public void initListener() {
        // Pull-to-refresh always reloads from page 0, not from the current page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshPanel) {
                loadJobs(false);
            }
        });
        jobAdapter = new JobListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        jobAdapter.bindToRecyclerView(recyclerView);
        jobAdapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        jobAdapter.setHeaderAndEmpty(true);
        jobAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the next page only when the refresh layout exists and is not in its
                // Refreshing state. Otherwise this load-more round is closed as ended.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadJobs(true);
                } else {
                    jobAdapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's data list directly; that list holds the
                // JobBean rows added by loadJobs.
                JobBean bean = (JobBean) adapter.getData().get(position);
                // CLEAR_TOP together with SINGLE_TOP reuses a JobDetailActivity already in the
                // task, clearing the activities above it instead of stacking a new one.
                startActivity(new Intent(context, JobDetailActivity.class).
                        putExtra("jobid", bean.getId()).
                        setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            }
        });
    }

    @Override
    public void initData() {
        findViews(getWindow().getDecorView());
        // Only the title has a fallback; classid and classtype go into every request as given,
        // even when null.
        title = getIntent().getStringExtra("title");
        classId = getIntent().getStringExtra("classid");
        classType = getIntent().getStringExtra("classtype");
        if (TextUtils.isEmpty(title)){
            titleTextView.setText("兼职列表");
        } else {
            titleTextView.setText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_job_group;
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused; both response handlers dismiss it.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }

        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadJobs(false);
        } else {
            // When offline, nothing is requested and the list stays empty until the user pulls to
            // refresh.
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    private void loadJobs(final boolean loadMore){
        // Load-more uses the stored pageIndex, while a reload always asks for page 0.
        int requestIndex = pageIndex;
        if (! loadMore){
            requestIndex = 0;
        }

        HashMap<String, String> request = new HashMap<>(1);
        request.put("pageindex", String.valueOf(requestIndex));
        request.put("pagesize", String.valueOf(pageSize));
        request.put("classid", classId);
        request.put("classtype", classType);

        // The callback closes whichever indicator started the request: the adapter's load-more
        // footer when loadMore is true, otherwise the refresh layout.
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "job/jobList", "job/jobList",
                request, new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            Gson gson = new Gson();
                            JobListBean jobListBean = gson.fromJson(response, JobListBean.class);
                            // Code 0 means success. Any other code shows the server's msg and
                            // fails the current load.
                            if (jobListBean.getCode() == 0){
                                // A null data block ends paging on load-more, or only stops the
                                // refresh on a reload, leaving the rows already shown.
                                if (jobListBean.getData() == null){
                                    if (loadMore) {
                                        jobAdapter.loadMoreEnd();
                                    } else {
                                        if (refreshLayout != null) {
                                            refreshLayout.finishRefresh();
                                        }
                                    }
                                    return;
                                }

                                if (loadMore) {
                                    // A short page marks the end of the list. With pageSize 20, a
                                    // 20-row page bumps pageIndex and allows another request,
                                    // while a 12-row page ends loading. The rows are appended in
                                    // both cases.
                                    if (jobListBean.getData().getList().size() < pageSize) {
                                        jobAdapter.loadMoreEnd();
                                    } else {
                                        pageIndex++;
                                        jobAdapter.loadMoreComplete();
                                    }
                                    jobAdapter.addData(jobListBean.getData().getList());
                                } else {
                                    // Page 0 has replaced the list, so the next load-more asks for
                                    // page 1.
                                    pageIndex = 1;
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                    jobAdapter.setNewData(jobListBean.getData().getList());
                                    // Turns load-more off when the first page does not fill the
                                    // screen, so the footer does not trigger at once.
                                    jobAdapter.disableLoadMoreIfNotFullPage();
                                }
                            }else {
                                EasyToast.showShort(context, jobListBean.getMsg());
                                if (loadMore && jobAdapter != null) {
                                    jobAdapter.loadMoreFail();
                                } else {
                                    if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors, or a response with no list, are handled like a failed
                            // load so that neither indicator is left running. The dialog was
                            // already dismissed before parsing.
                            if (loadMore && jobAdapter != null) {
                                jobAdapter.loadMoreFail();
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
                        // Exceptions from these UI calls are caught and only logged.
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (loadMore) {
                                // A network error marks load-more as failed. pageIndex is
                                // unchanged, so the next attempt requests the same page.
                                jobAdapter.loadMoreFail();
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }
}
