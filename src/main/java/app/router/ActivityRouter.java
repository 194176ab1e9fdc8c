/*
 * Opens the screen registered under an ARouter path, with the given intent flags, from the given
 * context.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public final class ActivityRouter {

    public static void navigate(Context context, String path, int flags) {
        ARouter.getInstance().build(path).withFlags(flags).navigation(context);
    }
}
