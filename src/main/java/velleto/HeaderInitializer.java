package velleto;

import android.content.Context;

import androidx.annotation.NonNull;

import hithizcv.mtzoy_2;

public interface HeaderInitializer {
    /**
     * Called with the context and the host layout; neither argument may be null.
     */
    void initHeader(@NonNull Context context, @NonNull mtzoy_2 refreshLayout);
}
