/*
 * Fills a list with chat groups from the server, and the user can reload it by pulling.
 * createContentView inflates the view, and initView wires the adapter, the refresh listener and
 * the row clicks. lazyLoad sends the first request, and every load goes through loadGroups, whose
 * answer replaces the whole list. A click passes the row's identifiers to the screen it opens as
 * intent extras.
 */
package com.melmedor.jianbao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.melmedor.jianbao.activity.JobChatActivity;
import com.melmedor.jianbao.activity.JobFeedbackChatActivity;
import com.melmedor.jianbao.activity.JobSystemMessageListActivity;
import com.melmedor.jianbao.adapter.MessageAdapter;
import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.bean.GetChatGroupBean;
import com.melmedor.jianbao.databinding.JbFragmentMessageBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import app.api.ApiRequests;
import app.api.ApiUrls;
import app.api.BaseResponseHandler;

/**
 * The message tab of the main screen (求职端): a pull-to-refresh list of the user's chat groups
 * (app/getchatgroup). A row of type "3" opens the feedback chat, "notice"/"xiaoxi" the system
 * message list, any other the chat about its application.
 */
public class MessageFragment extends JbBaseFragment {
    public JbFragmentMessageBinding binding;
    public MessageAdapter adapter;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = JbFragmentMessageBinding.inflate(inflater, container, false);
        // Stores the root in the inherited rootView field as well as returning it.
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void initView() {
        adapter = new MessageAdapter();
        // The layout manager is set before the adapter is attached, so the list can lay out as
        // soon as data arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.bindToRecyclerView(binding.recyclerView);
        // Pulling down reruns the same request that lazyLoad makes, so a refresh reloads the full
        // list and does not append a page.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadGroups();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Reads the row from the adapter's current data, so position must index the list
                // most recently passed to setNewData.
                GetChatGroupBean.DataBean item = adapter.getData().get(position);
                if ("3".equals(item.getType())) {
                    startActivity(new Intent(context, JobFeedbackChatActivity.class));
                } else if ("notice".equals(item.getType()) || "xiaoxi".equals(item.getType())) {
                    startActivity(new Intent(context, JobSystemMessageListActivity.class)
                            .putExtra("type", item.getType())
                            .putExtra("msgname", item.getTitle()));
                } else {
                    // The new-message flag is cleared locally and the row is redrawn before the
                    // chat opens, so it updates without waiting for another load.
                    item.setHasnewmsg(false);
                    adapter.notifyItemChanged(position);
                    // The position travels as a string extra under "pos", so the receiving screen
                    // must read it as a string.
                    startActivity(new Intent(context, JobChatActivity.class)
                            .putExtra("apply_id", item.getApply_id())
                            .putExtra("fid", item.getFid())
                            .putExtra("type", item.getType())
                            .putExtra("pos", String.valueOf(position)));
                }
            }
        });
    }

    @Override
    public void lazyLoad() {
        loadGroups();
    }

    private void loadGroups() {
        // The request carries no parameters of its own; the map stays empty.
        Map<String, String> params = new HashMap<>(1);
        ApiRequests.postWithRetry(context, ApiUrls.appUrl + "getchatgroup", "getchatgroup", params,
                new BaseResponseHandler(context) {
                    @Override
                    public void handleResponse(String response) {
                        try {
                            // The refresh indicator is stopped before the body is parsed, so it
                            // stops even when parsing throws.
                            binding.refreshLayout.finishRefresh(true);
                            GetChatGroupBean bean = new Gson().fromJson(response, GetChatGroupBean.class);
                            // A non-zero code leaves the current rows on screen unchanged; only
                            // code 0 replaces them.
                            if (bean.getCode() == 0) {
                                adapter.setNewData(bean.getData());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void handleError(VolleyError error) {
                        // A network failure ends the refresh as unsuccessful and keeps the old
                        // rows.
                        binding.refreshLayout.finishRefresh(false);
                    }
                });
    }
}
