/*
 * Exercises the help screens: the FAQ list with one answer, and feedback with a picture followed
 * by the reply in the feedback chat. FAQ entries and the support reply are written straight into
 * the server's store. The feedback itself is sent through the UI and read back through
 * FeedbackChatActivity. RecyclerViews are laid out by hand with layOut so their rows exist before
 * they are clicked.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Measures the list and lays it out at 1000 by 2000 pixels so it binds view holders; under
     * Robolectric nothing is drawn, and findViewHolderForAdapterPosition would return null without
     * this.
     */
    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
    }

    @Test
    public void theFaqListAndOneAnswer() throws Exception {
        standIn.server.store().addFaq("提现问题", "多久到账？", "提现后一个工作日内到账。");
        standIn.server.store().addFaq("提现问题", "最低提现多少？", "一元起提。");
        FAQListActivity faq = Robolectric.buildActivity(FAQListActivity.class).setup().get();
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // Two questions in one group yield three rows; position 1 is the first question, as the
        // detail checks below confirm.
        assertTrue(Waits.until(() -> list.getAdapter().getItemCount() == 3));
        layOut(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The detail screen is built from the intent the row click started, so it shows the
        // clicked question and its answer.
        Intent opened = shadowOf(faq).getNextStartedActivity();
        IssueDetailActivity detail = Robolectric.buildActivity(IssueDetailActivity.class, opened).setup().get();
        assertEquals("多久到账？", ((TextView) detail.findViewById(R.id.tv_problem)).getText().toString());
        assertEquals("提现后一个工作日内到账。", ((TextView) detail.findViewById(R.id.tv_answer)).getText().toString());
    }

    @Test
    public void feedbackWithAPictureAndTheReplyInTheChat() throws Exception {
        JSONObject user = ServerCalls.register(standIn.server, "13800000011", "secret1");
        ServerCalls.useAccount(user);
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Submitting with empty fields is refused with a toast.
        feedback.findViewById(R.id.btn_submit).performClick();
        assertEquals("请留下您的宝贵意见！", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = feedback.findViewById(R.id.recycler);
        layOut(pictures);
        // After the first grid cell's image is clicked, the file is handed straight to
        // onActivityResult under request code 188 with RESULT_OK, the way a picker would return
        // it.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_grid_image).performClick();
        File picture = File.createTempFile("shot", ".jpg");
        Files.write(picture.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9});
        feedback.onActivityResult(188, Activity.RESULT_OK, AccountSettingsTest.picked(picture));
        // The picture is uploaded as soon as it is picked; the test waits for uploadResult before
        // filling in and submitting.
        assertTrue(Waits.until(() -> feedback.uploadResult != null));
        ((EditText) feedback.findViewById(R.id.et_title)).setText("提现");
        ((EditText) feedback.findViewById(R.id.et_content)).setText("提现一直没有到账");
        // Lets a frame pass between the two submit clicks, since a second click in the same frame
        // is not taken.
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.btn_submit).performClick();
        assertTrue(Waits.until(feedback::isFinishing));
        assertTrue(ShadowToast.showedToast("提交成功，感谢您的反馈"));

        // Customer service answers; the user reads it in the feedback chat (as the Mine tab opens it).
        standIn.server.store().replyFeedback(user.getString("id"), "已为您核实，款项已到账");
        // The chat loads two messages. The first is the user's feedback, with title and content
        // joined by a colon and the uploaded image under the server's uploads path. The second is
        // the reply stored above.
        FeedbackChatActivity chat = Robolectric.buildActivity(FeedbackChatActivity.class).setup().get();
        assertTrue(Waits.until(() -> chat.chatAdapter.getData().size() == 2));
        assertEquals("提现：提现一直没有到账", chat.chatAdapter.getData().get(0).getText());
        assertTrue(chat.chatAdapter.getData().get(0).getImage().startsWith(standIn.server.baseUrl() + "uploads/"));
        assertEquals("已为您核实，款项已到账", chat.chatAdapter.getData().get(1).getText());
    }
}
