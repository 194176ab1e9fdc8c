/*
 * Follows one published task through its life: it is found by search and in the lobby, taken and
 * proved by a second user, reviewed by the publisher, paused, resumed, taken down, refused by the
 * operator and resubmitted. Before each test the publisher registers, uploads a small PNG as the
 * sample for the first of two steps, tops up the reward balance and publishes the task. Screens
 * are driven with Robolectric and polled with Waits.until, while setup that is not under test goes
 * straight to the server through ServerCalls. publish, topUp, row and refusalDetail are static so
 * that other tests can call them.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.UserCheckBean;
import com.velmevia.kuaizhuan.fragment.LobbyListFragment;
import com.velmevia.kuaizhuan.fragment.RewardFragment;
import com.velmevia.kuaizhuan.fragment.ShiledListFragment;
import com.velmevia.kuaizhuan.bean.IndexDataBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import android.os.SystemClock;

import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.math.BigDecimal;
import java.lang.reflect.Field;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import callback.ResponseCallback;
import network2.RequestFactory;
import network2.ServerUrls;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** A task's life: found, taken, proof submitted, reviewed, refused, paused and taken down. */
@RunWith(RobolectricTestRunner.class)
public class TaskLifeTest {
    /** Two steps: a screenshot to upload (its sample picture and that picture's hash), then a text to type. */
    static final String STEPS = "[{\"itemType\":\"5\",\"sjjtContent\":\"截图关注成功的页面\",\"sjjtPic\":\"%s\",\"hash\":\"%s\"},"
            + "{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的账号昵称\"}]";

    /**
     * A fresh server for every test, so each starts with only the task published below.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    /**
     * The publisher, its task's id and the sample file are set in publishATask and read by most
     * tests.
     */
    private JSONObject publisher;
    private String taskId;
    private File sample;

