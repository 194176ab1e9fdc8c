// Stand-in for the app-update library's button/state listener (the bundled copy of an app-update
// library is not here): told what happened to the update offered.
package download;

public interface StateListener {
    /** The update button was pressed. */
    int UPDATE = 0;
    /** The dialog was closed without updating. */
    int CANCEL = 1;
    /** The download could not be done; callers then offer the apk link another way. */
    int FAILED = 2;

    void onStateChanged(int state);
}
