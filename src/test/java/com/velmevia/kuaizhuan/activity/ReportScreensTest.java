/*
 * Robolectric tests that drive the app's report (举报) flows end to end against the server held by
 * the StandIn rule. Each test first seeds accounts, tasks, takes and reports by calling server
 * endpoints directly through ServerCalls. It then calls ServerCalls.useAccount for the side it
 * plays and builds activities, clicking through them and following each started Intent into the
 * next screen. Screens fill in after loading, so most checks poll with Waits.until instead of
 * asserting at once. Two helpers hold the shared steps: appealFromTheRefusal files an appeal from
 * the rejection detail, and openReportRow walks the message center to the Intent of a list's
 * single row.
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

import com.flyco.tablayout.widget.MsgView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.RewardFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/**
 * Each test registers its own phone numbers, and later steps read ids, tokens and usernames from
 * the JSON that register or logIn returned.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    /**
     * JUnit makes a new test-class instance for every test method, so this rule field, and the
     * server reached through standIn.server, are created afresh per test.
     */
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * The publisher reports the worker over a take, sees the claim in SafeguardListActivity and
     * its OpinionActivity detail, then withdraws it from the take's chat and checks through the
     * server that the app/weiquan list is empty.
     */
    @Test
    public void reportTheWorkerSeeTheClaimAndWithdrawIt() throws Exception {
        // Set up: the publisher's task, taken by the worker.
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000014", "secret1");
        JSONObject worker = ServerCalls.register(standIn.server, "13800000015", "secret1");
        // publish returns the new task's id; it is passed as rid when taking and as fid when
        // opening the chat.
        String taskId = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=关注账号&num=5&price=2");
        // app/userjd with state=1 takes the task for the worker; the "data" field of its reply is
        // the take id, used below as jid.
        String takeId = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + worker.getString("token") + "&rid=" + taskId + "&state=1")).getString("data");
        // The report must be filed as the publisher, so the app switches to that account before
        // ReportActivity is built; fuid in the extras names the worker being reported.
        ServerCalls.useAccount(publisher);

        // As VerifiedDetailActivity opens it for the worker's take.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent()
                .putExtra("fuid", worker.getString("id")).putExtra("rid", taskId)
                .putExtra("jid", takeId).putExtra("jbtype", "1")).setup().get();
        EditText text = report.findViewById(R.id.et_content);
        // Two characters fall under the 10-character minimum named in the toast, so the first
        // submit stops at the toast and opens no dialog.
        text.setText("太短");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请详细描述举报原因，不少于10个字", ShadowToast.getTextOfLatestToast());
        text.setText("提交的截图与任务要求完全不符，请核实处理");
        // Runs queued main-looper work so anything posted in reaction to the text change has
        // happened before the second submit reads the field.
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.btn_submit).performClick();
        // Submitting opens a confirm dialog; only its submit button sends the report.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // The activity finishes only after the report has gone through, and the success toast is
        // checked after that.
        assertTrue(Waits.until(report::isFinishing));
        assertTrue(ShadowToast.showedToast("举报成功，请等待客服处理"));

        // The claim list shows the current account's reports: one row with the task's title, state
        // "1" and the take id as jid.
        SafeguardListActivity claims = Robolectric.buildActivity(SafeguardListActivity.class).setup().get();
        assertTrue(Waits.until(() -> claims.adapter != null && claims.adapter.getItems().size() == 1));
        assertEquals("关注账号", claims.adapter.getItems().get(0).getTitle());
        assertEquals("1", claims.adapter.getItems().get(0).getState());
        assertEquals(takeId, claims.adapter.getItems().get(0).getJid());
        RecyclerView list = claims.findViewById(R.id.rv_msg_list_list);
        // RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition(0) would give null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row's click starts OpinionActivity; the Intent it started is taken from the shadow
        // and used to build that screen.
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, shadowOf(claims).getNextStartedActivity()).setup().get();
        TextView said = opinion.findViewById(R.id.tv_miaoshu);
        assertTrue(Waits.until(() -> "提交的截图与任务要求完全不符，请核实处理".contentEquals(said.getText())));
        // A report not yet handled shows this waiting text in the opinion field.
        assertEquals("待官方核实处理！", ((TextView) opinion.findViewById(R.id.tv_yijian)).getText().toString());

        // The publisher withdraws the report from its chat.
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("jid", takeId).putExtra("fid", taskId).putExtra("type", "1")).setup();
        ChatActivity chat = chatScreen.get();
        TextView cancel = chat.findViewById(R.id.tv_jubao_cancel);
        assertTrue(Waits.until(() -> cancel.getVisibility() == View.VISIBLE));
        cancel.performClick();
        // Withdrawing also asks for confirmation; the button hides once the server has accepted
        // it.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> cancel.getVisibility() == View.GONE));
        assertTrue(ShadowToast.showedToast("已撤销举报"));
        assertEquals(0, new JSONObject(ServerCalls.call(standIn.server, "app/weiquan",
                "token=" + publisher.getString("token") + "&type=1")).getJSONArray("data").length());
        // The chat screen is driven through pause, stop and destroy before the test ends.
        chatScreen.pause().stop().destroy();
    }

    /**
     * The taker, refused with a reason, appeals, which files a report against the publisher; each
     * side finds it in its own list, and the publisher's unread badges clear once its chat is
     * read.
     */
    @Test
    public void theTakersReportIsListedOnBothSidesAndItsChatShowsTheOtherSidesBadge() throws Exception {
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000016", "secret1");
        JSONObject taker = ServerCalls.register(standIn.server, "13800000017", "secret1");
        String taskId = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=关注账号&num=5&price=2");
        String take = "token=" + taker.getString("token") + "&rid=" + taskId;
        String takeId = new JSONObject(ServerCalls.call(standIn.server, "app/userjd", take + "&state=1")).getString("data");
        // state=2 with an empty detail array submits the take, so the publisher can then refuse
        // it.
        ServerCalls.call(standIn.server, "app/userjd", take + "&state=2&detail=[]");
        // app/shenhetong with type=2 refuses the submission; the content is the refusal text that
        // appealFromTheRefusal looks the detail up by.
        ServerCalls.call(standIn.server, "app/shenhetong", "token=" + publisher.getString("token") + "&fid=" + taskId
                + "&jid=" + takeId + "&type=2&content=提交的验证图与任务要求不符");
        // The explain setting is the text BacklogActivity's popup shows further down.
        standIn.server.store().setSetting("explain", "举报申诉请在24小时内回复");
        ServerCalls.useAccount(taker);

        // The taker appeals from the rejection detail: the report is against the publisher.
        appealFromTheRefusal("任务要求的账号不存在，无法完成关注");

        // The taker's 我的举报 lists it; its row opens the report's chat, where the taker writes.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, openReportRow(R.id.ll_chat_jubao, publisher)).setup().get();
        // Sending waits until the chat knows the current user and its loading dialog is gone.
        assertTrue(Waits.until(() -> chat.currentUid != null && !chat.loadingDialog.isShowing()));
        chat.etTextMessage.setText("请尽快核实");
        chat.btnSendMessage.performClick();
        // One sent message leaves exactly one entry in the chat adapter, which the publisher reads
        // later.
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));

        // The publisher sees the badge of reports against them on the Mine tab and the backlog screen.
        ServerCalls.useAccount(publisher);
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainScreen.get();
        // Index 4 is the tab whose fragment AvatarTest.mine returns; the fragment only exists once
        // the tab has been shown.
        main.setCurrentTabIndex(4);
        assertTrue(Waits.until(() -> AvatarTest.mine(main) != null));
        MsgView messages = AvatarTest.mine(main).getView().findViewById(R.id.tv_wdxx_msg_flag);
        // The badge counts the one unread report against the publisher.
        assertTrue(Waits.until(() -> messages.getVisibility() == View.VISIBLE && "1".contentEquals(messages.getText())));
        ((View) main.backlogBadge.getParent()).performClick();
        ActivityController<BacklogActivity> backlogScreen = Robolectric.buildActivity(BacklogActivity.class, Waits.nextStarted(main)).setup();
        BacklogActivity backlog = backlogScreen.get();
        assertTrue(Waits.until(() -> "1".contentEquals(backlog.tvBjubaoNewFlag.getText())));
        assertEquals(View.VISIBLE, backlog.tvBjubaoNewFlag.getVisibility());
        // Only the 被举报 flag shows: the publisher filed no report of its own.
        assertEquals(View.GONE, backlog.tvJubaoNewFlag.getVisibility());
        // llRight opens quickPopup, whose content is the explain setting stored above.
        backlog.llRight.performClick();
        assertEquals("举报申诉请在24小时内回复", ((TextView) backlog.quickPopup.findViewById(R.id.tv_content)).getText().toString());

        // Their 我被举报 lists the same report; reading its chat clears both badges.
        ChatActivity read = Robolectric.buildActivity(ChatActivity.class, openReportRow(R.id.ll_chat_bjubao, taker)).setup().get();
        assertTrue(Waits.until(() -> read.chatAdapter.getData().size() == 1));
        assertEquals("请尽快核实", read.chatAdapter.getData().get(0).getText());
        // Pause then resume makes the backlog screen run its resume work again, so the badge is
        // re-read after the chat was opened; the same follows for the main screen.
        backlogScreen.pause().resume();
        assertTrue(Waits.until(() -> backlog.tvBjubaoNewFlag.getVisibility() == View.GONE));
        mainScreen.pause().resume();
        assertTrue(Waits.until(() -> messages.getVisibility() == View.GONE));
    }

    /**
     * The publisher refuses with 举报该用户 ticked, which files a report against the taker; it shows on
     * both sides, the taker still appeals, and a second 申诉 then opens the existing report's chat.
     */
    @Test
    public void aRejectionWithReportTheUserIsListedOnBothSidesAndTheReopenedAppealOpensItsChat() throws Exception {
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000031", "secret1");
        JSONObject taker = ServerCalls.register(standIn.server, "13800000032", "secret1");
        String taskId = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=关注账号&num=5&price=2");
        String take = "token=" + taker.getString("token") + "&rid=" + taskId;
        ServerCalls.call(standIn.server, "app/userjd", take + "&state=1");
        ServerCalls.call(standIn.server, "app/userjd", take + "&state=2&detail=[]");
        ServerCalls.useAccount(publisher);

        // The publisher refuses the submission with 举报该用户 and the first preset reason.
        VerifiedDetailActivity review = Robolectric.buildActivity(VerifiedDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("state", "2")).setup().get();
        // jieDanList fills after loading and must hold the one submitted take before refusing it.
        assertTrue(Waits.until(() -> review.jieDanList != null && review.jieDanList.size() == 1));
        review.findViewById(R.id.tv_cancle).performClick();
        // The refusal screen is started for a result, so its Intent comes from
        // getNextStartedActivityForResult.
        RejectTaskActivity reject = Robolectric.buildActivity(RejectTaskActivity.class, shadowOf(review).getNextStartedActivityForResult().intent).setup().get();
        // Ticking cbJubao makes the refusal also file a report; rb_reason_1 picks the first preset
        // reason.
        reject.cbJubao.performClick();
        reject.findViewById(R.id.rb_reason_1).performClick();
        reject.submitSh.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(reject::isFinishing));
        assertTrue(ShadowToast.showedToast("已驳回"));

        // The report is under the publisher's 我的举报 and the taker's 我被举报, each opening its chat.
        assertEquals(ChatActivity.class.getName(), openReportRow(R.id.ll_chat_jubao, taker).getComponent().getClassName());
        ServerCalls.useAccount(taker);
        assertEquals(ChatActivity.class.getName(), openReportRow(R.id.ll_chat_bjubao, publisher).getComponent().getClassName());

        // The taker's 申诉 from the rejection opens the report form, and the appeal is filed.
        appealFromTheRefusal("我已按步骤完成关注，截图真实有效");

        // Reopened, the rejection detail's 申诉 opens the report's chat.
        VerifiedDetailActivity reopened = TaskLifeTest.refusalDetail("提交的验证图与任务要求不符");
        // After the appeal, the same 申诉 entry starts ChatActivity directly instead of the report
        // form.
        reopened.findViewById(R.id.ll_retry_appeal).performClick();
        Intent toChat = Waits.nextStarted(reopened);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        // type "1" is the extra that opens a report chat, as in the first test.
        assertEquals("1", toChat.getStringExtra("type"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, toChat).setup().get();
        assertTrue(Waits.until(() -> chat.currentUid != null && !chat.loadingDialog.isShowing()));
    }

    /**
     * The task detail's report entry, shown by the isdisplayreport setting, opens problem
     * feedback; the report sent there, with one image, reaches the customer-service chat with the
     * reply.
     */
    @Test
    public void theTasksReportEntryOpensProblemFeedbackWhoseReportReachesCustomerService() throws Exception {
        standIn.server.store().setSetting("isdisplayreport", 1);
        // The comma-separated reason setting gives two reasons, and the picture limit allows two
        // images.
        standIn.server.store().setSetting("taskdisplayreason", "任务无法完成,虚假任务");
        standIn.server.store().setSetting("taskreasonpiclimit", 2);
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000018", "secret1");
        String taskId = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=关注账号&num=5&price=2");
        // A third account, not the publisher, files the report; its id is the one replyFeedback
        // answers.
        JSONObject user = ServerCalls.logIn(standIn.server, "13800000019");

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, new Intent().putExtra("id", taskId)).setup().get();
        assertTrue(Waits.until(() -> "关注账号".contentEquals(detail.tvTitle.getText())));
        detail.findViewById(R.id.rl_more).performClick();
        TextView entry = (TextView) detail.popup.findViewById(R.id.tv_WTFK);
        assertEquals(View.VISIBLE, entry.getVisibility());
        assertEquals("举报处理", entry.getText().toString());
        entry.performClick();
        ProblemFeedbackActivity feedback = Robolectric.buildActivity(ProblemFeedbackActivity.class, Waits.nextStarted(detail)).setup().get();
        // Two reasons come from splitting the setting on the comma; the second is 虚假任务.
        assertEquals(2, feedback.reasonAdapter.getData().size());
        assertEquals("虚假任务", feedback.reasonAdapter.getData().get(1).getProblem());
        feedback.findViewById(R.id.btn_submit).performClick();
        // Submitting without a picked reason stops at this toast.
        assertEquals("请选择反馈原因！", ShadowToast.getTextOfLatestToast());

        // Row 1 selects the second reason, 虚假任务, which prefixes the report text in the chat.
        TaskLifeTest.row(feedback.findViewById(R.id.recycler_check), 1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker drops a start in the clock's first 600 ms
        TaskLifeTest.row(feedback.findViewById(R.id.recycler_image), 0).findViewById(R.id.iv_grid_image).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivityForResult().intent;
        // Delivers the picked picture as the picker's RESULT_OK result; picBeans then holds one
        // entry.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, AccountSettingsTest.picked(AvatarTest.picture()));
        assertTrue(Waits.until(() -> feedback.picBeans.size() == 1));
        ((EditText) feedback.findViewById(R.id.et_content)).setText("任务里的账号根本搜索不到");
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.btn_submit).performClick();
        // Only the confirm dialog's submit sends the report, after which the screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(feedback::isFinishing));

        // Customer service answers: the Mine tab's badge shows, and the chat holds the report and the answer.
        standIn.server.store().replyFeedback(user.getString("id"), "已收到，正在核实该任务");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabIndex(4);
        assertTrue(Waits.until(() -> AvatarTest.mine(main) != null));
        MsgView service = AvatarTest.mine(main).getView().findViewById(R.id.tv_lxkf_msg_flag);
        assertTrue(Waits.until(() -> service.getVisibility() == View.VISIBLE && "1".contentEquals(service.getText())));
        AvatarTest.mine(main).getView().findViewById(R.id.tv_yjfk).performClick();
        FeedbackChatActivity chat = Robolectric.buildActivity(FeedbackChatActivity.class, Waits.nextStarted(main)).setup().get();
        // Three entries: the report text as "reason：content", the uploaded image, then the reply.
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 3));
        assertEquals("虚假任务：任务里的账号根本搜索不到", chat.chatAdapter.getData().get(0).getText());
        // The image entry points under the server's uploads/ path, so the picture was uploaded on
        // submit.
        assertTrue(chat.chatAdapter.getData().get(1).getImage().startsWith(standIn.server.baseUrl() + "uploads/"));
        assertEquals("已收到，正在核实该任务", chat.chatAdapter.getData().get(2).getText());
    }

    /**
     * Two tasks, three reports: the management page of 关注账号 counts only reports over that task,
     * and its 被投诉 list holds only the taker's report over it.
     */
    @Test
    public void aTasksManagementPageCountsItsReportsAndItsBeComplainedListsOnlyThatTasksReport() throws Exception {
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000033", "secret1");
        JSONObject taker = ServerCalls.register(standIn.server, "13800000034", "secret1");
        String follow = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=关注账号&num=5&price=2");
        String like = TaskLifeTest.publish(standIn.server, publisher.getString("token"), "title=点赞作品&num=5&price=1");
        String followTake = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + taker.getString("token") + "&rid=" + follow + "&state=1")).getString("data");
        String likeTake = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + taker.getString("token") + "&rid=" + like + "&state=1")).getString("data");
        ServerCalls.call(standIn.server, "app/renwu", "token=" + taker.getString("token") + "&rid=" + follow);
        // The taker reports the publisher over each task; the publisher reports the taker over 点赞作品.
        String against = "token=" + taker.getString("token") + "&buid=" + publisher.getString("id") + "&text=任务要求的账号根本不存在";
        ServerCalls.call(standIn.server, "app/getjubao", against + "&fid=" + follow + "&jid=" + followTake);
        ServerCalls.call(standIn.server, "app/getjubao", against + "&fid=" + like + "&jid=" + likeTake);
        // The publisher's own report concerns 点赞作品, so it counts toward neither number on the 关注账号
        // page.
        ServerCalls.call(standIn.server, "app/getjubao", "token=" + publisher.getString("token") + "&buid=" + taker.getString("id")
                + "&fid=" + like + "&jid=" + likeTake + "&text=提交的截图与任务要求完全不符");
        ServerCalls.useAccount(publisher);

        // The publisher's running tasks (悬赏中): 关注账号 opens its 任务管理 page.
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        // Page 1 holds the running tasks; its fragment's adapter lists both published tasks.
        reward.viewpager.setCurrentItem(1);
        RewardFragment running = (RewardFragment) reward.fragments.get(1);
        assertTrue(Waits.until(() -> running.adapter != null && running.adapter.getData().size() == 2));
        // The test does not rely on the row order, so it finds the row whose id is the 关注账号 task.
        int position = follow.equals(running.adapter.getData().get(0).getId()) ? 0 : 1;
        TaskLifeTest.row(running.getView().findViewById(R.id.rv_renwu), position).performClick();
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class, Waits.nextStarted(reward)).setup().get();
        assertTrue(Waits.until(() -> detail.llTaskComplain.getVisibility() == View.VISIBLE));
        // 0 reports filed by the publisher over this task, 1 against them over it; the browse row
        // shows 1.
        assertEquals("0", detail.tvTaskComplainNum.getText().toString());
        assertEquals("1", detail.tvTaskBeComplainNum.getText().toString());
        assertEquals(View.VISIBLE, detail.tvTaskBrowseLl.getVisibility());
        assertEquals("1", detail.tvTaskBrowse.getText().toString());

        // 被投诉 lists the taker's report over this task, not the one over 点赞作品.
        detail.findViewById(R.id.btn_task_be_complain).performClick();
        MyMessageListActivity reports = Robolectric.buildActivity(MyMessageListActivity.class, Waits.nextStarted(detail)).setup().get();
        // One group only: the report over 点赞作品 is left out.
        assertTrue(Waits.until(() -> reports.adapter != null && reports.adapter.getItemCount() == 1));
        assertEquals(followTake, reports.adapter.getGroups().get(0).getJid());
        // The row names the taker, who filed the report.
        assertEquals(taker.getString("username"), ((TextView) TaskLifeTest.row(reports.rvMsgListList, 0)
                .findViewById(R.id.tv_group_name)).getText().toString());
    }

    /** The taker's 申诉 from the rejection detail opens the report form, which files text as the appeal. */
    private static void appealFromTheRefusal(String text) throws Exception {
        // Both callers refuse with the text this lookup uses.
        VerifiedDetailActivity refusal = TaskLifeTest.refusalDetail("提交的验证图与任务要求不符");
        refusal.findViewById(R.id.ll_retry_appeal).performClick();
        // The appeal form is started for a result, so its Intent is read from
        // getNextStartedActivityForResult.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(refusal).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) report.findViewById(R.id.et_content)).setText(text);
        // Runs queued main-looper work after the text is set, so the submit click sees it.
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.btn_submit).performClick();
        // A valid text opens the confirm dialog; the appeal is only sent from its submit button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(report::isFinishing));
        assertTrue(ShadowToast.showedToast("举报成功，请等待客服处理"));
    }

    /** Opens that list of the message center (as the Mine tab does): its one row shows the other side and opens the chat. */
    private static Intent openReportRow(int list, JSONObject other) throws Exception {
        // Each call builds a fresh message center, whose list entry starts MyMessageListActivity.
        MyMessageCenter center = Robolectric.buildActivity(MyMessageCenter.class).setup().get();
        center.findViewById(list).performClick();
        MyMessageListActivity reports = Robolectric.buildActivity(MyMessageListActivity.class, Waits.nextStarted(center)).setup().get();
        // Exactly one row is expected; callers set up one report per side before calling.
        assertTrue(Waits.until(() -> reports.adapter != null && reports.adapter.getItemCount() == 1));
        View row = TaskLifeTest.row(reports.rvMsgListList, 0);
        // The row must show the other side's username, which callers pass as other.
        assertEquals(other.getString("username"), ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        row.performClick();
        // Returns the started Intent unbuilt, so a caller may either build ChatActivity from it or
        // only check its target class.
        return Waits.nextStarted(reports);
    }
}
