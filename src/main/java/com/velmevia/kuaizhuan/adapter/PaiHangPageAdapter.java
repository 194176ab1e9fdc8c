/*
 * Serves ranking pages to a ViewPager, one RankingListFragment per id. Each fragment receives its
 * id as a "pageId" string argument. The constructor reuses any fragment the FragmentManager
 * already holds under the pager's tag for that position, so restored pages are not duplicated. The
 * page count comes from titles while pages come from ids, so both lists must be the same length.
 */
package com.velmevia.kuaizhuan.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velmevia.kuaizhuan.fragment.RankingListFragment;

import java.util.ArrayList;
import java.util.List;

public class PaiHangPageAdapter extends FragmentPagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;
    public Context context;

    /**
     * viewPager is used only to read its id for the fragment tag lookup, so it must already have
     * its final id.
     */
    public PaiHangPageAdapter(FragmentManager fm, Context context, List<String> titles, List ids, ViewPager viewPager) {
        super(fm);
        this.titles = titles;
        this.context = context;
        this.fragments = new ArrayList<>(ids.size());
        for (int i = 0; i < ids.size(); i++) {
            Fragment fragment = new RankingListFragment();
            Bundle bundle = new Bundle();
            // String.valueOf accepts ids of any element type in the raw list; for example the
            // Integer 7 becomes "7".
            bundle.putString("pageId", String.valueOf(ids.get(i)));
            fragment.setArguments(bundle);

            // When a restored fragment is found, the new fragment and its arguments are simply
            // discarded.
            Fragment fragment1 = findOrCreateFragment(fm, viewPager, i, fragment);
            fragments.add(fragment1);
        }
    }

    // Reuses a fragment the ViewPager already restored, otherwise the new one
    private Fragment findOrCreateFragment(FragmentManager fm, ViewPager viewPager, int position, Fragment fragment1) {
        // This tag matches the one FragmentPagerAdapter gives a page by default: the pager's view
        // id and the position, joined with ':'.
        Fragment fragment = fm.findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        return fragment != null ? fragment : fragment1;
    }

    @Override
    public int getCount() {
        // Null titles give zero pages. A titles list longer than ids would make getItem index past
        // the end of fragments.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
