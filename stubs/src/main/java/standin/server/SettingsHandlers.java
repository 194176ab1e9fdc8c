// Stand-in of the backend server for running here: account and security settings (UserBindAlipayActivity,
// GatheringActivity, RealNameActivity, AuditPassWordActivity, UnsubscribeActivity, AboutUsActivity).
package standin.server;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.User;

class SettingsHandlers {

    private final Store store;

    SettingsHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("user/checkpayaccon", this::bindAlipay);
        http.add("app/alipay", this::saveCollectionAccount);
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
        u.openid = r.p("openid");
        u.unionid = r.p("unionid");
        u.wxname = r.p("wxname");
        u.wxheadimg = r.p("wxheadimg");
        return Reply.ok("保存成功", null);
    }
}
