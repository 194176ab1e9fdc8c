// Stand-in of the backend server for running here: a task's life after publishing. Finding it
// (keyword search), the taker's list of taken tasks and giving one up, the publisher's own tasks
// (pause, resume, take down, resubmit one the operator refused, automatic and quick review
// switches), reviewing submissions (pass one, pass all, refuse with a reason), the records of
// refusals, and the quality task list.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Category;
import standin.server.Store.Take;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.date;
import static standin.server.MoneyHandlers.number;
import static standin.server.MoneyHandlers.page;

class TaskLifeHandlers {

    /** One refusal of a take, kept for the records: the reason, its pictures and the proof refused. */
    static class Refusal {
        String jid;
        String content;
        String rejectpic;   // JSON list of {pic}, or "[]"
        String detail;
        long time;
    }

    private final Store store;
    private final ReportHandlers reports;
    private final List<Refusal> refusals = new ArrayList<>();
    /** Task ids with automatic review switched on, and those listed in the quick-review corner. */
    private final Set<String> wisdom = new HashSet<>();
    private final Set<String> quickReview;

    TaskLifeHandlers(Store store, ReportHandlers reports) {
        this.store = store;
        this.reports = reports;
        this.quickReview = store.quickReview;
    }

    void addRoutes(Http http) {
        http.add("app/searchkey", this::search);
        http.add("app/myrenwu", this::myTakes);
        http.add("app/quxiao", this::giveUp);
        http.add("app/myfabu", this::myTasks);
        http.add("app/zanting", this::pause);
        http.add("app/fabuquxiao", this::takeDown);
        http.add("app/tjshenhe", this::resubmit);
        http.add("app/getjiedan", this::takes);
        http.add("app/shenhetong", this::review);
        http.add("app/batchadopt", this::passAll);
        http.add("app/chkreason", this::lastRefusal);
        http.add("app/reasonlist", this::refusalList);
        http.add("task/qualitytasklist", this::qualityTasks);
        http.add("task/wisdomswitch", this::wisdomSwitch);
        http.add("app/examinestate", this::quickReviewSwitch);
        http.add("message/jdnewmsg", this::takeHasNewChat);
        http.add("app/fabuinc", this::raise);
        http.add("task/clearjdtime", this::clearTakeHistory);
        http.add("task/xiangmusearch", this::projectSearch);
    }

    /**
     * fabuinc: the publisher of task rid raises its places to num (paying the price of the added
     * places) or its price to price (paying the rise for the places not yet passed), each with the
     * fee and above the current one; with edit, pays the operator's editfee for editing a running task.
     */
    Reply raise(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if (!r.p("edit").isEmpty()) {
            boolean paid = PromotionHandlers.charge(store, store.userByToken(r.p("token")), new BigDecimal(store.setting("editfee")), "修改任务");
            return paid ? Reply.ok("可以修改任务", null) : Reply.fail(1, "余额不足，请先充值");
        }
        if (!r.p("num").isEmpty()) {
            int num = number(r.p("num"), 0);
            if (num <= t.num) return Reply.fail(1, "调整后总数量必须大于当前悬赏数量");
            BigDecimal cost = TaskHandlers.withFee(store, new BigDecimal(t.price).multiply(BigDecimal.valueOf(num - t.num)));
            if (!PromotionHandlers.charge(store, store.userByToken(r.p("token")), cost, "任务加量")) return Reply.fail(1, "余额不足，请先充值");
            t.num = num;
            return Reply.ok("加量成功", null);
        }
        if (!r.p("price").isEmpty()) {
            BigDecimal price;
            try {
                price = new BigDecimal(r.p("price")).setScale(2, java.math.RoundingMode.HALF_UP);
            } catch (NumberFormatException e) {
                return Reply.fail(1, "参数错误");
            }
            if (price.compareTo(new BigDecimal(t.price)) <= 0) return Reply.fail(1, "调整后的价格必须大于原来价格");
            BigDecimal rise = price.subtract(new BigDecimal(t.price)).multiply(BigDecimal.valueOf(t.num - count(store, t, 3)));
            if (!PromotionHandlers.charge(store, store.userByToken(r.p("token")), TaskHandlers.withFee(store, rise), "任务加价")) {
                return Reply.fail(1, "余额不足，请先充值");
            }
            t.price = price.toPlainString();
            return Reply.ok("加价成功", null);
        }
        return Reply.fail(1, "参数错误");
    }

