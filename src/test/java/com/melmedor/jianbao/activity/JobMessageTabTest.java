/*
 * Drives the jobs module's message tab and feedback chat against the rule's BackendServer. The
 * first test seeds a notice, chat settings and a keyword reply, follows each message row to its
 * screen, and sends a message that earns a delayed automatic reply. The second test loads older
 * feedback replies after a pull whose connection was dropped, and checks that paging resumes where
 * it left off. clockUntil moves the virtual clock on every poll so the refresh layout's animations
 * run.
 */
package com.melmedor.jianbao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.jianbao.fragment.MessageFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.veldalix.UserPrefs;
import network2.ServerUrls;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The jobs module's message tab: its rows open the chats they stand for. */
@RunWith(RobolectricTestRunner.class)
public class JobMessageTabTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theFeedbackRowIsThereFromTheStartAndOpensTheChatWithCustomerService() throws Exception {
        JSONObject seeker = ServerCalls.register(standIn.server, "13900000121", "secret1");
        // Storing the registered user in UserPrefs lets the screens below act as this logged-in
        // seeker.
        UserPrefs.getInstance().saveUser(seeker.getString("id"), seeker.getString("username"), seeker.getString("headpic"), seeker.getString("token"));
        // the operator's side: a notice for everyone, the 人工客服 link and a keyword reply
        standIn.server.store().addMessage(null, "春节放假通知", "春节期间客服暂停服务");
        standIn.server.store().setSetting("chat_chatouthref", "https://kefu.example.com/chat");
        standIn.server.store().setSetting("chat_iswebview", 1);
        standIn.server.store().addKeywordReply("加载慢", "已反馈技术同事优化");

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        // The tab strip and the pager are set separately, both to index 2. The false argument
        // switches the pager without a smooth scroll.
        main.tabLayout.setCurrentTab(2);
        main.viewPager.setCurrentItem(2, false);
        MessageFragment messages = main.messageFragment;
        // Two rows are expected. The notice row comes first, with the notice text as its last
        // message. The feedback row comes second and is present even though no feedback has been
        // exchanged.
        assertTrue(Waits.until(() -> messages.adapter != null && messages.adapter.getData().size() == 2));
        assertEquals("春节放假通知", messages.adapter.getData().get(0).getLastmsg());
        assertEquals("意见反馈", messages.adapter.getData().get(1).getTitle());
        RecyclerView list = messages.binding.recyclerView;
        assertTrue(Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // activity started by the second click.
        Intent toNotices = shadowOf(main).getNextStartedActivity();
        assertEquals(JobSystemMessageListActivity.class.getName(), toNotices.getComponent().getClassName());
        assertEquals("notice", toNotices.getStringExtra("type"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toChat = shadowOf(main).getNextStartedActivity();
        assertEquals(JobFeedbackChatActivity.class.getName(), toChat.getComponent().getClassName());

        JobFeedbackChatActivity chat = Robolectric.buildActivity(JobFeedbackChatActivity.class, toChat).setup().get();
        // The customer-service entry appears some time after the screen starts, so the test waits
        // for it before sending.
        assertTrue(Waits.until(() -> chat.serviceView.getVisibility() == View.VISIBLE));
        chat.inputEditText.setText("发现页列表加载慢");
        chat.sendButton.performClick();
        // At first only the seeker's own message is listed; its text contains the keyword
        // registered above.
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 1));
        assertEquals("发现页列表加载慢", chat.chatAdapter.getData().get(0).getText());
        // Moving the virtual clock one second lets the delayed keyword reply post, so a second
        // message now follows the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, chat.chatAdapter.getData().size());
        assertEquals("已反馈技术同事优化", chat.chatAdapter.getData().get(1).getText());
        chat.serviceView.performClick();
        // The entry opens the web screen, passing the chat link setting as its "url" extra.
        Intent page = Waits.nextStarted(chat);
        assertEquals(JobWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://kefu.example.com/chat", page.getStringExtra("url"));
    }

    @Test
    public void aPullThatFailedOfflineLeavesNoOlderPageOutOfTheFeedbackChat() throws Exception {
        JSONObject seeker = ServerCalls.register(standIn.server, "13900000122", "secret1");
        UserPrefs.getInstance().saveUser(seeker.getString("id"), seeker.getString("username"), seeker.getString("headpic"), seeker.getString("token"));
        // customer service wrote 25 lines: a first page of 20 and an older one of 5
        for (int i = 1; i <= 25; i++) {
            standIn.server.store().replyFeedback(seeker.getString("id"), "回复" + i);
        }
        JobFeedbackChatActivity chat = Robolectric.buildActivity(JobFeedbackChatActivity.class).setup().get();
        // The first load brings the newest page, 20 of the 25 replies.
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 20));

        // the first pull's request is dropped: the connection closes without an answer
        try (ServerSocket offline = new ServerSocket(0)) {
            ServerUrls.setBaseUrl("http://127.0.0.1:" + offline.getLocalPort() + "/");
            // accept runs on another thread so the test can start the pull and see when its
            // request arrives. An accept failure surfaces through the future.
            CompletableFuture<Socket> request = CompletableFuture.supplyAsync(() -> {
                try {
                    return offline.accept();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
            chat.refreshLayout.autoRefresh();
            assertTrue(clockUntil(request::isDone));
            // Closing the listening socket and then the accepted one ends the connection without
            // an answer, so the pull fails as if offline.
            offline.close();
            request.get().close();
            // RefreshState.None means the layout has given up the failed pull and can start
            // another.
            assertTrue(clockUntil(() -> chat.refreshLayout.getState() == RefreshState.None));
        }
        ServerUrls.setBaseUrl(standIn.server.baseUrl());
        chat.refreshLayout.autoRefresh();
        // With the server's url restored, the retried pull must bring the 5 older replies, 20 + 5
        // = 25, with the oldest first. This shows the failed pull left the paging where it was.
        assertTrue(clockUntil(() -> chat.chatAdapter.getData().size() == 25));
        assertEquals("回复1", chat.chatAdapter.getData().get(0).getText());
    }

    /** Waits with the clock running (the pull runs on the refresh layout's animations). */
    private static boolean clockUntil(BooleanSupplier condition) throws InterruptedException {
        return Waits.until(() -> {
            // Each poll moves the main looper 50 ms of virtual time before checking.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }
}
