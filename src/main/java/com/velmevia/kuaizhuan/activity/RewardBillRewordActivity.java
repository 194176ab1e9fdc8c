/*
 * Shows two bill lists as swipeable pages under a tab strip. The first page is a
 * RewardBillRewordFragment built with argument 2, and the second is one built with argument 3.
 * initData fills the tab entities and the fragment list, hands the list to TabPagerAdapter, and
 * wires the tab strip and the ViewPager to follow each other, so it needs the bound views to be
 * set first. The adapter reads the shared fragments and tabTitles lists by position, so the two
 * lists must stay the same length and in the same order.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.fragment.RewardBillRewordFragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class RewardBillRewordActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab labels by page index. The tab strip and getPageTitle both read this array, and it must
     * match the fragments list position for position.
     */
    public String[] tabTitles = {"悬赏账单", "保证金账单"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Dialog loadingDialog;

    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reward_bill_reword;
    }

    @Override
    public void initEvent() {

    }

    /**
     * Reuses a fragment that the FragmentManager has already restored, for example after the
     * activity is recreated, under the tag FragmentPagerAdapter gives each page. This way the list
     * holds the instance that is actually attached rather than a detached copy. The caller still
     * builds the default fragment even when a match is found.
     */
    private Fragment getExistingFragment(ViewPager viewPager, int position, Fragment defaultFragment) {
        // 根据ViewPager的ID和位置构造tag
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        // Yields null on a fresh start, because no fragment has been added yet for this ViewPager
        // id.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return fragment;  // 找到现有的fragment
        } else {
            return defaultFragment;  // 使用默认的新fragment
        }
    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RewardBillRewordActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }

        // Position 0 pairs with tabTitles[0] and argument 2, and position 1 pairs with
        // tabTitles[1] and argument 3.
        fragments.add(getExistingFragment(viewpager, 0, RewardBillRewordFragment.newInstance(2)));
        fragments.add(getExistingFragment(viewpager, 1, RewardBillRewordFragment.newInstance(3)));

        commontab_layout.setTabData(tabEntities);
        commontab_layout.setOnTabSelectListener(this);

        viewpager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user changes the page by swiping.
                // onTabSelect covers the opposite direction.
                commontab_layout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // rebuild either page.
        viewpager.setOffscreenPageLimit(2);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onTabSelect(int position) {
        viewpager.setCurrentItem(position);
    }


    /**
     * Serves pages straight from the activity's fragments list. getCount is 0 until initData fills
     * that list.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }
}
