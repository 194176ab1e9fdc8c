/*
 * Builds a tabbed ViewPager whose tabs are either fetched from the getctype endpoint or fixed to a
 * single local tab; lazyLoad chooses between them with App.instance.isShielded(). lazyLoad empties
 * the shared titles and tabIds lists and detaches the pager's adapter before rebuilding, so each
 * run starts from no tabs. A LobbyPageAdapter is given both lists, the child fragment manager and
 * the pager, and the tab strip is attached to the pager afterwards. A LoginChangeEvent delivered
 * on the main thread reruns lazyLoad and rebuilds the tabs.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.library.libcommon.event.LoginChangeEvent;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.LobbyPageAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.ClassAllBean;
import com.velmevia.kuaizhuan.view.PagerSlidingTabStrip;

import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network2.RequestFactory;
import network2.ServerUrls;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class LobbyFragment extends BaseLazyFragment {
    /**
     * Tab names and their IDs are kept index-aligned: each tab adds one entry to both lists, and
     * lazyLoad clears both together.
     */
    public List titles = new ArrayList<>();
    public List tabIds = new ArrayList<>();
    @BindView(R.id.VpNews_context)
    ViewPager VpNewsContext;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    public LobbyPageAdapter pagerAdapter;
    /**
     * Set from getActivity in createContentView and used as the context for the tab request, so
     * loadTabs depends on createContentView having run.
     */
    public Context activityContext;
    public Unbinder unbinder;

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activityContext= getActivity();
        return inflater.inflate(R.layout.dating_fragment_layout, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void setupViews() {
    }

    /**
     * Posts an empty signed request with retry and builds tabs from the reply. A nonzero code,
     * null data or a parse exception leaves the pager with no adapter.
     */
    private void loadTabs() {
        HashMap<String, String> map = new HashMap<>(1);
        RequestFactory.createSignedPostWithRetry(activityContext,
                ServerUrls.appUrl + "getctype", "getctype", map, new ResponseCallback(activityContext) {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            Gson gson = new Gson();
                            ClassAllBean rep = gson.fromJson(response, ClassAllBean.class);
                            if (rep.getCode() == 0) {
                                if (rep.getData() != null) {
                                    if (rep.getData().size()>0){
                                        // Only the server-driven tabs stretch the strip to the
                                        // parent's width; the fallback and local paths leave its
                                        // layout width as it was.
                                        ViewGroup.LayoutParams layoutParams = tabs.getLayoutParams();
                                        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                                        tabs.setLayoutParams(layoutParams);
                                        // Adds one tab per category in server order, appending to
                                        // lists that lazyLoad has already emptied.
                                        for (ClassAllBean.DataBean cDataBena : rep.getData()) {
                                            titles.add(cDataBena.getName());
                                            tabIds.add(cDataBena.getId());
                                        }
                                    }else {
                                        // no categories returned: fall back to a single tab
                                        titles.add("优惠券");
                                        tabIds.add("2");
                                    }
                                    // The adapter receives the same list instances that lazyLoad
                                    // later clears, which is why it is rebuilt on each reload
                                    // rather than reused.
                                    pagerAdapter = new LobbyPageAdapter(getChildFragmentManager(), getActivity(), titles, tabIds, VpNewsContext);
                                    VpNewsContext.setAdapter(pagerAdapter);
                                    tabs.setViewPager(VpNewsContext);
                                    tabs.setSnapOnTabClick(true);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginChangeEvent event) {
        // A login change rebuilds the tabs and re-queries the server when shielded.
        lazyLoad();
    }

    @Override
    public void lazyLoad() {
        titles.clear();
        tabIds.clear();
        // Detaching first removes the pages built from the previous lists before the new tabs are
        // added.
        VpNewsContext.setAdapter(null);
        if (App.instance.isShielded()) {
            loadTabs();
        } else {
            // Only the local path sets the indicator color and an offscreen page limit of 3; the
            // server path does neither.
            tabs.setIndicatorColor(getResources().getColor(R.color.colorAccent));
            titles.add("全部任务");
            tabIds.add("0");
            pagerAdapter = new LobbyPageAdapter(getChildFragmentManager(), getActivity(), titles, tabIds, VpNewsContext);
            VpNewsContext.setAdapter(pagerAdapter);
            tabs.setViewPager(VpNewsContext);
            VpNewsContext.setOffscreenPageLimit(3);
        }
    }

}
