// Stand-in of the backend server for running here: another user's profile (UserDetailActivity):
// the profile, follow and unfollow, block and unblock.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Block;
import standin.server.Store.Follow;
import standin.server.Store.Task;
import standin.server.Store.Take;
import standin.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.server.Http.map;
import static standin.server.JobHandlers.number;

class ProfileHandlers {

    private final Store store;
    private final ReportHandlers reports;

    ProfileHandlers(Store store, ReportHandlers reports) {
        this.store = store;
        this.reports = reports;
    }

    void addRoutes(Http http) {
        http.add("app/userguanzhu", this::profile);
        http.add("app/gzuser", this::follow);
        http.add("app/qxgzuser", this::unfollow);
        http.add("user/blockuser", this::block);
        http.add("app/punish", this::punished);
    }

    /**
     * token (optional), fuid: fuid's public profile; tousu and shensu count the reports against fuid
     * and by fuid (not withdrawn), the credit as fuid's userinfo gives it; guanzhu and isblock say
     * what the viewer did.
     */
    Reply profile(Req r) {
        User f = store.users.get(r.p("fuid"));
        if (f == null) return Reply.fail(1, "用户不存在");
        User me = store.userByToken(r.p("token"));
        int published = 0;
        int taken = 0;
        for (Task t : store.tasks) {
            if (t.uid.equals(f.id)) {
                published++;
                taken += TaskLifeHandlers.count(store, t, 3);
            }
        }
        int takes = 0;
        for (Take t : store.takes) {
            if (t.uid.equals(f.id)) takes++;
        }
        return Reply.ok(map(
                "username", f.username,
                "headpic", f.headpic,
                "displayid", f.id,
                "level", f.level,
                "hyendtime", f.hyendtime,
                "is_baozheng", f.isBaozheng,
                "baozheng", f.baozheng,
                "fabu", String.valueOf(published),
                "getnum", String.valueOf(taken),
                "tousu", String.valueOf(reports.of(f.id, false).size()),
                "shensu", String.valueOf(reports.of(f.id, true).size()),
                "jiedan", String.valueOf(takes),
                "creditscore", String.valueOf(f.score),
                "creditscorelevel", store.creditLevel(f.score),
                "guanzhu", me != null && follow(me.id, f.id) != null ? "1" : "0",
                "isblock", me != null && block(me.id, f.id) != null ? 1 : 0));
    }

    /** token, fuid. */
    Reply follow(Req r) {
        User me = store.userByToken(r.p("token"));
        if (me == null) return Reply.notLoggedIn(r);
        if (store.users.get(r.p("fuid")) == null) return Reply.fail(1, "用户不存在");
        if (me.id.equals(r.p("fuid"))) return Reply.fail(1, "不能关注自己");
        if (follow(me.id, r.p("fuid")) != null) return Reply.fail(1, "已关注");
        Follow f = new Follow();
        f.uid = me.id;
        f.fid = r.p("fuid");
        f.addtime = System.currentTimeMillis();
        store.follows.add(f);
        return Reply.ok("关注成功", null);
    }

    /** token, fuid. */
    Reply unfollow(Req r) {
        User me = store.userByToken(r.p("token"));
        if (me == null) return Reply.notLoggedIn(r);
        Follow f = follow(me.id, r.p("fuid"));
        if (f == null) return Reply.fail(1, "未关注");
        store.follows.remove(f);
        return Reply.ok("取消关注成功", null);
    }

    /** token, fuid, type "1" block or "2" unblock. */
    Reply block(Req r) {
        User me = store.userByToken(r.p("token"));
        if (me == null) return Reply.notLoggedIn(r);
        if (store.users.get(r.p("fuid")) == null) return Reply.fail(1, "用户不存在");
        Block b = block(me.id, r.p("fuid"));
        if ("1".equals(r.p("type"))) {
            if (me.id.equals(r.p("fuid"))) return Reply.fail(1, "不能屏蔽自己");
            if (b != null) return Reply.fail(1, "已屏蔽");
            b = new Block();
            b.uid = me.id;
            b.fid = r.p("fuid");
            b.addtime = System.currentTimeMillis();
            store.blocks.add(b);
            return Reply.ok("屏蔽成功", null);
        }
        if (!"2".equals(r.p("type"))) return Reply.fail(1, "参数错误");
        if (b == null) return Reply.fail(1, "未屏蔽");
        store.blocks.remove(b);
        return Reply.ok("取消屏蔽成功", null);
    }

    /** The platform's blacklist: punished users, newest first, paged. */
    Reply punished(Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = store.punishments.size() - 1; i >= 0; i--) {
            String[] p = store.punishments.get(i);
            User u = store.users.get(p[0]);
            rows.add(map("headpic", u == null ? "" : u.headpic, "username", u == null ? "" : u.username,
                    "displayid", p[0], "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                            .format(new Date(Long.parseLong(p[4]))),
                    "type", p[1], "punishrule", p[2], "punishday", p[3]));
        }
        int size = number(r.p("pagesize"), 10);
        int from = Math.min(number(r.p("pageindex"), 0) * size, rows.size());
        return Reply.ok(map("punish", new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())))));
    }

    private Follow follow(String uid, String fid) {
        for (Follow f : store.follows) {
            if (f.uid.equals(uid) && f.fid.equals(fid)) return f;
        }
        return null;
    }

    private Block block(String uid, String fid) {
        for (Block b : store.blocks) {
            if (b.uid.equals(uid) && b.fid.equals(fid)) return b;
        }
        return null;
    }
}
