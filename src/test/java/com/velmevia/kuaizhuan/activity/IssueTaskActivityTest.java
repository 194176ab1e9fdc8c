/*
 * Drives IssueTaskActivity, the task-publishing form, and checks what the server records after a
 * publish. Tests log in and top up through ServerCalls and TaskLifeTest and add categories,
 * projects and settings to the server's store. They fill the form through its exposed fields and
 * views, then read the published task back through app/index2data and app/renwu. fillTheForm,
 * publishAndReadSteps and chooseProject hold the steps the tests repeat. chooseProject returns
 * TaskNameSearchActivity's result by hand, because Robolectric routes no results between
 * separately built activities.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.TaskBean;
import com.velmevia.kuaizhuan.bean.WithdrawRecordBean;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import network2.ServerUrls;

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
        // The category id returned by addCategory is compared later with the classid of the
        // published task.
        JSONObject user = ServerCalls.logIn(server, "13800000004");
        TaskLifeTest.topUp(server, user.getString("token"), "15");
        String classId = server.store().addCategory("关注");

        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        // The form loads its categories from the server; waiting for the one added keeps the
        // category click below from meeting an empty list.
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));
        issue.etName.setText("短视频");
        issue.etNameDetail.setText("关注账号");
        // Submitting with a name and detail but no category is refused by a toast, and the form
        // stays open.
        issue.tvSubmit.performClick();
        assertEquals("请选择任务分类", ShadowToast.getTextOfLatestToast());

        RecyclerView classes = issue.rvClassid;
        // Laying the category list out creates its rows, so the first category's tv_classid can be
        // clicked.
        classes.measure(0, 0);
        classes.layout(0, 0, 1000, 1000);
        classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_classid).performClick();
        fillTheForm(issue);
        issue.cbGuize.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        issue.tvSubmit.performClick();
        // A finished activity marks a successful publish; the task is then read from the server
        // rather than from the UI.
        assertTrue(Waits.until(issue::isFinishing));

        // The home listing holds that one task, with the typed detail as its title, the chosen
        // category, and the price in two decimals: 1.5 becomes "1.50".
        JSONArray listed = new JSONObject(ServerCalls.call(server, "app/index2data", "pageindex=0&pagesize=10"))
                .getJSONObject("data").getJSONArray("renwu");
        assertEquals(1, listed.length());
        assertEquals("关注账号", listed.getJSONObject(0).getString("title"));
        assertEquals(classId, listed.getJSONObject(0).getString("classid"));
        assertEquals("1.50", listed.getJSONObject(0).getString("price"));
    }

    /** Android, the first hours, 1.5 for each of 10 places and a step that opens a link. */
    static void fillTheForm(IssueTaskActivity issue) {
        issue.cbAndroid.setChecked(true);
        // jiedan and shenhe are set straight from the HOURS table, bypassing the time pickers: the
        // first column of rows 0 and 3.
        issue.jiedan = IssueTaskActivity.HOURS[0][0];
        issue.shenhe = IssueTaskActivity.HOURS[3][0];
        issue.etPrice.setText("1.5");
        issue.etShuliang.setText("10");
        TaskBean.DataBean.BuzhouBean step = new TaskBean.DataBean.BuzhouBean();
        // writeStep fills a step bean with type "1", a title and a URL. The test also sets its
        // itemType and adds it straight to the step adapter's items, skipping the step editor.
        issue.writeStep(step, "1", "打开链接", "http://127.0.0.1/");
        step.setItemType("1");
        issue.adapter.getItems().add(step);
    }

    @Test
    public void publishingTakesItsTotalWithTheFeeFromTheRewardBalanceAndAShortBalanceIsRefused() throws Exception {
        // fbfeilv 0.1 makes the fee ten percent of the task sum, and the top-up of 10 falls short
        // of the total on purpose.
        JSONObject user = ServerCalls.logIn(server, "13800000007");
        server.store().addCategory("关注");
        server.store().setSetting("fbfeilv", "0.1");
        TaskLifeTest.topUp(server, user.getString("token"), "10");

        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));
        issue.etName.setText("短视频");
        issue.etNameDetail.setText("关注账号");
        TaskLifeTest.row(issue.rvClassid, 0).findViewById(R.id.tv_classid).performClick();
        fillTheForm(issue);
        issue.cbGuize.setChecked(true);
        // Worked: 1.5 × 10 = 15.00, plus 0.1 × 15.00 = 1.50, gives 16.50 in tvHeji.
        assertTrue(Waits.until(() -> "16.50".equals(issue.tvHeji.getText().toString())));   // 1.5 × 10 and the 10% fee

        // 10.00 does not cover it: refused, the form stays.
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        issue.tvSubmit.performClick();
        // The refusal arrives as a toast. isFinishing stays false, so the filled form is still
        // there for a second try.
        assertTrue(Waits.until(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(issue.isFinishing());

        // Topped up to 20.00, it is published and 合计 leaves the reward balance with a bill.
        TaskLifeTest.topUp(server, user.getString("token"), "10");
        // The second top-up raises the balance to 20.00, and the same form is submitted again
        // without refilling.
        shadowOf(Looper.getMainLooper()).idle();
        issue.tvSubmit.performClick();
        assertTrue(Waits.until(issue::isFinishing));
        // The bill list of type "2" shows the publish charge first. It has dtype "2", money 16.50
        // and amount 3.50, which is 20.00 − 16.50.
        WithdrawDepositListActivity bills = Robolectric.buildActivity(WithdrawDepositListActivity.class,
                new Intent().putExtra("type", "2")).setup().get();
        assertTrue(Waits.until(() -> bills.adapter != null));
        WithdrawRecordBean.DataBean.MlistBean paid = bills.adapter.getItems().get(0);
        assertEquals("发布任务", paid.getMiaoshu());
        assertEquals("2", paid.getDtype());
        assertEquals("16.50", paid.getMoney());
        assertEquals("3.50", paid.getAmount());
    }

    @Test
    public void aProjectChosenThroughTheSearchFillsTheFormFromItsTemplateAndItsQrFirstStepIsPublishedFirst() throws Exception {
        // The project's JSON template supplies the form's values: title, shuoming, limittime,
        // shtime, shebei, templatetip, one firststep choice of type "3" and one temp step.
        TaskLifeTest.topUp(server, ServerCalls.logIn(server, "13800000005").getString("token"), "5");
        server.store().addCategory("关注");
        server.store().addProject("抖音关注", "", "{\"title\":\"关注抖音号\",\"shuoming\":\"扫码关注后截图\",\"limittime\":\"1\","
                + "\"shtime\":\"24\",\"shebei\":\"2\",\"repeattype\":\"0\",\"repeatnum\":\"1\",\"templatetip\":\"请按模板填写\","
                + "\"firststep\":[{\"type\":\"3\",\"title\":\"扫码关注\",\"desc\":\"上传账号的二维码\"}],"
                + "\"temp\":[{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的账号昵称\"}]}");

        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));
        // Tapping the task name does not edit it; it starts TaskNameSearchActivity for a result.
        issue.etName.performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(issue).getNextStartedActivityForResult();
        TaskNameSearchActivity search = Robolectric.buildActivity(TaskNameSearchActivity.class, toSearch.intent).setup().get();
        search.etSearch.setText("抖音");
        // The keyword filters the projects to the one match. Tapping its row opens quickPopup,
        // whose btn_submit confirms the choice.
        assertTrue(Waits.until(() -> search.nameAdapter.getData().size() == 1));
        TaskLifeTest.row(search.rvName, 0).performClick();
        assertTrue(Waits.until(() -> search.quickPopup != null && search.quickPopup.isShowing()));
        search.quickPopup.findViewById(R.id.btn_submit).performClick();
        // The search result is handed to the form by hand, since the two activities were built
        // separately.
        shadowOf(issue).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("关注抖音号", issue.etNameDetail.getText().toString());
        assertEquals("扫码关注后截图", issue.etShuoming.getText().toString());
        // limittime 1 shows as 1小时 and shtime 24 as 一天, while shebei comes back as given.
        assertEquals("1小时", issue.etJiedanTime.getText().toString());
        assertEquals("一天", issue.etShenheTime.getText().toString());
        assertEquals("2", issue.getShebei());
        assertEquals("填写你的账号昵称", issue.adapter.getItems().get(0).getSjxxcontent());
        // The single firststep choice of type "3" labels the QR button with its title and fills
        // tvStepExplain with its desc.
        assertEquals("扫码关注", issue.rbStepQrcode.getText().toString());
        assertEquals("上传账号的二维码", issue.tvStepExplain.getText().toString());

        issue.rbStepQrcode.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the picker takes a start 600 ms after the last
        // The template QR image starts a picker for a result. The picked file is delivered as that
        // result and uploaded by the form.
        issue.ivStepTemplateQrcode.performClick();
        File picture = AvatarTest.picture();
        shadowOf(issue).receiveResult(shadowOf(issue).getNextStartedActivityForResult().intent, Activity.RESULT_OK, AccountSettingsTest.picked(picture));
        // templateQrPic stays empty until the upload finishes, then holds the uploaded picture's
        // path.
        assertTrue(Waits.until(() -> !issue.templateQrPic.isEmpty()));
        JSONArray steps = publishAndReadSteps(issue);
        // Two steps are published. The QR first step comes first, with itemType "3", its title as
        // cewmContent and the uploaded path as cewmPic. The temp step follows it.
        assertEquals(2, steps.length());
        assertEquals("3", steps.getJSONObject(0).getString("itemType"));
        assertEquals("扫码关注", steps.getJSONObject(0).getString("cewmContent"));
        assertEquals(issue.templateQrPic, steps.getJSONObject(0).getString("cewmPic"));
        // Fetching templateQrPic through ServerUrls.resolveUrl returns exactly the picked bytes,
        // so the stored file is the one uploaded.
        try (InputStream in = new URL(ServerUrls.resolveUrl(issue.templateQrPic)).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        assertEquals("填写你的账号昵称", steps.getJSONObject(1).getString("sjxxcontent"));
    }

    @Test
    public void aTemplateProjectsFirstChoiceIsCheckedSoAValueTypedWithoutTappingIsPublishedAsItsFirstStep() throws Exception {
        TaskLifeTest.topUp(server, ServerCalls.logIn(server, "13800000006").getString("token"), "5");
        server.store().addCategory("关注");
        server.store().addProject("抖音点赞", "", "{\"title\":\"点赞抖音作品\",\"limittime\":\"1\",\"shtime\":\"24\",\"shebei\":\"1\","
                + "\"firststep\":[{\"type\":\"1\",\"title\":\"复制抖音号\",\"desc\":\"填写作者的抖音号\"},"
                + "{\"type\":\"3\",\"title\":\"扫码看作品\",\"desc\":\"上传作品的二维码\"}],"
                + "\"temp\":[{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的账号昵称\"}]}");
        server.store().addProject("B站关注", "", "{\"title\":\"关注B站UP主\",\"limittime\":\"1\",\"shtime\":\"24\",\"shebei\":\"1\","
                + "\"firststep\":[{\"type\":\"2\",\"title\":\"打开UP主主页\",\"desc\":\"填写UP主的主页链接\"}],"
                + "\"temp\":[{\"itemType\":\"6\",\"sjxxcontent\":\"填写你的B站昵称\"}]}");
        IssueTaskActivity issue = Robolectric.buildActivity(IssueTaskActivity.class).setup().get();
        assertTrue(Waits.until(() -> issue.classAdapter.getItemCount() == 1));

        // The first project's first choice is checked; the publisher taps its other one.
        chooseProject(issue, "抖音");
        // With two firststep choices, the first one, of type "1", is checked without a tap: its
        // desc is shown and the copy-data input is visible.
        assertTrue(issue.rbStepCopyData.isChecked());
        assertEquals("填写作者的抖音号", issue.tvStepExplain.getText().toString());
        assertEquals(View.VISIBLE, issue.llStepTemplateCopy.getVisibility());
        // Tapping the QR choice switches the visible input to the QR picture.
        issue.rbStepQrcode.performClick();
        assertEquals(View.VISIBLE, issue.llStepTemplateQrcode.getVisibility());

        // The second project checks its own first choice; a link typed there is published as its first step.
        chooseProject(issue, "B站");
        // The second project has a single choice, of type "2". The copy-URL button is checked, the
        // QR button is hidden because this project offers no QR choice, and only the copy input
        // stays visible.
        assertTrue(issue.rbStepCopyUrl.isChecked());
        assertEquals(View.GONE, issue.rbStepQrcode.getVisibility());
        assertEquals("填写UP主的主页链接", issue.tvStepExplain.getText().toString());
        assertEquals(View.VISIBLE, issue.llStepTemplateCopy.getVisibility());
        assertEquals(View.GONE, issue.llStepTemplateQrcode.getVisibility());
        // The link is typed without tapping any choice, so the checked first choice decides how it
        // is published.
        issue.etStepTemplateCopyData.setText("https://space.bilibili.com/2026");
        JSONArray steps = publishAndReadSteps(issue);
        assertEquals(2, steps.length());
        // The type "2" choice is published with itemType "1", its title as srwzContent and the
        // typed link as srwzUrl.
        assertEquals("1", steps.getJSONObject(0).getString("itemType"));
        assertEquals("打开UP主主页", steps.getJSONObject(0).getString("srwzContent"));
        assertEquals("https://space.bilibili.com/2026", steps.getJSONObject(0).getString("srwzUrl"));
        // The second step comes from the B站 project's temp, so nothing from the first project's
        // template is left in the steps.
        assertEquals("填写你的B站昵称", steps.getJSONObject(1).getString("sjxxcontent"));
    }

    /** Picks the category, fills price, number and rules, publishes and reads back the published task's steps. */
    private JSONArray publishAndReadSteps(IssueTaskActivity issue) throws Exception {
        // Only category, price 1, 5 places and the rules box are set here; everything else comes
        // from the chosen project's template.
        TaskLifeTest.row(issue.rvClassid, 0).findViewById(R.id.tv_classid).performClick();
        issue.etPrice.setText("1");
        issue.etShuliang.setText("5");
        issue.cbGuize.setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        issue.tvSubmit.performClick();
        assertTrue(Waits.until(issue::isFinishing));

        // Takes the first task in the home listing, the only one in these tests, and loads its
        // steps through app/renwu as the JSON array buzhou.
        String id = new JSONObject(ServerCalls.call(server, "app/index2data", "pageindex=0&pagesize=10"))
                .getJSONObject("data").getJSONArray("renwu").getJSONObject(0).getString("id");
        return new JSONObject(ServerCalls.call(server, "app/renwu", "rid=" + id)).getJSONObject("data").getJSONArray("buzhou");
    }

    /** Taps the project name, finds the one project by keyword in the search screen and takes it (confirming its popup). */
    private static void chooseProject(IssueTaskActivity issue, String keyword) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();   // the click binder takes one click a frame
        // The etName click starts the search for a result; getNextStartedActivityForResult yields
        // its intent so the search screen can be built from it.
        issue.etName.performClick();
        ShadowActivity.IntentForResult toSearch = shadowOf(issue).getNextStartedActivityForResult();
        TaskNameSearchActivity search = Robolectric.buildActivity(TaskNameSearchActivity.class, toSearch.intent).setup().get();
        search.etSearch.setText(keyword);
        // Exactly one project must match the keyword, or the wait fails.
        assertTrue(Waits.until(() -> search.nameAdapter.getData().size() == 1));
        TaskLifeTest.row(search.rvName, 0).performClick();
        assertTrue(Waits.until(() -> search.quickPopup != null && search.quickPopup.isShowing()));
        search.quickPopup.findViewById(R.id.btn_submit).performClick();
        // Hands the search screen's result code and intent to the form, which then applies the
        // chosen project's template.
        shadowOf(issue).receiveResult(toSearch.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }
}
