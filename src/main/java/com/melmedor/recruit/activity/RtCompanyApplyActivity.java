/*
 * Hosts a three-tab ViewPager of application lists, one RtCompanyApplyFragment per tab index, with
 * a sliding tab strip bound to the pager. initData fills the titles list. The pager adapter holds
 * that same list by reference and uses it for both the tab count and the tab labels. initListener
 * then builds the adapter, sets it on the pager and connects the strip to the pager.
 */
package com.melmedor.recruit.activity;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmedor.jianbao.base.JbBaseActivity;
import com.melmedor.jianbao.databinding.JbActivityCompanyApplyBinding;
import com.melmedor.recruit.fragment.RtCompanyApplyFragment;
import com.library.libcommon.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RtCompanyApplyActivity extends JbBaseActivity {
    public JbActivityCompanyApplyBinding binding;
    public TabPagerAdapter pagerAdapter;
    public Dialog loadingDialog;
    /**
     * Filled in initData; the adapter keeps this same list, so its size is the page count.
     */
    public List<String> titles = new ArrayList<>();


    /**
     * Needs binding inflated and titles filled first; the offscreen limit of 3 exceeds the two
     * neighbours any of the three tabs can have, so all pages stay alive once created.
     */
    @Override
    public void initListener() {
        // 创建适配器实例
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),titles, binding.viewpager);

// 设置适配器
        binding.viewpager.setAdapter(pagerAdapter);

// 连接TabLayout和ViewPager
        binding.slidingTab.setViewPager(binding.viewpager);

// 设置Tab被点击时是否平滑滚动
        binding.slidingTab.setSnapOnTabClick(true);

// 设置预加载页面数量
        binding.viewpager.setOffscreenPageLimit(3); // 设置ViewPager预加载的页面数量

    }

    @Override
    public void initData() {
        binding.titleBar.toolbarTitle.setText("报名管理");

        loadingDialog = Utils.showLoadingDialog(context);

        // 标签页标题
        titles.add("已报名");
        titles.add("已录取");
        titles.add("不合适");

    }

    @Override
    public View createLayoutView() {
        binding = JbActivityCompanyApplyBinding.inflate(getLayoutInflater());

        return binding.getRoot();
    }

    @Override
    public void initEvent() {

    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> titles;
        public ViewPager viewPager;
        public FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm, List<String> titles, ViewPager viewPager) {
            super(fm);
            this.fragmentManager = fm;
            this.titles = titles;
            this.viewPager = viewPager;
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is built on every call and is kept only when no fragment is found
            // under the pager tag for this position.
            RtCompanyApplyFragment fragment = RtCompanyApplyFragment.newInstance(position);
            // 尝试从FragmentManager中获取已经存在的Fragment
            return findExistingFragment(fragmentManager, viewPager, position, fragment);
        }

        private Fragment findExistingFragment(FragmentManager fragmentManager, ViewPager viewPager, int position, Fragment defaultFragment) {
            // 按"android:switcher:"标签格式查找已经存在的Fragment
            String tag = "android:switcher:" + viewPager.getId() + ":" + position; // 生成标签
            // For position 2 on a pager with id N the tag is android:switcher:N:2; a match is
            // returned in place of the new fragment.
            Fragment fragment = fragmentManager.findFragmentByTag(tag); // 根据标签查找
            return fragment != null ? fragment : defaultFragment; // 如果找到就返回，没有找到就返回默认的
        }

        @Override
        public int getCount() {
            // A null list gives zero pages instead of failing.
            return titles == null ? 0 : titles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }


    }
}
