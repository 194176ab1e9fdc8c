/*
 * Either a row kind's listener or the adapter-wide one; YLMultiRecycleAdapter calls the row kind's
 * first.
 */
package com.draralio.sdk.common.ui.recycle;

/** Told when a row comes onto and goes off the screen. */
public interface ViewAttachedToWindowListener {
    void onViewAttachedToWindow(BaseViewHolder holder);

    void onViewDetachedFromWindow(BaseViewHolder holder);
}
