/*
 * Drives the employer screens of the jobs module under Robolectric. Each test seeds the
 * BackendServer's Store, either directly or through ServerCalls, then builds the real activities
 * and clicks their bound views. It then checks both the on-screen text and the stored records. The
 * helpers share the server and store that keepServer takes from the StandIn rule. logIn must run
 * first, because token(), postJob and recharge read the token it saves. Lists are read through
 * row(), and results are awaited with until or Waits.until, because they appear only after later
 * looper turns.
 */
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

import java.io.File;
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

import com.luck.picture.lib.entity.LocalMedia;
import com.melmedor.jianbao.activity.JobGoodPayActivity;
import com.melmedor.recruit.fragment.RtCompanyApplyFragment;
import com.melmedor.recruit.fragment.RtCompanyManagerFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import app.veldalix.UserPrefs;
import network2.ServerUrls;
import standin.server.BackendServer;
import standin.server.JobHandlers;
import standin.server.Store;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The jobs module's employer side (RecruitMainActivity, opened from the job seeker's Mine tab). */
@RunWith(RobolectricTestRunner.class)
public class EmployerJobsTest {
    /**
     * JUnit creates this rule per test, so every test starts with its own server and store; the
     * fields below are reassigned from it in keepServer.
     */
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private Store store;

    @Before
    public void keepServer() {
        // Cached in @Before so the helpers and tests reach the server and its store without going
        // through the rule each time.
        server = standIn.server;
        store = server.store();
    }

    /** A registered user, logged in to the jobs module. */
    private String logIn(String phone) throws Exception {
        // Registration goes straight to the server, so no screen is involved; the returned JSON
        // supplies the id, username and token used below.
        JSONObject user = ServerCalls.register(server, phone, "secret1");
        // Saving the token here is what later makes token() return it, so postJob, recharge and
        // the screens all act as this user.
        UserPrefs.getInstance().saveUser(user.getString("id"), user.getString("username"), "", user.getString("token"));
        ServerCalls.useAccount(user);
        // Tests keep the id to look the user's company, jobs and balance up in the store
        // afterwards.
        return user.getString("id");
    }

    /** Operator content: a job category with one child for posting kind 2, and one district. */
    private String addCategoryAndCity() {
        // The parent is created first because the child needs its id as parent; the picker in the
        // posting screen then offers exactly one category, which the first test waits for.
        String parent = JobHandlers.addJobCategory(store, "2", "0", "餐饮");
        String child = JobHandlers.addJobCategory(store, "2", parent, "服务员");
        // Regions form a three-level chain, each pointing at the previous code: 44 at level 0,
        // 4401 under it at level 1, and 440106 under that at level 2. The posting and auth screens
        // pick along this chain.
        JobHandlers.addRegion(store, 44, 0, 0, "广东省");
        JobHandlers.addRegion(store, 4401, 44, 1, "广州市");
        JobHandlers.addRegion(store, 440106, 4401, 2, "天河区");
        return child;
    }



