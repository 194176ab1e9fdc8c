/*
 * Shows ranking pages in a ViewPager with a tab strip, one page per title, each paired with the id
 * at the same index. showNotice reveals a top-right button and stores rule text. Tapping that
 * button opens a centered popup that shows the stored text under a fixed title. The back button
 * finishes the screen.
 */
package com.velmevia.kuaizhuan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.PaiHangPageAdapter;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.view.PagerSlidingTabStrip;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * 排行信息界面
 */
public class RankingActivity extends BaseActivity {
    @BindView(R.id.VpNews_context)
    ViewPager VpNewsContext;
    public PaiHangPageAdapter pageAdapter;//页面适配器
    /**
     * Tab titles; ids holds the matching page id at the same index, so the two lists must stay the
     * same length.
     */
    public List titles = new ArrayList<>();
    public List ids = new ArrayList<>();

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    public BasePopupWindow popupWindow;
    public String noticeContent;

    @Override
    public void initListener() {

    }


    @Override
    public void initData() {
        // Clearing first keeps both lists at three entries if initData runs again.
        titles.clear();
        ids.clear();
        titles.add("接单");
        titles.add("发单");
        titles.add("推广");
        ids.add("1");
        ids.add("2");
        ids.add("3");
        pageAdapter = new PaiHangPageAdapter(getSupportFragmentManager(), this, titles, ids, VpNewsContext);
        VpNewsContext.setAdapter(pageAdapter);
        // The tab strip reads its tabs from the pager, so it is attached after setAdapter.
        tabs.setViewPager(VpNewsContext);
        //设置要保留的离屏页面数量
        VpNewsContext.setOffscreenPageLimit(3);
    }

    public void showNotice(String content) {
        // Only the first call while the button is hidden stores the content. Once the button is
        // visible, later calls keep the earlier text.
        if (flRight.getVisibility() == View.GONE) {
            flRight.setVisibility(View.VISIBLE);
            noticeContent = content;
        }
    }


    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks up views in the window, so the layout must be set by the time this
        // runs.
        ButterKnife.bind(this);
    }

    /**
     * 标签右上角pop
     */
    @OnClick(R.id.fl_right)
    public void onViewClicked() {
        // Does nothing until showNotice has stored some non-empty text.
        if (TextUtils.isEmpty(noticeContent)) return;
        // Any exception while building or filling the popup is caught and ignored.
        try {
            // If a popup already exists and is showing, it is dismissed
            // before a new one replaces the field.
            if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();

            // Builds and shows the popup, stores it in popupWindow, then looks up its title view.
            // Tapping outside does not close it; the pop_close view does.
            TextView tvPopTitle = (TextView) (popupWindow = QuickPopupBuilder.with(this)
                    .contentView(R.layout.layout_pop_notice)
                    .config(new QuickPopupConfig()
                            .gravity(Gravity.CENTER)
                            .blurBackground(true)
                            .outSideDismiss(false)
                            .withShowAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow())
                            .withDismissAnimation(AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss())
                            .withClick(R.id.pop_close, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Reads the field, which holds this popup once show has
                                    // returned and the assignment has run.
                                    popupWindow.dismiss();
                                }
                            }))
                    .show())
                    .findViewById(R.id.tv_title);
            TextView tvContent = (TextView) popupWindow.findViewById(R.id.tv_content);
            // The title is a fixed string; the body is the stored notice text.
            tvPopTitle.setText("规则说明");
            tvContent.setText(noticeContent);
        } catch (Exception e) {
        }
    }
}
