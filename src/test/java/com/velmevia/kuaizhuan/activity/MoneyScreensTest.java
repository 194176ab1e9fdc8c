/*
 * Robolectric tests of the payment, membership, deposit, refund, withdrawal and bill-list screens
 * against the BackendServer from the StandIn rule. Each test logs a user in through ServerCalls,
 * stores any price settings, builds activities with Robolectric and clicks their views. It then
 * checks both the screen and the server's store: order states, user info fields and the bill
 * lists. No payment completes on its own. Balances, levels and bills change only after the test
 * calls markOrderPaid on the store, so each test can assert the state before and after. The bills
 * helper opens the list screen for one bill type and returns its rows once its adapter exists.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.bean.WithdrawRecordBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** Memberships, top-ups, the cash deposit and its refund, and the bill and credit lists after them. */
@RunWith(RobolectricTestRunner.class)
public class MoneyScreensTest {
    @Rule
    public final StandIn standIn = new StandIn();
    private BackendServer server;

    @Before
    public void keepServer() {
        server = standIn.server;
    }

    @Test
    public void aMembershipPaidWithAlipayIsCancelledAndOneByWeChatIsPaidOnlyWhenMarked() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001101");
        // The month price of 30 must appear in the package label before the click, and it becomes
        // the amount on the pay screen.
        server.store().setSetting("hy_month", "30");
        server.store().setSetting("hy_year", "298");

        GouMaiHYActivity packages = Robolectric.buildActivity(GouMaiHYActivity.class).setup().get();
        assertTrue(Waits.until(() -> "月卡：30元".equals(packages.tvYueka.getText().toString())));
        assertEquals("不限", packages.tvHyFbs.getText().toString());
        packages.tvKtYueka.performClick();
        // The same intent is used for two pay screens below, so both attempts pay for the same
        // month package.
        Intent toPay = shadowOf(packages).getNextStartedActivity();

        PayActivity alipay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        assertEquals("30", alipay.tvMoney.getText().toString());
        // rlYuepay is the payment choice whose result screen cancels the order, as the asserts on
        // state 2 and on markOrderPaid show.
        alipay.rlYuepay.performClick();
        alipay.btnPaynow.performClick();
        Intent result = Waits.nextStarted(alipay);
        assertEquals(GoodPayActivity.class.getName(), result.getComponent().getClassName());
        String cancelled = result.getStringExtra("ordernum");
        Robolectric.buildActivity(GoodPayActivity.class, result).setup();
        // The order only reaches state 2 after GoodPayActivity has been set up with that order
        // number.
        assertTrue(Waits.until(() -> server.store().orderState(cancelled) == 2));
        // A cancelled order can no longer be marked paid, so the level stays "0".
        assertFalse(server.store().markOrderPaid(cancelled));
        assertEquals("0", ServerCalls.userInfo(server, user).getString("level"));

