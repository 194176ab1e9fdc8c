// Stand-in of the backend server for running here: the chat between a task's publisher and the
// user who took it, with red packets (ChatActivity, ChatMemberActivity, GiveRedPacketActivity,
// MyMessageListActivity), and the message lists (MessageListActivity, MessageDetailActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.ChatMsg;
import standin.server.Store.Message;
import standin.server.Store.Take;
import standin.server.Store.Task;
import standin.server.Store.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;
import static standin.server.MoneyHandlers.amount;
import static standin.server.MoneyHandlers.date;
import static standin.server.MoneyHandlers.page;

class ChatHandlers {

    private final Store store;
    private final MoneyHandlers money;
    private final ReportHandlers reports;

    ChatHandlers(Store store, MoneyHandlers money, ReportHandlers reports) {
        this.store = store;
        this.money = money;
        this.reports = reports;
    }

    void addRoutes(Http http) {
        http.add("app/getchatgroup", this::chatGroups);
        http.add("app/getchatmsg", this::chatMessages);
        http.add("app/sendchatmsg", this::sendChatMessage);
        http.add("message/cleanmsgstate", this::markChatsRead);
        http.add("app/xiaoxi", this::messages);
        http.add("app/notice", this::messages);
        http.add("app/xxdetail", this::messageDetail);
        http.add("app/sendmessagereceipt", this::messagesRead);
    }

    // ---- chat ----

    /**
     * type "0": the consulting chats (one per take) the user is in, newest message first; type "1"
     * the chats of the user's reports, "2" of reports against the user (ReportHandlers), newest
     * report first. Optionally of task fid, paged.
     */
    Reply chatGroups(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Object> list = new ArrayList<>();
        if ("0".equals(r.p("type"))) {
            List<String> jids = new ArrayList<>();
            for (int i = store.chatMsgs.size() - 1; i >= 0; i--) {
                ChatMsg m = store.chatMsgs.get(i);
                if (jids.contains(m.jid) || !"0".equals(m.type)) continue;
                Take take = take(m.jid);
                if (take == null || !isParty(store, take, u.id)) continue;
                if (!r.p("fid").isEmpty() && !r.p("fid").equals(take.rid)) continue;
                jids.add(m.jid);
            }
            for (String jid : page(jids, r)) {
                Take take = take(jid);
                list.add(group(take, "0", store.users.get(take.uid), store.users.get(task(take.rid).uid), u, "", 0));
            }
        } else if ("1".equals(r.p("type")) || "2".equals(r.p("type"))) {
            List<ReportHandlers.Report> mine = new ArrayList<>();
            for (ReportHandlers.Report x : reports.of(u.id, "1".equals(r.p("type")))) {
                if (r.p("fid").isEmpty() || r.p("fid").equals(x.fid)) mine.add(x);
            }
            for (ReportHandlers.Report x : page(mine, r)) {
                list.add(group(take(x.jid), "1", store.users.get(x.uid), store.users.get(x.buid), u, x.text, x.addtime));
            }
        }
        return Reply.ok(list);
    }

    /**
     * A row of the chat list: the chat of that type about the take between user and buser (the
     * taker and the publisher, or the reporter and the reported), its last message (else text at
     * time) and whether u has unread messages in it.
     */
    private Map<String, Object> group(Take take, String type, User user, User buser, User u, String text, long time) {
        ChatMsg last = null;
        boolean unread = false;
        for (ChatMsg m : store.chatMsgs) {
            if (!m.jid.equals(take.id) || !type.equals(m.type)) continue;
            last = m;
            if (!m.uid.equals(u.id) && !m.readBy.contains(u.id)) unread = true;
        }
        return map("id", take.id, "uid", user.id, "fid", take.rid, "jid", take.id,
                "username", user.username, "headpic", user.headpic, "displayid", user.id,
                "busername", buser.username, "bheadpic", buser.headpic, "bdisplayid", buser.id,
                "lastmsg", last == null ? text : last.isredpack != 0 ? "[红包]" : !last.image.isEmpty() ? "[图片]" : last.text,
                "lasttime", date(last == null ? time : last.addtime), "statename", "", "hasnewmsg", unread);
    }

