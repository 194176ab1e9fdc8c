/*
 * Robolectric tests of the paid promotions a publisher buys for a task: auto-refresh plans and
 * their log, the data export, setting on top, recommending, a single refresh, and recommend slots
 * shown on the home grid. The @Before registers a publisher, stores its id, name and token in
 * UserSession so the screens act as that user, and publishes one task whose id is kept in taskId.
 * setBalance funds the publisher by marking a top-up order paid on the server's store. Each paid
 * action is then checked against the balance read back from app/userinfo. The helpers at the end
 * drive pickers, dialogs and RecyclerViews. Rows are laid out at a fixed size before a view holder
 * is looked up, and click idles the main looper before and after each tap so that the views' click
 * binder lets every click through.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.adapter.MyIssueListAdapter;
import com.velmevia.kuaizhuan.fragment.HomeFragment;
import com.velmevia.kuaizhuan.fragment.RewardFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import brilaza.UserSession;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private String token;
    private String taskId;

    @Before
    public void publisherWithATask() throws Exception {
        server = standIn.server;
        JSONObject user = ServerCalls.register(server, "13800000009", "secret1");
        token = user.getString("token");
        // The screens read the user from UserSession, so its token must be saved before any
        // activity is built.
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", token);
        // The task every test promotes, titled 关注账号. Several tests add a second task, 点赞作品, so the
        // choice of task matters.
        taskId = TaskLifeTest.publish(server, token, "xiangmu=短视频&title=关注账号&classid=&num=5&price=2");
    }

    @Test
    public void anAutoRefreshPlanIsAddedEditedStartedAndLogged() throws Exception {
        // The price of one refresh. With a balance of 10.00, starting the plan below leaves 9.50.
        server.store().setSetting("shuaxin", "0.5");
        setBalance("10.00");
        ActivityController<AutoRefreshActivity> listController = Robolectric.buildActivity(AutoRefreshActivity.class,
                new Intent().putExtra("rid", taskId)).setup();
        AutoRefreshActivity list = listController.get();
        // The list's first load is finished when its loading dialog closes.
        assertTrue(Waits.until(() -> !list.loadingDialog.isShowing()));

        click(list.findViewById(R.id.rl_add));
        AutoRefreshDetailActivity add = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        add.etRefreshName.setText("早间刷新");
        click(add.tvConfirm);
        // Confirming before the repeat choice is made is refused with this toast, so the plan is
        // not saved yet.
        assertEquals("请选择是否每天重复！", ShadowToast.getTextOfLatestToast());
        click(add.rbRefresh1);                       // once, not every day
        click(add.llRefreshStart);
        pickDate(0);                                         // now
        click(add.llRefreshEnd);
        pickDate(1);                                         // this time tomorrow
        click(add.llRefreshFrequency);
        // The first row of the interval picker is the 5-minute interval.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_time), 0);
        assertEquals("5分钟", add.tvRefreshFrequency.getText().toString());
        // Lets the interval choice settle before confirm reads the form.
        idle();
        click(add.tvConfirm);
        // The detail screen finishes only after the server accepted the plan.
        assertTrue(Waits.until(add::isFinishing));

        // Pausing and resuming the list makes it load again and show the saved plan.
        listController.pause().resume();                     // back on the list
        assertTrue(Waits.until(() -> list.adapter.getData().size() == 1));
        assertEquals("早间刷新", list.adapter.getData().get(0).getName());

        // Tapping a row opens the detail screen filled with that plan, so editing saves under the
        // same plan.
        clickRow(list.recyclerView, 0);
        AutoRefreshDetailActivity edit = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("早间刷新", edit.etRefreshName.getText().toString());
        edit.etRefreshName.setText("全天刷新");
        click(edit.tvConfirm);
        assertTrue(Waits.until(edit::isFinishing));
        listController.pause().resume();
        assertTrue(Waits.until(() -> "全天刷新".equals(list.adapter.getData().get(0).getName())));

        RecyclerView.ViewHolder row = layout(list.recyclerView).findViewHolderForAdapterPosition(0);
        click(row.itemView.findViewById(R.id.item_start));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));   // the screen asks first
        // State 1 marks the plan running. 10.00 − 0.50 = 9.50 shows that one refresh was charged
        // when it started.
        assertTrue(Waits.until(() -> list.adapter.getData().get(0).getState() == 1));
        assertEquals("9.50", balance());

        clickRow(list.recyclerView, 0);
        AutoRefreshDetailActivity plan = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        click(plan.llRefreshRecord);
        AutoRefreshlogActivity log = Robolectric.buildActivity(AutoRefreshlogActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        // The log holds one entry for that charged refresh, marked successful at 0.50.
        assertTrue(Waits.until(() -> log.adapter.getData().size() == 1));
        View logRow = layout(log.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刷新成功", ((TextView) logRow.findViewById(R.id.item_state)).getText().toString());
        assertEquals("0.50", ((TextView) logRow.findViewById(R.id.item_money)).getText().toString());
    }

    @Test
    public void aDailyPlanMadeOnAnEarlierDayRefusesAnEndBeforeItsStart() throws Exception {
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        // The plan is stored through app/refreshadd directly, with isrepeat=1 and yesterday's
        // date. %20 is the encoded space between date and time, so the stored start is 10:00 on an
        // earlier day.
        ServerCalls.call(server, "app/refreshadd", "token=" + token + "&rid=" + taskId + "&name=午间刷新&isrepeat=1"
                + "&begintime=" + day + "%2010:00&endtime=" + day + "%2012:00&interval=300");
        AutoRefreshActivity list = Robolectric.buildActivity(AutoRefreshActivity.class,
                new Intent().putExtra("rid", taskId)).setup().get();
        assertTrue(Waits.until(() -> list.adapter.getData().size() == 1));
        clickRow(list.recyclerView, 0);
        AutoRefreshDetailActivity edit = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // For a daily plan the end field opens a time picker, which pickTime fills.
        click(edit.llRefreshEnd);
        pickTime(9, 0);                                      // today, an hour before the start
        assertEquals("结束时间不能早于开始时间！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theExportRequestCarriesThePickedDateRange() throws Exception {
        JSONObject taker = ServerCalls.register(server, "13800000019", "secret1");
        // The taker calls app/userjd with state=1 and then with state=2 and the detail text that
        // the exported page must contain.
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + taskId + "&state=1");
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + taskId
                + "&state=2&detail=已关注");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -1);
        // The start is one hour ago, in the same yyyy-MM-dd HH:mm form that the screen shows
        // unchanged.
        String addtime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(start.getTime());

        ExportActivity export = Robolectric.buildActivity(ExportActivity.class,
                new Intent().putExtra("id", taskId).putExtra("addtime", addtime)).setup().get();
        assertEquals(addtime, export.tvExportStart.getText().toString());
        click(export.findViewById(R.id.btn_commit));
        // Committing without an end time is refused with a toast and starts nothing.
        assertEquals("请选择结束时间！", ShadowToast.getTextOfLatestToast());
        click(export.llExportEnd);
        pickDate(1);
        String end = export.tvExportEnd.getText().toString();
        click(export.findViewById(R.id.rb_format_state1));   // a web page
        idle();
        click(export.findViewById(R.id.btn_commit));

        // The web-page format opens the export URL in a browser through an ACTION_VIEW intent and
        // does not download a file.
        Intent browser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri url = browser.getData();
        assertEquals("/index.php/index/Excel/phpexcel", url.getPath());
        assertEquals("1", url.getQueryParameter("type"));
        // The URL is fetched for real, so the page must contain both the picked range and the
        // taker's detail.
        String page = fetch(url);
        assertTrue(page, page.contains(addtime + " 至 " + end));
        assertTrue(page, page.contains("已关注"));
    }

    @Test
    public void aTaskIsSetOnTopAndRecommendedFromTheBalanceAndTheHomeListShowsIt() throws Exception {
        // The price per unit for setting on top and for recommending. The popups below multiply it
        // by the chosen duration.
        server.store().setSetting("zhiding", "1.5");
        server.store().setSetting("tuijian", "2");
        setBalance("10.00");
        TaskLifeTest.publish(server, token, "xiangmu=短视频&title=点赞作品&classid=&num=5&price=1");
        runningTasks();

        MyIssueListAdapter tasks = tap("关注账号", R.id.tv_ZD);
        assertTrue(Waits.until(() -> tasks.popup != null && tasks.popup.isShowing()));
        // The default duration shows one unit at 1.5. Picking row 1, the 2-hour choice, shows 1.5
        // × 2 = 3.
        assertEquals("1.5", text(tasks.popup.findViewById(R.id.tv_money_zd)));
        click(tasks.popup.findViewById(R.id.ll_time_zd));
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_time), 1);   // 2 hours
        assertEquals("3", text(tasks.popup.findViewById(R.id.tv_money_zd)));
        click(tasks.popup.findViewById(R.id.submit_zd));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("置顶成功")));
        // 10.00 − 3 leaves 7.00.
        assertEquals("7.00", balance());

        MyIssueListAdapter again = tap("关注账号", R.id.tv_TJ);
        // The wait includes submit_tj because the popup's content arrives after it is shown.
        assertTrue(Waits.until(() -> again.popup != null && again.popup.isShowing() && again.popup.findViewById(R.id.submit_tj) != null));
        click(again.popup.findViewById(R.id.submit_tj));                                 // 1 hour
        assertTrue(Waits.until(() -> ShadowToast.showedToast("推荐成功")));
        // The default 1 hour at 2 takes 7.00 down to 5.00.
        assertEquals("5.00", balance());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        assertTrue(Waits.until(() -> home.taskAdapter.getData().size() == 2));
        assertEquals("关注账号", home.taskAdapter.getData().get(0).getTitle());   // on top of the newer task
        View first = layout(home.taskRecyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_ding).getVisibility());
        // Both the on-top and the recommend marks show on the promoted task's row.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_tui).getVisibility());
    }

    @Test
    public void aRefreshIsBoughtFromTheBalanceAndPutsTheTaskFirstAmongTheNewest() throws Exception {
        // One refresh costs 0.8, so a balance of 1.00 goes to 0.20.
        server.store().setSetting("shuaxin", "0.8");
        server.store().setSetting("sxsm", "刷新后任务排到最新列表的最前面");
        setBalance("1.00");
        TaskLifeTest.publish(server, token, "xiangmu=短视频&title=点赞作品&classid=&num=5&price=1");
        runningTasks();

        MyIssueListAdapter tasks = tap("关注账号", R.id.tv_SX);
        assertTrue(Waits.until(() -> tasks.popup != null && tasks.popup.isShowing()));
        assertEquals("0.8", text(tasks.popup.findViewById(R.id.tv_money_sx)));
        assertEquals("刷新后任务排到最新列表的最前面", text(tasks.popup.findViewById(R.id.tv_shuoming_sx)));
        click(tasks.popup.findViewById(R.id.submit_sx));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("刷新成功")));
        assertEquals("0.20", balance());
        // The newest-first listing (order=1) must now start with the refreshed task, although 点赞作品
        // was published after it.
        JSONObject newest = new JSONObject(ServerCalls.call(server, "app/index2data", "pageindex=0&pagesize=10&order=1"))
                .getJSONObject("data").getJSONArray("renwu").getJSONObject(0);
        assertEquals("关注账号", newest.getString("title"));
    }

    @Test
    public void aRecommendSlotIsBoughtFromTheBalanceListedAndItsTaskReplaced() throws Exception {
        // advnum sets two slots, advprice their price, and advchangenum the number of swaps left
        // after buying. The two texts are what the screens print.
        server.store().setSetting("advnum", "2");
        server.store().setSetting("advprice", "5");
        server.store().setSetting("advchangenum", "1");
        server.store().setSetting("adveffect", "首页展示一天");
        server.store().setSetting("advrule", "每个广告位展示一天");
        setBalance("8.00");
        TaskLifeTest.publish(server, token, "xiangmu=短视频&title=点赞作品&classid=&num=5&price=1");

        ActivityController<MeTopActivity> topController = Robolectric.buildActivity(MeTopActivity.class).setup();
        MeTopActivity top = topController.get();
        // One row per slot, 2 rows from advnum.
        assertTrue(Waits.until(() -> top.adapter.getItemCount() == 2));
        assertEquals("首页展示一天", top.tv_advert_effect.getText().toString());
        View slot = layout(top.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("立即购买 | 5元", text(slot.findViewById(R.id.item_start_time)));
        click(slot);
        ActivityController<BuyRecommendTopActivity> buyController = Robolectric.buildActivity(BuyRecommendTopActivity.class,
                shadowOf(top).getNextStartedActivity()).setup();
        BuyRecommendTopActivity buy = buyController.get();
        assertEquals("5元/天", buy.buyPrice.getText().toString());
        assertEquals("每个广告位展示一天", buy.buyRule.getText().toString());
        // Confirming without a picked task is refused with this toast.
        click(buy.buyConfirm);
        assertEquals("请选择要推广的任务！", ShadowToast.getTextOfLatestToast());

        click(buy.findViewById(R.id.buy_task_ll));
        // The picker is started for a result. The test later hands back the picker's result intent
        // as the system would.
        Intent pickIntent = shadowOf(buy).getNextStartedActivityForResult().intent;
        BuyRecommendTaskActivity pick = Robolectric.buildActivity(BuyRecommendTaskActivity.class, pickIntent).setup().get();
        assertTrue(Waits.until(() -> pick.adapter.getItems().size() == 2));
        int first = "关注账号".equals(pick.adapter.getItems().get(0).getTitle()) ? 0 : 1;   // same second: either order
        clickRow(pick.rvMsgList, first);
        // Picking a row finishes the picker at once with the chosen task in its result.
        assertTrue(pick.isFinishing());
        shadowOf(buy).receiveResult(pickIntent, android.app.Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("关注账号", buy.buyTask.getText().toString());

        click(buy.buyConfirm);
        assertEquals("5", text(buy.confirmPopup.findViewById(R.id.tv_money_sx)));
        click(buy.confirmPopup.findViewById(R.id.submit_sx));
        assertTrue(Waits.until(buy::isFinishing));
        assertTrue(ShadowToast.showedToast("购买成功！"));
        // 8.00 − 5 leaves 3.00.
        assertEquals("3.00", balance());

        topController.pause().resume();
        // Resuming reloads the schedule, and the bought slot shows once its advert is filled.
        assertTrue(Waits.until(() -> top.adapter.getScheduleList().get(0).getAdvert() != null));
        View bought = layout(top.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关注账号", text(bought.findViewById(R.id.tv_title)));

        click(top.findViewById(R.id.rl_right));
        ActivityController<MeTopListActivity> listController = Robolectric.buildActivity(MeTopListActivity.class,
                shadowOf(top).getNextStartedActivity()).setup();
        MeTopListActivity ads = listController.get();
        assertTrue(Waits.until(() -> ads.adapter.getData().size() == 1));
        View ad = layout(ads.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关注账号", text(ad.findViewById(R.id.tv_title)));
        // advchangenum 1 appears as one swap left.
        assertEquals("剩余置换次数：1", text(ad.findViewById(R.id.tv_change_num)));
        click(ad.findViewById(R.id.item_button));
        BuyRecommendTaskActivity replace = Robolectric.buildActivity(BuyRecommendTaskActivity.class,
                shadowOf(ads).getNextStartedActivity()).setup().get();
        assertTrue(Waits.until(() -> replace.adapter.getItems().size() == 2));
        // 1 − first is the other task, 点赞作品, which replaces the bought one.
        clickRow(replace.rvMsgList, 1 - first);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));   // 您确定要置换此任务吗？
        assertTrue(Waits.until(replace::isFinishing));
        assertTrue(ShadowToast.showedToast("置换成功"));
        listController.pause().resume();
        assertTrue(Waits.until(() -> "点赞作品".equals(ads.adapter.getData().get(0).getTitle())));
        // After the only swap, advertlimitnum drops from 1 to 0.
        assertEquals("0", ads.adapter.getData().get(0).getAdvertlimitnum());
    }

    @Test
    public void aBoughtSlotsTaskShowsOnHomesRecommendGrid() throws Exception {
        server.store().setSetting("advnum", "2");
        server.store().setSetting("advprice", "5");
        setBalance("5.00");
        TaskLifeTest.publish(server, token, "xiangmu=短视频&title=点赞作品&classid=&num=5&price=1");

        // The extras are the ones the slot list passes. The balance of 5.00 covers exactly one
        // slot at 5.
        BuyRecommendTopActivity buy = Robolectric.buildActivity(BuyRecommendTopActivity.class, new Intent()
                .putExtra("postion", "1").putExtra("price", "5").putExtra("content", "")).setup().get();   // as the slot list opens it
        click(buy.findViewById(R.id.buy_task_ll));
        Intent pickIntent = shadowOf(buy).getNextStartedActivityForResult().intent;
        BuyRecommendTaskActivity pick = Robolectric.buildActivity(BuyRecommendTaskActivity.class, pickIntent).setup().get();
        assertTrue(Waits.until(() -> pick.adapter.getItems().size() == 2));
        clickRow(pick.rvMsgList, "关注账号".equals(pick.adapter.getItems().get(0).getTitle()) ? 0 : 1);
        shadowOf(buy).receiveResult(pickIntent, android.app.Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        click(buy.buyConfirm);
        click(buy.confirmPopup.findViewById(R.id.submit_sx));
        assertTrue(Waits.until(buy::isFinishing));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        assertTrue(Waits.until(() -> home.recommendAdapter.getItemList().size() == 2));   // the app evens the grid with the list's first task
        assertEquals(View.VISIBLE, home.recommendRv.getVisibility());
        // The banner is hidden while the recommend grid shows.
        assertEquals(View.GONE, home.bannerView.getVisibility());
        View slot = layout(home.recommendRv).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("关注账号", text(slot.findViewById(R.id.tv_title)));
        click(slot);
        // A tap on the slot opens the detail of the bought task, identified by taskId.
        Intent detail = Waits.nextStarted(main, TaskDetailActivity.class);
        assertEquals(taskId, detail.getStringExtra("id"));
    }

    @Test
    public void aRecommendationTheBalanceDoesNotCoverIsRefusedAndAWeChatTopUpStaysUnpaidUntilMarked() throws Exception {
        server.store().setSetting("tuijian", "2");
        // No setBalance here, so the balance is 0.00 and a recommendation at 2 is refused.
        runningTasks();
        MyIssueListAdapter tasks = tap("关注账号", R.id.tv_TJ);
        assertTrue(Waits.until(() -> tasks.popup != null && tasks.popup.isShowing()));
        click(tasks.popup.findViewById(R.id.submit_tj));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("余额不足，请先充值")));
        assertTrue(tasks.popup.isShowing());                     // left open with the choice

        // rewards was built by runningTasks. Its top-up link opens the pay screen.
        click(rewards.findViewById(R.id.tv_yue_mx));             // 充值
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(rewards).getNextStartedActivity())
                .setup().get();
        pay.tvMoney.setText("5");
        click(pay.rlWeixinpay);
        click(pay.btnPaynow);
        assertTrue(Waits.until(() -> pay.orderNum != null));
        assertEquals(0, server.store().orderState(pay.orderNum));   // WeChat Pay answers nothing paid
        // Clears the toasts already shown, so the wait below only passes on a new refusal and not
        // on the one shown earlier.
        ShadowToast.reset();
        click(tasks.popup.findViewById(R.id.submit_tj));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("余额不足，请先充值")));
        // The unpaid top-up left the balance at 0.00.
        assertEquals("0.00", balance());

        assertTrue(server.store().markOrderPaid(pay.orderNum));
        click(tasks.popup.findViewById(R.id.submit_tj));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("推荐成功")));
        // Once marked paid, 5 − 2 leaves 3.00.
        assertEquals("3.00", balance());
    }

    // ---- helpers: what a user does with the pickers and lists ----

    /** The publisher's running tasks (悬赏中) on the task management screen. */
    private void runningTasks() throws Exception {
        // Sets the three fields that tap uses, so it must run before any tap. The wait ensures the
        // running list has rows before a row is looked up.
        rewards = Robolectric.buildActivity(RewardActivity.class).setup().get();
        rewards.onTabSelect(1);
        running = (RewardFragment) rewards.fragments.get(1);
        assertTrue(Waits.until(() -> running.adapter != null && running.adapter.getData().size() > 0));
        rewardList = running.getView().findViewById(R.id.rv_renwu);
    }

    /**
     * Taps a button on the task's row as the list shows it now, and gives that row's adapter: the
     * tab switch's own refresh may answer after the first load and put a new adapter in the list.
     */
    private MyIssueListAdapter tap(String title, int button) {
        // The adapter is read before the click and returned, so the caller keeps the adapter whose
        // popup opened.
        MyIssueListAdapter tasks = running.adapter;
        layout(rewardList).findViewHolderForAdapterPosition(indexOf(tasks, title)).itemView.findViewById(button).performClick();
        idle();
        return tasks;
    }

    /**
     * Matches by title, not by position, because the order of the rows is not fixed. Throws
     * AssertionError if the title is not listed.
     */
    private static int indexOf(MyIssueListAdapter tasks, String title) {
        for (int i = 0; i < tasks.getData().size(); i++) {
            if (title.equals(tasks.getData().get(i).getTitle())) return i;
        }
        throw new AssertionError(title + " not listed");
    }

    private RewardActivity rewards;
    private RewardFragment running;
    private RecyclerView rewardList;

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    // ---- helpers: what a user does with the pickers and lists ----

    /** Submits the picker dialog shown last with its date moved by the given days. */
    private static void pickDate(int daysLater) {
        // The picker's current date is moved with Calendar, so month and year roll over, for
        // example Jan 31 + 1 day gives Feb 1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        Calendar c = Calendar.getInstance();
        c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
        c.add(Calendar.DAY_OF_MONTH, daysLater);
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Button submit = null;
        // The last button labelled 确定 in the dialog is the one clicked. The assert fails the test
        // if none is found.
        for (Button b : findAll(dialog.getWindow().getDecorView())) {
            if ("确定".contentEquals(b.getText())) submit = b;
        }
        assertNotNull(submit);
        click(submit);
    }

    /**
     * Sets the hour and minute, then clicks every button labelled 确定. It asserts nothing if there
     * is none.
     */
    private static void pickTime(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        time.setHour(hour);
        time.setMinute(minute);
        for (Button b : findAll(dialog.getWindow().getDecorView())) {
            if ("确定".contentEquals(b.getText())) click(b);
        }
    }

    /**
     * Depth-first search in child order that returns the first view of the type, or null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects every Button under root, root included, in pre-order.
     */
    private static java.util.List<Button> findAll(View root) {
        java.util.List<Button> all = new java.util.ArrayList<>();
        if (root instanceof Button) all.add((Button) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(findAll(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /**
     * findViewHolderForAdapterPosition only finds rows that are laid out, so every row lookup
     * first measures and lays out the list at 1000×2000.
     */
    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void clickRow(RecyclerView list, int position) {
        click(layout(list).findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** A tap: the views' click binder takes one click a frame. */
    private static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    /**
     * Runs the main looper's queued tasks that are due now, without moving its clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The publisher's balance, xsmoney, as the server reports it in app/userinfo.
     */
    private String balance() throws Exception {
        return new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + token))
                .getJSONObject("data").getJSONObject("user").getString("xsmoney");
    }

    /** Setup: the publisher's balance topped up by an order whose payment the test marks done. */
    private void setBalance(String money) throws Exception {
        // A type 5 order with paytype 2 stays unpaid until it is marked paid.
        String order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + token
                + "&type=5&paytype=2&money=" + money)).getJSONObject("data").getString("ordernum");
        assertTrue(server.store().markOrderPaid(order));
        // The assert expects the balance to equal the amount, so this only works from a zero
        // balance, as for each freshly registered publisher.
        assertEquals(money, balance());
    }

    /**
     * Opens the URL directly over the network and reads the whole body as UTF-8.
     */
    private static String fetch(Uri url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url.toString()).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
