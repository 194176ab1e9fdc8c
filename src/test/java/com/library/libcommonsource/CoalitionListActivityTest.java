/*
 * Seeds 35 commissions with the same timestamp for a newly logged-in user on the rule's
 * BackendServer. It then opens the coalition list screen and checks that the first tab pages
 * through them. A first load brings 30 rows, newest first, and scrolling to the end brings the
 * other 5. waitUntil runs the main looper between checks so the network answers can reach the
 * list.
 */
package com.library.libcommonsource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.library.libcommonsource.activity.CoalitionListActivity;
import com.library.libcommonsource.fragment.CoalitionListFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.BackendServer;
import testsupport.StandIn;
import testsupport.ServerCalls;

@RunWith(RobolectricTestRunner.class)
public class CoalitionListActivityTest {

    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void todayTabPagesThroughTheUsersCommissions() throws Exception {
        String uid = registerAndLogIn("13800000001");
        long now = System.currentTimeMillis();
        // 35 entries of 1.50 each make a running total of 35 × 1.50 = 52.50, which the newest row
        // must show as its balance.
        for (int i = 1; i <= 35; i++) {
            server.store().addCommission(uid, "邀请奖励" + i, "1.50", now);
        }

        CoalitionListActivity activity = Robolectric.buildActivity(CoalitionListActivity.class).setup().get();
        CoalitionListFragment today = (CoalitionListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, today.recordType);
        waitUntil(() -> today.adapter.getData().size() == 30);
        assertEquals("邀请奖励35", rowText(today.recyclerView, 0, R.id.tv_bank));
        assertEquals("+1.50", rowText(today.recyclerView, 0, R.id.tv_money));
        assertEquals("52.50", rowText(today.recyclerView, 0, R.id.tv_yue));

        // Scrolling to the last of the 30 loaded rows starts the next page load. Its 5 rows bring
        // the total to 35, with the first entry added now last.
        today.recyclerView.scrollToPosition(today.adapter.getItemCount() - 1);
        waitUntil(() -> today.adapter.getData().size() == 35);
        assertEquals("邀请奖励1", today.adapter.getData().get(34).getMiaoshu());
        assertEquals("1.50", today.adapter.getData().get(34).getAmount());
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // helper works only for positions on screen.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Registers through the server's own paths (captcha, SMS code) and keeps the session as log-in does. */
    private String registerAndLogIn(String phone) throws Exception {
        JSONObject user = ServerCalls.logIn(server, phone);
        return user.getString("id");
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each of up to 300 rounds moves the main looper's virtual clock 20 ms and sleeps 10 ms of
        // real time so background requests can finish. The last assert fails the test if the
        // condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
