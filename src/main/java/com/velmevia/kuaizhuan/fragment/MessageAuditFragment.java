/*
 * Shows a three-column grid whose first three cells are fixed local entries, followed by entries
 * fetched from the server's getadvs endpoint, with pull-to-refresh reloading it. initData builds
 * the fixed list, the adapter and the click handling, and refreshData later reuses that fixed list
 * and adapter. A click on positions 0 to 2 opens a fixed screen, and any later position is
 * dispatched on the entry's server type. Logged-out users get only the fixed entries, and entries
 * that need login call LoginRedirector.logout() instead of opening. The view fields are bound by
 * ButterKnife in onCreateView and cleared in onDestroyView.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.content.Intent;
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
import com.velmevia.kuaizhuan.activity.AuditInviteActivity;
import com.velmevia.kuaizhuan.activity.ClockInActivity;
import com.velmevia.kuaizhuan.activity.DayWelfareActivity;
import com.velmevia.kuaizhuan.activity.H5Activity;
import com.velmevia.kuaizhuan.activity.InviteActivity;
import com.velmevia.kuaizhuan.activity.MessageListActivity;
import com.velmevia.kuaizhuan.activity.OtherTaskActivity;
import com.velmevia.kuaizhuan.adapter.DiscoverListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.DiscoverDataBean;
import com.velmevia.kuaizhuan.view.ClassicalRefreshLayout;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;
import com.velmevia.kuaizhuan.view.SpaceItemDecoration;

import brilaza.LoginRedirector;
import brilaza.UserSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network2.RequestFactory;
import network2.ServerUrls;

import media.MediaLauncher;

import callback.ResponseCallback;

public class MessageAuditFragment extends BaseLazyFragment {

    /**
     * These three view fields are filled by MessageAuditFragment_ViewBinding and are set back to
     * null by unbind, so they are usable only between onCreateView and onDestroyView.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_msg_list_list)
    SakuraRecycleView rvMsgListList;
    @BindView(R.id.refreshLayout)
    ClassicalRefreshLayout refreshLayout;
    private DiscoverListAdapter adapter;

    /**
     * Holds the three local entries that always take grid positions 0 to 2, because each refresh
     * puts them in front of the server list; the click switch relies on that order.
     */
    private List<DiscoverDataBean.DataBean.DiscoverBean> fixedItems;

    /**
     * Taken from getActivity() in createContentView, and then used for intents, device identifiers
     * and the request callback.
     */
    Context context;
    private View rootView;
    Unbinder unbinder;


    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The context is captured here, before the first refresh, because refreshData passes it to
        // DeviceUtils and the request.
        context = getActivity();
        return inflater.inflate(R.layout.xiaoxi_fragment_layout, container, false);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The binding runs after the base class has produced the root view, so the @BindView
        // fields are non-null from this point.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the bound views. A second unbind on the same Unbinder throws
        // IllegalStateException, so this must run once per bind.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rootView is null until onCreateView has run, so a resume before that does not load.
        // lazyLoad does the first load.
        if (rootView != null) {
            refreshData();
        }
    }

    @Override
    public void lazyLoad() {
        refreshData();
    }

    @Override
    public void initData() {
        // fixed entries that always precede the entries loaded from the server
        fixedItems = new ArrayList<>();
        DiscoverDataBean.DataBean.DiscoverBean playGone = new DiscoverDataBean.DataBean.DiscoverBean();
        playGone.setPic("res:///2131689614");
        playGone.setName("系统公告");
        fixedItems.add(playGone);
        DiscoverDataBean.DataBean.DiscoverBean newFragment = new DiscoverDataBean.DataBean.DiscoverBean();
        newFragment.setPic("res:///2131689616");
        newFragment.setName("消息中心");
        fixedItems.add(newFragment);
        DiscoverDataBean.DataBean.DiscoverBean newFg = new DiscoverDataBean.DataBean.DiscoverBean();
        newFg.setPic("res:///2131689615");
        newFg.setName("邀请推广");
        fixedItems.add(newFg);

        //初始化 下拉刷新
        refreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout view) {    //下拉刷新的时候触发
                refreshData();
            }
        });
        //调用layoutManager
        rvMsgListList.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // initData can run again on the same RecyclerView, and every added decoration adds its own
        // offsets. Adding only when none exists keeps the gap at a single 20dp.
        if (rvMsgListList.getItemDecorationCount() == 0) {
            rvMsgListList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getActivity(), 20.0F), true, 1));
        }
        rvMsgListList.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts out holding the fixedItems list itself. The logged-out refresh hands
        // that same list back to it.
        adapter = new DiscoverListAdapter(fixedItems, context);
        rvMsgListList.setAdapter(adapter);
        rvMsgListList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Empty data or an out-of-range position is ignored, which keeps the get(position)
                // in the default branch within bounds.
                if (adapter.getData().size() == 0) return;
                if (position >= adapter.getData().size()) return;
                // Cases 0 to 2 match the order of fixedItems. Adding or reordering the fixed
                // entries means updating these cases.
                switch (position) {
                    case 0:
                        //系统公告
                        startActivity(new Intent(context, MessageListActivity.class).putExtra("type", "notice"));
                        break;
                    case 1:
                        //消息中心
                        if (!UserSession.getInstance().isLoggedIn()) {
                            // When logged out, logout() is called instead of opening the screen,
                            // and the return skips the startActivity below.
                            LoginRedirector.getInstance().logout();
                            return;
                        }
                        startActivity(new Intent(context, MessageListActivity.class).putExtra("type", "all"));
                        break;
                    case 2:
                        //邀请推广
                        if (!UserSession.getInstance().isLoggedIn()) {
                            LoginRedirector.getInstance().logout();
                            return;
                        }
                        startActivity(new Intent(getActivity(), AuditInviteActivity.class));
                        break;
                    default:
                        DiscoverDataBean.DataBean.DiscoverBean entity = adapter.getData().get(position);
                        // Only an allowguestaccess of 0 requires login. Any other value lets
                        // guests open the entry.
                        if (entity.getAllowguestaccess() == 0) {
                            if (!UserSession.getInstance().isLoggedIn()) {
                                LoginRedirector.getInstance().logout();
                                return;
                            }
                        }
                        // Dispatch depends on the server-sent type. Any type not listed here shows
                        // the unsupported-version toast and opens nothing.
                        switch (entity.getType()) {
                            case 1:

                                startActivity(new Intent(context, H5Activity.class)
                                        .putExtra("url", entity.getUrl())
                                        .putExtra("title", entity.getName())
                                        .putExtra("allowCloseWindow", entity.getAllowclosewindow())
                                        .putExtra("usePageTitle", entity.getUsepagetitle()));

                                break;
                            case 2:
                                // The callboard extra is added only for a non-null, non-empty
                                // list. The Serializable cast selects that putExtra overload.
                                if (entity.getGonggaolist() != null && entity.getGonggaolist().size() > 0) {
                                    startActivity(new Intent(context, OtherTaskActivity.class).putExtra("type", entity.getDetail())
                                            .putExtra("name", entity.getName()).putExtra("explain", entity.getExplain()).putExtra("callboard", (Serializable) entity.getGonggaolist()));
                                } else {
                                    startActivity(new Intent(context, OtherTaskActivity.class).putExtra("type", entity.getDetail())
                                            .putExtra("name", entity.getName()).putExtra("explain", entity.getExplain()));
                                }
                                break;

                            case 3://邀请推广
                                startActivity(new Intent(context, InviteActivity.class));

                                break;
                            case 4:
                                // An empty or null detail does nothing, so no player is started
                                // without a source.
                                if (!TextUtils.isEmpty(entity.getDetail())) {
                                    MediaLauncher.playVideo(getActivity(), entity.getDetail(), null);
                                }
                                break;
                            case 5:
                                startActivity(new Intent(context, DayWelfareActivity.class));
                                break;
                            case 6:
                                startActivity(new Intent(context, ClockInActivity.class));
                                break;
                            default:
                                EasyToast.show(App.instance, "该版本暂不支持，请检查新版本");
                                break;
                        }
                        break;
                }
            }
        });

    }

    private void refreshData() {
        // Logged out, no request is sent. The spinner stops and the grid falls back to the fixed
        // entries. The null check covers a call made before initData has created the adapter.
        if (!UserSession.getInstance().isLoggedIn()) {
            refreshLayout.refreshComplete(true);
            if (adapter != null) {
                adapter.setData((ArrayList) fixedItems);
            }
            return;
        }
        Map<String, String> params = new HashMap<>(1);
        params.put("uid", UserSession.getInstance().getUserId());
        params.put("device_id", DeviceUtils.getDeviceId(context));
        params.put("imei", DeviceUtils.getImei(context));
        params.put("ooaa_id", CommonBaseApp.getEncodedOaid());
        params.put("build_version", android.os.Build.VERSION.RELEASE);
        params.put("build_model", android.os.Build.MODEL);
        // This is a signed POST to appUrl plus getadvs. The result arrives later through onSuccess
        // or onError.
        RequestFactory.createSignedPostWithRetry(context, ServerUrls.appUrl + "getadvs", "getadvs", params, new ResponseCallback(context) {
            @Override
            public void onSuccess(String response) {
                try {
                    // The refresh is completed before parsing, so a parse exception below cannot
                    // leave the spinner running.
                    refreshLayout.refreshComplete(true);
                    DiscoverDataBean result = new Gson().fromJson(response, DiscoverDataBean.class);
                    // A non-zero code leaves the items already shown unchanged.
                    if (result.getCode() == 0) {
                        List<DiscoverDataBean.DataBean.DiscoverBean> list = result.getData().getDiscover();
                        // An empty server list also keeps the current items. For example, a
                        // refresh that returns zero entries after an earlier one returned five
                        // still shows eight cells.
                        if (list != null & list.size() > 0) {
                            // The fixed entries are inserted at index 0, so server entry k lands
                            // at position k+3. The first server entry is therefore position 3 and
                            // is handled by the default branch.
                            list.addAll(0, fixedItems);
                            // The cast relies on Gson building an ArrayList for a List field.
                            adapter.setData((ArrayList<DiscoverDataBean.DataBean.DiscoverBean>) list);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(VolleyError error) {
                error.printStackTrace();
                // The check skips the work when a late error arrives after unbind has cleared
                // refreshLayout. Otherwise the failure is recorded and the refresh ends with
                // false.
                if (refreshLayout != null) {
                    loadFailed = true;
                    refreshLayout.refreshComplete(false);
                }
            }
        });
    }

}
