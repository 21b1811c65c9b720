/*
 * Event id strings that report classes return from getEventId; the video report classes all return
 * event47. Every value is a ten-digit string with the same first eight digits, ending in the two
 * digits of its field name, so event47 is "8817000047". As interface fields they are implicitly
 * public, static and final compile-time constants, which Java copies into each class that reads
 * them, so a changed value takes effect only in classes rebuilt afterwards.
 */
package com.hihonor.mms.ads.ppskit.base.report.hianalytics.keys;

public interface AdEventIds {
    String event25 = "8817000025";

    /**
     * The annotation only makes reads draw a compiler warning; the value is still there and code
     * using it still compiles.
     */
    @Deprecated
    String event26 = "8817000026";
    String event27 = "8817000027";
    String event28 = "8817000028";
    String event29 = "8817000029";
    String event30 = "8817000030";
    String event32 = "8817000032";
    String event33 = "8817000033";
    /**
     * Declaration order does not follow the numbers, so find a constant by its name rather than by
     * its position.
     */
    String event01 = "8817000001";
    String event02 = "8817000002";
    String event40 = "8817000040";
    String event41 = "8817000041";
    String event03 = "8817000003";
    String event04 = "8817000004";
    String event05 = "8817000005";
    String event06 = "8817000006";
    String event07 = "8817000007";
    String event08 = "8817000008";
    String event09 = "8817000009";
    String event10 = "8817000010";
    String event11 = "8817000011";
    String event12 = "8817000012";
    String event13 = "8817000013";
    String event14 = "8817000014";
    String event15 = "8817000015";
    String event16 = "8817000016";
    String event17 = "8817000017";
    String event18 = "8817000018";
    String event19 = "8817000019";
    String event20 = "8817000020";
    String event21 = "8817000021";
    String event22 = "8817000022";
    String event23 = "8817000023";
    String event24 = "8817000024";

    String event34 = "8817000034";
    String event35 = "8817000035";
    String event36 = "8817000036";
    String event37 = "8817000037";
    String event38 = "8817000038";
    String event39 = "8817000039";

    String event42 = "8817000042";
    String event43 = "8817000043";
    String event44 = "8817000044";
    String event45 = "8817000045";
    String event46 = "8817000046";
    String event47 = "8817000047";
    String event48 = "8817000048";
    String event49 = "8817000049";
    String event50 = "8817000050";
    String event51 = "8817000051";
    String event52 = "8817000052";
    String event53 = "8817000053";
    String event54 = "8817000054";
    String event55 = "8817000055";
    String event56 = "8817000056";
    String event57 = "8817000057";
    String event58 = "8817000058";
    String event59 = "8817000059";
    String event60 = "8817000060";
    String event61 = "8817000061";
    String event62 = "8817000062";
    String event63 = "8817000063";
    String event64 = "8817000064";

    /**
     * Keep a new constant's value ending in the same digits as its name, as every entry here does.
     */
    String event66 = "8817000066";
    String event67 = "8817000067";
    String event68 = "8817000068";
    String event69 = "8817000069";
    String event70 = "8817000070";
    String event71 = "8817000071";
    String event72 = "8817000072";
    String event73 = "8817000073";
    String event74 = "8817000074";
    String event76 = "8817000076";
    String event77 = "8817000077";
    String event78 = "8817000078";
}
