package event;

/**
 * Posted after the user picked another city, so lists reload for it.
 */
public class SwitchCityEvent {
}
