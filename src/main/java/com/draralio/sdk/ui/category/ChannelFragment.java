/*
 * Inflates the channel layout and, once the view exists, asks the content server for the channel
 * list. It then either builds a pager with one feed page per channel and ties the tab row to it,
 * or shows the empty text for an empty list or an error. Answers that arrive after the fragment
 * has left its activity are dropped.
 */
package com.draralio.sdk.ui.category;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.draralio.sdk.data.entity.Channel;
import com.draralio.sdk.data.entity.ChannelList;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLDataRequest;
import com.draralio.sdk.ui.R;
import com.draralio.sdk.ui.feed.YLFeedFragment;
import com.draralio.sdk.uibase.ui.tabindicator.TabIndicator;

import java.util.List;

/**
 * The video feed's channel page: the channels the content server gives, as tabs over a pager of
 * their feeds; "暂无视频" when it gives none.
 */
public class ChannelFragment extends Fragment {
    TabIndicator tabIndicator;
    ViewPager pager;
    TextView empty;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // false means the view is not attached here; the fragment manager adds the returned view
        // to container.
        View v = inflater.inflate(R.layout.yl_fragment_channel, container, false);
        tabIndicator = v.findViewById(R.id.yl_channel_tabs);
        pager = v.findViewById(R.id.yl_channel_pager);
        empty = v.findViewById(R.id.yl_channel_empty);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The request starts on every view creation, so coming back from the back stack loads the
        // list again.
        YLDataRequest.request(Urls.getCommonUrl() + Path.CHANNEL_LIST, null, new YLCallBack<ChannelList>() {
            @Override
            public void onSuccess(ChannelList data) {
                // isAdded guards against an answer that comes after the fragment was removed, when
                // its views must not be touched; a null or empty list counts as no channels.
                if (isAdded() && data.getData() != null && !data.getData().isEmpty()) {
                    showChannels(data.getData());
                } else if (isAdded()) {
                    empty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int errCode, String errTip, String message) {
                if (isAdded()) empty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showChannels(final List<Channel> channels) {
        // Uses the child fragment manager because the feed pages live inside this fragment. With
        // this behaviour only the page on screen is resumed, and the others stay started.
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called for each page the adapter has not made yet, so channels must keep its
                // order and size while the pager uses it.
                return YLFeedFragment.newInstance(channels.get(position));
            }

            @Override
            public int getCount() {
                return channels.size();
            }
        });
        tabIndicator.setNavigator(new ChannelNavigator(getContext(), channels, pager));
        tabIndicator.setupWithViewPager(pager);
    }
}
