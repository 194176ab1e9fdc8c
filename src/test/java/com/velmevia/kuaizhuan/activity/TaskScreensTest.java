/*
 * Drives the task screens under Robolectric against the BackendServer held by the StandIn rule.
 * Each test seeds accounts, tasks and orders through ServerCalls or the server's store, picks the
 * acting account with useAccount or ServerCalls.logIn, then builds an activity, clicks its views
 * and checks fields or toasts that depend on server answers. publishATask runs before every test,
 * so each one starts with one task from the publisher: price 2, 5 places, id in taskId. The
 * screens that depend on the task's place count wait for count to read "5" before acting.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TaskNameBean;
import com.velmevia.kuaizhuan.fragment.RewardBillRewordFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The task screens beside the main life of a task: project names, raising places, clearing history, 换一个, the paid edit. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest {
    /**
     * A new StandIn is made for each test, and its server is where every call in this class goes.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    /**
     * Copied out of standIn in publishATask so the tests and helpers can pass it on directly.
     */
    private BackendServer server;
    /**
     * The publisher's register answer; its token signs calls, and the whole object is handed to
     * useAccount.
     */
    private JSONObject publisher;
    /**
     * Id of the task published before each test; the detail screens open on it, and the project
     * search expects it back.
     */
    private String taskId;

    /**
     * Publishes a 短视频 task with 5 places at price 2; the steps text is URL-encoded as UTF-8 so its
     * characters cannot break the &-joined field list.
     */
    @Before
    public void publishATask() throws Exception {
        server = standIn.server;
        publisher = ServerCalls.register(server, "13800000031", "secret1");
        taskId = TaskLifeTest.publish(server, publisher.getString("token"), "xiangmu=短视频&title=关注账号领赏&price=2&num=5"
                + "&shuoming=关注后截图提交&buzhou=" + URLEncoder.encode(TaskLifeTest.STEPS, StandardCharsets.UTF_8.name()));
    }

    /**
     * Forwards the register answer to ServerCalls.useAccount so each test switches account in one
     * step.
     */
    private static void useAccount(JSONObject user) throws Exception {
        ServerCalls.useAccount(user);
    }

    @Test
    public void aProjectNameIsFoundAndChosenWhilePublishing() throws Exception {
        useAccount(publisher);
        TaskNameSearchActivity search = Robolectric.buildActivity(TaskNameSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("视频");
        // Only one match is possible because the setup published a single 短视频 task, and the
        // partial text 视频 finds it.
        assertTrue(Waits.until(() -> search.nameAdapter.getData().size() == 1));
        assertEquals("短视频", search.nameAdapter.getData().get(0).getXiangmu());

        field.setText("短视频");
        search.findViewById(R.id.rl_add).performClick();
        // The add popup is waited for rather than read at once, since quickPopup stays null until
        // the click has been handled.
        assertTrue(Waits.until(() -> search.quickPopup != null));
        search.quickPopup.findViewById(R.id.btn_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        TaskNameBean.DataBean chosen = (TaskNameBean.DataBean) shadowOf(search).getResultIntent().getSerializableExtra("taskNameBean");
        // The project handed back to the caller is the seeded task's own, matched by id.
        assertEquals(taskId, chosen.getId());
    }

    @Test
    public void thePublisherAddsPlacesAndClearsTheHistorySoATakerMayTakeAgain() throws Exception {
        // Builds one finished record in the publisher's history. The taker goes through app/userjd
        // with state=1 and then state=2, and the publisher answers through app/shenhetong with
        // type=1. That gives the clear below exactly one record, hence the toast prefix 已清空1条.
        JSONObject taker = ServerCalls.register(server, "13800000032", "secret1");
        String token = "token=" + taker.getString("token") + "&rid=" + taskId;
        ServerCalls.call(server, "app/userjd", token + "&state=1");
        ServerCalls.call(server, "app/userjd", token + "&state=2&detail=[]");
        String jid = new JSONObject(ServerCalls.call(server, "app/myrenwu", "token=" + taker.getString("token") + "&type="))
                .getJSONArray("data").getJSONObject(0).getString("jid");
        ServerCalls.call(server, "app/shenhetong", "token=" + publisher.getString("token") + "&fid=" + taskId + "&jid=" + jid + "&type=1");
        TaskLifeTest.topUp(server, publisher.getString("token"), "6");   // 加量 of 3 places at 2
        useAccount(publisher);

        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("postion", 0)).setup().get();
        // count starts at the published 5; every later check reads it after the server answers.
        assertTrue(Waits.until(() -> "5".equals(detail.count)));
        // 4 is below the current 5, so the toast is checked without waiting, meaning the refusal
        // comes before any request; 8 is then accepted and count follows to 8.
        detail.tvAddNum.performClick();
        ((EditText) detail.editPopup.findViewById(R.id.et_total_num)).setText("4");
        detail.editPopup.findViewById(R.id.submit_add_num).performClick();
        assertEquals("调整后总数量必须大于当前悬赏数量", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.editPopup.findViewById(R.id.et_total_num)).setText("8");
        detail.editPopup.findViewById(R.id.submit_add_num).performClick();
        assertTrue(Waits.until(() -> "8".equals(detail.count)));

        // Drains the main looper so everything the add-places step posted has run before the clear
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.tv_clean_task).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Only the prefix is compared, so anything the toast adds after the count does not matter.
        assertTrue(Waits.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("已清空1条")));

        useAccount(taker);
        TaskDetailActivity again = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("source", "1")).setup().get();
        assertTrue(Waits.until(() -> again.adapter != null));   // the task's detail has come
        // 立即报名 shows that the cleared record no longer stops this taker from taking the task
        // again.
        assertEquals("立即报名", again.buttonText);
    }

    @Test
    public void aTakerGivesUpATakenTaskFromTheirListAndThePlaceIsFreeAgain() throws Exception {
        JSONObject taker = ServerCalls.register(server, "13800000033", "secret1");
        // One place taken (state=1) and not submitted, so the row still offers the give-up
        // control.
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + taskId + "&state=1");
        useAccount(taker);

        OrderReceivingListActivity taken = Robolectric.buildActivity(OrderReceivingListActivity.class,
                new Intent().putExtra("postion", 1)).setup().get();
        assertTrue(Waits.until(() -> taken.taskAdapter != null && taken.taskAdapter.getData().size() == 1));
        // row() lays the list out first; without a layout pass, no view holder exists to click.
        View row = row(taken.rvMsgListList, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_cancle).getVisibility());
        row.findViewById(R.id.tv_cancle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // After the dialog's confirm, the adapter's copy of the row changes to state 5 once the
        // server answers.
        assertTrue(Waits.until(() -> "5".equals(taken.taskAdapter.getData().get(0).getState())));
        // The row is looked up again because the list re-binds it after the state change, and the
        // new binding shows 已放弃.
        assertEquals("已放弃", ((TextView) row(taken.rvMsgListList, 0).findViewById(R.id.tv_give)).getText().toString());

        useAccount(publisher);
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("postion", 0)).setup().get();
        assertTrue(Waits.until(() -> "5".equals(detail.count)));
        // The publisher still sees all 5 places with 0 taken, so the given-up place counts as free
        // again.
        assertEquals("0", detail.tvTaskGetNum.getText().toString());
    }

    @Test
    public void thePublishersRewardBalanceBillShowsATopUp() throws Exception {
        JSONObject owner = ServerCalls.register(server, "13800000035", "secret1");   // no task published: its only bill is the top-up
        // An order of type 5 for 50 is created and then marked paid in the store directly, so no
        // payment screen is involved; markOrderPaid answers true for the order just made.
        String order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + owner.getString("token")
                + "&type=5&money=50&paytype=1")).getJSONObject("data").getString("ordernum");
        assertTrue(server.store().markOrderPaid(order));
        useAccount(owner);

        RewardBillRewordActivity bills = Robolectric.buildActivity(RewardBillRewordActivity.class).setup().get();
        // The first page of the bill screen is the reward-balance fragment; its adapter is created
        // only after its load, hence the null check.
        RewardBillRewordFragment reward = (RewardBillRewordFragment) bills.fragments.get(0);
        assertTrue(Waits.until(() -> reward.adapter != null && reward.adapter.getItemCount() == 1));
        assertEquals("悬赏余额充值", reward.adapter.items.get(0).getMiaoshu());
    }

    @Test
    public void aTasksDetailChangesToAnotherOpenTask() throws Exception {
        // With detailquality set to 1, the detail's chat button reads 换一个, which the wait below
        // relies on.
        server.store().setSetting("detailquality", 1);
        // A second open task in the same project, so there is another task to change to.
        TaskLifeTest.publish(server, publisher.getString("token"), "xiangmu=短视频&title=点赞作品&price=1&num=3&buzhou="
                + URLEncoder.encode(TaskLifeTest.STEPS, StandardCharsets.UTF_8.name()));
        ServerCalls.logIn(server, "13800000034");

        // Opened by a third account, not the publisher, so both tasks are other people's tasks.
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("source", "1")).setup().get();
        assertTrue(Waits.until(() -> "换一个".equals(detail.tvChat.getText().toString())));
        assertEquals("关注账号领赏", detail.tvTitle.getText().toString());
        // The click on ll_chat replaces the shown task in place: the title moves from the seeded
        // task to 点赞作品.
        detail.findViewById(R.id.ll_chat).performClick();
        assertTrue(Waits.until(() -> "点赞作品".equals(detail.tvTitle.getText().toString())));
    }

    @Test
    public void editingARunningTaskFirstPaysTheFeeFromTheBalance() throws Exception {
        server.store().setSetting("editfee", "2");
        useAccount(publisher);
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("postion", 0)).setup().get();
        assertTrue(Waits.until(() -> "5".equals(detail.count)));
        detail.findViewById(R.id.btn_task_modify).performClick();
        assertTrue(detail.editPopup.isShowing());
        // The popup shows the editfee setting of 2 before anything is paid.
        assertEquals("2", ((TextView) detail.editPopup.findViewById(R.id.tv_money_fee)).getText().toString());
        detail.editPopup.findViewById(R.id.submit_fee).performClick();
        // showedToast is used rather than the latest toast because other toasts may come after the
        // refusal.
        assertTrue(Waits.until(() -> ShadowToast.showedToast("余额不足，请先充值")));

        String order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + publisher.getString("token")
                + "&type=5&money=5&paytype=1")).getJSONObject("data").getString("ordernum");
        assertTrue(server.store().markOrderPaid(order));
        // The popup stays open after the refusal, so the same submit_fee button can be pressed
        // again after the top-up.
        assertTrue(detail.editPopup.isShowing());
        detail.editPopup.findViewById(R.id.submit_fee).performClick();
        // The paid click starts IssueTaskActivity; it is built from the intent that
        // Waits.nextStarted returns and is filled with the task's title.
        IssueTaskActivity edit = Robolectric.buildActivity(IssueTaskActivity.class, Waits.nextStarted(detail)).setup().get();
        assertTrue(Waits.until(() -> "关注账号领赏".equals(edit.etNameDetail.getText().toString())));
        // The 5 topped up, less the fee of 2, leaves 3.00.
        assertEquals("3.00", ServerCalls.userInfo(server, publisher).getString("xsmoney"));
    }

    /**
     * Measures the list and lays it out on a fixed 1000×4000 box so that view holders exist for
     * its first rows. A position outside that box has no holder, and the call would then fail with
     * a null dereference.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
