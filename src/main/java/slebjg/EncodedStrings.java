package slebjg;

/**
 * Values the server hands out at start (see the splash screens); retryCount non-zero marks the
 * screens as secure so they can't be recorded.
 */
public class EncodedStrings {
    public static int retryCount;
}
