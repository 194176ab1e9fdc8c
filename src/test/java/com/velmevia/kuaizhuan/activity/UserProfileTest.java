package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.BlackListAdapter;
import com.velmevia.kuaizhuan.fragment.ShiledListFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    @Rule
    public final StandIn standIn = new StandIn();

    private int fans(String uid) throws Exception {
        JSONObject answer = new JSONObject(ServerCalls.call(standIn.server, "app/friends", "fuid=" + uid + "&type=1"));
        JSONArray list = answer.optJSONArray("data");
        return list == null ? 0 : list.length();
    }

    @Test
    public void anotherUsersProfileFollowedUnfollowedAndBlocked() throws Exception {
        JSONObject other = ServerCalls.register(standIn.server, "13800000012", "secret1");
        JSONObject me = ServerCalls.register(standIn.server, "13800000013", "secret1");
        ServerCalls.useAccount(me);

        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("id", other.getString("id"))).setup().get();
        TextView follow = profile.findViewById(R.id.tv_gaunzhu_me);
        assertTrue(Waits.until(() -> other.optString("username").contentEquals(((TextView) profile.findViewById(R.id.tv_username)).getText())));
        assertEquals("关注我", follow.getText().toString());
        follow.performClick();
        assertTrue(Waits.until(() -> "已关注".contentEquals(follow.getText())));
        assertEquals(1, fans(other.getString("id")));
        shadowOf(Looper.getMainLooper()).idle();
        follow.performClick();
        assertTrue(Waits.until(() -> "关注我".contentEquals(follow.getText())));
        assertEquals(0, fans(other.getString("id")));

        TextView block = profile.findViewById(R.id.tv_shield);
        shadowOf(Looper.getMainLooper()).idle();
        block.performClick();
        assertTrue(Waits.until(() -> "已屏蔽".contentEquals(block.getText())));

        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) friends.findViewById(R.id.commontab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();   // the blocked-users tab
        assertTrue(Waits.until(() -> {
            for (Fragment f : friends.getSupportFragmentManager().getFragments()) {
                if (f instanceof ShiledListFragment && ((ShiledListFragment) f).adapter != null
                        && ((ShiledListFragment) f).adapter.getData().size() == 1) {
                    return other.optString("username").equals(((ShiledListFragment) f).adapter.getData().get(0).getFname());
                }
            }
            return false;
        }));
    }

    @Test
    public void thePlatformBlacklistShowsPunishedUsers() throws Exception {
        JSONObject cheat = ServerCalls.register(standIn.server, "13800000016", "secret1");
        standIn.server.store().addPunishment(cheat.getString("id"), "恶意举报", "禁止接单", "7天");
        BlacklistActivity blacklist = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        BlackListAdapter adapter = blacklist.adapter;
        assertTrue(Waits.until(() -> adapter.getItems().size() == 1));
        assertEquals(cheat.getString("username"), adapter.getItems().get(0).getUsername());
        assertEquals("禁止接单", adapter.getItems().get(0).getPunishrule());
    }
}
