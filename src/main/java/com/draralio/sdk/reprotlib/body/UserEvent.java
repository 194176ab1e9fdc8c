/*
 * User taps reported through reportUserEvent, each sent under its constant name.
 */
package com.draralio.sdk.reprotlib.body;

/** The user's taps that are reported. */
public enum UserEvent {
    CLICK_CP,
    CLICK_SHARE,
    CLICK_LIKE,
    CLICK_FOLLOW,
    CLICK_COMMENT
}
