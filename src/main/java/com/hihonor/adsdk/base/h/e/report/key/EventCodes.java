/*
 * Defines event-code constants as strings, each equal to the digits in its constant's name, so a
 * caller may pass either the constant or the literal and compare by value with equals. As
 * interface fields they are implicitly public static final compile-time constants. The compiler
 * copies their values into the code that uses them, so a changed value takes effect only where the
 * callers are recompiled.
 */
package com.hihonor.adsdk.base.h.e.report.key;

public interface EventCodes {

    @Deprecated
    String EVENT_8817000026 = "8817000026";

    /**
     * The declarations do not follow numeric order (025 follows 026, and 001 comes after 033), so
     * find a code by its value rather than its position; every value here is distinct.
     */
    String EVENT_8817000025 = "8817000025";

    String EVENT_8817000027 = "8817000027";

    String EVENT_8817000028 = "8817000028";

    String EVENT_8817000029 = "8817000029";

    String EVENT_8817000030 = "8817000030";

    String EVENT_8817000032 = "8817000032";

    String EVENT_8817000033 = "8817000033";

    /**
     * The codes from 001 upward start here, with 040 and 041 placed between 002 and 003.
     */
    String EVENT_8817000001 = "8817000001";

    String EVENT_8817000002 = "8817000002";

    String EVENT_8817000040 = "8817000040";

    String EVENT_8817000041 = "8817000041";

    String EVENT_8817000003 = "8817000003";

    String EVENT_8817000004 = "8817000004";

    String EVENT_8817000005 = "8817000005";

    String EVENT_8817000006 = "8817000006";

    String EVENT_8817000007 = "8817000007";

    String EVENT_8817000008 = "8817000008";

    String EVENT_8817000009 = "8817000009";

    String EVENT_8817000010 = "8817000010";

    String EVENT_8817000011 = "8817000011";

    String EVENT_8817000012 = "8817000012";

    String EVENT_8817000013 = "8817000013";

    String EVENT_8817000014 = "8817000014";

    String EVENT_8817000015 = "8817000015";

    String EVENT_8817000016 = "8817000016";

    String EVENT_8817000017 = "8817000017";

    String EVENT_8817000018 = "8817000018";

    String EVENT_8817000019 = "8817000019";

    String EVENT_8817000020 = "8817000020";

    String EVENT_8817000021 = "8817000021";

    String EVENT_8817000022 = "8817000022";

    String EVENT_8817000023 = "8817000023";

    String EVENT_8817000024 = "8817000024";

    String EVENT_8817000034 = "8817000034";

    String EVENT_8817000035 = "8817000035";

    String EVENT_8817000036 = "8817000036";

    String EVENT_8817000037 = "8817000037";

    String EVENT_8817000038 = "8817000038";

    String EVENT_8817000039 = "8817000039";

    String EVENT_8817000042 = "8817000042";

    String EVENT_8817000043 = "8817000043";

    String EVENT_8817000044 = "8817000044";

    String EVENT_8817000045 = "8817000045";

    String EVENT_8817000046 = "8817000046";

    String EVENT_8817000047 = "8817000047";

    String EVENT_8817000048 = "8817000048";

    String EVENT_8817000050 = "8817000050";

    String EVENT_8817000051 = "8817000051";

    String EVENT_8817000052 = "8817000052";

    String EVENT_8817000053 = "8817000053";

    String EVENT_8817000054 = "8817000054";

    String EVENT_8817000055 = "8817000055";

    String EVENT_8817000056 = "8817000056";

    String EVENT_8817000057 = "8817000057";

    String EVENT_8817000058 = "8817000058";

    String EVENT_8817000059 = "8817000059";

    String EVENT_8817000060 = "8817000060";

    String EVENT_8817000061 = "8817000061";

    String EVENT_8817000062 = "8817000062";

    String EVENT_8817000063 = "8817000063";

    String EVENT_8817000064 = "8817000064";

    String EVENT_8817000065 = "8817000065";

    String EVENT_8817000066 = "8817000066";

    String EVENT_8817000067 = "8817000067";

    String EVENT_8817000068 = "8817000068";

    String EVENT_8817000070 = "8817000070";

    String EVENT_8817000073 = "8817000073";

    String EVENT_8817000077 = "8817000077";

    String EVENT_8817000078 = "8817000078";

}
