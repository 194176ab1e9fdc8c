// Stand-in of the backend server for running here: message counts and the discover/message tab
// (MainActivity, MineFragment, MessageFragment, MessageAuditFragment).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Message;
import standin.server.Store.User;

import java.util.ArrayList;
import java.util.List;

import static standin.server.Http.map;

class MessageHandlers {

    private final Store store;
    private final ReportHandlers reports;

    MessageHandlers(Store store, ReportHandlers reports) {
        this.store = store;
        this.reports = reports;
    }

    void addRoutes(Http http) {
        http.add("app/hasnewmsg", this::newMessageCounts);
        http.add("app/getadvs", this::discover);
    }

    /**
     * token: counts of what waits for the user: submissions to review on tasks they published,
     * their takes to submit or resubmit, unread chats (ChatHandlers), unread messages in the chats
     * of their reports and of reports against them (ReportHandlers), unread customer-service
     * replies. requestlimit is the polling interval; explain the backlog screen's help text.
     */
    Reply newMessageCounts(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        int toReview = 0;
        int toSubmit = 0;
        for (Store.Take k : store.takes) {
            if (k.uid.equals(u.id) && (k.state == 1 || k.state == 4)) toSubmit++;
            for (Store.Task t : store.tasks) {
                if (t.id.equals(k.rid) && t.uid.equals(u.id) && k.state == 2) toReview++;
            }
        }
        int chats = ChatHandlers.unreadChats(store, u.id);
        int jubao = reports.unread(u.id, true);
        int bjubao = reports.unread(u.id, false);
        int feedback = 0;
        for (Store.FeedbackMsg m : store.feedbackMsgs) if (m.uid.equals(u.id) && m.fromService && !m.read) feedback++;
        return Reply.ok(map(
                "requestlimit", store.intSetting("requestlimit"),
                "fabu", toReview > 0, "fabunewcount", toReview,
                "jiedan", toSubmit > 0, "jiedannewcount", toSubmit,
                "chat", chats > 0, "chatnewcount", chats,
                "jubao", jubao > 0, "jubaonewcount", jubao,
                "bjubao", bjubao > 0, "bjubaonewcount", bjubao,
                "feedback", feedback > 0, "feedbacknewcount", feedback,
                "explain", store.setting("explain")));
    }

    /**
     * token (optional): whether system notices and the user's own messages have unread entries;
     * discover lists the operator's entries (Store.addDiscover).
     */
    Reply discover(Req r) {
        User u = store.userByToken(r.p("token"));
        String uid = u == null ? null : u.id;
        List<Object> discover = new ArrayList<>();
        for (TaskHandlers.HomeIcon i : store.discover) discover.add(TaskHandlers.column(store, i, r));
        return Reply.ok(map(
                "notice", map("isnew", unread(store, uid, true) ? 1 : 0, "msgname", store.setting("notice_msgname")),
                "xiaoxi", map("isnew", unread(store, uid, false) ? 1 : 0, "msgname", store.setting("xiaoxi_msgname")),
                "discover", discover));
    }

    /** Whether uid (null: no one logged in) has unread system notices, or else unread messages of their own. */
    static boolean unread(Store store, String uid, boolean notices) {
        for (Message m : store.messages) {
            boolean inList = notices ? m.toUid == null : m.toUid != null && m.toUid.equals(uid);
            if (inList && !m.readBy.contains(uid)) return true;
        }
        return false;
    }
}
