package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.LobbyListFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import brilaza.UserSession;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** A task's life: found, taken, proof submitted, reviewed, refused, paused and taken down. */
@RunWith(RobolectricTestRunner.class)
public class TaskLifeTest {
    /** Two steps: a screenshot to upload, then a text to type. */
    static final String STEPS = "[{\"itemType\":\"5\",\"sjjtContent\":\"截图关注成功的页面\",\"sjjtPic\":\"\"},"
            + "{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的账号昵称\"}]";

    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private JSONObject publisher;
    private String taskId;

    @Before
    public void publishATask() throws Exception {
        server = standIn.server;
        publisher = ServerCalls.register(server, "13800000021", "secret1");
        String classId = server.store().addCategory("关注");
        taskId = new JSONObject(ServerCalls.call(server, "app/fabu", "token=" + publisher.getString("token")
                + "&xiangmu=短视频&title=关注账号领赏&classid=" + classId + "&price=2&num=5&shuoming=关注后截图提交"
                + "&shebei=1&jiedan=24&shenhe=24&type=0&buzhou=" + URLEncoder.encode(STEPS, StandardCharsets.UTF_8.name())))
                .getString("data");
    }

    private JSONObject logIn(String phone) throws Exception {
        JSONObject user = ServerCalls.register(server, phone, "secret1");
        useAccount(user);
        return user;
    }

    private static void useAccount(JSONObject user) throws Exception {
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", user.getString("token"));
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aTaskIsFoundByKeywordAndInTheLobbyAndShowsItsSteps() throws Exception {
        logIn("13800000022");

        SearchRenWuLisActivity search = Robolectric.buildActivity(SearchRenWuLisActivity.class).setup().get();
        search.etSearch.setText("关注");
        search.etSearch.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(Waits.until(() -> search.resultAdapter.getData().size() == 1));
        assertEquals("关注账号领赏", search.resultAdapter.getData().get(0).getTitle());
        row(search.rvRenwu, 0).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());

        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, opened).setup().get();
        assertTrue(Waits.until(() -> detail.adapter != null));
        assertEquals("关注账号领赏", detail.tvTitle.getText().toString());
        assertEquals("关注后截图提交", detail.tvMiaoshu.getText().toString());
        assertEquals(2, detail.adapter.getItemCount());
        assertEquals("截图关注成功的页面", ((TextView) row(detail.rvRenwu, 0).findViewById(R.id.tv_renwu_content)).getText().toString());
        assertEquals("填写你的账号昵称", ((TextView) row(detail.rvRenwu, 1).findViewById(R.id.tv_renwu_content)).getText().toString());
        assertEquals("立即报名", detail.buttonText);

        LobbyAcitivty lobby = Robolectric.buildActivity(LobbyAcitivty.class).setup().get();
        assertTrue(Waits.until(() -> lobbyList(lobby) != null && lobbyList(lobby).taskAdapter.getData().size() == 1));
        assertEquals(taskId, lobbyList(lobby).taskAdapter.getData().get(0).getId());
    }

    private static LobbyListFragment lobbyList(LobbyAcitivty lobby) {
        for (Fragment f : lobby.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof LobbyListFragment && child.getView() != null) return (LobbyListFragment) child;
            }
        }
        return null;
    }
}
