/*
 * Lists daily welfare tasks from the dailybenefits endpoint and shows the summed maximum award
 * above them. A tap on an item's child view acts on the item's state. State 0 closes the screen,
 * state 1 claims the reward, and any other value shows a completed toast. A claim encrypts the
 * item id with AES, using a key made from the current hour, and posts it to getdailybenefits. On
 * success it reloads the list so the item states update. One loading dialog, created in initData,
 * is shown before requests and dismissed in every callback, so initEvent relies on initData having
 * run first.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.library.libcommon.utils.EasyToast;
import com.library.libcommon.utils.Utils;
import com.library.libcommon.utils.aes.AES;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.DayWelfareAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.BaseBean;
import com.velmevia.kuaizhuan.bean.WelfareBean;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * 每日福利
 */
public class DayWelfareActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_max_award)
    TextView tvMaxAward;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initData and reused for both the list load and reward claims.
     */
    public Dialog loadingDialog;
    public DayWelfareAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_day_welfare;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .keyboardEnable(true)
                .init();
        // Views are bound after the status bar is configured; binding needs the layout already set
        // on the window.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        loadingDialog = Utils.showLoadingDialog(context);
        adapter = new DayWelfareAdapter();
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken from the adapter's current data by position, and a null entry
                // is ignored.
                WelfareBean.DataBean bean = (WelfareBean.DataBean) adapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                if(bean.getState()==0){
                    // State 0 only closes this screen; no request is made.
                    finish();
                }else if(bean.getState()==1){//任务已完成 请领取奖励
                    //后台返回的ID类型为String
                    requestReward(bean.getId());
                }else{
                    // Reached for any state other than 0 or 1.
                    EasyToast.show(DayWelfareActivity.this,"任务已完成!");
                }
            }
        });
    }

    @Override
    public void initEvent() {
        loadingDialog.show();
        loadDailyWelfare();
    }

    public final void loadDailyWelfare() {
        // The list request sends no parameters of its own; the map is empty.
        HashMap<String, String> dMap = new HashMap<>(2);
        RequestFactory.createSignedPostWithRetry(
                context, ServerUrls.appUrl + "dailybenefits",
                "dailybenefits", dMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            // Dismissed first so the dialog closes even if parsing fails.
                            loadingDialog.dismiss();
                            WelfareBean welfareBean = new Gson().fromJson(response, WelfareBean.class);
                            if (welfareBean.getCode() == 0) {
                                // With a non-zero code nothing is updated, and the list keeps its
                                // previous content.
                                tvMaxAward.setText(welfareBean.getData().getSummoney());
                                adapter.setNewData(welfareBean.getData().getExtrareward());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // The dialog is closed on failure as well, so the screen is not left
                        // blocked.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * 请求领取奖励
     */
    public final void requestReward(String ID) {
        // The dialog stays up until this request's callback dismisses it.
        loadingDialog.show();
        // The key is the MD516 digest of the Utils.getCurrentHour value, so it follows that value
        // rather than being fixed.
        String n = Utils.getCurrentHour();
        String encryKey = Utils.MD516(n);
        String encryId=AES.Encrypt(ID, encryKey);
        HashMap<String, String> dMap = new HashMap<>(2);
        // Only the encrypted id is sent; the plain id never goes into the request map.
        dMap.put("id",encryId);
        RequestFactory.createSignedPostWithRetry(
                context, ServerUrls.appUrl + "getdailybenefits",
                "getdailybenefits", dMap,
                new ResponseCallback(context) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            loadingDialog.dismiss();
                            BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                            if (baseBean.getCode() == 0) {//请求成功
                                EasyToast.show(DayWelfareActivity.this,"领取成功!");
                                // Reloading fetches the updated states, so the claimed item no
                                // longer shows as claimable. The reload does not show the dialog
                                // again.
                                loadDailyWelfare();
                            }else{
                                // Any non-zero code is reported as a failed claim, without the
                                // server's message.
                                EasyToast.show(DayWelfareActivity.this,"领取失败!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        error.printStackTrace();
                        // On a network error the dialog is closed and nothing is shown to the
                        // user.
                        loadingDialog.dismiss();
                    }
                });
    }
}
