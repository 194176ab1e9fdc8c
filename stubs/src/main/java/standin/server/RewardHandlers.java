// Stand-in of the backend server for running here: daily welfare, the paid daily clock-in with its
// reward pool, the partner application, the invitation page and invited friends (DayWelfareActivity,
// ClockInActivity, RedPacketRewardActivity, PartnerActivity, InviteActivity, SumFriendListActivity),
// and the web page behind the invitation link (index/invitereg: registering there makes the
// inviter's friend).
package standin.server;

import com.google.gson.reflect.TypeToken;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Commission;
import standin.server.Store.Order;
import standin.server.Store.Take;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.add;
import static standin.server.MoneyHandlers.date;
import static standin.server.MoneyHandlers.page;

class RewardHandlers {

    /** One day's clock-in entry of a user: paid, then clocked in, then its reward claimed. */
    static class ClockIn {
        String uid;
        String day;
        String fee;
        long paytime;
        long clockintime;       // 0 until clocked in
        String reward = "";     // "" until claimed
        long rewardtime;
    }

    /** A partner application: state 1 waiting for the operator, 2 passed, 3 refused (Store.reviewPartner). */
    static class Partner {
        String uid;
        String name;
        String phone;
        String wchart;
        int state;
        String rejectinfo = "";
    }

    private final Store store;
    private final MoneyHandlers money;
    private final List<ClockIn> clockIns = new ArrayList<>();
    /** uid + " " + welfare id + " " + day of each claimed daily welfare. */
    private final Set<String> welfareClaims = new HashSet<>();

    RewardHandlers(Store store, MoneyHandlers money) {
        this.store = store;
        this.money = money;
        money.addOrderKind("6", new MoneyHandlers.OrderKind() {     // the clock-in entry fee
            public String check(User u, Order o) {
                if (new BigDecimal(o.money).compareTo(new BigDecimal(fee())) != 0) return "打卡金额错误";
                return entry(u.id, today()) != null ? "今日已参与打卡" : null;
            }

            public void paid(User u, Order o) {
                join(u, o.money);
            }
        });
    }

    void addRoutes(Http http) {
        http.add("app/dailybenefits", this::dailyWelfare);
        http.add("app/getdailybenefits", this::claimDailyWelfare);
        http.add("dailyclockin/clockinlist2", this::clockInState);
        http.add("dailyclockin/payclockin", this::payClockIn);
        http.add("dailyclockin/clockin", this::clockIn);
        http.add("dailyclockin/clockinreward", this::claimClockInReward);
        http.add("dailyclockin/getrewardlist", this::clockInRecords);
        http.add("user/getpartnerinfo", this::partnerInfo);
        http.add("user/submitpartnerinfo", this::submitPartner);
        http.add("app/tuiguang", this::invitation);
        http.add("app/xiaji", this::invitedFriends);
        http.add("index/invitereg", this::registerByInvitation);
    }

    // ---- daily welfare ----

    /**
     * The welfare tasks are the operator's setting "dailybenefits", a JSON list of {id, title,
     * detail, demand, reward}: take demand tasks today to earn reward. state 0 not yet, 1 may be
     * claimed, 2 claimed today; todaysum is how many the user took today.
     */
    Reply dailyWelfare(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        int taken = takenToday(u);
        BigDecimal sum = BigDecimal.ZERO;
        List<Object> list = new ArrayList<>();
        for (Map<String, String> w : welfare()) {
            sum = sum.add(new BigDecimal(w.get("reward")));
            int state = welfareClaims.contains(u.id + " " + w.get("id") + " " + today()) ? 2
                    : taken >= Integer.parseInt(w.get("demand")) ? 1 : 0;
            list.add(map("id", w.get("id"), "title", w.get("title"), "detail", w.get("detail"),
                    "demand", w.get("demand"), "reward", w.get("reward"), "state", state,
                    "todaysum", String.valueOf(taken)));
        }
        return Reply.ok(map("summoney", sum.setScale(2, RoundingMode.HALF_UP).toPlainString(), "extrareward", list));
    }

