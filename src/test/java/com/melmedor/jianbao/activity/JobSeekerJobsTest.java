/*
 * Exercises the job seeker's side of the jobs module against the rule's BackendServer. It covers
 * browsing by category, certification badges, free and paid applications, chats with the employer,
 * home icons and banners, picking a city, collecting, complaints and feedback. @Before publishes
 * two jobs through the same HTTP calls the employer's screens make, buys one application place for
 * each, and saves the seeker as the logged-in user in UserPrefs. Tests build screens with
 * Robolectric and poll with until, which runs the virtual clock, then check both the screens and
 * the server's store. Private fields of JobDetailActivity and JobChatActivity are read by
 * reflection.
 */
package com.melmedor.jianbao.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.melmedor.jianbao.R;
import com.melmedor.jianbao.fragment.FindFragment;
import com.melmedor.jianbao.fragment.FindItemFragment;
import com.melmedor.jianbao.fragment.MyJobListItemFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.api.ApiUrls;
import app.veldalix.UserPrefs;
import razerdp.widget.QuickPopup;
import standin.server.BackendServer;
import standin.server.JobHandlers;
import standin.server.JobSeekerHandlers;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The job seeker's job screens: browse, detail, apply, collect, my applications, complaint. */
@RunWith(RobolectricTestRunner.class)
public class JobSeekerJobsTest {
    /**
     * Phone numbers used to register the two accounts. SEEKER is also sent as the phone on the
     * résumé and on the complaint.
     */
    private static final String SEEKER = "13900000112";
    private static final String EMPLOYER = "13900000113";
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private String seekerId;
    private String waiterJob;
    private String employerToken;
    private String tutorJob;
    /**
     * Id of the top-level education category, which openAHomeIconsJobGroup points a home icon at.
     */
    private String education;

    @Before
    public void anEmployerPublishedTwoJobs() throws Exception {
        server = standIn.server;
        // operator content: two categories, each with a sub-category
        String catering = JobHandlers.addJobCategory(server.store(), "1", "0", "餐饮");
        // addJobCategory takes a parent id, "0" for a top-level category, and returns the new id.
        // Each sub-category hangs under the parent created just before it.
        String waiter = JobHandlers.addJobCategory(server.store(), "1", catering, "服务员");
        education = JobHandlers.addJobCategory(server.store(), "1", "0", "教育");
        String tutor = JobHandlers.addJobCategory(server.store(), "1", education, "家教");
        employerToken = ServerCalls.register(server, EMPLOYER, "secret1").getString("token");
        // Both jobs belong to the employer and carry the contact name that the list, detail and
        // chat tests look for.
        waiterJob = publish(employerToken, waiter, "周末餐厅服务员");
        tutorJob = publish(employerToken, tutor, "初中数学家教");

        JSONObject seeker = ServerCalls.register(server, SEEKER, "secret1");
        seekerId = seeker.getString("id");
        // saveResume and the direct API calls read the seeker's token back from UserPrefs.
        UserPrefs.getInstance().saveUser(seekerId, seeker.getString("username"), seeker.getString("headpic"), seeker.getString("token"));
    }

    @After
    public void backToTheDefaultCity() {
        // the picked city is a setting the next tests would otherwise start with
        UserPrefs.getInstance().setLocation("北京");
    }