    /**
     * jid (the take), fid (its task), type "0", pageindex, pagesize: the chat's parties and its
     * messages, newest first; those the user had not read show msgstate 1 and are now read.
     * buid is the other party (the one a message or red packet goes to).
     */
    Reply chatMessages(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Take take = take(r.p("jid"));
        if (take == null || !take.rid.equals(r.p("fid"))) return Reply.fail(1, "没有业务往来，请先报名！");
        if (!isParty(store, take, u.id)) return Reply.fail(1, "无权查看该聊天");
        List<ChatMsg> all = messagesOf(take, r.p("type"), null);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ChatMsg m : page(all, r)) rows.add(row(m, u));
        for (ChatMsg m : all) m.readBy.add(u.id);
        Map<String, Object> data = chatData(take, u, r.p("type"));
        data.put("msg", rows);
        return Reply.ok(data);
    }

    /**
     * jid, fid, type, buid (the other party), lastmsgid, and text, image, or sendredpack "1" with
     * money, moneytype ("0" reward balance, "1" income balance) and text as the remark: adds the
     * message and answers the messages after lastmsgid, newest first. A red packet moves the money
     * (and the fee over the free quota) from the sender's balance to the other's income balance.
     */
    Reply sendChatMessage(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        Take take = take(r.p("jid"));
        if (take == null || !take.rid.equals(r.p("fid"))) return Reply.fail(1, "没有业务往来，请先报名！");
        if (!isParty(store, take, u.id)) return Reply.fail(1, "无权发送消息");
        User other = store.users.get(otherParty(take, u.id));
        ChatMsg m = new ChatMsg();
        m.jid = take.id;
        m.type = chatType(r.p("type"));
        m.uid = u.id;
        if ("1".equals(r.p("sendredpack"))) {
            BigDecimal amount = amount(r.p("money"));
            if (amount == null) return Reply.fail(1, "红包金额不能为0！");
            amount = amount.setScale(2, RoundingMode.HALF_UP);
            if (amount.compareTo(new BigDecimal(setting("redpack_min", "1"))) < 0) {
                return Reply.fail(1, "红包金额不能小于" + setting("redpack_min", "1") + "元！");
            }
            if (amount.compareTo(new BigDecimal(setting("redpack_max", "200"))) > 0) {
                return Reply.fail(1, "红包金额不能大于" + setting("redpack_max", "200") + "元！");
            }
            boolean fromReward = "0".equals(r.p("moneytype"));
            BigDecimal over = amount.subtract(new BigDecimal(setting("redpack_quota", "0"))).max(BigDecimal.ZERO);
            BigDecimal fee = over.multiply(new BigDecimal(fromReward ? setting("redpack_rate", "0") : setting("redpack_moneyrate", "0")))
                    .setScale(2, RoundingMode.HALF_UP);
            BigDecimal cost = amount.add(fee);
            String balance = fromReward ? u.xsmoney : u.money;
            if (cost.compareTo(new BigDecimal(balance)) > 0) return Reply.fail(1, (fromReward ? "悬赏" : "收入") + "余额不足");
            String left = new BigDecimal(balance).subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString();
            if (fromReward) u.xsmoney = left;
            else u.money = left;
            money.bill(u, fromReward ? "xsmoney" : "money", false, cost.toPlainString(), "打赏红包给" + other.username, false, "");
            other.money = MoneyHandlers.add(other.money, amount.toPlainString());
            money.bill(other, "money", true, amount.toPlainString(), "收到" + u.username + "的红包", false, "");
            m.isredpack = 1;
            m.text = Http.GSON.toJson(map("money", amount.toPlainString(), "fee", fee.toPlainString(),
                    "remarks", r.p("text"), "type", "3", "moneytype", fromReward ? "0" : "1"));
        } else if (!r.p("image").isEmpty()) {
            m.image = r.p("image");
        } else if (!r.p("text").isEmpty()) {
            m.text = r.p("text");
        } else {
            return Reply.fail(1, "请输入文字消息");
        }
        m.id = store.newId();
        m.addtime = System.currentTimeMillis();
        m.readBy.add(u.id);
        store.chatMsgs.add(m);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (ChatMsg each : messagesOf(take, m.type, r.p("lastmsgid"))) rows.add(row(each, u));
        Map<String, Object> data = chatData(take, u, m.type);
        data.put("msg", rows);
        return Reply.ok(m.isredpack != 0 ? "红包已发送" : "发送成功", data);
    }

    /** type "0": every consulting chat message to the user is marked read. */
    Reply markChatsRead(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (ChatMsg m : store.chatMsgs) {
            Take take = take(m.jid);
            if (m.type.equals(r.p("type")) && take != null && isParty(store, take, u.id)) m.readBy.add(u.id);
        }
        return Reply.ok("已全部标记为已读", null);
    }

    /** The chat's parties and its settings, as getchatmsg and sendchatmsg answer them. */
    private Map<String, Object> chatData(Take take, User u, String type) {
        Task task = task(take.rid);
        User taker = store.users.get(take.uid);
        User owner = store.users.get(task.uid);
        List<Object> members = new ArrayList<>();
        members.add(map("id", owner.id, "username", owner.username, "headpic", owner.headpic, "displayid", owner.id, "aliasname", "悬赏主"));
        members.add(map("id", taker.id, "username", taker.username, "headpic", taker.headpic, "displayid", taker.id, "aliasname", "接单人"));
        return map(
                "uid", taker.id, "buid", otherParty(take, u.id), "fuid", owner.id, "juid", taker.id,
                "jdstate", String.valueOf(take.state), "jddetail", take.detail,
                "state", "0", "source", "1", "addtime", date(take.addtime),
                "pagereadtime", date(System.currentTimeMillis()), "tips", store.setting("chattips"),
                "protectionrules", store.setting("protectionrules"), "isvideo", store.intSetting("isvideo"),
                "videolength", store.intSetting("videolength"), "videosize", store.intSetting("videosize"),
                "issendredpack", MoneyHandlers.number(setting("redpack_open", "1"), 1),
                "redpackrate", setting("redpack_rate", "0"),
                "moneyredpackrate", setting("redpack_moneyrate", "0"),
                "maxredpack", setting("redpack_max", "200"),
                "minredpack", setting("redpack_min", "1"),
                "redpackquota", setting("redpack_quota", "0"),
                "iswebview", store.intSetting("chat_iswebview"), "chatouthref", store.setting("chat_chatouthref"), "autokeywordstate", 0,
                "member", members);
    }

    private Map<String, Object> row(ChatMsg m, User reader) {
        User sender = store.users.get(m.uid);
        Take take = take(m.jid);
        return map("id", m.id, "uid", m.uid,
                "headpic", sender == null ? "" : sender.headpic,
                "aliasname", take != null && take.uid.equals(m.uid) ? "接单人" : "悬赏主",
                "text", m.text, "image", m.image, "videohref", UploadHandlers.videoHref(m.image), "addtime", date(m.addtime),
                "isredpack", m.isredpack, "msgstate", m.readBy.contains(reader.id) ? 0 : 1);
    }

    /** The chat's messages of that type, newest first; after lastmsgid only, when it is given. */
    private List<ChatMsg> messagesOf(Take take, String type, String lastmsgid) {
        long after = MoneyHandlers.number(lastmsgid == null ? "" : lastmsgid, 0);
        List<ChatMsg> list = new ArrayList<>();
        for (int i = store.chatMsgs.size() - 1; i >= 0; i--) {
            ChatMsg m = store.chatMsgs.get(i);
            if (m.jid.equals(take.id) && m.type.equals(chatType(type)) && Long.parseLong(m.id) > after) list.add(m);
        }
        return list;
    }

    /**
     * The type a message is kept under: "0" consulting (also when none is given), "1" a report's
     * chat, which its two sides open with "1" (the reporter) and "2" (the reported).
     */
    private static String chatType(String type) {
        return type.isEmpty() ? "0" : "2".equals(type) ? "1" : type;
    }

    /** Whether uid took the task or published it. */
    static boolean isParty(Store store, Take take, String uid) {
        if (take.uid.equals(uid)) return true;
        for (Task t : store.tasks) if (t.id.equals(take.rid)) return t.uid.equals(uid);
        return false;
    }

    /** The consulting chat messages to uid that uid has not read (hasnewmsg's chat count). */
    static int unreadChats(Store store, String uid) {
        int n = 0;
        for (ChatMsg m : store.chatMsgs) {
            if (!"0".equals(m.type) || m.uid.equals(uid) || m.readBy.contains(uid)) continue;
            for (Take k : store.takes) {
                if (k.id.equals(m.jid) && isParty(store, k, uid)) n++;
            }
        }
        return n;
    }

    private String otherParty(Take take, String uid) {
        return take.uid.equals(uid) ? task(take.rid).uid : take.uid;
    }

    private Take take(String id) {
        for (Take k : store.takes) if (k.id.equals(id)) return k;
        return null;
    }

    private Task task(String id) {
        for (Task t : store.tasks) if (t.id.equals(id)) return t;
        return null;
    }

    private String setting(String key, String fallback) {
        String v = store.setting(key);
        return v.isEmpty() ? fallback : v;
    }

    // ---- messages ----

    /**
     * xiaoxi: the user's own messages; notice: the system notices. Paged, newest first; isnew 1
     * for those the user has not read; action_type and action_info the job or page one links to.
     * readtime is when this list was fetched.
     */
    Reply messages(Req r) {
        User u = store.userByToken(r.p("token"));
        boolean notices = "app/notice".equals(r.key);
        if (u == null && !notices) return Reply.notLoggedIn(r);
        List<Object> list = new ArrayList<>();
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (notices ? m.toUid != null : u == null || !u.id.equals(m.toUid)) continue;
            list.add(map("id", m.id, "title", m.title, "msg", m.content, "type", notices ? "notice" : "all",
                    "addtime", date(m.addtime), "isnew", u != null && m.readBy.contains(u.id) ? 0 : 1,
                    "action_type", m.actionType, "action_info", m.actionInfo));
        }
        return Reply.ok(map("readtime", date(System.currentTimeMillis()), "xiaoxi", page(list, r)));
    }

    /** id: one message (the user's own or a notice), now read by the user. */
    Reply messageDetail(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        for (Message m : store.messages) {
            if (m.id.equals(r.p("id")) && (m.toUid == null || m.toUid.equals(u.id))) {
                m.readBy.add(u.id);
                return Reply.ok(map("id", m.id, "title", m.title, "content", m.content, "addtime", date(m.addtime)));
            }
        }
        return Reply.fail(1, "消息不存在");
    }

    /**
     * msgname: the list the user has seen (the notice_msgname or xiaoxi_msgname setting); all of
     * its messages are now read by the user.
     */
    Reply messagesRead(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        boolean notices = r.p("msgname").equals(store.setting("notice_msgname"));
        if (!notices && !r.p("msgname").equals(store.setting("xiaoxi_msgname"))) return Reply.fail(1, "参数错误");
        for (Message m : store.messages) {
            if (notices ? m.toUid == null : u.id.equals(m.toUid)) m.readBy.add(u.id);
        }
        return Reply.ok("ok", null);
    }
}
