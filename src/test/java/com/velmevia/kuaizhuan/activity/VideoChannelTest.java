/*
 * Tests the video screens reached when the app is shielded: the SDK's YLFeedFragment feed, its
 * VideoActivity player and its WebActivity bridge, all answered by VideoContent in the server's
 * store. contentServer seeds two channels with three videos before each test. open records every
 * activity controller, so closeScreens can drain the looper and tear every screen down; the tests
 * share one main looper. Helpers walk nested fragment managers to find the resumed fragment or
 * feed list for a tab. reported counts report events, so tests can wait until every feed answer
 * has been reported before going on.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.draralio.sdk.ui.feed.YLFeedFragment;
import com.draralio.sdk.ui.video.VideoActivity;
import com.draralio.sdk.ui.web.JsBridge;
import com.draralio.sdk.ui.web.WebActivity;
import com.library.libcommon.utils.SpUtil;
import com.velmevia.kuaizhuan.App;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.MessageAuditFragment;
import com.velmevia.kuaizhuan.fragment.MineAuditFragment;
import com.velmevia.kuaizhuan.fragment.MineVideoFragment;
import com.velmevia.kuaizhuan.fragment.SignInAuditFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brilaza.UserSession;
import standin.server.BackendServer;
import standin.server.VideoContent;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The shielded channel's video screens: the feed of the content server's channels and its player. */
@RunWith(RobolectricTestRunner.class)
public class VideoChannelTest {
    /**
     * The one account the tests register or log in as.
     */
    private static final String PHONE = "13800000014";
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Taken from standIn before each test; also supplies the base URL and port written into the
     * SDK's preferences.
     */
    private BackendServer server;
    private VideoContent content;
    /**
     * Ids returned by addChannel; channel order fixes the tab order, so recommended is tab 0 and
     * funny is tab 1.
     */
    private String recommended;
    private String funny;
    /**
     * Every controller built through open, in order, for closeScreens to take down.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void contentServer() {
        server = standIn.server;
        content = server.store().videoContent;
        // the SDK's content and report servers are the stand-in too
        App.instance.getSharedPreferences("yl_sdk_data", 0).edit()
                .putString("yl_url_common", server.baseUrl())
                .putString("yl_url_report", "http://127.0.0.1:" + server.port()).commit();
        // Recommended gets two 60-second videos, the first with one comment by 小张; funny gets one
        // video. These counts are what the list sizes below rest on.
        recommended = content.addChannel("推荐");
        funny = content.addChannel("搞笑");
        String first = content.addVideo(recommended, "第一条视频", 60, "老王");
        content.addComment(first, "小张", "真好看");
        content.addVideo(recommended, "第二条视频", 60, "小李");
        content.addVideo(funny, "搞笑视频", 60, "阿强");
    }

    @Test
    public void shieldedLogInOpensTheVideoFeedWhichListsLoadsMoreAndSwitchesChannels() throws Exception {
        // Settings and customer-service entries read by the shielded screens; the entries are
        // listed later in the order they were added here.
        server.store().setSetting("limitchannel", "3");
        server.store().setSetting("kefu_beiannumber", "京ICP备12345678号");
        server.store().addKefuQq("客服小王", "10001");
        server.store().addKefuQq("客服小李", "10002");
        ServerCalls.register(server, PHONE, "secret1");
        LoginActivity login = open(Robolectric.buildActivity(LoginActivity.class));
        login.etAccount.setText(PHONE);
        login.etPassword.setText("secret1");
        // The code field is filled from the activity's own captchaCode, so the login passes its
        // check.
        login.etCode.setText(login.captchaCode);
        login.cbCheck.setChecked(true);
        login.btnLogin.performClick();
        assertTrue(Waits.until(() -> UserSession.getInstance().isLoggedIn()));
        // A shielded login starts VideoMainActivity as the next screen, not the task screens.
        assertTrue(App.instance.isShielded());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), next.getComponent().getClassName());

        VideoMainActivity main = open(Robolectric.buildActivity(VideoMainActivity.class, next));
        RecyclerView list = feedList(main, 0);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 3));  // two videos and the footer
        assertEquals("第一条视频", titleAt(list, 0));
        // the first page's rows asked for more: the channel has no more yet
        assertTrue(Waits.until(() -> ShadowToast.showedToast("没有更多数据了")));
        // the second row's binding may have asked again: until that answer is back, the footer's ask is dropped
        assertTrue(Waits.until(() -> reported("VIDEO_FEED") == content.feedAnswers()));

        // The third video is added after the first page reported no more data, so only a new ask
        // for more can bring it in.
        content.addVideo(recommended, "第三条视频", 60, "老王");
        list.scrollToPosition(2);   // down to the footer
        // Reaching the footer asks again, and the list grows to 4: three videos plus the footer.
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 4));
        // Each row is scrolled into view so that it is bound before its title is read; titleAt
        // gives null for an unbound position.
        list.scrollToPosition(1);
        assertTrue(Waits.until(() -> "第二条视频".equals(titleAt(list, 1))));
        list.scrollToPosition(2);
        assertTrue(Waits.until(() -> "第三条视频".equals(titleAt(list, 2))));
        // At least two feed answers reported: the first page and the later page with the third
        // video.
        assertTrue(Waits.until(() -> reported("VIDEO_FEED") >= 2));

        TextView funnyTab = tabTitle(main, 1);
        // Tab 1 is the second channel added, 搞笑.
        assertEquals("搞笑", funnyTab.getText().toString());
        funnyTab.performClick();
        RecyclerView funnyList = feedList(main, 1);
        assertTrue(Waits.until(() -> "搞笑视频".equals(titleAt(funnyList, 0))));

        // Tab 1 of the main screen shows SignInAuditFragment and tab 3 shows MineVideoFragment;
        // shown finds only the resumed one.
        main.setCurrentTab(1);
        assertTrue(Waits.until(() -> shown(main, SignInAuditFragment.class) != null));
        main.setCurrentTab(3);
        assertTrue(Waits.until(() -> shown(main, MineVideoFragment.class) != null));
        // the operator's filing number under the customer-service block, and the QQ list set after it
        View mine = shown(main, MineVideoFragment.class).getView();
        TextView filing = mine.findViewById(R.id.tv_beian);
        assertTrue(Waits.until(() -> "京ICP备12345678号".contentEquals(filing.getText())));
        // Each entry is shown as name：number, and the entries are joined with a newline in the
        // order they were added.
        assertEquals("客服小王：10001\n客服小李：10002", ((TextView) mine.findViewById(R.id.tv_kfcontent)).getText().toString());
    }

    @Test
    public void playingThirtySecondsGrantsCoinsWhilePausingBeforeIsRefused() throws Exception {
        logIn();
        VideoMainActivity main = open(Robolectric.buildActivity(VideoMainActivity.class));
        RecyclerView list = feedList(main, 0);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 3));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a tap, not at the very start

        rowAt(list, 0).performClick();
        TextView player = playerAt(list, 0);
        assertTrue(Waits.until(() -> "播放中".equals(player.getText().toString())));
        player.performClick();   // pause after a moment: no coins
        assertEquals("已暂停", player.getText().toString());
        assertTrue(Waits.until(() -> ShadowToast.showedToast("播放时长 < 30s，金币发放失败!")));   // a late feed answer may toast after it

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(1);
        assertTrue(Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null));
        rowAt(list, 1).performClick();
        TextView player2 = playerAt(list, 1);
        assertTrue(Waits.until(() -> "播放中".equals(player2.getText().toString())));
        // The coin grant is polled in real time for up to 40 seconds, draining the main looper
        // every 100 ms, until the sign coin is no longer 0.
        long end = System.currentTimeMillis() + 40_000;
        while (UserSession.getInstance().getSignCoin() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Exactly 108 coins, matching the toast below.
        assertEquals(108, UserSession.getInstance().getSignCoin());
        assertTrue(Waits.until(() -> ShadowToast.showedToast("恭喜您，已获取108金币!")));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));   // the rest of the 60 s video
        assertEquals("播放完成", player2.getText().toString());
        // the player's reports reach the report server: the whole video's play time
        assertTrue(Waits.until(() -> reported("VIDEO_BUFFER") >= 1 && content.reports().stream().anyMatch(r ->
                "VIDEO_PLAY_TM".equals(r.get("event")) && r.get("data").contains("第二条视频") && r.get("data").contains("\"playtm\":60000"))));
    }

    @Test
    public void shareGoesToTheShareSheetAndCommentsListTheServersComments() throws Exception {
        logIn();
        VideoMainActivity main = open(Robolectric.buildActivity(VideoMainActivity.class));
        RecyclerView list = feedList(main, 0);
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 3));
        // The row's share control is clicked.
        rowAt(list, 0).findViewById(R.id.rl_share).performClick();
        // With no share app on the device, the share ends in this toast, yet the click is still
        // reported once as CLICK_SHARE.
        assertTrue(Waits.until(() -> ShadowToast.showedToast("Wechat is not installed")));
        assertTrue(Waits.until(() -> reported("CLICK_SHARE") == 1));

        rowAt(list, 0).findViewById(R.id.rl_comment).performClick();
        // The comments open in an AlertDialog whose message lists each comment as name：text.
        AlertDialog comments = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = comments.findViewById(android.R.id.message);
        assertTrue(Waits.until(() -> "小张：真好看".equals(message.getText().toString())));
    }

    @Test
    public void pullingDownAChannelWithNoVideosStopsTheRefreshSpinner() throws Exception {
        // A third channel with no videos; it becomes tab 2.
        content.addChannel("空频道");
        logIn();
        VideoMainActivity main = open(Robolectric.buildActivity(VideoMainActivity.class));
        RecyclerView first = feedList(main, 0);
        // The first channel must be fully settled, so its later toasts or feed answers cannot be
        // mistaken for the empty channel's.
        assertTrue(Waits.until(() -> first.getAdapter().getItemCount() == 3 && ShadowToast.showedToast("没有更多数据了")
                && reported("VIDEO_FEED") == content.feedAnswers()));
        // Baseline for the toast count, so the empty channel's own toast can be told apart.
        int toasts = ShadowToast.shownToastCount();
        tabTitle(main, 2).performClick();
        // The feed's RecyclerView sits directly inside the SwipeRefreshLayout.
        SwipeRefreshLayout pull = (SwipeRefreshLayout) feedList(main, 2).getParent();
        // the empty channel's first page is in: it says so
        assertTrue(Waits.until(() -> ShadowToast.shownToastCount() > toasts && reported("VIDEO_FEED") == content.feedAnswers()));

        // The number of feed answers before the pull; the refresh must add at least one more.
        int pulled = content.feedAnswers();
        // A drag made of touch events: down at y 100, five moves of 160 px each down to y 900,
        // then up at 900. That is an 800 px pull, enough to start a refresh.
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int i = 1; i <= 5; i++) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, 100 + 160 * i, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 900, 0));
        // The layout counts as refreshing as soon as the finger lifts.
        assertTrue(pull.isRefreshing());
        // the spinner's slide into place ends with the layout's refresh listener (no frames are drawn here)
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // mListener is private to SwipeRefreshLayout, so it is read by reflection; calling
        // onRefresh directly does what the end of the slide would do.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // the refreshed page is empty too: the spinner goes once that answer is in
        assertTrue(Waits.until(() -> content.feedAnswers() > pulled && reported("VIDEO_FEED") == content.feedAnswers()
                && !pull.isRefreshing()));
    }

    @Test
    public void theWebBridgeOpensTheVideoPage() throws Exception {
        // The video goes into the funny channel; its id is what the bridge is given.
        String videoId = content.addVideo(funny, "网页里的视频", 60, "阿强");
        WebActivity web = open(Robolectric.buildActivity(WebActivity.class));
        // The WebView carries the bridge as a JavaScript interface named JsBridge; the test calls
        // it as a page script would.
        JsBridge bridge = (JsBridge) shadowOf(webView(web)).getJavascriptInterface("JsBridge");
        // A JSON message with type video and the video's id starts VideoActivity.
        bridge.invoke("{\"type\":\"video\",\"id\":\"" + videoId + "\"}");
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());

        VideoActivity page = open(Robolectric.buildActivity(VideoActivity.class, next));
        TextView title = page.findViewById(R.id.yl_video_title);
        assertTrue(Waits.until(() -> "网页里的视频".equals(title.getText().toString())));
        TextView player = page.findViewById(R.id.yl_player_controller);
        // The page starts playing on its own, with no click.
        assertTrue(Waits.until(() -> "播放中".equals(player.getText().toString())));
    }

    @Test
    public void theShieldedMainScreenShowsItsMessageAndMinePages() throws Exception {
        logIn();
        // The shield flag in SpUtil makes MainActivity show the audit fragments instead of the
        // normal tabs.
        SpUtil.putAndApply(App.instance, "shield", true);
        MainActivity main = open(Robolectric.buildActivity(MainActivity.class));
        main.setCurrentTabIndex(3);
        assertTrue(Waits.until(() -> shown(main, MessageAuditFragment.class) != null));
        main.setCurrentTabIndex(4);
        // Tab 3 shows MessageAuditFragment and tab 4 shows MineAuditFragment, which shows the
        // session's username.
        assertTrue(Waits.until(() -> shown(main, MineAuditFragment.class) != null));
        TextView name = shown(main, MineAuditFragment.class).getView().findViewById(R.id.tv_username);
        assertTrue(Waits.until(() -> UserSession.getInstance().getUsername().contentEquals(name.getText())));

        ((ViewGroup) main.commontabLayout.getChildAt(0)).getChildAt(2).performClick();   // the invite tab
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(AuditInviteActivity.class.getName(), invite.getComponent().getClassName());
        AuditInviteActivity page = open(Robolectric.buildActivity(AuditInviteActivity.class, invite));
        // The invite tab does not switch pages: it starts AuditInviteActivity, titled 邀请好友.
        assertEquals("邀请好友", page.tvTitle.getText().toString());
    }

    /**
     * Lets answers still on their way (server replies, images) land, then hides and closes the
     * screens the test opened and their dialogs, so that nothing of them (a loading spinner's
     * animation) is left to draw during the next test, which runs on the same main looper.
     */
    @After
    public void closeScreens() throws InterruptedException {
        settle();
        // Dialogs are dismissed before their activities are destroyed.
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        for (ActivityController<?> screen : screens) {
            screen.get().getWindow().getDecorView().setVisibility(View.GONE);
            // The controllers reached the resumed state through setup, so they are taken back down
            // in lifecycle order.
            screen.pause().stop().destroy();
        }
        settle();
    }

