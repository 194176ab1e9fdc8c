// Stand-in of the backend server for running here: log-in, register, password and user-info
// paths (LoginActivity, RegisterActivity, RegisterBindActivity, ForgetActivity, MainActivity,
// MineFragment, MyMessageActivity, JobSplashActivity).
package standin.server;

import com.google.gson.reflect.TypeToken;

import standin.server.Http.Reply;
import standin.server.Http.Req;
import standin.server.Store.Message;
import standin.server.Store.User;

import java.util.List;
import java.util.Map;

import static standin.server.Http.map;

class AccountHandlers {

    private final Store store;

    AccountHandlers(Store store) {
        this.store = store;
    }

    void addRoutes(Http http) {
        http.add("index/verify", this::captcha);
        http.add("app/duanxin", this::sendSmsCode);
        http.add("app/register", this::register);
        http.add("app/login", this::login);
        http.add("app/wxlogin", this::wxLogin);
        http.add("app/lostpwd", this::resetPassword);
        http.add("app/loginbytoken", this::loginByToken);
        http.add("app/tokenforuserinfo", this::loginByToken);
        http.add("app/userinfo", this::userInfo);
        http.add("app/upuserinfo", this::updateUserInfo);
    }

    /** GET: a new image captcha, whose text the SMS request must then carry as "code". */
    Reply captcha(Req r) {
        return Reply.png(Captcha.png(store.newCaptcha()));
    }

    /**
     * phone; type "1" (register: phone must be new) or "2" (reset: phone must exist) with the image
     * captcha as code; or unionid without captcha when binding a WeChat account; or type "5" with
     * token alone (binding Alipay: the code goes to the user's own phone).
     */
    Reply sendSmsCode(Req r) {
        String phone = r.p("phone");
        boolean own = "5".equals(r.p("type"));
        if (own) {
            User me = store.userByToken(r.p("token"));
            if (me == null) return Reply.notLoggedIn(r);
            phone = me.phone;
        }
        if (!Store.isPhone(phone)) return Reply.fail(1, "请输入正确的手机号");
        User u = store.userByPhone(phone);
        if ("1".equals(r.p("type")) && u != null) return Reply.fail(1, "该手机号已注册");
        if ("2".equals(r.p("type")) && u == null) return Reply.fail(1, "该手机号未注册");
        if (!r.has("unionid") && !own && !store.useCaptcha(r.p("code"))) return Reply.fail(1, "图形验证码错误");
        store.sendSmsCode(phone);
        return Reply.ok("验证码已发送", null);
    }

    /**
     * telphone, code (SMS), and either password (a new account) or openid, unionid, wxname,
     * wxheadimg (WeChat binding: binds the phone's account, or makes one without a password).
     */
    Reply register(Req r) {
        String phone = r.p("telphone");
        if (!Store.isPhone(phone)) return Reply.fail(1, "请输入正确的手机号");
        User u = store.userByPhone(phone);
        boolean bind = !r.p("openid").isEmpty() || !r.p("unionid").isEmpty();
        if (!bind) {
            if (u != null) return Reply.fail(1, "该手机号已注册");
            if (r.p("password").length() < 6) return Reply.fail(1, "密码长度最小六位");
            if (!store.useSmsCode(phone, r.p("code"))) return Reply.fail(1, "短信验证码错误或已过期");
            u = store.addUser(phone);
            store.setPassword(u, r.p("password"));
            return Reply.ok("注册成功", loginData(u));
        }
        User wxUser = store.userByWx(r.p("openid"), r.p("unionid"));
        if (wxUser != null && wxUser != u) return Reply.fail(1, "该微信已绑定其他手机号");
        if (u != null && !u.unionid.isEmpty() && !u.unionid.equals(r.p("unionid"))) {
            return Reply.fail(1, "该手机号已绑定其他微信");
        }
        if (!store.useSmsCode(phone, r.p("code"))) return Reply.fail(1, "短信验证码错误或已过期");
        if (u == null) {
            u = store.addUser(phone);
            if (!r.p("wxname").isEmpty()) u.username = r.p("wxname");
            u.headpic = r.p("wxheadimg");
        }
        setWx(u, r);
        return Reply.ok("绑定成功", loginData(u));
    }

    /** phone, password. */
    Reply login(Req r) {
        User u = store.userByPhone(r.p("phone"));
        if (u == null || !store.checkPassword(u, r.p("password"))) return Reply.fail(1, "手机号或密码错误");
        Reply sealed = SealedAccounts.sealedReply(store, u);
        if (sealed != null) return sealed;
        return Reply.ok("登录成功", loginData(u));
    }

    /** openid, unionid. Code 1 makes the app open the phone-binding screen. */
    Reply wxLogin(Req r) {
        User u = store.userByWx(r.p("openid"), r.p("unionid"));
        if (u == null) return Reply.fail(1, "请绑定手机号");
        Reply sealed = SealedAccounts.sealedReply(store, u);
        if (sealed != null) return sealed;
        return Reply.ok("登录成功", loginData(u));
    }

