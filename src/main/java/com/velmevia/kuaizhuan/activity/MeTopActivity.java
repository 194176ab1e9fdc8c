/*
 * Shows a page filled from one signed POST to getorderedadvs: a two-column grid driven by the
 * adapter, a rich-text block in buyRule and an effect text. initData builds the grid and adapter,
 * initListener hooks pull-to-refresh, and initEvent shows a loading dialog and starts the first
 * request, while onResume and each pull repeat it. Each reply dismisses the same loadingDialog and
 * ends the refresh before parsing, so the adapter and dialog must exist before any reply arrives.
 * A non-zero reply code only shows the server's message as a toast.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.GridSpacingItemDecoration;
import com.library.libcommon.utils.Utils;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.RecommendTopListAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.MeRecommendTopBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.zzhoujay.richtext.RichText;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

public class MeTopActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.buy_rule)
    TextView buyRule;
    @BindView(R.id.tv_advert_effect)
    TextView tv_advert_effect;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    public GridLayoutManager layoutManager;
    public RecommendTopListAdapter adapter;
    public Dialog loadingDialog;

    /**
     * Handles both back and the top-right button; the right button opens MeTopListActivity.
     */
    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.rl_right:
                startActivity(new Intent(this,MeTopListActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_top;
    }

    @Override
    public void initEvent() {
        // Stored in a field because both reply paths dismiss this same dialog through
        // getLoadingDialog.
        loadingDialog = Utils.showLoadingDialog(context);
        loadingDialog.show();
        loadOrderedAdvs();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sends a fresh request on each resume once views are bound; refreshLayout stays null
        // until binding fills it.
        if(refreshLayout != null){
            loadOrderedAdvs();
        }
    }

    private void loadOrderedAdvs(){
        // The request carries no parameters; capacity 1 is only an initial sizing hint.
        HashMap params = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getorderedadvs", "getorderedadvs", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    // Dismissed and refresh completed before parsing, so a malformed reply still
                    // clears the spinner; any exception later in the block is only printed.
                    getLoadingDialog(MeTopActivity.this).dismiss();
                    refreshLayout.refreshComplete(true);
                    MeRecommendTopBean meRecommendTopBean = new Gson().fromJson(result,MeRecommendTopBean.class);
                    // Code 0 means success; any other code shows the server's msg as a toast and
                    // leaves the views as they were.
                    if(meRecommendTopBean.getCode() == 0){
                        RichText.initCacheDir(mContext);
                        // Empty content leaves buyRule showing whatever it showed before.
                        if (!TextUtils.isEmpty(meRecommendTopBean.getData().getContent()))
                            RichText.from(meRecommendTopBean.getData().getContent())
                                    .bind(MeTopActivity.this)
                                    .autoFix(true)
                                    .showBorder(false).noImage(false)
                                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                                    .into(buyRule);
                        tv_advert_effect.setText(meRecommendTopBean.getData().getEffect());
                        // The adapter gets the same content string plus the schedule list it
                        // displays.
                        adapter.setContent(meRecommendTopBean.getData().getContent());
                        /** 显示置换条数*/
                        adapter.setSchedules(meRecommendTopBean.getData().getSchedule());
                    }else {
                        EasyToast.showShort(mContext,meRecommendTopBean.getMsg());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                getLoadingDialog(MeTopActivity.this).dismiss();
                // Guards the case where views are unbound and refreshLayout is null; the dialog is
                // still dismissed.
                if(refreshLayout != null){
                    refreshLayout.refreshComplete(false);
                }
                error.printStackTrace();
            }
        });
    }



    @Override
    public void initData() {
        // Two columns; the item decoration below also uses 2 so its spacing matches the column
        // count.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        /** 设置分割线**/
        if (recyclerView.getItemDecorationCount() == 0){
            GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2,15,true);
            recyclerView.addItemDecoration(itemDecoration);
        }

        // Nested scrolling off lets the outer NestedScrollView scroll the grid as part of one
        // page; not focusable keeps the grid from taking focus and scrolling itself into view.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        adapter = new RecommendTopListAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                // Pull-to-refresh reruns the same request; its reply calls refreshComplete to stop
                // the animation.
                refreshData(MeTopActivity.this);
            }
        });
    }
    /**
     * 执行刷新逻辑
     *
     * @param activity
     */
    public static void refreshData(MeTopActivity activity) {
        activity.loadOrderedAdvs();
    }

    public static Dialog getLoadingDialog(MeTopActivity activity) {
        // Null until initEvent runs, since loadingDialog is only assigned there.
        return activity.loadingDialog;
    }
}
