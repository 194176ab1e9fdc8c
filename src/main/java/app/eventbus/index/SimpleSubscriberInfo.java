/*
 * Index entry built from a fixed array of method descriptors, with no parent description because
 * null is passed to the base. Each getSubscriberMethods call rebuilds the whole SubscriberMethod
 * array by reflection, one element per descriptor in the same order. Synchronization makes
 * concurrent callers run one at a time.
 */
package app.eventbus.index;

import org.greenrobot.eventbus.SubscriberMethod;

public class SimpleSubscriberInfo extends AbstractSubscriberInfo {
    public final SubscriberMethodInfo[] subscriberMethodInfos;
    public SimpleSubscriberInfo(Class subscriberClass, boolean checkSuperclass, SubscriberMethodInfo[] subscriberMethodInfos) {
        super(subscriberClass, null, checkSuperclass);
        this.subscriberMethodInfos = subscriberMethodInfos;
    }

    @Override
    public synchronized SubscriberMethod[] getSubscriberMethods() {
        int length = subscriberMethodInfos.length;
        SubscriberMethod[] subscriberMethods = new SubscriberMethod[length];
        for (int i=0; i<length; i++)
        {
            SubscriberMethodInfo subscriberMethodInfo = subscriberMethodInfos[i];
            subscriberMethods[i] = createSubscriberMethod(subscriberMethodInfo.methodName, subscriberMethodInfo.eventType,
                    subscriberMethodInfo.threadMode, subscriberMethodInfo.priority, subscriberMethodInfo.sticky);
        }

        return subscriberMethods;
    }
}