    /** telphone, code (SMS), password, confirmpassword. Other sessions of the user end. */
    Reply resetPassword(Req r) {
        String phone = r.p("telphone");
        String password = r.p("password");
        User u = store.userByPhone(phone);
        if (u == null) return Reply.fail(1, "该手机号未注册");
        if (password.length() < 6) return Reply.fail(1, "密码长度最小六位");
        if (!password.equals(r.p("confirmpassword"))) return Reply.fail(1, "两次密码不一致");
        if (!store.useSmsCode(phone, r.p("code"))) return Reply.fail(1, "短信验证码错误或已过期");
        store.setPassword(u, password);
        u.token = store.newToken();
        return Reply.ok("密码修改成功", null);
    }

    /** token: the logged-in user, as at log-in (loginbytoken, tokenforuserinfo). */
    Reply loginByToken(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        return Reply.ok(loginData(u));
    }

    /** token: the user's profile and account figures. */
    Reply userInfo(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        List<Map<String, String>> menu = rewardMenu(u);
        Map<String, Object> user = map(
                "id", u.id,
                "displayid", u.id,
                "username", u.username,
                "headpic", u.headpic,
                "telphone", u.phone,
                "level", u.level,
                "hyendtime", u.hyendtime,
                "money", u.money,
                "xsmoney", u.xsmoney,
                "txmoney", u.txmoney,
                "baozheng", u.baozheng,
                "is_baozheng", u.isBaozheng,
                "alipay", u.alipay,
                "truename", u.truename,
                "openid", u.openid,
                "unionid", u.unionid,
                "wxname", u.wxname,
                "wxheadimg", u.wxheadimg,
                "realstate", u.realstate,
                "creditscore", String.valueOf(u.score),
                "creditscorelevel", store.creditLevel(u.score),
                "ruleurl", store.setting("creditruleurl"),
                "authstate", JobHandlers.authState(store, u.id));   // the jobs module's employer check
        return Reply.ok(map(
                "user", user,
                "userpushswitch", u.pushSwitch,
                "isverifycode", store.intSetting("isverifycode"),
                "realverify", store.intSetting("realverify"),
                // operator settings ("1" turns on): the jobs module's 我要招人 row (recruit mode, or the page at ability_url) and employer's 提现
                "isopenshop", "1".equals(store.setting("isopenshop")), "ability_url", store.setting("ability_url"),
                "isopentixian", "1".equals(store.setting("isopentixian")),
                // RewardActivity's more menu, red when an entry's message list has unread ones, and its notice popup
                "menu", menu, "isnew", menu != null && menu.stream().anyMatch(m -> "1".equals(m.get("isnew"))) ? 1 : 0,
                "notice", notice()));
    }

    /**
     * The operator's "rewardmenu" (a JSON list of type, title, url, msgname), each entry with isnew
     * "1" while the message list msgname has unread ones for u; null when none is set.
     */
    private List<Map<String, String>> rewardMenu(User u) {
        String json = store.setting("rewardmenu");
        if (json.isEmpty()) return null;
        List<Map<String, String>> menu = Http.GSON.fromJson(json, new TypeToken<List<Map<String, String>>>() { }.getType());
        for (Map<String, String> m : menu) {
            boolean isnew = store.setting("notice_msgname").equals(m.get("msgname")) ? MessageHandlers.unread(store, u.id, true)
                    : store.setting("xiaoxi_msgname").equals(m.get("msgname")) && MessageHandlers.unread(store, u.id, false);
            m.put("isnew", isnew ? "1" : "0");
        }
        return menu;
    }

    /** The newest system notice, its link the operator's "notice_url"; null when there is none. */
    private Map<String, Object> notice() {
        for (int i = store.messages.size() - 1; i >= 0; i--) {
            Message m = store.messages.get(i);
            if (m.toUid == null) return map("id", m.id, "title", m.title, "content", m.content, "url", store.setting("notice_url"));
        }
        return null;
    }

    /** token; username, alipay, truename (each when sent); openid, unionid, wxname, wxheadimg when WeChat changed. */
    Reply updateUserInfo(Req r) {
        User u = store.userByToken(r.p("token"));
        if (u == null) return Reply.notLoggedIn(r);
        // the jobs module's profile sends only the fields it changes
        if (r.has("username") && r.p("username").isEmpty()) return Reply.fail(1, "昵称不能为空");
        if (r.has("unionid")) {
            User other = store.userByWx(r.p("openid"), r.p("unionid"));
            if (other != null && other != u) return Reply.fail(1, "该微信已绑定其他账号");
            setWx(u, r);
        }
        if (r.has("username")) u.username = r.p("username");
        if (r.has("alipay")) u.alipay = r.p("alipay");
        if (r.has("truename")) u.truename = r.p("truename");
        return Reply.ok("修改成功", null);
    }

    /** openid, unionid, wxname, wxheadimg: the WeChat account bound to the user. */
    static void setWx(User u, Req r) {
        u.openid = r.p("openid");
        u.unionid = r.p("unionid");
        u.wxname = r.p("wxname");
        u.wxheadimg = r.p("wxheadimg");
    }

    /** The "data" of a log-in answer (LoginBean). */
    private Map<String, Object> loginData(User u) {
        return map(
                "id", u.id,
                "displayid", u.id,
                "username", u.username,
                "headpic", u.headpic,
                "telphone", u.phone,
                "token", u.token,
                "limitchannel", store.setting("limitchannel"));
    }
}
