package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TaskBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;
import testsupport.StandIn;
import testsupport.ServerCalls;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class IssueTaskActivityTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void aPublishedTaskIsListedOnTheHomeTab() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800000004");
        String classId = server.store().addCategory("关注");

        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));
        issue.etName.setText("短视频");
        issue.etNameDetail.setText("关注账号");
        issue.tvSubmit.performClick();
        assertEquals("请选择任务分类", ShadowToast.getTextOfLatestToast());

        RecyclerView classes = issue.rvClassid;
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_classid).performClick();
        issue.cbAndroid.setChecked(true);
        issue.jiedan = IssueTaskActivity.HOURS[0][0];
        issue.shenhe = IssueTaskActivity.HOURS[3][0];
        issue.etPrice.setText("1.5");
        issue.etShuliang.setText("10");
        TaskBean.DataBean.BuzhouBean step = new TaskBean.DataBean.BuzhouBean();
        issue.writeStep(step, "1", "打开链接", "http://127.0.0.1/");
        step.setItemType("1");
        issue.adapter.getItems().add(step);
        issue.cbGuize.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        issue.tvSubmit.performClick();
        assertTrue(Waits.until(issue::isFinishing));

        JSONArray listed = new JSONObject(ServerCalls.call(server, "app/index2data", "pageindex=0&pagesize=10"))
                .getJSONObject("data").getJSONArray("renwu");
        assertEquals(1, listed.length());
        assertEquals("关注账号", listed.getJSONObject(0).getString("title"));
        assertEquals(classId, listed.getJSONObject(0).getString("classid"));
        assertEquals("1.50", listed.getJSONObject(0).getString("price"));
    }
}
