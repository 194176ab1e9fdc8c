/*
 * Shows a paged list of first-level or second-level friends, switched by two tabs. initData sets
 * up the layout manager, the pull-to-refresh listener that resets to page 0, a scroll listener
 * that allows pulling only at the top, and load-more paging. initEvent makes the first request if
 * the device is online. requestFriendList sends the page, the page size of 10, the user id and the
 * type. On success, page 0 builds a new adapter and later pages append to it. On failure, the page
 * counter is rolled back.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.FriendListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.InviteBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class SumFriendListActivity extends BaseActivity{
    public Dialog loadingDialog;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_one_friend)
    TextView tvOneFriend;
    @BindView(R.id.tv_two_friend)
    TextView tvTwoFriend;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    public SakuraLinearLayoutManager layoutManager;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    /**
     * Zero-based page number. Refresh sets it to 0, load-more increments it before the request,
     * and failures undo that increment.
     */
    public int pageIndex = 0;
    /**
     * "1" selects first-level friends and "2" selects second-level friends. It is sent as the
     * request type and also picks the empty-list message.
     */
    public String type = "1";
    public FriendListAdapter friendListAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_leiji_friend_list;
    }

    @Override
    public void initEvent() {
        // The dialog is created only once and reused on later calls.
        if(loadingDialog==null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // When offline, no request is made and only a toast is shown, so the list stays empty.
        if(Utils.isConnected(context)) {
            loadingDialog.show();
            requestFriendList();
        }
        else {
            EasyToast.showShort(context,R.string.Networkexception);
        }
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvOneFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing. Otherwise the tab colours
                // swap, type changes, and a refresh restarts the list.
                if(!"1".equals(type)) {
                    tvOneFriend.setTextColor(getResources().getColor(R.color.textred));
                    tvTwoFriend.setTextColor(getResources().getColor(R.color.text333));
                    type = "1";
                    refreshLayoutWork.startRefresh();
                }
            }
        });
        tvTwoFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!"2".equals(type)) {
                    tvOneFriend.setTextColor(getResources().getColor(R.color.text333));
                    tvTwoFriend.setTextColor(getResources().getColor(R.color.textred));
                    type = "2";
                    refreshLayoutWork.startRefresh();
                }
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout decor) {
                // Resetting to page 0 makes the success path build a fresh adapter, which drops
                // the rows of the previous type.
                pageIndex = 0;
                requestFriendList();
            }
        });
        rvMsgListList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This is the top of the first visible child. For example, it is -30 once the list
                // is scrolled up by part of a row, which disables refresh. It is 0 for an empty
                // list, which keeps refresh on.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                //列表滚动到顶部时才启用下拉刷新
                refreshLayoutWork.setEnabled(topRowVerticalPosition >= 0);
            }
        });
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request is sent. For example, going from page 1 to
                // 2 and then failing brings it back to 1, so the next load-more asks for page 2
                // again.
                pageIndex++;
                requestFriendList();
            }
        });
    }

    /**
     * One request serves the first load, refresh and load-more. Which one it is depends only on
     * pageIndex when the reply arrives.
     */
    private void requestFriendList(){
        HashMap<String, String> map = new HashMap<>(1);
        map.put("pageindex", String.valueOf(pageIndex));
        map.put("pagesize", String.valueOf(10));
        map.put("uid", UserSession.getInstance().getUserId());
        map.put("type",type);//1是一级好友，2是二级好友
        RequestFactory.createSignedPostWithRetry(
                context,
                ServerUrls.appUrl+"xiaji",
                "xiaji",
                map,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            //访问成功
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(true);
                            rvMsgListList.clearFootViewStatus();
                            Gson gson = new Gson();
                            InviteBean bean = gson.fromJson(result, InviteBean.class);
                            if (bean.getCode() == 0) {
                                // Missing data counts as zero items, so the footer can still show
                                // the empty or end state.
                                int itemCount = bean.getData() == null ? 0 : bean.getData().size();
                                // Appending needs an adapter made by an earlier page-0 response.
                                // Page 0 always replaces it with a new one.
                                if (pageIndex == 0) {
                                    friendListAdapter = new FriendListAdapter(bean.getData(),mContext);
                                    rvMsgListList.setAdapter(friendListAdapter);
                                } else {
                                    friendListAdapter.appendData((ArrayList) bean.getData());
                                }
                                // The footer state is worked out from the page, the item count and
                                // the page size of 10, the same size sent in the request. The text
                                // differs by type.
                                rvMsgListList.setFooterViewStatus(pageIndex, itemCount,"1".equals(type)?"没有一级好友":"没有二级好友",10);
                            }
                            else {
                                EasyToast.showShort(mContext,bean.getMsg());
                                // A server-reported error also undoes the load-more increment, so
                                // the failed page is asked for again next time.
                                if (pageIndex > 0) {
                                    pageIndex--;
                                }
                            }
                        }catch (Exception e){
                            // A parse failure ends the refresh as failed and shows a generic error
                            // toast. pageIndex is not rolled back here.
                            loadingDialog.dismiss();
                            refreshLayoutWork.refreshComplete(false);
                            EasyToast.showShort(mContext,R.string.internal_error);
                            //数据解析异常
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError volleyError) {
                        //访问失败
                        loadingDialog.dismiss();
                        // A network error ends the refresh as failed, resets the footer and rolls
                        // back any load-more page.
                        refreshLayoutWork.refreshComplete(false);
                        rvMsgListList.clearFootViewStatus();
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        volleyError.printStackTrace();
                    }
                });
    }
}
