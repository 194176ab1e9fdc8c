/*
 * Shows one ranking board chosen by the "pageId" argument. createContentView inflates and looks up
 * every view, picks the header image from pageId and hooks pull-to-refresh to loadRanking;
 * lazyLoad calls the same method. loadRanking sends pageId as the request type and, on success,
 * fills up to three podium slots from the top list. It also passes any rule text to a hosting
 * RankingActivity, and either shows the empty view or installs a new adapter over the rest of the
 * list. The callbacks write straight into the view fields, so createContentView must have run
 * before any load.
 */
package com.velmevia.kuaizhuan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.RankingActivity;
import com.velmevia.kuaizhuan.adapter.PaiHangListAdapter;
import com.velmevia.kuaizhuan.base.BaseLazyFragment;
import com.velmevia.kuaizhuan.bean.PaiHangBean;
import com.velmevia.kuaizhuan.view.JRefreshLayout;
import com.velmevia.kuaizhuan.view.ProgressView;
import com.velmevia.kuaizhuan.view.SakuraRecycleView;

import java.util.HashMap;

import network2.RequestFactory;
import network2.ServerUrls;

import callback.ResponseCallback;

/**
 * All view fields are assigned only in createContentView and are read again from the request
 * callbacks in loadRanking.
 */
public class RankingListFragment extends BaseLazyFragment {

    public LinearLayout layoutPlace1, layoutPlace2, layoutPlace3;
    public SimpleDraweeView firstAvatar, secondAvatar, thirdAvatar;
    public TextView firstName, secondName, thirdName,
            firstCount, secondCount, thirdCount,
            firstReward, secondReward, thirdReward,
            firstUid, secondUid, thirdUid;
    public RelativeLayout emptyView;
    public SakuraRecycleView recyclerView;
    public PaiHangListAdapter adapter;
    public JRefreshLayout mJrefreshLayout;
    public LinearLayoutManager layoutManager;
    public View rootView;
    public Context mContext;
    /**
     * Read from the arguments: "1" and "2" each select their own header image and any other value
     * the third one. "3" also switches the count suffix from 单 to 人.
     */
    public String pageId;
    public ImageView iv;

    @Override
    public void lazyLoad() {
        // The lazy-load hook and pull-to-refresh both go through loadRanking, so either one
        // rebuilds the whole board rather than adding to it.
        loadRanking();
    }

    @Override
    public void setupViews() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        rootView = inflater.inflate(R.layout.ranking_content_fragment_layout, container, false);
        mJrefreshLayout = rootView.findViewById(R.id.refreshLayout);
        // The podium layout numbers its views by position, not by rank: the views ending in 1 hold
        // second place, those ending in 2 first place, and those ending in 3 third place.
        secondAvatar = rootView.findViewById(R.id.SimpleDraweeView1);
        secondName = rootView.findViewById(R.id.tv_user1);
        secondUid = rootView.findViewById(R.id.tv_userid1);
        secondCount = rootView.findViewById(R.id.tv_userds1);
        secondReward = rootView.findViewById(R.id.tv_userjl1);

        iv = rootView.findViewById(R.id.img_1);
        firstAvatar = rootView.findViewById(R.id.SimpleDraweeView2);
        firstName = rootView.findViewById(R.id.tv_user2);
        firstUid = rootView.findViewById(R.id.tv_userid2);
        firstCount = rootView.findViewById(R.id.tv_userds2);
        firstReward = rootView.findViewById(R.id.tv_userjl2);

        thirdAvatar = rootView.findViewById(R.id.SimpleDraweeView3);
        thirdName = rootView.findViewById(R.id.tv_user3);
        thirdUid = rootView.findViewById(R.id.tv_userid3);
        thirdCount = rootView.findViewById(R.id.tv_userds3);
        thirdReward = rootView.findViewById(R.id.tv_userjl3);

        emptyView = rootView.findViewById(R.id.LL_empty);
        recyclerView = rootView.findViewById(R.id.rv_paihang);