    /**
     * clearjdtime: the publisher of task fid clears its history of finished takes (passed or
     * given up), so those takers may take it again; the records stay in their lists.
     */
    Reply clearTakeHistory(Req r) {
        Task t = ownTask(r, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        int n = 0;
        for (Take k : store.takes) {
            if (k.rid.equals(t.id) && (k.state == 3 || k.state == 5) && !k.cleared) {
                k.cleared = true;
                n++;
            }
        }
        return n == 0 ? Reply.fail(1, "没有历史做单记录") : Reply.ok("已清空" + n + "条历史做单记录", null);
    }

    /**
     * xiangmusearch: the projects the operator set up and the project names of published tasks
     * holding xiangmu, or with type "1" the one equal to it; each once, a set-up one with its audit
     * tip and template, another with the id of its first task.
     */
    Reply projectSearch(Req r) {
        String key = r.p("xiangmu").trim();
        Predicate<String> matches = "1".equals(r.p("type")) ? key::equals : name -> name.contains(key);
        List<Object> list = new ArrayList<>();
        Set<String> seen = new HashSet<>(store.projects.keySet());
        for (Map<String, Object> p : store.projects.values()) {
            if (matches.test((String) p.get("xiangmu"))) list.add(p);
        }
        for (Task t : store.tasks) {
            if (t.xiangmu == null || t.xiangmu.isEmpty() || !seen.add(t.xiangmu)) continue;
            if (matches.test(t.xiangmu)) {
                list.add(map("id", t.id, "xiangmu", t.xiangmu, "audittip", ""));
            }
        }
        return Reply.ok(list);
    }

    /** wisdomswitch: state "1" switches automatic review of the publisher's task fid on, "0" off. */
    Reply wisdomSwitch(Req r) {
        Task t = ownTask(r, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if ("1".equals(r.p("state"))) wisdom.add(t.id);
        else wisdom.remove(t.id);
        return Reply.ok("设置成功", null);
    }

    /** examinestate: type (the current assisttype) "0" lists the task in the quick-review corner, "1" takes it out. */
    Reply quickReviewSwitch(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if ("0".equals(r.p("type"))) quickReview.add(t.id);
        else quickReview.remove(t.id);
        return Reply.ok(quickReview.contains(t.id) ? "已上线秒审专区" : "已下线秒审专区", null);
    }

    /** jdnewmsg: whether the take jid's chat holds messages the user has not read. */
    Reply takeHasNewChat(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        boolean unread = false;
        for (Store.ChatMsg m : store.chatMsgs) {
            if (m.jid.equals(r.p("jid")) && "0".equals(m.type) && !m.uid.equals(u.id) && !m.readBy.contains(u.id)) unread = true;
        }
        return Reply.ok(map("jdnewmsg", unread));
    }

    /**
     * qualitytasklist: the running tasks with places left that the user has not taken nor
     * published, most passed submissions first (at most 10).
     */
    Reply qualityTasks(Req r) {
        User u = store.userByToken(r.p("token"));
        List<Task> open = new ArrayList<>();
        for (Task t : store.tasks) {
            if (t.state != 1 || t.getnum >= t.num || (u != null && (t.uid.equals(u.id) || takenBy(t, u.id)))) continue;
            open.add(t);
        }
        open.sort(Comparator.comparingInt((Task t) -> count(store, t, 3)).reversed()
                .thenComparing(Comparator.comparingLong((Task t) -> t.addtime).reversed()));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < open.size() && i < 10; i++) list.add(taskRow(open.get(i)));
        return Reply.ok(map("task", list));
    }

    /** searchkey: running tasks whose title or project name holds the keywords, paged. */
    Reply search(Req r) {
        String key = r.p("keywords");
        List<Task> found = new ArrayList<>();
        for (Task t : store.tasks) {
            if (t.state != 1 || t.getnum >= t.num) continue;
            if (key.isEmpty() || t.title.contains(key) || (t.xiangmu != null && t.xiangmu.contains(key))) found.add(t);
        }
        found.sort(Comparator.comparingLong((Task t) -> t.addtime).reversed());
        List<Object> list = new ArrayList<>();
        for (Task t : page(found, r)) list.add(taskRow(t));
        return Reply.ok(list);
    }

    /** myrenwu: the user's takes, newest first; type "" all, else the take state (1 to 6). */
    Reply myTakes(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Take> mine = new ArrayList<>();
        for (Take k : store.takes) {
            if (k.uid.equals(u.id) && (r.p("type").isEmpty() || r.p("type").equals(String.valueOf(k.state)))) mine.add(k);
        }
        mine.sort(Comparator.comparingLong((Take k) -> k.addtime).reversed());
        List<Object> list = new ArrayList<>();
        for (Take k : page(mine, r)) {
            Task t = task(k.rid);
            Category c = store.category(t.classid);
            User owner = store.users.get(t.uid);
            list.add(map("jid", k.id, "fid", t.id, "title", t.title, "headpic", owner == null ? "" : owner.headpic,
                    "classname", c == null ? "" : c.name, "xiangmu", t.xiangmu, "price", t.price,
                    "jiedan", t.jiedan, "state", String.valueOf(k.state), "source", "1",
                    "addtime", date(k.addtime), "yztime", k.yztime == 0 ? "" : date(k.yztime),
                    "shtime", k.shtime == 0 ? "" : date(k.shtime),
                    "shlasttime", k.yztime == 0 ? "" : date(k.yztime + Long.parseLong(t.shenhe) * 3600_000)));
        }
        return Reply.ok(list);
    }

    /** quxiao: the taker gives up a take not yet passed (jid); the place is free again. */
    Reply giveUp(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Take k = takeById(r.p("jid"));
        if (k == null || !k.uid.equals(u.id)) return Reply.fail(1, "订单不存在");
        if (k.state == 3 || k.state == 5) return Reply.fail(1, "当前状态不能放弃");
        k.state = 5;
        task(k.rid).getnum--;
        return Reply.ok("已放弃", null);
    }

    /**
     * myfabu: with rid, one of the user's tasks with its counts; without, the user's tasks in
     * state type (0 waiting for the operator, 1 running, 2 refused, 3 paused, 5 taken down), paged.
     */
    Reply myTasks(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (!r.p("rid").isEmpty()) {
            Task t = task(r.p("rid"));
            if (t == null || !t.uid.equals(u.id)) return Reply.fail(1, "任务不存在");
            return Reply.ok(issueRow(t));
        }
        List<Task> mine = new ArrayList<>();
        for (Task t : store.tasks) {
            if (t.uid.equals(u.id) && r.p("type").equals(String.valueOf(t.state))) mine.add(t);
        }
        mine.sort(Comparator.comparingLong((Task t) -> t.addtime).reversed());
        List<Object> list = new ArrayList<>();
        for (Task t : page(mine, r)) list.add(issueRow(t));
        return Reply.ok(list);
    }

    /** zanting: type "1" pauses a running task, "2" puts a paused one back; data is the new state. */
    Reply pause(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if ("1".equals(r.p("type"))) {
            if (t.state != 1) return Reply.fail(1, "任务不在悬赏中");
            t.state = 3;
            return Reply.ok("已暂停", "3");
        }
        if (t.state != 3) return Reply.fail(1, "任务未暂停");
        t.state = 1;
        return Reply.ok("已上架", "1");
    }

    /** fabuquxiao: the publisher takes the task down; it takes no more takers. */
    Reply takeDown(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if (t.state == 5) return Reply.fail(1, "任务已下架");
        t.state = 5;
        return Reply.ok("已下架", "5");
    }

    /** tjshenhe: the publisher resubmits the task rid that the operator refused; it waits for the operator again. */
    Reply resubmit(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        if (t.state != 2) return Reply.fail(1, "任务未被驳回");
        t.state = 0;
        return Reply.ok("已重新提交审核", null);
    }

    /**
     * getjiedan: the takes of the publisher's task rid in take state (1 taken, 2 to review,
     * 3 passed, 4 refused), oldest first, paged, with the task's counts; with jid, that take alone.
     */
    Reply takes(Req r) {
        Task t = ownTask(r, r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        List<Take> matching = new ArrayList<>();
        for (Take k : store.takes) {
            if (k.rid.equals(t.id) && r.p("state").equals(String.valueOf(k.state)) && (r.p("jid").isEmpty() || r.p("jid").equals(k.id))) matching.add(k);
        }
        List<Object> list = new ArrayList<>();
        for (Take k : page(matching, r)) {
            Map<String, Object> row = takeRow(t, k);
            row.put("gqtime", date(k.addtime + Long.parseLong(t.jiedan) * 3600_000));
            row.put("reasonnum", refusalsOf(k.id).size());
            row.put("isjubao", 0);
            row.put("isnewmsg", 0);
            row.put("displayjubao", 0);
            row.put("fuid", t.uid);
            row.put("flheadpic", row.get("headpic"));
            list.add(row);
        }
        return Reply.ok(map("finishcount", String.valueOf(count(store, t, 3)), "auditcount", String.valueOf(count(store, t, 2)),
                "rejectpic", "确定驳回该用户的提交吗？", "norejectpic", "确定驳回该用户的提交吗？", "rejectpiclimit", 3,
                "jiedan", list));
    }

    /**
     * shenhetong: the publisher of task fid reviews take jid: type "1" passes it (the taker is
     * paid the price), "2" refuses it with content (and rejectpic), so it may be submitted again;
     * with jubao "yes" the publisher also reports the taker over it, the reason as the report's text.
     */
    Reply review(Req r) {
        Task t = ownTask(r, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        Take k = takeById(r.p("jid"));
        if (k == null || !k.rid.equals(t.id)) return Reply.fail(1, "订单不存在");
        if ("1".equals(r.p("type"))) {
            if (k.state != 2 && !("1".equals(r.p("extenddata")) && k.state == 4)) return Reply.fail(1, "该提交已审核");
            pass(t, k);
            return Reply.ok("审核通过", null);
        }
        if ("2".equals(r.p("type"))) {
            if (k.state != 2) return Reply.fail(1, "该提交已审核");
            if (r.p("content").isEmpty()) return Reply.fail(1, "请填写驳回理由");
            k.state = 4;
            k.shtime = System.currentTimeMillis();
            k.content = r.p("content");
            Refusal f = new Refusal();
            f.jid = k.id;
            f.content = k.content;
            f.rejectpic = r.p("rejectpic").isEmpty() ? "[]" : r.p("rejectpic");
            f.detail = k.detail;
            f.time = k.shtime;
            refusals.add(f);
            if ("yes".equals(r.p("jubao"))) reports.file(t.uid, k.uid, t, k, "", k.content, "");   // 举报该用户
            return Reply.ok("已驳回", null);
        }
        return Reply.fail(1, "参数错误");
    }

    /** batchadopt: passes every submission of the publisher's task fid waiting for review. */
    Reply passAll(Req r) {
        Task t = ownTask(r, r.p("fid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        int n = 0;
        for (Take k : store.takes) {
            if (k.rid.equals(t.id) && k.state == 2) {
                pass(t, k);
                n++;
            }
        }
        return n == 0 ? Reply.fail(1, "没有待审核的提交") : Reply.ok("已通过" + n + "个提交", null);
    }

    /**
     * chkreason: the latest refusal of take jid, for its taker or the task's publisher. To the
     * taker, the user fields are the other side's, the task's publisher (whom the taker's appeal reports).
     */
    Reply lastRefusal(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Take k = takeById(r.p("jid"));
        List<Refusal> list = k == null ? new ArrayList<>() : refusalsOf(k.id);
        if (list.isEmpty() || !(k.uid.equals(u.id) || task(k.rid).uid.equals(u.id))) return Reply.fail(1, "没有驳回记录");
        Map<String, Object> row = refusalRow(k, list.get(list.size() - 1), list.size(), u);
        if (k.uid.equals(u.id)) {
            User owner = store.users.get(task(k.rid).uid);
            row.putAll(map("uid", owner.id, "nickname", owner.username, "displayid", owner.id, "headpic", owner.headpic));
        }
        return Reply.ok(row);
    }

    /** reasonlist: every refusal of take jid, newest first. */
    Reply refusalList(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Take k = takeById(r.p("jid"));
        List<Object> list = new ArrayList<>();
        if (k != null && (k.uid.equals(u.id) || task(k.rid).uid.equals(u.id))) {
            List<Refusal> all = refusalsOf(k.id);
            for (int i = all.size() - 1; i >= 0; i--) list.add(refusalRow(k, all.get(i), all.size(), u));
        }
        return Reply.ok(list);
    }

    private void pass(Task t, Take k) {
        k.state = 3;
        k.shtime = System.currentTimeMillis();
        User taker = store.users.get(k.uid);
        if (taker != null) {
            taker.money = new BigDecimal(taker.money).add(new BigDecimal(t.price)).toPlainString();
            MoneyHandlers.addBill(store, taker, "money", true, t.price, "做任务赏金收入", false, "").type = "1";
        }
    }

    private Map<String, Object> refusalRow(Take k, Refusal f, int count, User u) {
        Task t = task(k.rid);
        Map<String, Object> row = takeRow(t, k);
        row.put("content", f.content);
        row.put("detail", Http.GSON.fromJson(f.detail.isEmpty() ? "[]" : f.detail, List.class));
        row.put("rejectpic", Http.GSON.fromJson(f.rejectpic, List.class));
        row.put("shtime", date(f.time));
        row.put("reasonnum", String.valueOf(count));
        row.put("isreport", reports.open(u.id, k.id) ? 1 : 0);   // the asking user's open report over this take
        row.put("source", "1");
        return row;
    }

    /** A take with its taker and its task, as the review screens read it. */
    private Map<String, Object> takeRow(Task t, Take k) {
        User taker = store.users.get(k.uid);
        User owner = store.users.get(t.uid);
        Category c = store.category(t.classid);
        return map("id", Integer.parseInt(k.id), "uid", k.uid, "fid", t.id, "state", k.state,
                "nickname", taker == null ? "" : taker.username, "displayid", k.uid,
                "headpic", taker == null ? "" : taker.headpic,
                "addtime", date(k.addtime), "yztime", k.yztime == 0 ? "" : date(k.yztime),
                "shtime", k.shtime == 0 ? "" : date(k.shtime), "content", k.content,
                "detail", Http.GSON.fromJson(k.detail.isEmpty() ? "[]" : k.detail, List.class),
                "title", t.title, "xiangmu", t.xiangmu, "classname", c == null ? "" : c.name, "price", t.price,
                "getnum", String.valueOf(count(store, t, 3)), "lastnum", String.valueOf(t.num - t.getnum),
                "is_ding", t.zhiding ? "1" : "0", "tuijian", t.tuijian ? "1" : "0",
                "baozheng", owner != null && owner.isBaozheng == 1 ? "1" : "0",
                "level", owner == null ? "0" : owner.level, "shebei", t.shebei);
    }

    /** A task of the publisher's own lists and detail, with its take counts. */
    private Map<String, Object> issueRow(Task t) {
        Map<String, Object> row = taskRow(t);
        row.put("state", String.valueOf(t.state));
        row.put("detail", t.detail);
        row.put("num", String.valueOf(t.num));
        row.put("shuoming", t.shuoming);
        row.put("addtime", date(t.addtime * 1000));
        row.put("needaudit", String.valueOf(count(store, t, 2)));
        row.put("needcommit", String.valueOf(count(store, t, 1)));
        row.put("uncommitcount", String.valueOf(count(store, t, 1)));
        row.put("failedcount", String.valueOf(count(store, t, 4)));
        row.put("complaint", String.valueOf(reportsOver(t, true)));
        row.put("getcomplaint", String.valueOf(reportsOver(t, false)));
        row.put("browsenum", String.valueOf(t.browsenum));
        row.put("is_ding", t.zhiding ? "1" : "0");
        row.put("is_baozheng", 0);
        row.put("assisttype", quickReview.contains(t.id) ? 1 : 0);
        row.put("wisdomswitch", wisdom.contains(t.id) ? 1 : 0);
        row.put("wisdomswitchtip", store.setting("wisdomswitchtip"));
        row.put("editfee", store.setting("editfee"));
        row.put("zdend", t.topEnd == 0 ? "" : date(t.topEnd));
        row.put("tjtime", t.recommendEnd == 0 ? "" : date(t.recommendEnd));
        return row;
    }

    private Map<String, Object> taskRow(Task t) {
        return MainScreenHandlers.taskRow(store, t, "source", "1", "channeltype", 0);
    }

    /** The takes of task t in take state (3 passed: what the app reads as its getnum, 已完成 and N人已赚). */
    static int count(Store store, Task t, int state) {
        int n = 0;
        for (Take k : store.takes) if (k.rid.equals(t.id) && k.state == state) n++;
        return n;
    }

    /** The reports over task t that its publisher made (mine) or that were made against the publisher. */
    private int reportsOver(Task t, boolean mine) {
        int n = 0;
        for (ReportHandlers.Report x : reports.of(t.uid, mine)) if (x.fid.equals(t.id)) n++;
        return n;
    }

    private boolean takenBy(Task t, String uid) {
        for (Take k : store.takes) if (k.rid.equals(t.id) && k.uid.equals(uid)) return true;
        return false;
    }

    private List<Refusal> refusalsOf(String jid) {
        List<Refusal> list = new ArrayList<>();
        for (Refusal f : refusals) if (f.jid.equals(jid)) list.add(f);
        return list;
    }

    /** The task id when the logged-in user published it, else null. */
    private Task ownTask(Req r, String id) {
        User u = store.userByToken(r.p("token"));
        Task t = task(id);
        return u == null || t == null || !t.uid.equals(u.id) ? null : t;
    }

    private Task task(String id) {
        for (Task t : store.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private Take takeById(String id) {
        for (Take k : store.takes) if (k.id.equals(id)) return k;
        return null;
    }
}
