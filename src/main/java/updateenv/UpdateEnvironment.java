/*
 * A single shared instance that stores the application context for the update check, set by init.
 */
package updateenv;

import android.content.Context;

/**
 * Holds the application context the update check runs with.
 */
public final class UpdateEnvironment {

    public static final UpdateEnvironment instance = new UpdateEnvironment();

    public Context context;

    public static UpdateEnvironment getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeping the application context rather than the caller's activity avoids holding that
        // activity alive; context stays null until init runs.
        this.context = context.getApplicationContext();
    }
}
