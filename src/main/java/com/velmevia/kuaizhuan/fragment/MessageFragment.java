/*
 * Shows a three-column grid of shortcut entries that opens other screens, and marks the notice and
 * message entries when the server reports something new. setupViews builds four fixed local
 * entries (notice, message centre, invite, ranking), the grid and its click handling. loadData
 * runs on lazy load, on each resume once the view exists, and on pull-to-refresh. When logged out
 * it shows only the fixed entries. Otherwise it posts user and device details, sets the two "new"
 * flags from the reply and shows the fixed entries followed by the server's entries. loadData
 * relies on discoverItems, adapter and refreshLayout from setupViews and view binding.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.base.CommonBaseApp;
import com.library.libcommon.utils.DensityUtils;
import com.library.libcommon.utils.DeviceUtils;
import com.library.libcommon.utils.EasyToast;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.ClockInActivity;
import com.velmevia.kuaizhuan.activity.DayWelfareActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.InviteActivity;
import com.velmevia.kuaizhuan.activity.MessageListActivity;
import com.velmevia.kuaizhuan.activity.OtherTaskActivity;
import com.velmevia.kuaizhuan.activity.RankingActivity;
import com.velmevia.kuaizhuan.adapter.DiscoverListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.DiscoverDataBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.SpaceItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import routecheck.RouteChecker;

import media.MediaLauncher;

import callback.ResponseCallback;

public class MessageFragment extends BaseLazyFragment {
    public View rootView;
    public Unbinder binding;
    /**
     * Filled by ButterKnife when onCreateView binds rootView, and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;


    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;


    /**
     * Created in setupViews over discoverItems; each successful load replaces its data through
     * setData.
     */
    public DiscoverListAdapter adapter;
    /**
     * Set from each successful reply with code 0, possibly to null; the click handler only reads
     * its msgname when it is non-null.
     */
    public DiscoverDataBean.Notice notice;//系统公告
    public DiscoverDataBean.Xiaoxi message;//消息中心
    /* 获取信息列表 */
    private void loadData() {

        // Clears both badges before any request, so a logged-out user or a failed or rejected
        // request shows none; the size check also covers a list that setupViews has not built yet.
        if (discoverItems != null && discoverItems.size() > 1) {
            discoverItems.get(0).setNew(false);//公告
            discoverItems.get(1).setNew(false);//消息
        }

        // Logged out: stop the refresh spinner and show only the fixed entries, replacing any
        // server entries shown earlier.
        if (!UserSession.getInstance().isLoggedIn()) {
            refreshLayout.refreshComplete(true);
            if (adapter != null) adapter.setData((ArrayList<DiscoverDataBean.DataBean.DiscoverBean>) discoverItems);
            return;
        }

        // Request body: user id, device identifiers, OS release and device model.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("device_id", DeviceUtils.getDeviceId(context));
        params.put("imei", DeviceUtils.getImei(context));
        params.put("ooaa_id", CommonBaseApp.getEncodedOaid());//oaid
        params.put("build_version", Build.VERSION.RELEASE); //构建版本
        params.put("build_model", Build.MODEL); //构建型号
        // The plugin flag is sent only when the job screen route is registered, the same route
        // that type 7 entries navigate to.
        if (RouteChecker.hasRoute(getActivity(), "/jianzhi/JobMainActivity")) {
            params.put("app_accept_plugin", "veldalix");
        }
        // Signed POST with retry; the callbacks come back after an unknown delay and may find the
        // view already unbound.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getadvs", "getadvs", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The spinner is stopped before parsing, so it ends even if the reply fails to
                    // parse; a parse exception is printed and the grid is left unchanged.
                    refreshLayout.refreshComplete(true);
                    DiscoverDataBean bean = new Gson().fromJson(response, DiscoverDataBean.class);
                    // Any code other than 0 leaves the grid as it was, with the badges already
                    // cleared at the start of loadData.
                    if (bean.getCode() == 0) {
                        notice = bean.getData().getNotice();//赋值
                        message = bean.getData().getXiaoxi();//赋值
                        // An isnew of 1 turns the badge on and any other value turns it off; a
                        // missing notice leaves the flag cleared.
                        if (notice != null) {
                            if (notice.getIsnew() == 1) discoverItems.get(0).setNew(true);//有新的公告
                            else discoverItems.get(0).setNew(false);
                        }
                        if (message != null) {
                            if (message.getIsnew() == 1) discoverItems.get(1).setNew(true);//有新的消息
                            else discoverItems.get(1).setNew(false);
                        }
                        // The fixed entries are put in front of the server list, so positions 0 to
                        // 3 always map to them. For example, two server entries give six items,
                        // and positions 4 and 5 take the click handler's default branch. An empty
                        // list leaves the adapter's previous data in place.
                        List<DiscoverDataBean.DataBean.DiscoverBean> discoverList = bean.getData().getDiscover();
                        if (discoverList != null & discoverList.size() > 0) {
                            discoverList.addAll(0, discoverItems);
                            adapter.setData((ArrayList<DiscoverDataBean.DataBean.DiscoverBean>) discoverList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                // refreshLayout is null after onDestroyView unbinds the views, so the check avoids
                // touching a view that is gone.
                error.printStackTrace();
                if (refreshLayout != null) {
                    // Records the failure in the inherited loadFailed flag before stopping the
                    // spinner as failed.
                    loadFailed = true;
                    refreshLayout.refreshComplete(false);
                }
            }
        });

    }


    /**
     * The four fixed entries; the same objects are reused across loads, and their "new" flags are
     * changed in place.
     */
    public List<DiscoverDataBean.DataBean.DiscoverBean> discoverItems;
    /**
     * The hosting activity, captured in createContentView and used for requests and intents.
     */
    public Context context;

    public MessageFragment() {
    }


    @Override
    public void lazyLoad() {
        loadData();
    }


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // context is captured here, so it is set before setupViews and loadData use it.
        context = getActivity();
        return inflater.inflate(R.layout.xiaoxi_fragment_layout, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife searches rootView for the @BindView ids, so binding has to follow the base
        // class returning the view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        binding = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the network callbacks check refreshLayout.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView is null before the first onCreateView; afterwards each resume reloads, so the
        // badges update after returning from a screen opened here.
        if (rootView != null) {
            loadData();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupViews() {
        // A fresh list on each call, holding the fixed entries in the order the click handler
        // expects: notice, messages, invite, ranking.
        discoverItems = new ArrayList<>();
        DiscoverDataBean.DataBean.DiscoverBean xiaoxt = new DiscoverDataBean.DataBean.DiscoverBean();
        xiaoxt.setPic("res:///2131689614");
        xiaoxt.setName("系统公告");
        discoverItems.add(xiaoxt);

        DiscoverDataBean.DataBean.DiscoverBean messageItem = new DiscoverDataBean.DataBean.DiscoverBean();
        messageItem.setPic("res:///2131689616");
        messageItem.setName("消息中心");
        discoverItems.add(messageItem);

        DiscoverDataBean.DataBean.DiscoverBean invite = new DiscoverDataBean.DataBean.DiscoverBean();
        invite.setPic("res:///2131689615");
        invite.setName("邀请推广");
        discoverItems.add(invite);

        DiscoverDataBean.DataBean.DiscoverBean ranking = new DiscoverDataBean.DataBean.DiscoverBean();
        ranking.setPic("res:///2131689564");
        ranking.setName("排行奖励");
        discoverItems.add(ranking);

        // Pull-to-refresh reruns loadData, and loadData's result paths end the spinner.
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout refreshLayout) {
                loadData();
            }

        });
        // With three columns, the four fixed entries fill the first row and one cell of the
        // second.
        rvMsgListList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Adds the spacing only once, so a repeated setupViews on the same list view does not
        // stack decorations.
        if (rvMsgListList.getItemDecorationCount() == 0) {
            rvMsgListList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 20), true, 1));
        }
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());

        //绑定适配器
        adapter = new DiscoverListAdapter(discoverItems, context);
        rvMsgListList.setAdapter(adapter);

        rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks on positions past the current data, such as a click that arrives
                // while the data is being replaced.
                if (adapter.getData().size() == 0 || position >= adapter.getData().size()) return;
                // Positions 0 to 3 are the fixed entries that loadData always prepends; the
                // default branch handles server entries by their type code.
                switch (position) {
                    case 0:
                        // The notice list opens without a login check.
                        Intent intent = new Intent(context, MessageListActivity.class);
                        intent.putExtra("type", "notice");
                        if (notice != null) intent.putExtra("msgname", notice.getMsgname());
                        startActivity(intent);
                        break;
                    case 1:
                        // The message centre and invite entries require login; otherwise the click
                        // goes to LoginRedirector's logout and nothing opens.
                        if (!UserSession.getInstance().isLoggedIn()) {
                            LoginRedirector.getInstance().logout();
                            return;
                        }
                        intent = new Intent(context, MessageListActivity.class);
                        intent.putExtra("type", "all");
                        if (message != null) intent.putExtra("msgname", message.getMsgname());
                        startActivity(intent);
                        break;
                    case 2:
                        /* 邀请推广 */
                        if (!UserSession.getInstance().isLoggedIn()) {
                            LoginRedirector.getInstance().logout();
                            return;
                        }
                        startActivity(new Intent(context, InviteActivity.class));
                        break;
                    // The ranking entry opens without a login check.
                    case 3:
                        /* 排行榜 */
                        startActivity(new Intent(context, RankingActivity.class));
                        break;
                    default:
                        /* 其他事件 */
                        DiscoverDataBean.DataBean.DiscoverBean bean = adapter.getData().get(position);
                        // An allowguestaccess of 0 requires login; any other value lets guests
                        // through.
                        if (bean.getAllowguestaccess() == 0 && !UserSession.getInstance().isLoggedIn()) {
                            LoginRedirector.getInstance().logout();
                            return;
                        }

                        // Unknown type codes fall to the default branch, which shows a toast
                        // asking the user to check for a newer version.
                        switch (bean.getType()) {
                            case 6:
                                /* 签到 */
                                startActivity(new Intent(context, ClockInActivity.class));
                                break;
                            case 2:
                                intent = new Intent(context, OtherTaskActivity.class);
                                // The entry's detail string is passed as the "type" extra,
                                // together with its name and explanation text.
                                intent.putExtra("type", bean.getDetail());
                                intent.putExtra("name", bean.getName());
                                intent.putExtra("explain", bean.getExplain());
                                // The notice list is attached only when non-empty, so the
                                // receiving screen gets no "callboard" extra for an empty list.
                                if (bean.getGonggaolist() != null && bean.getGonggaolist().size() > 0) {
                                    intent.putExtra("callboard", (Serializable) bean.getGonggaolist());
                                }
                                if (bean.getTabdata() != null) {
                                    intent.putExtra("tabdata", bean.getTabdata());
                                }
                                startActivity(intent);
                                break;
                            case 3:
                                /* 邀请推广 */
                                startActivity(new Intent(context, InviteActivity.class));
                                break;
                            case 5:
                                /* 日常奖励 */
                                startActivity(new Intent(context, DayWelfareActivity.class));
                                break;
                            case 1:
                                /* web页面 */
                                try {
                                    // An iswebview of 1 opens the URL in the in-app H5Activity;
                                    // otherwise a browsable ACTION_VIEW intent opens it
                                    // externally. Exceptions, such as no app able to handle the
                                    // URL, are printed and ignored.
                                    if (bean.getIswebview() == 1) {
                                        startActivity(new Intent(context, H5Activity.class)
                                                .putExtra("url", bean.getUrl())
                                                .putExtra("title", bean.getName())
                                                .putExtra("allowCloseWindow", bean.getAllowclosewindow())
                                                .putExtra("usePageTitle", bean.getUsepagetitle()));
                                    } else {
                                        Intent intent2 = new Intent(Intent.ACTION_VIEW);
                                        intent2.addCategory(Intent.CATEGORY_BROWSABLE);
                                        intent2.setData(Uri.parse(bean.getUrl()));
                                        startActivity(intent2);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 4:
                                // The video is played only when detail is non-empty.
                                if (!TextUtils.isEmpty(bean.getDetail())) {
                                    MediaLauncher.playVideo(getActivity(), bean.getDetail(), null);
                                }
                                break;
                            case 7:
                                /* 兼职页面 */
                                ARouter.getInstance().build("/jianzhi/JobMainActivity")
                                        .navigation(getActivity());
                                break;
                            default:
                                /* 不支持 */
                                EasyToast.show(App.instance, "该版本暂不支持，请检查新版本");
                                break;
                        }
                        break;
                }
            }
        });

    }


}
