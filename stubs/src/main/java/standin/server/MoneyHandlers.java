// Stand-in of the backend server for running here: memberships, orders paid through WeChat Pay or
// Alipay (which answer unpaid here: an order is paid only by Store.markOrderPaid), the cash deposit
// and its refund, withdrawals to the bound account, bills, credit score and royalties
// (GouMaiHYActivity, PayActivity, GoodPayActivity, CashDepositActivity, WithdrawDepositActivity,
// WdResultActivity, WithdrawDepositListActivity, CreditRecordActivity, RoyaltiesListActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Bill;
import standin.server.Store.Commission;
import standin.server.Store.Order;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;

class MoneyHandlers {

    /** What paying an order of some type does for its user. */
    interface OrderKind {
        /** null when the order may be made, otherwise the reason it may not. */
        String check(User u, Order o);

        void paid(User u, Order o);
    }

    /** A change of a user's credit score. */
    static class ScoreLog {
        String id;
        String uid;
        int score;
        int value;
        boolean gain;
        String msg;
        long addtime;
    }

    static final String[] LIMITS = {"rwnum", "rwfl", "fwmoney", "sxnum", "txnum", "sxmoney", "zdmoney", "tjmoney"};
    /** Credit points a paid cash deposit gives and its refund takes back. */
    static final int DEPOSIT_SCORE = 10;

    private final Store store;
    private final Map<String, OrderKind> kinds = new HashMap<>();
    private final List<ScoreLog> scores = new ArrayList<>();

    MoneyHandlers(Store store) {
        this.store = store;
        kinds.put("2", new OrderKind() {      // cash deposit
            public String check(User u, Order o) {
                return new BigDecimal(o.money).compareTo(new BigDecimal("1000")) < 0 ? "保证金最低为1000元" : null;
            }

            public void paid(User u, Order o) {
                u.baozheng = add(u.baozheng, o.money);
                u.isBaozheng = 1;
                bill(u, "baozheng", true, o.money, "缴纳保证金", false, o.paytype);
                score(u, DEPOSIT_SCORE, "缴纳保证金");
            }
        });
        OrderKind membership = new OrderKind() {
            public String check(User u, Order o) {
                return null;
            }

            public void paid(User u, Order o) {
                long now = System.currentTimeMillis();
                long from = now;
                if ("1".equals(u.level) && !u.hyendtime.isEmpty()) {
                    try {
                        from = Math.max(now, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(u.hyendtime).getTime());
                    } catch (Exception e) {
                        from = now;
                    }
                }
                long days = "4".equals(o.type) ? 365 : 30;
                u.level = "1";
                u.hyendtime = date(from + days * 24 * 3600 * 1000L);
                store.addMessage(u.id, "会员开通成功", ("4".equals(o.type) ? "年卡" : "月卡") + "会员已开通，到期时间" + u.hyendtime);
            }
        };
        kinds.put("3", membership);
        kinds.put("4", membership);
        kinds.put("5", new OrderKind() {      // top-up of the reward balance
            public String check(User u, Order o) {
                return null;
            }

            public void paid(User u, Order o) {
                u.xsmoney = add(u.xsmoney, o.money);
                bill(u, "xsmoney", true, o.money, "悬赏余额充值", false, o.paytype);
            }
        });
    }

    /** Another area's paid order (e.g. the clock-in entry fee). */
    void addOrderKind(String type, OrderKind kind) {
        kinds.put(type, kind);
    }

    void addRoutes(Http http) {
        http.add("app/hytaocan", this::membershipPackages);
        http.add("app/addorder", this::addOrder);
        http.add("app/cancelorder", this::cancelOrder);
        http.add("app/baozhengtk", this::depositRefund);
        http.add("app/tixian", this::withdraw);
        http.add("app/moneylog", this::bills);
        http.add("user/settlementlog", this::bills);
        http.add("score/scorelist", this::scoreList);
        http.add("app/ticheng", this::royalties);
    }