    /**
     * id: the welfare id, AES-encrypted with the first 16 hex digits after 8 of the MD5 of the
     * hour (yyyyMMddHH; the hour before is accepted too). The reward goes to the income balance.
     */
    Reply claimDailyWelfare(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        long now = System.currentTimeMillis();
        String id = decrypt(r.p("id"), now);
        if (id == null) id = decrypt(r.p("id"), now - 3600 * 1000L);
        for (Map<String, String> w : welfare()) {
            if (!w.get("id").equals(id)) continue;
            String claim = u.id + " " + id + " " + today();
            if (welfareClaims.contains(claim)) return Reply.fail(1, "今日已领取");
            if (takenToday(u) < Integer.parseInt(w.get("demand"))) return Reply.fail(1, "任务未完成");
            welfareClaims.add(claim);
            u.money = add(u.money, w.get("reward"));
            money.bill(u, "money", true, w.get("reward"), "每日福利奖励", false, "");
            return Reply.ok("领取成功", null);
        }
        return Reply.fail(1, "福利不存在");
    }

    private List<Map<String, String>> welfare() {
        String json = store.setting("dailybenefits");
        if (json.isEmpty()) return new ArrayList<>();
        return Http.GSON.fromJson(json, new TypeToken<List<Map<String, String>>>() { }.getType());
    }

    private int takenToday(User u) {
        int n = 0;
        for (Take t : store.takes) {
            if (t.uid.equals(u.id) && day(t.addtime).equals(today())) n++;
        }
        return n;
    }

