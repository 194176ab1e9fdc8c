// Stand-in for the runtime-permission library: the result of one request.
package permissionkit;

import java.util.List;

public interface PermissionResultListener {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
