/*
 * Drives the reward-side screens under Robolectric against the BackendServer that the StandIn rule
 * starts, and checks what each screen shows and what the server records after a tap. Each test
 * seeds the server's store directly with settings, commissions, paid orders or a partner review,
 * logs a user in through ServerCalls, builds the activity with setup(), then polls with
 * Waits.until because the screens load their data asynchronously. A tap that starts another screen
 * is followed by Waits.nextStarted, and the next screen is built from the intent it returns. The
 * row helper lays a RecyclerView out so that its view holders exist before they are searched.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.RewardBillRewordFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import network2.ServerUrls;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** Daily welfare, the paid clock-in and its rewards, the partner application, invitations and the reward page's menu. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {
    /**
     * A fresh StandIn for every test supplies the server, so no store data carries over between
     * tests.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void aDailyWelfareIsClaimedOnceTheTaskIsTaken() throws Exception {
        // The owner publishes one task so that the welfare's demand of one taken task can be met;
        // publish first tops up price times num, 2 × 5 = 10.
        JSONObject owner = register("13800001201");
        String rid = TaskLifeTest.publish(server, owner.getString("token"), "title=关注账号&num=5&price=2");
        // A single welfare entry whose demand is one task and whose reward is 0.30; with only one
        // entry, the screen's maximum award is that same 0.30.
        server.store().setSetting("dailybenefits",
                "[{\"id\":\"1\",\"title\":\"报名1个任务\",\"detail\":\"今日报名任意任务\",\"demand\":\"1\",\"reward\":\"0.30\"}]");
        JSONObject user = ServerCalls.logIn(server, "13800001202");

        // setup() runs create, start and resume, which starts the list request; the adapter fills
        // later, so the test waits for it.
        DayWelfareActivity welfare = Robolectric.buildActivity(DayWelfareActivity.class).setup().get();
        assertTrue(Waits.until(() -> welfare.adapter.getData().size() == 1));
        assertEquals("0.30", welfare.tvMaxAward.getText().toString());
        // The entry is in state 0 while the user has taken no task.
        assertEquals(0, welfare.adapter.getData().get(0).getState());

        // The user takes the task directly on the server with state=1, and the screen is then told
        // to reload, because nothing pushes the change to it.
        ServerCalls.call(server, "app/userjd", "token=" + user.getString("token") + "&rid=" + rid + "&state=1");
        welfare.loadDailyWelfare();
        assertTrue(Waits.until(() -> welfare.adapter.getData().get(0).getState() == 1));
        // In state 1 the row's item_state label reads 去领取, and tapping it claims the reward.
        TextView state = (TextView) row(welfare.recyclerView, 0).findViewById(R.id.item_state);
        assertEquals("去领取", state.getText().toString());
        state.performClick();
        // After the claim the entry is in state 2 with the label 已完成, and the server has added the
        // 0.30 to the user's money.
        assertTrue(Waits.until(() -> welfare.adapter.getData().get(0).getState() == 2));
        assertEquals("已完成", ((TextView) row(welfare.recyclerView, 0).findViewById(R.id.item_state)).getText().toString());
        assertEquals("0.30", ServerCalls.userInfo(server, user).getString("money"));
    }

    @Test
    public void aDailyWelfareListThatFailedToLoadLeavesTheScreenUsable() throws Exception {
        ServerCalls.logIn(server, "13800001209");
        // The user is logged in first, then the client is pointed at a base URL where nothing
        // answers, so only the welfare request fails.
        ServerUrls.setBaseUrl("http://127.0.0.1:1/");           // no server there
        DayWelfareActivity welfare = Robolectric.buildActivity(DayWelfareActivity.class).setup().get();
        // The test counts the screen usable once the failure toast has shown and the loading
        // dialog is gone.
        assertTrue(Waits.until(() -> ShadowToast.getLatestToast() != null));
        assertFalse(welfare.loadingDialog.isShowing());
    }

    @Test
    public void aClockInPaidByAlipayIsCancelledOneByWeChatStaysUnpaidAndOnePaidFromTheBalanceCounts() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001203");
        // The controller is kept so that pause().resume() can replay a return from a payment app;
        // each resume makes the screen reload its clock-in data.
        ActivityController<ClockInActivity> screen = Robolectric.buildActivity(ClockInActivity.class).setup();
        ClockInActivity clock = screen.get();
        assertTrue(Waits.until(() -> clock.clockInBean != null));
        // Before any payment the button offers the 1 yuan entry fee.
        assertEquals("支付1元参与打卡", clock.clockButton.getText().toString());

        // Alipay route: the popup starts GoodPayActivity with the new order's number, and once
        // that screen is built from the intent the test waits for the store to report state 2 for
        // the order.
        clock.clockButton.performClick();
        clock.payPopup.findViewById(R.id.ll_pay_ali).performClick();
        Intent result = Waits.nextStarted(clock);
        String cancelled = result.getStringExtra("ordernum");
        Robolectric.buildActivity(GoodPayActivity.class, result).setup();
        assertTrue(Waits.until(() -> server.store().orderState(cancelled) == 2));

        // WeChat route: a new order number appears, but no WeChat app runs under Robolectric, so
        // nothing pays the order.
        clock.clockButton.performClick();
        clock.payPopup.findViewById(R.id.ll_pay_wx).performClick();
        assertTrue(Waits.until(() -> clock.orderNum != null && !clock.orderNum.equals(cancelled)));
        // The bean reference is kept so that a reload can be detected by identity even when its
        // content is unchanged.
        Object shown = clock.clockInBean;
        screen.pause().resume();   // back from WeChat, which is not here: the order stays unpaid
        assertTrue(Waits.until(() -> clock.clockInBean != shown));   // the screen's reload has come
        // An unpaid entry leaves the clock-in state null.
        assertEquals(null, clock.clockInBean.getData().getState());

        // The entry fee paid from the reward balance instead (topped up by a paid order).
        JSONObject topUp = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + user.getString("token")
                + "&type=5&money=1&paytype=2"));
        // Marking the top-up order paid in the store raises xsmoney to 1.00, which the screen
        // shows after the next resume.
        server.store().markOrderPaid(topUp.getJSONObject("data").getString("ordernum"));
        screen.pause().resume();
        assertTrue(Waits.until(() -> "1.00".equals(clock.clockInBean.getData().getUser().getXsmoney())));
        clock.clockButton.performClick();
        // Paying the fee from the reward balance needs no outside app, and the 支付成功 toast shows
        // that it went through.
        clock.payPopup.findViewById(R.id.ll_pay_reward).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("支付成功")));
        screen.pause().resume();
        // After a resume the state reads "0" with a jackpot of 1.00, and each further tap on the
        // button steps the state to "1" and then "2".
        assertTrue(Waits.until(() -> "0".equals(clock.clockInBean.getData().getState())));
        assertEquals("1.00", clock.clockInBean.getData().getJackpot());
        clock.clockButton.performClick();
        assertTrue(Waits.until(() -> "1".equals(clock.clockInBean.getData().getState())));
        clock.clockButton.performClick();
        assertTrue(Waits.until(() -> "2".equals(clock.clockInBean.getData().getState())));
        // xsmoney reads 1.00 both before the fee was paid and after state "2" is reached.
        assertEquals("1.00", ServerCalls.userInfo(server, user).getString("xsmoney"));

        // The red-packet page totals 1.00元 over 1天, and its tab 2 holds one entry titled 打卡红包.
        clock.findViewById(R.id.tv_red_packet_reward).performClick();
        RedPacketRewardActivity rewards = Robolectric.buildActivity(RedPacketRewardActivity.class, Waits.nextStarted(clock)).setup().get();
        assertTrue(Waits.until(() -> "1.00元".equals(rewards.rewardAllAward.getText().toString())));
        assertEquals("1天", rewards.rewardAllSuccess.getText().toString());
        assertEquals(1, rewards.adapter.getItems().size());
        rewards.onTabSelect(2);
        assertTrue(Waits.until(() -> rewards.adapter.getItems().size() == 1 && "打卡红包".equals(rewards.adapter.getItems().get(0).getTitle())));
    }

    @Test
    public void aPartnerApplicationWaitsForReview() throws Exception {
        ServerCalls.logIn(server, "13800001204");
        PartnerActivity partner = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        // The test waits until the first load has dismissed its dialog, so the button text checked
        // next is the loaded one.
        assertTrue(Waits.until(() -> !partner.loadingDialog.isShowing()));
        assertEquals("申请合伙人", partner.btnSubmit.getText().toString());
        partner.etName.setText("张三");
        partner.etPhone.setText("13800001204");
        // With the 微信号 field empty the click is refused at once with a toast, so the toast is read
        // without waiting.
        partner.btnSubmit.performClick();
        assertEquals("微信号不能为空！", ShadowToast.getTextOfLatestToast());
        partner.etWx.setText("zhangsan01");
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        partner.btnSubmit.performClick();
        // 申请中 shows once the server has stored the application.
        assertTrue(Waits.until(() -> "申请中".equals(partner.btnSubmit.getText().toString())));

        // A second screen reloads the stored application: it shows the same text, the saved 微信号,
        // and a disabled name field.
        PartnerActivity again = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        assertTrue(Waits.until(() -> "申请中".equals(again.btnSubmit.getText().toString())));
        assertEquals("zhangsan01", again.etWx.getText().toString());
        assertTrue(!again.etName.isEnabled());
    }

    @Test
    public void aPassedPartnerSeesTheSettledAndPendingAmountsAndTheLevel() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001207");
        // The partner screen takes the level name it shows, once the user has passed, from these
        // two settings.
        server.store().setSetting("partner_levelnum", 1);
        server.store().setSetting("partner_level2", "高级合伙人");
        String friendPhone = "13800001208";
        // The friend registers through the invitation path with the user's id as the invite code:
        // an SMS code is requested with a fresh captcha, then read back from the server.
        ServerCalls.call(server, "app/duanxin", "phone=" + friendPhone + "&type=1&code=" + ServerCalls.newCaptcha(server));
        JSONObject friend = new JSONObject(ServerCalls.call(server, "index/invitereg", "telphone=" + friendPhone + "&code="
                + server.lastSmsCode(friendPhone) + "&password=secret1&invite=" + user.getString("id"))).getJSONObject("data");
        // The user's own commission of 0.50 is expected under tvYjsJe and the friend's 1.20 under
        // tvDjsJe.
        server.store().addCommission(user.getString("id"), "好友完成任务提成", "0.50", System.currentTimeMillis());
        server.store().addCommission(friend.getString("id"), "好友完成任务提成", "1.20", System.currentTimeMillis());

        PartnerActivity partner = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        assertTrue(Waits.until(() -> !partner.loadingDialog.isShowing()));
        partner.etName.setText("李四");
        partner.etPhone.setText("13800001207");
        partner.etWx.setText("lisi01");
        partner.btnSubmit.performClick();
        assertTrue(Waits.until(() -> "申请中".equals(partner.btnSubmit.getText().toString())));
        // The operator passes the application in the store; only a screen built after this sees
        // the change.
        server.store().reviewPartner(user.getString("id"), true, "");

        PartnerActivity passed = Robolectric.buildActivity(PartnerActivity.class).setup().get();
        // A passed partner sees llPass, and the application form llApply is hidden.
        assertTrue(Waits.until(() -> passed.llPass.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, passed.llApply.getVisibility());
        assertEquals("0.50", passed.tvYjsJe.getText().toString());
        assertEquals("1.20", passed.tvDjsJe.getText().toString());
        assertEquals("高级合伙人", passed.tvPartnerLevel.getText().toString());
    }

    @Test
    public void theInviteCodeItsQrImageTheInvitedFriendAndTheRoyaltiesShow() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001205");
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        // With no invited friend yet, the count reads 0.
        assertTrue(Waits.until(() -> "0".equals(invite.tvLjhy.getText().toString())));

        // A friend registers on the page behind the invitation link, with the user's invite code.
        String friendPhone = "13800001206";
        ServerCalls.call(server, "app/duanxin", "phone=" + friendPhone + "&type=1&code=" + ServerCalls.newCaptcha(server));
        ServerCalls.call(server, "index/invitereg", "telphone=" + friendPhone + "&code=" + server.lastSmsCode(friendPhone)
                + "&password=secret1&invite=" + user.getString("id"));
        // A 0.50 commission is credited to the inviter; the next screen shows it in tvBytc.
        server.store().addCommission(user.getString("id"), "好友完成任务提成", "0.50", System.currentTimeMillis());

        InviteActivity again = Robolectric.buildActivity(InviteActivity.class).setup().get();
        assertTrue(Waits.until(() -> "1".equals(again.tvLjhy.getText().toString())));
        assertEquals("0.50", again.tvBytc.getText().toString());

        // The image screen receives the invite code and a share URL that ends in invitereg?invite=
        // followed by the user's id.
        again.tvInviteImageButton.performClick();
        Intent toImage = Waits.nextStarted(again);
        assertEquals(user.getString("id"), toImage.getStringExtra("invite"));
        assertTrue(toImage.getStringExtra("shareurl").endsWith("invitereg?invite=" + user.getString("id")));
        InviteImageActivity image = Robolectric.buildActivity(InviteImageActivity.class, toImage).setup().get();
        assertEquals(user.getString("id"), ((TextView) image.findViewById(R.id.tv_invite_code)).getText().toString());
        // The QR code is written as a qr_ file in the external cache when one exists, otherwise in
        // the internal cache; exactly one non-empty file must be there.
        File[] qr = image.getExternalCacheDir() != null ? image.getExternalCacheDir().listFiles((d, n) -> n.startsWith("qr_"))
                : image.getCacheDir().listFiles((d, n) -> n.startsWith("qr_"));
        assertEquals(1, qr.length);
        assertTrue(qr[0].length() > 0);
        // Saving needs the storage permission granted first; the saved picture is then read back
        // and must have the captured bitmap's size.
        shadowOf(image.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        image.findViewById(R.id.tv_save_image_button).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("保存成功!")));
        byte[] bytes = ChatScreensTest.savedPicture(image);
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(image.capturedBitmap.getWidth(), saved.getWidth());
        assertEquals(image.capturedBitmap.getHeight(), saved.getHeight());

        // The friend list shows the phone with its middle four digits masked.
        again.llLjhy.performClick();
        SumFriendListActivity friends = Robolectric.buildActivity(SumFriendListActivity.class, Waits.nextStarted(again)).setup().get();
        assertTrue(Waits.until(() -> friends.friendListAdapter != null));
        assertEquals(1, friends.friendListAdapter.getData().size());
        assertEquals("138****1206", friends.friendListAdapter.getData().get(0).getTelphone());

        // The royalties screen, built with no intent, lists the commission's description and
        // amount.
        RoyaltiesListActivity royalties = Robolectric.buildActivity(RoyaltiesListActivity.class).setup().get();
        assertTrue(Waits.until(() -> royalties.adapter != null));
        assertEquals("好友完成任务提成", royalties.adapter.getItems().get(0).getMiaoshu());
        assertEquals("0.50", royalties.adapter.getItems().get(0).getMoney());
    }

    @Test
    public void theMenuOfTheRewardPageShowsUnreadNoticesAndOpensTheBills() throws Exception {
        // One menu entry titled 悬赏账单, and a message added with no recipient, so that an unread
        // notice exists.
        server.store().setSetting("rewardmenu", "[{\"type\":2,\"title\":\"悬赏账单\",\"msgname\":\"系统公告\"}]");
        server.store().addMessage(null, "系统维护通知", "今晚22点维护");
        ServerCalls.logIn(server, "13800001207");
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        assertTrue(Waits.until(() -> reward.menus != null));
        // Once the menu has loaded, both the more button and the unread flag are visible.
        assertEquals(View.VISIBLE, reward.findViewById(R.id.rl_more).getVisibility());
        assertEquals(View.VISIBLE, reward.findViewById(R.id.tv_msg_flag).getVisibility());

        reward.findViewById(R.id.rl_more).performClick();
        assertTrue(reward.menuPopup.isShowing());
        // row() lays out the popup's list before its first entry is read.
        View entry = row(reward.menuPopup.findViewById(R.id.item_rv), 0);
        assertEquals("悬赏账单", ((TextView) entry.findViewById(R.id.item_tv)).getText().toString());
        entry.performClick();
        // The entry opens the bill screen, whose first fragment gets an adapter once its list has
        // loaded.
        RewardBillRewordActivity bills = Robolectric.buildActivity(RewardBillRewordActivity.class, Waits.nextStarted(reward)).setup().get();
        RewardBillRewordFragment first = (RewardBillRewordFragment) bills.fragments.get(0);
        assertTrue(Waits.until(() -> first.adapter != null));
    }

    @Test
    public void theRewardPageIsFreedWhenItsRequestsFailWithoutNetwork() throws Exception {
        ServerCalls.logIn(server, "13800001208");
        // The log-in happens first, so only the reward page's own requests fail.
        ServerUrls.setBaseUrl("http://127.0.0.1:1/");   // nothing answers there
        RewardActivity reward = Robolectric.buildActivity(RewardActivity.class).setup().get();
        // Even when every request fails, the page must dismiss its loading dialog.
        assertTrue(Waits.until(() -> !reward.loadingDialog.isShowing()));
    }

    /**
     * Measures with 0,0 specs (UNSPECIFIED) and lays out a 1000×2000 frame so the RecyclerView
     * binds its holders; a position that is not laid out returns null and the call throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Registers with the password the other tests use and returns the server's user object, which
     * carries the token and id.
     */
    private JSONObject register(String phone) throws Exception {
        return ServerCalls.register(server, phone, "secret1");
    }
}
