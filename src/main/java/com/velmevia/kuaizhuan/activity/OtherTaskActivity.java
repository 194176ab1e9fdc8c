/*
 * Shows one paginated task list for a category passed in the launching Intent, with an optional
 * help popup, announcement ticker and tab row. Choosing a tab changes the data URL. initData reads
 * the extras and wires the views, and initEvent loads the first page. Each loadTasks call posts
 * pageindex, pagesize, assisttype and uid to ServerUrls.apiRoot plus dataUrl. Page 0 replaces the
 * adapter's items and later pages append to them. Pull-to-refresh and tab changes reset pageIndex
 * to 0 and load-more increments it. A rejected or failed request steps it back so the same page is
 * asked for again.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterViewFlipper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MarqueeAnnouncementAdapter;
import com.velmevia.kuaizhuan.adapter.TaskListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.GetBannerBean;
import com.velmevia.kuaizhuan.bean.IndexDataBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

import callback.ResponseCallback;

/**
 * 其他任务列表
 */

public class OtherTaskActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.recyclerView)
    SakuraRecycleView mRecyclerView;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    @BindView(R.id.rl_right)
    FrameLayout rlRight;
    @BindView(R.id.ll_call_board)
    LinearLayout llCallBoard;
    @BindView(R.id.af_call_board)
    AdapterViewFlipper afCallBoard;
    @BindView(R.id.line_call_board)
    View lineCallBoard;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;

    /**
     * Sent as the assisttype parameter. initData overwrites it with the "type" extra, which is
     * null if the Intent lacks it.
     */
    public String assistType = "0";
    /**
     * Overwritten in initData by the "name" extra. tvTitle is set only when the result is
     * non-empty.
     */
    public String title = "任务列表";//任务栏目标题
    public String explain;//任务栏目标题说明
    public List<GetBannerBean.DataBean.GonggaoBean> callBoardList;//公告列表
    public GetBannerBean.DataBean.TabdataBean tabData;//Tab的数据
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();//tab列表
    public TaskListAdapter taskAdapter;
    /**
     * Zero-based page number. Page 0 replaces the list, and any higher page appends to it.
     */
    public int pageIndex = 0;
    /**
     * Sent to the server and also passed to setFooterViewStatus together with the number of tasks
     * returned.
     */
    public int pageSize = 50;
    public BasePopupWindow popupWindow;//说明弹窗
    /**
     * Path appended to ServerUrls.apiRoot. It is replaced by the default tab's url at setup and by
     * the selected tab's url on each tab change.
     */
    public String dataUrl = "index.php/index/app/index2data";
    /**
     * Shown at the start of initData and dismissed on the first response, whether it succeeds or
     * fails.
     */
    public Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call, which runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        loadingDialog = Utils.showLoadingDialog(context);//加载等待框
        // Each extra read here is null when the Intent does not carry it. The checks below guard
        // explain, title, callboard and tabdata against that.
        assistType = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("name");
        explain = getIntent().getStringExtra("explain");
        callBoardList = (List<GetBannerBean.DataBean.GonggaoBean>) getIntent().getSerializableExtra("callboard");
        tabData = (GetBannerBean.DataBean.TabdataBean) getIntent().getSerializableExtra("tabdata");
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //任务列表
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        taskAdapter = new TaskListAdapter();
        mRecyclerView.setAdapter(taskAdapter);
        // Load-more advances the page before it requests. A rejected or failed request undoes the
        // step.
        mRecyclerView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex++;
                loadTasks();
            }
        });

        // The help button appears only when an explanation was passed. Otherwise rlRight keeps the
        // visibility set in the layout.
        if (!TextUtils.isEmpty(explain)) {//显示帮助按钮
            rlRight.setVisibility(View.VISIBLE);
            rlRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any popup still showing is dismissed before a new one is built, so the field
                    // always refers to the latest popup.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    popupWindow = QuickPopupBuilder.with(OtherTaskActivity.this)
                            .contentView(R.layout.layout_pop_notice)
                            .config(new QuickPopupConfig()
                                            .gravity(Gravity.CENTER)//弹出的位置
                                            .blurBackground(true)
                                            .outSideDismiss(false)
                                            .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                                            .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                                    .withClick(R.id.pop_close, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            popupWindow.dismiss();
                                        }
                                    })
                            )
                            .show();
                    // The title and content views are looked up inside the popup just shown. The
                    // explanation text fills the content.
                    TextView tvTitle = (TextView) popupWindow.findViewById(R.id.tv_title);
                    TextView tvContent = (TextView) popupWindow.findViewById(R.id.tv_content);
                    tvTitle.setText("说明");
                    tvContent.setText(explain);
                }
            });
        }

        if (!TextUtils.isEmpty(title)) {//页面标题
            tvTitle.setText(title);
        }

        // The announcement row and its divider are made visible only for a non-empty list.
        if (null != callBoardList && callBoardList.size() > 0) {//公告列表
            lineCallBoard.setVisibility(View.VISIBLE);
            llCallBoard.setVisibility(View.VISIBLE);
            MarqueeAnnouncementAdapter adapter = new MarqueeAnnouncementAdapter(this);
            afCallBoard.setAdapter(adapter);
            adapter.setItems(callBoardList);
        }

        // Tabs appear only when tabdata has a non-empty title and at least one tab parameter.
        if (tabData != null && !TextUtils.isEmpty(tabData.getTabtitle())) {//显示tab的分类
            List<GetBannerBean.DataBean.TabparamBean> tabParams = tabData.getTabparam();
            if (tabParams != null && tabParams.size() > 0) {
                rlTab.setVisibility(View.VISIBLE);
                for (int i = 0; i < tabParams.size(); i++) {
                    // Example: with tabdefault 1 and three parameters, dataUrl becomes the second
                    // parameter's url. If tabdefault matches no index, dataUrl keeps its default
                    // path.
                    if (i == tabData.getTabdefault()) {
                        String url = tabData.getTabparam().get(i).getUrl();
                        dataUrl = url;
                    }
                    tabEntities.add(new TabEntity(tabParams.get(i).getTabname(), 0, 0));
                }
                commontabLayout.setTabData(tabEntities);
                commontabLayout.setCurrentTab(tabData.getTabdefault());
                commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                    @Override
                    public void onTabSelect(int position) {
                        // position indexes the tab parameters in the same order the tab entities
                        // were added.
                        String url = tabData.getTabparam().get(position).getUrl();
                        dataUrl = url;
                        // A new tab starts again from page 0, and then the refresh layout's
                        // refresh is started.
                        pageIndex = 0;
                        refreshLayout.startRefresh();
                    }

                    @Override
                    public void onTabReselect(int position) {
                    }
                });
            }
        }

        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {//下拉刷新监听
            @Override
            public void onRefresh(JRefreshLayout refreshlayout) {
                //刷新
                pageIndex = 0;
                // Pull-to-refresh always reloads from the first page.
                loadTasks();
            }
        });
    }

    @Override
    public void initEvent() {
        // Loads page 0 with whatever dataUrl and assistType hold at this point.
        loadTasks();
    }

    @Override
    public void initListener() {
    }

    private void loadTasks() {//获取列表的任务
        //滚到顶部
        try {
            // Scrolls to the top only for a first-page load. Any exception from the scroll is
            // swallowed so the request is still sent.
            if (pageIndex == 0 && mRecyclerView != null) {
                mRecyclerView.scrollToPosition(0);
            }
        } catch (Exception e) {
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(pageSize));
        params.put("assisttype", assistType);
        params.put("uid", UserSession.getInstance().getUserId());
        // Posts a signed request with retry. The callbacks below run with the result or a
        // VolleyError.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.apiRoot + dataUrl, "othertask", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();//关闭加载等待框
                    }
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete(true);
                    }
                    // Clears the footer's previous state before this response sets a new one.
                    mRecyclerView.clearFootViewStatus();
                    Gson gson = new Gson();
                    IndexDataBean indexDataBean = gson.fromJson(result, IndexDataBean.class);
                    //状态：0 获取成功，其他情况直接显示后台msg内容
                    if (indexDataBean.getCode() == 0) {
                        //获取数据成功
                        int taskSize = 0;
                        if (indexDataBean.getData() != null && null != indexDataBean.getData().getRenwu()) {
                            taskSize = indexDataBean.getData().getRenwu().size();
                        }
                        // With zero tasks the adapter is left unchanged, so a page-0 response with
                        // no tasks keeps the items already shown.
                        if (taskSize > 0) {
                            if (pageIndex == 0) {
                                taskAdapter.setNewData(indexDataBean.getData().getRenwu());
                            } else {
                                taskAdapter.addData(indexDataBean.getData().getRenwu());
                            }
                        }
                        // The footer gets the page number, the count returned, the empty-list text
                        // and the page size.
                        mRecyclerView.setFooterViewStatus(pageIndex, taskSize, "没有悬赏任务", pageSize);//设置底部状态
                        //设置任务列表item的点击监听
                        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int childPosition, long id) {
                                // Guards the tap position. Example: with 3 items, a childPosition
                                // of -1 or 3 is ignored.
                                if (childPosition != -1 && taskAdapter.getData().size() != 0 && childPosition < taskAdapter.getData().size()) {
                                    List<String> tasklist = new ArrayList<>();
                                    for (IndexDataBean.DataBean.RenwuBean renwuBean : taskAdapter.getData()) {
                                        tasklist.add(renwuBean.getId());
                                    }
                                    // Opens the task detail screen with the tapped task's id and
                                    // source.
                                    startActivity(new Intent(context, TaskDetailActivity.class)
                                            .putExtra("id", taskAdapter.getData().get(childPosition).getId())
                                            .putExtra("source", taskAdapter.getData().get(childPosition).getSource()));
                                }
                            }
                        });
                    } else {
                        // A rejected page is stepped back. Example: if page 2 fails, pageIndex
                        // returns to 1 and the next load-more asks for page 2 again.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        //返回错误代码
                        EasyToast.showShort(context, indexDataBean.getMsg());
                    }
                } catch (Exception e) {
                    // A parse or UI error marks the refresh as failed and shows a generic message.
                    // pageIndex is not stepped back on this path.
                    if (refreshLayout != null) {
                        refreshLayout.refreshComplete(false);
                    }
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // A network error shows no toast. It closes the dialog, the refresh and the
                // footer's loading state, and the list stays as it was.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();//关闭加载等待框
                }
                if (refreshLayout != null) {
                    refreshLayout.refreshComplete(false);
                }
                mRecyclerView.clearFootViewStatus();
                // Steps back the same way as a rejected page, so the next load-more retries the
                // page that failed.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                error.printStackTrace();
            }
        });
    }
}
