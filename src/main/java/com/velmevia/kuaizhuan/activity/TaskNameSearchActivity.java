/*
 * Lets the user pick an existing project name for a task or propose a new one. Every edit of the
 * search box sends a signed POST to task/xiangmusearch and shows the matches in a list. Tapping a
 * match, or an exact search that finds one, opens a confirmation popup; an exact search with no
 * hit opens a dialog for adding the typed name instead. Confirming either way returns a
 * TaskNameBean.DataBean under the "taskNameBean" extra with RESULT_OK and finishes. The watcher
 * and the add button rely on nameAdapter and loadingDialog, which initData creates.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.view.LollipopFixedWebView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.TaskNameSelectAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TaskNameBean;
import com.velmevia.kuaizhuan.view.CommomDialog;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

import callback.ResponseCallback;

public class TaskNameSearchActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.rv_name)
    RecyclerView rvName;
    @BindView(R.id.web_add_hint)
    LollipopFixedWebView webAddHint;
    /**
     * The confirmation popup currently shown. Its button handlers are built before it exists, so
     * they read this field to dismiss it; each showConfirmPopup call replaces it.
     */
    public QuickPopup quickPopup;
    public TaskNameSelectAdapter nameAdapter;

    /**
     * Created once in initData; searchTaskName shows it and both of that request's callbacks
     * dismiss it.
     */
    public Dialog loadingDialog;
    public String taskNameHint;

    /**
     * Runs a search on every edit with no delay, so each keystroke sends one request, and each
     * response replaces the list when it arrives.
     */
    public TextWatcher nameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text that is only whitespace counts as empty and clears the list; otherwise the
            // untrimmed text is sent, so "  ab" is searched as "  ab".
            if (s.toString() != null && !"".equals(s.toString().trim())) {
                searchProjects(s.toString());
            } else {
                // Clearing the data makes the adapter show the empty view set up in initData.
                nameAdapter.setNewData(null);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_task_name_search;
    }

    @OnClick({R.id.rl_back, R.id.rl_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                // Add runs the exact search with trimmed text; an empty or blank box only shows a
                // toast and sends nothing.
                if (etSearch.getText() != null && !"".equals(etSearch.getText().toString().trim())) {
                    searchTaskName(etSearch.getText().toString().trim());
                } else {
                    EasyToast.show(this, "请输入项目名！");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initEvent() {
        // The web view is configured and given a placeholder page first, so the hint, if present,
        // loads with these settings and replaces that page.
        initWebView();
        // html hint passed in by the caller
        taskNameHint = getIntent().getStringExtra("tasknamehint");
        if (!TextUtils.isEmpty(taskNameHint)) {
            // The hint fragment is inserted as-is into a page with a device-width viewport and CSS
            // that scales images to the full width and removes margins.
            String html = "<html>\n" +
                    "    <head>\n" +
                    "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">\n" +
                    "        <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>\n" +
                    "    </head>\n" +
                    "    <body>\n" +
                    taskNameHint +
                    "    </body>\n" +
                    "</html>";
            webAddHint.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void initWebView() {
        WebSettings settings = webAddHint.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // The empty placeholder page gives the web view content even when no hint is passed.
        webAddHint.loadDataWithBaseURL(null, "<html><body><div id='whole'></div></body></html>", "text/html", "UTF-8", null);
    }

    @Override
    public void initListener() {
        // Focus is requested so the search box is active as soon as the screen opens.
        etSearch.addTextChangedListener(nameWatcher);
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
    }

    @Override
    public void initData() {
        // The dialog is created only if absent, so repeated initData calls reuse one instance.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(mContext);
        }
        rvName.setLayoutManager(new LinearLayoutManager(this));
        // The empty view is inflated against rvName's parent only for layout params and is not
        // attached; the adapter shows it whenever its data is empty.
        View dataEmpty = LayoutInflater.from(this).inflate(R.layout.item_full_empty_data, (ViewGroup) rvName.getParent(), false);
        dataEmpty.setVisibility(View.VISIBLE);
        TextView tvEmpty = dataEmpty.findViewById(R.id.view_item_empty_message);
        tvEmpty.setText("没有相关名称，快去新增一个吧~");
        nameAdapter = new TaskNameSelectAdapter();
        nameAdapter.setEmptyView(dataEmpty);
        rvName.setAdapter(nameAdapter);
        nameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is marked selected and only that row is redrawn before asking for
                // confirmation; false selects the plain "confirm this project" wording.
                if (adapter.getData() != null) {
                    nameAdapter.setSelectedPosition(position);
                    nameAdapter.notifyItemChanged(position);
                    TaskNameBean.DataBean dataBean = (TaskNameBean.DataBean) adapter.getData().get(position);
                    showConfirmPopup(false, dataBean);
                }
            }
        });
    }

    private void searchProjects(String projectName) {
        // The first search hides the hint and shows the list, and nothing in this class shows the
        // hint again.
        if (webAddHint.getVisibility() == View.VISIBLE) {
            webAddHint.setVisibility(View.GONE);
        }
        if (rvName.getVisibility() == View.GONE) {
            rvName.setVisibility(View.VISIBLE);
        }
        HashMap<String, String> maps = new HashMap<>(1);
        maps.put("xiangmu", projectName);
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.indexUrl + "task/xiangmusearch", "xiangmusearch", maps,
                new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            TaskNameBean taskNameBean = new Gson().fromJson(response, TaskNameBean.class);
                            // Only code 0 changes the list. Another code, a parse failure or a
                            // network error leaves the previous results in place. The selection is
                            // reset to -1 so no row from the old results stays highlighted.
                            if (taskNameBean.getCode() == 0) {
                                int size = taskNameBean.getData() == null ? 0 : taskNameBean.getData().size();
                                if (size > 0) {
                                    nameAdapter.setSelectedPosition(-1);
                                    nameAdapter.setNewData(taskNameBean.getData());
                                } else {
                                    nameAdapter.setNewData(null);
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

    /**
     * Uses the same endpoint with type "1". Only the first returned entry is used: with three
     * entries, index 0 goes to the confirmation popup with the "already exists" wording. With
     * none, the add dialog opens.
     */
    public final void searchTaskName(String taskName) {
        loadingDialog.show();
        HashMap<String, String> maps = new HashMap<>(1);
        maps.put("xiangmu", taskName);
        maps.put("type", "1");

        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.indexUrl + "task/xiangmusearch",
                "xiangmusearch", maps, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // The dialog is dismissed before parsing, so it closes even when
                            // parsing fails or the code is non-zero, in which case nothing further
                            // is shown.
                            loadingDialog.dismiss();
                            TaskNameBean taskNameBean = new Gson().fromJson(response, TaskNameBean.class);
                            if (taskNameBean.getCode() == 0) {
                                int size = taskNameBean.getData() == null ? 0 : taskNameBean.getData().size();
                                if (size > 0) {
                                    showConfirmPopup(true, taskNameBean.getData().get(0));
                                } else {
                                    showAddProjectDialog();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // On a network error the loading dialog is closed and neither the popup
                        // nor the add dialog appears.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * The typed name is shown in red through a font tag, and nothing happens if the box is blank.
     */
    public final void showAddProjectDialog() {
        if (etSearch.getText() != null && !"".equals(etSearch.getText().toString().trim())) {
            String content = "请确认新增该项目，新增项目「<font color='red'>"
                    + etSearch.getText().toString().trim() + "</font>」需要经过严格审核，请耐心等待！";
            CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, content,
                    new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent();
                                TaskNameBean.DataBean taskNameBean = new TaskNameBean.DataBean();
                                // The box is read again when confirmed, so the result is a new
                                // DataBean holding only the trimmed text present at that moment.
                                taskNameBean.setXiangmu(etSearch.getText().toString().trim());
                                intent.putExtra("taskNameBean", taskNameBean);
                                setResult(RESULT_OK, intent);
                                finish();
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    });
            dialog.setPositiveButton("确认");
            dialog.setNegativeButton("取消");
            dialog.setContentTextSize(16);
            dialog.setContentTextAlign(2);
            dialog.setTitle("温馨提示");
            dialog.show();
        }
    }

    /**
     * The message text is chosen in priority order: the template tip, then the audit tip, then a
     * generated sentence. needReLogin only chooses between the two generated sentences, so with no
     * template and an empty audit tip, true gives the "already exists" text.
     */
    public final void showConfirmPopup(boolean needReLogin, TaskNameBean.DataBean dataBean) {
        String content;
        if (dataBean.getTemplay() != null && !TextUtils.isEmpty(dataBean.getTemplay().getTemplatetip())) {
            content = dataBean.getTemplay().getTemplatetip();
        } else if (!TextUtils.isEmpty(dataBean.getAudittip())) {
            content = dataBean.getAudittip();
        } else {
            if (needReLogin) {
                content = "该项目已存在,确认选择项目「<font color='red'>" + dataBean.getXiangmu() + "</font>」发布吗？";
            } else {
                content = "确认选择该项目「<font color='red'>" + dataBean.getXiangmu() + "</font>」发布吗？";
            }
        }
        // Outside taps neither dismiss the popup nor pass through, so the user has to press cancel
        // or submit.
        quickPopup = QuickPopupBuilder.with(mContext)
                .contentView(R.layout.dialog_task_search_name)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.CENTER)
                        .outSideDismiss(false)
                        .outSideTouchable(false)
                        .withClick(R.id.btn_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                quickPopup.dismiss();
                            }
                        })
                        .withClick(R.id.btn_submit, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Submit returns the entry exactly as received, whether from a
                                // list tap or an exact-search hit.
                                Intent intent = new Intent();
                                intent.putExtra("taskNameBean", dataBean);
                                setResult(RESULT_OK, intent);
                                finish();
                                quickPopup.dismiss();
                            }
                        }))
                .show();
        // The content view is looked up after show(), and Html.fromHtml renders the font tags in
        // the generated text or in the tips.
        final TextView contentView = (TextView) quickPopup.findViewById(R.id.content);
        contentView.setText(Html.fromHtml(content));
        // Posting defers the check until after layout, when getLineCount reflects wrapping; a
        // single line keeps the layout's gravity, while longer text is switched to left alignment.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                if (contentView.getLineCount() > 1) {
                    contentView.setGravity(Gravity.LEFT);
                }
            }
        });
    }
}
