/*
 * Static fields written from server values at start and read by the screens that need them; until
 * then the ints read 0 and the strings null.
 */
package slebjg;

/**
 * Values the server hands out at start (see the splash screens); screenRecord non-zero marks the
 * screens as secure so they can't be recorded.
 */
public class EncodedStrings {
    /**
     * Zero, its starting value, leaves the screens recordable.
     */
    public static int screenRecord;
    /** Non-zero lets the home screen offer the recommended-task popup and the task-page link. */
    public static int indexQuality;
    /** The Mine tab's income notice, kept encrypted, and the seed of its key. */
    public static String noticeKeySeed;
    public static String encryptedNotice;
    /** The reward screen's reminder popup text, kept encrypted, and the seed of its key. */
    public static String releaseYear;
    public static String secondaryPayload;
}
