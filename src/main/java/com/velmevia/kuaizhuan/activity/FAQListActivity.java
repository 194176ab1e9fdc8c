/*
 * Help screen that lists questions grouped by category. initData sets up a vertical RecyclerView
 * with an IssueListAdapter and an empty-state view. initEvent shows a loading dialog and, when
 * online, posts a signed request for "problem" data. The JSON reply is flattened into section
 * headers, each followed by numbered question rows, and replaces the adapter's data. Tapping a
 * question row opens IssueDetailActivity with its title and answer. initEvent creates the loading
 * dialog before loadQuestions runs, and both request callbacks dismiss it.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.IssueListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.IssueSectionBean;
import com.velmevia.kuaizhuan.bean.QuestionBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class FAQListActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    public IssueListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Created lazily in initEvent and reused on later calls.
     */
    public Dialog loadingDialog;

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Inflated against the RecyclerView's parent for layout params but not attached. The
        // adapter shows it while its list is empty, which covers the wait before the reply and a
        // reply with no questions.
        View emptyView = LayoutInflater.from(FAQListActivity.this)
                .inflate(R.layout.layout_empty, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        adapter = new IssueListAdapter();
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Every row is cast to IssueSectionBean. Header rows are skipped because they
                    // carry only a section name, and any cast or index failure is caught and
                    // logged.
                    SectionEntity entity = (IssueSectionBean) adapter.getData().get(position);
                    if (position != -1 && entity != null && !entity.isHeader) {
                        startActivity(new Intent(mContext,
                                IssueDetailActivity.class)
                                .putExtra("problem", ((QuestionBean.IssueBean) entity.t).getTitle())
                                .putExtra("answer", ((QuestionBean.IssueBean) entity.t).getDaan()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_faq_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(mContext);
        }
        // When offline, no request is made and the loading dialog is never shown, only a toast.
        if (Utils.isConnected(mContext)) {
            loadingDialog.show();
            loadQuestions();
        } else {
            EasyToast.showShort(mContext, R.string.Networkexception);
        }
    }

    private void loadQuestions() {
        String url = ServerUrls.appUrl + "problem";
        String functionName = "problem";
        // The request sends an empty parameter map.
        Map<String, String> params = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(mContext, url, functionName, params, new ResponseCallback(mContext) {
            @Override//回调成功
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    Gson gson = new Gson();
                    QuestionBean questionBean = gson.fromJson(response, QuestionBean.class);
                    // Any code other than 0, or a null data list, leaves the current rows
                    // unchanged.
                    if (questionBean.getCode() == 0) {
                        List<QuestionBean.DataBean> list = questionBean.getData();
                        if (list != null) {
                            List<IssueSectionBean> tempList = new ArrayList<>();
                            for (QuestionBean.DataBean bean : list) {
                                List<QuestionBean.IssueBean> questionList = bean.getList();
                                // A category with no questions gets no header. For example,
                                // category A with two questions and category B with none produce a
                                // header for A, question 1 and question 2.
                                if (questionList != null && questionList.size() > 0) {
                                    tempList.add(new IssueSectionBean(true, bean.getName()));
                                    for (int i = 0; i < questionList.size(); i++) {
                                        // i + 1 makes the numbering 1-based and restarts it in
                                        // every section.
                                        tempList.add(new IssueSectionBean(questionList.get(i), i + 1));
                                    }
                                }
                            }
                            // setNewData replaces the rows instead of appending to them.
                            adapter.setNewData(tempList);
                        }
                    }
                } catch (Exception e) {
                    // A parse failure is only logged; the dialog has already been dismissed at
                    // that point.
                    e.printStackTrace();
                }
            }

            @Override//回调失败
            public void onError(VolleyError error) {
                // On error the list stays as it was, so the empty view remains visible on a first
                // load.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                error.printStackTrace();
            }
        });
    }
}
