/*
 * Shows a list of quality tasks under a fixed header, loaded from the server and reloaded by
 * pull-to-refresh. initData builds the RecyclerView, the adapter with its header and the refresh
 * listener. initEvent shows a loading dialog and calls loadTaskList. loadTaskList posts a signed
 * request and replaces the whole list with the returned tasks, so there is no paging. Tapping a
 * task opens TaskDetailActivity with the task's id and source and closes this screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.TaskListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import network2.RequestFactory;
import network2.ServerUrls;

import java.util.HashMap;

import callback.ResponseCallback;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SubmitQualityActivity extends BaseActivity{
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initData; loadTaskList's success path writes into it, so initData has to have run
     * before a response arrives.
     */
    public TaskListAdapter taskListAdapter;
    /**
     * Created in initEvent and dismissed by the first response, success or error.
     */
    public Dialog loadingDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_quality;
    }

    @Override
    public void initEvent() {
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        loadTaskList();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshView) {
                loadTaskList();
            }
        });
        // The RecyclerView's parent is passed only so the header gets proper layout params;
        // attachToRoot is false because the adapter, not the parent, holds the header.
        View submitQualityHeader = LayoutInflater.from(this).inflate(R.layout.layout_submit_quality_header,(ViewGroup) recyclerView.getParent(),false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        taskListAdapter = new TaskListAdapter();
        // The header goes in before the adapter is attached, so the first layout already shows it
        // above the tasks.
        taskListAdapter.addHeaderView(submitQualityHeader);
        recyclerView.setAdapter(taskListAdapter);
        taskListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data holds RenwuBean entries, so the item at the clicked position
                // is cast to that type to read its id and source.
                IndexDataBean.DataBean.RenwuBean renwuBean = (IndexDataBean.DataBean.RenwuBean) adapter.getData().get(position);
                Intent intent = new Intent(context, TaskDetailActivity.class).putExtra("id", renwuBean.getId()).putExtra("source", renwuBean.getSource());
                startActivity(intent);
                // This screen is closed after the detail screen starts, so going back from the
                // detail screen does not return here.
                finish();
            }
        });
    }
    /**
     * Used for both the first load and pull-to-refresh. The request sends an empty parameter map,
     * and a successful reply always replaces the list rather than appending to it.
     */
    public final void loadTaskList(){
        HashMap<String, String> loadMoreTaskMap = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.indexUrl + "task/qualitytasklist",
                "qualitytasklist",
                loadMoreTaskMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The dialog is dismissed on every success, including pull-to-refresh
                            // calls after it has already been dismissed once.
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(true);
                            Gson gson = new Gson();
                            IndexDataBean bean = gson.fromJson(result, IndexDataBean.class);
                            // A code of 0 means success. Any other code shows the server's message
                            // and leaves the current list unchanged.
                            if (bean.getCode() == 0) {
                                taskListAdapter.setNewData(bean.getData().getTask());
                            }else {
                                EasyToast.showShort(mContext,bean.getMsg());
                            }
                        }catch (Exception e){
                           // When parsing throws, the dialog has already been dismissed above, so
                           // only the refresh animation is ended, marked as failed.
                           if(refreshLayout!=null) {
                               refreshLayout.finishRefresh(false);
                           }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        volleyError.printStackTrace();
                        if(refreshLayout!=null) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(false);
                        }
                    }
                });

    }
    /**
     * The back button in the title bar closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
