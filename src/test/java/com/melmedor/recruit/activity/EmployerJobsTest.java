package com.melmedor.recruit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.melmedor.jianbao.R;

import app.veldalix.UserPrefs;
import brilaza.UserSession;
import standin.server.BackendServer;
import standin.server.JobHandlers;
import standin.server.Store;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The jobs module's employer side (RecruitMainActivity, opened from the job seeker's Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobsTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private Store store;

    @Before
    public void keepServer() {
        server = standIn.server;
        store = server.store();
    }

    /** A registered user, logged in to the jobs module. */
    private String logIn(String phone) throws Exception {
        JSONObject user = ServerCalls.register(server, phone, "secret1");
        UserPrefs.getInstance().saveUser(user.getString("id"), user.getString("username"), "", user.getString("token"));
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", user.getString("token"));
        return user.getString("id");
    }

    /** Operator content: a job category with one child for posting kind 2, and one district. */
    private String addCategoryAndCity() {
        String parent = JobHandlers.addJobCategory(store, "2", "0", "餐饮");
        String child = JobHandlers.addJobCategory(store, "2", parent, "服务员");
        JobHandlers.addRegion(store, 44, 0, 0, "广东省");
        JobHandlers.addRegion(store, 4401, 44, 1, "广州市");
        JobHandlers.addRegion(store, 440106, 4401, 2, "天河区");
        return child;
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the submit button of the picker laid over the activity. */
    private static void pickFirst(Activity a) {
        View submit = findText(a.getWindow().getDecorView(), "确定");
        assertNotNull(submit);
        submit.performClick();
    }

    @Test
    public void anEmployerPostsAJobWithItsTypeAndCity() throws Exception {
        String uid = logIn("13800000101");
        String classId = addCategoryAndCity();
        JobHandlers.passAuth(store, uid, 2);

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        assertTrue(Waits.until(() -> main.authState == 2));
        ViewGroup tabs = (ViewGroup) main.binding.commontabLayout.getChildAt(0);
        tabs.getChildAt(2).performClick();
        View popup = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.toolbar_left_icon_view).performClick();   // the second kind: offline, with a city
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RtCompanyIssueActivity.class.getName(), next.getComponent().getClassName());

        RtCompanyIssueActivity issue = Robolectric.buildActivity(RtCompanyIssueActivity.class, next).setup().get();
        assertTrue(Waits.until(() -> issue.jobCategory != null && issue.categoryNames.size() == 1));
        issue.binding7.etZwbt.setText("周末服务员");
        issue.binding7.tvZwlx.performClick();
        pickFirst(issue);
        assertEquals("服务员", issue.binding7.tvZwlx.getText().toString());
        issue.binding7.etZwms.setText("周末两天，包午餐");
        issue.binding7.tvCsqy.performClick();
        pickFirst(issue);
        assertEquals("广东省/广州市/天河区", issue.binding7.tvCsqy.getText().toString());
        issue.binding7.etXxdz.setText("体育西路1号");
        issue.binding7.llContactsAdd.performClick();
        issue.contactDialog.binding.etLxr.setText("王经理");
        issue.contactDialog.binding.etSjh.setText("13800000199");
        issue.contactDialog.binding.tvSubmit.performClick();
        issue.binding7.etZdxz.setText("150");
        issue.binding7.etZgxz.setText("200");
        issue.binding7.btnSubmit.performClick();
        assertTrue(Waits.until(issue::isFinishing));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JobHandlers.Job job = JobHandlers.listedJobs(store).get(0);
        assertEquals(uid, job.uid);
        assertEquals(2, job.categoryType);
        assertEquals(classId, job.classId);
        assertEquals("4401", job.cityId);
        assertEquals("440106", job.districtId);
        assertEquals("王经理", job.contacts.get(0).get("name"));
        assertEquals(150, job.salaryMin);
    }
}
