/*
 * Offers a static start entry point that returns at once.
 */
package updatetask;

import android.content.Context;

/**
 * The update check itself. No update service is named anywhere in the program (the app's own
 * version check runs from its main screen), so there is nothing to ask and nothing is started.
 */
public final class UpdateTask {

    /**
     * The context is accepted and not used.
     */
    public static void start(Context context) {
    }
}
