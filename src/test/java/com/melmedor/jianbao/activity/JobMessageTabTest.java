package com.melmedor.jianbao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.melmedor.jianbao.fragment.MessageFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.veldalix.UserPrefs;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The jobs module's message tab: its rows open the chats they stand for. */
@RunWith(RobolectricTestRunner.class)
public class JobMessageTabTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void theFeedbackRowOpensTheReplyOfCustomerService() throws Exception {
        JSONObject seeker = ServerCalls.register(standIn.server, "13900000121", "secret1");
        UserPrefs.getInstance().saveUser(seeker.getString("id"), seeker.getString("username"), seeker.getString("headpic"), seeker.getString("token"));
        JobFeedBackActivity feedback = Robolectric.buildActivity(JobFeedBackActivity.class).setup().get();
        feedback.titleEdit.setText("列表加载慢");
        feedback.contentEdit.setText("发现页切换分类时要等很久");
        feedback.telEdit.setText("13900000121");
        feedback.submitButton.performClick();
        assertTrue(Waits.until(feedback::isFinishing));

        // customer service answers; a notice for everyone (the operator's side)
        standIn.server.store().replyFeedback(seeker.getString("id"), "已反馈技术同事优化");
        standIn.server.store().addMessage(null, "春节放假通知", "春节期间客服暂停服务");

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        main.tabLayout.setCurrentTab(2);
        main.viewPager.setCurrentItem(2, false);
        MessageFragment messages = main.messageFragment;
        assertTrue(Waits.until(() -> messages.adapter != null && messages.adapter.getData().size() == 2));
        assertEquals("春节放假通知", messages.adapter.getData().get(0).getLastmsg());
        assertEquals("已反馈技术同事优化", messages.adapter.getData().get(1).getLastmsg());
        RecyclerView list = messages.binding.recyclerView;
        assertTrue(Waits.until(() -> list.findViewHolderForAdapterPosition(1) != null));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toNotices = shadowOf(main).getNextStartedActivity();
        assertEquals(JobSystemMessageListActivity.class.getName(), toNotices.getComponent().getClassName());
        assertEquals("notice", toNotices.getStringExtra("type"));
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent toChat = shadowOf(main).getNextStartedActivity();
        assertEquals(JobFeedbackChatActivity.class.getName(), toChat.getComponent().getClassName());

        JobFeedbackChatActivity chat = Robolectric.buildActivity(JobFeedbackChatActivity.class, toChat).setup().get();
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 2));
        assertEquals("发现页切换分类时要等很久", chat.chatAdapter.getData().get(0).getText());
        assertEquals("已反馈技术同事优化", chat.chatAdapter.getData().get(1).getText());
    }
}
