/*
 * Keeps one static update callback and sends error messages to it; with no callback set, reports
 * are dropped.
 */
package updatecore;

import update.check.UpdateChecker;

/**
 * Passes the update check's messages and errors to the one registered callback.
 */
public final class UpdateEvents {

    /**
     * A second setCallback replaces the first; only one callback is ever held.
     */
    public static UpdateChecker.UpdateCallback callback;

    public static void setCallback(UpdateChecker.UpdateCallback callback) {
        UpdateEvents.callback = callback;
    }

    public static void reportError(Exception e) {
        if (callback != null) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            callback.onMessage(String.valueOf(e.getMessage()));
        }
    }
}
