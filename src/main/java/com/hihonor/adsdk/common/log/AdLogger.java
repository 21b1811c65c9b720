package com.hihonor.adsdk.common.log;

/**
 * The same log facade as Logger, under the name some callers use.
 */
public final class AdLogger extends Logger {
    private AdLogger() {
    }
}
