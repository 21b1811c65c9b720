/*
 * Holds a lazily built singleton and a set of public state constants, and has no other behaviour.
 * The JVM creates INSTANCE once, when getInstance first touches InstanceHolder.
 */
package com.hihonor.adsdk.base.stats;

public class AdLoadMonitor {

    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 23;
    public static final int STATE_DONE = 24;
    public static final int STATE_FAILED = 25;
    private static final String TAG = "AdLoadMonitor";


    private AdLoadMonitor() {
    }

    public static AdLoadMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    static class InstanceHolder {
        static final AdLoadMonitor INSTANCE = new AdLoadMonitor();
    }
}
