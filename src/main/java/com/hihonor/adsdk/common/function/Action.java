/*
 * A callback that takes one value and returns nothing.
 */
package com.hihonor.adsdk.common.function;

public interface Action<T> {
    void run(T t);
}
