/*
 * Robolectric tests drive the publish form into its preview screen and open the home tab's task
 * column, checking what each screen shows and which activity it starts next. Each test logs a user
 * into the server held by the StandIn rule, seeds that server's store with categories, tasks, home
 * icons, notices or tabs, then builds activities and waits for their lists to fill. The helper row
 * lays out a RecyclerView so a view holder exists at a position, and openTheColumnFromHome reaches
 * OtherTaskActivity through MainActivity's HomeFragment.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.fragment.HomeFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The publish form's preview, and the home tab's task column (the quick-review zone). */
@RunWith(RobolectricTestRunner.class)
public class TaskPreviewAndColumnTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private JSONObject user;

    @Before
    public void logIn() throws Exception {
        server = standIn.server;
        // The returned user JSON carries the token that the publish and examinestate calls below
        // send.
        user = ServerCalls.logIn(server, "13800000031");
    }

    /**
     * Without a measure and layout pass the list creates no view holders,
     * findViewHolderForAdapterPosition returns null and itemView throws; the 1000 by 4000 box
     * leaves room for every row these tests read.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the step content text of one row in the preview's step list.
     */
    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tv_renwu_content)).getText().toString();
    }

    @Test
    public void thePreviewShowsWhatThePublishFormHolds() throws Exception {
        server.store().addCategory("关注");
        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        // Categories load asynchronously, so the test waits until the one seeded category is
        // listed before clicking its row.
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));
        issue.etName.setText("短视频");
        issue.etNameDetail.setText("关注账号");
        issue.etShuoming.setText("关注后截图提交");
        // Choosing 关注 here is what later yields the preview type "关注 | 短视频".
        row(issue.rvClassid, 0).findViewById(R.id.tv_classid).performClick();
        IssueTaskActivityTest.fillTheForm(issue);
        TaskBean.DataBean.BuzhouBean name = new TaskBean.DataBean.BuzhouBean();
        // Adds a second step after the one fillTheForm leaves, so the preview must show two steps
        // in this order.
        issue.writeStep(name, "6", "填写你的账号昵称", "");
        name.setItemType("6");
        issue.adapter.getItems().add(name);
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        issue.llYulan.performClick();

        Intent shown = shadowOf(issue).getNextStartedActivity();
        assertEquals(TaskPreviewActivity.class.getName(), shown.getComponent().getClassName());
        TaskPreviewActivity preview = Robolectric.buildActivity(TaskPreviewActivity.class, shown).setup().get();
        assertEquals("关注账号", preview.tvTitle.getText().toString());
        // The type line joins the chosen category and the project name with " | ".
        assertEquals("关注 | 短视频", preview.tvType.getText().toString());
        assertEquals("￥1.5", preview.tvPrice.getText().toString());
        assertEquals("10", preview.tvSysl.getText().toString());
        assertEquals("1小时", preview.tvZdsj.getText().toString());
        assertEquals("一天", preview.tvShsj.getText().toString());
        assertEquals("支持设备：安卓", preview.tvShebei.getText().toString());
        assertEquals("关注后截图提交", preview.tvMiaoshu.getText().toString());
        assertEquals(2, preview.adapter.getItemCount());
        assertEquals("打开链接", text(row(preview.rvRenwu, 0)));
        assertEquals("填写你的账号昵称", text(row(preview.rvRenwu, 1)));
    }

    @Test
    public void theHomeTabsColumnListsTheTasksInTheQuickReviewZone() throws Exception {
        String token = "token=" + user.getString("token");
        String quick = TaskLifeTest.publish(server, user.getString("token"), "xiangmu=短视频&title=秒审关注&num=5&price=2");
        TaskLifeTest.publish(server, user.getString("token"), "xiangmu=短视频&title=普通关注&num=5&price=2");
        // Only this task is switched on with type=0, so the ordinary task published just before
        // must stay out of the column.
        ServerCalls.call(server, "app/examinestate", token + "&rid=" + quick + "&type=0");   // the publisher's switch
        // The "1" passed here is the same key that the next test uses for the column's notices and
        // tabs.
        server.store().addHomeIcon("秒审专区", Files.readAllBytes(AvatarTest.picture().toPath()), 2, "1", "审核快的任务");

        OtherTaskActivity column = openTheColumnFromHome();
        assertEquals("秒审专区", column.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, column.rlRight.getVisibility());
        // Waiting for exactly one item shows that the ordinary task is left out of the column.
        assertTrue(Waits.until(() -> column.taskAdapter.getData().size() == 1));
        assertEquals(quick, column.taskAdapter.getData().get(0).getId());
        assertEquals("秒审关注", column.taskAdapter.getData().get(0).getTitle());
        // Tapping a task row starts TaskDetailActivity with the task id in the "id" extra.
        row(column.mRecyclerView, 0).performClick();
        Intent detail = shadowOf(column).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(quick, detail.getStringExtra("id"));
    }

    @Test
    public void aTaskColumnShowsItsNoticesAndItsTabsLoadTheirOwnLists() throws Exception {
        String token = "token=" + user.getString("token");
        String follow = server.store().addCategory("关注");
        // Only this task carries the 关注 category id; the next one has none, so the two tabs list
        // different sets.
        String like = TaskLifeTest.publish(server, user.getString("token"), "xiangmu=短视频&title=秒审关注&num=5&price=2&classid=" + follow);
        String other = TaskLifeTest.publish(server, user.getString("token"), "xiangmu=短视频&title=秒审点赞&num=5&price=2");
        ServerCalls.call(server, "app/examinestate", token + "&rid=" + like + "&type=0");
        ServerCalls.call(server, "app/examinestate", token + "&rid=" + other + "&type=0");
        server.store().addHomeIcon("秒审专区", Files.readAllBytes(AvatarTest.picture().toPath()), 2, "1", "");
        server.store().addColumnNotice("1", "秒审任务十分钟内审核", server.baseUrl());
        server.store().addColumnTab("1", "全部", "index.php/index/app/index2data");
        server.store().addColumnTab("1", "关注", "index.php/index/app/index2data?classid=" + follow);

        OtherTaskActivity column = openTheColumnFromHome();
        assertEquals(View.VISIBLE, column.llCallBoard.getVisibility());
        // The notice board's current view holds the notice text in its first child.
        assertEquals("秒审任务十分钟内审核", ((TextView) ((ViewGroup) column.afCallBoard.getCurrentView()).getChildAt(0)).getText().toString());
        assertEquals(View.VISIBLE, column.rlTab.getVisibility());
        assertEquals(2, column.commontabLayout.getTabCount());
        assertEquals("全部", column.commontabLayout.getTitleView(0).getText().toString());
        // The first tab, 全部, lists both quick-review tasks.
        assertTrue(Waits.until(() -> column.taskAdapter.getData().size() == 2));

        ((ViewGroup) column.commontabLayout.getChildAt(0)).getChildAt(1).performClick();   // the 关注 tab
        // After the 关注 tab is clicked the list reloads from that tab's own URL, which filters by
        // classid, so only the task with that category is left.
        assertTrue(Waits.until(() -> column.taskAdapter.getData().size() == 1));
        assertEquals("秒审关注", column.taskAdapter.getData().get(0).getTitle());
    }

    /** Home lists the one home icon; tapping it opens its task column. */
    private static OtherTaskActivity openTheColumnFromHome() throws InterruptedException {
        // setup() runs the activity through its lifecycle so that HomeFragment is attached and
        // starts loading.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // Home icons load asynchronously; the test waits for the single seeded icon before tapping
        // it.
        assertTrue(Waits.until(() -> home.gameAdapter.getData().size() == 1));
        row(home.headerGameRv, 0).performClick();
        // Waits.nextStarted supplies the intent MainActivity started for OtherTaskActivity, and
        // the column is built from that intent.
        return Robolectric.buildActivity(OtherTaskActivity.class, Waits.nextStarted(main, OtherTaskActivity.class)).setup().get();
    }
}
