/*
 * Launches permission requests through PermissionLauncher and, on portrait screens, schedules a
 * tip 300 ms later while the request is still open. launchPermissionRequest sets requesting and
 * finishPermissionRequest clears it. When the delay ends, showTipIfRequested checks that flag and
 * whether the activity is finishing or destroyed before calling showTip, so a request finished
 * within the delay shows no tip. When a listener is given, grant and denial results are passed
 * straight to it.
 */
package permission;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import permissionkit.PermissionLauncher;
import permissionkit.PermissionRequestInterceptor;
import permissionkit.PermissionRequester;
import permissionkit.PermissionResultListener;

/**
 * 通用权限提醒 弹出box，需扩展请自行修改
 */
public class PermissionTipHandler implements PermissionRequestInterceptor {

  public PopupWindow popupWindow;
  public boolean requesting;
  @Nullable
  public String tip;
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public PermissionTipHandler() {
    this(null);
  }

  public PermissionTipHandler(@Nullable String tip) {
    this.tip = tip;
  }

  @Override
  public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions,
      @Nullable PermissionResultListener listener) {
    // Set before launching so that the delayed check sees the request as open; only
    // finishPermissionRequest clears it.
    requesting = true;
    PermissionRequester.prepareRequest(activity, permissions);
    TextUtils.isEmpty(tip);

    final ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
    boolean isPortrait = activity.getResources().getConfiguration().orientation ==
        Configuration.ORIENTATION_PORTRAIT;

    // 存在尚未授予的特殊权限时不显示提示
    boolean needShowTip = true;
    // Because of the MANAGE_EXTERNAL_STORAGE exception, that permission still allows the tip when
    // it is ungranted and SDK_INT is below R.
    for (String permission : permissions) {
      if (PermissionRequester.isSpecial(permission) && !PermissionRequester.isGranted(activity, permission)
          && !(Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
          TextUtils.equals("android.permission.MANAGE_EXTERNAL_STORAGE", permission))) {
        needShowTip = false;
        break;
      }
    }

    needShowTip = needShowTip && isPortrait;
    // The launch happens whether or not the tip is shown; only the scheduling below depends on
    // needShowTip.
    PermissionLauncher.launch(activity, permissions, this, listener);
    if (!needShowTip) {
      return;
    }

    // mainHandler is static on the main looper and shared by all instances, and the lambda holds
    // the activity until it runs.
    mainHandler.postDelayed(() -> showTipIfRequested(activity, rootView), 300L);
  }

  @Override
  public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
      @NonNull List<String> grantedList, boolean allGranted,
      @Nullable PermissionResultListener listener) {
    if (listener == null) {
      return;
    }
    listener.onGranted(grantedList, allGranted);
  }

  @Override
  public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
      @NonNull List<String> deniedList, boolean doNotAskAgain,
      @Nullable PermissionResultListener listener) {
    if (listener != null) {
      listener.onDenied(deniedList, doNotAskAgain);
    }
  }

  @Override
  public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions,
      boolean allGranted, @Nullable PermissionResultListener listener) {
    requesting = false;
    clearTip();
  }

  public final void clearTip() {
  }

  public final void showTipIfRequested(Activity activity, ViewGroup rootView) {
    if (!requesting) {
      return;
    }
    if (activity.isFinishing() || activity.isDestroyed()) {
      return;
    }
    showTip(activity, rootView, tip);
  }

  public final void showTip(Activity activity, ViewGroup rootView, String tip) {

  }
}
