/*
 * Shows a paged list of messages or system notices, fetched with signed POSTs. initData sets up
 * the list, a pull-to-refresh listener that resets to page 0, and a load-more listener that moves
 * to the next page; initEvent sends the first request. loadMessageList builds its parameters from
 * shared state (pageIndex, currentType, readTime). Its callback replaces the adapter on page 0 or
 * appends on later pages, builds category tabs from the first response that carries them, and
 * sends a receipt after each successful first page. A failed load-more steps pageIndex back so the
 * same page is requested again.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MessageListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.MessageBean;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import brilaza.UserSession;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import callback.ResponseCallback;

public class MessageListActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontabLayout;
    @BindView(R.id.rl_tab)
    RelativeLayout rlTab;
    /**
     * This is the type passed in by the caller. It is sent as the request type until a tab sets
     * currentType, and the value "notice" switches both the endpoint and the title.
     */
    public String initialType;
    private final int pageSize = 10;
    /**
     * Zero-based page number. It is incremented before a load-more request and decremented again
     * when that request fails or returns a non-zero code.
     */
    public int pageIndex = 0;
    /**
     * Type of the selected tab; null until the user picks one.
     */
    public String currentType;
    public MessageListAdapter adapter;
    /**
     * Type in effect at the previous first-page request; it is compared with currentType to decide
     * whether readTime is dropped.
     */
    public String lastType;
    /**
     * Read marker returned by the server on a first page. It is sent back on later requests as
     * long as the rules in loadMessageList keep it.
     */
    public String readTime;
    public String msgName;
    public Dialog loadingDialog;
    /**
     * Categories from the first response that includes them; once set, the tabs are not rebuilt.
     */
    public List<MessageBean.ClassBean> classList;
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public SakuraLinearLayoutManager layoutManager;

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
        initialType = getIntent().getStringExtra("type");
        msgName = getIntent().getStringExtra("msgname");
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager); // 布局管理器。
        rvMsgListList.setItemAnimator(new DefaultItemAnimator()); // 设置Item默认动画
        // Only the notice type gets a fixed title; other types keep the layout's title.
        if ("notice".equals(initialType)) {
            tvTitle.setText("系统公告");
        }
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // A refresh always restarts at the first page, which also makes the callback
                // replace the adapter and send a receipt.
                pageIndex = 0;
                loadMessageList();
            }
        });

        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The index is advanced before the request so the callback sees the page it asked
                // for; it is rolled back on failure.
                pageIndex++;
                loadMessageList();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {
        // The dialog is created once and reused. It is shown only for the first load, but later
        // refresh and load-more callbacks still dismiss it.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadMessageList();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * 请求消息记录
     */
    private void loadMessageList() {
        HashMap<String, String> param = new HashMap<>(1);
        param.put("pageindex", String.valueOf(pageIndex));
        param.put("pagesize", String.valueOf(pageSize));
        param.put("uid", UserSession.getInstance().getUserId());
        // A selected tab's type overrides the launch type.
        if (!TextUtils.isEmpty(currentType)) {
            param.put("type", currentType);
        } else {
            param.put("type", initialType);
        }
        // Worked case: the first load has no readTime, so none is sent and the reply stores one. A
        // refresh with no tab selected (currentType null) drops it, and the reply stores a fresh
        // one. Picking tab A for the first time keeps it, sends it and records lastType = A.
        // Refreshing A again drops it, because currentType now equals lastType. Later pages send
        // whatever readTime is held.
        if (!TextUtils.isEmpty(readTime)) {
            if (pageIndex == 0) {
                if (currentType == null) {
                    readTime = null;
                }
                if (currentType != null && currentType.equals(lastType)) {
                    readTime = null;
                }
                lastType = currentType;
            }
            if (readTime != null) {
                param.put("readtime", readTime);
            }
        }
        // Notices use their own endpoint and signing key; everything else goes to the message
        // endpoint.
        String url = "xiaoxi";
        String key = "xiaoxi";
        if ("notice".equals(initialType)) {
            url = "notice";
            key = "notice";
        }
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + url, key, param, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The dialog, refresh indicator and footer are reset before parsing, so they
                    // settle even if parsing throws.
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(true);
                    rvMsgListList.clearFootViewStatus();
                    Gson gson = new Gson();
                    MessageBean msgBean = gson.fromJson(response, MessageBean.class);
                    // A code of 0 marks success; any other code shows the server's message
                    // instead.
                    if (msgBean.getCode() == 0) {
                        // size counts this page's items and stays 0 when the data or the list is
                        // absent; it feeds the footer status.
                        int size = 0;
                        if (msgBean.getData() != null && msgBean.getData().getXiaoxi() != null) {
                            size = msgBean.getData().getXiaoxi().size();
                        }
                        if (pageIndex == 0) {
                            // readTime is only filled when it was cleared, so a marker that is
                            // still held is kept across first pages.
                            if (readTime == null && msgBean.getData() != null && msgBean.getData().getReadtime() != null) {
                                readTime = msgBean.getData().getReadtime();
                            }
                            // The tab bar is shown and filled once, from the first page that
                            // carries categories.
                            if (classList == null && msgBean.getData() != null && msgBean.getData().getClassX() != null) {
                                rlTab.setVisibility(View.VISIBLE);
                                tabEntities.clear();
                                classList = msgBean.getData().getClassX();
                                for (int i = 0; i < classList.size(); i++) {
                                    tabEntities.add(new TabEntity(classList.get(i).getName(), 0, 0));
                                }
                                commontabLayout.setTabData(tabEntities);
                                commontabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                                    @Override
                                    public void onTabReselect(int position) {
                                    }

                                    @Override
                                    public void onTabSelect(int position) {
                                        // The tab's value becomes the type that the next request
                                        // sends, and then a refresh is started on the layout.
                                        currentType = classList.get(position).getValue();
                                        refreshLayoutWork.startRefresh();
                                    }
                                });
                            }

                            // A first page replaces the adapter outright rather than adding to the
                            // old one, and a receipt is sent each time.
                            adapter = new MessageListAdapter(msgBean.getData().getXiaoxi(), context);
                            rvMsgListList.setAdapter(adapter);
                            sendReceipt();
                        } else {
                            // Later pages are appended to the adapter that an earlier first page
                            // created.
                            adapter.addMessages((ArrayList) msgBean.getData().getXiaoxi());
                        }
                        // The footer gets the page index, this page's item count, the page size
                        // and the text to show when there are no messages.
                        rvMsgListList.setFooterViewStatus(pageIndex, size, "没有相关消息记录", pageSize);
                    } else {
                        EasyToast.showShort(context, msgBean.getMsg());
                        // Rolling back a failed load-more lets the next load-more ask for the same
                        // page; page 0 stays at 0.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while handling the reply is reported as an internal error, and
                    // pageIndex is not rolled back on this path.
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                loadingDialog.dismiss();
                // The refresh is completed with false here and with true on success.
                refreshLayoutWork.refreshComplete(false);
                rvMsgListList.clearFootViewStatus();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                error.printStackTrace();
            }
        });
    }

    /**
     * 请求消息回执
     */
    private void sendReceipt() {
        // Sends the msgname extra from the launch intent; if that extra is missing, null goes into
        // the map.
        HashMap<String, String> param = new HashMap<>(1);
        param.put("msgname", msgName);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "sendmessagereceipt", "sendmessagereceipt", param, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson gson = new Gson();
                    // The reply is parsed and its code read, and failures are only printed, so the
                    // list display does not depend on the receipt.
                    BaseBean base = gson.fromJson(response, BaseBean.class);
                    base.getCode();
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
}
