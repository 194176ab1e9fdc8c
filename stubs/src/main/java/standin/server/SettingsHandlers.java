// Stand-in of the backend server for running here: account and security settings (UserBindAlipayActivity,
// GatheringActivity, RealNameActivity, AuditPassWordActivity, UnsubscribeActivity, AboutUsActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

import java.util.HashMap;
import java.util.Map;

class SettingsHandlers {

    private final Store store;
    /** uid -> the pictures of the user's real-name request: head, ID front, ID back. */
    private final Map<String, String[]> idPictures = new HashMap<>();

    SettingsHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("user/checkpayaccon", this::bindAlipay);
        http.add("app/alipay", this::saveCollectionAccount);
        http.add("user/getverifyinfo", this::verifyInfo);
        http.add("user/uploadidpic", this::submitIdPictures);
        http.add("user/userswitch", this::pushSwitch);
        http.add("user/logoff", this::logoff);
        http.add("app/getwxuserinfo", this::wxAccountFree);
    }

    /** token, truename, alipay; code (SMS, type 5) when the isverifycode setting is 1. */
    Reply bindAlipay(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("truename").isEmpty()) return Reply.fail(1, "请输入真实姓名");
        if (r.p("alipay").isEmpty()) return Reply.fail(1, "请输入支付宝账号");
        if (store.intSetting("isverifycode") != 0 && !store.useSmsCode(u.phone, r.p("code"))) {
            return Reply.fail(1, "短信验证码错误或已过期");
        }
        u.truename = r.p("truename");
        u.alipay = r.p("alipay");
        return Reply.ok("绑定成功", null);
    }

    /** token, truename, alipay, openid, unionid, wxname, wxheadimg: the collection account. */
    Reply saveCollectionAccount(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("truename").isEmpty()) return Reply.fail(1, "请输入真实姓名");
        if (r.p("alipay").isEmpty()) return Reply.fail(1, "请输入支付宝账号");
        if (r.p("openid").isEmpty()) return Reply.fail(1, "请绑定微信账户");
        User other = store.userByWx(r.p("openid"), r.p("unionid"));
        if (other != null && other != u) return Reply.fail(1, "该微信已绑定其他账号");
        u.truename = r.p("truename");
        u.alipay = r.p("alipay");
        AccountHandlers.setWx(u, r);
        return Reply.ok("保存成功", null);
    }

    /** token: the real-name state (0 none, 1 pending, 2 passed, 3 refused), the operator's reason and the pictures sent. */
    Reply verifyInfo(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        String[] pics = idPictures.getOrDefault(u.id, new String[]{"", "", ""});
        return Reply.ok(Http.map("realstate", u.realstate, "realmsg", u.realmsg,
                "verifyheader", pics[0], "cardfront", pics[1], "cardreverse", pics[2]));
    }

    /** token, picheader, piccardfront, piccardreverse: the request waits for the operator's check. */
    Reply submitIdPictures(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (r.p("picheader").isEmpty()) return Reply.fail(1, "请拍照上传您的头像！");
        if (r.p("piccardfront").isEmpty()) return Reply.fail(1, "请上传您的身份证正面！");
        if (r.p("piccardreverse").isEmpty()) return Reply.fail(1, "请上传您的身份证反面！");
        if (u.realstate == 1 || u.realstate == 2) return Reply.fail(1, "请勿重复提交");
        idPictures.put(u.id, new String[]{r.p("picheader"), r.p("piccardfront"), r.p("piccardreverse")});
        u.realstate = 1;
        return Reply.ok("提交成功，请等待审核", null);
    }

    /** token, type "1" (push messages), state "1" on or "0" off. */
    Reply pushSwitch(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        if (!"1".equals(r.p("type"))) return Reply.fail(1, "参数错误");
        u.pushSwitch = "1".equals(r.p("state")) ? 1 : 0;
        return Reply.ok(u.pushSwitch == 1 ? "打开成功" : "关闭成功", null);
    }

    /** token: the account is deleted; its phone can register again. */
    Reply logoff(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        store.users.remove(u.id);
        return Reply.ok("注销成功", null);
    }

    /**
     * token, openid, unionid (after a WeChat authorization): code 1 when the WeChat account is free
     * for this user to bind, code 0 when another account already has it (as MyMessageActivity reads).
     */
    Reply wxAccountFree(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        User other = store.userByWx(r.p("openid"), r.p("unionid"));
        if (other != null && other != u) return Reply.json(Http.map("code", 0, "msg", "该微信已与其他账户绑定"));
        return Reply.json(Http.map("code", 1, "msg", "可以绑定"));
    }
}
