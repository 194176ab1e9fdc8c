/*
 * Supplies one LobbyListFragment per lobby tab to a ViewPager. The tab titles come from titles,
 * and each fragment's "pageId" argument comes from the pageIds entry at the same index. getItem
 * always builds a new fragment first, but if the FragmentManager already holds a fragment under
 * the tag made from the pager id and the position, it returns that one instead.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velmevia.kuaizhuan.fragment.LobbyListFragment;

import java.util.List;

/**
 * 大厅ViewPager
 */
public class LobbyPageAdapter extends FragmentStatePagerAdapter {

    public FragmentManager fragmentManager;
    public List<String> titles;
    public List pageIds;
    public Context context;
    public ViewPager viewPager;

    public LobbyPageAdapter(FragmentManager fm, Context context, List titles, List pageIds, ViewPager viewPager) {
        super(fm);
        this.fragmentManager = fm;
        this.titles = titles;
        this.context = context;
        this.viewPager = viewPager;
        this.pageIds = pageIds;
    }

    @Override
    public int getCount() {
        // Null titles gives zero pages, which also keeps getPageTitle from being called. pageIds
        // needs at least as many entries as titles.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = new LobbyListFragment();
        Bundle bundle = new Bundle();
        // String.valueOf turns any element type into text; a null entry becomes the string "null".
        bundle.putString("pageId", String.valueOf(pageIds.get(position)));
        f.setArguments(bundle);
        f = resolveFragment(fragmentManager, viewPager, position, f);
        return f;
    }

    private Fragment resolveFragment(FragmentManager fm, ViewPager viewPager, int position, Fragment fallbackFragment) {
        // For example, pager id 7 and position 2 give the tag "android:switcher:7:2".
        String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;
        Fragment currentFragment = fm.findFragmentByTag(fragmentTag);

        return currentFragment == null ? fallbackFragment : currentFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
