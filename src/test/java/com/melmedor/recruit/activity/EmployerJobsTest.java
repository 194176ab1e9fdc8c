package com.melmedor.recruit.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.melmedor.jianbao.R;

import com.melmedor.recruit.fragment.RtCompanyManagerFragment;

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


    private String token() {
        return UserPrefs.getInstance().getUserToken();
    }

    /** Setup: a job of kind 2 posted through the server's path, answers its id. */
    private String postJob(String classId, String title) throws Exception {
        JSONObject answer = new JSONObject(ServerCalls.call(server, "jobinfo/publish", "token=" + token()
                + "&category_type=2&title=" + title + "&class_id=" + classId + "&desc=d&locations=[44, 4401, 440106]"
                + "&address=a&contact_type=1&contact_json=" + java.net.URLEncoder.encode("[{\"name\":\"王\",\"info\":\"13800000199\"}]", "UTF-8")
                + "&salary_min=100&salary_max=200&salary_type=1&salary_period=1"));
        return answer.getString("data");
    }

    /** The row's view at the adapter position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The 职位 tab's "all" list, loaded as the user does by tapping its tab again. */
    private static RtCompanyManagerFragment jobList(RecruitMainActivity main) {
        ((ViewGroup) main.binding.commontabLayout.getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) main.jobFragment.binding.slidingTab.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-down animation
        return (RtCompanyManagerFragment) main.jobFragment.pagerAdapter.getItem(0);
    }

    /** Confirms the latest CommonDialog. */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    private static View popup(Activity a) {
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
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

    @Test
    public void anEmployerPausesReopensPinsAndRefreshesAJobAndSetsAutoHire() throws Exception {
        String uid = logIn("13800000102");
        JobHandlers.passAuth(store, uid, 2);
        String jobId = postJob(addCategoryAndCity(), "quanzhi");
        JobHandlers.Job job = JobHandlers.job(store, jobId);

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        RtCompanyManagerFragment all = jobList(main);
        assertTrue(Waits.until(() -> all.adapter != null && all.adapter.getData().size() == 1));
        int at = all.adapter.getHeaderLayoutCount();
        assertEquals("招聘中", ((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString());

        row(all.recyclerView, at).findViewById(R.id.tv_zanting).performClick();
        confirm();
        assertTrue(Waits.until(() -> job.state == 3
                && "已暂停".equals(((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString())));
        row(all.recyclerView, at).findViewById(R.id.tv_shangjia).performClick();
        confirm();
        assertTrue(Waits.until(() -> job.state == 1
                && "招聘中".equals(((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString())));

        row(all.recyclerView, at).findViewById(R.id.tv_zhiding).performClick();
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing()));
        popup(main).findViewById(R.id.submit_zd).performClick();
        assertTrue(Waits.until(() -> job.topTime > System.currentTimeMillis() / 1000));
        long refreshed = job.refreshTime;
        Thread.sleep(1000);
        row(all.recyclerView, at).findViewById(R.id.tv_shuaxin).performClick();
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing() && popup(main).findViewById(R.id.submit_sx) != null));
        popup(main).findViewById(R.id.submit_sx).performClick();
        assertTrue(Waits.until(() -> job.refreshTime > refreshed));

        row(all.recyclerView, at).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        RtJobManagerActivity manager = Robolectric.buildActivity(RtJobManagerActivity.class, next).setup().get();
        assertTrue(Waits.until(() -> manager.autoHireSetting != null));
        manager.binding.swEnroll.performClick();
        assertTrue(Waits.until(() -> job.isAotom == 1));
        assertEquals("打开成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pinningWithoutMoneyIsNotPaid() throws Exception {
        String uid = logIn("13800000103");
        JobHandlers.passAuth(store, uid, 2);
        String jobId = postJob(addCategoryAndCity(), "quanzhi");
        store.setSetting("job_top_price", "2");

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        RtCompanyManagerFragment all = jobList(main);
        assertTrue(Waits.until(() -> all.adapter != null && all.adapter.getData().size() == 1));
        row(all.recyclerView, all.adapter.getHeaderLayoutCount()).findViewById(R.id.tv_zhiding).performClick();
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing()));
        assertEquals("2.00", ((TextView) popup(main).findViewById(R.id.tv_money_zd)).getText().toString());
        popup(main).findViewById(R.id.submit_zd).performClick();
        assertTrue(Waits.until(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, JobHandlers.job(store, jobId).topTime);
        assertEquals("0.00", JobHandlers.balance(store, uid));
    }
}
