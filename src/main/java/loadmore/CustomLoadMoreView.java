/*
 * Tells the list adapter's load-more footer which layout to inflate and which view ids inside it
 * to show for the loading, failed and ended states.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.library.libcommon.R;

/**
 * The load-more row of the app's lists: a progress line while loading, a retry text after a
 * failure and an end text when there is no more data.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        // The three ids below must all exist in this layout, since the adapter switches between
        // them by id.
        return R.layout.common_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
