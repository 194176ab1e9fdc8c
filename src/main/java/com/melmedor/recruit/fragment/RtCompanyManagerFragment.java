/*
 * Shows one tab of an employer's job-post list, loaded page by page from jobinfo/mylist with a
 * filter taken from the state argument that newInstance stores. Pull-to-refresh and the adapter's
 * load-more both go through loadList, which keeps pageIndex in step with what has been shown. Row
 * buttons either open the job issue screen, change a job's state through changeJobState, or start
 * a promotion: promoteJob fetches price data into promoteData, a popup shows it, and promote posts
 * the choice. Successful edits re-fetch one row through refreshItem, which relies on
 * clickedPosition from the last tap. EventBus events patch or remove rows and reload the list
 * after login.
 */
package com.melmedor.recruit.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.BaseBean;
import com.melmedor.jianbao.bean.CompanyManagerBean;
import com.melmedor.jianbao.bean.PromoteBean;
import com.melmedor.jianbao.bean.StringDataBean;
import com.melmedor.recruit.activity.RtCompanyIssueActivity;
import com.melmedor.recruit.activity.RtJobManagerActivity;
import com.melmedor.recruit.adapter.RtCompanyManagerAdapter;
import com.melmedor.recruit.adapter.RtTimeAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.veldalix.UserPrefs;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

import app.dialog.CommonDialog;

import login.LoginEvent;

import event.JobManagerEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 招聘-企业 职位管理
 */
public class RtCompanyManagerFragment extends JbBaseFragment {

    /**
     * Bundle key under which newInstance stores the tab value that onCreate reads back into state.
     */
    public static final String STATE_KEY = "state";

    /**
     * Page to ask for on the next load-more; a successful refresh sets it to 1, and a load-more
     * advances it by one only when a full page arrives.
     */
    public int pageIndex = 0;
    /**
     * Rows asked for per request; a load-more result shorter than this ends paging.
     */
    public int pageSize = 20;
    public RecyclerView recyclerView;
    public RtCompanyManagerAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Tab value from the arguments, 0 if none were given. loadList maps it to the request's type
     * code; 0 also makes state changes update rows in place, while any other value removes the
     * changed row.
     */
    public int state;
    /**
     * Built once in initView and shared by all requests; changeJobState, promoteJob and promote
     * show it, and every response or error handler dismisses it, including loadList's, which never
     * shows it.
     */
    public Dialog loadingDialog;
    /**
     * Popup opened by showRefreshPopup or showTopPopup; its click handlers look up views and
     * dismiss through this field, so it must point to the popup on screen.
     */
    public QuickPopup popup;
    /**
     * Price and tips from the last successful promoteJob; both popups fill their text from it, and
     * the top popup multiplies its price by the chosen hours.
     */
    public PromoteBean.DataBean promoteData;
    /**
     * Rebuilt on every showTimeDialog call; each entry is {hour count, label}, and the top popup
     * reads index 0 of the chosen entry as the hours.
     */
    public List<String[]> timeOptions;
    /**
     * Adapter position of the last row tapped or row button pressed; changeJobState removes the
     * row at this position and refreshItem replaces it, so it must still point at that row when a
     * response arrives.
     */
    public int clickedPosition;//当前点击的position

