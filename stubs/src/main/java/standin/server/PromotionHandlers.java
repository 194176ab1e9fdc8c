// Stand-in of the backend server for running here: promoting a published task (set on top,
// recommend and refresh from the balance: MyIssueListAdapter's popups), the home-page ad slots
// (MeTopActivity, BuyRecommendTopActivity, MeTopListActivity, BuyRecommendTaskActivity), auto-refresh
// plans and their log (AutoRefreshActivity, AutoRefreshDetailActivity, AutoRefreshlogActivity) and
// the export of a task's submissions (ExportActivity, opened in the browser).
//
// Prices are the operator's settings: "zhiding" and "tuijian" (per hour), "shuaxin" (one refresh),
// "sxsm" (the refresh popup's note), "advprice" (an ad slot per day), "advnum" (ad slots),
// "advchangenum" (task replacements per bought slot), "advrule", "adveffect", "advchangerule"
// (the ad screens' texts). A price is charged to the publisher's balance (User.xsmoney, the 余额 that
// RewardActivity, where tasks are promoted, shows and tops up) only when that balance covers it.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Category;
import standin.server.Store.Take;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.number;

class PromotionHandlers {

    /** A home-page ad slot bought for a day, showing one of the buyer's tasks. */
    static class Ad {
        String id;
        String uid;
        String fid;
        int slot;               // 1-based
        int changesLeft;        // task replacements left
        long start;             // ms
        long end;               // ms
    }

    /** An auto-refresh plan of one task. */
    static class Plan {
        String id;
        String uid;
        String rid;
        String name;
        int isrepeat;           // 0 once between begin and end, 1 every day between their times
        String begintime;       // yyyy-MM-dd HH:mm
        String endtime;
        int interval;           // seconds
        int state;              // 0 stopped, 1 running
        long nextRun;           // ms, while running
    }

    /** One refresh a plan made, or failed to make. */
    static class PlanLog {
        String planId;
        long time;
        String money;
        int state;              // 1 done, 0 failed
        String msg;
    }

    private final Store store;
    private final List<Ad> ads = new ArrayList<>();
    private final List<Plan> plans = new ArrayList<>();
    private final List<PlanLog> logs = new ArrayList<>();

    PromotionHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/getzdsxtj", this::prices);
        http.add("app/addzhiding", this::promote);
        http.add("app/getorderedadvs", this::adSlots);
        http.add("app/purchaseadvs", this::buyAdSlot);
        http.add("user/rpadvertlist", this::myAds);
        http.add("user/editadvert", this::replaceAdTask);
        // AutoRefreshActivity sends these two on the base URL, AutoRefreshDetailActivity on app/.
        http.add("refreshlist", this::plans);
        http.add("refreshedit", this::editPlan);
        http.add("app/refreshedit", this::editPlan);
        http.add("app/refreshadd", this::addPlan);
        http.add("app/refreshlog", this::planLog);
        http.add("Excel/phpexcel", this::export);
    }

    // ---- set on top, recommend, refresh ----

    /** getzdsxtj: the prices of the three promotions and the refresh note. */
    Reply prices(Req r) {
        return Reply.ok(map(
                "zhiding", store.setting("zhiding"),
                "tuijian", store.setting("tuijian"),
                "shuaxin", store.setting("shuaxin"),
                "sxsm", store.setting("sxsm")));
    }

    /**
     * addzhiding: rid (one of the user's tasks), type "1" on top or "3" recommended for hours
     * (1 to 48, at the hourly price), "2" refreshed once (moved to the top of the newest tasks).
     * The price is the server's own; the money the app shows is not trusted.
     */
    Reply promote(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Task t = ownTask(u, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        String type = r.p("type");
        int hours = number(r.p("hours"), 0);
        BigDecimal price;
        if ("2".equals(type)) {
            price = price("shuaxin");
        } else if ("1".equals(type) || "3".equals(type)) {
            if (hours < 1 || hours > 48) return Reply.fail(1, "时长须为1到48小时");
            price = price("1".equals(type) ? "zhiding" : "tuijian");
            if (price != null) price = price.multiply(BigDecimal.valueOf(hours));
        } else {
            return Reply.fail(1, "参数错误");
        }
        if (price == null) return Reply.fail(1, "该功能暂未开放");
        if (!charge(store, u, price, "2".equals(type) ? "任务刷新" : "1".equals(type) ? "任务置顶" + hours + "小时" : "任务推荐" + hours + "小时")) {
            return Reply.fail(1, "余额不足，请先充值");
        }
        long now = System.currentTimeMillis();
        if ("1".equals(type)) {
            t.zhiding = true;
            t.topEnd = Math.max(now, t.topEnd) + hours * 3600_000L;
            return Reply.ok("置顶成功", null);
        }
        if ("3".equals(type)) {
            t.tuijian = true;
            t.recommendEnd = Math.max(now, t.recommendEnd) + hours * 3600_000L;
            return Reply.ok("推荐成功", null);
        }
        t.addtime = now / 1000;
        return Reply.ok("刷新成功", null);
    }

    // ---- home-page ad slots ----

    /** getorderedadvs: the rule and effect texts and each slot, bought (with its task) or for sale. */
    Reply adSlots(Req r) {
        expire();
        List<Object> schedule = new ArrayList<>();
        for (int slot = 1; slot <= store.intSetting("advnum"); slot++) {
            Ad ad = adInSlot(slot);
            if (ad == null) {
                schedule.add(map("time", "", "price", store.setting("advprice"), "purchase", "0"));
            } else {
                Task t = task(ad.fid);
                schedule.add(map("time", time(ad.start), "price", store.setting("advprice"), "purchase", "1",
                        "advert", t == null ? null : advertItem(t, ad)));
            }
        }
        return Reply.ok(map("content", store.setting("advrule"), "effect", store.setting("adveffect"),
                "schedule", schedule));
    }

    /** purchaseadvs: adsite (slot), fid (one of the user's tasks): the slot for a day at advprice. */
    Reply buyAdSlot(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        expire();
        int slot = number(r.p("adsite"), 0);
        if (slot < 1 || slot > store.intSetting("advnum")) return Reply.fail(1, "广告位不存在");
        if (adInSlot(slot) != null) return Reply.fail(1, "该广告位已被购买");
        Task t = ownTask(u, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        BigDecimal price = price("advprice");
        if (price == null) return Reply.fail(1, "该功能暂未开放");
        if (!charge(store, u, price, "购买首页广告位")) return Reply.fail(1, "余额不足，请先充值");
        Ad ad = new Ad();
        ad.id = store.newId();
        ad.uid = u.id;
        ad.fid = t.id;
        ad.slot = slot;
        ad.changesLeft = store.intSetting("advchangenum");
        ad.start = System.currentTimeMillis();
        ad.end = ad.start + 24 * 3600_000L;
        ads.add(ad);
        return Reply.ok("购买成功", null);
    }

    /** rpadvertlist: the user's running ads as task rows whose id is the ad's, and the rule text. */
    Reply myAds(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        expire();
        List<Object> list = new ArrayList<>();
        for (Ad ad : ads) {
            Task t = task(ad.fid);
            if (ad.uid.equals(u.id) && t != null) list.add(advertItem(t, ad));
        }
        return Reply.ok(map("info", store.setting("advchangerule"), "advert", list));
    }

    /** editadvert: id (the user's ad), fid (another of the user's tasks), while replacements last. */
    Reply replaceAdTask(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        expire();
        Ad ad = null;
        for (Ad each : ads) {
            if (each.id.equals(r.p("id")) && each.uid.equals(u.id)) ad = each;
        }
        if (ad == null) return Reply.fail(1, "广告不存在或已到期");
        Task t = ownTask(u, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if (ad.changesLeft <= 0) return Reply.fail(1, "剩余置换次数为0！");
        ad.fid = t.id;
        ad.changesLeft--;
        return Reply.ok("置换成功", null);
    }

    /** The tasks of the running ad slots, as Home's recommend grid lists them: id is the task's, which a tap opens. */
    List<Object> runningAds() {
        expire();
        List<Object> list = new ArrayList<>();
        for (Ad ad : ads) {
            Task t = task(ad.fid);
            if (t == null) continue;
            Map<String, Object> item = advertItem(t, ad);
            item.put("id", t.id);
            list.add(item);
        }
        return list;
    }

    // ---- auto-refresh plans ----

    /** refreshlist: rid's plans of the user. msg is what the app asks before starting one. */
    Reply plans(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        runPlans();
        BigDecimal price = price("shuaxin");
        String msg = "开启后将按设定的频率自动刷新，每次刷新从余额扣除"
                + (price == null ? "0.00" : price.setScale(2, RoundingMode.HALF_UP).toPlainString()) + "元，是否开启？";
        List<Object> list = new ArrayList<>();
        for (Plan p : plans) {
            if (!p.uid.equals(u.id) || !p.rid.equals(r.p("rid"))) continue;
            list.add(map("id", Integer.parseInt(p.id), "name", p.name, "state", p.state, "msg", msg,
                    "interval", p.interval, "isrepeat", p.isrepeat, "begintime", p.begintime, "endtime", p.endtime));
        }
        return Reply.ok(list);
    }

    /** refreshadd: rid (one of the user's tasks), name, isrepeat, begintime, endtime, interval; stopped. */
    Reply addPlan(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (ownTask(u, r.p("rid")) == null) return Reply.fail(1, "任务不存在");
        Plan p = new Plan();
        String error = fill(p, r);
        if (error != null) return Reply.fail(1, error);
        p.id = store.newId();
        p.uid = u.id;
        p.rid = r.p("rid");
        plans.add(p);
        return Reply.ok("添加成功", null);
    }

    /**
     * refreshedit: id (the user's plan); type "3" deletes it, "2" changes its fields (and stops it),
     * none sets state ("1" starts it: it refreshes now when inside its times, then every interval).
     */
    Reply editPlan(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        runPlans();
        Plan p = null;
        for (Plan each : plans) {
            if (each.id.equals(r.p("id")) && each.uid.equals(u.id)) p = each;
        }
        if (p == null) return Reply.fail(1, "刷新任务不存在");
        if ("3".equals(r.p("type"))) {
            plans.remove(p);
            return Reply.ok("删除成功", null);
        }
        if ("2".equals(r.p("type"))) {
            Plan changed = new Plan();
            String error = fill(changed, r);
            if (error != null) return Reply.fail(1, error);
            p.name = changed.name;
            p.isrepeat = changed.isrepeat;
            p.begintime = changed.begintime;
            p.endtime = changed.endtime;
            p.interval = changed.interval;
            p.state = 0;
            return Reply.ok("修改成功", null);
        }
        if ("1".equals(r.p("state"))) {
            p.state = 1;
            p.nextRun = System.currentTimeMillis();
            runPlans();
            return Reply.ok("已开启自动刷新", null);
        }
        p.state = 0;
        return Reply.ok("已停止自动刷新", null);
    }

    /** refreshlog: id (a plan): its refreshes, newest first. */
    Reply planLog(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        runPlans();
        List<Object> list = new ArrayList<>();
        for (int i = logs.size() - 1; i >= 0; i--) {
            PlanLog l = logs.get(i);
            if (!l.planId.equals(r.p("id"))) continue;
            list.add(map("handletime", time(l.time), "money", l.money, "state", l.state, "msg", l.msg));
        }
        return Reply.ok(list);
    }

    /** The plan's fields from the request, or the reason they are refused. */
    private static String fill(Plan p, Req r) {
        p.name = r.p("name");
        p.isrepeat = number(r.p("isrepeat"), -1);
        p.begintime = r.p("begintime");
        p.endtime = r.p("endtime");
        p.interval = number(r.p("interval"), 0);
        if (p.name.isEmpty()) return "请输入自动刷新的名称！";
        if (p.isrepeat != 0 && p.isrepeat != 1) return "请选择是否每天重复！";
        Date begin = parse(p.begintime);
        Date end = parse(p.endtime);
        if (begin == null || end == null) return "请选择开始和结束时间！";
        if (end.before(begin)) return "结束时间不能早于开始时间！";
        if (p.interval < 60) return "请选择自动刷新频率！";
        return null;
    }

    /** Makes the refreshes of running plans that are due: each one charged from the owner's balance. */
    private void runPlans() {
        long now = System.currentTimeMillis();
        for (Plan p : plans) {
            while (p.state == 1 && p.nextRun <= now) {
                long at = p.nextRun;
                long[] window = window(p, at);
                if (window == null) {
                    p.state = 0;    // a plan run once has ended
                    break;
                }
                if (at < window[0]) {
                    p.nextRun = window[0];
                    continue;
                }
                refresh(p, at);
                p.nextRun = at + p.interval * 1000L;
            }
        }
    }

    /** The times (ms) the plan refreshes between on or after the given moment, or null when none. */
    private static long[] window(Plan p, long at) {
        Date begin = parse(p.begintime);
        Date end = parse(p.endtime);
        if (p.isrepeat == 0) return at > end.getTime() ? null : new long[]{begin.getTime(), end.getTime()};
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(at);
        for (int i = 0; i < 2; i++) {
            long from = onDay(day, begin);
            long to = onDay(day, end);
            if (at <= to) return new long[]{from, to};
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return null;
    }

    private static long onDay(Calendar day, Date timeOfDay) {
        Calendar t = Calendar.getInstance();
        t.setTime(timeOfDay);
        Calendar c = (Calendar) day.clone();
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private void refresh(Plan p, long at) {
        PlanLog l = new PlanLog();
        l.planId = p.id;
        l.time = at;
        BigDecimal price = price("shuaxin");
        if (price == null) price = BigDecimal.ZERO;
        l.money = price.setScale(2, RoundingMode.HALF_UP).toPlainString();
        User owner = store.users.get(p.uid);
        Task t = task(p.rid);
        if (t == null) {
            l.state = 0;
            l.msg = "任务不存在，自动刷新已停止";
            p.state = 0;
        } else if (owner == null || !charge(store, owner, price, "自动刷新")) {
            l.state = 0;
            l.msg = "余额不足，自动刷新已停止";
            p.state = 0;
        } else {
            l.state = 1;
            l.msg = "";
            t.addtime = at / 1000;
        }
        logs.add(l);
    }

    // ---- export ----

    /**
     * Excel/phpexcel (opened in the browser): id is the AES text of {fid, state, sratrtime, endtime}
     * under the key the app makes from the hour; type 0 a spreadsheet, 1 a web page. The rows are
     * the task's takes made in that time: state 2 submitted, 3 passed, 9 all.
     */
    Reply export(Req r) {
        Map<?, ?> q = null;
        for (int back = 0; back < 2 && q == null; back++) {
            String json = decrypt(r.p("id"), hourKey(back));
            if (json != null) q = Http.GSON.fromJson(json, Map.class);
        }
        if (q == null) return Reply.html("<html><body>导出链接已失效，请重新导出</body></html>");
        String fid = String.valueOf(q.get("fid"));
        String state = String.valueOf(q.get("state"));
        Date from = parse(String.valueOf(q.get("sratrtime")));
        Date to = parse(String.valueOf(q.get("endtime")));
        Task t = task(fid);
        if (t == null || from == null || to == null) return Reply.html("<html><body>任务不存在</body></html>");
        StringBuilder rows = new StringBuilder();
        int n = 0;
        for (Take k : store.takes) {
            long at = k.addtime < 100_000_000_000L ? k.addtime * 1000 : k.addtime;
            if (!k.rid.equals(fid) || at < from.getTime() || at > to.getTime() + 59_999) continue;
            if (!"9".equals(state) && !state.equals(String.valueOf(k.state))) continue;
            User taker = store.users.get(k.uid);
            rows.append("<tr><td>").append(++n).append("</td><td>").append(k.uid).append("</td><td>")
                    .append(escape(taker == null ? "" : taker.username)).append("</td><td>").append(escape(k.detail))
                    .append("</td><td>").append(stateName(k.state)).append("</td><td>").append(time(at)).append("</td></tr>");
        }
        String html = "<html><head><meta charset=\"utf-8\"></head><body><table border=\"1\">"
                + "<tr><th colspan=\"6\">" + escape(t.title) + " " + time(from.getTime()) + " 至 " + time(to.getTime()) + "</th></tr>"
                + "<tr><th>序号</th><th>用户ID</th><th>用户名</th><th>提交内容</th><th>状态</th><th>时间</th></tr>"
                + rows + "</table></body></html>";
        if ("1".equals(r.p("type"))) return Reply.html(html);
        return new Reply("application/vnd.ms-excel; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String stateName(int state) {
        switch (state) {
            case 1: return "待提交";
            case 2: return "待审核";
            case 3: return "已通过";
            case 4: return "未通过";
            default: return String.valueOf(state);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The app's key: the middle 16 hex digits of the MD5 of the hour, yyyyMMddHH (hoursBack earlier). */
    private static String hourKey(int hoursBack) {
        String hour = new SimpleDateFormat("yyyyMMddHH", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - hoursBack * 3600_000L));
        return Store.digest("MD5", hour.getBytes(StandardCharsets.UTF_8)).substring(8, 24);
    }

    private static String decrypt(String base64, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- shared ----

    /** Ends times on top, recommendations and ad slots that ran out. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (Task t : store.tasks) {
            if (t.topEnd != 0 && t.topEnd <= now) {
                t.zhiding = false;
                t.topEnd = 0;
            }
            if (t.recommendEnd != 0 && t.recommendEnd <= now) {
                t.tuijian = false;
                t.recommendEnd = 0;
            }
        }
        ads.removeIf(ad -> ad.end <= now);
    }

    /**
     * Takes the price from the publisher's balance, with a line in its bills, when the balance covers
     * it; false (and nothing taken) otherwise.
     */
    static boolean charge(Store store, User u, BigDecimal price, String what) {
        BigDecimal money = new BigDecimal(u.xsmoney);
        if (money.compareTo(price) < 0) return false;
        u.xsmoney = money.subtract(price).setScale(2, RoundingMode.HALF_UP).toPlainString();
        MoneyHandlers.addBill(store, u, "xsmoney", false, price.toPlainString(), what, false, "");
        return true;
    }

    /** The operator's price setting, or null when it is not set. */
    private BigDecimal price(String key) {
        String v = store.setting(key);
        return v.isEmpty() ? null : new BigDecimal(v);
    }

    private Ad adInSlot(int slot) {
        for (Ad ad : ads) if (ad.slot == slot) return ad;
        return null;
    }

    private Task task(String id) {
        for (Task t : store.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private Task ownTask(User u, String id) {
        Task t = task(id);
        return t != null && t.uid.equals(u.id) ? t : null;
    }

    /** The ad's task as the ad lists show it; id is the ad's own. */
    private Map<String, Object> advertItem(Task t, Ad ad) {
        User owner = store.users.get(t.uid);
        Category c = store.category(t.classid);
        return map(
                "id", ad.id, "uid", t.uid, "classid", t.classid, "classname", c == null ? "" : c.name,
                "title", t.title, "xiangmu", t.xiangmu, "price", t.price,
                "getnum", String.valueOf(TaskLifeHandlers.count(store, t, 3)), "lastnum", String.valueOf(t.num - t.getnum),
                "headpic", owner == null ? "" : owner.headpic, "fname", owner == null ? "" : owner.username,
                "level", owner == null ? "0" : owner.level,
                "baozheng", owner != null && owner.isBaozheng == 1 ? "1" : "0",
                "zhiding", t.zhiding ? "1" : "0", "is_ding", t.zhiding ? "1" : "0",
                "tuijian", t.tuijian ? "1" : "0",
                "zdend", t.topEnd == 0 ? "" : time(t.topEnd), "tjtime", t.recommendEnd == 0 ? "" : time(t.recommendEnd),
                "advertlimitnum", String.valueOf(ad.changesLeft), "source", "1", "type", "1", "channeltype", 0);
    }

    private static Date parse(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}
