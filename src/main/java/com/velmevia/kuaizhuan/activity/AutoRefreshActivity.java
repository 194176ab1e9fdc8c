/*
 * Shows the auto-refresh tasks for the "rid" passed in the Intent and lets the user switch their
 * state, delete them, or open the detail screen. loadRefreshList posts the rid to "refreshlist"
 * and puts the result in the adapter. submitRefreshEdit posts an id, type and state to
 * "refreshedit" and reloads the list after a success. Loading happens from initEvent, from every
 * onResume and from pull-to-refresh. loadingDialog, created in initData, is shared by both
 * requests, so initData must run before initEvent or any edit.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.AutoRefreshAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AutoRefreshBean;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

/**
 * Acts as the pull-to-refresh listener itself, so onRefresh below is what the pull gesture calls.
 */
public class AutoRefreshActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.rl_back) FrameLayout rlBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.rl_add) FrameLayout rlAdd;
    @BindView(R.id.classics_header) ClassicsHeader classicsHeader;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_refresh) TextView tvRefresh;

    /**
     * Created once in initData; shown by initEvent and submitRefreshEdit and dismissed in both
     * request callbacks.
     */
    public Dialog loadingDialog;
    public AutoRefreshAdapter adapter;
    /**
     * Read from the "rid" Intent extra; it filters the list request and is passed on when opening
     * the detail screen, and it is null if the extra is absent.
     */
    public String refId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_refresh;
    }

    /**
     * Add and refresh both open the detail screen with only the rid extra, while an item tap
     * passes the whole dataBean instead.
     */
    @OnClick({R.id.rl_back, R.id.rl_add, R.id.tv_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
            case R.id.tv_refresh:
                startActivity(new Intent(this, AutoRefreshDetailActivity.class).putExtra("rid", refId));
                break;
        }
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        // The null check keeps a repeated initData from creating a second dialog.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        refId = getIntent().getStringExtra("rid");
        refreshLayout.setOnRefreshListener(this);
        // The parent is given only for layout params; false keeps the view unattached so the
        // adapter can show it when the list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_full_empty_data, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        TextView view_item_empty_message = emptyView.findViewById(R.id.view_item_empty_message);
        view_item_empty_message.setText("还没有刷新记录~");
        adapter = new AutoRefreshAdapter();
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, and the bean travels as an
                // Intent extra, so it has to be Serializable or Parcelable.
                AutoRefreshBean.DataBean dataBean = (AutoRefreshBean.DataBean) adapter.getData().get(position);
                startActivity(new Intent(AutoRefreshActivity.this, AutoRefreshDetailActivity.class).putExtra("dataBean", dataBean));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final AutoRefreshBean.DataBean dataBean = (AutoRefreshBean.DataBean) adapter.getData().get(position);
                try {
                    // The child tap toggles state: state 0 asks for confirmation with the server's
                    // message and then sends state "1"; any other state sends "0" straight away.
                    // Type is empty in both cases.
                    if (dataBean.getState() == 0) {
                        new CommomDialog(context, R.style.dialog, dataBean.getMsg(), new CommomDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    submitRefreshEdit(dataBean.getId() + "", "", "1");
                                    dialog.dismiss();

                                } else {
                                    dialog.dismiss();
                                }

                            }

                        }).setTitle("提示").show();
                    } else {
                        submitRefreshEdit(dataBean.getId() + "", "", "0");
                    }
                } catch (Exception e) {

                }


            }
        });
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                final AutoRefreshBean.DataBean dataBean = (AutoRefreshBean.DataBean) adapter.getData().get(position);

                // A long press deletes the task: type "3" with an empty state, sent only after the
                // user confirms.
                new CommomDialog(context, R.style.dialog, "是否删除刷新任务？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            submitRefreshEdit(dataBean.getId() + "", "3", "");
                            dialog.dismiss();
                        } else {
                            dialog.dismiss();
                        }

                    }

                }).setTitle("提示").show();
                // Returning true consumes the long press so the item click does not also fire.
                return true;
            }
        });

    }

    @Override
    public void initEvent() {
        // Depends on initData having created loadingDialog; the dialog is hidden again by the
        // request callbacks.
        loadingDialog.show();
        loadRefreshList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, for example after the detail screen,
        // so changes made there show up in the list.
        loadRefreshList();
    }

    /**
     * Sends only rid; on code 0 it replaces the whole list with setNewData, otherwise it shows the
     * server message. It never shows the dialog itself.
     */
    public final void loadRefreshList() {
        HashMap params = new HashMap<>(2);
        params.put("rid", refId);
        RequestFactory.createSignedPostWithRetry(this, ServerUrls.baseUrl + "refreshlist", "refreshlist", params, new ResponseCallback(this) {
            @Override
            public void onSuccess(String response) {
                try {
                    // Dismissing and ending the refresh before parsing means a parse error still
                    // hides the dialog and stops the header spinner.
                    loadingDialog.dismiss();
                    refreshLayout.finishRefresh(true);
                    Gson gson = new Gson();
                    AutoRefreshBean bean = gson.fromJson(response, AutoRefreshBean.class);
                    if (bean.getCode() == 0) {
                        adapter.setNewData(bean.getData());
                    } else {
                        EasyToast.showShort(mContext, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                // Passing false tells the refresh header that the load failed.
                refreshLayout.finishRefresh(false);
                error.printStackTrace();
            }
        });
    }

    /**
     * Callers use three shapes: (id, "", "1") to enable, (id, "", "0") to disable, and (id, "3",
     * "") to delete.
     */
    public final void submitRefreshEdit(String id, String type, String state) {
        loadingDialog.show();
        HashMap params = new HashMap<>(2);
        params.put("id", id);
        params.put("type", type);
        params.put("state", state);
        RequestFactory.createSignedPostWithRetry(this, ServerUrls.baseUrl + "refreshedit", "refreshedit", params, new ResponseCallback(this) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    BaseBean bean = gson.fromJson(response, BaseBean.class);
                    // The server message is shown whether or not the edit succeeded.
                    EasyToast.showShort(mContext, bean.getMsg());
                    if (bean.getCode() == 0) {
                        // Reloads only on code 0; the reload does not reopen the dialog, so the
                        // list updates quietly.
                        loadRefreshList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * The finishRefresh calls in loadRefreshList's callbacks are what stop the pull-to-refresh
     * animation started here.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadRefreshList();
    }
}
