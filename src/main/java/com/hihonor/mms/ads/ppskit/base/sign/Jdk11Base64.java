package com.hihonor.mms.ads.ppskit.base.sign;

import java.util.Base64;

/**
 * Base64 as Java 11 has it, for the ticket and signature checks.
 */
final class Jdk11Base64 {
    private Jdk11Base64() {
    }

    static Base64.Decoder getDecoder() {
        return Base64.getDecoder();
    }
}
