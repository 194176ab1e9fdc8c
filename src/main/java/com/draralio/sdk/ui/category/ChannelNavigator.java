/*
 * Builds one clickable title per channel in a horizontal row that scrolls when it is wider than
 * the screen. A tap sets the pager's page, and onPageSelected recolours all titles so only the
 * chosen one is red and selected. The indicator calls the attach and page methods; scroll progress
 * is ignored.
 */
package com.draralio.sdk.ui.category;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.draralio.sdk.data.entity.Channel;
import com.draralio.sdk.uibase.ui.tabindicator.navigator.IPagerNavigator;

import java.util.List;

/** The channel tabs: one title a channel; a tap turns the pager to it, the selected one is marked. */
public class ChannelNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titles;

    public ChannelNavigator(Context context, List<Channel> channels, final ViewPager pager) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        titles = new LinearLayout(context);
        titles.setOrientation(LinearLayout.HORIZONTAL);
        // The width wraps the titles, so a long row overflows and the scroll view lets it be
        // scrolled.
        addView(titles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < channels.size(); i++) {
            // A final copy of i for the listener, so each title keeps its own index.
            final int index = i;
            TextView title = new TextView(context);
            title.setText(channels.get(i).getName());
            title.setGravity(Gravity.CENTER);
            // The padding is in pixels, not dp, so it looks smaller on denser screens.
            title.setPadding(30, 0, 30, 0);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            titles.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void onAttachToIndicator() {
        // Marks page 0 at attach, before any page selection arrives.
        onPageSelected(0);
    }

    @Override
    public void onDetachFromIndicator() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Child i is title i; a position outside the row marks no title.
        for (int i = 0; i < titles.getChildCount(); i++) {
            TextView title = (TextView) titles.getChildAt(i);
            title.setSelected(i == position);
            title.setTextColor(i == position ? Color.RED : Color.DKGRAY);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
