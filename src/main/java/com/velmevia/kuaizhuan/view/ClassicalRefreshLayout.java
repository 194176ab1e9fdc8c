/*
 * Installs a ClassicalHeader as soon as the layout is built, so users of this class only set a
 * listener and call refreshComplete. The header reacts to JRefreshLayout's callbacks. Prepare and
 * reset show the pull text, scroll swaps between pull and release, refresh shows the spinner, and
 * complete shows the outcome.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;

/**
 * JRefreshLayout with the classic header: a line of text that follows the pull ("pull down",
 * "release", "refreshing", then the outcome) and a spinner while refreshing.
 */
public class ClassicalRefreshLayout extends JRefreshLayout {

    public ClassicalRefreshLayout(Context context) {
        this(context, null);
    }

    public ClassicalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHeaderView(new ClassicalHeader(context));
    }

    static class ClassicalHeader extends LinearLayout implements JRefreshHeader {
        private final ProgressBar progress;
        private final TextView text;
        private final int height;

        ClassicalHeader(Context context) {
            super(context);
            // One height drives everything: the minimum size, the refresh trigger, the maximum
            // pull (three times it) and the text's left padding (a sixth of it).
            height = getResources().getDimensionPixelSize(R.dimen.views_refresh_header_height);
            setGravity(Gravity.CENTER);
            setMinimumHeight(height);
            progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progress.setVisibility(GONE);
            addView(progress);
            text = new TextView(context);
            text.setTextColor(getResources().getColor(R.color.views_text_grey));
            text.setPadding(height / 6, 0, 0, 0);
            addView(text);
            // Called with null only to set the starting text and hide the spinner; onReset does
            // not use the layout.
            onReset(null);
        }

        @Override
        public void onPrepare(JRefreshLayout layout) {
            text.setText(R.string.views_refresh_pull);
        }

        @Override
        public void onScroll(JRefreshLayout layout, int pullDistance, float maxDistance, boolean automatic) {
            // The text only follows the finger; animated moves and a refresh in progress leave it
            // alone. Switching at height matches the layout's rule that a release at an offset of
            // refreshHeight or more starts a refresh.
            if (!automatic && !layout.isRefreshing()) {
                text.setText(pullDistance >= height ? R.string.views_refresh_release : R.string.views_refresh_pull);
            }
        }

        @Override
        public void onRefresh(JRefreshLayout layout) {
            progress.setVisibility(VISIBLE);
            text.setText(R.string.views_refresh_refreshing);
        }

        @Override
        public void onComplete(JRefreshLayout layout, boolean success) {
            progress.setVisibility(GONE);
            text.setText(success ? R.string.views_refresh_done : R.string.views_refresh_failed);
        }

        @Override
        public int maxOffsetHeight() {
            // E.g. height 60 lets the content move down 180px, which takes 360px of finger travel
            // at the layout's halved pull.
            return height * 3;
        }

        @Override
        public int refreshHeight() {
            return height;
        }

        @Override
        public long failingRetention() {
            // The failure message stays 800ms before the content moves back, twice the 400ms given
            // to success.
            return 800;
        }

        @Override
        public long succeedRetention() {
            return 400;
        }

        @Override
        public void onReset(JRefreshLayout layout) {
            progress.setVisibility(View.GONE);
            text.setText(R.string.views_refresh_pull);
        }
    }
}
