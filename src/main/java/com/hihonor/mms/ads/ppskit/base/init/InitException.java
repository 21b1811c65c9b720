/*
 * Unchecked exception for init failures, so callers need not declare it; the constructors mirror
 * RuntimeException's.
 */
package com.hihonor.mms.ads.ppskit.base.init;

public class InitException extends RuntimeException {
    public InitException() {
        super();
    }

    public InitException(final String message) {
        super(message);
    }

    public InitException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public InitException(final Throwable cause) {
        super(cause);
    }
}
