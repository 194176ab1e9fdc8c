/*
 * Player report events, each sent as the event parameter by its constant name.
 */
package com.draralio.sdk.reprotlib;

public enum ReportEvent {
    VIDEO_BUFFER, VIDEO_PLAY_TM
}