        PayActivity wechat = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        wechat.rlWeixinpay.performClick();
        wechat.btnPaynow.performClick();
        // orderNum is set once the order request answers. State 0 means unpaid until marked.
        assertTrue(Waits.until(() -> wechat.orderNum != null));
        assertEquals(0, server.store().orderState(wechat.orderNum));
        assertEquals("0", ServerCalls.userInfo(server, user).getString("level"));
        // Marking the order paid is the only step that raises the level to "1" and sets hyendtime.
        assertTrue(server.store().markOrderPaid(wechat.orderNum));
        assertEquals("1", ServerCalls.userInfo(server, user).getString("level"));
        assertFalse(ServerCalls.userInfo(server, user).getString("hyendtime").isEmpty());
    }

    @Test
    public void aTopUpStaysUnpaidUntilMarkedAndThenShowsInTheRewardBill() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001102");
        // Type "5" with an empty money extra leaves the amount for the user to type.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("type", "5").putExtra("money", "")).setup().get();
        pay.tvMoney.setText("12.345");
        // The field keeps two decimal places, so 12.345 reads back as 12.34.
        assertEquals("12.34", pay.tvMoney.getText().toString());
        pay.rlWeixinpay.performClick();
        pay.btnPaynow.performClick();
        assertTrue(Waits.until(() -> pay.orderNum != null));
        assertEquals(0, server.store().orderState(pay.orderNum));
        // Before payment the type "2" bill list is empty.
        assertEquals(0, bills("2").size());

        assertTrue(server.store().markOrderPaid(pay.orderNum));
        // After marking, xsmoney equals the paid 12.34, and one bill row records it with dtype
        // "1".
        assertEquals("12.34", ServerCalls.userInfo(server, user).getString("xsmoney"));
        WithdrawRecordBean.DataBean.MlistBean row = bills("2").get(0);
        assertEquals("悬赏余额充值", row.getMiaoshu());
        assertEquals("12.34", row.getMoney());
        assertEquals("1", row.getDtype());
    }

    @Test
    public void aPaidDepositIsRefundedAndTheDepositBillsAndCreditRecordShowBoth() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001103");
        // Type "2" is the deposit. The agreement box must be checked before the screen will pay.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("type", "2").putExtra("money", "")).setup().get();
        pay.tvMoney.setText("1000");
        pay.cbAllowCashArgeement.setChecked(true);
        pay.rlWeixinpay.performClick();
        pay.btnPaynow.performClick();
        assertTrue(Waits.until(() -> pay.orderNum != null));
        // baozheng stays 0.00 until the order is marked paid.
        assertEquals("0.00", ServerCalls.userInfo(server, user).getString("baozheng"));
        server.store().markOrderPaid(pay.orderNum);

        CashDepositActivity refund = Robolectric.buildActivity(CashDepositActivity.class).setup().get();
        // The refund screen offers the full 1000.00 that was paid.
        assertTrue(Waits.until(() -> "可退款金额为1000.00元".equals(refund.tvYue.getText().toString())));
        refund.llAliPay.performClick();
        refund.etMoney.setText("1000");
        refund.btnSubmit.performClick();
        assertTrue(Waits.until(() -> ShadowToast.showedToast("退款申请已提交，请等待审核")));
        // The whole deposit leaves baozheng as soon as the refund is requested, before any review:
        // 1000.00 goes back to 0.00.
        assertEquals("0.00", ServerCalls.userInfo(server, user).getString("baozheng"));

        // Two type "3" rows hold the payment and the refund. The type "7" row is the refund
        // request in state "0".
        assertEquals(2, bills("3").size());
        WithdrawRecordBean.DataBean.MlistBean refunded = bills("7").get(0);
        assertEquals("保证金退款", refunded.getMiaoshu());
        assertEquals("0", refunded.getState());

        // 信用 on the Mine tab shows the operator's level for the score and opens the record from the profile
        server.store().addCreditLevel(100, "良好");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.setCurrentTabIndex(4);
        assertTrue(Waits.until(() -> AvatarTest.mine(main) != null && "良好(100)".equals(((TextView) AvatarTest.mine(main).getView().findViewById(R.id.tv_credit_level)).getText().toString())));
        AvatarTest.mine(main).getView().findViewById(R.id.rl_user).performClick();
        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        profile.findViewById(R.id.ll_credit).performClick();
        Intent toRecord = shadowOf(profile).getNextStartedActivity();
        assertEquals(CreditRecordActivity.class.getName(), toRecord.getComponent().getClassName());
        CreditRecordActivity credit = Robolectric.buildActivity(CreditRecordActivity.class, toRecord).setup().get();
        assertTrue(Waits.until(() -> credit.adapter != null));
        // The record holds two rows: the deposit refund with score 100, then a row with score 110.
        assertEquals(2, credit.adapter.getData().size());
        assertEquals("退还保证金", credit.adapter.getData().get(0).getMsg());
        assertEquals("100", credit.adapter.getData().get(0).getScore());
        assertEquals("110", credit.adapter.getData().get(1).getScore());
    }

    @Test
    public void aWithdrawalGoesToTheBoundAlipayAccountAndShowsInItsResultAndRecords() throws Exception {
        JSONObject user = ServerCalls.logIn(server, "13800001105");
        String token = user.getString("token");
        // Binds the Alipay account that the withdrawal screen uses and that the result screen
        // prints.
        ServerCalls.call(server, "user/checkpayaccon", "token=" + token + "&truename=张三&alipay=zhangsan@example.com");
        JSONObject order = new JSONObject(ServerCalls.call(server, "app/addorder", "token=" + token + "&type=5&money=20&paytype=2"));
        // Funds the balance with 20 so that the screen offers 20.00.
        server.store().markOrderPaid(order.getJSONObject("data").getString("ordernum"));

        WithdrawDepositActivity withdraw = Robolectric.buildActivity(WithdrawDepositActivity.class,
                new Intent().putExtra("txtype", "2")).setup().get();
        assertTrue(Waits.until(() -> "可提现金额为20.00元".equals(withdraw.tvYue.getText().toString())));
        withdraw.llAliPay.performClick();
        withdraw.etMoney.setText("15");
        withdraw.btnSubmit.performClick();
        Intent toResult = Waits.nextStarted(withdraw);
        WdResultActivity result = Robolectric.buildActivity(WdResultActivity.class, toResult).setup().get();
        assertEquals("支付宝", result.tvType.getText().toString());
        assertEquals("张三 zhangsan@example.com", result.tvAccount.getText().toString());
        assertEquals("￥15.00", result.tvSum.getText().toString());
        assertEquals("审核中", result.tvTopState.getText().toString());
        // 20.00 minus the 15 withdrawn leaves 5.00, and it is taken at request time while the
        // result shows it under review.
        assertEquals("5.00", ServerCalls.userInfo(server, user).getString("xsmoney"));

        // The records link on the same withdrawal screen opens the list with the one pending
        // withdrawal.
        withdraw.tvTixianjilu.performClick();
        WithdrawDepositListActivity records = Robolectric.buildActivity(WithdrawDepositListActivity.class,
                Waits.nextStarted(withdraw)).setup().get();
        assertTrue(Waits.until(() -> records.adapter != null));
        assertEquals(1, records.adapter.getItems().size());
        assertEquals("悬赏提现", records.adapter.getItems().get(0).getMiaoshu());
        assertEquals("15.00", records.adapter.getItems().get(0).getMoney());
        assertEquals("2", records.adapter.getItems().get(0).getDtype());
        assertEquals("0", records.adapter.getItems().get(0).getState());
    }

    @Test
    public void aDepositBelowTheMinimumIsRefusedByTheScreen() throws Exception {
        ServerCalls.logIn(server, "13800001104");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent().putExtra("type", "2").putExtra("money", "")).setup().get();
        // 999.99 is just below the 1000 minimum checked on the screen.
        pay.tvMoney.setText("999.99");
        pay.cbAllowCashArgeement.setChecked(true);
        pay.rlWeixinpay.performClick();
        pay.btnPaynow.performClick();
        // The toast is read at once without waiting, because the screen refuses before any
        // request. The pay button stays clickable for another try.
        assertEquals("保证金最低为1000元", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.btnPaynow.isClickable());
    }

    /** The bills list screen of that type, as it shows once loaded. */
    private java.util.List<WithdrawRecordBean.DataBean.MlistBean> bills(String type) throws Exception {
        // Bill lists are chosen by the "type" extra, for example "2" for top-ups, "3" for deposits
        // and "7" for refunds, as the tests above use them.
        WithdrawDepositListActivity list = Robolectric.buildActivity(WithdrawDepositListActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        assertTrue(Waits.until(() -> list.adapter != null));
        return list.adapter.getItems();
    }
}
