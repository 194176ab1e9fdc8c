/*
 * setAdapter wraps the given adapter in FooterAdapter, which puts the footer at position
 * inner.getItemCount() and passes the inner adapter's change notices on. spanFooter runs after
 * both setAdapter and setLayoutManager, so whichever comes last, the footer fills a grid row.
 * onScrolled sets loading and shows the loading view before calling the listener. Only after
 * loadMoreComplete or loadMoreEnd clears loading can the next load start.
 */
package com.velmevia.kuaizhuan.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView with paging: one footer row after the adapter's items shows the loading view
 * while a page loads and the end view once there is no more. Scrolling down to the end calls the
 * LoadMoreListener (once, until loadMoreComplete or loadMoreEnd), while loading more is allowed.
 * Also reports row clicks to an AdapterView.OnItemClickListener (parent null, the adapter's
 * position and item id).
 */
public class HaoRecyclerView extends RecyclerView {

    /**
     * Footer view type; an inner adapter type equal to this value would be handled as the footer.
     */
    private static final int FOOTER_TYPE = Integer.MIN_VALUE + 7;

    /**
     * Created once and used as the item view of every footer holder; it holds both the loading and
     * the end view.
     */
    private final FrameLayout footer;
    private View loadingView;
    private View endView;
    private View shown;
    private LoadMoreListener loadMoreListener;
    private AdapterView.OnItemClickListener itemClickListener;
    private boolean canLoadMore = true;
    /**
     * Set when a page is asked for and cleared by loadMoreComplete or loadMoreEnd; while set,
     * scrolling asks for nothing.
     */
    private boolean loading;
    private FooterAdapter wrapper;

    public HaoRecyclerView(Context context) {
        this(context, null);
    }