    private static String decrypt(String base64, long time) {
        try {
            String hour = new SimpleDateFormat("yyyyMMddHH").format(new Date(time));
            String key = md5(hour).substring(8, 24);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String md5(String s) {
        return Store.digest("MD5", s.getBytes(StandardCharsets.UTF_8));
    }

    // ---- daily clock-in ----

    /**
     * Today's clock-in: the entry fee is the setting clockin_fee (1 when unset); the pool is the
     * fees paid today, shared among those who clocked in. state: absent before paying, "0" may
     * clock in, "1" may claim the reward, "2" done for today.
     */
    Reply clockInState(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        String today = today();
        ClockIn mine = entry(u.id, today);
        BigDecimal pool = BigDecimal.ZERO;
        int players = 0;
        for (ClockIn c : clockIns) {
            if (c.day.equals(today)) {
                pool = pool.add(new BigDecimal(c.fee));
                players++;
            }
        }
        BigDecimal won = BigDecimal.ZERO;
        for (ClockIn c : clockIns) {
            if (c.uid.equals(u.id) && !c.reward.isEmpty()) won = won.add(new BigDecimal(c.reward));
        }
        String state = mine == null ? null : mine.clockintime == 0 ? "0" : mine.reward.isEmpty() ? "1" : "2";
        String btnmsg = state == null ? "支付" + fee() + "元参与打卡" : "0".equals(state) ? "立即打卡" : "1".equals(state) ? "领取奖励" : "今日已完成";
        return Reply.ok(map(
                "btntime", String.valueOf(System.currentTimeMillis() / 1000),
                "jackpot", pool.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "numberpay", String.valueOf(players),
                "countreward", won.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "btnmsg", btnmsg,
                "state", state,
                "detail", "今日已有" + players + "人参与打卡",
                "date", today,
                "href", "",
                "user", map("id", u.id, "username", u.username, "xsmoney", u.xsmoney, "money", u.money)));
    }

    /** paytype "1" pays the entry fee from the income balance, "2" from the reward balance. */
    Reply payClockIn(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (entry(u.id, today()) != null) return Reply.fail(1, "今日已参与打卡");
        boolean income = "1".equals(r.p("paytype"));
        String balance = income ? u.money : u.xsmoney;
        if (new BigDecimal(balance).compareTo(new BigDecimal(fee())) < 0) return Reply.fail(1, "余额不足");
        String left = new BigDecimal(balance).subtract(new BigDecimal(fee())).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (income) u.money = left;
        else u.xsmoney = left;
        money.bill(u, income ? "money" : "xsmoney", false, fee(), "参与每日打卡", false, "");
        join(u, fee());
        return Reply.ok("支付成功", null);
    }

    Reply clockIn(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        ClockIn mine = entry(u.id, today());
        if (mine == null) return Reply.fail(1, "请先支付参与打卡");
        if (mine.clockintime != 0) return Reply.fail(1, "今日已打卡");
        mine.clockintime = System.currentTimeMillis();
        return Reply.ok("打卡成功", null);
    }

    /** The user's share of today's pool (the pool over those who clocked in), to the reward balance. */
    Reply claimClockInReward(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        ClockIn mine = entry(u.id, today());
        if (mine == null || mine.clockintime == 0) return Reply.fail(1, "请先打卡");
        if (!mine.reward.isEmpty()) return Reply.fail(1, "奖励已领取");
        BigDecimal pool = BigDecimal.ZERO;
        int clocked = 0;
        for (ClockIn c : clockIns) {
            if (!c.day.equals(mine.day)) continue;
            pool = pool.add(new BigDecimal(c.fee));
            if (c.clockintime != 0) clocked++;
        }
        mine.reward = pool.divide(new BigDecimal(clocked), 2, RoundingMode.DOWN).toPlainString();
        mine.rewardtime = System.currentTimeMillis();
        u.xsmoney = add(u.xsmoney, mine.reward);
        money.bill(u, "xsmoney", true, mine.reward, "打卡红包奖励", false, "");
        return Reply.ok("领取成功", null);
    }

    /** state "0" the entries paid, "1" the clock-ins, "2" the rewards claimed; paged, newest first. */
    Reply clockInRecords(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        String state = r.p("state");
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal won = BigDecimal.ZERO;
        int days = 0;
        List<Object> list = new ArrayList<>();
        for (int i = clockIns.size() - 1; i >= 0; i--) {
            ClockIn c = clockIns.get(i);
            if (!c.uid.equals(u.id)) continue;
            paid = paid.add(new BigDecimal(c.fee));
            if (c.clockintime != 0) days++;
            if (!c.reward.isEmpty()) won = won.add(new BigDecimal(c.reward));
            boolean keep = "1".equals(state) ? c.clockintime != 0 : "2".equals(state) ? !c.reward.isEmpty() : true;
            if (!keep) continue;
            String title = "1".equals(state) ? "打卡成功" : "2".equals(state) ? "打卡红包" : "参与打卡";
            list.add(map("title", title,
                    "clockintime", c.clockintime == 0 ? "" : date(c.clockintime),
                    "rewardtime", c.rewardtime == 0 ? date(c.paytime) : date(c.rewardtime),
                    "reward", "2".equals(state) ? c.reward : c.fee,
                    "state", c.reward.isEmpty() ? c.clockintime == 0 ? 0 : 1 : 2));
        }
        return Reply.ok(map(
                "mydata", map("summoney", paid.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "sumreward", won.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "countday", String.valueOf(days)),
                "list", page(list, r)));
    }

    private void join(User u, String fee) {
        ClockIn c = new ClockIn();
        c.uid = u.id;
        c.day = today();
        c.fee = new BigDecimal(fee).setScale(2, RoundingMode.HALF_UP).toPlainString();
        c.paytime = System.currentTimeMillis();
        clockIns.add(c);
    }

    private ClockIn entry(String uid, String day) {
        for (ClockIn c : clockIns) {
            if (c.uid.equals(uid) && c.day.equals(day)) return c;
        }
        return null;
    }

    private String fee() {
        String fee = store.setting("clockin_fee");
        return fee.isEmpty() ? "1" : fee;
    }

    // ---- partner ----

    /**
     * The user's partner application (state 0 when none); paid is the commissions credited,
     * tobepaid those credited to the friends the user invited, nextlevelnumber the friends still
     * to invite for the next level (setting partner_levelnum): level 1, or 2 once they are
     * invited, named by the settings partner_level1 and partner_level2.
     */
    Reply partnerInfo(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Partner p = partner(u.id);
        List<User> friends = invited(u.id);
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal tobepaid = BigDecimal.ZERO;
        for (Commission c : store.commissions) {
            if (c.uid.equals(u.id)) paid = paid.add(new BigDecimal(c.money));
            if (friends.contains(store.users.get(c.uid))) tobepaid = tobepaid.add(new BigDecimal(c.money));
        }
        int sons = friends.size();
        int levelNum = MoneyHandlers.number(store.setting("partner_levelnum"), 0);
        int level = levelNum > 0 && sons >= levelNum ? 2 : 1;
        return Reply.ok(map(
                "id", u.id, "uid", u.id,
                "state", p == null ? 0 : p.state,
                "name", p == null ? "" : p.name,
                "phone", p == null ? "" : p.phone,
                "wchart", p == null ? "" : p.wchart,
                "paid", paid.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "tobepaid", tobepaid.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "settlementnum", "0",
                "level", level, "levelinfo", store.setting("partner_level" + level),
                "nextlevelnumber", Math.max(0, levelNum - sons),
                "sonnum", String.valueOf(sons),
                "maxprice", store.setting("partner_maxprice"),
                "generalrule", store.setting("partner_generalrule"),
                "partnerrule", store.setting("partner_rule"),
                "rejectinfo", p == null ? "" : p.rejectinfo));
    }

    /** name, phone, wchart: an application for the operator to review. */
    Reply submitPartner(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("name").isEmpty() || r.p("wchart").isEmpty()) return Reply.fail(1, "请填写完整的信息");
        if (!Store.isPhone(r.p("phone"))) return Reply.fail(1, "请输入正确的手机号");
        Partner p = partner(u.id);
        if (p != null && (p.state == 1 || p.state == 2)) return Reply.fail(1, p.state == 1 ? "正在审核，请稍后！" : "您已是合伙人");
        if (p == null) {
            p = new Partner();
            p.uid = u.id;
            store.partners.add(p);
        }
        p.name = r.p("name");
        p.phone = r.p("phone");
        p.wchart = r.p("wchart");
        p.state = 1;
        return Reply.ok("申请已提交，请等待审核", null);
    }

    private Partner partner(String uid) {
        for (Partner p : store.partners) if (p.uid.equals(uid)) return p;
        return null;
    }

    // ---- invitations ----

    /**
     * The user's invitation page: the invite code is the user's id, the link the invitation
     * registration page (setting invite_page); money is the commissions credited, sonnum the
     * friends invited; the rest are the operator's settings.
     */
    Reply invitation(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        BigDecimal earned = BigDecimal.ZERO;
        for (Commission c : store.commissions) {
            if (c.uid.equals(u.id)) earned = earned.add(new BigDecimal(c.money));
        }
        String page = store.setting("invite_page");
        return Reply.ok(map(
                "money", earned.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "sonnum", String.valueOf(invited(u.id).size()),
                "invite", u.id,
                "href", page.isEmpty() ? "" : page + "?invite=" + u.id,
                "maxaward", store.setting("invite_maxaward"),
                "maxprofit", store.setting("invite_maxprofit"),
                "invitelevel", store.setting("invite_level"),
                "zhuyi", store.setting("invite_rule"),
                "tuiguang", new ArrayList<>()));
    }

    /** type "1" the friends the user invited, "2" the friends they invited; paged; addtime is when each registered. */
    Reply invitedFriends(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<User> found = new ArrayList<>(invited(u.id));
        if ("2".equals(r.p("type"))) {
            List<User> second = new ArrayList<>();
            for (User f : found) second.addAll(invited(f.id));
            found = second;
        }
        List<Object> list = new ArrayList<>();
        for (User f : page(found, r)) {
            int done = 0;
            for (Take t : store.takes) if (t.uid.equals(f.id) && t.state == 3) done++;
            list.add(map("id", f.id, "displayid", f.id, "username", f.username, "headpic", f.headpic,
                    "telphone", f.phone.substring(0, 3) + "****" + f.phone.substring(7),
                    "getnum", String.valueOf(done), "addtime", date(f.addtime),
                    "txmoney", f.txmoney));
        }
        return Reply.ok(list);
    }

    /**
     * The invitation link's web page form: telphone, code (the SMS code app/duanxin sent),
     * password, invite (the inviter's code). Makes the account as the inviter's friend.
     */
    Reply registerByInvitation(Req r) {
        String phone = r.p("telphone");
        if (!Store.isPhone(phone)) return Reply.fail(1, "请输入正确的手机号");
        if (store.userByPhone(phone) != null) return Reply.fail(1, "该手机号已注册");
        User inviter = store.users.get(r.p("invite"));
        if (inviter == null) return Reply.fail(1, "邀请码不存在");
        if (r.p("password").length() < 6) return Reply.fail(1, "密码长度最小六位");
        if (!store.useSmsCode(phone, r.p("code"))) return Reply.fail(1, "短信验证码错误或已过期");
        User u = store.addUser(phone);
        store.setPassword(u, r.p("password"));
        u.inviter = inviter.id;
        return Reply.ok("注册成功", map("id", u.id, "username", u.username, "token", u.token));
    }

    private List<User> invited(String uid) {
        List<User> list = new ArrayList<>();
        for (User f : store.users.values()) if (uid.equals(f.inviter)) list.add(f);
        return list;
    }

    private static String today() {
        return day(System.currentTimeMillis());
    }

    private static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }
}
