/*
 * With no user, getUserJson returns an empty string rather than JSON text; otherwise Gson writes
 * out the user's fields.
 */
package com.draralio.sdk.data.user;

import com.google.gson.Gson;

/**
 * The feed SDK's signed-in user; nobody signs in to the SDK in this app, so it stays logged out.
 */
public class YLUser {
    private static final YLUser INSTANCE = new YLUser();
    private User user;

    public static YLUser getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return user != null;
    }

    public User getUser() {
        return user;
    }

    public String getUserJson() {
        return user == null ? "" : new Gson().toJson(user);
    }
}
