/*
 * Pluggable JSON conversion between objects and strings of a given class.
 */
package com.hihonor.mms.ads.ipc;

public interface Codec {
    String toJson(Object o);

    <T> T fromJson(String s, Class<T> cls);
}