    /**
     * The membership packages: prices are the operator's settings hy_month, hy_year (and
     * hy_month_original, hy_year_original); the limits of ordinary users and members are the
     * settings pt_<limit> and vip_<limit> ("0" is no limit).
     */
    Reply membershipPackages(Req r) {
        if (store.setting("hy_month").isEmpty() || store.setting("hy_year").isEmpty()) {
            return Reply.fail(1, "暂无会员套餐");
        }
        Map<String, Object> pt = map();
        Map<String, Object> vip = map();
        for (String k : LIMITS) {
            pt.put(k, orZero(store.setting("pt_" + k)));
            vip.put(k, orZero(store.setting("vip_" + k)));
        }
        return Reply.ok(map(
                "month", store.setting("hy_month"),
                "moriginalprice", store.setting("hy_month_original"),
                "year", store.setting("hy_year"),
                "yoriginalprice", store.setting("hy_year_original"),
                "huiyuan", "",
                "pt", pt, "vip", vip));
    }

    /**
     * type (2 deposit, 3 monthly and 4 yearly membership, 5 reward-balance top-up, and what other
     * areas add), money, paytype ("1" Alipay, "2" WeChat Pay). Makes an unpaid order and answers
     * what the payment SDK needs; memberships cost the package price.
     */
    Reply addOrder(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        OrderKind kind = kinds.get(r.p("type"));
        if (kind == null) return Reply.fail(1, "订单类型错误");
        String money = r.p("money");
        if ("3".equals(r.p("type"))) money = store.setting("hy_month");
        if ("4".equals(r.p("type"))) money = store.setting("hy_year");
        BigDecimal amount = amount(money);
        if (amount == null || amount.signum() <= 0) return Reply.fail(1, "请输入正确的金额");
        if (!"1".equals(r.p("paytype")) && !"2".equals(r.p("paytype"))) return Reply.fail(1, "请选择支付方式");
        Order o = new Order();
        o.ordernum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + store.newId();
        o.uid = u.id;
        o.type = r.p("type");
        o.money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        o.paytype = r.p("paytype");
        o.jobId = r.p("job_id");
        o.addtime = System.currentTimeMillis();
        String refused = kind.check(u, o);
        if (refused != null) return Reply.fail(1, refused);
        o.onPaid = () -> kind.paid(u, o);
        store.orders.add(o);
        if ("1".equals(o.paytype)) {
            // The text handed to the Alipay app SDK is only the order number and the amount, while
            // Alipay's app payment takes a signed order string (app_id, method, biz_content, sign
            // and more), so this reply only stands in for a real payment request.
            return Reply.ok(map("ordernum", o.ordernum, "paytype", "1",
                    "text", "out_trade_no=" + o.ordernum + "&total_amount=" + o.money));
        }
        // partnerid is fixed, and noncestr and sign are fresh random tokens, while WeChat Pay's
        // app payment takes the merchant's id and a signature computed over these fields, so no
        // real WeChat payment can complete from this reply.
        return Reply.ok(map("ordernum", o.ordernum, "partnerid", "standin", "prepayid", "prepay" + o.ordernum,
                "noncestr", store.newToken(), "timestamp", String.valueOf(o.addtime / 1000), "sign", store.newToken()));
    }

    /** ordernum: the user's unpaid order is cancelled. */
    Reply cancelOrder(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (Order o : store.orders) {
            if (o.ordernum.equals(r.p("ordernum")) && o.uid.equals(u.id)) {
                if (o.state != 0) return Reply.fail(1, "订单不能取消");
                o.state = 2;
                return Reply.ok("订单已取消", null);
            }
        }
        return Reply.fail(1, "订单不存在");
    }

    /**
     * type ("1" WeChat, "2" Alipay: the way the deposit was paid, where the refund goes back), money:
     * the deposit is refunded after review; it leaves the deposit at once.
     */
    Reply depositRefund(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        BigDecimal amount = amount(r.p("money"));
        if (amount == null || amount.signum() <= 0) return Reply.fail(1, "请输入正确的退款金额");
        if (amount.compareTo(new BigDecimal(u.baozheng)) > 0) return Reply.fail(1, "可退款金额不足");
        u.baozheng = new BigDecimal(u.baozheng).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (new BigDecimal(u.baozheng).signum() == 0) u.isBaozheng = 0;
        bill(u, "baozheng", false, amount.toPlainString(), "保证金退款", true, r.p("type")).state = "0";
        score(u, -DEPOSIT_SCORE, "退还保证金");
        return Reply.ok("退款申请已提交，请等待审核", null);
    }

