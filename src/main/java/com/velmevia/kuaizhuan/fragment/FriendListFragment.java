/*
 * Shows one page-by-page list of users for the signed-in account, either fans or followed users,
 * chosen by the int passed to newInstance and read back in onCreate. lazyLoad, pull-to-refresh and
 * scroll-to-end all lead into requestFriends or loadAttentionByType, which post to the same
 * friends endpoint with a different server-side type and the current pageIndex. Each success
 * callback parses a FriendsBean, builds a fresh adapter for page 0 or appends to the existing one
 * for later pages, and rebinds the row click to open UserDetailActivity. pageIndex, both adapters
 * and loadingDialog are fields shared between the setup listeners and these callbacks, and a
 * failed request rolls pageIndex back so the next load asks for the same page.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.UserDetailActivity;
import com.velmevia.kuaizhuan.adapter.UserAttentionListAdapter;
import com.velmevia.kuaizhuan.adapter.UserFriendSListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.FriendsBean;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import callback.ResponseCallback;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import brilaza.UserSession;

public class FriendListFragment extends BaseLazyFragment {
    public LinearLayoutManager layoutManager;
    public UserFriendSListAdapter friendAdapter;
    public UserAttentionListAdapter attentionAdapter;
    /**
     * Rows asked for per request; also passed to setFooterViewStatus alongside the row count that
     * came back.
     */
    public static final int PAGE_SIZE = 30;
    /**
     * Zero-based page of the next request. lazyLoad and refresh set it to 0, load-more increments
     * it, and onError decrements it again when it is above 0.
     */
    public int pageIndex = 0;
    public Unbinder unbinder;
    /**
     * Created once in setupViews and dismissed by every response callback of either request.
     */
    public Dialog loadingDialog;
    @BindView(R.id.rv_renwu)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.classics_footer)
    ClassicsFooter classics_footer;

    /**
     * whichPosition is stored under the key type and becomes the type field in onCreate. Any value
     * other than 0 or 1 makes lazyLoad, refresh and load-more send no request.
     */
    public static FriendListFragment newInstance(int whichPosition) {
        FriendListFragment fragment = new FriendListFragment();
        Bundle args = new Bundle();
        args.putInt("type", whichPosition);
        fragment.setArguments(args);
        return fragment;
    }

    // 0 lists fans, 1 lists followed users
    public int type = 0;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_detail, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is read without a null check, so the fragment has to be built through
        // newInstance or given equivalent arguments.
        type = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills rvMsgListList, refreshLayout and classics_footer from the returned root;
        // setupViews and the response callbacks use them after this point.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the three bound view fields back to null, and a second unbind throws, so
        // this must run exactly once per bind.
        unbinder.unbind();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void setupViews() {
        if (loadingDialog == null) {
            // The null check keeps one dialog across repeated setupViews calls instead of creating
            // a second.
            loadingDialog = Utils.showLoadingDialog(context);
        }
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        // A pull resets to page 0 so the response replaces the adapter instead of appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                if (type==0){
                    requestFriends();
                }else if (type==1){
                    loadAttentionByType("2");
                }
            }
        });
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request is sent and onError undoes it. For example,
                // 2 becomes 3, the request fails, and it returns to 2, so the next scroll asks for
                // page 3 again.
                pageIndex++;
                if (type==0){
                    requestFriends();
                }else if (type==1){
                    loadAttentionByType("2");
                }
            }
        });
    }

    /**
     * Requests fans by posting fuid, pageindex, pagesize and type 1 to the friends endpoint as a
     * signed request with retry; the reply is handled in the callback below.
     */
    public final void requestFriends() {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("fuid", UserSession.getInstance().getUserId());
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", PAGE_SIZE + "");
        // Server-side type 1 selects fans here, while loadAttentionByType is called with 2 for
        // followed users.
        map.put("type", "1");
        RequestFactory.createSignedPostWithRetry(context,
                ServerUrls.appUrl + "friends", "friends",map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                    try {
                        loadingDialog.dismiss();
                        // The refresh header is closed and the footer state reset before parsing,
                        // so a refresh stops spinning even if parsing then throws into the catch.
                        refreshLayout.finishRefresh(true);
                        rvMsgListList.clearFootViewStatus();
                        Gson gson = new Gson();
                        FriendsBean rep = gson.fromJson(response, FriendsBean.class);
                        // Any nonzero code hides the whole list rather than showing an error.
                        if (rep.getCode() == 0) {
                            rvMsgListList.setVisibility(View.VISIBLE);
                            // size stays 0 for null data, which counts as an empty page both for
                            // the replace rule below and for the footer call.
                            int size = 0;
                            if (rep.getData() != null) {
                                size = rep.getData().size();
                            }
                                // An empty or null later page leaves the adapter and its rows
                                // untouched. Page 0 always replaces them, even when empty.
                                if (size > 0 || pageIndex == 0) {
                                    if (pageIndex == 0) {
                                        // A new adapter for each page 0 drops every row from
                                        // earlier loads, so a refresh keeps no stale rows.
                                        friendAdapter = new UserFriendSListAdapter();
                                        rvMsgListList.setAdapter(friendAdapter);
                                        friendAdapter.setNewData(rep.getData());
                                    } else {
                                        friendAdapter.addData(rep.getData());
                                    }
                                }
                            // The click listener is replaced on every successful reply. It reads
                            // friendAdapter only when clicked, so it sees the adapter current at
                            // that moment.
                            rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (friendAdapter.getData().size() != 0) {
                                        // Positions at or past the data size open nothing.
                                        if (position < friendAdapter.getData().size()) {
                                            FriendsBean.DataBean mDataBean = friendAdapter.getData().get(position);
                                            startActivity(new Intent(FriendListFragment.this.context, UserDetailActivity.class).putExtra("id",mDataBean.getUid()));
                                        }
                                    }
                                }
                            });
                            // Runs after the adapter update for every code-0 reply, including an
                            // empty page, where size is 0.
                            rvMsgListList.setFooterViewStatus(pageIndex, size, "暂无粉丝", PAGE_SIZE);
                        }else {
                            rvMsgListList.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(VolleyError error) {
                    if (loadingDialog!=null) {
                        loadingDialog.dismiss();
                    }
                    // finishRefresh(false) closes the header and marks the refresh as failed.
                    refreshLayout.finishRefresh(false);
                    rvMsgListList.clearFootViewStatus();
                    // Only a load-more advance is undone; a failed page 0 stays at 0.
                    if (pageIndex > 0) {
                        pageIndex--;
                    }
                    error.printStackTrace();
                }
            });

    }

    /**
     * Sends the same request as requestFriends but with the caller's type string. Inside this
     * method, type names the parameter, which hides the fragment's int type field.
     */
    public final void loadAttentionByType(String type) {
        HashMap<String, String> map = new HashMap<>(1);
        map.put("fuid", UserSession.getInstance().getUserId());
        map.put("pageindex", pageIndex + "");
        map.put("pagesize", PAGE_SIZE + "");
        // Every caller in this class passes 2, the followed-users list.
        map.put("type", type);
        RequestFactory.createSignedPostWithRetry(context,
                ServerUrls.appUrl + "friends", "friends",map, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(true);
                            rvMsgListList.clearFootViewStatus();
                            Gson gson = new Gson();
                            FriendsBean rep = gson.fromJson(response, FriendsBean.class);
                            if (rep.getCode() == 0) {
                                rvMsgListList.setVisibility(View.VISIBLE);
                                int size = 0;
                                if (rep.getData() != null) {
                                    size = rep.getData().size();
                                }
                                if (size > 0 || pageIndex == 0) {
                                    // every listed user is already followed
                                    if (rep.getData() != null){
                                        for (FriendsBean.DataBean mDataBean : rep.getData()) {
                                            // The flag is set before setNewData or addData, so the
                                            // adapter receives rows that are already marked.
                                            mDataBean.setGuanzhu("1");
                                        }
                                    }
                                    if (pageIndex == 0) {
                                        attentionAdapter = new UserAttentionListAdapter();
                                        rvMsgListList.setAdapter(attentionAdapter);
                                        attentionAdapter.setNewData(rep.getData());
                                    } else {
                                        attentionAdapter.addData(rep.getData());
                                    }
                                }
                                rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        if (attentionAdapter.getData().size() != 0) {
                                            if (position < attentionAdapter.getData().size()) {
                                                FriendsBean.DataBean mDataBean = attentionAdapter.getData().get(position);
                                                // Followed users open by getFid, unlike the fans
                                                // list, which passes getUid.
                                                startActivity(new Intent(FriendListFragment.this.context, UserDetailActivity.class).putExtra("id",mDataBean.getFid()));
                                            }
                                        }
                                    }
                                });
                                rvMsgListList.setFooterViewStatus(pageIndex, size, "暂无关注", PAGE_SIZE);
                            }else {
                                rvMsgListList.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        refreshLayout.finishRefresh(false);
                        rvMsgListList.clearFootViewStatus();
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        error.printStackTrace();
                    }
                });

    }

    @Override
    public void lazyLoad() {
        // Without a connection, no request is sent and pageIndex keeps its value; a toast is shown
        // instead.
        if (Utils.isConnected(context)) {
            // Reset to page 0 so a lazy load rebuilds the adapter from the first page.
            pageIndex = 0;
            if (type==0) {
                requestFriends();
            }else if (type==1){
                loadAttentionByType("2");
            }
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }
}
