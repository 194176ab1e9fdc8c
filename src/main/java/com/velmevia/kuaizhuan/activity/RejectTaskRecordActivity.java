/*
 * Shows the rejection records for one job, fetched from the server using the id passed in the
 * "jid" intent extra. initData creates the loading dialog and reads that id. initListener wires
 * the back button, pull-to-refresh, and the list with its adapter. initEvent starts the first
 * load, and loadReasonList serves both that load and every refresh. Tapping a row opens
 * VerifiedDetailActivity with that row's record.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RejectListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.UserCheckBean;
import com.velmevia.kuaizhuan.bean.UserCheckListBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class RejectTaskRecordActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list)
    SakuraRecycleView rvMsgList;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    /**
     * Created in initData. loadReasonList calls show on it without a null check, so initData must
     * have run before any load.
     */
    public Dialog loadingDialog;
    public RejectListAdapter adapter;
    /**
     * Read from the "jid" extra. It is null if the extra is absent.
     */
    public String jobId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_reject_task_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated RejectTaskRecordActivity_ViewBinding.
        // Those fields stay null until this returns.
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A refresh repeats the same request with the same job id and, on success, replaces the
        // whole list.
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout view) {
                loadReasonList();

            }
        });
        // Load-more is turned off because the request carries no page parameter; one call returns
        // everything that will be shown.
        rvMsgList.setCanloadMore(false);
        rvMsgList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RejectListAdapter();
        rvMsgList.setAdapter(adapter);
        rvMsgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rejects positions outside the adapter's data. With 3 rows, positions 0 to 2 open
                // a record, while 3 or -1 do nothing.
                if (position < adapter.getData().size() && position != -1) {
                    UserCheckBean.DataBean dataBean = adapter.getData().get(position);
                    startActivity(new Intent(RejectTaskRecordActivity.this, VerifiedDetailActivity.class)
                            .putExtra("isReject", true)
                            .putExtra("rejectDataBean", dataBean));
                }

            }
        });

    }

    @Override
    public void initData() {
        if (loadingDialog == null) {
            // Created only if absent, so running initData again reuses the existing dialog.
            loadingDialog = Utils.showLoadingDialog(context);
        }
        jobId = getIntent().getStringExtra("jid");
    }

    @Override
    public void initEvent() {
        loadReasonList();

    }

    /**
     * 获取驳回原因列表
     */
    private void loadReasonList() {
        loadingDialog.show();
        // Two parameters: the job id, and a fixed version of 1 sent as the string "1".
        HashMap<String, String> params = new HashMap<>(2);
        params.put("jid", jobId);
        params.put("ver", String.valueOf(1));
        // Posts to appUrl + "reasonlist". Both callbacks below dismiss the dialog and end the
        // refresh animation, whichever way the request ends.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "reasonlist", "reasonlist",
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Done before parsing, so a parse failure caught below still leaves
                            // the dialog closed and the refresh finished.
                            loadingDialog.dismiss();
                            refreshLayout.refreshComplete(true);
                            Gson gson = new Gson();
                            UserCheckListBean rejectResponse = gson.fromJson(
                                    response, UserCheckListBean.class);
                            // Code 0 is success: the returned data replaces the adapter's list.
                            // Any other code shows the server's message and keeps the current
                            // rows.
                            if (rejectResponse.getCode() == 0) {
                                adapter.setNewData(rejectResponse.getData());
                            } else {
                                EasyToast.showShort(mContext, rejectResponse.getMsg());
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a response that parses to null, is only logged
                            // here. The list is left unchanged.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        loadingDialog.dismiss();
                        // Passes false, where the success path passes true. The list keeps its
                        // previous rows.
                        refreshLayout.refreshComplete(false);
                        error.printStackTrace();
                    }
                }
        );
    }
}
