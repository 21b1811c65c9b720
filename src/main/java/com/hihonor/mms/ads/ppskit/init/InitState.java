/*
 * Integer codes for initialization states, plus a timeout in milliseconds.
 */
package com.hihonor.mms.ads.ppskit.init;

/**
 * 表示初始化的状态
 */
public class InitState {

    public static final int STATE_IDLE = 0;

    public static final int STATE_LOADING = 1;

    public static final int STATE_READY = 2;

    public static final int STATE_FAILED = 3;

    public static final int STATE_DONE = 3;

    /**
     * Evaluates to 3000 milliseconds, that is three seconds.
     */
    public static final int TIMEOUT_MILLIS = 3 * 1000;
}
