/*
 * Checks the ranking boards and the fans and follows lists against data set up directly on the
 * StandIn rule's BackendServer through ServerCalls. Each test creates users and the relation
 * between them, switches the app to one account with ServerCalls.useAccount, opens the screen and
 * waits for the right fragment to load. The helpers page and board find those fragments among the
 * activity's fragments by their type or pageId field, since the pager creates them itself.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.velmevia.kuaizhuan.fragment.FriendListFragment;
import com.velmevia.kuaizhuan.fragment.RankingListFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The rankings and the friend lists. */
@RunWith(RobolectricTestRunner.class)
public class FriendScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void thePublishersBoardRanksTheUserWhoseTaskWasTaken() throws Exception {
        // Builds one finished order in four calls. The owner publishes a task of 5 places at 2,
        // and the taker calls app/userjd with state=1, which returns the jid. The taker then calls
        // app/userjd again with state=2 and an empty detail, and the owner calls app/shenhetong
        // with that jid and type=1.
        JSONObject owner = ServerCalls.register(server, "13800001401", "secret1");
        JSONObject taker = ServerCalls.register(server, "13800001402", "secret1");
        String rid = TaskLifeTest.publish(server, owner.getString("token"), "title=关注账号&num=5&price=2");
        String jid = new JSONObject(ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + rid + "&state=1")).getString("data");
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + rid + "&state=2&detail=[]");
        ServerCalls.call(server, "app/shenhetong", "token=" + owner.getString("token") + "&fid=" + rid + "&jid=" + jid + "&type=1");
        // The ranking is viewed as the taker, not as the owner.
        ServerCalls.useAccount(taker);

        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        // Moving the pager to item 1 brings in the board with pageId "2". The wait passes once its
        // first row shows the owner's name, and the count reads 1单 for the one order.
        ranking.VpNewsContext.setCurrentItem(1);
        String name = owner.getString("username");
        assertTrue(Waits.until(() -> board(ranking, "2") != null && name.equals(board(ranking, "2").firstName.getText().toString())));
        assertEquals("1单", board(ranking, "2").firstCount.getText().toString());
    }

    @Test
    public void theFansAndFollowsListsShowWhoFollowsWhom() throws Exception {
        JSONObject fan = ServerCalls.register(server, "13800001403", "secret1");
        JSONObject user = ServerCalls.register(server, "13800001404", "secret1");
        // fan follows user through app/gzuser, passing user's id as fuid.
        ServerCalls.call(server, "app/gzuser", "token=" + fan.getString("token") + "&fuid=" + user.getString("id"));

        ServerCalls.useAccount(user);
        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        // On user's type 0 page the list holds exactly one entry, the fan, with getGuanzhu "0".
        assertTrue(Waits.until(() -> page(friends, 0) != null && page(friends, 0).friendAdapter != null));
        assertEquals(1, page(friends, 0).friendAdapter.getData().size());
        assertEquals(fan.getString("username"), page(friends, 0).friendAdapter.getData().get(0).getNickname());
        assertEquals("0", page(friends, 0).friendAdapter.getData().get(0).getGuanzhu());

        ServerCalls.useAccount(fan);
        FriendListActivity fans = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        // For the fan, the pager's second page, of type 1, lists user under getFname.
        fans.viewpager.setCurrentItem(1);
        assertTrue(Waits.until(() -> page(fans, 1) != null && page(fans, 1).attentionAdapter != null));
        assertEquals(user.getString("username"), page(fans, 1).attentionAdapter.getData().get(0).getFname());
    }

    /**
     * Returns the FriendListFragment of the given type whose view exists, or null while the pager
     * has not created it; callers wait until it is non-null.
     */
    private static FriendListFragment page(FriendListActivity friends, int type) {
        for (Fragment f : friends.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendListFragment && ((FriendListFragment) f).type == type && f.getView() != null) {
                return (FriendListFragment) f;
            }
        }
        return null;
    }

    /**
     * Returns the RankingListFragment whose pageId matches, or null if none has been added yet;
     * unlike page, it does not require a view.
     */
    private static RankingListFragment board(RankingActivity ranking, String pageId) {
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingListFragment && pageId.equals(((RankingListFragment) f).pageId)) {
                return (RankingListFragment) f;
            }
        }
        return null;
    }
}
