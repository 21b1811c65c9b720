/*
 * Named string constants for event codes, sent as decimal strings rather than ints.
 */
package com.hihonor.mms.ads.ipc;

public interface AdEventCodes {
    String CODE_10017 = "10017";
    String CODE_10016 = "10016";
    String CODE_10014 = "10014";
    String CODE_10015 = "10015";
    String CODE_10013 = "10013";
    String CODE_10011 = "10011";
    String CODE_10010 = "10010";
    String CODE_10018 = "10018";
}
