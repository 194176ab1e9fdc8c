/*
 * RUNTIME retention is required because YLEventEngine reads this annotation by reflection while
 * posting; without a threadMode, the method runs on the posting thread.
 */
package com.draralio.sdk.common.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a public one-argument method of a registered object as a subscriber of that argument's event type. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface YLSubscribe {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
