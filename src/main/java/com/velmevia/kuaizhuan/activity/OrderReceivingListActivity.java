/*
 * Shows a paged list of tasks for the signed-in user, filtered by five tabs, plus a popup menu
 * whose entries carry new-message flags. Pull-to-refresh and load-more set pageIndex and call
 * requestTaskList, which builds or extends taskAdapter from the signed myrenwu response; a tab
 * change clears the rows and starts the refresh layout. Two more requests, hasnewmsg and getadvs,
 * run from initEvent and on each later resume; they toggle the tvMsgFlag badge and the isnew marks
 * in the menus list, so initMenus must have filled that list before their callbacks arrive. A
 * PositionEvent delivered on the main thread marks one row as submitted in place, without a
 * reload.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.DateUtils;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.LogUtil;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MenuTvAdapter;
import com.velmevia.kuaizhuan.adapter.MyOrderListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.DiscoverDataBean;
import com.velmevia.kuaizhuan.bean.GetChatMsgFlagBean;
import com.velmevia.kuaizhuan.bean.MyRenWuBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.bean.UserInfoBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import org.greenrobot.eventbus.Subscribe;

import callback.ResponseCallback;

import event.PositionEvent;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class OrderReceivingListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.tv_msg_flag)
    TextView tvMsgFlag;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;

    /**
     * Zero-based page sent as pageindex. Refresh and activity results reset it to 0 and load-more
     * increments it; when a later page fails it steps back by one, so the next load-more asks for
     * the same page again.
     */
    public int pageIndex = 0;
    //任务类型空：查询所有
    public String taskType = "";
    /**
     * Created once in initData and shown by initEvent; every path of requestTaskList's callback
     * dismisses it.
     */
    public Dialog loadingDialog;
    public QuickPopup popup;
    public MyOrderListAdapter taskAdapter;
    /**
     * The tab index doubles as the request type: index 0 sends an empty type and index n sends the
     * string n, so reordering these titles changes which type each tab requests.
     */
    public String[] tabTitles = {"全部", "未提交", "审核中", "已通过", "未通过"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
    public SakuraLinearLayoutManager layoutManager;
    /**
     * Request code that onActivityResult answers with a page-0 reload when the result is
     * RESULT_OK.
     */
    public static final int REQUEST_CODE=10010;
    /**
     * Menu entries in a fixed order. The flag callbacks address them by index (0 to 2 from
     * hasnewmsg, 3 from getadvs), so the order built in initMenus must stay in step with those
     * indices.
     */
    public List<UserInfoBean.DataBean.Menu> menus;
    /**
     * Set by getadvs; its msgname is passed to MessageListActivity when the message-center entry
     * is chosen.
     */
    public DiscoverDataBean.Xiaoxi messageInfo;
    /**
     * Lets onResume skip its flag requests the first time, because initEvent issues the same two
     * requests.
     */
    public boolean firstResume=true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wdjd_list;
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        // The menus are built first so that the flag callbacks started later in initEvent find all
        // five entries.
        initMenus();
        // initEvent calls show on this dialog, so it must exist before initEvent runs.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Optional starting tab index from the launching intent; 0 or absent keeps the first tab
        // with the empty type.
        int postion=getIntent().getIntExtra("postion",0);

        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }
        commontabLayout.setTabData(tabEntities);
        commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Example: selecting the third tab (position 2) sends type "2", while position 0
                // sends the empty type.
                if (position == 0) {
                    taskType = "";
                } else {
                    taskType = String.valueOf(position);
                }
                clearAndRefresh();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //设置RecyclerView 布局
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // A pull-down always restarts from the first page, which makes requestTaskList
                // replace the adapter rather than append to it.
                pageIndex = 0;
                requestTaskList();
            }
        });
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; requestTaskList undoes this when the
                // request errors or returns a non-zero code.
                pageIndex += 1;
                requestTaskList();
            }
        });
        // taskType is set directly here, so the first requestTaskList call in initEvent already
        // filters by the chosen tab.
        if(postion>0){
            taskType=String.valueOf(postion);
            commontabLayout.setCurrentTab(postion);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeSubmit(PositionEvent event) {
        try {
            if (event != null && taskAdapter != null) {
                // Ignores the event when there are no rows, when the index is past the end, or
                // when it is -1, so an index that no longer fits the loaded rows is dropped.
                if(taskAdapter.getData().size()==0||event.getPosition()>=taskAdapter.getData().size()||event.getPosition()==-1){
                    return;
                }
                // The row is updated in place: state becomes "2", shlasttime is cleared and yztime
                // is set to the current time through DateUtils.getMillon; then only that row is
                // redrawn.
                taskAdapter.getData().get(event.getPosition()).setState("2");
                taskAdapter.getData().get(event.getPosition()).setShlasttime("");
                taskAdapter.getData().get(event.getPosition()).setYztime(DateUtils.getMillon(System.currentTimeMillis()));
                taskAdapter.notifyItemChanged(event.getPosition());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the five popup entries with types 1 to 5 and no new flags. onViewClicked switches on
     * these types, and each entry's list index is one less than its type.
     */
    public final void initMenus() {
        menus = new ArrayList<>();
        UserInfoBean.DataBean.Menu menuService = new UserInfoBean.DataBean.Menu();
        menuService.setTitle("任务咨询");
        menuService.setIsnew(0);
        menuService.setType(1);
        UserInfoBean.DataBean.Menu menuMyReport = new UserInfoBean.DataBean.Menu();
        menuMyReport.setTitle("我的举报");
        menuMyReport.setIsnew(0);
        menuMyReport.setType(2);
        UserInfoBean.DataBean.Menu menuReportMe = new UserInfoBean.DataBean.Menu();
        menuReportMe.setTitle("我被举报");
        menuReportMe.setIsnew(0);
        menuReportMe.setType(3);
        UserInfoBean.DataBean.Menu menuMessage = new UserInfoBean.DataBean.Menu();
        menuMessage.setTitle("消息中心");
        menuMessage.setIsnew(0);
        menuMessage.setType(4);
        UserInfoBean.DataBean.Menu menuHistory = new UserInfoBean.DataBean.Menu();
        menuHistory.setTitle("历史浏览");
        menuHistory.setIsnew(0);
        menuHistory.setType(5);
        menus.add(menuService);
        menus.add(menuMyReport);
        menus.add(menuReportMe);
        menus.add(menuMessage);
        menus.add(menuHistory);
    }

    /**
     * Posts the OS release and device model to getadvs. On code 0 it stores the message info; when
     * that info's isnew is 1 it shows the badge and flags the message-center entry (index 3), and
     * otherwise it unflags that entry. The badge is never hidden here, so a badge shown by
     * hasnewmsg stays visible.
     */
    public final void requestDiscoverInfo() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("build_version", Build.VERSION.RELEASE);
        params.put("build_model", Build.MODEL);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getadvs", "getadvs", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    DiscoverDataBean messageListBean = new Gson().fromJson(response, DiscoverDataBean.class);
                    if (messageListBean.getCode() == 0) {
                        messageInfo = messageListBean.getData().getXiaoxi();
                        if (messageInfo != null && messageInfo.getIsnew() == 1) {
                            tvMsgFlag.setVisibility(View.VISIBLE);
                            menus.get(3).setIsnew(1);
                        } else {
                            menus.get(3).setIsnew(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void initEvent() {
        // Offline, nothing is requested and only a toast is shown.
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            requestTaskList();
            // The badge is hidden before either flag request starts, so it ends up visible only if
            // at least one callback finds something new.
            tvMsgFlag.setVisibility(View.GONE);
            requestNewMsgFlags();
            //发现信息
            requestDiscoverInfo();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }

    }

    /**
     * 请求任务列表
     */
    private void requestTaskList() {
        // Each request asks for 10 rows of the current taskType for the user id held by
        // UserSession; setFooterViewStatus below is given the same 10.
        HashMap<String, String> params = new HashMap<String, String>(1);
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(10));
        params.put("type", taskType);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("ver", String.valueOf(1));

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "myrenwu", "myrenwu", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The loading UI is reset before parsing, so it ends even when the body cannot
                    // be parsed.
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(true);
                    rvMsgListList.clearFootViewStatus();
                    LogUtil.i(response);
                    MyRenWuBean myTaskListBean = new Gson().fromJson(response, MyRenWuBean.class);
                    if (myTaskListBean.getCode() == 0) {
                        // A missing data list counts as an empty page.
                        int size = myTaskListBean.getData() == null ? 0 : myTaskListBean.getData().size();
                        if (size > 0) {
                            // A fresh adapter is created only when page 0 returns rows. An empty
                            // page 0 clears the existing rows, and taskAdapter stays null until
                            // some first page has data.
                            if (pageIndex == 0) {
                                taskAdapter = new MyOrderListAdapter(context);
                                rvMsgListList.setAdapter(taskAdapter);
                                taskAdapter.setNewData(myTaskListBean.getData());
                            } else {
                                // Later pages append to the adapter built for page 0.
                                taskAdapter.addData(myTaskListBean.getData());
                            }
                        } else if (pageIndex == 0 && taskAdapter != null) {
                            taskAdapter.getData().clear();
                            taskAdapter.notifyDataSetChanged();
                        }
                        // The listener is set again after each successful response, but it reads
                        // taskAdapter when clicked, so it uses whichever adapter is current at
                        // that moment.
                        rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                if(taskAdapter.getData().size()==0||position>=taskAdapter.getData().size()||position==-1){
                                    return;
                                }
                                // The row's fid, source and list position are passed to
                                // TaskDetailActivity.
                                startActivity(new Intent(OrderReceivingListActivity.this, TaskDetailActivity.class)
                                        .putExtra("id", taskAdapter.getData().get(position).getFid()).putExtra("source",taskAdapter.getData().get(position).getSource()).putExtra("postion",position));
                            }
                        });
                        // The footer receives the page index, the number of rows just received and
                        // the page size of 10, together with the text shown for an empty list.
                        rvMsgListList.setFooterViewStatus(pageIndex, size, "没有接单任务", 10);
                    } else {
                        EasyToast.showShort(context,myTaskListBean.getMsg());
                        // A rejected page is not kept as loaded: from page 3 the index returns to
                        // 2, so the next load-more asks for page 3 again.
                        if (pageIndex > 0) {
                            pageIndex -= 1;
                        }
                    }
                } catch (Exception e) {
                    // Parse or UI errors still end the loading dialog and report the refresh as
                    // unsuccessful.
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(false);
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                refreshLayoutWork.refreshComplete(false);
                rvMsgListList.clearFootViewStatus();
                // Same step-back as for a rejected response, so a network failure on a later page
                // can be retried by loading more.
                if (pageIndex > 0) {
                    pageIndex -= 1;
                }
                error.printStackTrace();
            }
        });
    }

    @OnClick({R.id.rl_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_more:
                // The popup is anchored to the more button and opens toward its bottom right.
                popup = QuickPopupBuilder.with(context)
                        .contentView(R.layout.layout_menu_rv)
                        .config(new QuickPopupConfig()
                                .gravity(Gravity.BOTTOM | Gravity.RIGHT))
                        .show(rlMore);
                if (popup != null) {
                    RecyclerView rvMenu = (RecyclerView) popup.findViewById(R.id.item_rv);
                    rvMenu.setLayoutManager(new LinearLayoutManager(this));
                    // A new adapter is filled from menus each time the menu opens, so isnew
                    // changes made by the flag callbacks appear the next time it opens.
                    MenuTvAdapter menuTvAdapter = new MenuTvAdapter();
                    rvMenu.setAdapter(menuTvAdapter);
                    menuTvAdapter.setNewData(menus);
                    menuTvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The popup closes before navigation; the chosen entry's type, not its
                            // position, picks the target.
                            popup.dismiss();
                            int type = ((UserInfoBean.DataBean.Menu) adapter.getData().get(position)).getType();
                            switch (type){
                                case 1:
                                    // Types 1 to 3 open the same list screen, with the type extras
                                    // "0", "1" and "2".
                                    startActivity(new Intent(context,MyMessageListActivity.class).putExtra("type","0"));
                                    break;
                                case 2:
                                    startActivity(new Intent(context,MyMessageListActivity.class).putExtra("type","1"));
                                    break;
                                case 3:
                                    startActivity(new Intent(context,MyMessageListActivity.class).putExtra("type","2"));
                                    break;
                                case 4:
                                    // The message center opens only after getadvs has stored
                                    // message info; before that, this entry does nothing.
                                    if(messageInfo!=null) {
                                        Intent intent = new Intent(context, MessageListActivity.class);
                                        intent.putExtra("type","all");
                                        if (messageInfo != null) {
                                            intent.putExtra("msgname", messageInfo.getMsgname());
                                        }
                                        startActivity(intent);
                                    }
                                    break;
                                case 5:
                                    startActivity(new Intent(context, HistoryBrowseActivity.class));
                                    break;
                            }

                        }
                    });
                }
                break;
        }
    }

    /**
     * If taskAdapter exists, the old rows are removed first, so rows from the previous type are
     * not shown while the new type loads.
     */
    public final void clearAndRefresh() {
        if (taskAdapter != null) {
            taskAdapter.getData().clear();
            taskAdapter.notifyDataSetChanged();
        }
        refreshLayoutWork.startRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with REQUEST_CODE reloads. The list restarts at page 0 with the current
        // tab's type, and the adapter is replaced when rows come back.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    pageIndex=0;
                    requestTaskList();
                    break;
            }
        }
    }

    /**
     * Posts to hasnewmsg with no parameters. Any of the three flags shows the badge and sets the
     * matching entry (chat at index 0, jubao at 1, bjubao at 2). Entries go back to 0 only when
     * all three flags are false, so an entry set earlier stays set while another flag is still
     * true.
     */
    private void requestNewMsgFlags() {
        HashMap<String, String> params = new HashMap<String, String>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "hasnewmsg", "hasnewmsg", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    GetChatMsgFlagBean getChatMsgFlagBean = new Gson().fromJson(response,GetChatMsgFlagBean.class);
                    if (getChatMsgFlagBean.getCode() == 0) {
                        if(getChatMsgFlagBean.getData().isBjubao()||getChatMsgFlagBean.getData().isJubao()||getChatMsgFlagBean.getData().isChat()){
                            tvMsgFlag.setVisibility(View.VISIBLE);
                            if(getChatMsgFlagBean.getData().isChat()){
                                menus.get(0).setIsnew(1);
                            }
                            if(getChatMsgFlagBean.getData().isJubao()){
                                menus.get(1).setIsnew(1);
                            }
                            if(getChatMsgFlagBean.getData().isBjubao()){
                                menus.get(2).setIsnew(1);
                            }
                        }else {
                            menus.get(0).setIsnew(0);
                            menus.get(1).setIsnew(0);
                            menus.get(2).setIsnew(0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes repeat initEvent's badge sequence: hide the badge, then let either flag
        // request show it again.
        if(!firstResume){
            tvMsgFlag.setVisibility(View.GONE);
            requestNewMsgFlags();
            requestDiscoverInfo();
        }else {
            firstResume=false;
        }

    }


}
