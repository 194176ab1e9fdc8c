/*
 * Sends a picture selector's permission requests through PermissionRequester instead of its own
 * flow. When the requested set contains READ_EXTERNAL_STORAGE, the request is swapped for the
 * media-read permissions plus WRITE_EXTERNAL_STORAGE. The callback then receives that replacement
 * array, not the original one. Grants are forwarded with their all-granted flag, and denials are
 * forwarded as false at most once per request.
 */
package permission;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.Arrays;
import java.util.List;

import permissionkit.PermissionRequester;
import permissionkit.PermissionResultListener;

/**
 * PictureSelector的权限panel替换
 */
public class PermissionInterceptor implements OnPermissionsInterceptListener {

  public boolean requesting;

  @Override
  public void requestPermission(Fragment fragment, String[] permissionArray,
      OnRequestPermissionListener call) {
    List<String> perms = Arrays.asList(permissionArray);
    // Reset on each call so the one-denial guard applies per request; the flag belongs to the
    // instance, so overlapping requests share it.
    requesting = false;
    String[] permissions = perms.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
        ? new String[]{
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE}
        : permissionArray;
    PermissionRequester.with(fragment).permission(permissions).request(
        new PermissionResultListener() {
          @Override
          public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
            call.onCall(permissions, allGranted);
          }

          @Override
          public void onDenied(@NonNull List<String> deniedList, boolean doNotAskAgain) {
            // Only the first denial of each request reaches the callback.
            if (!requesting) {
              requesting = true;
              call.onCall(permissions, false);
            }
          }
        });
  }

  @Override
  public boolean hasPermissions(Fragment fragment, String[] permissionArray) {
    return true;
  }
}
