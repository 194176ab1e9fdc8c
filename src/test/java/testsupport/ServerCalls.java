/*
 * Test helpers that send HTTP requests to BackendServer as the app would, and read the server's
 * own records back. call sends one request. newCaptcha and register chain the captcha, the SMS
 * code and the registration. logIn and useAccount make the new user the app's logged-in user
 * through UserSession. Order matters: the captcha request comes before the SMS request, and the
 * SMS request before its code is read.
 */
package testsupport;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import brilaza.UserSession;
import standin.server.BackendServer;

/** Calls the stand-in server's paths directly, as the app's requests would. */
public final class ServerCalls {
    /**
     * The path is relative to the base URL plus index.php/index/, so "app/userinfo" goes to the
     * base URL followed by index.php/index/app/userinfo. A null form sends a plain GET. Otherwise
     * setDoOutput makes it a POST with the form as the body. The answer is read as UTF-8 text.
     * getInputStream throws on an error status, so a failed call throws instead of returning.
     */
    public static String call(BackendServer server, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "index.php/index/" + path).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The form goes out as given, with no encoding, so callers must pass values that are
            // already fit for a form body.
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A new image captcha's text, as the captcha image's request makes it. */
    public static String newCaptcha(BackendServer server) throws Exception {
        // Requesting the captcha image is what makes the server pick a code; the body is ignored
        // and the code is read from the server.
        call(server, "index/verify", null);
        return server.lastCaptchaCode();
    }

    /** Registers through the server's own paths (captcha, SMS code); answers the new user. */
    public static JSONObject register(BackendServer server, String phone, String password) throws Exception {
        // newCaptcha runs while the form string is built, so the captcha exists before the SMS
        // request that quotes it.
        call(server, "app/duanxin", "phone=" + phone + "&type=1&code=" + newCaptcha(server));
        // The SMS code is read back after app/duanxin made it; the answer's data object is the new
        // user.
        return new JSONObject(call(server, "app/register", "telphone=" + phone + "&code="
                + server.lastSmsCode(phone) + "&password=" + password)).getJSONObject("data");
    }

    /** Registers with the password "secret1" and makes the new user the app's logged-in user. */
    public static JSONObject logIn(BackendServer server, String phone) throws Exception {
        JSONObject user = register(server, phone, "secret1");
        useAccount(user);
        return user;
    }

    /** Makes a registered user the main app's logged-in user, as a log-in's answer does. */
    public static void useAccount(JSONObject user) throws Exception {
        // Takes id, username and token from the registration answer; getString throws if any of
        // them is missing.
        UserSession.getInstance().saveUserInfo(user.getString("id"), user.getString("username"), "", user.getString("token"));
    }

    /** The user as the server now holds it (app/userinfo). */
    public static JSONObject userInfo(BackendServer server, JSONObject user) throws Exception {
        // Here the user sits under data.user, one level deeper than in the registration answer.
        return new JSONObject(call(server, "app/userinfo", "token=" + user.getString("token")))
                .getJSONObject("data").getJSONObject("user");
    }
}
