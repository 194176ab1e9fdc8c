/*
 * Passed by PermissionTipDelegate to each tip dialog it shows; it keeps the delegate but does
 * nothing when showing completes.
 */
package com.library.libcommon.base;

import com.library.libcommon.utils.permissiontip.dialog.ShowAction;

/**
 * Callback of the permission tip dialog
 */
public class TipDialogListener implements ShowAction {
    private final PermissionTipDelegate delegate;

    public TipDialogListener(PermissionTipDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onShowComplete() {

    }
}
