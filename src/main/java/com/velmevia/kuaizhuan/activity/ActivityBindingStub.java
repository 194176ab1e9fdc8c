/*
 * Declares an empty final class that holds no state and defines no behavior.
 */
package com.velmevia.kuaizhuan.activity;

public final class ActivityBindingStub {
}