    /** Runs the main looper, its clock moving on (delayed posts, animations), until the condition holds. */
    private static boolean until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Worst case is 300 rounds, each moving the looper clock 50 ms and sleeping 20 ms of real
        // time. That is 15 s of looper time and about 6 s of wall time before it gives up and
        // returns false.
        for (int i = 0; i < 300; i++) {
            // idleFor advances the main looper's clock and runs everything due by then, so delayed
            // posts and animations also fire, which plain idle() would leave pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            // The real sleep gives work finishing off the main thread time to post its result
            // before the next round.
            Thread.sleep(20);
        }
        return false;
    }

    /** Setup: a seeker with a résumé (the seeker's own screens save it), who applied to the job. */
    private JobHandlers.Apply seekerApplies(String phone, String name, String jobId) throws Exception {
        JSONObject user = ServerCalls.register(server, phone, "secret1");
        // The résumé is filled in the store directly, so the employer screens later read these
        // fields back, for example the name and phone on the résumé screen.
        JobHandlers.Resume r = JobHandlers.resume(store, user.getString("id"));
        r.myname = name;
        r.phone = phone;
        r.sex = 2;
        r.birthdate = "2000-01-01";
        // The returned Apply is the live store record, so tests can change its state or read it
        // after screens act on it.
        return JobHandlers.addApply(store, user.getString("id"), jobId);
    }

    /** Setup: money in the wallet, by a recharge order the payment side then confirms. */
    private void recharge(String money) throws Exception {
        // The order is created through the server path the app uses; the order number is read from
        // the returned data object and then marked paid, which is what adds the amount to the
        // wallet.
        JSONObject order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + token()
                + "&type=6&paytype=1&job_app_model=0&money=" + money)).getJSONObject("data");   // as the jobs module sends it
        store.markOrderPaid(order.getString("ordernum"));
    }

    private String token() {
        // Reads the token saved by logIn, so calling this before logIn has nothing to send.
        return UserPrefs.getInstance().getUserToken();
    }

    /** Setup: a job of kind 2 posted through the server's path, answers its id. */
    private String postJob(String classId, String title) throws Exception {
        // Only contact_json is URL-encoded because it holds brackets, quotes and braces; title is
        // sent raw, which is why the tests pass plain ASCII titles. The locations list repeats the
        // region chain from addCategoryAndCity, and the id of the new job comes back in data.
        JSONObject answer = new JSONObject(ServerCalls.call(server, "jobinfo/publish", "token=" + token()
                + "&category_type=2&title=" + title + "&class_id=" + classId + "&desc=d&locations=[44, 4401, 440106]"
                + "&address=a&contact_type=1&contact_json=" + java.net.URLEncoder.encode("[{\"name\":\"王\",\"info\":\"13800000199\"}]", "UTF-8")
                + "&salary_min=100&salary_max=200&salary_type=1&salary_period=1"));
        return answer.getString("data");
    }

    /** The row's view at the adapter position, laid out. */
    private static View row(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null. The width is exact at 1080, and the
        // height is capped at 5000, tall enough for the rows these tests load.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 5000);
        // The position is an adapter position, so callers add getHeaderLayoutCount() to reach the
        // first data row; a row outside the laid-out area gives null here and then a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The 职位 tab's "all" list, loaded as the user does by tapping its tab again. */
    private static RtCompanyManagerFragment jobList(RecruitMainActivity main) {
        ((ViewGroup) main.binding.commontabLayout.getChildAt(0)).getChildAt(1).performClick();
        // Idling lets the tab switch create and attach the job fragment before its own tab strip
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) main.jobFragment.binding.slidingTab.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the first tab of the job fragment again starts the pull-down. One second of
        // looper time lets its animation finish, so the load it triggers is issued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the pull-down animation
        // Item 0 of the pager is the list the clicks above loaded, so callers can poll its adapter
        // for the server's answer.
        return (RtCompanyManagerFragment) main.jobFragment.pagerAdapter.getItem(0);
    }

    /** A status tab of the applicants screen (0 applied, 1 hired), once the pager has made it. */
    private static RtCompanyApplyFragment tab(RtUserApplyListActivity list, int i) {
        return tab(list.getSupportFragmentManager(), i);
    }

    private static RtCompanyApplyFragment tab(androidx.fragment.app.FragmentManager fm, int i) {
        // The tabs are found among the manager's attached fragments by stateIndex rather than by
        // pager position, because the pager creates them on its own schedule.
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof RtCompanyApplyFragment && ((RtCompanyApplyFragment) f).stateIndex == i) return (RtCompanyApplyFragment) f;
        }
        // When the pager has not yet made that tab, a fresh unattached instance comes back instead
        // of null. This lets the polling conditions dereference the result without their own null
        // check.
        return new RtCompanyApplyFragment();
    }

    /** Confirms the latest CommonDialog. */
    private static void confirm() {
        // Always the latest shown dialog, so it must be called right after the click that opened
        // the dialog and before any other dialog appears.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    private static View popup(Activity a) {
        // The content view of the most recently shown PopupWindow; callers first wait for the
        // fragment's popup to be showing, so this is that popup.
        return shadowOf(a.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static View findText(View v, String text) {
        // A match must also be shown, so a hidden TextView with the same text does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are walked from last to first, so a view added on top, such as a picker
            // laid over the activity, is found before anything beneath it with the same text.
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the submit button of the picker laid over the activity. */
    private static void pickFirst(Activity a) {
        // The picker is searched for in the whole decor view because it is laid over the activity
        // and not in the activity's layout; confirming it keeps its initial selection, which the
        // assertions show is the first entry.
        View submit = findText(a.getWindow().getDecorView(), "确定");
        assertNotNull(submit);
        submit.performClick();
    }

    @Test
    public void anEmployerPostsAJobWithItsTypeAndCity() throws Exception {
        String uid = logIn("13800000101");
        String classId = addCategoryAndCity();
        // The test awaits authState 2 below, which follows from this level passed to passAuth; the
        // posting path is reached only after that check has come back.
        JobHandlers.passAuth(store, uid, 2);

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        assertTrue(Waits.until(() -> main.authState == 2));
        ViewGroup tabs = (ViewGroup) main.binding.commontabLayout.getChildAt(0);
        // The third tab opens a popup to choose what kind of job to post.
        tabs.getChildAt(2).performClick();
        View popup = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.toolbar_left_icon_view).performClick();   // the second kind: offline, with a city
        Intent next = shadowOf(main).getNextStartedActivity();
        // The choice only starts RtCompanyIssueActivity, which the test then builds itself from
        // the recorded intent.
        assertEquals(RtCompanyIssueActivity.class.getName(), next.getComponent().getClassName());

        RtCompanyIssueActivity issue = Robolectric.buildActivity(RtCompanyIssueActivity.class, next).setup().get();
        // The category picker has data only after the categories have loaded, and categoryNames
        // holds the single parent made by addCategoryAndCity.
        assertTrue(Waits.until(() -> issue.jobCategory != null && issue.categoryNames.size() == 1));
        issue.binding.etZwbt.setText("周末服务员");
        issue.binding.tvZwlx.performClick();
        // With one parent and one child, the first entry is the only category, so the field shows
        // the child's name.
        pickFirst(issue);
        assertEquals("服务员", issue.binding.tvZwlx.getText().toString());
        issue.binding.etZwms.setText("周末两天，包午餐");
        issue.binding.tvCsqy.performClick();
        // The region picker's first entries follow the single chain 44, 4401, 440106, so the three
        // names are joined with slashes.
        pickFirst(issue);
        assertEquals("广东省/广州市/天河区", issue.binding.tvCsqy.getText().toString());
        issue.binding.etXxdz.setText("体育西路1号");
        issue.binding.llContactsAdd.performClick();
        issue.contactDialog.binding.etLxr.setText("王经理");
        issue.contactDialog.binding.etSjh.setText("13800000199");
        // Submitting the contact dialog adds one contact row, which the stored job later holds as
        // its first contact.
        issue.contactDialog.binding.tvSubmit.performClick();
        issue.binding.etZdxz.setText("150");
        issue.binding.etZgxz.setText("200");
        issue.binding.btnSubmit.performClick();
        // The screen closes itself after a successful post, and the toast is asserted only after
        // that.
        assertTrue(Waits.until(issue::isFinishing));
        assertTrue(ShadowToast.showedToast("发布成功"));

        JobHandlers.Job job = JobHandlers.listedJobs(store).get(0);
        assertEquals(uid, job.uid);
        assertEquals(2, job.categoryType);
        assertEquals(classId, job.classId);
        // The city and district are stored as separate ids taken from the second and third levels
        // of the chosen region path.
        assertEquals("4401", job.cityId);
        assertEquals("440106", job.districtId);
        assertEquals("王经理", job.contacts.get(0).get("name"));
        // The minimum salary typed as text reaches the store as the number 150.
        assertEquals(150, job.salaryMin);
    }

    @Test
    public void anEmployerPausesReopensPinsAndRefreshesAJobAndSetsAutoHire() throws Exception {
        String uid = logIn("13800000102");
        JobHandlers.passAuth(store, uid, 2);
        // The job is posted through the server path so it exists before the list loads; the Job
        // handle is the live store record, and the later waits read its fields as the screens
        // change them.
        String jobId = postJob(addCategoryAndCity(), "quanzhi");
        JobHandlers.Job job = JobHandlers.job(store, jobId);

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        RtCompanyManagerFragment all = jobList(main);
        assertTrue(Waits.until(() -> all.adapter != null && all.adapter.getData().size() == 1));
        // Adapter positions include header views, so the single data row sits at the header count.
        int at = all.adapter.getHeaderLayoutCount();
        assertEquals("招聘中", ((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString());

        row(all.recyclerView, at).findViewById(R.id.tv_zanting).performClick();
        confirm();
        // Both the stored state (3) and the row's label must change. This proves the row was
        // rebuilt from the server's answer, and not only that the request was sent.
        assertTrue(Waits.until(() -> job.state == 3
                && "已暂停".equals(((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString())));
        row(all.recyclerView, at).findViewById(R.id.tv_shangjia).performClick();
        confirm();
        // Reopening sets the stored state back to 1, and the row's label returns to the one shown
        // at first.
        assertTrue(Waits.until(() -> job.state == 1
                && "招聘中".equals(((TextView) row(all.recyclerView, at).findViewById(R.id.tv_state)).getText().toString())));

        row(all.recyclerView, at).findViewById(R.id.tv_zhiding).performClick();
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing()));
        popup(main).findViewById(R.id.submit_zd).performClick();
        // Pinning sets topTime to a point after now, measured in seconds, as the division of
        // currentTimeMillis by 1000 shows.
        assertTrue(Waits.until(() -> job.topTime > System.currentTimeMillis() / 1000));
        long refreshed = job.refreshTime;
        // The real one-second sleep lets the later refresh record a time that can differ from the
        // one saved just above, so the strict greater-than check can pass.
        Thread.sleep(1000);
        row(all.recyclerView, at).findViewById(R.id.tv_shuaxin).performClick();
        // The refresh popup replaces the pin popup, so the wait also requires its submit_sx button
        // to exist before clicking it.
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing() && popup(main).findViewById(R.id.submit_sx) != null));
        popup(main).findViewById(R.id.submit_sx).performClick();
        assertTrue(Waits.until(() -> job.refreshTime > refreshed));

        // Tapping the row body opens the job manager screen, which the test builds from the
        // recorded intent.
        row(all.recyclerView, at).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        RtJobManagerActivity manager = Robolectric.buildActivity(RtJobManagerActivity.class, next).setup().get();
        // the switch does nothing until both the job and its setting have come
        assertTrue(Waits.until(() -> manager.manager != null && manager.autoHireSetting != null));
        manager.binding.swEnroll.performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("打开成功！")));
        // The switch's success is checked both by the toast and by the job's isAotom field
        // changing to 1 in the store.
        assertEquals(1, job.isAotom);
    }

    @Test
    public void aRefusedJobShowsItsReasonWhoseDialogOpensTheEditForm() throws Exception {
        String uid = logIn("13800000113");
        JobHandlers.passAuth(store, uid, 2);
        String jobId = postJob(addCategoryAndCity(), "quanzhi");
        // Rejecting the job in the store, with a reason, is the setup; the list must then show the
        // rejected state and put the reason text in the row.
        store.reviewJob(jobId, false, "职位描述过于简单，请补充工作内容");

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        RtCompanyManagerFragment all = jobList(main);
        assertTrue(Waits.until(() -> all.adapter != null && all.adapter.getData().size() == 1));
        View row = row(all.recyclerView, all.adapter.getHeaderLayoutCount());
        assertEquals("不合格", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        TextView reason = row.findViewById(R.id.tv_bohui);
        // isShown is true only if the view and all its parents are visible, so this shows the
        // reason row is displayed for a rejected job.
        assertTrue(reason.isShown());
        assertEquals("职位描述过于简单，请补充工作内容", reason.getText().toString());

        reason.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("审核驳回原因", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("立即修改", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        // The dialog's button opens the posting screen, not a plain dismiss; the next asserts
        // check it is pre-filled from the rejected job.
        dialog.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RtCompanyIssueActivity.class.getName(), next.getComponent().getClassName());
        RtCompanyIssueActivity issue = Robolectric.buildActivity(RtCompanyIssueActivity.class, next).setup().get();
        // The title field fills only after the job has been fetched, so this waits for the posted
        // title rather than reading it at once.
        assertTrue(Waits.until(() -> "quanzhi".equals(issue.binding.etZwbt.getText().toString())));
    }

    @Test
    public void pinningWithoutMoneyIsNotPaid() throws Exception {
        String uid = logIn("13800000103");
        JobHandlers.passAuth(store, uid, 2);
        String jobId = postJob(addCategoryAndCity(), "quanzhi");
        // A pin price of 2 makes pinning cost money, and this user has never recharged, so the
        // balance is 0.
        store.setSetting("job_top_price", "2");

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        RtCompanyManagerFragment all = jobList(main);
        assertTrue(Waits.until(() -> all.adapter != null && all.adapter.getData().size() == 1));
        row(all.recyclerView, all.adapter.getHeaderLayoutCount()).findViewById(R.id.tv_zhiding).performClick();
        assertTrue(Waits.until(() -> all.popup != null && all.popup.isShowing()));
        // The popup shows the price with two decimals, so the setting "2" appears as "2.00".
        assertEquals("2.00", ((TextView) popup(main).findViewById(R.id.tv_money_zd)).getText().toString());
        popup(main).findViewById(R.id.submit_zd).performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("余额不足，请先充值")));
        // After the refusal, neither the job nor the wallet changes: topTime stays 0 and the
        // balance stays at 0.00.
        assertEquals(0, JobHandlers.job(store, jobId).topTime);
        assertEquals("0.00", JobHandlers.balance(store, uid));
    }

    @Test
    public void anEmployerSeesTheApplicantsByStatusAndOnesResume() throws Exception {
        logIn("13800000104");
        String jobId = postJob(addCategoryAndCity(), "fuwuyuan");
        JobHandlers.Apply waiting = seekerApplies("13800000204", "张三", jobId);
        // The second applicant's state is set to 2 before the screen opens, so that applicant
        // loads into the hired tab (index 1) instead of the applied tab.
        seekerApplies("13800000205", "李四", jobId).state = 2;

        RtUserApplyListActivity list = Robolectric.buildActivity(RtUserApplyListActivity.class,
                new Intent().putExtra("jobid", jobId)).setup().get();
        // Both tabs load on their own, so the wait covers both adapters; tab() falls back to a
        // fresh fragment until the pager has made each one.
        assertTrue(until(() -> tab(list, 0).adapter != null && tab(list, 0).adapter.getData().size() == 1
                && tab(list, 1).adapter != null && tab(list, 1).adapter.getData().size() == 1));
        RtCompanyApplyFragment applied = tab(list, 0);
        RtCompanyApplyFragment hired = tab(list, 1);
        View row = row(applied.recyclerView, applied.adapter.getHeaderLayoutCount());
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("待录取", ((TextView) row.findViewById(R.id.tv_state)).getText().toString());
        // The row shows the title of the job the applicant applied to, here the raw title passed
        // to postJob.
        assertEquals("fuwuyuan", ((TextView) row.findViewById(R.id.tv_gangwei)).getText().toString());
        assertEquals("李四", ((TextView) row(hired.recyclerView, hired.adapter.getHeaderLayoutCount())
                .findViewById(R.id.tv_name)).getText().toString());

        row.performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // The résumé screen is opened by the applicant's uid, which must be the user of the
        // waiting Apply record.
        assertEquals(waiting.uid, next.getStringExtra("uid"));
        RtUserResumeActivity resume = Robolectric.buildActivity(RtUserResumeActivity.class, next).setup().get();
        assertTrue(until(() -> resume.resume != null));
        assertEquals("张三", resume.binding.tvMyname.getText().toString());
        assertEquals("13800000204", resume.binding.tvPhone.getText().toString());
    }

    @Test
    public void anEmployerHiresAnApplicantAndTheSeekerSeesIt() throws Exception {
        logIn("13800000105");
        String jobId = postJob(addCategoryAndCity(), "fuwuyuan");
        JobHandlers.Apply apply = seekerApplies("13800000206", "王五", jobId);

        RtUserApplyListActivity list = Robolectric.buildActivity(RtUserApplyListActivity.class,
                new Intent().putExtra("jobid", jobId)).setup().get();
        // the hired tab ignores the hire's reload while its own first load is still running
        assertTrue(until(() -> tab(list, 0).adapter != null && tab(list, 0).adapter.getData().size() == 1
                && tab(list, 1).refreshLayout != null && tab(list, 1).refreshLayout.getState() == RefreshState.None));
        RtCompanyApplyFragment applied = tab(list, 0);
        RtCompanyApplyFragment hired = tab(list, 1);
        // ll_luqu hires from the applied row; confirm() accepts the dialog that follows.
        row(applied.recyclerView, applied.adapter.getHeaderLayoutCount()).findViewById(R.id.ll_luqu).performClick();
        confirm();
        // A hire must update three places: the stored state becomes 2, the row leaves the applied
        // list, and the same applicant appears in the hired list.
        assertTrue(until(() -> apply.state == 2 && applied.adapter.getData().isEmpty()
                && hired.adapter.getData().size() == 1));
        // The seeker's view of the same job reports apply_state 2, so the hire is visible from the
        // seeker's side too.
        assertEquals(2, JobHandlers.seekerItem(store, JobHandlers.job(store, jobId), apply.uid).get("apply_state"));
    }

    @Test
    public void anEmployerExportsTheApplicantsOfADateRange() throws Exception {
        logIn("13800000106");
        String jobId = postJob(addCategoryAndCity(), "fuwuyuan");
        seekerApplies("13800000207", "赵六", jobId);

        RtUserExportActivity export = Robolectric.buildActivity(RtUserExportActivity.class,
                new Intent().putExtra("jobid", jobId)).setup().get();
        export.binding.btnCommit.performClick();
        // Submitting before a start date is chosen is stopped on the spot with a toast, with
        // nothing to wait for.
        assertEquals("请选择开始时间！", ShadowToast.getTextOfLatestToast());
        // btDay fills the date range in one tap, so the second submit gets past the check and asks
        // for confirmation.
        export.binding.btDay.performClick();
        export.binding.btnCommit.performClick();
        confirm();
        // The toast text is the failure message, so a failed export shows the server's error
        // instead of a bare false.
        assertTrue(ShadowToast.getTextOfLatestToast(), until(() -> shadowOf(export).peekNextStartedActivity() != null));
        Intent view = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The app opens the export as a URL under the server's base. Removing the base URL and the
        // fixed index.php/index/ prefix leaves the endpoint path that ServerCalls.call expects,
        // and the file is fetched directly.
        String csv = ServerCalls.call(server, view.getData().toString().substring(server.baseUrl().length() + "index.php/index/".length()), null);
        // Each applicant appears as a CSV line that begins with the résumé name followed by the
        // phone.
        assertTrue(csv.contains("赵六,13800000207"));
    }

    @Test
    public void aCompanyAuthenticatesWithItsBankAndBranch() throws Exception {
        String uid = logIn("13800000107");
        addCategoryAndCity();
        // The branch is stored against city 4401, so it is offered only after the bank and a
        // region ending at that city are chosen.
        JobHandlers.addBankBranch(store, "工商银行", 4401, "工商银行天河支行");

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        // The Me tab's label is read from the user's auth state, so the wait ends once that state
        // has loaded and the user is shown as unauthenticated.
        assertTrue(until(() -> "未认证".equals(main.meFragment.binding.tvUserSmrz.getText().toString())));
        main.meFragment.binding.llSmrz.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        RtCompanyAuthActivity auth = Robolectric.buildActivity(RtCompanyAuthActivity.class, next).setup().get();
        // Both pickers need their data, the bank list and the region tree, before pickFirst can
        // choose from them.
        assertTrue(until(() -> auth.bankList != null && auth.cityTree != null));
        File picture = File.createTempFile("licence", ".jpg");
        auth.binding.btGsrzYyzz.performClick();
        // pick() feeds the picker's result straight back to the activity, so the first image slot
        // gets an uploaded URL without any picker UI.
        pick(auth, picture);
        assertTrue(until(() -> !auth.imageUrls[0].isEmpty()));
        auth.binding.btGsrzSfz.performClick();
        pick(auth, picture);
        assertTrue(until(() -> !auth.imageUrls[1].isEmpty()));
        auth.binding.etGsrzGsm.setText("广州某某餐饮有限公司");
        auth.binding.etGsrzXydm.setText("91440101MA000000X");
        auth.binding.etGsrzXm.setText("王经理");
        auth.binding.etGsrzDh.setText("13800000107");
        auth.binding.etGsrzKahao.setText("6222000000000000");
        auth.binding.etGsrzHuming.setText("广州某某餐饮有限公司");
        auth.binding.tvGsrzYinghang.performClick();
        pickFirst(auth);
        auth.binding.tvGsrzDiqu.performClick();
        pickFirst(auth);
        // The branch suggestions load only after both the bank and the region are chosen; the
        // single stored branch gives a count of one.
        assertTrue(until(() -> auth.binding.tvGsrzZhihang.getAdapter() != null && auth.binding.tvGsrzZhihang.getAdapter().getCount() == 1));
        // Setting the text from the adapter's item imitates choosing the suggestion.
        auth.binding.tvGsrzZhihang.setText(auth.binding.tvGsrzZhihang.getAdapter().getItem(0).toString());
        auth.binding.btnSubmit.performClick();
        assertTrue(until(auth::isFinishing));
        JobHandlers.Company company = JobHandlers.company(store, uid);
        // Submitting stores the application with authstate 5 and keeps the chosen branch and the
        // first two levels of the region path as the bank city.
        assertEquals(5, company.authstate);
        assertEquals("工商银行天河支行", company.bankSubBranchName);
        assertEquals("[44, 4401]", company.bankCity.toString());

        // Passing the review stores the amount, 0.35, that the user must then enter to finish.
        JobHandlers.reviewAuth(store, uid, true, "0.35", "");   // the operator passes it and pays in 0.35
        // The fragment does not reload by itself here, so onResume is called to read the new
        // state.
        main.meFragment.onResume();
        assertTrue(until(() -> "待验证".equals(main.meFragment.binding.tvUserSmrz.getText().toString())));
        main.meFragment.binding.llSmrz.performClick();
        ((TextView) main.meFragment.popup.findViewById(R.id.et_money)).setText("0.35");
        // Entering the same amount the review stored, 0.35, completes the check, and the stored
        // authstate becomes 2.
        main.meFragment.popup.findViewById(R.id.submit).performClick();
        assertTrue(until(() -> "公司已认证".equals(main.meFragment.binding.tvUserSmrz.getText().toString())));
        assertEquals(2, company.authstate);
    }

    /** The photo picker's answer: the file the user picked. */
    private static void pick(Activity a, File file) {
        // The path and the real path both point to the temporary file, so the upload can read it
        // whichever one the activity uses.
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        media.setMimeType("image/jpeg");
        java.util.ArrayList<LocalMedia> picked = new java.util.ArrayList<>();
        picked.add(media);
        ((RtCompanyAuthActivity) a).onActivityResult(188, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
    }

    @Test
    public void theBillListsTheWalletChangesAndCashOutTakesFromTheBalance() throws Exception {
        String uid = logIn("13800000108");
        // The recharge of 50 both funds the wallet and makes the first bill entry.
        recharge("50");
        // The profile is updated on the server so the withdrawal to the Alipay option has a bound
        // account and name.
        ServerCalls.call(server, "app/upuserinfo", "token=" + token() + "&username=boss&alipay=13800000108&truename=王经理");

        RtCompanyCashActivity cash = Robolectric.buildActivity(RtCompanyCashActivity.class).setup().get();
        assertTrue(until(() -> cash.binding.availableAmountText.getText().toString().equals("可提现金额为50.00元")));
        cash.binding.amountInput.setText("0.5");
        cash.binding.withdrawButton.performClick();
        // 0.5 is below the 1.0 minimum, so the request is rejected right away with no server call
        // to wait for.
        assertEquals("单次提现金额不低于1.0元", ShadowToast.getTextOfLatestToast());
        cash.binding.typeTwoCheck.setChecked(true);   // to the bound Alipay account
        cash.binding.amountInput.setText("20");
        cash.binding.withdrawButton.performClick();
        // Withdrawing 20 from 50 leaves 30.00, both on screen and in the store, while the request
        // itself is listed as awaiting review.
        assertTrue(until(() -> cash.binding.availableAmountText.getText().toString().equals("可提现金额为30.00元")));
        assertEquals("30.00", JobHandlers.balance(store, uid));

        cash.binding.billButton.performClick();
        RtCompanyBillActivity bill = Robolectric.buildActivity(RtCompanyBillActivity.class,
                shadowOf(cash).getNextStartedActivity()).setup().get();
        // Two entries exist: the recharge and the withdrawal.
        assertTrue(until(() -> bill.adapter != null && bill.adapter.getData().size() == 2));
        // The newest entry comes first, so the withdrawal sits at the header count and the earlier
        // recharge one position after.
        View last = row(bill.recyclerView, bill.adapter.getHeaderLayoutCount());
        assertEquals("-20.00", ((TextView) last.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("收入提现", ((TextView) last.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("待审核", ((TextView) last.findViewById(R.id.tv_msg)).getText().toString());
        View first = row(bill.recyclerView, bill.adapter.getHeaderLayoutCount() + 1);
        assertEquals("+50.00", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
    }

    @Test
    public void aBillPullDownThatFailsLeavesLoadMoreOnTheNextPage() throws Exception {
        logIn("13800000114");
        // 21 recharges make 21 bill entries, one more than the first page holds.
        for (int i = 0; i < 21; i++) recharge("1");

        RtCompanyBillActivity bill = Robolectric.buildActivity(RtCompanyBillActivity.class).setup().get();
        // The first load stops at 20, which leaves the 21st for load-more.
        assertTrue(until(() -> bill.adapter != null && bill.adapter.getData().size() == 20));
        // Port 1 on the loopback address refuses connections, so the pull-down's request fails
        // without waiting for a timeout.
        ServerUrls.setBaseUrl("http://127.0.0.1:1/");   // the connection drops during the pull-down
        assertTrue(bill.refreshLayout.autoRefresh());
        // The refresh must end in None even though it failed; otherwise the list would stay stuck
        // in its refreshing state.
        assertTrue(until(() -> bill.refreshLayout.getState() == RefreshState.None));   // the pull-down failed and closed
        ServerUrls.setBaseUrl(server.baseUrl());
        // With the base URL restored, scrolling to the last item triggers load-more. It must ask
        // for the page after the first 20 even though the pull-down failed, so exactly one more
        // entry arrives.
        bill.recyclerView.scrollToPosition(bill.adapter.getItemCount() - 1);
        assertTrue(until(() -> bill.adapter.getData().size() > 20));
        assertEquals(21, bill.adapter.getData().size());
    }

    @Test
    public void aRefusedRechargeOrderLeavesThePayButtonForAnotherTry() throws Exception {
        logIn("13800000115");
        RtCompanyPayActivity pay = Robolectric.buildActivity(RtCompanyPayActivity.class).setup().get();
        pay.binding.tvMoney.setText("0");
        pay.binding.rlYuepay.performClick();
        pay.binding.btnPaynow.performClick();
        // An amount of 0 is refused with a toast.
        assertTrue(until(() -> ShadowToast.showedToast("请输入正确的金额")));
        // The button must stay clickable after the refusal so the user can correct the amount and
        // pay again.
        assertTrue(pay.binding.btnPaynow.isClickable());
    }

    @Test
    public void aRechargeStaysUnpaid() throws Exception {
        String uid = logIn("13800000109");
        RtCompanyPayActivity pay = Robolectric.buildActivity(RtCompanyPayActivity.class).setup().get();
        pay.binding.tvMoney.setText("10");
        pay.binding.rlYuepay.performClick();
        pay.binding.btnPaynow.performClick();
        // The payment is cancelled here: a toast is shown, then JobGoodPayActivity is started.
        assertTrue(until(() -> ShadowToast.showedToast("支付取消")));
        assertTrue(until(() -> shadowOf(pay).peekNextStartedActivity() != null));
        assertEquals(JobGoodPayActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // orderNum is the order the screen created; state 0 means unpaid, as the comment says, and
        // the balance therefore stays 0.00.
        assertEquals(0, store.orderState(pay.orderNum));   // unpaid
        assertEquals("0.00", JobHandlers.balance(store, uid));
    }

    @Test
    public void theBuyApplyLogListsThePlacesBoughtAndLeft() throws Exception {
        logIn("13800000110");
        String jobId = postJob(addCategoryAndCity(), "fuwuyuan");
        // Buying 5 apply places for the job through the server makes the single purchase entry the
        // log lists.
        ServerCalls.call(server, "jobinfo/promote", "token=" + token() + "&id=" + jobId + "&type=apply&num=5");
        // One application uses one of the 5 places bought.
        seekerApplies("13800000208", "孙七", jobId);

        RtBuyApplyLogActivity log = Robolectric.buildActivity(RtBuyApplyLogActivity.class,
                new Intent().putExtra("jobid", jobId)).setup().get();
        assertTrue(until(() -> log.adapter != null && log.adapter.getData().size() == 1));
        View row = row(log.recyclerView, log.adapter.getHeaderLayoutCount());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_fs)).getText().toString());
        // Bought 5, one used by the application, leaves 4.
        assertEquals("4", ((TextView) row.findViewById(R.id.tv_sysl)).getText().toString());
    }

    @Test
    public void theTalentsTabListsTheApplicantsOfAllTheEmployersJobs() throws Exception {
        logIn("13800000111");
        String classId = addCategoryAndCity();
        String first = postJob(classId, "fuwuyuan");
        // Two jobs by the same employer, each with its own applicant, let the talents tab prove
        // that it combines applicants across jobs.
        String second = postJob(classId, "chuanzhi");
        seekerApplies("13800000209", "周八", first);
        seekerApplies("13800000210", "吴九", second);

        RecruitMainActivity main = Robolectric.buildActivity(RecruitMainActivity.class).setup().get();
        // The talents fragment keeps its status tabs in its child fragment manager, so tab()
        // searches there instead of in the activity's.
        assertTrue(until(() -> tab(main.talentsFragment.getChildFragmentManager(), 0).adapter != null
                && tab(main.talentsFragment.getChildFragmentManager(), 0).adapter.getData().size() == 2));
        RtCompanyApplyFragment applied = tab(main.talentsFragment.getChildFragmentManager(), 0);
        // The newest application, made for the second job, is listed first.
        View newest = row(applied.recyclerView, applied.adapter.getHeaderLayoutCount());
        assertEquals("吴九", ((TextView) newest.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("chuanzhi", ((TextView) newest.findViewById(R.id.tv_gangwei)).getText().toString());
        // The fragment also keeps the employer's jobs, two here, one per posted job.
        assertEquals(2, main.talentsFragment.jobs.size());
    }

    @Test
    public void aJobWithoutItsTypeIsNotPosted() throws Exception {
        String uid = logIn("13800000112");
        JobHandlers.passAuth(store, uid, 2);
        addCategoryAndCity();
        RtCompanyIssueActivity issue = Robolectric.buildActivity(RtCompanyIssueActivity.class,
                new Intent().putExtra("type", "1")).setup().get();
        issue.binding.etZwbt.setText("周末服务员");
        issue.binding.etZwms.setText("周末两天");
        // The submit is checked straight after the click with no wait, so the missing type is
        // caught before any request goes out.
        issue.binding.btnSubmit.performClick();
        assertEquals("请选择职位类型", ShadowToast.getTextOfLatestToast());
        // The rejection leaves the store without a job and the screen open for the user to
        // correct.
        assertTrue(JobHandlers.listedJobs(store).isEmpty());
        assertTrue(!issue.isFinishing());
    }
}
