package helper;

/**
 * Per-activity holder for permission work; CommonBaseActivity makes one in onCreate.
 */
public class ActivityPermissionHelper {
}
