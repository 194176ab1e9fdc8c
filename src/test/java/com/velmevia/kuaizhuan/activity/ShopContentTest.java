/*
 * Checks the lobby in shield mode: with the shield flag set, the lobby lists the shop items an
 * operator stored in the server, under the operator's tabs, and tapping a row opens
 * ShieldDetailActivity with that item's id. Data is seeded straight into the store, and the list
 * fragment is found by walking the activity's fragments and their child fragments.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.library.libcommon.utils.SpUtil;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.fragment.LobbyListFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The shielded channel's operator-set shop content: listed in the lobby and opened in its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopContentTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anOperatorShopEntryIsListedUnderItsTabInTheShieldedLobbyAndOpensItsDetails() throws Exception {
        JSONObject user = ServerCalls.register(standIn.server, "13800000031", "secret1");
        ServerCalls.useAccount(user);
        // The shield flag is written before the lobby is built, so it is already in place when the
        // lobby starts.
        SpUtil.putAndApply(App.instance, "shield", true);
        String tab = standIn.server.store().addShopTab("居家");
        standIn.server.store().addShopTab("数码");
        // The item goes under the first tab only, so the second tab is listed but empty.
        String id = standIn.server.store().addShopItem(tab, "保温杯", "19.9", "39.9", "夏天也好用");

        LobbyAcitivty lobby = Robolectric.buildActivity(LobbyAcitivty.class).setup().get();
        // The fragment exists only after the lobby's pages attach, and its list fills only when
        // its data arrives, so the test polls for both.
        assertTrue(Waits.until(() -> lobbyList(lobby) != null && lobbyList(lobby).taskAdapter.getData().size() == 1));
        // the operator's tabs, the first one listing its entry
        assertEquals(1, shownTexts(lobby, "居家").size());
        assertEquals(1, shownTexts(lobby, "数码").size());
        LobbyListFragment list = lobbyList(lobby);
        assertEquals("保温杯", list.taskAdapter.getData().get(0).getTitle());
        // The listed shop entry has channeltype 1.
        assertEquals(1, list.taskAdapter.getData().get(0).getChanneltype());

        row(list.taskListView, 0).performClick();
        Intent opened = shadowOf(lobby).getNextStartedActivity();
        assertEquals(ShieldDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(id, opened.getStringExtra("id"));

        ShieldDetailActivity detail = Robolectric.buildActivity(ShieldDetailActivity.class, opened).setup().get();
        assertTrue(Waits.until(() -> "保温杯".equals(detail.tvHeaderTitle.getText().toString())));
        // Both prices are shown with a ￥ prefix.
        assertEquals("￥19.9", detail.tvHeaderPrice.getText().toString());
        assertEquals("￥39.9", detail.tvHeaderFee.getText().toString());
        assertEquals("夏天也好用", detail.tvHeaderRecommend.getText().toString());
    }

    /**
     * Collects every view in the window whose text matches; the count tells how often the text is
     * shown.
     */
    private static ArrayList<View> shownTexts(LobbyAcitivty lobby, String text) {
        ArrayList<View> found = new ArrayList<>();
        lobby.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }

    /**
     * Measures unspecified and lays out a 1000×4000 frame so the rows get view holders; the call
     * throws if the position is not laid out.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The LobbyListFragment sits as a child of one of the activity's fragments; only one that
     * already has a view counts, and null is returned until it does.
     */
    private static LobbyListFragment lobbyList(LobbyAcitivty lobby) {
        for (Fragment f : lobby.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof LobbyListFragment && child.getView() != null) return (LobbyListFragment) child;
            }
        }
        return null;
    }
}
