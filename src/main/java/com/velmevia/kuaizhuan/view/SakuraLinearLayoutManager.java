/*
 * Wraps LinearLayoutManager's child layout in a try: an IndexOutOfBoundsException from that pass
 * is caught, and everything else is inherited unchanged.
 */
package com.velmevia.kuaizhuan.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for lists whose data is replaced while a layout pass runs: the
 * "Inconsistency detected" IndexOutOfBoundsException of that pass is dropped (the next pass lays
 * out the new data) instead of closing the app.
 */
public class SakuraLinearLayoutManager extends LinearLayoutManager {

    public SakuraLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The stack trace goes to standard error and nothing is rethrown, so the caller's
            // layout carries on as if the pass had finished.
            e.printStackTrace();
        }
    }
}
