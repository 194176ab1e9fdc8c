/*
 * Before each test, registers two users and has one publish a task that the other takes. The task
 * id rid and the take id jid that every chat screen opens with are kept in fields. Tests switch
 * the app's account with ServerCalls.useAccount before building screens. They mix direct server
 * calls with clicks, then check the adapters and the server's unread counts. openChat wraps the
 * chat's first-load wait, and counts, discover and discoverOrNull wrap the server queries for
 * unread flags.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.library.libcommon.view.imagevp.ImageVideoShowActivity;
import com.library.libcommon.view.imagevp.fragment.ImageFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.GetChatGroupBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The chat between a task's publisher and its taker, red packets in it, and the message lists. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private JSONObject owner;
    private JSONObject taker;
    private String rid;
    private String jid;

    /** The owner publishes a task and the taker takes it: their chat is about that take. */
    @Before
    public void aTakenTask() throws Exception {
        server = standIn.server;
        owner = ServerCalls.register(server, "13800001301", "secret1");
        taker = ServerCalls.register(server, "13800001302", "secret1");
        // The publish helper returns the new task's id.
        rid = TaskLifeTest.publish(server, owner.getString("token"), "title=关注账号&num=5&price=2");
        // The take reply's data field is the take id the chat screens are keyed by.
        jid = new JSONObject(ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token")
                + "&rid=" + rid + "&state=1")).getString("data");
    }

    @Test
    public void theTakerWritesAndThePublisherReadsTheHistoryItsMembersAndClearsTheUnreadMark() throws Exception {
        ServerCalls.useAccount(taker);
        // Every chat here is opened with the take id, the task id and type 0.
        ChatActivity chat = openChat(new Intent().putExtra("jid", jid).putExtra("fid", rid).putExtra("type", "0"));
        chat.etTextMessage.setText("你好，请问截图要求？");
        chat.btnSendMessage.performClick();
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));
        // Trace: the sender's own message has item type 2, while the same message in the owner's
        // history below has type 1.
        assertEquals(2, chat.chatAdapter.getData().get(0).getItemType());
        // One message from the taker raises the owner's chat unread count to 1.
        assertEquals(1, counts(owner).getInt("chatnewcount"));

        ServerCalls.useAccount(owner);
        MyMessageCenter center = Robolectric.buildActivity(MyMessageCenter.class).setup().get();
        // The center's new-chat flag appears only after its count request returns.
        assertTrue(Waits.until(() -> center.findViewById(R.id.tv_chat_new_flag).getVisibility() == View.VISIBLE));
        center.findViewById(R.id.ll_chat_task).performClick();
        MyMessageListActivity groups = Robolectric.buildActivity(MyMessageListActivity.class, Waits.nextStarted(center)).setup().get();
        assertTrue(Waits.until(() -> groups.adapter != null));
        GetChatGroupBean.DataBean group = groups.adapter.getGroups().get(0);
        assertEquals("你好，请问截图要求？", group.getLastmsg());
        assertTrue(group.isHasnewmsg());
        ChatActivity history = openChat(new Intent().putExtra("id", group.getId()).putExtra("fid", group.getFid())
                .putExtra("jid", group.getJid()).putExtra("type", "0").putExtra("pos", "0"));
        // Opening the history loads the one message and marks it read, which brings the owner's
        // count back to 0.
        assertEquals(1, history.chatAdapter.getData().size());
        assertEquals("你好，请问截图要求？", history.chatAdapter.getData().get(0).getText());
        assertEquals(1, history.chatAdapter.getData().get(0).getItemType());
        assertEquals(0, counts(owner).getInt("chatnewcount"));

        history.flChatMember.performClick();
        ChatMemberActivity members = Robolectric.buildActivity(ChatMemberActivity.class, Waits.nextStarted(history)).setup().get();
        assertEquals(2, members.adapter.getMembers().size());
        // Two members, the publisher listed first under the alias 悬赏主.
        assertEquals("悬赏主", members.adapter.getMembers().get(0).getAliasname());

        // A second message sent straight through the server makes the group unread again for the
        // next list.
        ServerCalls.call(server, "app/sendchatmsg", "token=" + taker.getString("token") + "&jid=" + jid + "&fid=" + rid
                + "&type=0&text=在吗");
        MyMessageListActivity again = Robolectric.buildActivity(MyMessageListActivity.class,
                new Intent().putExtra("type", "0")).setup().get();
        assertTrue(Waits.until(() -> again.adapter != null && again.adapter.getGroups().get(0).isHasnewmsg()));
        // rl_right and the dialog's submit mark every group read, which clears the flag and the
        // count.
        again.findViewById(R.id.rl_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> !again.adapter.getGroups().get(0).isHasnewmsg()));
        assertEquals(0, counts(owner).getInt("chatnewcount"));
    }

    @Test
    public void theTakerGivesARedPacketAndOpensItsDetail() throws Exception {
        JSONObject order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + taker.getString("token")
                + "&type=5&money=20&paytype=2"));
        // Marking the order paid stands in for the payment step. Together with the 5 given below,
        // the paid 20 accounts for the 15.00 left in the taker's xsmoney (20 - 5).
        server.store().markOrderPaid(order.getJSONObject("data").getString("ordernum"));
        ServerCalls.useAccount(taker);
        ChatActivity chat = openChat(new Intent().putExtra("jid", jid).putExtra("fid", rid).putExtra("type", "0"));

        chat.findViewById(R.id.ll_select_redpacket).performClick();
        Intent toGive = shadowOf(chat).getNextStartedActivityForResult().intent;
        GiveRedPacketActivity give = Robolectric.buildActivity(GiveRedPacketActivity.class, toGive).setup().get();
        // The give screen shows the other party's id: the owner receives what the taker gives.
        assertEquals("UID:" + owner.getString("id"), ((TextView) give.findViewById(R.id.tv_user_uid)).getText().toString());
        EditText amount = give.findViewById(R.id.rp_et);
        amount.setText("0.5");
        give.findViewById(R.id.give_rp_but).performClick();
        // 0.5 is under the 1-yuan minimum and is refused at once.
        assertEquals("红包金额不能小于1元！", ShadowToast.getTextOfLatestToast());
        amount.setText("5");
        // Each later click is preceded by an idle so the click binder accepts it.
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        give.findViewById(R.id.rl_xs).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        give.findViewById(R.id.give_rp_but).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(give::isFinishing));
        shadowOf(chat).receiveResult(toGive, Activity.RESULT_OK, shadowOf(give).getResultIntent());
        // The packet appears in the chat as one message flagged isredpack 1.
        assertEquals(1, chat.chatAdapter.getData().size());
        assertEquals(1, chat.chatAdapter.getData().get(0).getIsredpack());
        assertEquals("15.00", ServerCalls.userInfo(server, taker).getString("xsmoney"));
        assertEquals("5.00", ServerCalls.userInfo(server, owner).getString("money"));

        // RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition returns null.
        chat.rvChatMsgList.measure(0, 0);
        chat.rvChatMsgList.layout(0, 0, 1000, 2000);
        chat.rvChatMsgList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.redpack_rl).performClick();
        RedPackDetailActivity detail = Robolectric.buildActivity(RedPackDetailActivity.class, Waits.nextStarted(chat)).setup().get();
        // The detail shows the amount as negative, from the giver's side.
        assertEquals("-5.00", ((TextView) detail.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("悬赏余额", ((TextView) detail.findViewById(R.id.tv_pay_type)).getText().toString());
    }

    @Test
    public void aPictureSentInTheChatShowsInItsBubbleAndInTheViewer() throws Exception {
        ServerCalls.useAccount(taker);
        ChatActivity chat = openChat(new Intent().putExtra("jid", jid).putExtra("fid", rid).putExtra("type", "0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker drops a start in the clock's first 600 ms
        chat.findViewById(R.id.ll_select_image).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = AvatarTest.picture();
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, AccountSettingsTest.picked(picture));
        // The message is added after the upload returns, hence the wait.
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));

        chat.rvChatMsgList.measure(0, 0);
        chat.rvChatMsgList.layout(0, 0, 1000, 2000);
        SimpleDraweeView bubble = chat.rvChatMsgList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_chat_item_content_image);
        // The bubble's image loads asynchronously through Fresco.
        assertTrue(Waits.until(() -> ((GenericDraweeHierarchy) bubble.getHierarchy()).hasImage()));
        bubble.performClick();
        ImageVideoShowActivity viewer = Robolectric.buildActivity(ImageVideoShowActivity.class, Waits.nextStarted(chat)).setup().get();
        ImageFragment page = (ImageFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        // The viewer page shows a decoded bitmap once its load finishes.
        assertTrue(Waits.until(() -> page.photoView.getDrawable() instanceof BitmapDrawable));

        // Long press → 保存图片 puts the picture's bytes in the gallery once storage is allowed.
        shadowOf(viewer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An ACTION_DOWN with no ACTION_UP, followed by a second of idling, passes the long-press
        // timeout and opens menuPopup.
        page.photoView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.menuPopup.findViewById(R.id.tv_save_image).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("保存成功！")));
        // The gallery copy holds exactly the bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), savedPicture(viewer));
    }

    @Test
    public void aVideoSentInTheChatIsKeptAndShowsInItsBubble() throws Exception {
        // Set before openChat so the chat screen finds them in the store when it loads.
        server.store().setSetting("isvideo", 1);
        server.store().setSetting("videolength", 60);
        server.store().setSetting("videosize", 20);
        ServerCalls.useAccount(taker);
        ChatActivity chat = openChat(new Intent().putExtra("jid", jid).putExtra("fid", rid).putExtra("type", "0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker drops a start in the clock's first 600 ms
        chat.findViewById(R.id.ll_select_video).performClick();
        Intent picker = shadowOf(chat).getNextStartedActivityForResult().intent;
        byte[] bytes = new byte[100 * 1024];   // an MP4's first box ("ftyp") and its data
        System.arraycopy(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'}, 0, bytes, 0, 12);
        File video = new File(chat.getCacheDir(), "clip.mp4");
        // The file is 100 KB: the 12 header bytes followed by zeros.
        Files.write(video.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(video.getAbsolutePath());
        media.setMimeType("video/mp4");
        media.setDuration(5000);
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", new ArrayList<>(List.of(media))));
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));

        // The message's video link serves exactly the uploaded bytes.
        try (InputStream in = new URL(chat.chatAdapter.getData().get(0).getVideohref()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        chat.rvChatMsgList.measure(0, 0);
        chat.rvChatMsgList.layout(0, 0, 1000, 2000);
        View bubble = chat.rvChatMsgList.findViewHolderForAdapterPosition(0).itemView;
        // A video message shows its video container in the bubble.
        assertEquals(View.VISIBLE, bubble.findViewById(R.id.rl_chat_item_content_image_video).getVisibility());
    }

    /** The bytes of the picture saved to the phone's gallery (its first row in the media store). */
    static byte[] savedPicture(Context context) throws Exception {
        // Asks only for the _ID column, opens the first row's content uri and returns its bytes.
        // An empty gallery fails the assertion; with several rows, whichever the provider returns
        // first is read.
        try (Cursor row = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            assertTrue(row.moveToFirst());
            try (InputStream saved = context.getContentResolver().openInputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getLong(0)))) {
                return saved.readAllBytes();
            }
        }
    }

    @Test
    public void theMessageListsShowWhatHappenedAndReadingClearsTheUnreadMarks() throws Exception {
        ServerCalls.useAccount(taker);
        // The membership prices are set before the paid order whose message, 会员开通成功, the first
        // list then shows.
        server.store().setSetting("hy_month", "30");
        server.store().setSetting("hy_year", "298");
        JSONObject order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + taker.getString("token")
                + "&type=3&money=30&paytype=2"));
        server.store().markOrderPaid(order.getJSONObject("data").getString("ordernum"));
        // The null first argument leaves the message with no user, so it shows under the notice
        // list rather than the personal one.
        String notice = server.store().addMessage(null, "系统维护通知", "今晚22点维护");
        // The personal-message flag is 1 before any list is opened.
        assertEquals(1, discover().getJSONObject("xiaoxi").getInt("isnew"));

        MessageListActivity mine = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("type", "all").putExtra("msgname", "消息中心")).setup().get();
        assertTrue(Waits.until(() -> mine.adapter != null));
        assertEquals(1, mine.adapter.getMessages().size());
        assertEquals("会员开通成功", mine.adapter.getMessages().get(0).getTitle());
        // Opening the list clears the flag asynchronously. discoverOrNull turns a failed call into
        // null so the wait keeps polling instead of throwing.
        assertTrue(Waits.until(() -> discoverOrNull() != null && discoverOrNull().optJSONObject("xiaoxi").optInt("isnew") == 0));

        MessageListActivity notices = Robolectric.buildActivity(MessageListActivity.class,
                new Intent().putExtra("type", "notice")).setup().get();
        assertTrue(Waits.until(() -> notices.adapter != null));
        assertEquals("系统维护通知", notices.adapter.getMessages().get(0).getTitle());
        // Listing notices leaves the notice flag set; only opening one clears it, as checked
        // below.
        assertEquals(1, discover().getJSONObject("notice").getInt("isnew"));

        MessageDetailActivity one = Robolectric.buildActivity(MessageDetailActivity.class, new Intent()
                .putExtra("id", notice).putExtra("title", "系统维护通知").putExtra("content", "今晚22点维护")
                .putExtra("time", "")).setup().get();
        assertEquals("今晚22点维护", ((TextView) one.findViewById(R.id.tv_content)).getText().toString());
        // The loading dialog closing marks the detail's read call as finished, after which the
        // notice flag is 0.
        assertTrue(Waits.until(() -> !one.loadingDialog.isShowing()));
        assertEquals(0, discover().getJSONObject("notice").getInt("isnew"));
    }

    private ChatActivity openChat(Intent intent) throws Exception {
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // currentUid being set and the loading dialog closed mark the chat's first load as
        // finished, so callers can read the adapter directly.
        assertTrue(Waits.until(() -> chat.currentUid != null && !chat.loadingDialog.isShowing()));
        return chat;
    }

    private JSONObject counts(JSONObject user) throws Exception {
        // Returns the data object of the unread-count call for the given user, including
        // chatnewcount.
        return new JSONObject(ServerCalls.call(server, "app/hasnewmsg", "token=" + user.getString("token"))).getJSONObject("data");
    }

    private JSONObject discover() throws Exception {
        // Always asks as the taker; the data holds the xiaoxi and notice sections with their isnew
        // flags.
        return new JSONObject(ServerCalls.call(server, "app/getadvs", "token=" + taker.getString("token"))).getJSONObject("data");
    }

    private JSONObject discoverOrNull() {
        try {
            return discover();
        } catch (Exception e) {
            return null;
        }
    }
}
