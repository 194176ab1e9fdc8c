/*
 * Takes no arguments; the host decides how to sign the user in.
 */
package com.draralio.sdk.ui.configs.callback;

/** Asked to sign the user in when an action needs it. */
public interface LoginCallback {
    void onNeedLogin();
}
