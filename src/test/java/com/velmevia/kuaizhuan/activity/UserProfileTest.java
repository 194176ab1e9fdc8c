package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.BlackListAdapter;
import com.velmevia.kuaizhuan.fragment.ShiledListFragment;
import com.velmevia.kuaizhuan.fragment.UserDetailFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;

import network2.ServerUrls;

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
    public void followingAUserTheServerDoesNotKnowAsksToTryAgainLater() throws Exception {
        ServerCalls.logIn(standIn.server, "13800000016");

        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("id", "999999")).setup().get();
        assertTrue(Waits.until(() -> !profile.loadingDialog.isShowing()));   // answered: 用户不存在, no data
        profile.findViewById(R.id.tv_gaunzhu_me).performClick();
        assertEquals("未获取到数据，请稍后再试！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anotherUsersPageShowsTheirReportsAndCreditAndItsFansTabOnTheFirstTap() throws Exception {
        standIn.server.store().addCreditLevel(100, "信用良好");
        JSONObject other = ServerCalls.register(standIn.server, "13800000017", "secret1");
        JSONObject fan = ServerCalls.register(standIn.server, "13800000018", "secret1");
        JSONObject taker = ServerCalls.register(standIn.server, "13800000019", "secret1");
        JSONObject me = ServerCalls.register(standIn.server, "13800000020", "secret1");
        String task = TaskLifeTest.publish(standIn.server, other.getString("token"), "title=关注账号&num=5&price=2");
        String fanTake = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + fan.getString("token") + "&rid=" + task + "&state=1")).getString("data");
        String takerTake = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + taker.getString("token") + "&rid=" + task + "&state=1")).getString("data");
        // One report against the user stands and one is withdrawn; the user filed two.
        String against = "&buid=" + other.getString("id") + "&fid=" + task + "&text=任务要求的账号根本不存在";
        ServerCalls.call(standIn.server, "app/getjubao", "token=" + fan.getString("token") + against + "&jid=" + fanTake);
        ServerCalls.call(standIn.server, "app/getjubao", "token=" + taker.getString("token") + against + "&jid=" + takerTake);
        ServerCalls.call(standIn.server, "app/jubaocancel", "token=" + taker.getString("token") + "&jid=" + takerTake + "&fid=" + task);
        String by = "token=" + other.getString("token") + "&fid=" + task + "&text=提交的截图与任务要求完全不符";
        ServerCalls.call(standIn.server, "app/getjubao", by + "&buid=" + fan.getString("id") + "&jid=" + fanTake);
        ServerCalls.call(standIn.server, "app/getjubao", by + "&buid=" + taker.getString("id") + "&jid=" + takerTake);
        // The fan and the user follow each other; the one looking follows no one.
        ServerCalls.call(standIn.server, "app/gzuser", "token=" + fan.getString("token") + "&fuid=" + other.getString("id"));
        ServerCalls.call(standIn.server, "app/gzuser", "token=" + other.getString("token") + "&fuid=" + fan.getString("id"));
        ServerCalls.useAccount(me);

        UserDetailActivity profile = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("id", other.getString("id"))).setup().visible().get();
        assertTrue(Waits.until(() -> other.optString("username").contentEquals(profile.tvUsername.getText())));
        assertEquals("1", profile.tvBts.getText().toString());
        assertEquals("2", profile.tvSs.getText().toString());
        assertEquals(View.VISIBLE, profile.llCredit.getVisibility());
        assertEquals("信用良好(100)", profile.tvCreditLevel.getText().toString());

        ((ViewGroup) profile.commontab_layout.getChildAt(0)).getChildAt(1).performClick();   // 粉丝, once
        assertEquals(1, profile.viewpager.getCurrentItem());
        UserDetailFragment fans = (UserDetailFragment) profile.pagerAdapter.getItem(1);
        RecyclerView list = fans.getView().findViewById(R.id.rv_renwu);
        assertTrue(Waits.until(() -> fans.userFriendAdapter != null && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals(fan.getString("username"), fans.userFriendAdapter.getData().get(0).getNickname());
        assertEquals("关注", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_guanzhu)).getText().toString());
    }

    @Test
    public void leavingAnotherUsersPageBeforeItsFansAndFollowsFailToLoadDoesNotCrash() throws Exception {
        JSONObject other = ServerCalls.register(standIn.server, "13800000022", "secret1");
        ServerCalls.useAccount(ServerCalls.register(standIn.server, "13800000023", "secret1"));
        ActivityController<UserDetailActivity> page = Robolectric.buildActivity(UserDetailActivity.class,
                new Intent().putExtra("id", other.getString("id"))).setup();
        UserDetailActivity profile = page.get();
        Dialog tasksLoading = ((UserDetailFragment) profile.pagerAdapter.getItem(0)).loadingDialog;
        assertTrue(Waits.until(() -> other.optString("username").contentEquals(profile.tvUsername.getText())
                && !tasksLoading.isShowing()));
        try (ServerSocket silent = new ServerSocket(0)) {   // takes the requests and never answers
            ServerUrls.setBaseUrl("http://127.0.0.1:" + silent.getLocalPort() + "/");
            for (int tab = 1; tab <= 2; tab++) {   // 粉丝, then 关注, each loading given up with back
                ((ViewGroup) profile.commontab_layout.getChildAt(0)).getChildAt(tab).performClick();
                Dialog loading = ((UserDetailFragment) profile.pagerAdapter.getItem(tab)).loadingDialog;
                assertTrue(Waits.until(loading::isShowing));
                loading.onBackPressed();
            }
            page.pause().stop().destroy();
            ShadowToast.reset();
        }   // closed: both requests fail now, each with the request's toast and the list's own
        assertTrue(Waits.until(() -> ShadowToast.shownToastCount() == 4));
        assertEquals("内部错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFeedbackMessageWithTheOperatorsKeywordGetsItsReplyAfterIt() throws Exception {
        standIn.server.store().setSetting("chat_chatouthref", "https://kefu.example.com/chat");
        standIn.server.store().setSetting("chat_iswebview", 1);
        standIn.server.store().addKeywordReply("提现", "提现一般在一个工作日内到账");
        ServerCalls.logIn(standIn.server, "13800000021");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabIndex(4);
        assertTrue(Waits.until(() -> AvatarTest.mine(main) != null));
        AvatarTest.mine(main).getView().findViewById(R.id.tv_yjfk).performClick();
        FeedbackChatActivity chat = Robolectric.buildActivity(FeedbackChatActivity.class, Waits.nextStarted(main)).setup().get();
        View service = chat.findViewById(R.id.fl_right);   // 人工客服
        assertTrue(Waits.until(() -> service.getVisibility() == View.VISIBLE));

        ((EditText) chat.findViewById(R.id.et_text_message)).setText("我的提现什么时候到账");
        chat.findViewById(R.id.btn_send_message).performClick();
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));
        assertEquals("我的提现什么时候到账", chat.chatAdapter.getData().get(0).getText());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, chat.chatAdapter.getData().size());
        assertEquals("提现一般在一个工作日内到账", chat.chatAdapter.getData().get(1).getText());

        service.performClick();
        Intent page = Waits.nextStarted(chat);
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://kefu.example.com/chat", page.getStringExtra("url"));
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
