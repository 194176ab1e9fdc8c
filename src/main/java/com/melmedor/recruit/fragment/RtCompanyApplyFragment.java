/*
 * Lists the applications to a company's jobs for one state tab, paging them from apply/applylist
 * into an RtCompanyApplyAdapter inside a pull-to-refresh layout. The tab's state string applyType
 * comes from the index given to newInstance and is sent with each list request, together with any
 * filters from the host RtUserApplyListActivity or the parent RtTalentsFragment. A refresh
 * requests page 0 and replaces the rows, while load-more requests pageIndex and appends. Admitting
 * or rejecting a row calls apply/changestate, removes the row and posts a CompanyApplyEvent so the
 * tab for the new state reloads.
 */
package com.melmedor.recruit.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.activity.JobChatActivity;
import com.melmedor.jianbao.activity.JobDetailActivity;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CompanyApplyBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.recruit.activity.RtUserApplyListActivity;
import com.melmedor.recruit.activity.RtUserResumeActivity;
import com.melmedor.recruit.adapter.RtCompanyApplyAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;
import app.dialog.CommonDialog;
import app.veldalix.UserPrefs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import event.CompanyApplyEvent;
import login.LoginEvent;

import search.TalentsRefreshEvent;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class RtCompanyApplyFragment extends JbBaseFragment {

    public static final String STATE_KEY = "state";

    public int stateIndex;           // 原始状态索引

    /**
     * Page to request on the next load-more. A refresh sets it to 1, and it advances only after a
     * full page arrives.
     */
    public int pageIndex = 0;

    public int pageSize = 20;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;

    /**
     * Created once in initData, shown only by changeApplyState, and dismissed by either request's
     * response or error handler.
     */
    public Dialog loadingDialog;

    public String applyType = "1";        // 请求用的状态字符串
    public RtCompanyApplyAdapter adapter;
    /**
     * Job list from the latest refresh response, used to build the id-to-title map.
     */
    public List<CompanyApplyBean.JoblistBean> jobList;

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }



    /**
     * The adapter is used here without a null check on several paths, so initEvent must have
     * created it before this runs.
     */
    private void loadData(final boolean loadMore) {
        // When logged out, no request is sent; the pending refresh or load-more indicator is
        // closed and the list is emptied.
        if (!UserPrefs.getInstance().isLoggedIn()) {
            if (loadMore) adapter.loadMoreEnd();
            else if (refreshLayout != null) refreshLayout.finishRefresh();
            adapter.setNewData(null);
            return;
        }

        int requestIndex = pageIndex;
        // A refresh always starts from page 0, whatever pageIndex holds.
        if (!loadMore) requestIndex = 0;

        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(requestIndex));
        params.put("pagesize", String.valueOf(pageSize));
        params.put("type", applyType);

        // Filters are added after the base parameters, so a filter with the key pageindex,
        // pagesize or type replaces the value set above.
        if (getActivity() instanceof RtUserApplyListActivity) {
            if (((RtUserApplyListActivity) getActivity()).filterParams != null) {
                params.putAll(((RtUserApplyListActivity) getActivity()).filterParams);
            }
        } else if (getParentFragment() instanceof RtTalentsFragment) {
            if (((RtTalentsFragment) getParentFragment()).filters != null) {
                params.putAll(((RtTalentsFragment) getParentFragment()).filters);
            }
        }

        ApiRequests.postWithRetry(
                context,
                ApiUrls.baseUrl + "apply/applylist",
                "apply/applylist",
                params,
                new BaseResponseHandler(context) {

                    @Override

                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            CompanyApplyBean bean = new Gson().fromJson(response, CompanyApplyBean.class);
                            if (bean.getCode() == 0) {
                                // A null data list ends load-more or closes the refresh, leaving
                                // the rows shown unchanged.
                                if (bean.getData().getData() == null) {
                                    if (loadMore) {
                                        adapter.loadMoreEnd();
                                    } else if (refreshLayout != null) {
                                        refreshLayout.finishRefresh();
                                    }
                                } else {
                                    if (loadMore) {
                                        // With pageSize 20, a page of 20 advances pageIndex and
                                        // keeps load-more open, while a page of 7 ends load-more
                                        // and leaves pageIndex as it was. The rows are appended in
                                        // both cases.
                                        if (bean.getData().getData().size() < pageSize) {
                                            adapter.loadMoreEnd();
                                        } else {
                                            pageIndex = pageIndex + 1;
                                            adapter.loadMoreComplete();
                                        }
                                        adapter.addData(bean.getData().getData());
                                    } else {
                                        // After page 0 has been shown, the next load-more requests
                                        // page 1.
                                        pageIndex = 1;
                                        if (refreshLayout != null) refreshLayout.finishRefresh();
                                        jobList = bean.getData().getJoblist();

                                        // LinkedHashMap keeps the server's job order. If two jobs
                                        // share an id, the later title wins.
                                        Map<Integer, String> titleMap = new LinkedHashMap<>();
                                        if (jobList != null) {
                                            for (CompanyApplyBean.JoblistBean job : jobList) {
                                                titleMap.put(job.getId(), job.getTitle());
                                            }
                                        }
                                        // The same map is handed to the parent talents fragment,
                                        // so both the parent and the adapter see the titles from
                                        // the latest refresh.
                                        if (getParentFragment() instanceof RtTalentsFragment) {
                                            ((RtTalentsFragment) getParentFragment()).jobs = titleMap;
                                        }
                                        adapter.setPositionNames(titleMap);
                                        adapter.setNewData(bean.getData().getData());
                                        // If the first page does not fill the screen, load-more is
                                        // switched off rather than triggered at once.
                                        adapter.disableLoadMoreIfNotFullPage();
                                    }
                                }
                            } else {
                                // A non-zero code shows the server message and then fails
                                // load-more or closes the refresh, so no indicator is left
                                // spinning.
                                EasyToast.showShort(context, bean.getMsg());
                                if (loadMore && adapter != null) {
                                    adapter.loadMoreFail();
                                } else if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                        } catch (Exception e) {
                            // A parse failure or a missing field in the response is handled like
                            // an error code, without a toast.
                            if (loadMore && adapter != null) {
                                adapter.loadMoreFail();
                            } else if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        try {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            // A network error fails load-more so it can be retried, or closes the
                            // refresh. Existing rows are kept.
                            if (loadMore) {
                                adapter.loadMoreFail();
                            } else if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        } catch (Exception e) { e.printStackTrace(); }
                    }
                }
        );
    }


    /**
     * The index is stored in the arguments; onCreate turns it into applyType, so 0 becomes "1", 1
     * becomes "2" and 2 becomes "3".
     */
    public static RtCompanyApplyFragment newInstance(int index) {
        RtCompanyApplyFragment fragment = new RtCompanyApplyFragment();
        Bundle args = new Bundle();
        args.putInt(STATE_KEY, index);
        fragment.setArguments(args);
        return fragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void companyApplyEvent(CompanyApplyEvent event) {
        // Only the tab whose applyType equals the event state reloads. Other tabs ignore the
        // event.
        if (event != null && applyType.equals(event.getState())) {
            // autoRefresh puts the layout into its refreshing state, and the OnRefreshListener
            // from initEvent then calls loadData(false).
            refreshLayout.autoRefresh(1, 1, 0.0F, false);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        try {
            // A login reloads from page 0. Any exception thrown is swallowed.
            loadData(false);
        } catch (Exception e) { }
    }

    /**
     * type "1" admits and type "2" rejects, matching the two confirm dialogs. index is the adapter
     * position captured when the row was tapped.
     */
    public final void changeApplyState(String uid, final String type, final int index) {
        if (loadingDialog != null) loadingDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("id", uid);
        params.put("type", type);
        ApiRequests.postWithRetry(
                context,
                ApiUrls.baseUrl + "apply/changestate",
                "apply/changestate",
                params,
                new BaseResponseHandler(context) {

                    @Override

                    public void handleResponse(String response) {
                        try {
                            if (loadingDialog != null) loadingDialog.dismiss();
                            BaseBean bean = new Gson().fromJson(response, StringDataBean.class);
                            // The server message is shown whether or not the change succeeded.
                            EasyToast.showShort(context, bean.getMsg());
                            if (bean.getCode() == 0 && adapter != null) {
                                // The row is removed at the position captured at click time. On
                                // success, admitting notifies tab "2" and anything else notifies
                                // tab "3", so the destination tab reloads and shows the moved row.
                                adapter.remove(index);
                                if ("1".equals(type)) {
                                    EventBus.getDefault().post(new CompanyApplyEvent().setState("2"));
                                } else {
                                    EventBus.getDefault().post(new CompanyApplyEvent().setState("3"));
                                }
                            }
                        } catch (Exception e) { e.printStackTrace(); }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        error.printStackTrace();
                        // On failure the row stays and no event is posted.
                        if (loadingDialog != null) loadingDialog.dismiss();
                    }
                }
        );
    }

    @Override

    public void initData() {
        // The loading dialog is built only once, even if initData runs again.
        if (loadingDialog == null) loadingDialog = Utils.showLoadingDialog(context);
        if (Utils.isConnected(context)) {
            // With no connection, nothing is loaded and only a toast is shown; pulling down later
            // still triggers a refresh.
            refreshLayout.autoRefresh(1, 1, 0.0F, false);
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    @Override

    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jb_fragment_job_company_apply, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            stateIndex = getArguments().getInt(STATE_KEY);
            // Without arguments, applyType keeps its default "1".
            applyType = String.valueOf(stateIndex + 1);
        }
    }

    @Override
    public void initListener() { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchEvent(TalentsRefreshEvent event) {
        try {
            // A talent search reloads page 0 with the parent's current filters.
            loadData(false);
        } catch (Exception e) { }
    }

    @Override


    public void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
        });

        // The adapter is created here rather than in a field initializer, so loadData and the
        // event handlers depend on this method having run.
        adapter = new RtCompanyApplyAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        // Any header stays visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // While the refresh layout is in its Refreshing state, load-more is ended instead
                // of sending a second request.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Refreshing) {
                    // Otherwise the next page is requested, appending to the rows.
                    loadData(true);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fragment's own adapter field is read, not the callback parameter; both refer
                // to the same adapter.
                CompanyApplyBean.ApplyBean item = RtCompanyApplyFragment.this.adapter.getData().get(position);
                getActivity().startActivity(
                        new Intent(getActivity(), RtUserResumeActivity.class).putExtra("uid", item.getUid() + ""));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // The row is fetched now and captured, so the confirm dialogs use this item even
                // if the list changes before they are answered.
                final CompanyApplyBean.ApplyBean item = (CompanyApplyBean.ApplyBean) adapter.getData().get(position);
                int id = view.getId();
                // The chat is opened with the row's ou_id as apply_id and its fid. CLEAR_TOP with
                // SINGLE_TOP reuses an existing chat activity on the stack instead of stacking a
                // new one.
                if (id == R.id.ll_lianxita) {
                    Intent intent = new Intent(getActivity(), JobChatActivity.class);
                    intent.putExtra("apply_id", item.getOu_id() + "");
                    intent.putExtra("fid", item.getFid() + "");
                    intent.putExtra("type", "0");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getActivity().startActivity(intent);
                } else if (id == R.id.ll_luqu) {
                    new CommonDialog(context, R.style.dialog, "是否确认录取？",
                            new CommonDialog.ClickListener() {


                                @Override
                                public void onClick(Dialog dialog, boolean confirmed) {
                                    // Cancelling only closes the dialog. Confirming sends the
                                    // state change first and then closes.
                                    if (!confirmed) {
                                        dialog.dismiss();
                                    } else {
                                        changeApplyState(item.getOu_id() + "", "1", position);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitleText("温馨提示").show();
                } else if (id == R.id.ll_jujue) {
                    new CommonDialog(context, R.style.dialog, "请确认是否拒绝？",
                            new CommonDialog.ClickListener() {

                                @Override
                                public void onClick(Dialog dialog, boolean confirmed) {
                                    if (!confirmed) {
                                        dialog.dismiss();
                                    } else {
                                        changeApplyState(item.getOu_id() + "", "2", position);
                                        dialog.dismiss();
                                    }
                                }
                            }).setTitleText("温馨提示").show();
                } else if (id == R.id.ll_gangwei) {
                    // fid is passed as the job id, so the job detail screen opens the job this
                    // application was made to.
                    getActivity().startActivity(
                            new Intent(getActivity(), JobDetailActivity.class)
                                    .putExtra("jobid", item.getFid() + "")
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                            Intent.FLAG_ACTIVITY_SINGLE_TOP));
                }
            }
        });
    }
}
