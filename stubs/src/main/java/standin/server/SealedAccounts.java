// Stand-in of the backend server for running here: sealed accounts. An operator seals a user
// (seal, a test's own Java call); while the seal lasts, the log-in of both modules answers code
// 9005 with what SealAccountActivity and JobSealAccountActivity show (LoginBean.DataBean).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Store.User;

import static standin.server.Http.map;

public class SealedAccounts {

    private SealedAccounts() {
    }

    /** Operator: seals user uid from now until the given time (ms) for the given reason. */
    public static void seal(Store store, String uid, String reason, long until) {
        synchronized (store) {
            User u = store.users.get(uid);
            u.sealReason = reason;
            u.sealStart = System.currentTimeMillis();
            u.sealEnd = until;
        }
    }

    /** The 9005 answer to a log-in of a sealed user, or null when the user is not sealed. */
    static Reply sealedReply(Store store, User u) {
        if (u.sealEnd <= System.currentTimeMillis()) return null;
        return Reply.json(map("code", 9005, "msg", "账号已被封禁", "data", map(
                "id", u.id,
                "displayid", u.id,
                "username", u.username,
                "headpic", u.headpic,
                "telphone", u.phone,
                "title", "您的账号已被封禁",
                "nameuuid", u.username + "(" + u.id + ")",
                "starttime", MoneyHandlers.date(u.sealStart),
                "endtime", MoneyHandlers.date(u.sealEnd),
                "message", u.sealReason,
                // the customer-service link: operator settings, none until set
                "iswebview", store.intSetting("seal_iswebview"),
                "chatouthref", store.setting("seal_chatouthref"))));
    }
}
