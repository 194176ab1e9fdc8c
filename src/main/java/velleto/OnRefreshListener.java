package velleto;

import androidx.annotation.NonNull;

import hithizcv.mtzoy_2;

public interface OnRefreshListener {
    /**
     * Called with the layout that started the refresh; the argument is non-null.
     */
    void onRefresh(@NonNull mtzoy_2 refreshLayout);
}