    /**
     * type ("1" WeChat, "2" Alipay: the bound account), txtype ("1" income balance, otherwise the
     * reward balance), money (at least the setting txmin, 1 when unset). The fee is the setting
     * txfeilv (a fraction, 0 when unset). Taken from the balance at once; paid out after review.
     */
    Reply withdraw(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        BigDecimal amount = amount(r.p("money"));
        BigDecimal min = new BigDecimal(store.setting("txmin").isEmpty() ? "1" : store.setting("txmin"));
        if (amount == null || amount.compareTo(min) < 0) return Reply.fail(1, "单次提现金额不低于" + min.toPlainString() + "元");
        boolean income = "1".equals(r.p("txtype"));
        String balance = income ? u.money : u.xsmoney;
        if (amount.compareTo(new BigDecimal(balance)) > 0) return Reply.fail(1, "可提现金额不足");
        String refused = boundAccount(u, r.p("type"));
        if (refused != null) return Reply.fail(1, refused);
        String left = new BigDecimal(balance).subtract(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (income) u.money = left;
        else u.xsmoney = left;
        u.txmoney = add(u.txmoney, amount.toPlainString());
        String rate = store.setting("txfeilv");
        BigDecimal fee = amount.multiply(new BigDecimal(rate.isEmpty() ? "0" : rate)).setScale(2, RoundingMode.HALF_UP);
        String money = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        Bill b = bill(u, income ? "money" : "xsmoney", false, money, income ? "收入提现" : "悬赏提现", true, r.p("type"));
        b.state = "0";
        boolean alipay = "2".equals(r.p("type"));
        store.addMessage(u.id, "提现申请已提交", "提现" + money + "元到" + (alipay ? "支付宝" : "微信") + "，请等待审核");
        return Reply.ok("提现申请已提交", map(
                "type", alipay ? 2 : 1,
                "username", u.username, "headpic", u.headpic,
                "money", amount.subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "truename", u.truename, "alipay", u.alipay,
                "wxname", u.wxname, "wxheadimg", u.wxheadimg,
                "txtype", income ? "收入提现" : "悬赏提现",
                "txmoney", money,
                "feiyong", fee.toPlainString(),
                "isshenhe", 1,
                "time", date(b.addtime)));
    }

    /**
     * type: the list of WithdrawDepositListActivity (1 income, 2 reward balance, 3 deposit bills;
     * 4 invitation income; 5, 6, 7 the withdrawals and refunds of those three; 8 settled partner
     * commissions, through user/settlementlog), paged. money is that account's balance.
     */
    Reply bills(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        String type = "user/settlementlog".equals(r.key) ? "8" : r.p("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        String balance;
        if ("4".equals(type) || "8".equals(type)) {
            BigDecimal sum = BigDecimal.ZERO;
            List<Commission> mine = new ArrayList<>();
            for (Commission c : store.commissions) {
                if (c.uid.equals(u.id)) mine.add(c);
            }
            for (Commission c : mine) sum = sum.add(new BigDecimal(c.money));
            BigDecimal after = sum;
            for (int i = mine.size() - 1; i >= 0; i--) {
                Commission c = mine.get(i);
                rows.add(map("id", String.valueOf(i + 1), "addtime", date(c.addtime), "amount", after.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "currenticon", 7, "detail", "", "dtype", "1", "icon", "", "miaoshu", c.description,
                        "money", c.money, "paytype", "", "state", "1", "statusdesc", "", "statusmsg", "", "type", type));
                after = after.subtract(new BigDecimal(c.money));
            }
            balance = sum.setScale(2, RoundingMode.HALF_UP).toPlainString();
        } else {
            String account = "1".equals(type) || "5".equals(type) ? "money" : "2".equals(type) || "6".equals(type) ? "xsmoney" : "baozheng";
            boolean onlyWithdrawals = "5".equals(type) || "6".equals(type) || "7".equals(type);
            for (int i = store.bills.size() - 1; i >= 0; i--) {
                Bill b = store.bills.get(i);
                if (!b.uid.equals(u.id) || !b.account.equals(account) || (onlyWithdrawals && !b.withdrawal)) continue;
                rows.add(map("id", b.id, "addtime", date(b.addtime), "amount", b.amount,
                        "currenticon", "2".equals(b.paytype) ? 5 : "1".equals(b.paytype) && b.withdrawal ? 4 : 0,
                        "detail", b.detail, "dtype", b.dtype, "icon", "", "miaoshu", b.miaoshu, "money", b.money,
                        "paytype", b.paytype, "state", b.state, "statusdesc", "", "statusmsg", "", "type", b.type));
            }
            balance = "money".equals(account) ? u.money : "xsmoney".equals(account) ? u.xsmoney : u.baozheng;
        }
        return Reply.ok(map("money", balance, "mlist", page(rows, r)));
    }

    /** The user's credit score changes, newest first, paged. */
    Reply scoreList(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> list = new ArrayList<>();
        for (int i = scores.size() - 1; i >= 0; i--) {
            ScoreLog s = scores.get(i);
            if (!s.uid.equals(u.id)) continue;
            list.add(map("id", s.id, "uid", s.uid, "score", String.valueOf(s.score), "msg", s.msg,
                    "addtime", date(s.addtime), "changetype", s.gain ? "1" : "2", "scorevalue", String.valueOf(s.value)));
        }
        return Reply.ok(page(list, r));
    }

    /** The commissions credited to the user, newest first; code 1 when there are none. */
    Reply royalties(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> list = new ArrayList<>();
        for (int i = store.commissions.size() - 1; i >= 0; i--) {
            Commission c = store.commissions.get(i);
            if (c.uid.equals(u.id)) list.add(map("miaoshu", c.description, "money", c.money, "addtime", date(c.addtime)));
        }
        if (list.isEmpty()) return Reply.fail(1, "没有更多了");
        return Reply.ok(list);
    }

    /** null when the user has bound the account the money goes to ("2" Alipay, otherwise WeChat). */
    static String boundAccount(User u, String type) {
        if ("2".equals(type)) return u.alipay.isEmpty() ? "请先绑定支付宝账号" : null;
        return u.openid.isEmpty() && u.unionid.isEmpty() ? "请先绑定微信" : null;
    }

    /** Records a move of money on one of the user's accounts, whose balance has already changed. */
    Bill bill(User u, String account, boolean in, String money, String miaoshu, boolean withdrawal, String paytype) {
        return addBill(store, u, account, in, money, miaoshu, withdrawal, paytype);
    }

    static Bill addBill(Store store, User u, String account, boolean in, String money, String miaoshu, boolean withdrawal, String paytype) {
        Bill b = new Bill();
        b.id = store.newId();
        b.uid = u.id;
        b.account = account;
        b.dtype = in ? "1" : "2";
        b.money = new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString();
        b.amount = "money".equals(account) ? u.money : "xsmoney".equals(account) ? u.xsmoney : u.baozheng;
        b.miaoshu = miaoshu;
        b.withdrawal = withdrawal;
        b.paytype = paytype;
        b.addtime = System.currentTimeMillis();
        store.bills.add(b);
        return b;
    }

    private void score(User u, int change, String msg) {
        u.score += change;
        ScoreLog s = new ScoreLog();
        s.id = store.newId();
        s.uid = u.id;
        s.score = u.score;
        s.value = Math.abs(change);
        s.gain = change >= 0;
        s.msg = msg;
        s.addtime = System.currentTimeMillis();
        scores.add(s);
    }

    private static String orZero(String s) {
        return s.isEmpty() ? "0" : s;
    }

    /** The amount, or null when it is no number. */
    static BigDecimal amount(String s) {
        try {
            return new BigDecimal(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String add(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** pageindex from 0, pagesize (10 when missing). */
    static <T> List<T> page(List<T> all, Req r) {
        int size = number(r.p("pagesize"), 10);
        int from = number(r.p("pageindex"), 0) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}
