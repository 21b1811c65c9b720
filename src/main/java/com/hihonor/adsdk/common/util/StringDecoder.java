package com.hihonor.adsdk.common.util;

/**
 * The common library's decoder of its encoded constants. The project decodes none of them: every
 * call throws, and callers take their path without the constant (their catch or fallback).
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String encoded) {
        throw new UnsupportedOperationException("encoded constants are not decoded");
    }
}
