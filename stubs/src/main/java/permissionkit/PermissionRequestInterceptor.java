// Stand-in for the runtime-permission library: the steps of a request, which an app may wrap
// (to show a tip while the request runs, for instance).
package permissionkit;

import android.app.Activity;

import java.util.List;

public interface PermissionRequestInterceptor {
    default void launchPermissionRequest(Activity activity, List<String> permissions, PermissionResultListener listener) {
        PermissionLauncher.launch(activity, permissions, this, listener);
    }

    default void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedList,
                                          boolean allGranted, PermissionResultListener listener) {
        if (listener != null) {
            listener.onGranted(grantedList, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedList,
                                         boolean doNotAskAgain, PermissionResultListener listener) {
        if (listener != null) {
            listener.onDenied(deniedList, doNotAskAgain);
        }
    }

    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         PermissionResultListener listener) {
    }
}
