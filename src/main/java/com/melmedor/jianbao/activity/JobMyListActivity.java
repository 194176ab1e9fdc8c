/*
 * Shows the sign-up record screen: a toolbar titled "报名记录" over five status tabs, with each page a
 * MyJobListItemFragment built from its position. initData binds the views and sets the title.
 * initListener then fills the titles and connects the pager adapter to the SlidingTabLayout, so it
 * must run after initData has bound those views. The adapter reuses a fragment already registered
 * under a page's tag when one exists.
 */
package com.melmedor.jianbao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.R;
import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.fragment.MyJobListItemFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的报名列表页面
 */
public class JobMyListActivity extends JbBaseActivity {

    public ViewPager viewPager;
    public SlidingTabLayout slidingTabLayout;
    /**
     * Raw list whose order fixes each page's position: 0 is "全部" through 4 "已取消", and that index
     * is passed to MyJobListItemFragment.newInstance.
     */
    public List titles = new ArrayList();
    public JobMyListPagerAdapter pagerAdapter;
    public ImageView leftImage;
    public TextView leftText;
    public TextView titleText;
    public ImageView rightImage;
    public TextView rightText;
    public Toolbar toolbar;

    private void initViews(View decorView) {
        leftImage = decorView.findViewById(R.id.toolbar_image_left);
        leftText = decorView.findViewById(R.id.toolbar_tv_left);
        titleText = decorView.findViewById(R.id.toolbar_title);
        rightImage = decorView.findViewById(R.id.toolbar_image_right);
        rightText = decorView.findViewById(R.id.toolbar_tv_right);
        toolbar = decorView.findViewById(R.id.toolbar);
        slidingTabLayout = decorView.findViewById(R.id.sliding_tab);
        viewPager = decorView.findViewById(R.id.viewpager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jb_activity_my_job_list;
    }

    @Override
    public void initData() {
        initViews(getWindow().getDecorView());
        titleText.setText("报名记录");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initListener() {
        titles.add("全部");
        titles.add("已报名");
        titles.add("已录取");
        titles.add("未录用");
        titles.add("已取消");
        // The adapter keeps this same list, so getCount and the page titles follow the five
        // entries added above.
        pagerAdapter = new JobMyListPagerAdapter(getSupportFragmentManager(), titles, viewPager);
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter, because the tab layout builds its tabs from the pager's
        // adapter.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setSnapOnTabClick(true);
    }


    /**
     * Position-indexed pager adapter that takes its count and titles from the shared list and
     * reuses tagged fragments through findFragment.
     */
    public class JobMyListPagerAdapter extends FragmentStatePagerAdapter {

        public List<String> titles;
        public FragmentManager fragmentManager;
        public ViewPager viewPager;

        public JobMyListPagerAdapter(FragmentManager fm, List titles, ViewPager viewPager) {
            super(fm);
            fragmentManager = fm;
            this.titles = titles;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of a NullPointerException.
            return null == titles ? 0 : titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A new instance is built on every call but is used only when no fragment exists under
            // the page tag.
            MyJobListItemFragment fragment = MyJobListItemFragment.newInstance(position);
            return findFragment(fragmentManager, viewPager, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        //根据ViewPager生成的tag找到原有的Fragment
        private Fragment findFragment(FragmentManager fm, ViewPager container, int position,
                                      Fragment injectFragment) {
            // Same tag scheme as the main activity; for example, pager id 7 and position 3 give
            // "android:switcher:7:3".
            String tag = "android:switcher:" + container.getId() + ":" + position;
            Fragment fragment = fm.findFragmentByTag(tag);
            if (fragment == null) {
                fragment = injectFragment;
            }
            return fragment;
        }
    }
}
