/*
 * A row's views are looked up once, in the constructor. bind stores each new item before
 * onBindViewHolder shows it, so getData and taps see the current item. The adapter sets the click
 * listener after construction.
 */
package com.draralio.sdk.common.ui.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.draralio.sdk.common.ui.inter.OnItemClickListener;

/**
 * Row holder of the SDK's lists: inflates its layout, then initView finds the views; onBindViewHolder
 * fills them from one item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    private T data;
    OnItemClickListener<T> clickListener;

    public BaseViewHolder(Context context, ViewGroup parent, int layoutId) {
        super(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // itemView is already inflated here, so initView can find its views in it.
        initView();
    }

    public abstract void initView();

    public abstract void onBindViewHolder(T data);

    void bind(T data) {
        this.data = data;
        onBindViewHolder(data);
    }

    public T getData() {
        return data;
    }

    public int getViewHolderPosition() {
        // Returns RecyclerView.NO_POSITION (-1) while the row has no adapter position.
        return getAdapterPosition();
    }

    /** Hands a tap on the row or one of its views to the adapter's click listener. */
    protected void performItemClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v, getViewHolderPosition(), data);
        }
    }
}
