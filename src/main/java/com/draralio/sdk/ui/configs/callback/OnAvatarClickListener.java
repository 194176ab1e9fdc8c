/*
 * The call carries no provider or video, only the fact of a tap.
 */
package com.draralio.sdk.ui.configs.callback;

/** Told when a provider's avatar of the feed is tapped. */
public interface OnAvatarClickListener {
    void onAvatarClick();
}
