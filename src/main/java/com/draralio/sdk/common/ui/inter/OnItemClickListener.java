/*
 * Carries row taps from a BaseViewHolder out to the code that owns the list.
 */
package com.draralio.sdk.common.ui.inter;

import android.view.View;

/** A tap on a row, or on one of its views, with the row's position and item. */
public interface OnItemClickListener<T> {
    void onClick(View v, int position, T data);
}
