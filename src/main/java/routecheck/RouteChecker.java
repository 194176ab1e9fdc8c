/*
 * Asks the router to resolve a path and reports whether it found a destination; a null context or
 * any exception gives false.
 */
package routecheck;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Tells whether a route (such as the part-time-jobs module's "/jianzhi/JobMainActivity") is
 * registered in this build, so callers offer it only when it can be opened.
 */
public class RouteChecker {

    public static boolean hasRoute(Context context, String path) {
        // No context, no lookup: false is returned before the router is touched.
        if (context == null) {
            return false;
        }
        try {
            Postcard postcard = ARouter.getInstance().build(path);
            // Throws NoRouteFoundException when no route has this path; an uninitialised router
            // throws too, and then nothing is registered either.
            LogisticsCenter.completion(postcard);
            // completion fills in the destination when the route resolves; a null destination also
            // counts as missing.
            return postcard.getDestination() != null;
        } catch (Exception e) {
            return false;
        }
    }
}