    public HaoRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HaoRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        footer = new FrameLayout(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFootLoadingView(View view) {
        loadingView = replaceFooterChild(loadingView, view);
    }

    public void setFootEndView(View view) {
        endView = replaceFooterChild(endView, view);
    }

    private View replaceFooterChild(View old, View view) {
        if (old != null) footer.removeView(old);
        footer.addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // If the replaced view was showing, the new one takes over, e.g. a loading view swapped
        // during a load stays visible.
        if (old != null && shown == old) shown = view;
        showFooter(shown);
        return view;
    }

    /** Shows one footer child (or none). */
    private void showFooter(View view) {
        shown = view;
        // Hidden children are GONE, so with none shown the footer row takes no height.
        if (loadingView != null) loadingView.setVisibility(view == loadingView ? VISIBLE : GONE);
        if (endView != null) endView.setVisibility(view == endView ? VISIBLE : GONE);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Allowing it again takes the end view away. */
    public void setCanloadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Turning it off hides nothing and shows no end view; only loadMoreEnd shows that view.
        if (canLoadMore && shown == endView) showFooter(null);
    }

    /** The page asked for has arrived (or failed): hides the loading view. */
    public void loadMoreComplete() {
        loading = false;
        showFooter(null);
    }

    /** The last page has arrived: no more loading, the end view shows. */
    public void loadMoreEnd() {
        loading = false;
        canLoadMore = false;
        showFooter(endView);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // All of these must hold: a downward scroll, loading allowed and not running, a listener
        // and an adapter, at least one real item, and no room left to scroll down. So an empty
        // list never asks for a page, and a list too short to scroll never gets the downward
        // scroll that would ask.
        if (dy > 0 && canLoadMore && !loading && loadMoreListener != null && wrapper != null
                && wrapper.inner.getItemCount() > 0 && !canScrollVertically(1)) {
            loading = true;
            showFooter(loadingView);
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old wrapper stops listening to its inner adapter, so that adapter's later notices no
        // longer reach it.
        if (wrapper != null) wrapper.inner.unregisterAdapterDataObserver(wrapper.forward);
        wrapper = adapter == null ? null : new FooterAdapter(adapter);
        super.setAdapter(wrapper);
        spanFooter();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        spanFooter();
    }

    /** In a grid the footer takes the whole row. */
    private void spanFooter() {
        if (!(getLayoutManager() instanceof GridLayoutManager) || wrapper == null) return;
        GridLayoutManager grid = (GridLayoutManager) getLayoutManager();
        GridLayoutManager.SpanSizeLookup own = grid.getSpanSizeLookup();
        // Unwrapped first, so calling setAdapter or setLayoutManager again replaces the footer
        // lookup instead of nesting one inside another.
        if (own instanceof FooterSpan) own = ((FooterSpan) own).own;
        grid.setSpanSizeLookup(new FooterSpan(grid, own));
    }

    private class FooterSpan extends GridLayoutManager.SpanSizeLookup {
        final GridLayoutManager grid;
        final GridLayoutManager.SpanSizeLookup own;

        FooterSpan(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup own) {
            this.grid = grid;
            this.own = own;
        }

        @Override
        public int getSpanSize(int position) {
            // With 9 inner items and 3 columns, position 9 is the footer and gets all 3 spans;
            // other positions keep the earlier lookup's answer.
            return wrapper != null && position == wrapper.inner.getItemCount() ? grid.getSpanCount() : own.getSpanSize(position);
        }
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        final Adapter<ViewHolder> inner;
        /**
         * Positions before the footer are the same in both adapters, so ranges go on unchanged; a
         * move is passed on as a full change.
         */
        final AdapterDataObserver forward = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notifyItemRangeChanged(start, count);
            }

            @Override
            public void onItemRangeChanged(int start, int count, Object payload) {
                notifyItemRangeChanged(start, count, payload);
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                notifyItemRangeInserted(start, count);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                notifyItemRangeRemoved(start, count);
            }

            @Override
            public void onItemRangeMoved(int from, int to, int count) {
                notifyDataSetChanged();
            }
        };

        @SuppressWarnings("unchecked")
        FooterAdapter(Adapter<?> inner) {
            this.inner = (Adapter<ViewHolder>) inner;
            // Set here, before setAdapter lets RecyclerView register its observer, because an
            // adapter that has observers rejects a change of stable ids.
            setHasStableIds(inner.hasStableIds());
            inner.registerAdapterDataObserver(forward);
        }

        @Override
        public int getItemCount() {
            // One more than the inner count, so even an empty adapter shows one row: the footer.
            return inner.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == inner.getItemCount() ? FOOTER_TYPE : inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return position == inner.getItemCount() ? NO_ID : inner.getItemId(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType != FOOTER_TYPE) return inner.onCreateViewHolder(parent, viewType);
            // The single footer frame may still sit under an earlier parent. A view can have only
            // one parent, so it is taken out first.
            if (footer.getParent() != null) ((ViewGroup) footer.getParent()).removeView(footer);
            return new ViewHolder(footer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Routed through the payload version, so the inner adapter always gets the
            // three-argument call.
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // The footer's look comes from showFooter, so there is nothing to bind.
            if (holder.getItemViewType() == FOOTER_TYPE) return;
            inner.onBindViewHolder(holder, position, payloads);
            if (itemClickListener != null) {
                // Set on each bind, replacing the earlier listener. The position is read at click
                // time, so items moved since binding report where they are now.
                holder.itemView.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (at != NO_POSITION && at < inner.getItemCount()) {
                        itemClickListener.onItemClick(null, v, at, inner.getItemId(at));
                    }
                });
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Holder callbacks for the footer stay here, because the inner adapter never created
            // that holder.
            if (holder.getItemViewType() != FOOTER_TYPE) inner.onViewRecycled(holder);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != FOOTER_TYPE) inner.onViewAttachedToWindow(holder);
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (holder.getItemViewType() != FOOTER_TYPE) inner.onViewDetachedFromWindow(holder);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
        }
    }
}
