/*
 * showTipDialog gets the requested permissions and reports back through ShowAction; dismissDialog
 * takes the tip down.
 */
package com.library.libcommon.utils.permissiontip.dialog;

import android.app.Activity;

/**
 * Shows, while a permission request runs, why the app asks for those permissions.
 */
public interface AimTipShowController {
    void showTipDialog(Activity activity, String[] permissions, int requestCode, ShowAction action);

    void dismissDialog();
}
