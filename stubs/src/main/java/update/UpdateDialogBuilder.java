// Stand-in for the app-update library's configuration (the bundled copy of an app-update library
// is not here): the options of the update dialog and of the download.
package update;

import download.StateListener;

public class UpdateDialogBuilder {
    private boolean enableLog;
    private boolean jumpInstallPage;
    private boolean showNotification;
    private boolean showBgdToast;
    private boolean forcedUpgrade;
    private StateListener stateListener;

    public UpdateDialogBuilder setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    public UpdateDialogBuilder setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    public UpdateDialogBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateDialogBuilder setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** A forced upgrade has no cancel button and can't be dismissed. */
    public UpdateDialogBuilder setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateDialogBuilder setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
        return this;
    }

    /** The downloaded apk goes to the installer at once. */
    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    /** The download shows its progress, and then the install, in a notification. */
    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public StateListener getStateListener() {
        return stateListener;
    }

    /** The id the update notifications share. */
    public int getNotifyId() {
        return 1011;
    }

    /** No channel of its own: callers use their default one. */
    public android.app.NotificationChannel getNotificationChannel() {
        return null;
    }
}
