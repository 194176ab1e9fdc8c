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
