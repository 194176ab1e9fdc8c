/*
 * Combines several YLRecycleAdapter row kinds into one RecyclerView adapter over a shared list.
 * The view type is the row kind's index, or -1 for the footer, and it picks which creator makes
 * the holder and which click and attach listeners apply. Configure with the chained setters before
 * attaching to a list, swap data with setDataList, and announce changes through the notify
 * wrappers.
 */
package com.draralio.sdk.common.ui.recycle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.draralio.sdk.data.entity.MediaInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's list adapter: videos are rows of the first item adapter, any other item a row of the
 * second; a footer row follows them. Binding a row within preLoadNumber of the end asks the
 * pre-load listener for more.
 */
public class YLMultiRecycleAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Negative, so it can never clash with an index into adapters.
     */
    private static final int TYPE_FOOT = -1;
    private final List<YLRecycleAdapter> adapters = new ArrayList<>();
    /**
     * Holds the caller's own list, not a copy; after changing it the caller must call a notify
     * method.
     */
    private List dataList = new ArrayList();
    private IViewHolderCreator<Object> footCreator;
    /**
     * How many rows before the last one a bind starts loading more; 0 means only the last row,
     * which is the footer when there is one.
     */
    private int preLoadNumber;
    private OnPreLoadListener preLoadListener;
    private ViewAttachedToWindowListener attachListener;

    public YLMultiRecycleAdapter itemAdapter(YLRecycleAdapter... itemAdapters) {
        for (YLRecycleAdapter a : itemAdapters) adapters.add(a);
        return this;
    }

    public YLMultiRecycleAdapter footCreator(IViewHolderCreator<Object> footCreator) {
        this.footCreator = footCreator;
        return this;
    }

    public YLMultiRecycleAdapter preLoadNumber(int preLoadNumber) {
        this.preLoadNumber = preLoadNumber;
        return this;
    }

    public YLMultiRecycleAdapter preLoadListener(OnPreLoadListener preLoadListener) {
        this.preLoadListener = preLoadListener;
        return this;
    }

    public YLMultiRecycleAdapter viewAttachListener(ViewAttachedToWindowListener attachListener) {
        this.attachListener = attachListener;
        return this;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public void notifyDataSetChange() {
        notifyDataSetChanged();
    }

    public void notifyItemRangeInsert(int start, int count) {
        notifyItemRangeInserted(start, count);
    }

    public void notifyItemChange(int position, int payload) {
        notifyItemChanged(position, payload);
    }

    @Override
    public int getItemCount() {
        // The footer counts only when footCreator is set, e.g. 10 items plus a footer gives 11
        // rows.
        return dataList.size() + (footCreator != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= dataList.size()) return TYPE_FOOT;
        // With fewer than two row kinds every item uses the first; otherwise MediaInfo items get
        // type 0 and every other item type 1.
        return dataList.get(position) instanceof MediaInfo || adapters.size() < 2 ? 0 : 1;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) return footCreator.createViewHolder(parent.getContext(), parent, viewType);
        YLRecycleAdapter a = adapters.get(viewType);
        BaseViewHolder holder = a.creator.createViewHolder(parent.getContext(), parent, viewType);
        // The row kind's listener is copied onto the holder when the holder is made, so setting a
        // new one later reaches only holders made afterwards.
        holder.clickListener = a.clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The footer is bound with null data.
        holder.bind(position < dataList.size() ? dataList.get(position) : null);
        // Example: 20 items plus a footer give 21 rows; with preLoadNumber 3 the threshold is 21 -
        // 1 - 3 = 17, so binding any of positions 17 to 20 asks for more, once per bind while
        // hasMore is true.
        if (preLoadListener != null && position >= getItemCount() - 1 - preLoadNumber && preLoadListener.hasMore()) {
            preLoadListener.onLoadMore();
        }
    }

    private ViewAttachedToWindowListener itemListener(BaseViewHolder holder) {
        int type = holder.getItemViewType();
        // The footer's -1 matches no row kind, so only the adapter-wide listener hears about it.
        return type >= 0 && type < adapters.size() ? adapters.get(type).attachListener : null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        ViewAttachedToWindowListener l = itemListener(holder);
        if (l != null) l.onViewAttachedToWindow(holder);
        if (attachListener != null) attachListener.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        ViewAttachedToWindowListener l = itemListener(holder);
        if (l != null) l.onViewDetachedFromWindow(holder);
        if (attachListener != null) attachListener.onViewDetachedFromWindow(holder);
    }
}