    @Test
    public void browseJobsByCategoryAndOpenOne() throws Exception {
        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        // Index 1 holds the find fragment. The tab strip and the pager are set separately, the
        // pager without a smooth scroll.
        main.tabLayout.setCurrentTab(1);
        main.viewPager.setCurrentItem(1, false);
        FindFragment find = main.findFragment;
        assertTrue(until(() -> find.adapter != null));
        // The top-level categories become the find tabs, in the order @Before added them.
        assertEquals("餐饮", find.titles.get(0));
        assertEquals("教育", find.titles.get(1));

        find.viewPager.setCurrentItem(1);
        // page returns null until the pager has created the education fragment. Its list then
        // holds only the tutoring job, which sits in a sub-category of education.
        assertTrue(until(() -> page(find, 1) != null && page(find, 1).adapter.getData().size() == 1));
        FindItemFragment education = page(find, 1);
        assertEquals("初中数学家教", education.adapter.getData().get(0).getTitle());
        clickRow(education.recyclerView, 0);
        Intent toDetail = shadowOf(main).getNextStartedActivity();
        // The row passes its job id in the "jobid" extra, the same key openDetail uses.
        assertEquals(tutorJob, toDetail.getStringExtra("jobid"));

        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, toDetail).setup().get();
        assertTrue(until(() -> shows(detail, "初中数学家教")));
        // publish sends no gender, age or education fields, so the detail shows the line with no
        // limits.
        assertTrue(shows(detail, "不限性别 不限年龄 不限学历"));
    }

    @Test
    public void theListAndDetailShowWhetherTheEmployerIsCertified() throws Exception {
        // a company sends its certification and the operator passes it; it posts a job of the waiters' category
        JSONObject company = ServerCalls.register(server, "13900000115", "secret1");
        // Submits a company certification with name, registration number, licence images and
        // contact; reviewAuth then passes it on the server side.
        ServerCalls.call(server, "business/submituserauth", "token=" + company.getString("token") + "&type=2&companyname="
                + enc("北京鲜果超市有限公司") + "&companynum=91110105MA01ABCD1X&yyzz=uploads/yyzz.jpg&sfzz=uploads/sfzz.jpg&name="
                + enc("赵经理") + "&phone=13900000115");
        JobHandlers.reviewAuth(server.store(), company.getString("id"), true, "", "");
        // The new job reuses the waiter job's category id, so both jobs land on the catering page.
        String fruitJob = publish(company.getString("token"), JobHandlers.job(server.store(), waiterJob).classId, "水果店理货员");

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        main.tabLayout.setCurrentTab(1);
        main.viewPager.setCurrentItem(1, false);
        FindFragment find = main.findFragment;
        // Page 0 is catering, which now holds the waiter job and the company's job.
        assertTrue(until(() -> page(find, 0) != null && page(find, 0).adapter.getData().size() == 2));
        FindItemFragment catering = page(find, 0);
        // A certified row shows the badge and the company name. An uncertified row hides the badge
        // and shows the contact name from publish.
        View certified = row(catering, fruitJob);
        assertEquals(View.VISIBLE, certified.findViewById(R.id.item_iv_renzheng).getVisibility());
        assertEquals("北京鲜果超市有限公司", ((TextView) certified.findViewById(R.id.item_tv_name)).getText().toString());
        View uncertified = row(catering, waiterJob);
        assertEquals(View.GONE, uncertified.findViewById(R.id.item_iv_renzheng).getVisibility());
        assertEquals("李经理", ((TextView) uncertified.findViewById(R.id.item_tv_name)).getText().toString());

        // The detail header follows the same rule, and its label switches between the certified
        // and uncertified text.
        View header = certification(openDetail(fruitJob));
        assertEquals("企业认证", ((TextView) header.findViewById(R.id.item_tv_renzheng)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.item_iv_renzheng).getVisibility());
        assertEquals("北京鲜果超市有限公司", ((TextView) header.findViewById(R.id.item_tv_name)).getText().toString());
        header = certification(openDetail(waiterJob));
        assertEquals("未认证", ((TextView) header.findViewById(R.id.item_tv_renzheng)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.item_iv_renzheng).getVisibility());
        assertEquals("李经理", ((TextView) header.findViewById(R.id.item_tv_name)).getText().toString());
    }

    @Test
    public void applyThenSeeTheApplicationByStatus() throws Exception {
        // Without a saved résumé the submit button first asks for one (see the description test),
        // so one is saved beforehand.
        saveResume();
        JobDetailActivity detail = openDetail(waiterJob);
        detail.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> JobHandlers.applyOf(server.store(), seekerId, waiterJob) != null));
        // The application is stored with state 1, the state of the my-applications fragment
        // checked below.
        assertEquals(1, JobHandlers.applyOf(server.store(), seekerId, waiterJob).state);
        // the seeker is taken to the chat about the application
        assertTrue(until(() -> {
            Intent next = shadowOf(detail).peekNextStartedActivity();
            return next != null && JobChatActivity.class.getName().equals(next.getComponent().getClassName());
        }));

        JobMyListActivity mine = Robolectric.buildActivity(JobMyListActivity.class).setup().get();
        // applications finds fragments by their state field, not by pager position; here index 1
        // holds state 1.
        mine.viewPager.setCurrentItem(1);
        assertTrue(until(() -> applications(mine, 1) != null && applications(mine, 1).jobListAdapter.getData().size() == 1));
        assertEquals("周末餐厅服务员", applications(mine, 1).jobListAdapter.getData().get(0).getTitle());
        mine.viewPager.setCurrentItem(2);
        // Once the state-2 list has finished refreshing, one more virtual second passes so that a
        // late answer would still show up before the list is checked to be empty.
        assertTrue(until(() -> applications(mine, 2) != null && !applications(mine, 2).refreshLayout.isRefreshing()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, applications(mine, 2).jobListAdapter.getData().size());
    }

    @Test
    public void chatAsksTheSeekerToApplyFirstAndOpensOnceTheyHave() throws Exception {
        saveResume();
        JobDetailActivity detail = openDetail(waiterJob);
        detail.findViewById(R.id.ll_chat).performClick();
        // Chatting before applying only shows a toast and starts no activity.
        assertEquals("请先报名职位，方可与招聘方沟通咨询。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).peekNextStartedActivity());

        detail.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> shows(detail, "已报名")));
        shadowOf(detail).getNextStartedActivity();   // the chat that applying opened
        detail.findViewById(R.id.ll_chat).performClick();
        Intent toChat = shadowOf(detail).getNextStartedActivity();
        assertEquals(JobChatActivity.class.getName(), toChat.getComponent().getClassName());
        JobChatActivity chat = Robolectric.buildActivity(JobChatActivity.class, toChat).setup().get();
        // the chat about the application: the employer's contact shows
        assertTrue(texts(chat), until(() -> shows(chat, "李经理")));
    }

    @Test
    public void anApplicationBeyondThePlacesBoughtIsRefused() throws Exception {
        // another seeker took the job's one place
        JobHandlers.addApply(server.store(), ServerCalls.register(server, "13900000114", "secret1").getString("id"), waiterJob);
        saveResume();
        JobDetailActivity detail = openDetail(waiterJob);
        // @Before bought one place for this job, and addApply above has used it. So this
        // application is refused with a toast and no record is stored.
        detail.findViewById(R.id.tv_submit).performClick();
        assertTrue(until(() -> ShadowToast.showedToast("该职位报名名额已满")));
        assertNull(JobHandlers.applyOf(server.store(), seekerId, waiterJob));
    }

    @Test
    public void theDetailStillShowsItsDescriptionAfterTheResumeReloadsIt() throws Exception {
        JobDetailActivity detail = openDetail(waiterJob);
        TextView views = detail.findViewById(R.id.item_tv_browse);
        // A newly published job shows 1 after this first load; the reload below raises the count
        // to 2.
        assertEquals("1", views.getText().toString());
        detail.findViewById(R.id.tv_submit).performClick();
        // With no résumé saved, submitting opens a dialog whose submit button starts the résumé
        // screen for a result.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.submit).performClick();
        Intent toResume = shadowOf(detail).getNextStartedActivityForResult().intent;
        JobMyResumeActivity resume = Robolectric.buildActivity(JobMyResumeActivity.class, toResume).setup().get();
        assertTrue(until(() -> resume.resumeData != null));
        resume.phoneInput.setText(SEEKER);
        resume.nameInput.setText("王小明");
        resume.birthdateText.setText("2000-05");
        resume.sexText.setText("男");
        resume.addressText.setText("北京");
        resume.submitButton.performClick();
        assertTrue(until(resume::isFinishing));
        // Robolectric does not carry results between activities built separately, so the résumé's
        // result is delivered to the detail here.
        shadowOf(detail).receiveResult(toResume, shadowOf(resume).getResultCode(), shadowOf(resume).getResultIntent());

        // the detail loaded the job again (its view count went up)
        assertTrue(until(() -> "2".equals(views.getText().toString())));
        TextView description = detail.findViewById(R.id.item_tv_detail);
        // After the reload the description must still be visible and hold the text publish sent:
        // the title plus its fixed suffix.
        assertTrue(description.isShown());
        assertEquals("周末餐厅服务员，做一休一", description.getText().toString());
    }

    @Test
    public void aPaidApplicationAppliesOnlyOnceItsOrderIsPaid() throws Exception {
        // operator settings: applications cost 9.90 (19.90 before) and WeChat Pay is offered
        server.store().setSetting("job_pay_fee", "9.9");
        server.store().setSetting("job_original_fee", "19.90");
        server.store().setSetting("openweixin", 1);
        UserPrefs.getInstance().setOpenStates(0, 1);   // as the module's start stores them from loginapi
        saveResume();
        JobDetailActivity detail = openDetail(waiterJob);
        // The fee is shown with two decimals, so the 9.9 setting appears as ￥9.90.
        assertTrue(until(() -> shows(detail, "￥9.90") && shows(detail, "￥19.90")));
        detail.findViewById(R.id.tv_pay).performClick();
        // The pay popup is kept in a private field, so it is read by reflection to press its
        // submit button.
        Field popup = JobDetailActivity.class.getDeclaredField("payPopup");
        popup.setAccessible(true);
        ((QuickPopup) popup.get(detail)).findViewById(R.id.bt_submit).performClick();
        Field orderNum = JobDetailActivity.class.getDeclaredField("orderNum");
        orderNum.setAccessible(true);
        // orderNum is filled once the server has created the order. The poll rethrows reflection
        // errors unchecked because BooleanSupplier cannot throw checked exceptions.
        assertTrue(until(() -> {
            try {
                return orderNum.get(detail) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        String order = (String) orderNum.get(detail);
        assertEquals(0, server.store().orderState(order));   // WeChat is not here: unpaid
        assertNull(JobHandlers.applyOf(server.store(), seekerId, waiterJob));

        // Marking the order paid on the server is enough to record the application; a fresh detail
        // then shows the applied label.
        assertTrue(server.store().markOrderPaid(order));
        JobDetailActivity again = openDetail(waiterJob);
        assertTrue(until(() -> shows(again, "已报名")));
        assertEquals(1, JobHandlers.applyOf(server.store(), seekerId, waiterJob).state);
    }

    @Test
    public void chatWithTheEmployerAboutAnApplication() throws Exception {
        saveResume();
        // Applying through the API gives the apply_id the chat needs without going through the
        // detail screen.
        String applyId = new JSONObject(ServerCalls.call(server, "app/applyJob", "token=" + UserPrefs.getInstance().getUserToken()
                + "&jobid=" + waiterJob)).getJSONObject("data").getString("apply_id");
        // as the job's detail opens it after applying
        Intent toChat = new Intent().putExtra("apply_id", applyId).putExtra("fid", waiterJob).putExtra("type", "0").putExtra("first", true);
        JobChatActivity chat = Robolectric.buildActivity(JobChatActivity.class, toChat).setup().get();
        // the seeker sees the employer's contact (by name: the employer is not certified)
        assertTrue(texts(chat), until(() -> shows(chat, "李经理")));
        ((android.widget.EditText) chat.findViewById(R.id.et_text_message)).setText("请问周日几点到岗？");
        chat.findViewById(R.id.btn_send_message).performClick();
        assertTrue(until(() -> JobSeekerHandlers.chats(server.store()).size() == 1));
        assertEquals(seekerId, JobSeekerHandlers.chats(server.store()).get(0).uid);
        assertTrue(until(() -> shows(chat, "请问周日几点到岗？")));

        // the employer answers from their side
        ServerCalls.call(server, "app/sendchatmsg", "token=" + employerToken + "&apply_id=" + applyId + "&fid=" + waiterJob
                + "&type=0&buid=" + seekerId + "&lastmsgid=0&text=" + enc("上午九点，到前台找李经理"));
        assertEquals(2, JobSeekerHandlers.chats(server.store()).size());
        // a later visit (the first one holds a second message back behind a typing pause)
        JobChatActivity again = Robolectric.buildActivity(JobChatActivity.class, new Intent(toChat).putExtra("first", false)).setup().get();
        // chatAdapter is private, so it is read by reflection, and IllegalAccessException is
        // rethrown unchecked inside the poll.
        Field adapter = JobChatActivity.class.getDeclaredField("chatAdapter");
        adapter.setAccessible(true);
        assertTrue(until(() -> {
            try {
                return ((com.melmedor.jianbao.adapter.JobChatAdapter) adapter.get(again)).getData().size() == 2;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }));
        java.util.List<com.melmedor.jianbao.bean.ChatMsgBean.DataBean.MsgBean> shown =
                ((com.melmedor.jianbao.adapter.JobChatAdapter) adapter.get(again)).getData();
        // Messages are listed oldest first: the seeker's question, then the employer's answer sent
        // through the API.
        assertEquals("请问周日几点到岗？", shown.get(0).getText());
        assertEquals("上午九点，到前台找李经理", shown.get(1).getText());
    }

    @Test
    public void openAHomeIconsJobGroup() throws Exception {
        // operator content: a home icon for the education jobs
        JobSeekerHandlers.HomeIcon icon = new JobSeekerHandlers.HomeIcon();
        // The icon names the top-level education id, while the tutoring job sits in its
        // sub-category; the group screen below still lists that job.
        icon.name = "家教专区";
        icon.type = 2;
        icon.classid = education;
        icon.classtype = "1";
        JobSeekerHandlers.homeIcons(server.store()).add(icon);

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        assertTrue(until(() -> shows(main, "家教专区")));
        // clickText climbs from the label to the nearest ancestor with a click listener, which is
        // the icon's item.
        clickText(main, "家教专区");
        Intent toGroup = shadowOf(main).getNextStartedActivity();
        assertEquals(education, toGroup.getStringExtra("classid"));
        JobGroupActivity group = Robolectric.buildActivity(JobGroupActivity.class, toGroup).setup().get();
        // The group screen shows the icon's name as its title.
        assertEquals("家教专区", group.titleTextView.getText().toString());
        assertTrue(until(() -> group.jobAdapter.getData().size() == 1));
        assertEquals("初中数学家教", group.jobAdapter.getData().get(0).getTitle());
        clickRow(group.recyclerView, 0);
        assertEquals(tutorJob, shadowOf(group).getNextStartedActivity().getStringExtra("jobid"));
    }

    @Test
    public void theHomeShowsAnOperatorsBannerWhichOpensItsJob() throws Exception {
        server.store().addJobBanner("uploads/banner.jpg", 1, tutorJob);
        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        com.melmedor.jianbao.fragment.HomeFragment home = main.homeFragment;
        assertTrue(until(() -> home.bannerView != null && home.bannerView.getViewPager().getChildCount() > 0));
        SimpleDraweeView picture = home.bannerView.getViewPager().getChildAt(0).findViewById(R.id.SimpleDraweeView);
        // The expected picture uri is built with ApiUrls.resolveUrl from the same path the banner
        // was stored with.
        assertTrue(picture.getController().toString().contains("uri=" + ApiUrls.resolveUrl("uploads/banner.jpg")));
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart form a tap on the current banner page,
        // which opens the banner's job.
        home.bannerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        home.bannerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(tutorJob, shadowOf(main).getNextStartedActivity().getStringExtra("jobid"));
    }

    @Test
    public void pickACityAndSeeItsJobs() throws Exception {
        // operator content: a city with a district; the employer posts a job there
        JobHandlers.addRegion(server.store(), 430000, 0, 0, "湖南省");
        JobHandlers.addRegion(server.store(), 430100, 430000, 1, "长沙市");
        JobHandlers.addRegion(server.store(), 430104, 430100, 2, "岳麓区");
        // The four-argument publish replaces category_type=1 with 2 and adds the three region
        // codes, from province to district, plus a street address.
        String changshaJob = publish(employerToken, JobHandlers.listedJobs(server.store()).get(0).classId, "岳麓奶茶店店员",
                "&category_type=2&locations=" + enc("[430000,430100,430104]") + "&address=" + enc("麓山南路"));

        JobMainActivity main = Robolectric.buildActivity(JobMainActivity.class).setup().get();
        com.melmedor.jianbao.fragment.HomeFragment home = main.homeFragment;
        // The home list holds 2 jobs before a city is picked and 3 after, one of them the Changsha
        // job.
        assertTrue(until(() -> home.jobAdapter != null && home.jobAdapter.getData().size() == 2));
        home.getView().findViewById(R.id.ll_select).performClick();
        // The area screen is started for a result. The test delivers that result by hand after the
        // city is tapped.
        Intent toArea = shadowOf(main).getNextStartedActivityForResult().intent;
        JobAreaSelectActivity area = Robolectric.buildActivity(JobAreaSelectActivity.class, toArea).setup().get();
        assertTrue(texts(area), until(() -> shows(area, "长沙市")));
        clickText(area, "长沙市");
        assertTrue(area.isFinishing());
        shadowOf(main).receiveResult(toArea, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());

        // The city is shown and stored without its 市 suffix; @After restores the default city.
        assertEquals("长沙", home.selectCityText.getText().toString());
        assertEquals("长沙", UserPrefs.getInstance().getLocation());
        assertTrue(until(() -> home.jobAdapter.getData().size() == 3));
        assertTrue(home.jobAdapter.getData().stream().anyMatch(j -> changshaJob.equals(j.getId())));
    }

    @Test
    public void collectAJobThenUncollectItFromTheCollection() throws Exception {
        JobDetailActivity detail = openDetail(tutorJob);
        // more opens the toolbar popup, and tv_wdsc stores a collect record on the server.
        more(detail).findViewById(R.id.tv_wdsc).performClick();
        assertTrue(until(() -> JobSeekerHandlers.collects(server.store()).size() == 1));
        assertEquals(tutorJob, JobSeekerHandlers.collects(server.store()).get(0).jobId);

        JobCollectActivity collection = Robolectric.buildActivity(JobCollectActivity.class).setup().get();
        assertTrue(until(() -> collection.adapter != null && collection.adapter.getData().size() == 1));
        assertEquals("初中数学家教", collection.adapter.getData().get(0).getTitle());
        assertTrue(until(() -> collection.recyclerView.findViewHolderForAdapterPosition(0) != null));
        // The row's button removes the collect, so both the list and the server's records end
        // empty.
        collection.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_bt_submit).performClick();
        assertTrue(until(() -> collection.adapter.getData().isEmpty()));
        assertTrue(JobSeekerHandlers.collects(server.store()).isEmpty());
    }

    @Test
    public void complainAboutAJob() throws Exception {
        JobDetailActivity detail = openDetail(waiterJob);
        // tv_wtfk opens the complaint screen for this job, which the stored record's jobId
        // confirms.
        more(detail).findViewById(R.id.tv_wtfk).performClick();
        Intent toComplaint = shadowOf(detail).getNextStartedActivity();
        JobComplaintActivity complaint = Robolectric.buildActivity(JobComplaintActivity.class, toComplaint).setup().get();
        complaint.contentEdit.setText("招聘方要求先交押金才能上岗，与职位描述不符");
        complaint.telEdit.setText(SEEKER);
        complaint.submitButton.performClick();
        assertTrue(until(complaint::isFinishing));
        // Index 0 is read because this test sends only one feedback.
        JobSeekerHandlers.Feedback sent = JobSeekerHandlers.feedbacks(server.store()).get(0);
        assertEquals(waiterJob, sent.jobId);
        assertEquals(seekerId, sent.uid);
        assertEquals(SEEKER, sent.telphone);
    }

    @Test
    public void sendFeedback() throws Exception {
        JobFeedBackActivity feedback = Robolectric.buildActivity(JobFeedBackActivity.class).setup().get();
        feedback.titleEdit.setText("列表加载慢");
        feedback.contentEdit.setText("发现页切换分类时要等很久");
        feedback.telEdit.setText(SEEKER);
        feedback.submitButton.performClick();
        assertTrue(until(feedback::isFinishing));
        JobSeekerHandlers.Feedback sent = JobSeekerHandlers.feedbacks(server.store()).get(0);
        assertEquals("列表加载慢", sent.title);
        assertEquals("发现页切换分类时要等很久", sent.content);
    }

    /**
     * Opens a job's detail as the lists do and waits until the title, read from the server's
     * store, is on screen.
     */
    private JobDetailActivity openDetail(String jobId) throws Exception {
        // as the job lists open it
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class,
                new Intent().putExtra("jobid", jobId)).setup().get();
        String title = JobHandlers.job(server.store(), jobId).title;
        assertTrue(until(() -> shows(detail, title)));
        return detail;
    }

    /** The detail's "more" menu, opened from its toolbar. */
    private static QuickPopup more(JobDetailActivity detail) throws Exception {
        // The popup field is filled by the toolbar click, so it is read only after clicking;
        // assertNotNull catches a click that created no popup.
        detail.findViewById(R.id.toolbar_image_right).performClick();
        Field popup = JobDetailActivity.class.getDeclaredField("morePopup");
        popup.setAccessible(true);
        QuickPopup more = (QuickPopup) popup.get(detail);
        assertNotNull(more);
        return more;
    }

    /** A résumé saved earlier (the résumé screen's own job). */
    private void saveResume() throws Exception {
        // Saves the seeker's résumé through the server's API with the token from UserPrefs, so the
        // detail's submit applies without asking for one.
        ServerCalls.call(server, "job/jobResume", "token=" + UserPrefs.getInstance().getUserToken()
                + "&phone=" + SEEKER + "&myname=" + enc("王小明") + "&birthdate=2000-05&sex=2&address=" + enc("北京"));
    }

    private String publish(String token, String classId, String title) throws Exception {
        return publish(token, classId, title, "&category_type=1");
    }

    private String publish(String token, String classId, String title, String kind) throws Exception {
        // The contacts are a JSON array with one entry: the contact name shown on uncertified jobs
        // and the employer's phone.
        String contacts = "[{\"name\":\"李经理\",\"info\":\"" + EMPLOYER + "\",\"images\":\"\"}]";
        JSONObject answer = new JSONObject(ServerCalls.call(server, "jobinfo/publish", "token=" + token + kind
                + "&class_id=" + classId + "&title=" + enc(title) + "&desc=" + enc(title + "，做一休一")
                + "&contact_type=1&contact_json=" + enc(contacts) + "&salary_min=100&salary_max=150&salary_type=1&salary_period=1"));
        // A non-zero code fails the test with the server's whole answer as the message.
        assertEquals(answer.toString(), 0, answer.getInt("code"));
        // The new job's id is found by its title among the listed jobs, so titles must be unique;
        // get throws if none matches.
        String id = JobHandlers.listedJobs(server.store()).stream().filter(j -> j.title.equals(title)).findFirst().get().id;
        // one application place bought (the job manager's 购买报名单)
        ServerCalls.call(server, "jobinfo/promote", "token=" + token + "&id=" + id + "&type=apply&num=1");
        return id;
    }

    private static FindItemFragment page(FindFragment find, int position) {
        // Returns the child fragment whose classId matches the category at that tab position, or
        // null if the pager has not created it yet.
        return find.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindItemFragment && find.classes.get(position).getClassid().equals(((FindItemFragment) f).classId))
                .map(f -> (FindItemFragment) f).findFirst().orElse(null);
    }

    /** The list's row that shows the job. */
    private static View row(FindItemFragment list, String jobId) throws InterruptedException {
        // Adapter positions count header rows, so the walk starts after them and reads data at
        // position minus header count; with one header, data index 1 is position 2. A job that is
        // not in the data ends in IndexOutOfBoundsException.
        int position = list.adapter.getHeaderLayoutCount();
        while (!jobId.equals(list.adapter.getData().get(position - list.adapter.getHeaderLayoutCount()).getId())) position++;
        int at = position;
        // at is an effectively final copy for the lambda; the row must be laid out before its view
        // can be read.
        assertTrue(until(() -> list.recyclerView.findViewHolderForAdapterPosition(at) != null));
        return list.recyclerView.findViewHolderForAdapterPosition(at).itemView;
    }

    /** The detail's header, which shows the employer's certification and name. */
    private static View certification(JobDetailActivity detail) {
        // The badge label's grandparent is the header block, which also holds the badge and the
        // name.
        return (View) detail.findViewById(R.id.item_tv_renzheng).getParent().getParent();
    }

    private static MyJobListItemFragment applications(JobMyListActivity mine, int state) {
        // Matches on the fragment's state field, so it finds the fragment at any pager position;
        // returns null if it is not created yet.
        return mine.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyJobListItemFragment && ((MyJobListItemFragment) f).state == state)
                .map(f -> (MyJobListItemFragment) f).findFirst().orElse(null);
    }

    private static void clickRow(RecyclerView list, int position) throws InterruptedException {
        // View holders exist only for rows that are laid out, so the click waits for one.
        assertTrue(until(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Clicks the row that shows the text (the view holding it, or the nearest clickable parent). */
    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first match is used. findViewsWithText matches any text that contains the string,
        // ignoring case, so a longer label can match too.
        View view = found.get(0);
        // The climb stops at the first view with a click listener, or at the root once the parent
        // is no longer a View.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** What the screen shows, for a failure's message. */
    private static String texts(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // Walks the tree depth first and joins every TextView's text with '|', so a failure
        // message shows the whole screen.
        if (view instanceof android.widget.TextView) sb.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), sb);
        }
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // True when any view's text contains the string, ignoring case, as findViewsWithText
        // matches.
        return !found.isEmpty();
    }

    /** Waits with the clock running (the lists start loading from delayed refresh animations). */
    private static boolean until(BooleanSupplier condition) throws InterruptedException {
        return Waits.until(() -> {
            // Each poll moves the main looper 50 ms of virtual time so delayed posts and refresh
            // animations run.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    private static String enc(String s) {
        // Form-encodes a value as UTF-8, with spaces becoming '+', for the query strings passed to
        // ServerCalls.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
