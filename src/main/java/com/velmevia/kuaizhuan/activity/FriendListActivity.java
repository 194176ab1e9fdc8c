/*
 * Shows three pages in a ViewPager: two FriendListFragment instances, created with 0 and 1, and
 * one ShiledListFragment. A CommonTabLayout with three titles is kept in step with the pager.
 * initData builds the tab entries and fragments, then sets up the adapter and selection in both
 * directions: a tab tap moves the pager, and a page change moves the tab. getFragmentAt reuses
 * fragments that the FragmentManager has already restored.
 */
package com.velmevia.kuaizhuan.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.base.BaseActivity;
import com.velmevia.kuaizhuan.bean.TabEntity;
import com.velmevia.kuaizhuan.fragment.FriendListFragment;
import com.velmevia.kuaizhuan.fragment.ShiledListFragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class FriendListActivity extends BaseActivity implements OnTabSelectListener {
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.commontab_layout)
    CommonTabLayout commontab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles pair with the fragments by index. getPageTitle reads this array with the pager
     * position, so the two lists must stay the same length.
     */
    public String[] tabTitles = {"我的粉丝", "我的关注", "屏蔽用户"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Fills this activity's @BindView fields from its layout.
        ButterKnife.bind(this);

    }

    @Override
    public void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], 0, 0));
        }

        // Each fragment is looked up first. After the activity is recreated, the pager's restored
        // fragment is reused instead of the new instance passed in.
        fragments.add(getFragmentAt(viewpager, 0, FriendListFragment.newInstance(0)));
        fragments.add(getFragmentAt(viewpager, 1, FriendListFragment.newInstance(1)));
        fragments.add(getFragmentAt(viewpager, 2, ShiledListFragment.newInstance()));


        commontab_layout.setTabData(tabEntities);
        commontab_layout.setOnTabSelectListener(this);
        viewpager.setAdapter(new FriendPagerAdapter(getSupportFragmentManager()));
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                commontab_layout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewpager.setCurrentItem(0);
        // A limit of 3 covers the at most two neighbours any of the three pages has, so no page is
        // destroyed while swiping.
        viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void onTabReselect(int position) {
    }

    @Override
    public void onTabSelect(int position) {
        // false switches pages without the scroll animation. onPageSelected then sets the same tab
        // again.
        viewpager.setCurrentItem(position, false);
    }

    /**
     * Serves fragments straight from the fragments list, so the count and order come from
     * initData.
     */
    public class FriendPagerAdapter extends FragmentPagerAdapter {
        public FriendPagerAdapter(FragmentManager fm) {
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

    // Reuses the fragment the pager already restored under its tag, if any
    public final Fragment getFragmentAt(ViewPager viewPager, int position, Fragment fragment) {
        // Builds the tag that FragmentPagerAdapter gives its fragments from the pager id and the
        // item id, which by default equals the position. For example, a pager with id 42 at
        // position 1 gives "android:switcher:42:1".
        String tag = "android:switcher:" + viewPager.getId() + ":" + position;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragmentAt = fragmentManager.findFragmentByTag(tag);
        // If no restored fragment exists, the new instance passed in is returned.
        if (fragmentAt != null) {
            fragment = fragmentAt;
        }
        return fragment;
    }


}
