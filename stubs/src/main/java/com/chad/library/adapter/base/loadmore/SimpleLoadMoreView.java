// Stand-in for the list-adapter library (version 2 API, not served by Maven Central): the
// load-more row used when the app sets none, three centred texts built in code.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SimpleLoadMoreView extends LoadMoreView {
    private final int loadingId = View.generateViewId();
    private final int failId = View.generateViewId();
    private final int endId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout row = new FrameLayout(parent.getContext());
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        addText(row, loadingId, "正在加载中...");
        addText(row, failId, "加载失败，请点我重试");
        addText(row, endId, "没有更多数据");
        return row;
    }

    private static void addText(FrameLayout row, int id, String text) {
        TextView view = new TextView(row.getContext());
        view.setId(id);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(View.GONE);
        row.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        // The library names its own load-more layout here. This stub returns 0 instead, and its
        // overridden createView builds the row in code, so the 0 is never inflated.
        return 0;
    }

    @Override
    public int getLoadingViewId() {
        return loadingId;
    }

    @Override
    public int getLoadFailViewId() {
        return failId;
    }

    @Override
    public int getLoadEndViewId() {
        return endId;
    }
}
