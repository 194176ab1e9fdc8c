/*
 * A callback that is handed one result of type T.
 */
package com.draralio.sdk.common;

public interface Result<T> {
    void callBack(T t);
}
