// Stand-in of the backend server for running here: help and feedback (FAQListActivity,
// FeedBackActivity, FeedbackChatActivity, ProblemFeedbackActivity, OpinionActivity) and the files
// a web page in H5Activity offers for download.
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.map;

class HelpHandlers {

    private final Store store;
    /** Feedback the users sent: uid, title, content, telphone, pic (JSON {"pic": path}). */
    final List<Map<String, Object>> feedback = new ArrayList<>();

    HelpHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("download", this::download);
        http.add("app/problem", this::faq);
        http.add("app/yijian", this::sendFeedback);
    }

    /**
     * name: a file the operator put up for download, its content kept in the setting "download_<name>";
     * a file not put up is a 404.
     */
    Reply download(Req r) {
        String file = store.setting("download_" + r.p("name"));
        if (r.p("name").isEmpty() || file.isEmpty()) return Reply.notFound();
        return new Reply("application/vnd.android.package-archive", file.getBytes(StandardCharsets.UTF_8));
    }

    /** The FAQ, grouped: [{name, list: [{title, daan}]}]. */
    Reply faq(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (String[] f : store.faqs) {
            groups.computeIfAbsent(f[0], k -> new ArrayList<>()).add(map("title", f[1], "daan", f[2]));
        }
        List<Object> data = new ArrayList<>();
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            data.add(map("name", g.getKey(), "list", g.getValue()));
        }
        return Reply.ok(data);
    }

    /** token, title, content, telphone, pic: the user's feedback, kept for the operator. */
    Reply sendFeedback(Req r) {
        Store.User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("content").isEmpty()) return Reply.fail(1, "请留下您的宝贵意见！");
        feedback.add(map("id", store.newId(), "uid", u.id, "title", r.p("title"), "content", r.p("content"),
                "telphone", r.p("telphone"), "pic", r.p("pic"), "addtime", System.currentTimeMillis()));
        // The feedback opens the user's chat with customer service.
        String pic = "";
        if (r.p("pic").startsWith("{")) {
            com.google.gson.JsonElement p = com.google.gson.JsonParser.parseString(r.p("pic")).getAsJsonObject().get("pic");
            pic = p == null || p.isJsonNull() ? "" : p.getAsString();
        }
        store.addFeedbackMsg(u.id, false, (r.p("title").isEmpty() ? "" : r.p("title") + "：") + r.p("content"), pic);
        return Reply.ok("提交成功，感谢您的反馈", null);
    }
}
