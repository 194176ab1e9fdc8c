/*
 * Callback that configures a refresh layout's header, given a context and the layout.
 */
package velleto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface HeaderInitializer {
    void initHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
