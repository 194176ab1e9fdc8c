/*
 * Runs the task search screen. A keyword typed into the search field, picked from the saved
 * history chips, or passed in the launching intent is posted to the searchkey endpoint, and the
 * results fill a paged list. performSearch resets to page 0, shows the loading dialog, starts the
 * request and records the keyword. The load-more listener raises pageIndex and asks for the next
 * page, and both response callbacks step pageIndex back when a later page fails. The keyword
 * history is a most-recent-first list capped at 30, stored as JSON in SharedPreferences and shown
 * in a flow layout. loadingDialog is only created in initEvent, so initEvent must run before any
 * search starts or any response arrives.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.SpUtil;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.SearchRenWuListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.SearchKeyBean;
import com.velmevia.kuaizhuan.view.ClearEditText;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import brilaza.UserSession;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

import com.google.gson.reflect.TypeToken;

/**
 * 搜索任务
 */
public class SearchRenWuLisActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvRenwu;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.lv_keyword_data)
    FlowLayout lvKeywordData;
    /**
     * Created once in initEvent. It is shown before each request and dismissed by both response
     * callbacks.
     */
    public Dialog loadingDialog;
    /**
     * Zero-based page to request. The load-more listener, performSearch and initEvent read or set
     * it, and the response callbacks decrement it to undo a failed later page.
     */
    public int pageIndex = 0;
    public SearchRenWuListAdapter resultAdapter;
    public SakuraLinearLayoutManager layoutManager;
    /**
     * Most recent keyword first, at most 30 entries. Each change is persisted by saveKeywords and
     * redrawn through keywordAdapter.
     */
    public LinkedList<String> keywordHistory = new LinkedList<>();
    public com.cy.cyflowlayoutlibrary.FlowLayoutAdapter<String> keywordAdapter;


    /**
     * Requests page pageIndex with 20 items. The keyword comes from the search field at call time,
     * not from an argument, so callers must set the field text first.
     */
    private void loadSearchResults() {
        HashMap<String, String> bodyParams = new HashMap<>(1);
        bodyParams.put("pageindex", String.valueOf(pageIndex));
        bodyParams.put("pagesize", String.valueOf(20));
        bodyParams.put("type", "4");
        bodyParams.put("keywords", etSearch.getText().toString().trim());
        bodyParams.put("uid", UserSession.getInstance().getUserId());

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "searchkey", "searchkey", bodyParams, new ResponseCallback(context) {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // The dialog dismiss and footer reset run before parsing, so they still happen
                    // when parsing throws.
                    loadingDialog.dismiss();
                    rvRenwu.clearFootViewStatus();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    SearchKeyBean mQEntity = gson.fromJson(responseBody, SearchKeyBean.class);
                    // Code 0 means success. Any other code shows the server message and, for a
                    // later page, rolls pageIndex back so the next load-more asks for that page
                    // again.
                    if (mQEntity.getCode() == 0) {


                        // A null data list counts as zero items. Page 0 replaces the list and
                        // later pages append to it. An empty first page clears the list, and an
                        // empty later page leaves it unchanged; both still update the footer.
                        int dataSize = mQEntity.getData() == null ? 0 : mQEntity.getData().size();
                        if (dataSize > 0) {
                            if (pageIndex == 0) {
                                resultAdapter.setNewData(mQEntity.getData());
                            } else {
                                resultAdapter.addData(mQEntity.getData());
                            }
                        } else if (pageIndex == 0) {
                            resultAdapter.setNewData(null);
                        }
                        rvRenwu.setFooterViewStatus(pageIndex, dataSize, "没有找到相关任务", 10);
                        // The click listener is attached again on every successful response. It
                        // reads the adapter's data at click time, so it matches the rows shown
                        // then.
                        rvRenwu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Ignores positions at or past the current data size.
                                if (resultAdapter.getData().size() != 0 && position < resultAdapter.getData().size()) {
                                    // Channel types 1 and 2 open ShieldDetailActivity with only
                                    // the id. Every other type opens TaskDetailActivity with the
                                    // id and the source.
                                    if (resultAdapter.getData().get(position).getChanneltype() == 1 || resultAdapter.getData().get(position).getChanneltype() == 2) {
                                        startActivity(new Intent(mContext, ShieldDetailActivity.class).putExtra("id", resultAdapter.getData().get(position).getId()));
                                    } else {
                                        startActivity(new Intent(mContext, TaskDetailActivity.class).putExtra("id", resultAdapter.getData().get(position).getId()).putExtra("source", resultAdapter.getData().get(position).getSource()));
                                    }
                                }
                            }
                        });
                    } else {
                        EasyToast.showShort(mContext, mQEntity.getMsg());
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or updating the list is shown as a toast with
                    // its message.
                    EasyToast.showShort(mContext, e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // On a network error the dialog is closed, the footer is reset and a failed
                // load-more page is stepped back so it is requested again.
                loadingDialog.dismiss();
                rvRenwu.clearFootViewStatus();
                if (pageIndex > 0) {
                    pageIndex--;
                }
                error.printStackTrace();
            }
        });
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
        layoutManager = new SakuraLinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvRenwu.setLayoutManager(layoutManager);
        rvRenwu.setItemAnimator(new DefaultItemAnimator());
        rvRenwu.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before loading so that the request asks for the next page.
                // The callbacks undo this step when the load fails.
                pageIndex++;
                loadSearchResults();
            }
        });

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();//获取焦点 光标出现
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An action without a key event searches, as does a key down event. Both
                    // paths return false, so the default editor handling still runs.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String searchKeyword = etSearch.getText().toString().trim();
                        // A blank or whitespace-only keyword shows a prompt and does not start a
                        // search.
                        if (TextUtils.isEmpty(searchKeyword)) {
                            EasyToast.showShort(context, "请输入关键字");
                            return false;
                        }
                        performSearch(searchKeyword);
                    }
                }
                return false;
            }
        });

        etSearch.setClearButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field brings the history panel back and hides the result list
                // together with its empty state.
                llSearchHistory.setVisibility(View.VISIBLE);
                rvRenwu.setEmptyStatus(false);
                rvRenwu.setVisibility(View.GONE);
            }
        });

        ivDeleteHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(context, R.style.dialog, "你确定要删除历史搜索记录吗？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirmed) {
                        // Both choices close the dialog. Only a confirmation clears the history
                        // and saves the empty list.
                        if (confirmed) {
                            dialog.dismiss();
                            clearHistoryKeywords();
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        });

        // History is read from storage before the adapter is built, so the chips show the saved
        // keywords on first display.
        loadKeywordHistory();
        keywordAdapter = new com.cy.cyflowlayoutlibrary.FlowLayoutAdapter<String>(keywordHistory) {
            @Override
            public int getItemLayoutID(int position, String element) {
                return R.layout.item_search_history;
            }

            @Override
            public void onBindView(com.cy.cyflowlayoutlibrary.FlowLayoutAdapter.ViewHolder holder, int position, String element) {
                holder.setText(R.id.tv_keyword, element);
            }

            @Override
            public void onItemClick(int position, final String element) {
                // The field is filled before searching because loadSearchResults reads the keyword
                // from it. The cursor then moves to the end of the text.
                etSearch.setText(element);
                if (etSearch.getText() != null) {
                    etSearch.setSelection(etSearch.getText().toString().trim().length());
                }
                performSearch(element);
            }

        };
        lvKeywordData.setAdapter(keywordAdapter);

        resultAdapter = new SearchRenWuListAdapter();
        rvRenwu.setAdapter(resultAdapter);
    }

    /**
     * Starts a fresh search from page 0 and moves the keyword to the front of the history. The
     * request itself uses the field text, which both callers set to this same keyword.
     */
    public final void performSearch(String searchKeyword) {
        loadingDialog.show();
        pageIndex = 0;
        loadSearchResults();
        addKeywordToHistory(searchKeyword);
        llSearchHistory.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_news_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the inflated layout through the generated binding class.
        ButterKnife.bind(this);
    }

    //关键词使用SharedPreferences进行数据持久化
    public final void saveKeywords() {
        // Serializes the whole list as a JSON array under the key SearchRenwuKeywords, replacing
        // the previous value.
        String saveData = new com.google.gson.Gson().toJson(keywordHistory);
        SpUtil.putAndApply(context, "SearchRenwuKeywords", saveData);
    }

    public final void loadKeywordHistory() {
        String saveData = (String) SpUtil.get(context, "SearchRenwuKeywords", "");
        // When nothing is stored, the list is left as it is. Otherwise the saved keywords are
        // appended, in stored order, to whatever keywordHistory already holds.
        if (!TextUtils.isEmpty(saveData)) {
            Type type = new TypeToken<LinkedList<String>>() {
            }.getType();
            LinkedList<String> keywords = new com.google.gson.Gson().fromJson(saveData, type);
            keywordHistory.addAll(keywords);
        }
    }

    public final void clearHistoryKeywords() {
        keywordHistory.clear();
        saveKeywords();
        keywordAdapter.notifyDataSetChanged();
    }

    public final void addKeywordToHistory(String keyword) {
        int keywordLength = 30;
        // The oldest entry is dropped before the duplicate check. With 30 entries and a new
        // keyword, removeLast leaves 29 and addFirst makes 30. If the keyword is already fifth,
        // removeLast and remove leave 28, and the list ends at 29. If it is the last entry,
        // removeLast drops it and the list ends at 30.
        if (keywordHistory.size() >= keywordLength) {
            keywordHistory.removeLast();
        }
        // Removing the existing copy keeps each keyword once and moves it to the front.
        if (keywordHistory.contains(keyword)) {
            keywordHistory.remove(keyword);
        }
        keywordHistory.addFirst(keyword);
        saveKeywords();
        keywordAdapter.notifyDataSetChanged();
    }


    @Override
    public void initEvent() {
        // The dialog is built once and reused by every later search.
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            // A queryKey extra starts a search at once with the current pageIndex. Unlike
            // performSearch, this path neither records the keyword nor hides the history panel.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("queryKey"))) {
                loadingDialog.show();
                etSearch.setText(getIntent().getStringExtra("queryKey"));
                loadSearchResults();

            }
        } else {
            // Without a connection no initial search is made, and the message comes from a string
            // resource.
            EasyToast.showShort(context, R.string.Networkexception);
        }
    }

}
