// Stand-in for IndexableRecyclerView's layout (the library is not served by Maven Central): a
// RecyclerView listing the header adapters' rows, then the adapter's items group by group, each under
// its title row; a tap on an item reaches the adapter's content click listener. No side index bar.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {
    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final List<IndexableHeaderAdapter> headers = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private final RowsAdapter rowsAdapter = new RowsAdapter();
    private IndexableAdapter adapter;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.setAdapter(rowsAdapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Stored but never read, so items always sort as IndexableAdapter.setDatas does; in the
     * library the mode picks comparing the first letter only, all letters, or nothing past the
     * first letter.
     */
    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        refresh();
    }

    public <T> void addHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.add(headerAdapter);
        refresh();
    }

    public <T> void removeHeaderAdapter(IndexableHeaderAdapter<T> headerAdapter) {
        headers.remove(headerAdapter);
        refresh();
    }

    /**
     * This and the next three do nothing, as this layout has no index bar, letter overlay or
     * sticky title; in the library they style the letter shown while the bar is touched, show
     * every letter in the bar and pin the current title on top.
     */
    public void setOverlayStyle_Center() {
    }

    public void setOverlayStyle_MaterialDesign(int color) {
    }

    public void showAllLetter(boolean show) {
    }

    public void setStickyEnable(boolean enable) {
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    void refresh() {
        rows.clear();
        for (IndexableHeaderAdapter header : headers) {
            if (header.getIndexTitle() != null) {
                rows.add(new Object[]{TYPE_TITLE, header.getIndexTitle(), null});
            }
            for (Object item : header.getDatas()) {
                rows.add(new Object[]{header.getItemViewType(), item, header});
            }
        }
        if (adapter != null) {
            String last = null;
            for (Object o : adapter.getWrappers()) {
                EntityWrapper wrapper = (EntityWrapper) o;
                if (!wrapper.getIndex().equals(last)) {
                    last = wrapper.getIndex();
                    rows.add(new Object[]{TYPE_TITLE, last, null});
                }
                rows.add(new Object[]{TYPE_CONTENT, wrapper, null});
            }
        }
        rowsAdapter.notifyDataSetChanged();
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return (Integer) rows.get(position)[0];
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            }
            if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter header : headers) {
                if (header.getItemViewType() == viewType) {
                    return header.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no adapter for view type " + viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            final Object[] row = rows.get(position);
            int type = (Integer) row[0];
            if (type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, (String) row[1]);
            } else if (type == TYPE_CONTENT) {
                final EntityWrapper wrapper = (EntityWrapper) row[1];
                adapter.onBindContentViewHolder(holder, (IndexableEntity) wrapper.getData());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IndexableAdapter.OnItemContentClickListener listener = adapter.getOnItemContentClickListener();
                        if (listener != null) {
                            listener.onItemClick(v, wrapper.getOriginalPosition(),
                                    holder.getAdapterPosition(), wrapper.getData());
                        }
                    }
                });
            } else {
                ((IndexableHeaderAdapter) row[2]).onBindContentViewHolder(holder, row[1]);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
