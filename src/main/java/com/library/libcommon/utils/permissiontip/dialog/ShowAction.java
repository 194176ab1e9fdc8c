/*
 * A callback passed into AimTipShowController.showTipDialog by its caller.
 */
package com.library.libcommon.utils.permissiontip.dialog;

/**
 * Told when a permission tip has been shown.
 */
public interface ShowAction {
    void onShowComplete();
}
