/*
 * Joins the adapter's reasons in the order of the permissions array and keeps the open dialog in a
 * field, so that dismissDialog or the next show can close it.
 */
package com.library.libcommon.utils.permissiontip.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.library.libcommon.utils.permissiontip.dialog.AimTipShowController;
import com.library.libcommon.utils.permissiontip.dialog.ShowAction;
import com.library.libcommon.utils.permissiontip.impl.adatper.RawAimTipAdapter;

/**
 * Shows the reasons of the requested permissions that have one, in a dialog at the top.
 */
public class TRSTipShowController implements AimTipShowController {
    public final RawAimTipAdapter adapter;
    public AlertDialog dialog;

    public TRSTipShowController(RawAimTipAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void showTipDialog(Activity activity, String[] permissions, int requestCode, ShowAction action) {
        StringBuilder text = new StringBuilder();
        for (String permission : permissions) {
            // getAim gives null for a permission with no line, and isEmpty skips it.
            String aim = adapter.getAim(permission);
            if (!TextUtils.isEmpty(aim)) {
                text.append(text.length() > 0 ? "\n" : "").append(aim);
            }
        }
        // With no reason at all, nothing is shown, any earlier dialog stays, and onShowComplete is
        // not called.
        if (text.length() == 0) {
            return;
        }
        // Closing the previous dialog first keeps at most one on screen.
        dismissDialog();
        dialog = new AlertDialog.Builder(activity).setMessage(text).create();
        dialog.show();
        action.onShowComplete();
    }

    @Override
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
