/*
 * Polling helpers for tests whose results arrive asynchronously. until idles the main looper and
 * checks a condition, sleeping 20 ms between tries. The nextStarted overloads read the activities
 * a screen has started from its Robolectric shadow: the first waits for one, and the second skips
 * ahead to a given class without waiting.
 */
package testsupport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the condition holds (answers from the stand-in server arrive there). */
public final class Waits {
    /**
     * At most 1500 tries, about 30 s of sleeping, then it returns false and leaves the failure to
     * the caller's assert. A condition already true after the first idle returns with no sleep.
     */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The next activity the screen started, once it has started one. */
    public static Intent nextStarted(Activity from) throws Exception {
        // peek leaves the intent queued, so the get below returns that same intent.
        assertTrue(until(() -> shadowOf(from).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The next activity of that class the screen started, past the others it started before it; null when none. */
    public static Intent nextStarted(Activity from, Class<? extends Activity> activity) {
        // Each get removes an intent from the shadow's queue, so intents of other classes skipped
        // here are gone for later calls; the result is null once the queue is empty.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && !activity.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }
}
