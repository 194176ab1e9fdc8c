/*
 * Builds a job-management screen with a toolbar and a sliding tab strip bound to a ViewPager. Each
 * of the six pages is an RtCompanyManagerFragment created with its page index. initView must run
 * after createContentView has set binding. Selecting a page, or tapping the tab that is already
 * selected, looks up that page's fragment through the adapter and asks it to scroll to the top.
 */
package com.melmedor.recruit.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.base.JbBaseFragment;
import com.melmedor.jianbao.databinding.RtFragmentJobBinding;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class RtJobFragment extends JbBaseFragment {
    /**
     * Set in createContentView; initView and every listener read it, so they depend on the view
     * having been inflated first.
     */
    public RtFragmentJobBinding binding;

    @Override
    public void onVisible() {

    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RtFragmentJobBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onInvisible() {

    }

    public TabPagerAdapter pagerAdapter;

    /**
     * Raw list of tab labels. initView appends to it without clearing, so running initView twice
     * on the same instance would add the six labels a second time.
     */
    public List titles = new ArrayList();

    /**
     * 初始化控件
     */
    @Override
    public void initView() {

        binding.toolbar.toolbarImageRight.setVisibility(View.GONE);
        binding.toolbar.toolbarTitle.setText("职位管理");
        titles.add("全部");
        titles.add("待审核");
        titles.add("招聘中");
        titles.add("已暂停");
        titles.add("不合格");
        titles.add("已结束");

        // The adapter holds this same list, so its size gives the page count (six here) and its
        // entries give the tab labels.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), titles, binding.viewpager);
        binding.viewpager.setAdapter(pagerAdapter);

        // setViewPager builds the tabs from the adapter's titles, so it has to come after
        // setAdapter.
        binding.slidingTab.setViewPager(binding.viewpager);
        binding.slidingTab.setSnapOnTabClick(true);

        binding.viewpager.setCurrentItem(0);
        // With six pages, a limit of six covers the other five, so every page stays attached once
        // created and can later be found by its tag.
        binding.viewpager.setOffscreenPageLimit(6);

        binding.slidingTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {
                try {
                    // getItem returns the attached fragment for this position if there is one,
                    // otherwise a new unattached instance. Any exception, including a failed cast,
                    // is swallowed, so a reselect never crashes the screen.
                    RtCompanyManagerFragment allListFragment = (RtCompanyManagerFragment) pagerAdapter.getItem(position);
                    allListFragment.scrollToTop();
                }catch (Exception e) {}
            }
        });



        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Same lookup as on reselect: whenever a page becomes selected, its list is
                    // sent back to the top.
                    RtCompanyManagerFragment allListFragment = (RtCompanyManagerFragment) pagerAdapter.getItem(position);
                    allListFragment.scrollToTop();
                }catch (Exception e) {}

            }


        });
    }

    /**
     * Pager adapter whose getItem prefers a fragment already held by the FragmentManager for that
     * position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public FragmentManager fragmentManager;
        public List<String> pageTitles;
        public ViewPager viewPager;

        public TabPagerAdapter(FragmentManager fragmentManager, List pageTitles, ViewPager viewPager) {
            super(fragmentManager);
            this.fragmentManager = fragmentManager;
            this.pageTitles = pageTitles;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // A null title list yields zero pages instead of throwing.
            return pageTitles == null ? 0 : pageTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh instance is built on every call but is returned only when no attached
            // fragment is found for the position.
            RtCompanyManagerFragment fragment = RtCompanyManagerFragment.newInstance(position);
            return resolveFragment(fragmentManager, viewPager, position, fragment);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }

        public final Fragment resolveFragment(FragmentManager fm, ViewPager container, int position, Fragment newFragment) {
            // FragmentPagerAdapter tags the fragments it adds as
            // "android:switcher:<viewId>:<position>", and this rebuilds that tag. For example,
            // position 2 in a pager with id 7 looks up "android:switcher:7:2".
            Fragment f = fm.findFragmentByTag("android:switcher:" + container.getId() + ":" + position);
            return f != null ? f : newFragment;
        }

    }

}
