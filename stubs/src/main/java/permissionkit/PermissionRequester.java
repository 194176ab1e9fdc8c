// Stand-in for the runtime-permission library: checks and requests runtime permissions through
// the interceptor that the app sets.
package permissionkit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequester {
    private static PermissionRequestInterceptor interceptor = new PermissionRequestInterceptor() {
    };
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private PermissionRequester(Context context) {
        this.context = context;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(context);
    }

    public static PermissionRequester with(androidx.fragment.app.Fragment fragment) {
        return new PermissionRequester(fragment.requireActivity());
    }

    /** Nothing to prepare here: there is no system dialog to set up. */
    public static void prepareRequest(Activity activity, List<String> permissions) {
    }

    /** Permissions granted on a settings page rather than in the runtime dialog. */
    public static boolean isSpecial(String permission) {
        return Arrays.asList("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.SYSTEM_ALERT_WINDOW",
                "android.permission.WRITE_SETTINGS", "android.permission.REQUEST_INSTALL_PACKAGES",
                "android.permission.PACKAGE_USAGE_STATS", "android.permission.SCHEDULE_EXACT_ALARM",
                "android.permission.ACCESS_NOTIFICATION_POLICY").contains(permission);
    }

    public static void setInterceptor(PermissionRequestInterceptor permissionInterceptor) {
        interceptor = permissionInterceptor;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public PermissionRequester permission(String... names) {
        permissions.addAll(Arrays.asList(names));
        return this;
    }

    public void request(PermissionResultListener listener) {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        Activity activity = (Activity) c;
        if (isGranted(context, permissions.toArray(new String[0]))) {
            interceptor.grantedPermissionRequest(activity, permissions, permissions, true, listener);
            interceptor.finishPermissionRequest(activity, permissions, true, listener);
        } else {
            interceptor.launchPermissionRequest(activity, permissions, listener);
        }
    }
}
