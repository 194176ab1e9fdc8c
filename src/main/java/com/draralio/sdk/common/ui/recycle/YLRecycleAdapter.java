/*
 * Holds one row kind's creator and listeners, set by chained calls and read directly by
 * YLMultiRecycleAdapter in the same package. The creator must be set before the list needs a row
 * of this kind.
 */
package com.draralio.sdk.common.ui.recycle;

import com.draralio.sdk.common.ui.inter.OnItemClickListener;

/** One kind of row of a YLMultiRecycleAdapter: how its rows are made, tapped and shown. */
public class YLRecycleAdapter<T> {
    IViewHolderCreator<T> creator;
    OnItemClickListener<T> clickListener;
    ViewAttachedToWindowListener attachListener;

    public YLRecycleAdapter<T> itemCreator(IViewHolderCreator<T> creator) {
        this.creator = creator;
        return this;
    }

    public YLRecycleAdapter<T> clickListener(OnItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public YLRecycleAdapter<T> viewAttachListener(ViewAttachedToWindowListener attachListener) {
        this.attachListener = attachListener;
        return this;
    }
}
