/*
 * Footer row at the end of the feed list that shows one of four states. applyStyle first resets
 * the row to visible, with the spinner showing and the first label text, and then changes only
 * what the chosen Style needs: NONE hides the whole row, while NO_DATA and NO_NET hide the spinner
 * and swap the label. initView binds the three views once. onBindViewHolder does nothing, so the
 * footer's look changes only through applyStyle.
 */
package com.draralio.sdk.ui.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.draralio.sdk.common.ui.recycle.BaseViewHolder;
import com.draralio.sdk.common.ui.widget.LoadingView;
import com.draralio.sdk.ui.R;

public class LoadingFooterHolder extends BaseViewHolder<Object> {

    public enum Style {
        NONE,
        LOADING,
        NO_DATA,
        NO_NET
    }

    private LoadingView loadingView;
    private TextView loadingText;
    private ViewGroup rootLayout;

    public LoadingFooterHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.feed_loading_footer);
    }

    /**
     * Resetting before branching matters because holders are reused: a footer last set to NONE or
     * NO_NET would otherwise keep its GONE views. A null style matches no branch and leaves the
     * reset LOADING look.
     */
    public void applyStyle(Style style) {
        rootLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        loadingText.setText("加载中...");
        if (style == Style.NONE) {
            rootLayout.setVisibility(View.GONE);
        }
        else if (style == Style.LOADING) {
            loadingView.setVisibility(View.VISIBLE);
            loadingText.setText("加载中...");
        }
        else if (style == Style.NO_DATA) {
            loadingView.setVisibility(View.GONE);
            loadingText.setText("已经到底了~");
        }
        else if (style == Style.NO_NET) {
            loadingView.setVisibility(View.GONE);
            loadingText.setText("网络错误");
        }
    }

    @Override
    public void initView() {
        rootLayout = itemView.findViewById(R.id.root_layout);
        loadingView = itemView.findViewById(R.id.loading);
        loadingText = itemView.findViewById(R.id.loading_text);
        // The spinner gets a single color taken from resources, not from the list theme.
        loadingView.setColors(new int[]{ContextCompat.getColor(itemView.getContext(), R.color.yl_pgc_channel_title)});
    }

    /**
     * The footer has no per-item data, so binding leaves the current style in place.
     */
    @Override
    public void onBindViewHolder(Object data) {

    }
}
