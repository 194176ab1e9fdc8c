/*
 * Gets the provider's id; returning false leaves the tap to the SDK.
 */
package com.draralio.sdk.ui.configs.callback;

/** The host's own follow action; true takes over the tap. */
public interface FollowCallback {
    boolean onFollowClick(String cpId);
}
