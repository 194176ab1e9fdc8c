// Stand-in for the sharing and sign-in SDK's platform (WeChat sign-in). WeChat can't be had here, so
// a sign-in ends in onError, as the SDK reports when the WeChat client is missing, until a test's own
// call gives the account that the user authorizes (giveAccount: openid, unionid, nickname, picture
// address, token, refresh token). Then showUser keeps that account as the platform's authorization
// and calls onComplete, and exportData returns it under the SDK's names; no user data is ever made up.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private PlatformActionListener listener;
    private HashMap<String, Object> givenAccount;
    private final PlatformDb db = new PlatformDb();

    Platform(String name) {
        this.name = name;
    }

    public static class PlatformDb {
        private final HashMap<String, Object> data = new HashMap<>();

        public String exportData() {
            return new JSONObject(data).toString();
        }
    }

    /** A test's call: the account the user authorizes from now on, until takeAccountBack. */
    public void giveAccount(String openid, String unionid, String nickname, String icon, String token, String refreshToken) {
        givenAccount = new HashMap<>();
        givenAccount.put("openid", openid);
        givenAccount.put("unionid", unionid);
        givenAccount.put("nickname", nickname);
        givenAccount.put("icon", icon);
        givenAccount.put("token", token);
        givenAccount.put("refresh_token", refreshToken);
    }

    /** A test's call: no account is given any more, and the authorization is dropped. */
    public void takeAccountBack() {
        givenAccount = null;
        db.data.clear();
    }

    public String getName() {
        return name;
    }

    public boolean isAuthValid() {
        return !db.data.isEmpty();
    }

    public void removeAccount(boolean removeCookie) {
        db.data.clear();
    }

    /**
     * The flag is ignored here; in ShareSDK, true turns off sign-in through the client app in
     * favour of a web page.
     */
    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return db;
    }

    /**
     * The account argument is ignored here; ShareSDK fetches that account's data, or the signed-in
     * user's when it is null.
     */
    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        if (givenAccount == null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not installed"));
            return;
        }
        db.data.clear();
        db.data.putAll(givenAccount);
        listener.onComplete(this, ACTION_USER_INFOR, new HashMap<>(givenAccount));
    }
}
