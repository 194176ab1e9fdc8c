// Stand-in for IndexableRecyclerView's adapter (the library is not served by Maven Central): the
// items sorted and grouped by the first letter of their index field ("#" for a field that does not
// start with a Latin letter, as no pinyin dictionary is at hand; those are sorted by the Chinese
// collation), each group under a title row.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    private List<EntityWrapper<T>> wrappers = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /**
     * Sorts and calls callback before returning, and never calls setFieldPinyinIndexBy; the
     * library converts each field to pinyin, hands it to setFieldPinyinIndexBy and sorts off the
     * main thread.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        List<EntityWrapper<T>> list = new ArrayList<>();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                T item = datas.get(i);
                list.add(new EntityWrapper<>(item, indexOf(item.getFieldIndexBy()), i));
            }
        }
        final Collator collator = Collator.getInstance(Locale.CHINA);
        Collections.sort(list, (a, b) -> {
            boolean aOther = "#".equals(a.getIndex()), bOther = "#".equals(b.getIndex());
            if (aOther != bOther) {
                return aOther ? 1 : -1;
            }
            int c = a.getIndex().compareTo(b.getIndex());
            return c != 0 ? c : collator.compare(String.valueOf(a.getData().getFieldIndexBy()),
                    String.valueOf(b.getData().getFieldIndexBy()));
        });
        wrappers = list;
        if (callback != null) {
            callback.onFinished(list);
        }
        if (layout != null) {
            layout.refresh();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        contentClickListener = listener;
    }

    public OnItemContentClickListener<T> getOnItemContentClickListener() {
        return contentClickListener;
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.refresh();
        }
    }

    List<EntityWrapper<T>> getWrappers() {
        return wrappers;
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }

    /**
     * Only a leading Latin letter gets its own group here; the library takes the first letter of
     * the field's pinyin, so Chinese names spread over A to Z.
     */
    private static String indexOf(String field) {
        if (field != null && !field.isEmpty()) {
            char c = Character.toUpperCase(field.charAt(0));
            if (c >= 'A' && c <= 'Z') {
                return String.valueOf(c);
            }
        }
        return "#";
    }
}
