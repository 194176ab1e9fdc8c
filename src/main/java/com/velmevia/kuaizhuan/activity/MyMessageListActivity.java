package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MyMessageListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.GetChatGroupBean;
import com.velmevia.kuaizhuan.view.CommomDialog;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraLinearLayoutManager;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.refresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class MyMessageListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.refreshLayout_work)
    JRefreshLayout refreshLayoutWork;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    FrameLayout rlRight;
    @BindView(R.id.view_item_empty_message)
    TextView viewItemEmptyMessage;
    @BindView(R.id.view_item_empty_data)
    RelativeLayout viewItemEmptyData;
    public SakuraLinearLayoutManager layoutManager;//布局
    public MyMessageListAdapter adapter;
    public Dialog loadingDialog;
    public int page = 0;
    public String type;//聊天室类型
    public String fid;
    public static final int REQUEST_CODE_CHAT = 20825;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_message_list;
    }

    @Override
    public void initEvent() {
        if (loadingDialog == null) {
            loadingDialog = Utils.showLoadingDialog(context);
        }
        if (Utils.isConnected(context)) {
            loadingDialog.show();
            loadChatGroups();
        } else {
            EasyToast.showShort(context, R.string.Networkexception);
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
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        fid = getIntent().getStringExtra("fid");
        layoutManager = new SakuraLinearLayoutManager(context);
        // 竖直方向
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgListList.setLayoutManager(layoutManager);
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        if ("0".equals(type)) {
            tvTitle.setText("任务咨询");
        }
        if ("1".equals(type)) {
            tvTitle.setText("我的举报");
        }
        if ("2".equals(type)) {
            tvTitle.setText("我被举报");
        }
        refreshLayoutWork.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout view) {
                page = 0;
                loadChatGroups();
            }
        });
        rvMsgListList.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                loadChatGroups();
            }
        });
    }

    @OnClick({R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_right:
                CommomDialog dialog = new CommomDialog(context, R.style.dialog,
                        "是否清空全部未读？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (confirm) {
                            cleanReadState();
                        }
                    }
                });
                dialog.show();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取聊天室列表
     */
    private void loadChatGroups() {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("pageindex", String.valueOf(page));
        params.put("pagesize", String.valueOf(10));
        params.put("type", type);
        if (!TextUtils.isEmpty(fid)) {
            params.put("fid", fid);
        }

        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getchatgroup", "getchatgroup", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(true);
                    rvMsgListList.clearFootViewStatus();
                    GetChatGroupBean bean = new Gson().fromJson(response, GetChatGroupBean.class);
                    if (bean.getCode() == 0) {
                        int l;
                        if (null == bean.getData()) {
                            l = 0;
                        } else {
                            l = bean.getData().size();
                        }
                        if (page == 0) {
                            adapter = new MyMessageListAdapter(bean.getData(), context);
                            rvMsgListList.setAdapter(adapter);
                        } else {
                            adapter.addGroups((ArrayList<GetChatGroupBean.DataBean>) bean.getData());
                        }
                        String typeDesc = "没有";
                        if ("0".equals(type)) {
                            typeDesc += "咨询";
                        }
                        if ("1".equals(type)) {
                            typeDesc += "举报";
                        }
                        if ("2".equals(type)) {
                            typeDesc += "被举报";
                        }
                        typeDesc += "消息记录";
                        rvMsgListList.setFooterViewStatus(page, l, typeDesc, 10);
                        rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (adapter.getGroups().size() == 0 || position >= adapter.getGroups().size()) {
                                    return;
                                }
                                startActivityForResult(new Intent(context, ChatActivity.class)
                                                .putExtra("id", adapter.getGroups().get(position).getId())
                                                .putExtra("fid", adapter.getGroups().get(position).getFid())
                                                .putExtra("jid", adapter.getGroups().get(position).getJid())
                                                .putExtra("type", type)
                                                .putExtra("pos", String.valueOf(position)),
                                        REQUEST_CODE_CHAT);
                            }
                        });
                    } else {
                        EasyToast.showShort(context, bean.getMsg());
                        if (page > 0) {
                            page--;
                        }
                    }
                } catch (Exception e) {
                    loadingDialog.dismiss();
                    refreshLayoutWork.refreshComplete(false);
                    EasyToast.showShort(context, R.string.internal_error);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError e) {
                loadingDialog.dismiss();
                refreshLayoutWork.refreshComplete(false);
                rvMsgListList.clearFootViewStatus();
                if (page > 0) {
                    page--;
                }
                e.printStackTrace();
            }
        });
    }


    /**
     * 清空全部消息未读状态
     */
    public final void cleanReadState() {
        loadingDialog.show();
        HashMap<String, String> params = new HashMap<>(1);
        params.put("type", type);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "message/cleanmsgstate", "message/cleanmsgstate",
                params, new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                            if (bean.getCode() == 0) {
                                if (adapter != null && adapter.getGroups() != null) {
                                    for (GetChatGroupBean.DataBean dataBean : adapter.getGroups()) {
                                        dataBean.setHasnewmsg(false);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            EasyToast.showShort(context, bean.getMsg());
                        } catch (Exception e) {
                            loadingDialog.dismiss();
                            EasyToast.showShort(context, R.string.internal_error);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError e) {
                        loadingDialog.dismiss();
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHAT && resultCode == RESULT_OK) {
            int pos = Integer.valueOf(data.getStringExtra("pos"));
            if (adapter != null && adapter.getGroups() != null && adapter.getGroups().size() != 0
                    && pos < adapter.getGroups().size()) {
                adapter.getGroups().get(pos).setHasnewmsg(false);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
