package com.hihonor.adsdk.common.util;

/**
 * Takes one value.
 */
public interface Consumer<T> {
    void accept(T t);
}
