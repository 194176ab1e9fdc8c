/*
 * Both entry points make the badge visible and set its text; setBadgeCount only forwards to show.
 */
package badge;

import android.view.View;

import com.flyco.tablayout.widget.MsgView;

/**
 * Shows a count on a badge: a positive count as its number, 0 as the badge without a number.
 * The badge's size and place stay as its screen set them.
 */
public class BadgeHelper {

    public static void show(MsgView badge, int count) {
        badge.setVisibility(View.VISIBLE);
        // A negative count is shown the same way as 0: the badge is visible, with no number.
        badge.setText(count > 0 ? String.valueOf(count) : "");
    }

    public static void setBadgeCount(MsgView badge, int count) {
        show(badge, count);
    }
}
