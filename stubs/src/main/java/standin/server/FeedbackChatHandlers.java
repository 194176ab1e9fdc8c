// Stand-in of the backend server for running here: the chat with customer service
// (FeedbackChatActivity, ProblemFeedbackActivity), which goes through the chat paths with type
// "3", jid and fid "0"; a report's chat (types "1", "2") is ChatHandlers' with the report's
// state (ReportHandlers); every other chat is ChatHandlers' (handed on to it).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.FeedbackMsg;
import standin.server.Store.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static standin.server.Http.map;
import static standin.server.JobHandlers.number;

class FeedbackChatHandlers {

    private final Store store;
    private final ChatHandlers chat;
    private final ReportHandlers reports;

    FeedbackChatHandlers(Store store, ChatHandlers chat, ReportHandlers reports) {
        this.store = store;
        this.chat = chat;
        this.reports = reports;
    }

    /** Registered after ChatHandlers: takes over its two chat paths for type "3". */
    void addRoutes(Http http) {
        http.add("app/getchatmsg", r -> "3".equals(r.p("type")) ? messages(r)
                : "1".equals(r.p("type")) || "2".equals(r.p("type")) ? reports.reportChat(r, chat) : chat.chatMessages(r));
        http.add("app/sendchatmsg", r -> "3".equals(r.p("type")) ? send(r) : chat.sendChatMessage(r));
    }

    /** token, pageindex, pagesize: the user's chat with customer service, newest first. */
    Reply messages(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<FeedbackMsg> all = newestFirst(u.id, 0);
        for (FeedbackMsg m : all) m.read = true;
        int size = number(r.p("pagesize"), 10);
        int from = Math.min(number(r.p("pageindex"), 0) * size, all.size());
        return Reply.ok(data(u, all.subList(from, Math.min(from + size, all.size())), 0));
    }

    /**
     * token, text or image, lastmsgid: adds the user's line (ProblemFeedbackActivity's with its
     * reason before the text, and a line for each of its pics); a text holding one of the operator's
     * keywords (Store.addKeywordReply) gets its reply at once, with autokeywordstate 1. Answers the
     * lines after lastmsgid.
     */
    Reply send(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("text").isEmpty() && r.p("image").isEmpty()) return Reply.fail(1, "请输入内容");
        store.addFeedbackMsg(u.id, false, (r.p("reason").isEmpty() ? "" : r.p("reason") + "：") + r.p("text"), r.p("image"));
        if (r.p("pics").startsWith("[")) {
            for (com.google.gson.JsonElement p : com.google.gson.JsonParser.parseString(r.p("pics")).getAsJsonArray()) {
                store.addFeedbackMsg(u.id, false, "", p.getAsJsonObject().get("pic").getAsString());
            }
        }
        String reply = null;
        for (Map.Entry<String, String> k : store.keywordReplies.entrySet()) {
            if (reply == null && r.p("text").contains(k.getKey())) reply = k.getValue();
        }
        if (reply != null) store.replyFeedback(u.id, reply);
        return Reply.ok("发送成功", data(u, newestFirst(u.id, number(r.p("lastmsgid"), 0)), reply == null ? 0 : 1));
    }

    private List<FeedbackMsg> newestFirst(String uid, long after) {
        List<FeedbackMsg> list = new ArrayList<>();
        for (int i = store.feedbackMsgs.size() - 1; i >= 0; i--) {
            FeedbackMsg m = store.feedbackMsgs.get(i);
            if (m.uid.equals(uid) && Long.parseLong(m.id) > after) list.add(m);
        }
        return list;
    }

    /** The chat's lines and settings; its customer-service link (人工客服) is the operator's (settings chat_chatouthref, chat_iswebview), none until set. */
    private Map<String, Object> data(User u, List<FeedbackMsg> msgs, int autokeywordstate) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<Object> rows = new ArrayList<>();
        for (FeedbackMsg m : msgs) {
            rows.add(map("id", m.id, "uid", m.fromService ? "0" : m.uid,
                    "headpic", m.fromService ? "" : u.headpic,
                    "aliasname", m.fromService ? "客服" : u.username,
                    "text", m.text, "image", m.image, "videohref", UploadHandlers.videoHref(m.image),
                    "addtime", f.format(new Date(m.addtime)), "isredpack", 0, "msgstate", 0));
        }
        return map("uid", u.id, "buid", "0", "state", "0", "source", "1",
                "pagereadtime", f.format(new Date()), "tips", store.setting("chattips"),
                "protectionrules", store.setting("protectionrules"), "isvideo", store.intSetting("isvideo"),
                "videolength", store.intSetting("videolength"), "videosize", store.intSetting("videosize"),
                "iswebview", store.intSetting("chat_iswebview"), "chatouthref", store.setting("chat_chatouthref"),
                "autokeywordstate", autokeywordstate, "member", new ArrayList<>(), "msg", rows);
    }
}
