/*
 * Intercepts permission requests made through PermissionRequester to show an explanatory tip
 * dialog while the system prompt is pending. launchPermissionRequest marks a request as running,
 * and 300 ms later on the main thread showTipDialogIfNeeded shows the tip for the requested
 * permissions, provided the request is still running and the activity is still alive.
 * finishPermissionRequest clears the flag and dismisses the dialog. The granted and denied hooks
 * keep the interface's default behavior.
 */
package com.library.libcommon.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.library.libcommon.R;
import com.library.libcommon.utils.permissiontip.dialog.AimTipShowController;
import com.library.libcommon.utils.permissiontip.impl.TRSTipShowController;
import com.library.libcommon.utils.permissiontip.impl.adatper.RawAimTipAdapter;

import java.util.List;

import permissionkit.PermissionRequestInterceptor;
import permissionkit.PermissionResultListener;

/**
 * 此处统一替换前置请求权限提示框
 */
public class PermissionTipDelegate implements PermissionRequestInterceptor {

    private final CommonBaseApp app;

    public AimTipShowController tipController;
    public boolean isRequesting;//权限是否请求中
    public Handler handler;


    public PermissionTipDelegate(CommonBaseApp app) {
        this.app = app;
        // A main-looper handler, so the delayed dialog is shown on the UI thread whichever thread
        // launched the request.
        handler = new Handler(Looper.getMainLooper());
        // The tip texts come from the permission_aim_description raw resource.
        tipController = new TRSTipShowController(
                new RawAimTipAdapter(CommonBaseApp.getContext(), R.raw.permission_aim_description)
        );
    }

    @Override
    public void grantedPermissionRequest(Activity activity, List permissions, List permissionsNamePairList, boolean alwaysDenied, PermissionResultListener callback) {
        PermissionRequestInterceptor.super.grantedPermissionRequest(activity, permissions, permissionsNamePairList, alwaysDenied, callback);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, boolean alwaysDenied, @Nullable PermissionResultListener listener) {
        PermissionRequestInterceptor.super.finishPermissionRequest(activity, permissions, alwaysDenied, listener);
        isRequesting = false;
        if (tipController != null) {
            tipController.dismissDialog();
        }
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List permissions, List permissionsNamePairList, boolean alwaysDenied, PermissionResultListener callback) {
        PermissionRequestInterceptor.super.deniedPermissionRequest(activity, permissions, permissionsNamePairList, alwaysDenied, callback);
    }

    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> permissions, @Nullable PermissionResultListener listner) {
        PermissionRequestInterceptor.super.launchPermissionRequest(activity, permissions, listner);

        isRequesting = true;
        // Show the tip dialog after a short delay
        handler.postDelayed(() -> {
            showTipDialogIfNeeded(activity, permissions);
        }, 300);
    }

    public final void showTipDialogIfNeeded(Activity activity, List permissions) {
        if (!isRequesting) {
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Each shown dialog gets a new TipDialogListener bound to this delegate.
        tipController.showTipDialog(activity,
                (String[]) permissions.toArray(new String[permissions.size()]),
                0, new TipDialogListener(this));
    }
}
