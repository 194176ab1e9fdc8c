// Stand-in of the backend server for running here: reports (safeguard claims) between a task's
// publisher and the user who took it (ReportActivity, SafeguardListActivity, the report chat's
// cancel in ChatActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Category;
import standin.server.Store.ChatMsg;
import standin.server.Store.Take;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static standin.server.Http.map;
import static standin.server.JobHandlers.number;

class ReportHandlers {

    /** uid reported buid over take jid of task fid: state "1" open, "2" handled, "3" cancelled. */
    static class Report {
        String id;
        String uid;
        String buid;
        String fid;
        String jid;
        String jbtype;
        String text;
        String image;
        String state = "1";
        String opinion = "";    // the operator's handling opinion
        long addtime;
    }

    private final Store store;
    final List<Report> reports = new ArrayList<>();

    ReportHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/getjubao", this::report);
        http.add("app/weiquan", this::claims);
        http.add("app/jubaocancel", this::cancel);
        http.add("app/chuliyijian", this::opinion);
    }

    /** token, buid, fid (task), jid (take), text (10 characters or more), image, jbtype. */
    Reply report(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("text").length() < 10) return Reply.fail(1, "举报内容不少于10个字");
        Take take = take(r.p("jid"));
        Task task = take == null ? null : task(take.rid);
        if (task == null || !task.id.equals(r.p("fid"))) return Reply.fail(1, "没有业务往来，不能举报");
        boolean parties = u.id.equals(task.uid) ? r.p("buid").equals(take.uid)
                : u.id.equals(take.uid) && r.p("buid").equals(task.uid);
        if (!parties) return Reply.fail(1, "没有业务往来，不能举报");
        return file(u.id, r.p("buid"), task, take, r.p("jbtype"), r.p("text"), r.p("image"));
    }

    /** uid's report of buid over take of task, unless uid has one open on that take. */
    Reply file(String uid, String buid, Task task, Take take, String jbtype, String text, String image) {
        if (open(uid, take.id)) return Reply.fail(1, "您已举报，请等待处理");
        Report x = new Report();
        x.id = store.newId();
        x.uid = uid;
        x.buid = buid;
        x.fid = task.id;
        x.jid = take.id;
        x.jbtype = jbtype;
        x.text = text;
        x.image = image;
        x.addtime = System.currentTimeMillis();
        reports.add(x);
        return Reply.ok("举报成功，请等待客服处理", null);
    }

    /** True when uid has an open report over take jid. */
    boolean open(String uid, String jid) {
        for (Report x : reports) {
            if (x.uid.equals(uid) && x.jid.equals(jid) && "1".equals(x.state)) return true;
        }
        return false;
    }

    /** token, type "1" the user's reports or "2" reports against the user, paged; newest first. */
    Reply claims(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        boolean mine = !"2".equals(r.p("type"));
        List<Object> rows = new ArrayList<>();
        for (Report x : of(u.id, mine)) {
            Task task = task(x.fid);
            User other = store.users.get(mine ? x.buid : x.uid);
            Category c = task == null ? null : store.category(task.classid == null ? "" : task.classid);
            rows.add(map("jid", x.jid, "fid", x.fid,
                    "title", task == null ? "" : task.title,
                    "headpic", other == null ? "" : other.headpic,
                    "classname", c == null ? "" : c.name,
                    "xiangmu", task == null || task.xiangmu == null ? "" : task.xiangmu,
                    "price", task == null ? "" : task.price,
                    "state", x.state,
                    "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(x.addtime))));
        }
        int size = number(r.p("pagesize"), 10);
        int from = Math.min(number(r.p("pageindex"), 0) * size, rows.size());
        return Reply.ok(new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size()))));
    }

    /** uid's reports not withdrawn, newest first: made by uid (mine) or against uid. */
    List<Report> of(String uid, boolean mine) {
        List<Report> list = new ArrayList<>();
        for (int i = reports.size() - 1; i >= 0; i--) {
            Report x = reports.get(i);
            if (!"3".equals(x.state) && (mine ? x.uid : x.buid).equals(uid)) list.add(x);
        }
        return list;
    }

    /** The messages in the chats of uid's reports (made, or against uid) that uid has not read (hasnewmsg). */
    int unread(String uid, boolean mine) {
        int n = 0;
        for (Report x : of(uid, mine)) {
            for (ChatMsg m : store.chatMsgs) {
                if (m.jid.equals(x.jid) && "1".equals(m.type) && !m.uid.equals(uid) && !m.readBy.contains(uid)) n++;
            }
        }
        return n;
    }

    /** token, jid, fid, type: the user withdraws an open report; answers the chat's (empty) new messages. */
    Reply cancel(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (Report x : reports) {
            if (x.uid.equals(u.id) && x.jid.equals(r.p("jid")) && "1".equals(x.state)) {
                x.state = "3";
                return Reply.ok("已撤销举报", map("msg", new ArrayList<>()));
            }
        }
        return Reply.fail(1, "没有可撤销的举报");
    }

    /** token, jid: the user's report on that take (made or received): its text, first picture, opinion. */
    Reply opinion(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (int i = reports.size() - 1; i >= 0; i--) {
            Report x = reports.get(i);
            if (!x.jid.equals(r.p("jid")) || !(x.uid.equals(u.id) || x.buid.equals(u.id))) continue;
            String pic = "";
            if (x.image.startsWith("[")) {
                com.google.gson.JsonArray pics = com.google.gson.JsonParser.parseString(x.image).getAsJsonArray();
                if (pics.size() > 0) pic = pics.get(0).getAsJsonObject().get("pic").getAsString();
            }
            return Reply.ok(map("pic", map("pic", pic), "yijian", x.opinion, "miaoshu", x.text,
                    "addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(x.addtime))));
        }
        return Reply.fail(1, "举报不存在");
    }

    /**
     * The report chat (ChatActivity with type "1" or "2"): ChatHandlers' answer for that take, with
     * the reporter as the chat's uid and state "0" while the report is open (the reporter may cancel).
     */
    Reply reportChat(Req r, ChatHandlers chat) {
        Reply answer = chat.chatMessages(r);
        User u = store.userByToken(r.p("token"));
        Report report = null;
        for (Report x : reports) {
            if (u != null && x.jid.equals(r.p("jid")) && (x.uid.equals(u.id) || x.buid.equals(u.id))) report = x;
        }
        com.google.gson.JsonObject json = com.google.gson.JsonParser.parseString(
                new String(answer.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        if (report == null || json.get("code").getAsInt() != 0) return answer;
        com.google.gson.JsonObject data = json.getAsJsonObject("data");
        data.addProperty("uid", report.uid);
        data.addProperty("state", "1".equals(report.state) ? "0" : "1");
        return Reply.json(json);
    }

    private Task task(String id) {
        for (Task t : store.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private Take take(String id) {
        for (Take k : store.takes) if (k.id.equals(id)) return k;
        return null;
    }
}
