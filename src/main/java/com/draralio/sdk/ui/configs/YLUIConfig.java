/*
 * One shared instance holds the host's share and sign-in callbacks and a theme created with it.
 * Each callback is a plain field, replaced by every register call.
 */
package com.draralio.sdk.ui.configs;

import com.draralio.sdk.ui.configs.callback.LoginCallback;
import com.draralio.sdk.ui.configs.callback.ShareCallback;

/**
 * The feed UI's settings that the host app gives: its share action, its sign-in and the theme.
 */
public class YLUIConfig {
    private static final YLUIConfig INSTANCE = new YLUIConfig();

    private ShareCallback shareCallback;
    private LoginCallback loginCallback;
    /**
     * final, so getTheme always returns the same Theme object.
     */
    private final Theme theme = new Theme();

    public static YLUIConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A later register replaces the earlier callback; only one is kept.
     */
    public void registerShareCallBack(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    public void unRegisterShareCallBack() {
        shareCallback = null;
    }

    /** Null when the host has registered none; the share button then does nothing. */
    public ShareCallback getShareCallback() {
        return shareCallback;
    }

    /** Null when the host has registered none. */
    public LoginCallback getLoginCallback() {
        return loginCallback;
    }

    public Theme getTheme() {
        return theme;
    }
}
