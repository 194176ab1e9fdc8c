/*
 * An immutable event whose only value is a list position, set once in the constructor.
 */
package event;

/** Posted when a task taken from a list has been submitted for review: the list position it was opened from (-1 when unknown). */
public class PositionEvent {
    private final int position;

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
