/*
 * Shows the royalty list for the user id held by UserSession. initEvent creates the loading dialog
 * once and, only when the device is online, shows it and posts that id to the "ticheng" endpoint.
 * The JSON reply is parsed into a TiChengBean. Code 0 hides the empty view and installs a new
 * RoyaltiesListAdapter over the returned data. Any other code shows the empty view and ends
 * load-more. The loading dialog field is shared by initEvent, both request callbacks and
 * onDestroy.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RoyaltiesListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TiChengBean;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

import brilaza.UserSession;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * 提成
 */
public class RoyaltiesListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;
    /**
     * Replaced by a new instance on every successful reply rather than appended to, so the list
     * only ever shows the latest reply's data.
     */
    public RoyaltiesListAdapter adapter;
    public SakuraLinearLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bytc_list;
    }

    /**
     * Created lazily in initEvent and reused by later loads; onDestroy clears it.
     */
    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the annotated views up in this activity's window, so the bound fields
        // are only usable after this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A dialog still showing is dismissed so it is not left attached to a window that is going
        // away; nulling the field lets a later initEvent build a fresh one.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initEvent() {
        // Reusing the existing dialog keeps repeated initEvent calls from creating a second one.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // When offline no request is made and the dialog is never shown; only a toast appears.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadRoyalties();
        } else
            EasyToast.showShort(context, R.string.Networkexception);
    }

    private void loadRoyalties() {
        // The only parameter is the user id.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        LogUtil.e("ticheng params:" + params);
        // The reply arrives later through the callback, so all list and empty-view updates happen
        // there rather than here.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "ticheng", "ticheng",
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String JsonData) {
                        try {
                            // Dismissing before parsing means the dialog closes even if parsing or
                            // the view updates below throw, since the catch only prints the stack
                            // trace.
                            loadingDialog.dismiss();
                            Gson gson = new Gson();
                            TiChengBean tiChengBean = gson.fromJson(JsonData, TiChengBean.class);
                            // Only code 0 counts as success; every other code takes the empty-view
                            // branch.
                            if (tiChengBean.getCode() == 0) {
                                LLEmpty.setVisibility(View.GONE);
                                // Load-more is re-enabled and its in-progress state reset before
                                // the new adapter is attached.
                                if (rvMsgListList != null){
                                    rvMsgListList.setEnabled(true);
                                    rvMsgListList.loadMoreComplete();
                                    rvMsgListList.setCanloadMore(true);
                                }
                                adapter = new RoyaltiesListAdapter(tiChengBean.getData(), mContext);
                                rvMsgListList.setAdapter(adapter);
                            } else {
                                // A non-zero code shows the empty view and turns load-more off, so
                                // the list stops asking for further pages.
                                EasyToast.show(mContext,"没有更多了");
                                LLEmpty.setVisibility(View.VISIBLE);
                                rvMsgListList.setCanloadMore(false);
                                rvMsgListList.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // The field may already have been cleared by onDestroy when a late error
                        // arrives.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        error.printStackTrace();
                    }
                });
    }

    @Override
    public void initData() {
        // A vertical linear layout manager must be set before the list can lay out any adapter
        // items.
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
    }
}
