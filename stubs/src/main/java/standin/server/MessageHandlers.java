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

    MessageHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("app/hasnewmsg", this::newMessageCounts);
        http.add("app/getadvs", this::discover);
    }

    /**
     * token: counts of what waits for the user: submissions to review on tasks they published,
     * their takes to submit or resubmit, unread chats (ChatHandlers); reports and feedback the
     * store holds none of yet, so those are 0. requestlimit is the polling interval.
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
        return Reply.ok(map(
                "requestlimit", store.intSetting("requestlimit"),
                "fabu", toReview > 0, "fabunewcount", toReview,
                "jiedan", toSubmit > 0, "jiedannewcount", toSubmit,
                "chat", chats > 0, "chatnewcount", chats,
                "jubao", false, "jubaonewcount", 0,
                "bjubao", false, "bjubaonewcount", 0,
                "feedback", false, "feedbacknewcount", 0));
    }

    /**
     * token (optional): whether system notices and the user's own messages have unread entries;
     * discover lists the operator's entries (Store.addDiscover).
     */
    Reply discover(Req r) {
        User u = store.userByToken(r.p("token"));
        boolean newNotice = false;
        boolean newMessage = false;
        for (Message m : store.messages) {
            boolean unread = u == null || !m.readBy.contains(u.id);
            if (m.toUid == null && unread) newNotice = true;
            if (u != null && u.id.equals(m.toUid) && unread) newMessage = true;
        }
        List<Object> discover = new ArrayList<>();
        for (TaskHandlers.HomeIcon i : store.discover) discover.add(TaskHandlers.column(store, i, r));
        return Reply.ok(map(
                "notice", map("isnew", newNotice ? 1 : 0, "msgname", store.setting("notice_msgname")),
                "xiaoxi", map("isnew", newMessage ? 1 : 0, "msgname", store.setting("xiaoxi_msgname")),
                "discover", discover));
    }
}
