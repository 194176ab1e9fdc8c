/*
 * getData supplies the items and createViewHolder their rows. getData returns a raw List, so the
 * holder sees each item as an Object.
 */
package com.draralio.sdk.ui.configs.callback;

import android.content.Context;
import android.view.ViewGroup;

import com.draralio.sdk.common.ui.recycle.BaseViewHolder;

import java.util.List;

/** The host's extra items mixed into the feed: from startIndex, one after every interval videos. */
public interface ExtraDataCallback {
    int getInterval();

    int getStartIndex();

    List getData();

    BaseViewHolder<Object> createViewHolder(Context context, ViewGroup parent);
}