    /**
     * Puts the tab value into the arguments rather than a field, so onCreate can read it back even
     * when the system recreates the fragment.
     */
    public static RtCompanyManagerFragment newInstance(int position) {
        RtCompanyManagerFragment fragment = new RtCompanyManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(STATE_KEY, position);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Posts the job id and target type to jobinfo/editState and toasts the server message. On
     * success, tab 0 re-fetches the row through refreshItem so it stays with new data; any other
     * tab removes the row at clickedPosition. The row buttons send "3" after the first
     * confirmation and "2" after the second.
     */
    public final void changeJobState(String jobId, String type) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("id", jobId);
        data.put("type", type);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/editState", "jobinfo/editState", data, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    StringDataBean stringDataBean = gson.fromJson(json, StringDataBean.class);
                    EasyToast.showShort(mContext, stringDataBean.getMsg());
                    // A code of 0 is success; any other code only shows the message and leaves the
                    // list as it is.
                    if (stringDataBean.getCode() == 0) {
                        if (state == 0) {
                            refreshItem(jobId);
                        } else {
                            if (adapter != null) {
                                adapter.remove(clickedPosition);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError reason) {
                reason.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    //刷新列表数据
    private void loadList(boolean fromLoadMore) {
        // Loads the list for this tab. When logged out, the pending refresh or load-more is closed
        // and the list is emptied without sending a request; this check needs the adapter, so it
        // only applies after initView has built it.
        if (!UserPrefs.getInstance().isLoggedIn() && adapter != null) {
            if (fromLoadMore) {
                adapter.loadMoreEnd();
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
            adapter.setNewData(null);
            return;
        }
        // A refresh always asks for page 0, and pageIndex moves only once it succeeds. Load-more
        // keeps the current page.
        int requestIndex = pageIndex;
        if (!fromLoadMore) {
            requestIndex = 0;
        }
        // Request body: page index, page size and the tab's type code.
        HashMap<String, String> values = new HashMap<>(1);
        values.put("pageindex", String.valueOf(requestIndex));
        values.put("pagesize", String.valueOf(pageSize));
        // Maps the tab to the server's type code, which is not the same number for every tab:
        // state 1 sends 0, state 2 sends 1, state 3 sends 3, state 4 sends 2, state 5 sends 5, and
        // state 0 or any other value sends -1.
        int queryType = 0;
        switch (state) {
            case 0:
                queryType = -1;
                break;
            case 1:
                queryType = 0;
                break;
            case 2:
                queryType = 1;
                break;
            case 3:
                queryType = 3;
                break;
            case 4:
                queryType = 2;
                break;
            case 5:
                queryType = 5;
                break;
            default:
                queryType = -1;
                break;
        }
        values.put("type", "" + queryType);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/mylist", "jobinfo/mylist", values, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    CompanyManagerBean companyManagerBean = gson.fromJson(json, CompanyManagerBean.class);
                    // Code 0 with a null list closes the pending refresh or load-more and returns,
                    // leaving both the shown rows and pageIndex as they were.
                    if (companyManagerBean.getCode() == 0) {
                        if (companyManagerBean.getData().getData() == null) {
                            if (fromLoadMore) {
                                adapter.loadMoreEnd();
                            } else {
                                if (refreshLayout != null) {
                                    refreshLayout.finishRefresh();
                                }
                            }
                            return;
                        }
                        if (fromLoadMore) {
                            // Example with pageSize 20: a load-more that gets 20 rows moves
                            // pageIndex from 1 to 2 and keeps paging open; one that gets 7 rows
                            // ends paging. The rows are appended either way.
                            if (companyManagerBean.getData().getData().size() < pageSize) {
                                adapter.loadMoreEnd();
                            } else {
                                pageIndex = pageIndex + 1;
                                adapter.loadMoreComplete();
                            }
                            adapter.addData(companyManagerBean.getData().getData());
                        } else {
                            // The refresh fetched page 0, so the next load-more must ask for page
                            // 1; disableLoadMoreIfNotFullPage turns load-more off when the first
                            // page does not fill the list.
                            pageIndex = 1;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                            adapter.setNewData(companyManagerBean.getData().getData());
                            adapter.disableLoadMoreIfNotFullPage();
                        }
                    } else {
                        // A non-zero code shows the server message and closes whichever load was
                        // pending, without changing rows or pageIndex.
                        EasyToast.showShort(mContext, companyManagerBean.getMsg());
                        if (fromLoadMore && adapter != null) {
                            adapter.loadMoreFail();
                        } else {
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure or a missing data object lands here; the pending load is
                    // still closed so neither spinner keeps running.
                    if (fromLoadMore && adapter != null) {
                        adapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError reason) {
                // On a network error the dialog is dismissed and the pending load is closed; a
                // failed load-more lets the adapter offer a retry.
                reason.printStackTrace();
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (fromLoadMore) {
                        adapter.loadMoreFail();
                    } else {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Looks up the list and the refresh layout that initView sets up; both must be found before
     * initView runs.
     */
    private void findViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, then caches the views that initView
        // configures.
        View view = inflater.inflate(R.layout.jb_fragment_job_company_manager, container, false);
        findViews(view);
        return view;
    }

    @Override
    public void initView() {
        // The loading dialog is kept in a field and only built when missing, so a rebuilt view
        // does not create a second one.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        // Pull-to-refresh always reloads from page 0 through loadList.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadList(false);
            }
        });
        adapter = new RtCompanyManagerAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is bound to the list before setEmptyView, which uses the list to inflate the
        // empty layout; setHeaderAndEmpty lets a header show together with the empty view.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.jb_item_empty_data, recyclerView);
        adapter.setHeaderAndEmpty(true);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more fires only while the refresh layout exists and is not in the Loading
                // or Refreshing state. Otherwise paging is ended so the two loads never run together.
                if (refreshLayout != null && refreshLayout.getState() != RefreshState.Loading
                        && refreshLayout.getState() != RefreshState.Refreshing) {
                    loadList(true);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
        //职位管理item点击回调
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the row and opens the job manager screen, passing the job id as "fid".
                clickedPosition = position;
                CompanyManagerBean.ManagerBean bean = (CompanyManagerBean.ManagerBean) adapter.getData().get(position);
                getActivity().startActivity(
                        new Intent(context, RtJobManagerActivity.class)
                                .putExtra("fid", bean.getId() + ""));
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row button first records its position, because the later request handlers
                // work on clickedPosition.
                clickedPosition = position;
                CompanyManagerBean.ManagerBean bean = (CompanyManagerBean.ManagerBean) adapter.getData().get(position);
                int viewId = view.getId();
                // Top and refresh fetch price data first; the confirmation popup opens only after
                // promoteJob succeeds.
                if (viewId == R.id.tv_zhiding) {//置顶
                    promoteJob(bean.getId() + "", "top");
                } else if (viewId == R.id.tv_shuaxin) {//刷新
                    promoteJob(bean.getId() + "", "refresh");
                } else if (viewId == R.id.tv_shangjia) {
                    // Listing asks for confirmation and then sends state type "3" through
                    // changeJobState.
                    final CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, "请确认是否上架？", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                changeJobState(bean.getId() + "", "3");
                                dialog.dismiss();
                            }
                        }
                    });
                    commonDialog.setTitleText("温馨提示");
                    commonDialog.show();
                } else if (viewId == R.id.tv_zanting) {
                    // Pausing asks for confirmation and then sends state type "2" through
                    // changeJobState.
                    final CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, "请确认是否暂停？", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(final Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                changeJobState(bean.getId() + "", "2");
                                dialog.dismiss();
                            }
                        }
                    });
                    commonDialog.setTitleText("温馨提示");
                    commonDialog.show();
                } else if (viewId == R.id.tv_xiugai) {
                    // Editing opens the issue screen with the job id and edittype "edit" after
                    // confirmation.
                    final CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, "请确认是否修改该职位？", new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(final Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                startActivity(new Intent(context, RtCompanyIssueActivity.class)
                                        .putExtra("jobid", bean.getId() + "")
                                        .putExtra("edittype", "edit"));
                                dialog.dismiss();
                            }
                        }
                    });
                    commonDialog.setTitleText("温馨提示");
                    commonDialog.show();

                } else if (viewId == R.id.tv_copy) {
                    // Copying opens the issue screen with edittype "copy" straight away, with no
                    // confirmation.
                    startActivity(new Intent(context, RtCompanyIssueActivity.class)
                            .putExtra("jobid", bean.getId() + "")
                            .putExtra("edittype", "copy"));
                } else if (viewId == R.id.tv_bohui) {
                    // The dialog body is the job's audit message, and confirming opens the same
                    // edit screen as the edit button.
                    final CommonDialog commonDialog = new CommonDialog(context, R.style.dialog, bean.getAudit_message(), new CommonDialog.ClickListener() {
                        @Override
                        public void onClick(final Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                dialog.dismiss();
                            } else {
                                startActivity(new Intent(context, RtCompanyIssueActivity.class)
                                        .putExtra("jobid", bean.getId() + "")
                                        .putExtra("edittype", "edit"));
                                dialog.dismiss();
                            }
                        }
                    });
                    // Relabels the two buttons of the shared dialog for the rejection notice:
                    // cancel reads "got it" and submit reads "edit now".
                    commonDialog.setCancelText("知道了").setSubmitText("立即修改");
                    commonDialog.setTitleText("审核驳回原因");
                    commonDialog.show();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments state stays 0, which loadList treats as type -1.
        if (getArguments() != null) {
            state = getArguments().getInt(STATE_KEY);
        }
    }

    //无需额外初始化数据
    @Override
    public void initData() {
    }

    /**
     * 职位管理接口推广
     *
     * @param type refresh:刷新 top:置顶
     */
    public final void promoteJob(final String id, final String type) {
        // Fetches price and tips for a promotion of the given type and keeps them in promoteData.
        // On code 0 the matching popup opens; a different type or a non-zero code shows nothing,
        // and no server message is shown here.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> valueMap = new HashMap<>();
        valueMap.put("id", id);
        valueMap.put("type", type);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/getpromote", "jobinfo/getpromote", valueMap, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    PromoteBean promoteBean = gson.fromJson(json, PromoteBean.class);
                    if (promoteBean.getCode() == 0) {
                        // promoteData is written before the popup opens because both popups read
                        // it as soon as they are shown.
                        promoteData = promoteBean.getData();
                        if ("refresh".equals(type)) {
                            showRefreshPopup(id);
                        } else if ("top".equals(type)) {
                            showTopPopup(id);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError reason) {
                reason.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    /**
     * 确认推广
     */
    public final void promote(final String id, final String type, String hours) {
        // Posts the confirmed promotion. Hours are added only when non-empty, so the refresh
        // popup, which passes "", sends no hours field. On success the row is re-fetched through
        // refreshItem so it shows the promoted state.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        HashMap<String, String> valueMap = new HashMap<>();
        valueMap.put("id", id);
        valueMap.put("type", type);
        if (!TextUtils.isEmpty(hours)) {
            valueMap.put("hours", hours);
        }

        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/promote", "jobinfo/promote", valueMap, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                try {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    Gson gson = new Gson();
                    BaseBean baseBean = gson.fromJson(json, BaseBean.class);
                    EasyToast.showShort(mContext, baseBean.getMsg());
                    if (baseBean.getCode() == 0) {
                        refreshItem(id);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError reason) {
                reason.printStackTrace();
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 刷新单个item数据
     */
    public final void refreshItem(String jobId) {
        // Re-fetches one job by asking jobinfo/mylist with only a jobid and takes the first
        // result. No loading dialog is used, and errors are only logged.
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("jobid", jobId);
        ApiRequests.postWithRetry(context, ApiUrls.baseUrl + "jobinfo/mylist", "jobinfo/mylist", values, new BaseResponseHandler(context) {
            @Override
            public void handleResponse(String json) {
                try {
                    Gson gson = new Gson();
                    CompanyManagerBean companyManagerBean = gson.fromJson(json, CompanyManagerBean.class);
                    if (companyManagerBean.getCode() == 0 && companyManagerBean.getData().getData() != null && companyManagerBean.getData().getData().size() > 0) {
                        CompanyManagerBean.ManagerBean managerBean = companyManagerBean.getData().getData().get(0);
                        // The row is replaced only if clickedPosition is still in range and holds
                        // the same id, so a list that was reloaded or reordered in between is left
                        // alone.
                        if (clickedPosition < adapter.getData().size() && adapter.getData().get(clickedPosition).getId() == managerBean.getId()) {
                            adapter.getData().set(clickedPosition, managerBean);
                            adapter.notifyItemChanged(clickedPosition);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void handleError(VolleyError reason) {
                reason.printStackTrace();
            }
        });
    }

    /**
     * 展示刷新对话框
     */
    public final void showRefreshPopup(final String contentFid) {
        // Centered popup that outside touches cannot dismiss; submit sends the refresh promotion
        // with empty hours and then closes the popup.
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_shuaxin)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.cancel_sx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_sx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView tv_money_sx = (TextView) popup.findViewById(R.id.tv_money_sx);

                                promote(contentFid, "refresh", "");
                                popup.dismiss();
                            }
                        }))
                .show();

        // The popup's views are filled after show; if promoteData is null the layout's own text
        // stays, and any lookup error is ignored.
        try {
            TextView tv_money_sx = (TextView) popup.findViewById(R.id.tv_money_sx);
            TextView tv_money_sx_unit = (TextView) popup.findViewById(R.id.tv_money_sx_unit);
            TextView tv_shuoming_sx = (TextView) popup.findViewById(R.id.tv_shuoming_sx);
            if (promoteData != null) {
                tv_money_sx.setText(promoteData.getPrice());
                tv_money_sx_unit.setText(promoteData.getPrice());
                tv_shuoming_sx.setText(promoteData.getTips());
            }
        } catch (Exception e) {

        }
    }

    /**
     * 展示置顶对话框
     */
    public final void showTopPopup(final String contentFid) {
        // Centered top popup: the time row opens the hour picker, and submit sends the hours shown
        // in tv_time_zd.
        popup = QuickPopupBuilder.with(context)
                .contentView(R.layout.rt_layout_pop_zhiding)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER).outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.cancel_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.submit_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
                                // Sends whatever tv_time_zd holds: "1" from the initial fill, or
                                // the hour picked in the time dialog.
                                promote(contentFid, "top", tv_time_zd.getText().toString());
                                popup.dismiss();
                            }
                        })
                        .withClick(R.id.ll_time_zd, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isDiLi is false here, so only the six preset rows are offered
                                // and no typed input.
                                showTimeDialog("置顶时间", new OnTimeSelectedListener() {
                                    @Override
                                    public void onSelected(BaseQuickAdapter adapter, int position, String inputTime) {
                                        TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
                                        TextView tv_money_zd = (TextView) popup.findViewById(R.id.tv_money_zd);
                                        // Takes the hour count from the chosen entry and shows
                                        // price times hours. Example: a price of 1.50 and option
                                        // "2" give 3.00, which stripTrailingZeros and
                                        // toPlainString print as 3.
                                        String time = timeOptions.get(position)[0];
                                        tv_time_zd.setText(time);
                                        tv_money_zd.setText(new BigDecimal(promoteData.getPrice()).multiply(new BigDecimal(time)).stripTrailingZeros().toPlainString());
                                    }
                                }, false);
                            }
                        }))
                .show();

        try {
            TextView tv_time_zd = (TextView) popup.findViewById(R.id.tv_time_zd);
            TextView tv_time_zd_display = (TextView) popup.findViewById(R.id.tv_time_zd_display);
            TextView tv_money_zd = (TextView) popup.findViewById(R.id.tv_money_zd);
            TextView tv_money_zd_unit = (TextView) popup.findViewById(R.id.tv_money_zd_unit);
            TextView tv_shuoming_zd = (TextView) popup.findViewById(R.id.tv_shuoming_zd);
            if (promoteData != null) {
                // Starts at one hour, so the shown amount is the one-hour price and submit works
                // without opening the picker.
                tv_time_zd.setText("1");
                tv_money_zd.setText(promoteData.getPrice());
                tv_money_zd_unit.setText(promoteData.getPrice());
                tv_shuoming_zd.setText(promoteData.getTips());
            }
        } catch (Exception e) {

        }
    }

    /**
     * Called when an hour is chosen: a preset row gives its adapter and index with null input,
     * while typed input gives a null adapter, position -1 and the hours as text.
     */
    public interface OnTimeSelectedListener {
        void onSelected(BaseQuickAdapter adapter, int position, String inputTime);
    }

    /**
     * Shows a bottom dialog listing six preset hour counts. With isDiLi a footer with an input
     * field is added, accepting whole hours from 1 to 48. The dialog closes before the listener is
     * called.
     */
    public void showTimeDialog(String title, final OnTimeSelectedListener onTimeSelectedListener, boolean isDiLi) {
        hideInput();
        // The options are rebuilt on each call and stored in the field, so the listener's position
        // always indexes the list this dialog showed.
        timeOptions = new ArrayList<>();
        timeOptions.add(new String[]{"1", "1小时"});
        timeOptions.add(new String[]{"2", "2小时"});
        timeOptions.add(new String[]{"3", "3小时"});
        timeOptions.add(new String[]{"4", "4小时"});
        timeOptions.add(new String[]{"5", "5小时"});
        timeOptions.add(new String[]{"6", "6小时"});
        View dialogView = View.inflate(context, R.layout.rt_time_chosse_dialog, null);
        TextView text_time = dialogView.findViewById(R.id.text_time);
        RecyclerView recycler_time = dialogView.findViewById(R.id.recycler_time);
        final Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        // Full width and content height, anchored at the bottom with the bottom animation.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        text_time.setText(title);
        View ll_footer_view = View.inflate(context, R.layout.rt_item_time_footer, null);
        final EditText time_edit = ll_footer_view.findViewById(R.id.time_edit);
        Button time_edit_submit = ll_footer_view.findViewById(R.id.time_edit_submit);
        time_edit.setHint("请输入" + title + "(不能超过48小时)");
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_time.setLayoutManager(manager);
        recycler_time.setItemAnimator(new DefaultItemAnimator());
        final RtTimeAdapter topTimeAdapter = new RtTimeAdapter(context, timeOptions);
        recycler_time.setAdapter(topTimeAdapter);
        if (isDiLi) {
            topTimeAdapter.addFooterView(ll_footer_view);
            time_edit_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideInput();
                    if (onTimeSelectedListener != null) {
                        if (TextUtils.isEmpty(time_edit.getText())) {
                            EasyToast.show(context, "请输入" + title);
                            return;
                        }
                        // Example: 0 prompts for input again, 49 shows the 48-hour limit and keeps
                        // the dialog open, 12 closes it and passes "12" with position -1.
                        int hour = Integer.parseInt(time_edit.getText().toString());
                        if (hour > 0) {
                            if (hour <= 48) {
                                dialog.dismiss();
                                onTimeSelectedListener.onSelected(null, -1, hour + "");
                            } else {
                                EasyToast.show(context, "单次" + title + "不能超过48小时");
                            }
                        } else {
                            EasyToast.show(context, "请输入" + title);
                        }
                    }
                }
            });

        }
        // A preset row closes the dialog and passes its index; the caller looks the value up in
        // timeOptions.
        topTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                hideInput();
                dialog.dismiss();
                if (onTimeSelectedListener != null) {
                    onTimeSelectedListener.onSelected(adapter, position, null);
                }
            }
        });
        dialog.show();
    }

    //改变招聘中的操作
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jobManagerChangeEvent(JobManagerEvent jobManagerChangeEvent) {
        // Looks for the row with the event's job id. On tab 0 it is replaced with the event's
        // data; on other tabs it is removed only when its state differs, and the loop stops after
        // a removal because later indices have shifted. Rows with an unchanged state stay as they
        // are.
        try {
            if (jobManagerChangeEvent.manager != null && adapter != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CompanyManagerBean.ManagerBean managerBean = adapter.getData().get(i);
                    if (managerBean.getId() == jobManagerChangeEvent.manager.getId()) {
                        if (state == 0) {
                            adapter.getData().set(i, jobManagerChangeEvent.manager);
                            adapter.notifyItemChanged(i);
                        } else {
                            if (jobManagerChangeEvent.manager.getState() != managerBean.getState()) {
                                adapter.remove(i);
                                return;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent loginEvent) {
        try {
            // After a login event the list reloads from page 0, which also ends the logged-out
            // empty state.
            loadList(false);
        } catch (Exception e) {

        }
    }

    /**
     * Reloads only when a network is connected; otherwise it just shows the network message.
     */
    public void retryLoad() {
        if (Utils.isConnected(context)) {
            scrollToTop();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

    /**
     * Jumps to the first row, then starts the refresh layout's own refresh after a short delay
     * with animationOnly false, so the refresh listener runs and loadList(false) fetches page 0.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(1, 1, 0, false);
        }
    }
}
