package com.draralio.sdk.ui.event;

/** The list of followed providers changed. */
public class ProviderListEvent {
}
