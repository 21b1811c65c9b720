package com.hihonor.mms.ads.ppskit.base.report;

/**
 * Makes a new T on each call.
 */
public interface Factory<T> {
    T create();
}
