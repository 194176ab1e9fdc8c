/*
 * Base for index-built subscriber descriptions. It stores the subscriber class, an optional class
 * describing the parent's subscriptions, and whether the superclass should be scanned. It turns
 * method names plus event types into EventBus SubscriberMethod objects by reflective lookup.
 * Subclasses supply getSubscriberMethods and usually call createSubscriberMethod once per entry.
 */
package app.eventbus.index;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.SubscriberMethod;

public abstract class AbstractSubscriberInfo implements SubscriberInfo {
    public final Class subscriberClass;
    public final boolean checkSuperclass;
    public final Class<? extends  SubscriberInfo> superSubscriberInfoClass;

    public AbstractSubscriberInfo(Class subscriberClass, Class<? extends  SubscriberInfo> superSubscriberInfoClass, boolean checkSuperclass)
    {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.checkSuperclass = checkSuperclass;
    }

    @Override
    public Class getSubscriberClass() {
        return subscriberClass;
    }

    @Override
    public SubscriberInfo getSuperSubscriberInfo() {
        // A null class means there is no parent description. Otherwise a fresh instance is built
        // through its no-argument constructor on each call, and construction failures are rethrown
        // unchecked.
        if (superSubscriberInfoClass == null)
        {
            return null;
        }

        try
        {
            return superSubscriberInfoClass.newInstance();
        }
        catch (InstantiationException e)
        {
            throw new RuntimeException(e);
        }
        catch (IllegalAccessException e)
        {
            throw  new RuntimeException(e);
        }
    }

    @Override
    public boolean shouldCheckSuperclass()
    {
        return checkSuperclass;
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode)
    {
        // Defaults to priority 0 and a non-sticky method.
        return createSubscriberMethod(methodName, eventType, threadMode, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType)
    {
        return createSubscriberMethod(methodName, eventType, ThreadMode.POSTING, 0, false);
    }

    public SubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky)
    {
        try
        {
            // Only methods declared on subscriberClass itself, with a single parameter of exactly
            // eventType, are found, so inherited handlers are not resolved here.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new SubscriberMethod(method, eventType, threadMode, priority, sticky);
        }
        catch (NoSuchMethodException e)
        {
            // A missing method surfaces as EventBusException wrapping the reflection cause.
            throw new EventBusException("Could not find subscriber method in " + subscriberClass
                    + ". Maybe a missing ProGuard rule?", e);
        }
    }
}
