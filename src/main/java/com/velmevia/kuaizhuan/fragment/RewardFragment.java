/*
 * Shows one paged list of the user's posted rewards, filtered by the integer type given to
 * newInstance and read back in onCreate. setupViews wires pull-to-refresh, which resets pageIndex
 * to 0, and load-more, which adds 1; those listeners and lazyLoad all call loadMyIssues. Its
 * callback builds a fresh adapter for page 0, appends later pages, and sets again the item click
 * that opens a detail screen. changeState lets an ItemChangeEvent replace or drop one row in
 * place, but only in the fragment whose type is paired with the host pager's current page.
 */
package com.velmevia.kuaizhuan.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.RewardActivity;
import com.velmevia.kuaizhuan.activity.RewardDetailActivity;
import com.velmevia.kuaizhuan.activity.TaskDetailActivity;
import com.velmevia.kuaizhuan.adapter.MyIssueListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.MyIssueBean;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

import event.ItemChangeEvent;

public class RewardFragment extends BaseLazyFragment {
    /*控件*/
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the rows and also carries the load-more callback, the item click listener and the
     * footer status shown under the list.
     */
    @BindView(R.id.rv_renwu)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.classics_footer)
    ClassicsFooter classics_footer;
    /**
     * Set in onCreateView and used in onDestroyView; unbinding nulls the three bound view fields.
     */
    public Unbinder unbinder;

    /**
     * Created at most once per instance by setupViews, dismissed by both request outcomes, and
     * handed to each new adapter.
     */
    public Dialog loadingDialog;
    /**
     * Read from the arguments in onCreate, then sent as the request's type and used to choose the
     * detail screen and the pager page that changeState answers to.
     */
    public int type = 0;
    public LinearLayoutManager layoutManager;
    public MyIssueListAdapter adapter;
    /**
     * Zero-based page sent as pageindex. After the first load and two load-mores, the next request
     * asks for page 2 with 10 rows.
     */
    public int pageIndex = 0;//页码

    /**
     * Stores source under the key "type" in the arguments, which onCreate reads back.
     */
    public static RewardFragment newInstance(int source){
        RewardFragment fragment = new RewardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",source);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects the arguments bundle set by newInstance. If the key is absent from that bundle,
        // getInt gives 0.
        type = bundle.getInt("type");
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xuanshangguanli,container,false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields against the root view the base class returns, and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void lazyLoad() {
        // The first load uses whatever pageIndex holds, which is 0 on a new instance.
        loadMyIssues();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is gone, which is why onError checks refreshLayout
        // before touching the views.
        unbinder.unbind();
    }

    @Override
    public void setupViews() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(mContext);
        }
        /*RecyclerView*/
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh restarts at page 0, so the response rebuilds the adapter rather than
        // appending to it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                loadMyIssues();
            }
        });
        // Load-more asks for the next page, whose rows onSuccess appends.
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageIndex = pageIndex + 1;
                loadMyIssues();
            }
        });
    }

    @Override
    public void initListener() {
    }

    //请求悬赏
    public final void loadMyIssues() {
        Map<String, String> params = new HashMap<>(1);
        // Four form fields are sent: the page, a fixed page size of 10, the list type and the
        // current user id from UserSession.
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(10));
        params.put("type", "" + type);
        params.put("uid", UserSession.getInstance().getUserId());
        // Posts a signed request to appUrl + "myfabu" with the tag "myfabu"; the anonymous
        // callback handles the outcome.
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl+"myfabu",
                "myfabu", params, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The dialog, the refresh spinner and the footer state are reset
                            // before parsing, so they clear even when the body fails to parse or
                            // carries a non-zero code.
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(true);
                            rvMsgListList.clearFootViewStatus();
                            MyIssueBean myIssueBean = new Gson().fromJson(response, MyIssueBean.class);
                            // Only code 0 fills the list; any other code hides it.
                            if (myIssueBean.getCode() == 0) {
                                rvMsgListList.setVisibility(View.VISIBLE);
                                int size = 0;
                                // Null data counts as zero rows, not as an error.
                                if(myIssueBean.getData()!=null) {
                                    size = myIssueBean.getData().size();
                                }
                                // An empty later page leaves the adapter untouched. Page 0 always
                                // replaces it, even when empty.
                                if (size > 0 || pageIndex == 0) {
                                    if (pageIndex == 0) {
                                        // A new adapter for each page-0 response drops every
                                        // earlier row. For example, after pages 0 and 1 showed 20
                                        // rows, a refresh leaves only the new page-0 rows.
                                        adapter = new MyIssueListAdapter(loadingDialog);
                                        rvMsgListList.setAdapter(adapter);
                                        adapter.setNewData(myIssueBean.getData());
                                    } else {
                                        // Appends to the adapter built by the last page-0
                                        // response.
                                        adapter.addData(myIssueBean.getData());
                                    }
                                }
                                // This is set again on every code-0 response. It reads the adapter
                                // field at click time, so it indexes into the current data.
                                rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        // Clicks at positions outside the loaded data open
                                        // nothing.
                                        if(adapter.getData().size() == 0) {
                                            return;
                                        }
                                        if (position >= adapter.getData().size()) {
                                            return;
                                        }
                                        // Types 1 and 3 open RewardDetailActivity with id and
                                        // position. Every other type opens TaskDetailActivity and
                                        // also passes source. The position goes under the key
                                        // "postion" in both.
                                        if(type != 1&&type!=3) {
                                            startActivity(new Intent(mContext, TaskDetailActivity.class).
                                                    putExtra("id", adapter.getData().get(position).getId()).
                                                    putExtra("source", adapter.getData().get(position).getSource()).
                                                    putExtra("postion", position));
                                        }else{
                                            startActivity(new Intent(mContext, RewardDetailActivity.class).
                                                    putExtra("id", adapter.getData().get(position).getId()).
                                                    putExtra("postion", position));
                                        }
                                    }
                                });
                                // Footer status is chosen from the page number, the rows just
                                // received, a fixed text and the page size of 10.
                                rvMsgListList.setFooterViewStatus(pageIndex, size,
                                        "暂无相关任务", 10);
                            } else {
                                rvMsgListList.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Once the views are unbound, the dialog and spinner are left alone.
                        // Otherwise the refresh is finished as failed.
                        if (refreshLayout != null) {
                            loadingDialog.dismiss();
                            refreshLayout.finishRefresh(false);
                        }
                        error.printStackTrace();
                    }
                });
    }

    /**
     * Name aside, this starts the layout's automatic refresh. That fires the listener set in
     * setupViews and reloads page 0.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * EventBus delivers this on the main thread with a row position and a replacement bean. It
     * returns early when no adapter exists yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeState(ItemChangeEvent event){
        try {
            if (event == null || adapter == null) {
                return;
            }
            // Casts the host to RewardActivity to read its pager's current page. A different host
            // throws, and the catch below ends the handler.
            int currentItem = ((RewardActivity) getActivity()).viewpager.getCurrentItem();
            // The branches pair pager page 0 with type 0, page 1 with type 1, page 2 with type 3
            // and page 3 with type 2. A fragment therefore acts only when the pager sits on the
            // page paired with its type.
            if (currentItem == 0 && type == 0) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                if (event.getPosition() >= adapter.getData().size()) {
                    return;
                }
                // A position of -1 is skipped. Otherwise the row is kept and replaced by the bean
                // when the bean's state equals this list's type as a string, and removed when it
                // doesn't. For example, on type 0 a bean with state "1" drops the row.
                if (event.getPosition() != -1) {
                    MyIssueBean.DataBean bean = event.getBean();
                    if (bean != null && "0".equals(bean.getState())) {
                        adapter.getData().set(event.getPosition(), bean);
                        adapter.notifyItemChanged(event.getPosition());
                    } else {
                        adapter.remove(event.getPosition());
                    }
                }
            } else if (currentItem == 1 && type == 1) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                if (event.getPosition() >= adapter.getData().size()) {
                    return;
                }
                if (event.getPosition() != -1) {
                    MyIssueBean.DataBean bean = event.getBean();
                    if (bean != null && "1".equals(bean.getState())) {
                        adapter.getData().set(event.getPosition(), bean);
                        adapter.notifyItemChanged(event.getPosition());
                    } else {
                        adapter.remove(event.getPosition());
                    }
                }
            } else if (currentItem == 2 && type == 3) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                if (event.getPosition() >= adapter.getData().size()) {
                    return;
                }
                if (event.getPosition() != -1) {
                    MyIssueBean.DataBean bean = event.getBean();
                    if (bean != null && "3".equals(bean.getState())) {
                        adapter.getData().set(event.getPosition(), bean);
                        adapter.notifyItemChanged(event.getPosition());
                    } else {
                        adapter.remove(event.getPosition());
                    }
                }
            } else if (currentItem == 3 && type == 2) {
                if (adapter.getData().size() == 0) {
                    return;
                }
                if (event.getPosition() >= adapter.getData().size()) {
                    return;
                }
                if (event.getPosition() != -1) {
                    MyIssueBean.DataBean bean = event.getBean();
                    if (bean != null && "2".equals(bean.getState())) {
                        adapter.getData().set(event.getPosition(), bean);
                        adapter.notifyItemChanged(event.getPosition());
                    } else {
                        adapter.remove(event.getPosition());
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
