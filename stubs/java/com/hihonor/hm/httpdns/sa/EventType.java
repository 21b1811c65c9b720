package com.hihonor.hm.httpdns.sa;

/**
 * Stand-in: the kinds of HTTPDNS events a reporter receives.
 */
public enum EventType {
    LOOKUP_SUCCESS,
    LOOKUP_FAILED
}
