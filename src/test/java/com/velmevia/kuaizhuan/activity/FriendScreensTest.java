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

import brilaza.UserSession;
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
        JSONObject owner = ServerCalls.register(server, "13800001401", "secret1");
        JSONObject taker = ServerCalls.register(server, "13800001402", "secret1");
        String rid = new JSONObject(ServerCalls.call(server, "app/fabu", "token=" + owner.getString("token")
                + "&title=关注账号&num=5&price=2")).getString("data");
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + rid + "&state=1");
        UserSession.getInstance().saveUserInfo(taker.getString("id"), taker.getString("username"), "", taker.getString("token"));

        RankingActivity ranking = Robolectric.buildActivity(RankingActivity.class).setup().get();
        ranking.VpNewsContext.setCurrentItem(1);
        String name = owner.getString("username");
        assertTrue(Waits.until(() -> board(ranking, "2") != null && name.equals(board(ranking, "2").firstName.getText().toString())));
        assertEquals("1单", board(ranking, "2").firstCount.getText().toString());
    }

    private static RankingListFragment board(RankingActivity ranking, String pageId) {
        for (Fragment f : ranking.getSupportFragmentManager().getFragments()) {
            if (f instanceof RankingListFragment && pageId.equals(((RankingListFragment) f).pageId)) {
                return (RankingListFragment) f;
            }
        }
        return null;
    }
}
