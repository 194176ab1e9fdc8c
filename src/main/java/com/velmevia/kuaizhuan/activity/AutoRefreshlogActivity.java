/*
 * Shows the auto-refresh log for one record, identified by the "id" intent extra, in a
 * pull-to-refresh list. initData builds the loading dialog, the adapter with its empty view and
 * the item-click handler. initEvent then shows the dialog and makes the first request. Each pull
 * on the refresh layout repeats the same request. loadRefreshLog posts the id to the "refreshlog"
 * endpoint, and its callback closes the dialog, ends the refresh and replaces the list with the
 * parsed data.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.velmevia.kuaizhuan.adapter.AutoRefreshLogAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.AutoRefreshLogBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

public class AutoRefreshlogActivity extends BaseActivity implements OnRefreshListener {
    public AutoRefreshLogAdapter adapter;
    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;
    /**
     * Created once in initData and reused by every request, which dismisses it on both success and
     * error.
     */
    public Dialog loadingDialog;
    /**
     * Taken from the "id" intent extra; it is the only parameter sent with each log request.
     */
    public String refreshId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_refreshlog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must finish before any of the @BindView fields above are used.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The null check keeps a second initData call from creating another dialog.
        if (this.loadingDialog == null) {
            this.loadingDialog = Utils.showLoadingDialog(this.context);
        }
        this.refreshId = getIntent().getStringExtra("id");
        this.refreshLayout.setOnRefreshListener(this);
        // Inflated with the RecyclerView's parent for layout params but not attached; the adapter
        // shows it only when its data is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_full_empty_data, (ViewGroup) this.recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        ((TextView) emptyView.findViewById(R.id.view_item_empty_message)).setText("还没有刷新记录~");
        this.adapter = new AutoRefreshLogAdapter();
        this.adapter.setEmptyView(emptyView);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View childView, int position) {
                AutoRefreshLogBean.DataBean bean = (AutoRefreshLogBean.DataBean) adapter.getData().get(position);
                // A dialog appears only for entries whose state is not 1 and that carry a message;
                // an entry with state 1, or any entry with an empty message, ignores the click.
                if (bean.getState() != 1 && !TextUtils.isEmpty(bean.getMsg())) {
                    new CommomDialog(AutoRefreshlogActivity.this.context, false, R.style.dialog, bean.getMsg(), new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            dialog.dismiss();
                        }
                    }).setTitle("提示").show();
                }
            }
        });
    }

    @Override
    public void initListener() {
    }

    public final void loadRefreshLog() {
        // Used for both a new pull and the first load; each call replaces the whole list rather
        // than appending a page.
        String url = ServerUrls.appUrl + "refreshlog";
        String tag = "refreshlog";
        // Capacity 2 is enough for the single "id" entry.
        HashMap params = new HashMap<>(2);
        params.put("id", this.refreshId);
        RequestFactory.createSignedPostWithRetry(this, url, tag, params, new ResponseCallback(this) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The dialog is dismissed and the refresh marked successful before parsing, so
                    // a non-zero code or a parse error still ends the spinner as a success.
                    AutoRefreshlogActivity.this.loadingDialog.dismiss();
                    AutoRefreshlogActivity.this.refreshLayout.finishRefresh(true);
                    AutoRefreshLogBean bean = new Gson().fromJson(response, AutoRefreshLogBean.class);
                    // Code 0 replaces the adapter data; any other code leaves the current list as
                    // it is and shows the server's message.
                    if (bean.getCode() == 0) {
                        AutoRefreshlogActivity.this.adapter.setNewData(bean.getData());
                    } else {
                        EasyToast.showShort(this.context, bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                AutoRefreshlogActivity.this.loadingDialog.dismiss();
                // Ends the pull with a failed state, so the header can show the failure and the
                // old list stays.
                AutoRefreshlogActivity.this.refreshLayout.finishRefresh(false);
                error.printStackTrace();
            }
        });
    }

    @Override
    public void initEvent() {
        // Relies on initData having created loadingDialog before this runs.
        this.loadingDialog.show();
        loadRefreshLog();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadRefreshLog();
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        int id = v.getId();
        // Only the back view is wired to this handler, and it closes the screen.
        if (id == R.id.rl_back) {
            finish();
        }
    }
}