        layoutPlace1 = rootView.findViewById(R.id.ll1);
        layoutPlace2 = rootView.findViewById(R.id.ll2);
        layoutPlace3 = rootView.findViewById(R.id.ll3);
        // The arguments must carry a "pageId" string; without one the equals call below throws
        // before the view is returned.
        pageId = getArguments().getString("pageId");
        if(pageId.equals("1")){
            iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.jdzx));
        }else if(pageId.equals("2")){
            iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.img3));
        }else {
            iv.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.img2));
        }
        rootView.setTag(pageId);

        layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Footer views for the SakuraRecycleView: a progress indicator while items load and a "no
        // more" text once none remain.
        ProgressView progressView = new ProgressView(mContext);
        // loading indicator style
        progressView.setIndicatorId(7);
        progressView.setIndicatorColor(getResources().getColor(R.color.colorAccent));
        recyclerView.setFootLoadingView(progressView);

        TextView endView = new TextView(mContext);
        endView.setText(mContext.getString(R.string.notmore));
        recyclerView.setFootEndView(endView);

        //下拉刷新
        mJrefreshLayout.setJRefreshListener(new JRefreshLayout.JRefreshListener() {
            @Override
            public void onRefresh(JRefreshLayout view) {
                loadRanking();
            }
        });
        return rootView;

    }


    @Override
    public void initListener() {

    }

    /**
     * Posts a signed "paihang" request whose only parameter, "type", is the current pageId; the
     * anonymous ResponseCallback below updates the views directly.
     */
    private void loadRanking(){
        HashMap<String, String> paramsMap = new HashMap<>(1);
        paramsMap.put("type", pageId);
        RequestFactory.createSignedPostWithRetry(mContext, ServerUrls.appUrl + "paihang",
                "paihang", paramsMap, new ResponseCallback(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            // The refresh spinner is stopped before parsing, so a malformed
                            // response caught below still ends the refresh.
                            mJrefreshLayout.refreshComplete(true);
                            PaiHangBean bean = new Gson().fromJson(data, PaiHangBean.class);
                            // Only code 0 touches the board; any other code leaves what was shown
                            // before on screen.
                            if (bean.getCode() == 0) {
                                String notice = bean.getData().getRankrule();
                                // Rule text is forwarded only when it is non-empty and the host is
                                // a RankingActivity; in any other host it is dropped.
                                if(!TextUtils.isEmpty(notice)){
                                    if(getActivity() instanceof RankingActivity){
                                        ((RankingActivity) getActivity()).showNotice(notice);
                                    }
                                }
                                // Each podium slot is filled only if the top list is long enough:
                                // with 2 entries the first two slots update and the third keeps
                                // whatever it showed before.
                                if (bean.getData().getTop().size() > 0) {
                                    firstAvatar.setImageURI(ServerUrls.resolveUrl(bean.getData().getTop().get(0).getHeadpic()));
                                    firstName.setText(bean.getData().getTop().get(0).getUsername());
                                    // Count label: for pageId "3" a getnum of 12 reads "12人", for
                                    // any other page "12单".
                                    String strcount = "3".equals(pageId) ? "人" : "单";
                                    firstCount.setText(bean.getData().getTop().get(0).getGetnum() + strcount);
                                    firstReward.setText("奖" + bean.getData().getTop().get(0).getJiangjin() + "元");//奖金
                                    firstUid.setText("UID:" + bean.getData().getTop().get(0).getDisplayid());

                                }
                                if (bean.getData().getTop().size() > 1) {
                                    secondAvatar.setImageURI(ServerUrls.resolveUrl(bean.getData().getTop().get(1).getHeadpic()));
                                    secondName.setText(bean.getData().getTop().get(1).getUsername());
                                    String strcount2 = "3".equals(pageId) ? "人" : "单";
                                    secondCount.setText(bean.getData().getTop().get(1).getGetnum() + strcount2);
                                    secondReward.setText("奖" + bean.getData().getTop().get(1).getJiangjin() + "元");//奖金
                                    secondUid.setText("UID:" + bean.getData().getTop().get(1).getDisplayid());

                                }
                                if (bean.getData().getTop().size() > 2) {
                                    thirdAvatar.setImageURI(ServerUrls.resolveUrl(bean.getData().getTop().get(2).getHeadpic()));
                                    thirdName.setText(bean.getData().getTop().get(2).getUsername());
                                    String strcount3 = "3".equals(pageId) ? "人" : "单";
                                    thirdCount.setText(bean.getData().getTop().get(2).getGetnum() + strcount3);
                                    thirdReward.setText("奖" + bean.getData().getTop().get(2).getJiangjin() + "元");//奖金
                                    thirdUid.setText("UID:" + bean.getData().getTop().get(2).getDisplayid());

                                }
                                // The list under the podium is replaced, not appended. An empty
                                // list shows emptyView but leaves the previously set adapter
                                // attached.
                                if (bean.getData().getList().isEmpty()) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                    // context held by the request callback
                                    adapter = new PaiHangListAdapter(bean.getData().getList(), context);
                                    // The adapter gets the same pageId that was sent as the
                                    // request type.
                                    adapter.setRankType(pageId);
                                    recyclerView.setAdapter(adapter);

                                }

                            }
                        } catch (Exception e) {
                            // A null data block, a null top or list, or a JSON error all end here
                            // and are only logged.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(VolleyError error) {
                        // Guards against the callback running when the refresh layout field has
                        // not been assigned.
                        if (mJrefreshLayout != null) {
                            mJrefreshLayout.refreshComplete(false);
                        }
                        error.printStackTrace();

                    }
                });
    }
}
