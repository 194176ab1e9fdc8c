// Stand-in for the runtime-permission library's request step. There is no system permission
// dialog here, so the answer, posted as a dialog's would be, is what the platform has granted.
package permissionkit;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PermissionLauncher {
    public static void launch(Activity activity, List<String> permissions, PermissionRequestInterceptor interceptor,
                              PermissionResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> answer(activity, permissions, interceptor, listener));
    }

    private static void answer(Activity activity, List<String> permissions, PermissionRequestInterceptor interceptor,
                               PermissionResultListener listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (PermissionRequester.isGranted(activity, permission) ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) {
            interceptor.grantedPermissionRequest(activity, permissions, granted, denied.isEmpty(), listener);
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, permissions, denied, false, listener);
        }
        interceptor.finishPermissionRequest(activity, permissions, false, listener);
    }
}
