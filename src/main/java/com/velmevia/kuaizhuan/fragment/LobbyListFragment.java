/*
 * A paged task list fragment that loads tasks from the server and lets the user filter them by
 * class and sort them. createContentView inflates the layout, finds the views and uses a
 * two-column grid or a one-column list depending on App.instance.isShielded(). initListener then
 * starts the first task and class loads and wires the filter, sort, refresh and scroll listeners.
 * loadTaskList posts pageIndex, pageSize, order, classId and pageId to index2data and replaces the
 * adapter data on page 0 or appends it on later pages. The sort buttons and the confirm button
 * only change state and call refreshLayout.startRefresh(); the refresh listener resets pageIndex
 * to 0 and reloads.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.ShieldDetailActivity;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.adapter.ClassIdListAdapter;
import com.velmevia.kuaizhuan.adapter.TaskListAdapter1;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.ClassAllBean;
import com.velmevia.kuaizhuan.bean.IndexDataBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class LobbyListFragment extends BaseLazyFragment {

    /**
     * Sent as pagesize on every request, and passed to setFooterViewStatus along with the number
     * of items that came back.
     */
    public static final int pageSize = 50;
    /**
     * Zero-based. Page 0 means a fresh load that replaces the list; load-more increments it, and a
     * failed or rejected request decrements it again.
     */
    public int pageIndex = 0;//当前第几页
    /**
     * Static, so every instance of this fragment shares it. It is sent as classid, and the empty
     * string means no class filter; the reset button puts it back to empty.
     */
    public static String classId = "";//类型ID
    /**
     * Static like classId; the confirm button copies it into classIdText, and reset sets it back
     * to the default label.
     */
    public static String defaultClassLabel = "类型";//选择的类型名称

    public JRefreshLayout refreshLayout;

    public TextView classIdText;//选择的类型
    public ImageView arrowImage;//类型右边的箭头图标

    public LinearLayout classIdLayout;//类型布局
    public TextView zhSortView;//综合排序
    public TextView zxSortView;//最新排序
    public TextView jgSortView;//价格排序
    public TextView rqSortView;//热度排序
    public TextView jdSortView;//进度排序

    public RelativeLayout emptyLayout;//空视图
    public SakuraRecycleView taskListView;//任务列表

    public RecyclerView classIdRecyclerView;//选择类型列表
    public TextView reCheckButton;//重置按钮
    public TextView checkButton;//确定按钮
    /**
     * Toggled by the classIdLayout click; the confirm button forces it back to false when it hides
     * the panel.
     */
    public boolean typeExpanded = false;//false说明未展开
    public String order = "0";//排序规则（0：综合排序;1:最新发布;2:价格优先;3：热度排序。4.进度排序）

    public TaskListAdapter1 taskAdapter;
    /**
     * Passed to setFooterViewStatus. It changes with shielded mode and with the channeltype of the
     * first task in each non-empty response.
     */
    public String emptyHint = "没有悬赏任务";
    public LinearLayout typeLayout;
    public LinearLayout classTabLayout;

    /**
     * Taken from the "pageId" argument. It is sent as "type", or as "ctype" in shielded mode, so
     * each page fragment asks for its own task type.
     */
    public String pageId;
    public View rootView;
    public Context context;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(R.layout.dating_content_fragment_layout, container, false);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        classIdText = rootView.findViewById(R.id.tv_classid);
        arrowImage = rootView.findViewById(R.id.img_down);
        classIdLayout = rootView.findViewById(R.id.ll_classid);
        zhSortView = rootView.findViewById(R.id.tv_Zh);
        zxSortView = rootView.findViewById(R.id.tv_ZX);
        jgSortView = rootView.findViewById(R.id.tv_JG);
        rqSortView = rootView.findViewById(R.id.tv_RQ);
        jdSortView = rootView.findViewById(R.id.tv_JD);
        emptyLayout = rootView.findViewById(R.id.LL_empty);
        taskListView = rootView.findViewById(R.id.ce_shi_lv);
        classIdRecyclerView = rootView.findViewById(R.id.rv_classid);
        reCheckButton = rootView.findViewById(R.id.tv_reCheck);
        checkButton = rootView.findViewById(R.id.tv_Check);
        typeLayout = rootView.findViewById(R.id.ll_type);
        classTabLayout = rootView.findViewById(R.id.class_tab_ll);
        // Class choices are laid out four per row.
        GridLayoutManager layoutManager1 = new GridLayoutManager(context, 4);
        layoutManager1.setOrientation(RecyclerView.VERTICAL);
        classIdRecyclerView.setLayoutManager(layoutManager1);
        classIdRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // getArguments() is null when the fragment was created without a Bundle, and this line
        // would then throw, so callers must supply one.
        pageId = getArguments().getString("pageId");
        rootView.setTag(pageId);
        // Shielded mode hides both filter rows, switches to the generic empty hint and lays tasks
        // out in two columns.
        if (App.instance.isShielded()) {
            typeLayout.setVisibility(View.GONE);
            classTabLayout.setVisibility(View.GONE);
            emptyHint = "没有更多内容";
            taskListView.setLayoutManager(
                    new GridLayoutManager(mContext, 2));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            taskListView.setLayoutManager(layoutManager);
        }

        taskListView.setItemAnimator(new DefaultItemAnimator());//添加默认的ItemAnimator
        taskAdapter = new TaskListAdapter1();
        taskListView.setAdapter(taskAdapter);
        //加载下一页
        taskListView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex = pageIndex + 1;
                loadTaskList();
            }
        });
        return rootView;
    }

    @Override
    public void initListener() {
        // The first task page and the class list are requested here, when listeners are set up,
        // not in lazyLoad.
        loadTaskList();
        loadClassList();
        classIdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the panel turns the label red, shows the up arrow and shows typeLayout;
                // closing it restores the grey label and the down arrow.
                if (!typeExpanded) {//状态为不展开 -----》 要展开
                    classIdText.setTextColor(getResources().getColor(R.color.textred));
                    arrowImage.setBackground(ContextCompat.getDrawable(context, R.mipmap.up));
                    typeLayout.setVisibility(View.VISIBLE);
                } else {
                    classIdText.setTextColor(getResources().getColor(R.color.text333));
                    arrowImage.setBackground(ContextCompat.getDrawable(context, R.mipmap.down));
                    typeLayout.setVisibility(View.GONE);
                }
                typeExpanded = !typeExpanded;
            }
        });
        // Each sort button turns itself red and the other four grey, stores its order code, and
        // then starts a refresh instead of calling loadTaskList directly. The price button stores
        // "2".
        jgSortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdSortView.setTextColor(getResources().getColor(R.color.text333));
                jgSortView.setTextColor(getResources().getColor(R.color.textred));
                rqSortView.setTextColor(getResources().getColor(R.color.text333));
                zhSortView.setTextColor(getResources().getColor(R.color.text333));
                zxSortView.setTextColor(getResources().getColor(R.color.text333));
                order = "2";
                refreshLayout.startRefresh();
            }
        });
        // The heat button stores order "3".
        rqSortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdSortView.setTextColor(getResources().getColor(R.color.text333));
                jgSortView.setTextColor(getResources().getColor(R.color.text333));
                rqSortView.setTextColor(getResources().getColor(R.color.textred));
                zhSortView.setTextColor(getResources().getColor(R.color.text333));
                zxSortView.setTextColor(getResources().getColor(R.color.text333));
                order = "3";
                refreshLayout.startRefresh();
            }
        });
        // The combined button stores order "0", which is also the initial value.
        zhSortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdSortView.setTextColor(getResources().getColor(R.color.text333));
                jgSortView.setTextColor(getResources().getColor(R.color.text333));
                rqSortView.setTextColor(getResources().getColor(R.color.text333));
                zhSortView.setTextColor(getResources().getColor(R.color.textred));
                zxSortView.setTextColor(getResources().getColor(R.color.text333));
                order = "0";
                refreshLayout.startRefresh();
            }
        });
        // The newest button stores order "1".
        zxSortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jdSortView.setTextColor(getResources().getColor(R.color.text333));
                jgSortView.setTextColor(getResources().getColor(R.color.text333));
                rqSortView.setTextColor(getResources().getColor(R.color.text333));
                zhSortView.setTextColor(getResources().getColor(R.color.text333));
                zxSortView.setTextColor(getResources().getColor(R.color.textred));
                order = "1";
                refreshLayout.startRefresh();
            }
        });
        // The progress button stores order "4". It sets itself red after the others, so the end
        // result is the same as in the other sort buttons.
        jdSortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jgSortView.setTextColor(getResources().getColor(R.color.text333));
                rqSortView.setTextColor(getResources().getColor(R.color.text333));
                zhSortView.setTextColor(getResources().getColor(R.color.text333));
                zxSortView.setTextColor(getResources().getColor(R.color.text333));
                jdSortView.setTextColor(getResources().getColor(R.color.textred));
                order = "4";
                refreshLayout.startRefresh();
            }
        });
        // Reset clears the shared classId and label and rebuilds the class list with a new
        // adapter. It does not reload tasks; the filter only takes effect when the user taps
        // confirm.
        reCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classId = "";
                defaultClassLabel = "类型";
                classIdText.setText(defaultClassLabel);
                loadClassList();
            }
        });
        // Confirm collapses the panel the same way the toggle does, shows the current label and
        // refreshes, so the next request uses whatever classId holds now.
        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeExpanded = false;
                classIdText.setTextColor(getResources().getColor(R.color.text333));
                arrowImage.setBackground(ContextCompat.getDrawable(context, R.mipmap.down));
                typeLayout.setVisibility(View.GONE);
                classIdText.setText(defaultClassLabel);
                refreshLayout.startRefresh();
            }
        });
        //设置刷新
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout jRefreshLayout) {
                // Every refresh starts again at page 0, and loadTaskList then replaces the adapter
                // data instead of appending to it.
                pageIndex = 0;
                loadTaskList();
            }
        });
        //列表未滚动到顶部时禁用下拉刷新
        taskListView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This is the top edge of the first child view. A value of 0 or more means that
                // child is not scrolled above the list's top, so pull-to-refresh stays enabled.
                // For example, a top of -30 means it is scrolled 30px up, and refresh is disabled.
                // An empty list counts as being at the top.
                int top = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refreshLayout.setEnabled(top >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
    }

    private void loadClassList() {
        HashMap<String, String> paramValues = new HashMap<>(1);
        paramValues.put("uid", UserSession.getInstance().getUserId());
        // A signed POST with retry to appUrl + "classall", tagged "classall", sending only the
        // user id.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "classall", "classall", paramValues, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    ClassAllBean classAllBean = gson.fromJson(response, ClassAllBean.class);
                    // Only code 0 installs a new ClassIdListAdapter. Other codes and JSON errors
                    // leave the current class list as it is, without telling the user.
                    if (classAllBean.getCode() == 0) {
                        ClassIdListAdapter classIdListAdapter = new ClassIdListAdapter(classAllBean.getData(), context);
                        classIdRecyclerView.setAdapter(classIdListAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                volleyError.printStackTrace();
            }
        });
    }

    private void loadTaskList() {
        try {
            // A fresh load scrolls to the top so page 0 is shown from its first item; any error
            // while scrolling is ignored so the request is still sent.
            if (pageIndex == 0 && taskListView != null) {
                taskListView.scrollToPosition(0);
            }
        } catch (Exception ignore) {
        }
        HashMap<String, String> paramValues = new HashMap<>(1);
        paramValues.put("pageindex", String.valueOf(pageIndex));
        paramValues.put("pagesize", String.valueOf(pageSize));
        paramValues.put("order", order);
        paramValues.put("classid", classId);
        paramValues.put("uid", UserSession.getInstance().getUserId());
        // In shielded mode type is fixed at "2" and pageId goes in ctype; otherwise pageId itself
        // is the type.
        if (App.instance.isShielded()) {
            paramValues.put("type", "2");
            paramValues.put("ctype", pageId);
        } else {
            paramValues.put("type", pageId);
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "index2data", "index2data", paramValues, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The refresh is ended as successful and the footer is reset before the
                    // response is parsed, so a non-zero code also ends the spinner.
                    if (refreshLayout != null) refreshLayout.refreshComplete(true);
                    taskListView.clearFootViewStatus();
                    Gson gson = new Gson();
                    IndexDataBean indexData = gson.fromJson(response, IndexDataBean.class);
                    if (indexData.getCode() == 0) {
                        // Treated as 0 when data or its renwu list is null, so the empty-page
                        // branches below handle that case.
                        int indexSize = (indexData.getData() == null || indexData.getData().getRenwu() == null) ? 0 : indexData.getData().getRenwu().size();
                        if (indexSize > 0) {
                            // Only the first task's channeltype decides the layout for the whole
                            // page. Types 1 and 2 hide the filters and use the generic hint; any
                            // other type shows the class tab again.
                            if (indexData.getData().getRenwu().get(0).getChanneltype() == 2 || indexData.getData().getRenwu().get(0).getChanneltype() == 1) {
                                classIdText.setTextColor(getResources().getColor(R.color.text333));
                                arrowImage.setBackground(ContextCompat.getDrawable(context, R.mipmap.down));
                                typeLayout.setVisibility(View.GONE);
                                classTabLayout.setVisibility(View.GONE);
                                emptyHint = "没有更多内容";
                            } else {
                                classTabLayout.setVisibility(View.VISIBLE);
                                emptyHint = "没有悬赏任务";
                            }

                            // Page 0 replaces the adapter data; later pages append. An empty
                            // page 0 clears the data; an empty later page changes nothing.
                            if (pageIndex == 0) {
                                taskAdapter.setNewData(indexData.getData().getRenwu());
                            } else {
                                taskAdapter.addData(indexData.getData().getRenwu());
                            }
                        } else if (pageIndex == 0) {
                            taskAdapter.setNewData(new ArrayList<>());
                        }
                        // Runs for every code-0 response, including empty ones, with the page just
                        // loaded, its item count (0 when nothing came back), the current hint and
                        // pageSize.
                        taskListView.setFooterViewStatus(pageIndex, indexSize, emptyHint,
                                pageSize);
                        // Set again after every successful load. It reads the adapter data when
                        // the item is clicked, so it also covers items appended later.
                        taskListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Ignores a position of -1 and any position outside the current
                                // data, for example position 50 when only 50 items (0 to 49) are
                                // loaded.
                                if (position == -1 || taskAdapter.getData().size() == 0 ||
                                        position >= taskAdapter.getData().size())
                                    return;
                                // Tasks of channeltype 1 or 2 open ShieldDetailActivity with only
                                // the id. All other tasks open TaskDetailActivity with the id and
                                // the source.
                                if (taskAdapter.getData().get(position).getChanneltype() == 1
                                        || taskAdapter.getData().get(position).getChanneltype() == 2) {
                                    startActivity(new Intent(context, ShieldDetailActivity.class)
                                            .putExtra("id", taskAdapter.getData().get(position).getId()));
                                } else {
                                    startActivity(new Intent(context, TaskDetailActivity.class)
                                            .putExtra("id", taskAdapter.getData().get(position).getId())
                                            .putExtra("source", taskAdapter.getData().get(position).getSource()));
                                }
                            }
                        });
                    } else {
                        // For a non-zero code the server message is shown and a load-more's
                        // increment is undone. Page 0 stays at 0, and the existing list data is
                        // kept.
                        EasyToast.showShort(context, indexData.getMsg());
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                } catch (Exception e) {
                    // A parsing or UI error ends the refresh as unsuccessful.
                    // refreshComplete(true) may already have run if the error happened after the
                    // first line of the try block.
                    if (refreshLayout != null) refreshLayout.refreshComplete(false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError volleyError) {
                // A failed request ends the refresh as unsuccessful and undoes a load-more's
                // increment, so the next load-more asks for the same page.
                if (refreshLayout != null) refreshLayout.refreshComplete(false);
                taskListView.clearFootViewStatus();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                volleyError.printStackTrace();
            }
        });
    }

    /**
     * Left empty; this fragment does nothing when it becomes invisible.
     */
    @Override
    public void onInvisible() {
    }

    /**
     * Left empty because the first loads already run from initListener.
     */
    @Override
    public void lazyLoad() {
    }
}
