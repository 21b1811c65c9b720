/*
 * Holds one nullable value of type T, null until assigned.
 */
package com.hihonor.mms.ads.ppskit.client

class ValueHolder<T> {
    var value: T? = null

    fun consume(value: T?) {}
}
