package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class ReportScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void reportTheWorkerSeeTheClaimAndWithdrawIt() throws Exception {
        // Set up: the publisher's task, taken by the worker.
        JSONObject publisher = ServerCalls.register(standIn.server, "13800000014", "secret1");
        JSONObject worker = ServerCalls.register(standIn.server, "13800000015", "secret1");
        String taskId = new JSONObject(ServerCalls.call(standIn.server, "app/fabu",
                "token=" + publisher.getString("token") + "&title=关注账号&num=5&price=2")).getString("data");
        String takeId = new JSONObject(ServerCalls.call(standIn.server, "app/userjd",
                "token=" + worker.getString("token") + "&rid=" + taskId + "&state=1")).getString("data");
        ServerCalls.useAccount(publisher);

        // As VerifiedDetailActivity opens it for the worker's take.
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, new Intent()
                .putExtra("fuid", worker.getString("id")).putExtra("rid", taskId)
                .putExtra("jid", takeId).putExtra("jbtype", "1")).setup().get();
        EditText text = report.findViewById(R.id.et_content);
        text.setText("太短");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请详细描述举报原因，不少于10个字", ShadowToast.getTextOfLatestToast());
        text.setText("提交的截图与任务要求完全不符，请核实处理");
        shadowOf(Looper.getMainLooper()).idle();
        report.findViewById(R.id.btn_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(report::isFinishing));
        assertTrue(ShadowToast.showedToast("举报成功，请等待客服处理"));

        SafeguardListActivity claims = Robolectric.buildActivity(SafeguardListActivity.class).setup().get();
        assertTrue(Waits.until(() -> claims.adapter != null && claims.adapter.getItems().size() == 1));
        assertEquals("关注账号", claims.adapter.getItems().get(0).getTitle());
        assertEquals("1", claims.adapter.getItems().get(0).getState());
        assertEquals(takeId, claims.adapter.getItems().get(0).getJid());
        RecyclerView list = claims.findViewById(R.id.rv_msg_list_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        OpinionActivity opinion = Robolectric.buildActivity(OpinionActivity.class, shadowOf(claims).getNextStartedActivity()).setup().get();
        TextView said = opinion.findViewById(R.id.tv_miaoshu);
        assertTrue(Waits.until(() -> "提交的截图与任务要求完全不符，请核实处理".contentEquals(said.getText())));
        assertEquals("待官方核实处理！", ((TextView) opinion.findViewById(R.id.tv_yijian)).getText().toString());

        // The publisher withdraws the report from its chat.
        ActivityController<ChatActivity> chatScreen = Robolectric.buildActivity(ChatActivity.class, new Intent()
                .putExtra("jid", takeId).putExtra("fid", taskId).putExtra("type", "1")).setup();
        ChatActivity chat = chatScreen.get();
        TextView cancel = chat.findViewById(R.id.tv_jubao_cancel);
        assertTrue(Waits.until(() -> cancel.getVisibility() == View.VISIBLE));
        cancel.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(Waits.until(() -> cancel.getVisibility() == View.GONE));
        assertTrue(ShadowToast.showedToast("已撤销举报"));
        assertEquals(0, new JSONObject(ServerCalls.call(standIn.server, "app/weiquan",
                "token=" + publisher.getString("token") + "&type=1")).getJSONArray("data").length());
        chatScreen.pause().stop().destroy();
    }
}
