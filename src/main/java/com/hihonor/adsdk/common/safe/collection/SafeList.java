package com.hihonor.adsdk.common.safe.collection;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A list that may be read while other threads add and remove (listeners).
 */
public class SafeList<T> extends CopyOnWriteArrayList<T> {
}
