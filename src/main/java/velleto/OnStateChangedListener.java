package velleto;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import hithizcv.mtzoy_2;

public interface OnStateChangedListener {
    /**
     * Restricted to the library and subclasses; the old and new states are both non-null.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull mtzoy_2 refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
