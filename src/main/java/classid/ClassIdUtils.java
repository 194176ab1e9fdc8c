/*
 * Wraps a row index in a ClassIdEvent, whose only field is that index.
 */
package classid;

/** Builds the event the category list posts when a category is checked; it carries the checked row. */
public class ClassIdUtils {
    public static ClassIdEvent createEvent(int position) {
        return new ClassIdEvent(position);
    }

    public static class ClassIdEvent {
        public final int position;

        public ClassIdEvent(int position) {
            this.position = position;
        }
    }
}