    /**
     * Thirty rounds of draining the main looper with a 50 ms sleep between them, about 1.5 s of
     * real time, so work on other threads can post back and then be run.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * The controller is recorded before setup, so closeScreens covers every screen a test built.
     */
    private <T extends android.app.Activity> T open(ActivityController<T> controller) {
        screens.add(controller);
        return controller.setup().get();
    }

    private void logIn() throws Exception {
        JSONObject user = ServerCalls.logIn(server, PHONE);
    }

    /**
     * Only reports that carry both udid and m are counted; tests compare the count with
     * feedAnswers to know every feed answer has been reported.
     */
    private int reported(String event) {
        int n = 0;
        for (Map<String, String> r : content.reports()) {
            if (event.equals(r.get("event")) && r.containsKey("udid") && r.containsKey("m")) n++;
        }
        return n;
    }

    /**
     * Depth-first over fragments and their child fragments. Child managers are read only for added
     * fragments, because a fragment with no host throws when asked for one.
     */
    private static List<Fragment> all(FragmentManager fm) {
        List<Fragment> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            out.add(f);
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /**
     * Returns the first resumed fragment of that type, or null, which the callers wait past.
     */
    private static Fragment shown(FragmentActivity activity, Class<?> type) {
        for (Fragment f : all(activity.getSupportFragmentManager())) {
            if (type.isInstance(f) && f.isResumed()) return f;
        }
        return null;
    }

    /** The list of the feed shown for the channel at that tab. */
    private static RecyclerView feedList(FragmentActivity activity, int tab) throws InterruptedException {
        // A one-element array carries the result out of the lambda, since captured locals must be
        // effectively final.
        final RecyclerView[] list = new RecyclerView[1];
        assertTrue(Waits.until(() -> {
            for (Fragment f : all(activity.getSupportFragmentManager())) {
                if (f instanceof YLFeedFragment && f.isResumed() && f.getView() != null) {
                    // More than one feed fragment may be resumed at a time; the ViewPager holding
                    // it decides which one is on the asked tab.
                    androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) f.getView().getParent();
                    if (pager.getCurrentItem() == tab) {
                        list[0] = f.getView().findViewById(R.id.rv_video);
                        return true;
                    }
                }
            }
            return false;
        }));
        return list[0];
    }

    private static TextView tabTitle(FragmentActivity activity, int index) {
        // The channel tab view holds a container whose first child is the row of title TextViews,
        // indexed in channel order.
        ViewGroup tabs = activity.findViewById(R.id.yl_channel_tabs);
        ViewGroup titles = (ViewGroup) ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        return (TextView) titles.getChildAt(index);
    }

    /**
     * Fails the test when the position has no bound view holder.
     */
    private static View rowAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    /**
     * Returns null instead of failing when the row is not bound or has no title view, so a wait
     * condition stays false rather than throwing.
     */
    private static String titleAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) return null;
        TextView title = holder.itemView.findViewById(R.id.tv_media_title);
        return title == null ? null : title.getText().toString();
    }

    private static TextView playerAt(RecyclerView list, int position) throws InterruptedException {
        // The player control appears in the row only after the tap, so it is waited for; the row
        // is then looked up again in case it was re-bound.
        assertTrue(Waits.until(() -> rowAt(list, position).findViewById(R.id.yl_player_controller) != null));
        return rowAt(list, position).findViewById(R.id.yl_player_controller);
    }

    private static android.webkit.WebView webView(WebActivity web) {
        // The WebView is the first child of the activity's content frame.
        return (android.webkit.WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
    }
}
