// Stand-in of the backend server for running here: start-up and configuration paths answered
// from the server's settings (getpreferences, versioncontrol, the notice popup, customer service,
// the deposit note and the H5 article pages).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Message;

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

    /** version (the app's version code), platform: the operator's newest build when it is newer. */
    Reply versionControl(Req r) {
        int newest = store.intSetting("app_version_code");
        return Reply.ok(map(
                "isupdate", newest > JobHandlers.number(r.p("version"), newest) ? 1 : 0,
                "is_required", store.intSetting("app_required"),
                "app_version_code", newest,
                "app_version_name", store.setting("app_version_name"),
                "app_size", store.setting("app_size"),
                "detail", store.setting("app_detail"),
                "app_link", store.setting("app_link")));
    }

    /** The start-up notice popup: the operator's notice, shown while it has content. */
    Reply noticePopup(Req r) {
        return Reply.ok(map(
                "display", store.setting("popup_content").isEmpty() ? 0 : 1,
                "title", store.setting("popup_title"),
                "content", store.setting("popup_content")));
    }

    /** Customer-service block of the Mine tabs: the settings as they are, empty ones too, and the operator's QQ contacts. */
    Reply customerService(Req r) {
        return Reply.ok(map(
                "worktime", store.setting("kefu_worktime"),
                "tel", store.setting("kefu_tel"),
                "banquan", store.setting("kefu_banquan"),
                "beiannumber", store.setting("kefu_beiannumber"),
                "qq", store.kefuQq));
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
        return page(title, body);
    }

    /** A web view's page: the title (plain text) and the body's HTML. */
    static Reply page(String title, String body) {
        return Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title></head><body>" + body + "</body></html>");
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
