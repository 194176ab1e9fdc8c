/*
 * Lists the advert entries returned by user/rpadvertlist in a linear RecyclerView, with a
 * rich-text info block in changeRule and an empty view when the list is empty. initData creates
 * the adapter and empty view, initListener adds pull-to-refresh and the item-child click handler,
 * and initEvent shows the loading dialog and sends the first request, while onResume and each pull
 * resend it. A tapped item opens BuyRecommendTaskActivity with its id unless its advertlimitnum
 * reads 0. Rich text is bound to this activity and released in onDestroy.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MeTopListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.IndexDataBean;
import com.velmevia.kuaizhuan.bean.MeTopListBean;
import com.zzhoujay.richtext.RichText;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import callback.ResponseCallback;

public class MeTopListActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.change_rule)
    TextView changeRule;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    public MeTopListAdapter adapter;
    public Dialog loadingDialog;

    @Override
    public void initListener() {
        // Each pull reruns loadAdvertList, whose reply calls finishRefresh to stop the animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshData(MeTopListActivity.this);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the adapter passed in and is cast to RenwuBean, so rows must
                // hold that type.
                IndexDataBean.DataBean.RenwuBean item = (IndexDataBean.DataBean.RenwuBean) adapter.getData().get(position);
                if (item != null) {
                    // A null count skips the check and opens the buy screen; only a count parsing
                    // to 0, such as "0", shows the toast. For "3" the buy screen opens with rid
                    // set to the item's id. parseInt throws on text that is not a whole number.
                    if (item.getAdvertlimitnum() != null && Integer.parseInt(item.getAdvertlimitnum()) == 0) {
                        EasyToast.showShort(getActivityContext(MeTopListActivity.this), "剩余置换次数为0！");
                    } else {
                        startActivity(new Intent(MeTopListActivity.this, BuyRecommendTaskActivity.class)
                                .putExtra("rid", item.getId()));
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // Cache directory is set up before any RichText rendering in the reply.
        RichText.initCacheDir(context);
        adapter = new MeTopListAdapter();
        // Inflated against the RecyclerView's parent for layout params but not attached; the
        // adapter shows it when it has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.item_full_empty_data, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        TextView view_item_empty_message = emptyView.findViewById(R.id.view_item_empty_message);
        view_item_empty_message.setText("您没有任务在首页广告中~");
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent() {
        // Kept in a field because both reply paths dismiss it through getLoadingDialog.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        loadAdvertList();
    }

    public final void loadAdvertList() {
        // No parameters are sent; the empty map still goes into the signed request.
        HashMap params = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.indexUrl + "user/rpadvertlist", "rpadvertlist", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    // Dismissed and refresh finished before parsing, so a malformed reply still
                    // clears both; later exceptions are only printed.
                    getLoadingDialog(MeTopListActivity.this).dismiss();
                    refreshLayout.finishRefresh();
                    MeTopListBean meTopListBean = new Gson().fromJson(result, MeTopListBean.class);
                    // A non-zero code shows the server's msg and leaves the list unchanged.
                    if (meTopListBean.getCode() == 0) {
                        // Null data or a null advert list both count as size 0.
                        int size = meTopListBean.getData() == null || meTopListBean.getData().getAdvert() == null
                                ? 0 : meTopListBean.getData().getAdvert().size();
                        // A non-empty list replaces the adapter data. An empty reply clears it, so
                        // the empty view shows.
                        if (size > 0) {
                            adapter.setNewData(meTopListBean.getData().getAdvert());
                        } else {
                            adapter.setNewData(null);
                        }
                        // Info renders only when non-empty; otherwise changeRule keeps its
                        // previous text.
                        if (!TextUtils.isEmpty(meTopListBean.getData().getInfo()))
                            RichText.from(meTopListBean.getData().getInfo())
                                    .bind(MeTopListActivity.this)
                                    .autoFix(true)
                                    .showBorder(false).noImage(false).size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .into(changeRule);
                    } else {
                        EasyToast.showShort(mContext, meTopListBean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // Skips dismissal and finishRefresh when views are not bound.
                if (null != refreshLayout) {
                    getLoadingDialog(MeTopListActivity.this).dismiss();
                    refreshLayout.finishRefresh();
                }
                error.printStackTrace();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_top_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields and hooks the rl_back click to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RichText work bound to this activity in the reply handler.
        RichText.clear(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload until views are bound.
        if (null != recyclerView) {
            loadAdvertList();
        }
    }

    public static Dialog getLoadingDialog(MeTopListActivity activity) {
        // Null until initEvent assigns it.
        return activity.loadingDialog;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        // Back closes the activity directly rather than going through onBackPressed.
        finish();
    }

    /**
     * 执行刷新逻辑
     *
     * @param activity
     */
    public static void refreshData(MeTopListActivity activity) {
        activity.loadAdvertList();
    }

    public static Context getActivityContext(MeTopListActivity activity) {
        // Returns the context field used by the toast in the item click listener.
        return activity.context;
    }

}
