package com.draralio.sdk.ui.configs;

import com.draralio.sdk.ui.configs.callback.ShareCallback;

/**
 * The feed UI's settings that the host app gives: its share action.
 */
public class YLUIConfig {
    private static final YLUIConfig INSTANCE = new YLUIConfig();

    private ShareCallback shareCallback;

    public static YLUIConfig getInstance() {
        return INSTANCE;
    }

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
}
