/*
 * Lists the current user's browsing history, which is read as a JSON list from SharedPreferences
 * under the key userId + "HistoryBrowseList". initData builds the RecyclerView and its adapter,
 * and after that initEvent, onResume and pull-to-refresh all reload the list through loadHistory
 * and hand it to the adapter. Clearing writes an empty string to the same key once the confirm
 * dialog is accepted, and loadHistory turns that into an empty list, so the adapter shows its
 * empty view. Tapping a row opens TaskDetailActivity for that entry's id.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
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
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.libcommon.utils.GsonUtil;
import com.library.libcommon.utils.SpUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.HistoryBrowseAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.HistoryBrowseBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import brilaza.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HistoryBrowseActivity extends BaseActivity implements OnRefreshListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.classics_header)
    ClassicsHeader classicsHeader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.classics_footer)
    ClassicsFooter classicsFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public HistoryBrowseAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_history_browse;
    }


    @Override
    public void onResume() {
        super.onResume();
        // initEvent dereferences adapter, which only initRecyclerView creates, so this check skips
        // the reload until that has run.
        if (adapter != null) {
            initEvent();
        }
    }


    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        initRecyclerView();
    }

    @OnClick({R.id.rl_back, R.id.tv_clean_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_clean_task:
                CommomDialog commomDialog = new CommomDialog(context, R.style.dialog, "是否清空历史浏览记录?", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        // The dialog is dismissed either way, but only a confirmed choice clears
                        // the list. Writing "" instead of removing the key is enough, because
                        // loadHistory treats an empty string as no history.
                        if (confirm) {
                            String userId = UserSession.getInstance().getUserId();
                            SpUtil.putAndApply(HistoryBrowseActivity.this, userId + "HistoryBrowseList", "");
                            initEvent();
                        }
                    }
                });
                commomDialog.show();
                break;
        }
    }


    @Override
    public void initEvent() {
        List<HistoryBrowseBean> taskList = loadHistory();
        adapter.setNewData(taskList);
    }

    //加载当前用户的历史浏览记录
    public final List<HistoryBrowseBean> loadHistory() {
        // The key is scoped by user id, so each user on the device keeps a separate list. A
        // missing or empty value yields a new empty list rather than null, so callers can pass the
        // result straight to the adapter.
        String userId = UserSession.getInstance().getUserId();
        String json = (String) SpUtil.get(this, userId + "HistoryBrowseList", "");
        if (!TextUtils.isEmpty(json)) {
            return GsonUtil.jsonToList(json, HistoryBrowseBean.class);
        }
        return new ArrayList<>();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 直接从 SP 重新读取
        List<HistoryBrowseBean> taskList = loadHistory();
        adapter.setNewData(taskList);
        // Ends the pull-to-refresh animation; the reload above is synchronous, so the refresh can
        // be finished at once.
        refreshLayout.finishRefresh();
    }

    //初始化任务列表
    public final void initRecyclerView() {
        refreshLayout.setOnRefreshListener(this);
        adapter = new HistoryBrowseAdapter();
        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // that parent's layout params without adding it; the adapter shows this view whenever its
        // list is empty.
        View inflate = LayoutInflater.from(this).inflate(R.layout.item_full_empty_data, (ViewGroup) recyclerView.getParent(), false);
        inflate.setVisibility(View.VISIBLE);
        TextView emptyText = inflate.findViewById(R.id.view_item_empty_message);
        emptyText.setText("还没有历史记录~");
        adapter.setEmptyView(inflate);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter parameter shadows the field and is the clicked list's own adapter;
                // any failure reading the row, such as a bad position or cast, is only printed.
                try {
                    HistoryBrowseBean task = (HistoryBrowseBean) adapter.getData().get(position);
                    startActivity(new Intent(context, TaskDetailActivity.class).putExtra("id", task.getId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
