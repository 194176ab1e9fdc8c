/*
 * Delivers events by reflection to registered objects through one shared engine. post copies the
 * subscriber list under the lock, then scans each subscriber's public methods for @YLSubscribe
 * ones with a single parameter that accepts the event. MAIN-mode methods are queued on the main
 * looper when posting from another thread; all others run inline. invoke checks registration again
 * at call time, so an object unregistered before a queued call runs is skipped.
 */
package com.draralio.sdk.common.event;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's event engine: registered objects receive each posted event in their @YLSubscribe
 * methods whose parameter type the event is an instance of.
 */
public class YLEventEngine {
    private static final YLEventEngine DEFAULT = new YLEventEngine();
    private final List<Object> subscribers = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static YLEventEngine getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object subscriber) {
        // Registering the same object twice, by equals, is ignored, so it never receives an event
        // twice.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        List<Object> targets;
        synchronized (this) {
            // Dispatch runs on this snapshot outside the lock, so a subscriber may register or
            // unregister while handling an event without disturbing the loop.
            targets = new ArrayList<>(subscribers);
        }
        for (final Object subscriber : targets) {
            // getMethods returns only public methods, inherited ones included; because matching
            // uses isInstance, a method taking Object receives every event, and one event can
            // reach several methods of the same subscriber.
            for (final Method method : subscriber.getClass().getMethods()) {
                YLSubscribe subscribe = method.getAnnotation(YLSubscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1
                        || !method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                // A MAIN-mode method posted from the main thread runs at once, synchronously, like
                // POSTING.
                if (subscribe.threadMode() == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            invoke(subscriber, method, event);
                        }
                    });
                } else {
                    invoke(subscriber, method, event);
                }
            }
        }
    }

    private void invoke(Object subscriber, Method method, Object event) {
        synchronized (this) {
            if (!subscribers.contains(subscriber)) {
                return;
            }
        }
        try {
            method.invoke(subscriber, event);
        } catch (Exception e) {
            // The subscriber's own exception arrives wrapped in InvocationTargetException and is
            // rethrown unchecked; on the posting thread this stops delivery to the remaining
            // methods and subscribers.
            throw new RuntimeException(e);
        }
    }
}