    @Before
    public void publishATask() throws Exception {
        server = standIn.server;
        publisher = ServerCalls.register(server, "13800000021", "secret1");
        String classId = server.store().addCategory("关注");
        // A 4×4 ARGB_8888 bitmap compressed to PNG gives a real image file to upload.
        sample = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sample.png");
        try (FileOutputStream out = new FileOutputStream(sample)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JSONObject picture = uploadSample(sample);
        // The upload's pic and hash fill the two %s slots of STEPS, so the first step carries the
        // sample picture and its hash.
        String steps = String.format(STEPS, picture.getString("pic"), picture.getString("hash"));
        // With price 2 and num 5, publish tops up 10 first; the steps JSON is URL-encoded because
        // it travels as a form value.
        taskId = publish(server, publisher.getString("token"), "xiangmu=短视频&title=关注账号领赏&classid=" + classId
                + "&price=2&num=5&shuoming=关注后截图提交&shebei=1&jiedan=24&shenhe=24&type=0&buzhou=" + URLEncoder.encode(steps, StandardCharsets.UTF_8.name()));
    }

    /** Uploads the publisher's sample picture as the publish form does; the answer's data (pic, hash). */
    private static JSONObject uploadSample(File picture) throws Exception {
        // The anonymous callback cannot assign a local variable, so it writes into a one-slot
        // array that the test polls.
        String[] answer = new String[1];
        RequestFactory.createUploadRequest(null, ServerUrls.appUrl + "picupload", List.of("pic"), List.of(picture),
                new HashMap<>(Map.of("type", "2")), new ResponseCallback(null) {
                    @Override
                    public void onSuccess(String response) {
                        answer[0] = response;
                    }
                });
        assertTrue(Waits.until(() -> answer[0] != null));
        // Only the data object is returned; the caller uses its pic and hash.
        return new JSONObject(answer[0]).getJSONObject("data");
    }

    /**
     * Setup: the user publishes the task that form describes (its price and num, no fee set), after
     * topping up what that costs; answers the task's id.
     */
    static String publish(BackendServer server, String token, String form) throws Exception {
        // Scans the form for price and num, and a missing one stays 0, which makes the top-up 0;
        // for example price=2&num=5 tops up "10".
        BigDecimal price = BigDecimal.ZERO;
        int num = 0;
        for (String pair : form.split("&")) {
            // A later duplicate pair overrides an earlier one, and a non-numeric value throws.
            if (pair.startsWith("price=")) price = new BigDecimal(pair.substring("price=".length()));
            if (pair.startsWith("num=")) num = Integer.parseInt(pair.substring("num=".length()));
        }
        topUp(server, token, price.multiply(BigDecimal.valueOf(num)).toPlainString());
        // The answer from fabu carries the new task's id as its data.
        return new JSONObject(ServerCalls.call(server, "app/fabu", "token=" + token + "&" + form)).getString("data");
    }

    /** Setup: the user's reward balance (悬赏余额, what publishing costs) topped up by an order whose payment the test marks done. */
    static void topUp(BackendServer server, String token, String money) throws Exception {
        // The order is created unpaid; marking it paid in the store is what credits the balance,
        // and markOrderPaid must answer true.
        String order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + token + "&type=5&paytype=2&money=" + money))
                .getJSONObject("data").getString("ordernum");
        assertTrue(server.store().markOrderPaid(order));
    }

    /**
     * Measures unspecified and lays out a 1000×4000 frame so the rows get view holders; it throws
     * when the position is not laid out.
     */
    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTaskIsFoundByKeywordAndInTheLobbyAndShowsItsSteps() throws Exception {
        ServerCalls.logIn(server, "13800000022");

        SearchRenWuLisActivity search = Robolectric.buildActivity(SearchRenWuLisActivity.class).setup().get();
        search.etSearch.setText("关注");
        // The Enter key's down event starts the search.
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Waits.until(() -> search.resultAdapter.getData().size() == 1));
        assertEquals("关注账号领赏", search.resultAdapter.getData().get(0).getTitle());
        // Tapping the result row starts TaskDetailActivity; its intent is taken from the shadow
        // and used to build that screen.
        row(search.rvRenwu, 0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, opened).setup().get();
        assertTrue(Waits.until(() -> detail.adapter != null));
        assertEquals("关注账号领赏", detail.tvTitle.getText().toString());
        assertEquals("关注后截图提交", detail.tvMiaoshu.getText().toString());
        // Two adapter items, one for each step in STEPS.
        assertEquals(2, detail.adapter.getItemCount());
        assertEquals("截图关注成功的页面", ((TextView) row(detail.rvRenwu, 0).findViewById(R.id.tv_renwu_content)).getText().toString());
        assertEquals("填写你的账号昵称", ((TextView) row(detail.rvRenwu, 1).findViewById(R.id.tv_renwu_content)).getText().toString());
        // 立即报名 shows while the viewer has not taken the task.
        assertEquals("立即报名", detail.buttonText);

        LobbyAcitivty lobby = Robolectric.buildActivity(LobbyAcitivty.class).setup().get();
        // The lobby's list fragment and its data both arrive later, so the test polls for both.
        assertTrue(Waits.until(() -> lobbyList(lobby) != null && lobbyList(lobby).taskAdapter.getData().size() == 1));
        assertEquals(taskId, lobbyList(lobby).taskAdapter.getData().get(0).getId());
    }

    @Test
    public void theSoftKeyboardsSearchKeyFindsTheTask() throws Exception {
        ServerCalls.logIn(server, "13800000022");
        SearchRenWuLisActivity search = Robolectric.buildActivity(SearchRenWuLisActivity.class).setup().get();
        search.etSearch.setText("关注");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);   // as the keyboard sends it: no key event
        assertTrue(Waits.until(() -> search.resultAdapter.getData().size() == 1));
        assertEquals(taskId, search.resultAdapter.getData().get(0).getId());
    }

    @Test
    public void aSecondUserTakesTheTaskAndSubmitsProofWithAnImage() throws Exception {
        ServerCalls.logIn(server, "13800000022");
        // The setting is stored before the task is taken, so it is in effect at submission.
        server.store().setSetting("submitquality", 1);
        TaskDetailActivity detail = takeTheTask();

        // The proof is a different picture from the sample.
        File proofImage = AvatarTest.picture();
        pickProofImage(detail, proofImage);
        assertTrue(Waits.until(() -> detail.adapter.getItems().get(0).getSjjtContentBack() != null));
        // The uploaded proof's URL lies under the server's uploads/ path.
        assertTrue(detail.adapter.getItems().get(0).getSjjtContentBack().startsWith(server.baseUrl() + "uploads/"));
        assertNull(detail.adapter.getItems().get(0).getUniform());   // not the sample picture
        ((TextView) row(detail.rvRenwu, 1).findViewById(R.id.et_edit)).setText("小明");
        // Submitting needs the warning dialog confirmed; 待审核 then shows on the button.
        confirmSubmit(detail);
        assertTrue(Waits.until(() -> "待审核".equals(detail.buttonText)));
        // the operator's submitquality: the submitted task's detail gives way to the quality list
        assertEquals(SubmitQualityActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());

        // The publisher's review screen shows the answer and the proof picture the taker uploaded.
        ServerCalls.useAccount(publisher);
        // Opened with the task's id and state "2", the review screen lists the single submission.
        VerifiedDetailActivity review = Robolectric.buildActivity(VerifiedDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("state", "2")).setup().get();
        assertTrue(Waits.until(() -> review.jieDanList != null && review.jieDanList.size() == 1));
        assertEquals("小明", review.adapter.getItemList().get(1).getSjxxcontentBack());
        // The stored path is resolved against the base URL; the drawee's controller must name that
        // URI, and fetching it must return the proof's exact bytes.
        String shown = ServerUrls.resolveUrl(review.adapter.getItemList().get(0).getSjjtContentBack());
        assertTrue(((SimpleDraweeView) row(review.rvMsgListList, 0).findViewById(R.id.SimpleDraweeView))
                .getController().toString().contains("uri=" + shown));
        try (InputStream in = new URL(shown).openStream()) {
            assertArrayEquals(Files.readAllBytes(proofImage.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void proofWithoutItsImageOrTextIsStoppedByTheScreen() throws Exception {
        ServerCalls.logIn(server, "13800000022");
        TaskDetailActivity detail = takeTheTask();

        // Submitting before step 1 has its picture is refused with a toast.
        detail.tvSubmit.performClick();
        assertEquals("第1步需要提交验证图，请上传后再提交！", ShadowToast.getTextOfLatestToast());
        pickProofImage(detail, sample);
        assertTrue(Waits.until(() -> detail.adapter.getItems().get(0).getSjjtContentBack() != null));
        assertEquals("1", detail.adapter.getItems().get(0).getUniform());   // the sample picture sent back
        // Lets a frame pass so that the next tap is accepted.
        shadowOf(Looper.getMainLooper()).idle();
        detail.tvSubmit.performClick();
        assertEquals("第2步需按要求输入相应内容！", ShadowToast.getTextOfLatestToast());
        // After both refusals the button still reads 提交验证 and nothing has reached the server, so
        // the publisher's waiting list is empty.
        assertEquals("提交验证", detail.buttonText);
        JSONObject review = new JSONObject(ServerCalls.call(server, "app/getjiedan", "token=" + publisher.getString("token")
                + "&rid=" + taskId + "&state=2&ver=2")).getJSONObject("data");
        assertEquals(0, review.getJSONArray("jiedan").length());
    }

    @Test
    public void thePublisherPassesOneAndRefusesAnotherAndTheTakersSeeIt() throws Exception {
        // Both takers submit through the server, 小明 first; the review screen shows them in that
        // order.
        JSONObject first = submittedBy("13800000023", "小明");
        JSONObject second = submittedBy("13800000024", "小红");
        ServerCalls.useAccount(publisher);

        // The publisher's task page opens the submissions waiting for review.
        VerifiedDetailActivity review = Robolectric.buildActivity(VerifiedDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("state", "2")).setup().get();
        assertTrue(Waits.until(() -> review.jieDanList != null && review.jieDanList.size() == 2));
        assertTrue(review.tvUserNickName.getText().toString().startsWith(first.getString("username")));
        // Passing the first submission and confirming the dialog moves currentIndex to 1, the
        // second one.
        review.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> review.currentIndex == 1));
        assertTrue(review.tvUserNickName.getText().toString().startsWith(second.getString("username")));

        shadowOf(Looper.getMainLooper()).idle();
        // Refusing starts RejectTaskActivity for a result.
        review.findViewById(R.id.tv_cancle).performClick();
        ShadowActivity.IntentForResult toReject = shadowOf(review).getNextStartedActivityForResult();
        RejectTaskActivity reject = Robolectric.buildActivity(RejectTaskActivity.class, toReject.intent).setup().get();
        // An empty reason is refused; checking the first preset reason fills the text field with
        // that reason.
        reject.submitSh.performClick();
        assertEquals("请输入驳回理由", ShadowToast.getTextOfLatestToast());
        reject.cbJubao.performClick();
        ((android.widget.RadioButton) reject.findViewById(R.id.rb_reason_1)).setChecked(true);
        assertEquals("提交的验证图与任务要求不符", reject.etContentSh.getText().toString());
        reject.submitSh.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(reject::isFinishing));
        // The reject screen was built on its own, so its result is handed back to the review
        // screen by hand; handledCount then counts both submissions.
        shadowOf(review).receiveResult(toReject.intent, shadowOf(reject).getResultCode(), null);
        assertEquals(2, review.handledCount);

        // The first taker's passed tab, the second's refused tab with the reason and its record.
        ServerCalls.useAccount(first);
        // The extra postion 3 selects the taker's passed tab, whose row reads 已通过.
        OrderReceivingListActivity passed = Robolectric.buildActivity(OrderReceivingListActivity.class,
                new Intent().putExtra("postion", 3)).setup().get();
        assertTrue(Waits.until(() -> passed.taskAdapter != null && passed.taskAdapter.getData().size() == 1));
        assertEquals("已通过", ((TextView) row(passed.rvMsgListList, 0).findViewById(R.id.tv_give)).getText().toString());
        ServerCalls.useAccount(second);
        VerifiedDetailActivity reason = refusalDetail("提交的验证图与任务要求不符");

        // The record screen needs the take's jid, read from the refusal detail, and the task as
        // fid.
        RejectTaskRecordActivity record = Robolectric.buildActivity(RejectTaskRecordActivity.class,
                new Intent().putExtra("jid", reason.jieDanId).putExtra("fid", taskId)).setup().get();
        assertTrue(Waits.until(() -> record.adapter.getData().size() == 1));
        assertEquals("提交的验证图与任务要求不符", ((UserCheckBean.DataBean) record.adapter.getData().get(0)).getContent());
    }

    @Test
    public void aReportFromTheSecondSubmissionNamesThatSubmission() throws Exception {
        submittedBy("13800000023", "小明");
        JSONObject second = submittedBy("13800000024", "小红");
        // The server's waiting list is in submission order, so index 1 holds the second take.
        JSONArray waiting = new JSONObject(ServerCalls.call(server, "app/getjiedan", "token=" + publisher.getString("token")
                + "&rid=" + taskId + "&state=2&ver=2")).getJSONObject("data").getJSONArray("jiedan");
        ServerCalls.useAccount(publisher);

        VerifiedDetailActivity review = Robolectric.buildActivity(VerifiedDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("state", "2")).setup().get();
        assertTrue(Waits.until(() -> review.jieDanList != null && review.jieDanList.size() == 2));
        // tv_next moves to the second submission without reviewing the first.
        review.findViewById(R.id.tv_next).performClick();
        assertTrue(review.tvUserNickName.getText().toString().startsWith(second.getString("username")));
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        review.findViewById(R.id.btn_start_jubao).performClick();
        Intent toReport = shadowOf(review).getNextStartedActivityForResult().intent;
        assertEquals(ReportActivity.class.getName(), toReport.getComponent().getClassName());
        // The report names the second taker as fuid and the second take as jid.
        assertEquals(second.getString("id"), toReport.getStringExtra("fuid"));
        assertEquals(String.valueOf(waiting.getJSONObject(1).getInt("id")), toReport.getStringExtra("jid"));
    }

    @Test
    public void theTaskPageCountsOnlyPassedTakesAsFinishedAndARefusedRowOpensThatTake() throws Exception {
        submittedBy("13800000023", "小明");
        submittedBy("13800000024", "小红");
        JSONObject last = submittedBy("13800000025", "小刚");
        JSONArray waiting = new JSONObject(ServerCalls.call(server, "app/getjiedan", "token=" + publisher.getString("token")
                + "&rid=" + taskId + "&state=2&ver=2")).getJSONObject("data").getJSONArray("jiedan");
        // The three calls share this review form: type=1 passes the first take, and type=2 refuses
        // the other two with a content reason.
        String review = "token=" + publisher.getString("token") + "&fid=" + taskId + "&jid=";
        ServerCalls.call(server, "app/shenhetong", review + waiting.getJSONObject(0).getInt("id") + "&type=1");
        ServerCalls.call(server, "app/shenhetong", review + waiting.getJSONObject(1).getInt("id") + "&type=2&content=截图不清");
        ServerCalls.call(server, "app/shenhetong", review + waiting.getJSONObject(2).getInt("id") + "&type=2&content=截图不清");
        ServerCalls.useAccount(publisher);

        // 任务管理: one passed take is 已完成, the two refused ones 未通过.
        RewardFragment running = rewardTab(1);
        // The running tab's only row opens RewardDetailActivity for the task.
        row((RecyclerView) running.getView().findViewById(R.id.rv_renwu), 0).performClick();
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class,
                shadowOf(running.getActivity()).getNextStartedActivity()).setup().get();
        // Two refused and one finished: only the passed take counts as finished.
        assertTrue(Waits.until(() -> "2".equals(detail.tvTaskFailedNum.getText().toString())));
        assertEquals("1", detail.tvTaskGetNum.getText().toString());

        // The second 未通过 row opens that taker's take.
        detail.btnTaskFailed.performClick();
        VerifiedListActivity refused = Robolectric.buildActivity(VerifiedListActivity.class, Waits.nextStarted(detail)).setup().get();
        assertTrue(Waits.until(() -> refused.adapter != null && refused.adapter.getItemList().size() == 2));
        // Row 1 of the refused list is the last take, and its detail shows that taker's name.
        row(refused.rvMsgListList, 1).performClick();
        VerifiedDetailActivity take = Robolectric.buildActivity(VerifiedDetailActivity.class,
                shadowOf(refused).getNextStartedActivityForResult().intent).setup().get();
        assertTrue(Waits.until(() -> take.jieDanList != null));
        assertTrue(take.tvUserNickName.getText().toString().startsWith(last.getString("username")));
    }

    @Test
    public void thePublisherPassesAllThenPausesResumesAndTakesDownAndTheListsFollow() throws Exception {
        submittedBy("13800000023", "小明");
        ServerCalls.useAccount(publisher);

        // rewardTab(1) is the running tab.
        RewardFragment running = rewardTab(1);
        row((RecyclerView) running.getView().findViewById(R.id.rv_renwu), 0).performClick();
        Intent toDetail = shadowOf(running.getActivity()).getNextStartedActivity();
        RewardDetailActivity detail = Robolectric.buildActivity(RewardDetailActivity.class, toDetail).setup().get();
        // Before the batch review the state is "1" and one take is waiting.
        assertTrue(Waits.until(() -> "1".equals(detail.state) && "1".equals(detail.tvTaskShenheNum.getText().toString())));

        // A batch review with the dialog confirmed brings the waiting count down to 0.
        detail.findViewById(R.id.btn_task_batch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> "0".equals(detail.tvTaskShenheNum.getText().toString())));
        // Flipping the switch reaches the server: the reloaded detail reads wisdomswitch 1.
        detail.swPause.setChecked(true);
        assertTrue(Waits.until(() -> detail.myIssueDetail.getData().getWisdomswitch() == 1));

        // Pausing gives state "3", shows the 上架 button, moves the task to tab 2 and drops it from
        // the lobby.
        detail.btnTaskPause.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> "3".equals(detail.state)));
        assertEquals(View.VISIBLE, detail.btnTaskShangjia.getVisibility());
        assertEquals(taskId, rewardTab(2).adapter.getData().get(0).getId());
        assertEquals(0, lobbyTasks());

        // 上架 brings the state back to "1", and the lobby lists the task again.
        detail.btnTaskShangjia.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> "1".equals(detail.state)));
        assertEquals(1, lobbyTasks());

        // 下架 gives state "5", lists the task on tab 4 and removes it from the lobby.
        detail.btnTaskXiajia.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> "5".equals(detail.state)));
        assertEquals(taskId, rewardTab(4).adapter.getData().get(0).getId());
        assertEquals(0, lobbyTasks());
    }

    @Test
    public void aTaskPausedElsewhereLeavesTheRunningTabWhenItIsPulledToRefresh() throws Exception {
        ServerCalls.useAccount(publisher);
        RewardFragment running = rewardTab(1);
        SmartRefreshLayout pull = running.getView().findViewById(R.id.refreshLayout);
        // The task is paused directly on the server, so only a refresh can show the change.
        ServerCalls.call(server, "app/zanting", "token=" + publisher.getString("token") + "&rid=" + taskId + "&type=1");
        // The tab's first answers may still be on their way: the user pulls again until the list is current.
        assertTrue(Waits.until(() -> {
            // A new pull starts only from the idle state, so a refresh already in progress is left
            // to finish.
            if (pull.getState() == RefreshState.None) {
                pull.autoRefresh();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-down animation
            }
            return running.adapter.getData().isEmpty();
        }));
    }

    @Test
    public void historyBacklogQualityAndShieldListsShowWhatEarlierRunsPutThere() throws Exception {
        // The taker takes the first task, a second task is published, and the taker blocks the
        // publisher, which leaves one entry in each list checked below.
        JSONObject taker = ServerCalls.logIn(server, "13800000022");
        takeTheTask();
        String other = publish(server, publisher.getString("token"), "xiangmu=短视频&title=点赞作品&price=1&num=3&buzhou="
                + URLEncoder.encode(STEPS, StandardCharsets.UTF_8.name()));
        // Blocking with the publisher as fuid puts the publisher in the taker's shield list.
        ServerCalls.call(server, "user/blockuser", "token=" + taker.getString("token") + "&fuid=" + publisher.getString("id") + "&type=1");

        HistoryBrowseActivity history = Robolectric.buildActivity(HistoryBrowseActivity.class).setup().get();
        assertTrue(Waits.until(() -> history.adapter.getData().size() == 1));
        assertEquals("关注账号领赏", history.adapter.getData().get(0).getTitle());

        BacklogActivity backlog = Robolectric.buildActivity(BacklogActivity.class).setup().get();
        // The backlog reports the taker's open take, and no reviews, because the taker has
        // published nothing.
        assertTrue(Waits.until(() -> backlog.tvHintWdjd.getText().toString().equals("你有待处理的接单任务")));
        assertEquals("你没有待处理的审核任务", backlog.tvHintWdfb.getText().toString());

        // The task already taken is left out of the quality list; the other one is offered.
        SubmitQualityActivity quality = Robolectric.buildActivity(SubmitQualityActivity.class).setup().get();
        assertTrue(Waits.until(() -> quality.taskListAdapter.getData().size() == 1));
        assertEquals(other, ((IndexDataBean.DataBean.RenwuBean) quality.taskListAdapter.getData().get(0)).getId());

        FriendListActivity friends = Robolectric.buildActivity(FriendListActivity.class).setup().get();
        // Page 2 of the friend list holds the shield-list fragment.
        friends.viewpager.setCurrentItem(2);
        ShiledListFragment shield = (ShiledListFragment) friends.fragments.get(2);
        assertTrue(Waits.until(() -> shield.adapter != null && shield.adapter.getData().size() == 1));
        assertEquals(publisher.getString("username"), shield.adapter.getData().get(0).getFname());
    }

    @Test
    public void aTaskTheOperatorRefusedIsResubmittedAndWaitsForTheOperatorAgain() throws Exception {
        // The operator refuses the task with a reason, which the refused tab shows.
        server.store().reviewTask(taskId, false, "任务步骤描述不清");
        ServerCalls.useAccount(publisher);

        RewardFragment refused = rewardTab(3);
        View item = row((RecyclerView) refused.getView().findViewById(R.id.rv_renwu), 0);
        TextView reason = item.findViewById(R.id.tv_yijian_content);
        assertEquals(View.VISIBLE, reason.getVisibility());
        assertEquals("任务步骤描述不清", reason.getText().toString());
        // tv_XJ shows on the refused row, and tv_CXTJ opens the edit form for resubmission.
        assertEquals(View.VISIBLE, item.findViewById(R.id.tv_XJ).getVisibility());
        item.findViewById(R.id.tv_CXTJ).performClick();
        IssueTaskActivity edit = Robolectric.buildActivity(IssueTaskActivity.class, Waits.nextStarted(refused.getActivity())).setup().get();
        // The form is filled from the stored task, so only the rules box still needs ticking.
        assertTrue(Waits.until(() -> "关注账号领赏".equals(edit.etNameDetail.getText().toString())));
        edit.cbGuize.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        edit.tvSubmit.performClick();
        assertTrue(Waits.until(edit::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // After resubmission the refused tab is empty, tab 0 holds the task, and the lobby leaves
        // it out until the operator passes it.
        assertEquals(0, refused.adapter.getData().size());
        assertEquals(taskId, rewardTab(0).adapter.getData().get(0).getId());
        assertEquals(0, lobbyTasks());

        server.store().reviewTask(taskId, true, "");
        // Once the operator passes it, the task moves to tab 1 and the lobby lists it.
        assertEquals(taskId, rewardTab(1).adapter.getData().get(0).getId());
        assertEquals(1, lobbyTasks());
    }

    /** The taker's refused tab (as the Mine tab opens it): its one row's 举报 opens the rejection detail, once it shows the reason. */
    static VerifiedDetailActivity refusalDetail(String content) throws Exception {
        // postion 4 opens the refused tab, whose single row is in state "4".
        OrderReceivingListActivity refused = Robolectric.buildActivity(OrderReceivingListActivity.class,
                new Intent().putExtra("postion", 4)).setup().get();
        assertTrue(Waits.until(() -> refused.taskAdapter != null && refused.taskAdapter.getData().size() == 1));
        assertEquals("4", refused.taskAdapter.getData().get(0).getState());
        // tv_jubao starts the detail for a result; it is built from that intent and polled until
        // the reason shows.
        row(refused.rvMsgListList, 0).findViewById(R.id.tv_jubao).performClick();
        Intent toReason = shadowOf(refused).getNextStartedActivityForResult().intent;
        VerifiedDetailActivity reason = Robolectric.buildActivity(VerifiedDetailActivity.class, toReason).setup().get();
        assertTrue(Waits.until(() -> content.equals(reason.tvTaskRefusedText.getText().toString())));
        return reason;
    }

    /** The publisher's "my tasks" page on one tab, once its list shows one task. */
    private static RewardFragment rewardTab(int tab) throws Exception {
        // Builds a new RewardActivity on every call and selects the page before reading its
        // fragment; the wait needs exactly one row, so a tab with none or with several fails.
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        reward.viewpager.setCurrentItem(tab);
        RewardFragment page = (RewardFragment) reward.fragments.get(tab);
        assertTrue(Waits.until(() -> page.adapter != null && page.adapter.getData().size() == 1));
        return page;
    }

    /** The tasks the lobby's list would show now. */
    private int lobbyTasks() throws Exception {
        // Asks index2data for page 0, ten per page, type 0, and counts the renwu entries.
        return new JSONObject(ServerCalls.call(server, "app/index2data", "pageindex=0&pagesize=10&type=0"))
                .getJSONObject("data").getJSONArray("renwu").length();
    }

    /** A user who took the task and submitted proof (through the server's paths: not the job here). */
    private JSONObject submittedBy(String phone, String name) throws Exception {
        // Each taker registers, takes the task with state=1, then submits the two-step proof with
        // state=2.
        JSONObject user = ServerCalls.register(server, phone, "secret1");
        String token = "token=" + user.getString("token") + "&rid=" + taskId;
        ServerCalls.call(server, "app/userjd", token + "&state=1");
        // The proof mirrors STEPS, with a fixed picture path in sjjtContentBack and the given name
        // in sjxxcontentBack.
        String proof = "[{\"itemType\":\"5\",\"sjjtContent\":\"截图关注成功的页面\",\"sjjtContentBack\":\"uploads/p.jpg\"},"
                + "{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的账号昵称\",\"sjxxcontentBack\":\"" + name + "\"}]";
        ServerCalls.call(server, "app/userjd", token + "&state=2&detail=" + URLEncoder.encode(proof, StandardCharsets.UTF_8.name()));
        return user;
    }

    /** Opens the task's detail as the lobby does and signs up for it. */
    private TaskDetailActivity takeTheTask() throws Exception {
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("id", taskId).putExtra("source", "1")).setup().get();
        assertTrue(Waits.until(() -> detail.adapter != null));   // the task's detail has come
        assertEquals("立即报名", detail.buttonText);
        // The first tap signs up for the task, and the button turns to 提交验证.
        detail.tvSubmit.performClick();
        assertTrue(Waits.until(() -> "提交验证".equals(detail.buttonText)));
        return detail;
    }

    /** Taps the first step's screenshot button and answers the picture selector with the image. */
    private static void pickProofImage(TaskDetailActivity detail, File image) throws Exception {
        // The picker takes a tap only 600 ms after its last one by the uptime clock, which starts
        // again at 0 with each test here: a moment passes first.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        // Reads the picker's private lastClickTime and idles until 1 s past it, or for 1 s when it
        // already lies behind the clock; for example, lastClickTime 300 at uptime 100 idles 1200
        // ms.
        last.setAccessible(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, (long) last.get(null) - SystemClock.elapsedRealtime()) + 1000));
        row(detail.rvRenwu, 0).findViewById(R.id.btn_add_screenshot).performClick();
        // The tap starts the picker for a result, and the test answers it with a LocalMedia for
        // the image instead of running the picker.
        ShadowActivity.IntentForResult pick = shadowOf(detail).getNextStartedActivityForResult();
        assertNotNull(pick);
        LocalMedia media = new LocalMedia();
        media.setPath(image.getAbsolutePath());
        media.setRealPath(image.getAbsolutePath());
        media.setFileName(image.getName());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        // RESULT_OK with the selection under EXTRA_RESULT_SELECTION is what leads the detail to
        // upload the proof for step 1.
        shadowOf(detail).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen));
    }

    /** Taps submit and confirms the warning dialog. */
    private static void confirmSubmit(TaskDetailActivity detail) {
        // Idles first so that the click binder accepts the tap.
        shadowOf(Looper.getMainLooper()).idle();
        detail.tvSubmit.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    /**
     * Walks the lobby's fragments for a child LobbyListFragment that has a view, and returns null
     * until one exists.
     */
    private static LobbyListFragment lobbyList(LobbyAcitivty lobby) {
        for (Fragment f : lobby.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof LobbyListFragment && child.getView() != null) return (LobbyListFragment) child;
            }
        }
        return null;
    }
}
