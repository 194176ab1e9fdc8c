package velleto;

import androidx.annotation.NonNull;

import hithizcv.mtzoy_2;

public interface OnLoadMoreListener {
    /**
     * Called with the layout that started loading more; the argument is non-null.
     */
    void onLoadMore(@NonNull mtzoy_2 refreshLayout);
}
