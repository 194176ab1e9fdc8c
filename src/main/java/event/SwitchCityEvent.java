package event;

/**
 * Posted on the event bus when the user of the jobs module picks another city.
 */
public class SwitchCityEvent {
}
