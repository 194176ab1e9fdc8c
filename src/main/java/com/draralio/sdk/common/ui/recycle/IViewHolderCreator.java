/*
 * YLMultiRecycleAdapter calls it with the row's view type, which is -1 for the footer.
 */
package com.draralio.sdk.common.ui.recycle;

import android.content.Context;
import android.view.ViewGroup;

/** Makes the rows of one kind. */
public interface IViewHolderCreator<T> {
    BaseViewHolder<T> createViewHolder(Context context, ViewGroup parent, int viewType);
}
