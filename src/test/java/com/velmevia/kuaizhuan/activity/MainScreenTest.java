/*
 * Robolectric tests of the main screen against the BackendServer that the StandIn rule holds for
 * each test. Each test first seeds the server through ServerCalls by logging in, publishing tasks,
 * taking them or storing settings, then builds MainActivity and polls with Waits.until until the
 * screen's asynchronous loads have landed. The tests cover four things: each bottom tab resumes
 * its own page, the waiting counts reach the badge, the backlog screen and the Mine tab, a
 * load-more page that failed is fetched by the next load-more, and the operator's popup appears at
 * start. The shown helper only counts a page once it is resumed and has a view. loadMore advances
 * the main looper around the load so its animations can finish.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.widget.MsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velmevia.kuaizhuan.R;

import com.velmevia.kuaizhuan.fragment.HomeFragment;
import com.velmevia.kuaizhuan.fragment.LobbyFragment;
import com.velmevia.kuaizhuan.fragment.MessageFragment;
import com.velmevia.kuaizhuan.fragment.MineFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import network2.ServerUrls;

import standin.server.BackendServer;
import testsupport.StandIn;
import testsupport.ServerCalls;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void eachTabShowsItsPageWithWhatTheServerHas() throws Exception {
        String phone = "13800000003";
        JSONObject user = ServerCalls.logIn(server, phone);

        publish(user);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Indexed by tab position. Slot 2 stays null because the loop below never selects tab 2,
        // and shown would fail on a null class.
        Class<?>[] pages = {HomeFragment.class, LobbyFragment.class, null, MessageFragment.class, MineFragment.class};
        for (int tab : new int[]{0, 1, 3, 4}) {
            main.setCurrentTabIndex(tab);
            // Each tab's page must be resumed with a view before the next tab is selected.
            assertTrue(Waits.until(() -> shown(main, pages[tab]) != null));
        }
        // Searched among all fragments rather than with shown, because Mine is now the current tab
        // and Home need not be resumed.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Exactly the one task published above.
        assertTrue(Waits.until(() -> home.taskAdapter.getData().size() == 1));
        assertEquals("关注账号", home.taskAdapter.getData().get(0).getTitle());
        MineFragment mine = (MineFragment) shown(main, MineFragment.class);
        // The username from the login response must reach tv_username once Mine's user request
        // answers.
        assertTrue(Waits.until(() -> user.optString("username").equals(((TextView) mine.getView().findViewById(R.id.tv_username)).getText().toString())));
        assertEquals(4, main.currentTab);
    }

    @Test
    public void theCountsOfWhatWaitsShowOnTheBacklogButtonTheBacklogAndTheMineTab() throws Exception {
        JSONObject other = ServerCalls.register(server, "13800000005", "secret1");
        JSONObject user = ServerCalls.logIn(server, "13800000004");
        String mine = publish(user);
        String theirs = publish(other);
        // The other user calls app/userjd on this user's task twice, first with state=1 and then
        // with state=2 and an empty detail. This user calls it once with state=1 on the other's
        // task.
        ServerCalls.call(server, "app/userjd", "token=" + other.getString("token") + "&rid=" + mine + "&state=1");
        ServerCalls.call(server, "app/userjd", "token=" + other.getString("token") + "&rid=" + mine + "&state=2&detail=[]");
        ServerCalls.call(server, "app/userjd", "token=" + user.getString("token") + "&rid=" + theirs + "&state=1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge total of 2 matches the 1 and 1 that the backlog screen shows on its two flags
        // below.
        assertTrue(Waits.until(() -> "2".equals(main.backlogBadge.getText().toString())));
        assertEquals(View.VISIBLE, main.backlogBadge.getVisibility());
        ((View) main.backlogBadge.getParent()).performClick();
        // nextStarted gives the intent MainActivity started on the badge's parent click.
        BacklogActivity backlog = Robolectric.buildActivity(BacklogActivity.class, Waits.nextStarted(main)).setup().get();
        assertTrue(Waits.until(() -> "1".equals(backlog.tvWdjdNewFlag.getText().toString())));
        assertEquals("1", backlog.tvWdfbNewFlag.getText().toString());

        main.setCurrentTabIndex(4);
        assertTrue(Waits.until(() -> shown(main, MineFragment.class) != null));
        View tab = shown(main, MineFragment.class).getView();
        MsgView takes = tab.findViewById(R.id.tv_wdjd_msg_flag);
        MsgView reviews = tab.findViewById(R.id.tv_xsgl_msg_flag);
        // Both flags are polled together because the Mine tab's counts arrive from its own
        // request.
        assertTrue(Waits.until(() -> "1".equals(takes.getText().toString()) && "1".equals(reviews.getText().toString())));
        assertEquals(View.VISIBLE, takes.getVisibility());
        assertEquals(View.VISIBLE, reviews.getVisibility());
    }

    @Test
    public void aHomePageOfTasksThatFailedToLoadComesWithTheNextLoadMore() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800000006");
        // Two more tasks than a page holds, so the first load fills one page and exactly 2 remain
        // for the next.
        for (int i = 0; i < HomeFragment.PAGE_SIZE + 2; i++) {
            publish(user);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Waits.until(() -> shown(main, HomeFragment.class) != null));
        HomeFragment home = (HomeFragment) shown(main, HomeFragment.class);
        assertTrue(Waits.until(() -> home.taskAdapter.getData().size() == HomeFragment.PAGE_SIZE));
        SmartRefreshLayout list = home.getView().findViewById(R.id.refreshLayout);

        ServerUrls.setBaseUrl("http://127.0.0.1:1/");   // the network fails for the next page
        loadMore(list);
        // The wait needs both the failure toast and the layout having left Loading, so the next
        // load-more starts from a finished load.
        assertTrue(Waits.until(() -> ShadowToast.showedToast("网络请求失败，请稍后重试！") && list.getState() != RefreshState.Loading));
        // The base URL is set app-wide, so restoring it makes the next load reach the server
        // again.
        ServerUrls.setBaseUrl(server.baseUrl());
        loadMore(list);
        // With a page size of N the list must go from N to N+2. That only happens if the failed
        // page is requested again and not skipped.
        assertTrue(Waits.until(() -> home.taskAdapter.getData().size() == HomeFragment.PAGE_SIZE + 2));
    }

    /**
     * The one-second idles advance the main looper's clock so that the refresh layout's timed
     * animations run.
     */
    private static void loadMore(SmartRefreshLayout list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the last load's animation
        list.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-up animation
    }

    /**
     * Publishes one task with fixed fields and returns the id that TaskLifeTest.publish gives,
     * which callers pass as rid.
     */
    private String publish(JSONObject user) throws Exception {
        return TaskLifeTest.publish(server, user.getString("token"), "title=关注账号&num=5&price=2");
    }

    @Test
    public void theOperatorsNoticePopsUpAtTheStart() throws Exception {
        ServerCalls.logIn(server, "13800000004");
        // These settings are what the app's start request reads for the popup's title and content.
        server.store().setSetting("popup_title", "系统维护");
        server.store().setSetting("popup_content", "今晚零点维护一小时");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // noticePopup stays null until that request answers, so the wait checks both conditions.
        assertTrue(Waits.until(() -> main.noticePopup != null && main.noticePopup.isShowing()));
        assertEquals("系统维护", ((TextView) main.noticePopup.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("今晚零点维护一小时", ((TextView) main.noticePopup.findViewById(R.id.tv_content)).getText().toString());
        main.noticePopup.findViewById(R.id.pop_close).performClick();
        assertTrue(Waits.until(() -> !main.noticePopup.isShowing()));
    }

    /**
     * Gives the first fragment of the class that is resumed and has a view, or null so that
     * Waits.until keeps polling.
     */
    private static Fragment shown(MainActivity main, Class<?> page) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

}
