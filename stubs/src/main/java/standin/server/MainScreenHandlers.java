// Stand-in of the backend server for running here: the paths of the main screen's tabs that the
// other handlers leave out (fans and follows, blocked users, ranking, a publisher's
// task shop, and the task detail with taking and submitting).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Block;
import standin.server.Store.Category;
import standin.server.Store.Follow;
import standin.server.Store.Take;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.date;
import static standin.server.MoneyHandlers.number;
import static standin.server.MoneyHandlers.page;

class MainScreenHandlers {

    private final Store store;

    MainScreenHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/friends", this::friends);
        http.add("user/blockuserlist", this::blockedUsers);
        http.add("app/paihang", this::ranking);
        http.add("app/usertaskshop", this::taskShop);
        http.add("app/renwu", this::taskDetail);
        http.add("app/userjd", this::takeTask);
    }

    /**
     * fuid's fans (type "1": who follows fuid) or follows (type "2": whom fuid follows), paged.
     * guanzhu says whether the logged-in user (token) follows the other user.
     */
    Reply friends(Req r) {
        String fuid = r.p("fuid");
        User me = store.userByToken(r.p("token"));
        boolean fans = !"2".equals(r.p("type"));
        List<Follow> matching = new ArrayList<>();
        for (Follow f : newestFirst(store.follows)) {
            if ((fans ? f.fid : f.uid).equals(fuid)) matching.add(f);
        }
        List<Object> list = new ArrayList<>();
        for (Follow f : page(matching, r)) {
            User follower = store.users.get(f.uid);
            User followed = store.users.get(f.fid);
            String other = fans ? f.uid : f.fid;
            list.add(map(
                    "uid", f.uid, "fid", f.fid,
                    "nickname", follower == null ? "" : follower.username,
                    "headpic", follower == null ? "" : follower.headpic,
                    "fname", followed == null ? "" : followed.username,
                    "fheadpic", followed == null ? "" : followed.headpic,
                    "addtime", date(f.addtime),
                    "guanzhu", me != null && follows(me.id, other) ? "1" : "0"));
        }
        return Reply.ok(list);
    }

    /** The logged-in user's blocked users, paged. */
    Reply blockedUsers(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Block> mine = new ArrayList<>();
        for (Block b : store.blocks) {
            if (b.uid.equals(u.id)) mine.add(b);
        }
        mine.sort(Comparator.comparingLong((Block b) -> b.addtime).reversed());
        List<Object> list = new ArrayList<>();
        for (Block b : page(mine, r)) {
            User other = store.users.get(b.fid);
            list.add(map("fid", b.fid, "fname", other == null ? "" : other.username,
                    "fheadpic", other == null ? "" : other.headpic, "addtime", date(b.addtime), "type", 1));
        }
        return Reply.ok(map("list", list));
    }

    /**
     * type "1" ranks users by tasks they completed, "2" by passed takes of tasks they published,
     * "3" by fans. The first three are "top", the rest "list"; users with nothing are left out.
     * rankrule is the operator's "rankrule" setting (the rules dialog's text); jiangjin is the
     * operator's prize for the place on this board (Store.setRankingPrizes), "0" for none.
     */
    Reply ranking(Req r) {
        String type = r.p("type");
        List<Object[]> scored = new ArrayList<>();
        for (User u : store.users.values()) {
            int score = 0;
            if ("3".equals(type)) {
                for (Follow f : store.follows) if (f.fid.equals(u.id)) score++;
            } else if ("2".equals(type)) {
                for (Task t : store.tasks) if (t.uid.equals(u.id)) score += TaskLifeHandlers.count(store, t, 3);
            } else {
                for (Take k : store.takes) if (k.uid.equals(u.id) && k.state == 3) score++;
            }
            if (score > 0) scored.add(new Object[]{u, score});
        }
        scored.sort((a, b) -> Integer.compare((Integer) b[1], (Integer) a[1]));
        List<Object> top = new ArrayList<>();
        List<Object> list = new ArrayList<>();
        List<String> prizes = store.rankingPrizes.getOrDefault(type, List.of());
        for (Object[] s : scored) {
            int place = top.size() + list.size();
            User u = (User) s[0];
            Map<String, Object> row = map("id", u.id, "displayid", u.id, "headpic", u.headpic,
                    "username", u.username, "getnum", String.valueOf(s[1]), "getmoney", u.money,
                    "fdnum", String.valueOf(s[1]), "jiangjin", place < prizes.size() ? prizes.get(place) : "0");
            (top.size() < 3 ? top : list).add(row);
        }
        return Reply.ok(map("rankrule", store.setting("rankrule"), "top", top, "list", list));
    }

    /** shopid's open tasks, paged. */
    Reply taskShop(Req r) {
        String shopid = r.p("shopid");
        List<Task> open = new ArrayList<>();
        for (Task t : store.tasks) {
            if (t.uid.equals(shopid) && t.getnum < t.num) open.add(t);
        }
        open.sort(Comparator.comparingLong((Task t) -> t.addtime).reversed());
        List<Object> list = new ArrayList<>();
        for (Task t : page(open, r)) list.add(taskRow(t));
        return Reply.ok(map("renwu", list));
    }

    /**
     * rid: the task with the logged-in user's take state as jdstate ("0" not taken, "1" taken,
     * "2" submitted, "3" passed, "4" refused) and the take itself as jiedan.
     */
    Reply taskDetail(Req r) {
        Task t = task(r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        User u = store.userByToken(r.p("token"));
        Take take = u == null ? null : take(t.id, u.id);
        if (u != null) u.lastTask = t.id;
        if (u == null || !u.id.equals(t.uid)) t.browsenum++;
        Map<String, Object> data = taskRow(t);
        User owner = store.users.get(t.uid);
        data.put("username", owner == null ? "" : owner.username);
        data.put("num", String.valueOf(t.num));
        data.put("state", String.valueOf(t.state));
        data.put("type", t.type);
        data.put("repeatnum", t.repeatnum);
        data.put("shebei", t.shebei);
        data.put("shuoming", t.shuoming);
        data.put("jiedantime", t.jiedan);
        data.put("shenhe", t.shenhe);
        data.put("shtime", t.shenhe);   // the edit form's review hours
        data.put("buzhou", Http.GSON.fromJson(t.buzhou, List.class));
        data.put("jdstate", take == null ? "0" : String.valueOf(take.state));
        data.put("submitquality", store.intSetting("submitquality"));
        data.put("isdisplayreport", store.intSetting("isdisplayreport"));
        data.put("taskdisplayreason", store.setting("taskdisplayreason").isEmpty() ? List.of() : store.setting("taskdisplayreason").split(","));
        data.put("taskreasonpiclimit", store.intSetting("taskreasonpiclimit"));
        data.put("detailquality", store.intSetting("detailquality"));   // 1: 换一个 (task/qualitytask) before signing up
        if (!store.setting("risktitle").isEmpty()) data.putAll(map("risktitle", store.setting("risktitle"), "riskcontent", store.setting("riskcontent")));
        if (take != null) {
            data.put("jiedan", map("id", take.id, "fid", take.uid, "addtime", date(take.addtime),
                    "detail", take.detail, "price", t.price, "state", String.valueOf(take.state),
                    "content", take.content, "source", "1",
                    "jdgqtime", String.valueOf(take.addtime / 1000 + Long.parseLong(t.jiedan) * 3600),
                    "shlasttime", take.yztime == 0 ? null : String.valueOf(take.yztime / 1000 + Long.parseLong(t.shenhe) * 3600)));
        }
        return Reply.ok(data);
    }

    /**
     * rid, state "1": take a place (one take per user, not on a full task nor one's own).
     * state "2": submit the taken task's proof (detail); a refused one may be submitted again.
     * state "3": change the proof while it waits for review. data is the take's id.
     */
    Reply takeTask(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Task t = task(r.p("rid"));
        if (t == null) return Reply.fail(1, "任务不存在");
        Take take = take(t.id, u.id);
        if ("1".equals(r.p("state"))) {
            if (t.uid.equals(u.id)) return Reply.fail(1, "不能领取自己发布的任务");
            if (take != null) return Reply.fail(1, "您已报名该任务");
            if (t.getnum >= t.num) return Reply.fail(1, "任务名额已满");
            if (t.state != 1) return Reply.fail(1, "任务已暂停接单");
            take = new Take();
            take.id = store.newId();
            take.rid = t.id;
            take.uid = u.id;
            take.state = 1;
            take.addtime = System.currentTimeMillis();
            store.takes.add(take);
            t.getnum++;
            return Reply.ok("报名成功", take.id);
        }
        if ("2".equals(r.p("state"))) {
            if (take == null || (take.state != 1 && take.state != 4)) return Reply.fail(1, "当前状态不能提交");
            take.state = 2;
            take.detail = r.p("detail");
            take.yztime = System.currentTimeMillis();
            return Reply.ok("提交成功，请等待审核", take.id);
        }
        if ("3".equals(r.p("state"))) {
            if (take == null || take.state != 2) return Reply.fail(1, "当前状态不能修改");
            take.detail = r.p("detail");
            return Reply.ok("修改成功，请等待审核", take.id);
        }
        return Reply.fail(1, "参数错误");
    }

    private Map<String, Object> taskRow(Task t) {
        return taskRow(store, t, "addtime", date(t.addtime * 1000), "source", "1");
    }

    /** A task as the task lists read it, then the list's own extra keys and values. */
    static Map<String, Object> taskRow(Store store, Task t, Object... extra) {
        User owner = store.users.get(t.uid);
        Category c = store.category(t.classid);
        Map<String, Object> row = map(
                "id", t.id, "uid", t.uid, "classid", t.classid,
                "classname", c == null ? "" : c.name,
                "title", t.title, "xiangmu", t.xiangmu, "price", t.price,
                "getnum", String.valueOf(TaskLifeHandlers.count(store, t, 3)), "lastnum", String.valueOf(t.num - t.getnum),
                "headpic", owner == null ? "" : owner.headpic,
                "level", owner == null ? "0" : owner.level,
                "baozheng", owner != null && owner.isBaozheng == 1 ? "1" : "0",
                "zhiding", t.zhiding ? "1" : "0", "tuijian", t.tuijian ? "1" : "0");
        row.putAll(map(extra));
        return row;
    }

    private boolean follows(String uid, String fid) {
        for (Follow f : store.follows) if (f.uid.equals(uid) && f.fid.equals(fid)) return true;
        return false;
    }

    private Task task(String id) {
        for (Task t : store.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private Take take(String rid, String uid) {
        for (Take k : store.takes) if (k.rid.equals(rid) && k.uid.equals(uid) && !k.cleared) return k;
        return null;
    }

    private static List<Follow> newestFirst(List<Follow> follows) {
        List<Follow> sorted = new ArrayList<>(follows);
        sorted.sort(Comparator.comparingLong((Follow f) -> f.addtime).reversed());
        return sorted;
    }
}
