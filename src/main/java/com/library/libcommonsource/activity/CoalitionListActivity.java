/*
 * Presents a six-page pager of CoalitionListFragment lists under a toolbar with a fixed title.
 * initData binds the views, styles the toolbar, then calls initTabs, which fills tabLayout,
 * attaches TabPagerAdapter to viewPager and keeps the two in step. Picking a tab moves the pager,
 * and swiping the pager highlights the matching tab. The titles array drives both the tab count
 * and the adapter's page count, so its length alone sets how many pages exist.
 */
package com.library.libcommonsource.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.library.libcommon.base.CommonBaseActivity;
import com.library.libcommon.view.NoAnimationViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.library.libcommonsource.R;
import com.library.libcommonsource.fragment.CoalitionListFragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CoalitionListActivity extends CommonBaseActivity implements OnTabSelectListener {

    public ImageView leftImage;
    public TextView tvLeft;
    public TextView titleView;
    public ImageView imageRight;
    public TextView tvRight;
    public Toolbar toolbar;
    public CommonTabLayout tabLayout;
    public NoAnimationViewPager viewPager;
    public View leftClickView;

    /**
     * Its length of six sets both the number of tabs and getCount, and each entry is also the page
     * title at the same index.
     */
    public String[] titles = new String[]{"今天","昨天","本周","上周","本月","上月"};
    /**
     * Filled by initTabs and empty until then, so the tab layout receives one entry per title.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        bindViews(getWindow().getDecorView());
        leftImage.setColorFilter(ContextCompat.getColor(this.context,R.color.them_font_color));
        titleView.setTextColor(ContextCompat.getColor(this.context,R.color.them_font_color));
        titleView.setText("分佣明细");
        // This runs after bindViews because it needs tabLayout and viewPager to be non-null.
        initTabs();
    }

    @Override
    public int getLayoutId() {
        return R.layout.source_activity_coalition_list;
    }

    @Override
    public void initEvent() {

    }

    private void bindViews(View view) {
        leftImage = (ImageView) view.findViewById(R.id.toolbar_image_left);
        tvLeft = (TextView) view.findViewById(R.id.toolbar_tv_left);
        titleView = (TextView) view.findViewById(R.id.toolbar_title);
        imageRight = (ImageView) view.findViewById(R.id.toolbar_image_right);
        tvRight = (TextView) view.findViewById(R.id.toolbar_tv_right);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        tabLayout = (CommonTabLayout) view.findViewById(R.id.commontab_layout);
        viewPager = (NoAnimationViewPager) view.findViewById(R.id.viewpager);
        leftClickView = view.findViewById(R.id.toolbar_image_left);
        leftClickView.setOnClickListener(v -> dispatchClick(v));
    }

    private void dispatchClick(View view) {
        onClick(view);
    }

    private void onClick(View view) {
        if (view.getId() == R.id.toolbar_image_left) {
            finish();
        }
    }

    public final void initTabs() {
        // Each entry carries only a title, with 0 for the other two arguments. A second call would
        // append another six entries to tabEntities.
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new tabentity.TabEntity2(titles[i], 0, 0));
        }
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(this);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {


            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the page changes, whether by swiping or through
                // onTabSelect.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onTabSelect(int position) {
        // Passing false jumps without the scroll animation, so tapping from the first tab to the
        // sixth switches directly.
        viewPager.setCurrentItem(position,false);
    }

    @Override
    public void onTabReselect(int position) {

    }

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        // Reuse a fragment already attached under the pager's switcher tag
        public final Fragment findFragment(ViewPager container, int position, Fragment tobeAddedFragment){
            String name = "android:switcher:" + container.getId() + ":" + position;
            Fragment fragment = CoalitionListActivity.this.getSupportFragmentManager().findFragmentByTag(name);
            return fragment != null ? fragment:tobeAddedFragment;
        }

        @Override
        public Fragment getItem(int position) {
            // The fragment numbers its pages from 1, so position 0 creates newInstance(1) and
            // position 5 creates newInstance(6). That new instance is discarded when a fragment
            // with the matching tag is already present.
            Fragment fragment = findFragment(viewPager,position,CoalitionListFragment.newInstance(position+1));
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
