package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmevia.kuaizhuan.R;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import brilaza.UserSession;
import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;
    private String token;
    private String taskId;

    @Before
    public void publisherWithATask() throws Exception {
        server = standIn.server;
        JSONObject user = ServerCalls.register(server, "13800000009", "secret1");
        token = user.getString("token");
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", token);
        taskId = new JSONObject(ServerCalls.call(server, "app/fabu", "token=" + token
                + "&xiangmu=短视频&title=关注账号&classid=&num=5&price=2")).getString("data");
    }

    @Test
    public void anAutoRefreshPlanIsAddedEditedStartedAndLogged() throws Exception {
        server.store().setSetting("shuaxin", "0.5");
        setBalance("10.00");
        ActivityController<AutoRefreshActivity> listController = Robolectric.buildActivity(AutoRefreshActivity.class,
                new Intent().putExtra("rid", taskId)).setup();
        AutoRefreshActivity list = listController.get();
        assertTrue(Waits.until(() -> !list.loadingDialog.isShowing()));

        click(list.findViewById(R.id.rl_add));
        AutoRefreshDetailActivity add = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        add.etRefreshName.setText("早间刷新");
        click(add.tvConfirm);
        assertEquals("请选择是否每天重复！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(add.rbRefresh1);                       // once, not every day
        click(add.llRefreshStart);
        pickDate(0);                                         // now
        click(add.llRefreshEnd);
        pickDate(1);                                         // this time tomorrow
        click(add.llRefreshFrequency);
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_time), 0);
        assertEquals("5分钟", add.tvRefreshFrequency.getText().toString());
        idle();
        click(add.tvConfirm);
        assertTrue(Waits.until(add::isFinishing));

        listController.pause().resume();                     // back on the list
        assertTrue(Waits.until(() -> list.adapter.getData().size() == 1));
        assertEquals("早间刷新", list.adapter.getData().get(0).getName());

        clickRow(list.recyclerView, 0);
        AutoRefreshDetailActivity edit = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("早间刷新", edit.etRefreshName.getText().toString());
        edit.etRefreshName.setText("全天刷新");
        click(edit.tvConfirm);
        assertTrue(Waits.until(edit::isFinishing));
        listController.pause().resume();
        assertTrue(Waits.until(() -> "全天刷新".equals(list.adapter.getData().get(0).getName())));

        RecyclerView.ViewHolder row = layout(list.recyclerView).findViewHolderForAdapterPosition(0);
        click(row.itemView.findViewById(R.id.item_start));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));   // the screen asks first
        assertTrue(Waits.until(() -> list.adapter.getData().get(0).getState() == 1));
        assertEquals("9.50", balance());

        clickRow(list.recyclerView, 0);
        AutoRefreshDetailActivity plan = Robolectric.buildActivity(AutoRefreshDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        click(plan.llRefreshRecord);
        AutoRefreshlogActivity log = Robolectric.buildActivity(AutoRefreshlogActivity.class,
                shadowOf(plan).getNextStartedActivity()).setup().get();
        assertTrue(Waits.until(() -> log.adapter.getData().size() == 1));
        View logRow = layout(log.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("刷新成功", ((TextView) logRow.findViewById(R.id.item_state)).getText().toString());
        assertEquals("0.50", ((TextView) logRow.findViewById(R.id.item_money)).getText().toString());
    }

    @Test
    public void theExportRequestCarriesThePickedDateRange() throws Exception {
        JSONObject taker = ServerCalls.register(server, "13800000019", "secret1");
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + taskId + "&state=1");
        ServerCalls.call(server, "app/userjd", "token=" + taker.getString("token") + "&rid=" + taskId
                + "&state=2&detail=已关注");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -1);
        String addtime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(start.getTime());

        ExportActivity export = Robolectric.buildActivity(ExportActivity.class,
                new Intent().putExtra("id", taskId).putExtra("addtime", addtime)).setup().get();
        assertEquals(addtime, export.tvExportStart.getText().toString());
        click(export.findViewById(R.id.btn_commit));
        assertEquals("请选择结束时间！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(export.llExportEnd);
        pickDate(1);
        String end = export.tvExportEnd.getText().toString();
        click(export.findViewById(R.id.rb_format_state1));   // a web page
        idle();
        click(export.findViewById(R.id.btn_commit));

        Intent browser = shadowOf(export).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        Uri url = browser.getData();
        assertEquals("/index.php/index/Excel/phpexcel", url.getPath());
        assertEquals("1", url.getQueryParameter("type"));
        String page = fetch(url);
        assertTrue(page, page.contains(addtime + " 至 " + end));
        assertTrue(page, page.contains("已关注"));
    }

    // ---- helpers: what a user does with the pickers and lists ----

    /** Submits the picker dialog shown last with its date moved by the given days. */
    private static void pickDate(int daysLater) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        Calendar c = Calendar.getInstance();
        c.set(date.getYear(), date.getMonth(), date.getDayOfMonth());
        c.add(Calendar.DAY_OF_MONTH, daysLater);
        date.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        Button submit = null;
        for (Button b : findAll(dialog.getWindow().getDecorView())) {
            if ("确定".contentEquals(b.getText())) submit = b;
        }
        assertNotNull(submit);
        click(submit);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static java.util.List<Button> findAll(View root) {
        java.util.List<Button> all = new java.util.ArrayList<>();
        if (root instanceof Button) all.add((Button) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(findAll(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static void clickRow(RecyclerView list, int position) {
        click(layout(list).findViewHolderForAdapterPosition(position).itemView);
        idle();
    }

    /** A tap: the views' click binder takes one click a frame. */
    private static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String balance() throws Exception {
        return new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + token))
                .getJSONObject("data").getJSONObject("user").getString("money");
    }

    private void setBalance(String money) throws Exception {
        // TODO: a top-up order marked paid once the orders land
        java.lang.reflect.Field users = server.store().getClass().getDeclaredField("users");
        users.setAccessible(true);
        Object u = ((java.util.Map<?, ?>) users.get(server.store())).values().iterator().next();
        java.lang.reflect.Field f = u.getClass().getDeclaredField("money");
        f.setAccessible(true);
        f.set(u, money);
    }

    private static String fetch(Uri url) throws Exception {
        try (java.io.InputStream in = new java.net.URL(url.toString()).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
