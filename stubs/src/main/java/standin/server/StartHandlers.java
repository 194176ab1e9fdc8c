// Stand-in of the backend server for running here: start-up and configuration paths answered
// from the server's settings (getpreferences, versioncontrol, the notice popup, customer service,
// the deposit note and the H5 article pages).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Message;

import java.util.ArrayList;

import static standin.server.Http.map;

class StartHandlers {

    private final Store store;

    StartHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/getpreferences", this::preferences);
        http.add("app/versioncontrol", this::versionControl);
        http.add("user/notice", this::noticePopup);
        http.add("app/kefu", this::customerService);
        http.add("app/baozhengsm", this::depositNote);
        http.add("index/getart", this::article);
    }

    /** The app's flags (ChannelBean of the main app and of the jobs module). */
    Reply preferences(Req r) {
        return Reply.ok(map(
                "limitchannel", store.setting("limitchannel"),
                "refer", store.setting("refer"),
                "indexquality", store.intSetting("indexquality"),
                "screenrecord", store.intSetting("screenrecord"),
                "location", store.setting("location"),
                "chattel", store.setting("chattel")));
    }

    /** version, platform: there is no newer build to offer. */
    Reply versionControl(Req r) {
        return Reply.ok(map("isupdate", 0));
    }

    /** The start-up notice popup: none is set. */
    Reply noticePopup(Req r) {
        return Reply.ok(map("display", 0));
    }

    /** Customer-service block of the Mine tab; no data hides it while the settings are empty. */
    Reply customerService(Req r) {
        if (store.setting("kefu_tel").isEmpty() && store.setting("kefu_worktime").isEmpty()) {
            return Reply.ok(null);
        }
        return Reply.ok(map(
                "worktime", store.setting("kefu_worktime"),
                "tel", store.setting("kefu_tel"),
                "banquan", store.setting("kefu_banquan"),
                "beiannumber", store.setting("kefu_beiannumber"),
                "qq", new ArrayList<>()));
    }

    /** The callers read only the code. */
    Reply depositNote(Req r) {
        return Reply.ok(null);
    }

    /**
     * GET page shown in the app's web view: atype=2&type=<id> is a system notice, otherwise type is
     * an article whose HTML is kept in the setting "article_<type>" (10 user agreement, 3 privacy
     * policy, 8 withdrawal rules); an unset article is an empty page.
     */
    Reply article(Req r) {
        String title = "";
        String body = store.setting("article_" + r.p("type"));
        if ("2".equals(r.p("atype"))) {
            body = "";
            for (Message m : store.messages) {
                if (m.toUid == null && m.id.equals(r.p("type"))) {
                    title = m.title;
                    body = "<h3>" + escape(m.title) + "</h3><p>" + escape(m.content) + "</p>";
                }
            }
        }
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + body + "</body></html>");
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
