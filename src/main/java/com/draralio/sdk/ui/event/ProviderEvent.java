/*
 * Event object carrying the one Provider it was built with; the reference is fixed once
 * constructed.
 */
package com.draralio.sdk.ui.event;

import com.draralio.sdk.data.entity.Provider;

/** A provider's follow state changed. */
public class ProviderEvent {
    private final Provider provider;

    public ProviderEvent(Provider provider) {
        this.provider = provider;
    }

    public Provider getProvider() {
        return provider;
    }
}
