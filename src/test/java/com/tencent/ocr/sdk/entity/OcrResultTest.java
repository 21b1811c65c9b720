/*
 * Parses a sample ID card reply with Gson. It checks that RequestId lands in the field
 * HKIDCardOcrResult inherits, that warning codes become a list, and that the sex field, absent
 * from the reply, reads as an empty string.
 */
package com.tencent.ocr.sdk.entity;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;

public class OcrResultTest {

    @Test
    public void cardReplyParsesWithTheInheritedRequestId() {
        String reply = "{\"RequestId\":\"req-7\",\"CnName\":\"陳大文\",\"EnName\":\"CHAN, Tai Man\","
                + "\"IdNum\":\"C123456(9)\",\"WarningCode\":[-9102,-9103]}";

        HKIDCardOcrResult result = new Gson().fromJson(reply, HKIDCardOcrResult.class);

        assertEquals("req-7", result.requestId);
        assertEquals("CHAN, Tai Man", result.getEnName());
        assertEquals(Arrays.asList(-9102, -9103), result.getWarningCode());
        assertEquals("", result.getSex());
    }
}
