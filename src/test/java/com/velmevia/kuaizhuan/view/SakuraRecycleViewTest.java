/*
 * Checks SakuraRecycleView's paging. Scrolling to the end calls the load-more listener. Once
 * setFooterViewStatus is told that a page came back shorter than the page size, more scrolling
 * loads nothing and the footer shows its end view. The adapter reads its item count from a
 * one-element array, so the test can grow the list as a loaded page would.
 */
package com.velmevia.kuaizhuan.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SakuraRecycleViewTest {

    @Test
    public void loadsTheNextPageAtTheEndUntilAShortPageEndsTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SakuraRecycleView list = new SakuraRecycleView(activity);
        // 800 pixels over rows of 200 shows four of the ten rows, so the list has room to scroll
        // to its end.
        activity.setContentView(list, new FrameLayout.LayoutParams(480, 800));
        list.setLayoutManager(new SakuraLinearLayoutManager(activity));
        int[] rows = {10};
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return rows[0];
            }
        });
        int[] loads = {0};
        list.setLoadMoreListener(() -> loads[0]++);
        shadowOf(Looper.getMainLooper()).idle();

        // Both scrolls reach past the end, yet the assert counts one call, so reaching the end
        // again with no new data does not load twice.
        list.scrollBy(0, 5000);
        list.scrollBy(0, 5000);
        assertEquals(1, loads[0]);

        // page 1 brought 4 rows, fewer than the page size of 10: the end shows, no more loading
        rows[0] = 14;
        list.getAdapter().notifyDataSetChanged();
        // The arguments, as the comment above reads them: page 1, 4 rows returned, page size 10; 4
        // is less than 10, which marks the end.
        list.setFooterViewStatus(1, 4, "", 10);
        // Lets the new rows be laid out before scrolling again.
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollBy(0, 5000);
        assertEquals(1, loads[0]);
        // Data rows are 0 to 13, so position 14 is the footer the list adds after them.
        View footer = list.getLayoutManager().findViewByPosition(14);
        // Child 1 of the footer is the part that shows the list has ended.
        assertEquals(View.VISIBLE, ((ViewGroup) footer).getChildAt(1).getVisibility());
    }
}
