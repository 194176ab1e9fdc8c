/*
 * Lookup from a subscriber class to its precomputed subscription description.
 */
package app.eventbus.index;

public interface SubscriberInfoIndex {
    SubscriberInfo getSubscriberInfo(Class<?> subscriberClass);
}
